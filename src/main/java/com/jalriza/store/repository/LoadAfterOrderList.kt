/*
 * Loads a page of after-sale orders, passing the caller's query map unchanged to getAfterSaleList
 * on ApiManager's shared service instance.
 */
package com.jalriza.store.repository

import app.api.ApiManager
import app.api.ApiService
import com.jalriza.corelib.http.BaseResponse
import com.jalriza.store.data.BasePageResult
import com.jalriza.store.data.OrderDetail

/**
 * 加载售后列表
 */
suspend fun ApiService.loadAfterOrderList(param: Map<String, String>): BaseResponse<BasePageResult<OrderDetail>> {
    return ApiManager.getInstance().apiServiceLazy.getAfterSaleList(param)
}
