package com.jalriza.store.repository

import app.api.ApiManager
import app.api.ApiService
import com.jalriza.corelib.http.BaseResponse

/**
 * 获取客服信息
 */
suspend fun ApiService.customerService(): BaseResponse<String> = ApiManager.getApiService().getCustomerServiceInfo()
