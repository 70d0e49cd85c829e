/*
 * Loads the user's footprints one page at a time, forwarding the query map unchanged to
 * getUserFootprints on ApiManager's shared service.
 */
package com.jalriza.store.repository

import app.api.ApiManager
import app.api.ApiService
import com.jalriza.corelib.http.ApiPageResult
import com.jalriza.corelib.http.BaseResponse
import com.jalriza.store.data.GoodsFootprint

/**
 * 获取用户足迹
 */
suspend fun ApiService.loadGoodFootprints(param: Map<String, String>): BaseResponse<ApiPageResult<GoodsFootprint>> {
    return ApiManager.getInstance().apiServiceLazy.getUserFootprints(param)
}
