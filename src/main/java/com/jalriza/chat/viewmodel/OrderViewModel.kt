/*
 * Loads order details, goods lists and paged order lists through OrderRepository, picking the
 * repository call from the caller's role flags. Each method runs its request inside
 * launchWithLoading and returns the outcome through caller-supplied callbacks instead of holding
 * state.
 */
package com.jalriza.chat.viewmodel

import app.base.BaseViewModel
import com.jalriza.chat.data.GoodsFootprint
import com.jalriza.chat.data.OrderData
import com.jalriza.chat.data.OrderDetail
import com.jalriza.chat.repository.OrderRepository
import com.jalriza.corelib.http.ApiPageResult
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import app.util4.launchWithLoading

@HiltViewModel
class OrderViewModel @Inject constructor(
    private val repository: OrderRepository
) : BaseViewModel() {
    fun loadOrderStatus(
        orderID: String,
        onResult: (OrderDetail) -> Unit
    ) {
        launchWithLoading {
            it.request {
                // The order ID is sent under the map key "id".
                repository.loadOrderStatus(mapOf("id" to orderID))
            }
            it.onSuccess {
                onResult.invoke(it)
            }
            // Failures are ignored here
            it.onFailure {
            }
        }
    }

    fun loadGoodsByType(
        isServiceRole: Boolean,
        param: Map<String, String>,
        onResult: (List<GoodsFootprint>?) -> Unit,
        onError: () -> Unit
    ) {
        launchWithLoading {
            it.request {
                // Service-role callers load the user's goods; any other caller loads their own,
                // with the same param map either way.
                if (isServiceRole) {
                    repository.serviceLoadUserGoods(param)
                } else {
                    repository.userLoadSelfGoods(param)
                }
            }
            it.onSuccess {
                // Only the result's data is forwarded, and the callback accepts it as null.
                onResult.invoke(it.data)
            }
            it.onFailure {
                onError()
            }
        }
    }

    fun loadOrdersByType(
        isServiceRole: Boolean,
        isToService: Boolean,
        param: Map<String, String>,
        onResult: (ApiPageResult<OrderData>?) -> Unit,
        onError: () -> Unit
    ) {
        launchWithLoading {
            it.request {
                // The service role takes precedence over isToService, and only that branch sends
                // param; for example, isServiceRole=false with isToService=true calls
                // userLoadAllOrderList without arguments.
                if (isServiceRole) {
                    repository.serviceLoadUserOrderList(param)
                } else if (isToService) {
                    repository.userLoadAllOrderList()
                } else {
                    repository.userLoadUnPayOrderList()
                }
            }
            it.onSuccess {
                // The whole page result is passed on unchanged.
                onResult.invoke(it)
            }
            it.onFailure {
                onError()
            }
        }
    }
}
