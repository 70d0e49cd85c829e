package com.jalriza.store.repository

import app.api.ApiManager
import com.jalriza.corelib.http.BaseResponse

/**
 * 联系客服
 */
suspend fun contactService(): BaseResponse<Any> = ApiManager.getApiService().getCustomerServiceStatus()
