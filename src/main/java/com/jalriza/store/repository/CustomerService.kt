package com.jalriza.store.repository

import app.api.ApiManager
import com.jalriza.corelib.http.BaseResponse

/**
 * 获取客服信息
 */
suspend fun customerService(): BaseResponse<String> = ApiManager.getApiService().getCustomerServiceInfo()
