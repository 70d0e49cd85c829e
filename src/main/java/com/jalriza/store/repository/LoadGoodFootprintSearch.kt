/*
 * Searches goods within the user's footprints: the query map goes unchanged to
 * getUserGoodsSearchLog, and results come back as a page of GoodsBean.
 */
package com.jalriza.store.repository

import app.api.ApiManager
import app.api.ApiService
import com.jalriza.corelib.http.ApiPageResult
import com.jalriza.corelib.http.BaseResponse
import com.jalriza.store.data.GoodsBean

/**
 * 搜索足迹中的商品
 */
suspend fun ApiService.loadGoodFootprintSearch(param: Map<String, String>): BaseResponse<ApiPageResult<GoodsBean>> {
    return ApiManager.getInstance().apiServiceLazy.getUserGoodsSearchLog(param)
}
