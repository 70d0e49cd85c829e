/*
 * Declares Retrofit suspend endpoints for order lists, order detail and goods footprints, reached
 * through ApiClient.orderApi. Order lists and footprints each have a customer-service variant that
 * parses into the same type as the plain one.
 */
package app.api2

import com.jalriza.chat.data.GoodsFootprintResult
import com.jalriza.chat.data.OrderData
import com.jalriza.chat.data.OrderDetail
import com.jalriza.corelib.http.ApiPageResult
import com.jalriza.corelib.http.ApiResponse
import retrofit2.http.POST
import retrofit2.http.QueryMap

interface OrderApi {

    @POST("news/order_list_kefu")
    suspend fun getCustomerServiceOrders(): ApiResponse<ApiPageResult<OrderData>>

    @POST("news/order_list")
    suspend fun getOrderList(): ApiResponse<ApiPageResult<OrderData>>

    /**
     * Unlike the two parameterless order lists above, this one takes a query map and posts under
     * shangpin_order/.
     */
    @POST("shangpin_order/list")
    suspend fun getOrders(@QueryMap param: Map<String, String>): ApiResponse<ApiPageResult<OrderData>>

    @POST("shangpin_order/list2")
    suspend fun getOrderDetail(@QueryMap param: Map<String, String>): ApiResponse<OrderDetail>


    @POST("user/shangpin_user_log2_kefu_cx")
    suspend fun getGoodsFootprintsForService(@QueryMap param: Map<String, String>): ApiResponse<GoodsFootprintResult>

    @POST("user/shangpin_user_log3")
    suspend fun getGoodsFootprints(@QueryMap param: Map<String, String>): ApiResponse<GoodsFootprintResult>

}
