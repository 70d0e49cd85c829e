/*
 * Fetches the coupon list by suspending on the shared, lazily held API service.
 */
package com.jalriza.store.repository

import app.api.ApiManager
import app.api.ApiService

suspend fun ApiService.myReceiveCoupon() =   ApiManager.apiServiceLazy.getCouponList()
