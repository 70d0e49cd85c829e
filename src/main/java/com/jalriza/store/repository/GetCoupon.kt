package com.jalriza.store.repository

import app.api.ApiManager
import app.api.ApiService
import com.jalriza.corelib.http.BaseResponse

/**
 * 领取优惠券
 */
suspend fun ApiService.getCoupon(param: Map<String, String>): BaseResponse<Any> = ApiManager.getApiService().claimCoupon(param)
