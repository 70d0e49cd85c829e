/*
 * Suspends while fetching carousel image data from getCarouselImages on ApiManager's shared
 * service; the call takes no parameters.
 */
package com.jalriza.store.repository

import app.api.ApiManager
import app.api.ApiService
import com.jalriza.corelib.http.BaseResponse
import com.jalriza.store.data.CarouselImageResult

/**
 * 加载轮播图数据
 */
suspend fun ApiService.loadCarouselImage(): BaseResponse<CarouselImageResult> {
    return ApiManager.getInstance().apiServiceLazy.getCarouselImages()
}
