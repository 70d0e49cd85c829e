package com.jalriza.store.repository

import app.api.ApiManager
import app.api.ApiService
import com.jalriza.corelib.http.BaseResponse
import com.jalriza.store.data.CouponResult

/**
 * 优惠券列表
 */
suspend fun ApiService.couponList(): BaseResponse<CouponResult> = ApiManager.getApiService().getMyCoupons()
