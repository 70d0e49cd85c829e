/*
 * Loads an order's logistics from the repository and reports either the result or a bare error
 * callback.
 */
package com.jalriza.store.viewmodel

import app.base.BaseViewModel
import com.jalriza.store.data.OrderLogisticsResult
import com.jalriza.store.repository.OrderRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import app.util4.launch

@HiltViewModel
class DeliveryInfoDetailViewModel @Inject constructor(private val repository: OrderRepository) : BaseViewModel() {

    fun loadLogistics(orderID: Int, onResult: (OrderLogisticsResult) -> Unit, onError: () -> Unit) = launch {
        // The order ID is sent as a string under the key id, so 42 becomes mapOf("id" to "42").
        onRequest { repository.loadLogistics(mapOf("id" to orderID.toString())) }
        onSuccess { onResult(it) }
        // The failure detail is dropped, because onError takes no arguments.
        onFailure { onError() }
    }
}
