/*
 * Fetches a page of recommended goods from getRecommendedGoods; no paging parameters are passed,
 * so callers cannot choose the page here.
 */
package com.jalriza.store.repository

import app.api.ApiManager
import app.api.ApiService
import com.jalriza.corelib.http.ApiPageResult
import com.jalriza.corelib.http.BaseResponse
import com.jalriza.store.data.GoodsBean

/**
 * 获取推荐商品列表
 */
suspend fun ApiService.loadRecommendGoodsList(): BaseResponse<ApiPageResult<GoodsBean>> {
    return ApiManager.getInstance().apiServiceLazy.getRecommendedGoods()
}
