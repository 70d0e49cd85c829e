/*
 * Loads a page of orders as a BasePageResult of OrderDetail, forwarding the caller's query map
 * unchanged to getOrderList.
 */
package com.jalriza.store.repository

import app.api.ApiManager
import app.api.ApiService
import com.jalriza.corelib.http.BaseResponse
import com.jalriza.store.data.BasePageResult
import com.jalriza.store.data.OrderDetail

/**
 * 加载订单列表
 */
suspend fun ApiService.loadOrderList(param: Map<String, String>): BaseResponse<BasePageResult<OrderDetail>> {
    return ApiManager.getInstance().apiServiceLazy.getOrderList(param)
}
