/*
 * Fetches order lists, goods footprints and order detail. Each suspend method runs one call on
 * ApiClient.getOtherApiLazy() inside the requestResponse block inherited from BaseRepository and
 * returns its typed result. The class keeps no fields of its own, so the methods can be called in
 * any order, and the map parameters are passed to the API unchanged.
 */
package com.jalriza.chat.repository

import app.api2.ApiClient
import com.jalriza.chat.data.GoodsFootprintResult
import com.jalriza.chat.data.OrderData
import com.jalriza.chat.data.OrderDetail
import com.jalriza.corelib.http.ApiPageResult
import com.jalriza.corelib.http.BaseRepository

class OrderRepository:BaseRepository() {

    /**
     *获取用户所有订单列表
     */
   suspend fun userLoadAllOrderList():ApiPageResult<OrderData>{
       // This call takes no parameters, unlike serviceLoadUserOrderList.
       return requestResponse {
           ApiClient.getOtherApiLazy().getCustomerServiceOrders()
       }
   }

    /**
     *客服获取用户所有订单列表
     */
    suspend fun serviceLoadUserOrderList(param:Map<String,String>):ApiPageResult<OrderData>{
        return requestResponse {
            ApiClient.getOtherApiLazy().getOrders(param)
        }
    }


    /**
     *用户获取未付款的的订单列表
     */
    suspend fun userLoadUnPayOrderList():ApiPageResult<OrderData>{
        return requestResponse {
            ApiClient.getOtherApiLazy().getOrderList()
        }
    }

    /**
     *用户获取商品信息
     */
    suspend fun userLoadSelfGoods(param:Map<String,String>):GoodsFootprintResult{
        return requestResponse {
            ApiClient.getOtherApiLazy().getGoodsFootprints(param)
        }
    }

    /**
     *客服获取用户商品信息
     */
    suspend fun serviceLoadUserGoods(param:Map<String,String>):GoodsFootprintResult{
        // The result type is the same as in userLoadSelfGoods, but the endpoint differs, so
        // callers choose the method by role rather than by parameters.
        return requestResponse {
            ApiClient.getOtherApiLazy().getGoodsFootprintsForService(param)
        }
    }

    /**
     * 获取订单状态
     */
    suspend fun loadOrderStatus(param: Map<String,String>):OrderDetail{
        // The result is the whole OrderDetail that getOrderDetail returns, not just a status
        // value.
        return requestResponse {
            ApiClient.getOtherApiLazy().getOrderDetail(param)
        }
    }


}
