/*
 * Wraps order, logistics, comment and after-sale endpoints as suspend functions, each passing one
 * call on ApiManager.apiServiceLazy through the inherited requestResponse. Callers build the
 * string parameter map, which goes to the service unchanged; the class holds no state between
 * calls.
 */
package com.jalriza.store.repository

import app.api.ApiManager
import com.jalriza.corelib.http.BaseRepository
import com.jalriza.store.data.ExpressCompanyResult
import com.jalriza.store.data.OrderDetail
import com.jalriza.store.data.OrderLogisticsResult

class OrderRepository : BaseRepository() {
    /**
     * The return type is inferred from requestResponse, so changing a service method's return type
     * silently changes these signatures too.
     */
    suspend fun loadOrderDetail(param: Map<String, String>) =
        requestResponse {
            ApiManager.apiServiceLazy.getOrderDetail(param)
        }


    suspend fun loadLogistics(param: Map<String, String>) = requestResponse {
        ApiManager.apiServiceLazy.getOrderLogistics(param)
    }

    /**
     * The only call here that takes no parameter map.
     */
    suspend fun loadAllExpressCompany() =
        requestResponse {
            ApiManager.apiServiceLazy.getExpressCompanies()
        }

    /**
     * Sends the return shipment's express details for an after-sale request.
     */
    suspend fun returnExpressOrder(param: Map<String, String>) =
        requestResponse {
            ApiManager.apiServiceLazy.submitAfterSaleExpress(param)
        }

    suspend fun commentOrderGoods(param: Map<String, String>) =
        requestResponse {
            ApiManager.apiServiceLazy.addComment(param)
        }

    suspend fun cancelAfterSales(param: Map<String, String>) = requestResponse {
        ApiManager.apiServiceLazy.cancelAfterSales(param)
    }

    /**
     * Cancels the whole order, unlike cancelAfterSales above.
     */
    suspend fun cancelOrder(param: Map<String, String>) = requestResponse {
        ApiManager.apiServiceLazy.cancelOrder(param)
    }

    suspend fun confirmReceipt(param: Map<String, String>) = requestResponse {
        ApiManager.apiServiceLazy.confirmReceipt(param)
    }

    /**
     * 删除订单
     * */
    suspend fun deleteOrder(param: Map<String, String>) = requestResponse {
        ApiManager.apiServiceLazy.deleteOrder(param)
    }
}
