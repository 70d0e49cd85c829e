/*
 * Declares Retrofit suspend endpoints for payment orders, payment configuration, third-party
 * payment data and a user list. Each one POSTs its arguments as query parameters and returns an
 * ApiResponse with a nullable body. createOrderToPay and payOrderThirdMsg hit the same path but
 * read different result types.
 */
package com.jalriza.business.net

import com.jalriza.business.adapter.FriendListResult
import com.jalriza.business.data.PayWayResult
import com.jalriza.business.data.ThirdPayMsg
import com.jalriza.corelib.http.ApiResponse
import retrofit2.http.QueryMap
import retrofit2.http.POST

/**
 * Keeps Kotlin from adding wildcard generics to the Map parameter types that Retrofit inspects.
 */
@JvmSuppressWildcards
interface PayApi {

    /**
     * 获取支付方式列表
     */
    @POST("order/unified_orders")
    suspend fun createOrderToPay(@QueryMap map: Map<String, Any>): ApiResponse<PayWayResult?>

    /**
     * 获取已创建的支付方式列表
     */
    @POST("order/unified_orders_config2")
    suspend fun getCreatedOrder(@QueryMap map: Map<String, Any>): ApiResponse<PayWayResult?>


    /**
     * 创建订单 唤起第三方
     */
    @POST("order/unified_orders")
    suspend fun payOrderThirdMsg(@QueryMap map: Map<String, Any>): ApiResponse<ThirdPayMsg?>


    @POST("user_hy/user_hy3")
    suspend fun payOrderUserList(@QueryMap map: Map<String, String>): ApiResponse<FriendListResult?>
}
