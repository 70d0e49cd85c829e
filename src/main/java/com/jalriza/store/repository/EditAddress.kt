package com.jalriza.store.repository

import app.api.ApiManager
import com.jalriza.corelib.http.BaseResponse

/**
 * 修改收货地址
 */
suspend fun editAddress(param: Map<String, String>): BaseResponse<String> = ApiManager.getApiService().editAddress(param)
