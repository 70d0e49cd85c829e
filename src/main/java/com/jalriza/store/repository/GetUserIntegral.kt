/*
 * Suspends while fetching the user's points as an OrderIntegral from ApiManager's shared service
 * instance.
 */
package com.jalriza.store.repository

import app.api.ApiManager
import com.jalriza.corelib.http.BaseResponse
import com.jalriza.store.data.OrderIntegral

/**
 * 获取用户积分
 */
suspend fun getUserIntegral(): BaseResponse<OrderIntegral> {
    return ApiManager.getInstance().apiServiceLazy.getUserIntegral()
}
