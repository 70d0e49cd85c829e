/*
 * Loads a goods list by forwarding the query map unchanged to searchGoodsByType and returning its
 * GoodsBeanResult response.
 */
package com.jalriza.store.repository

import app.api.ApiManager
import app.api.ApiService
import com.jalriza.corelib.http.BaseResponse
import com.jalriza.store.data.GoodsBeanResult

/**
 * 加载商品列表
 */
suspend fun ApiService.loadGoodsList(param: Map<String, String>): BaseResponse<GoodsBeanResult> {
    return ApiManager.getInstance().apiServiceLazy.searchGoodsByType(param)
}
