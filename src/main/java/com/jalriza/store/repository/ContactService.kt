package com.jalriza.store.repository

import app.api.ApiManager
import app.api.ApiService
import com.jalriza.corelib.http.BaseResponse

/**
 * 联系客服
 */
suspend fun ApiService.contactService(): BaseResponse<Any> = ApiManager.getApiService().getCustomerServiceStatus()
