package com.jalriza.store.repository

import app.api.ApiManager
import com.jalriza.corelib.http.BaseResponse

/**
 * 删除收货地址
 */
suspend fun deleteAddress(param: Map<String, String>): BaseResponse<Any> = ApiManager.getApiService().deleteAddress(param)
