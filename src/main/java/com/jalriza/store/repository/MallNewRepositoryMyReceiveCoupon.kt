package com.jalriza.store.repository

import app.api.ApiManager

/**
 * Suspends, so call it from a coroutine. Returns getCouponList's result unchanged.
 */
suspend fun myReceiveCoupon() =   ApiManager.apiServiceLazy.getCouponList()
