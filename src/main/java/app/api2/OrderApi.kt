package app.api2

import com.jalriza.chat.data.GoodsFootprintResult
import com.jalriza.chat.data.OrderData
import com.jalriza.chat.data.OrderDetail
import com.jalriza.corelib.http.ApiPageResult
import com.jalriza.corelib.http.ApiResponse
import dk.o_2
import dk.u_2

interface OrderApi {

    /**
     * These two take no map, so unlike getOrders the caller cannot pass any arguments; each
     * returns a paged result.
     */
    @o_2("news/order_list_kefu")
    suspend fun getCustomerServiceOrders(): ApiResponse<ApiPageResult<OrderData>>

    @o_2("news/order_list")
    suspend fun getOrderList(): ApiResponse<ApiPageResult<OrderData>>

    @o_2("shangpin_order/list")
    suspend fun getOrders(@u_2 param: Map<String, String>): ApiResponse<ApiPageResult<OrderData>>

    /**
     * Returns one OrderDetail rather than a paged list, although its path is shangpin_order/list2.
     */
    @o_2("shangpin_order/list2")
    suspend fun getOrderDetail(@u_2 param: Map<String, String>): ApiResponse<OrderDetail>


    @o_2("user/shangpin_user_log2_kefu_cx")
    suspend fun getGoodsFootprintsForService(@u_2 param: Map<String, String>): ApiResponse<GoodsFootprintResult>

    @o_2("user/shangpin_user_log3")
    suspend fun getGoodsFootprints(@u_2 param: Map<String, String>): ApiResponse<GoodsFootprintResult>

}
