/*
 * Queries the user's delivery addresses, passing the query map unchanged to getUserAddresses and
 * returning the whole list.
 */
package com.jalriza.store.repository

import app.api.ApiManager
import app.api.ApiService
import com.jalriza.corelib.http.BaseResponse
import com.jalriza.store.dao.UserAddress

/**
 * 查询用户收货地址
 */
suspend fun ApiService.myAddress(param: Map<String, String>): BaseResponse<List<UserAddress>> {
    return ApiManager.getInstance().apiServiceLazy.getUserAddresses(param)
}
