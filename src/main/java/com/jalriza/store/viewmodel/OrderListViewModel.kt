/*
 * Loads paged order lists for the UI: both methods run a coroutine through the launch helper, ask
 * MallNewRepository for a page using the caller's query map, send the page to onResult via
 * onSuccess and call onError through the helper's error hook.
 */
package com.jalriza.store.viewmodel

import app.util4.launch
import androidx.lifecycle.MutableLiveData
import app.base.BaseViewModel
import com.jalriza.store.data.BasePageResult
import com.jalriza.store.data.OrderDetail
import com.jalriza.store.repository.MallNewRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class OrderListViewModel @Inject constructor(
    private val repository: MallNewRepository
) : BaseViewModel() {

    val loadRecommendLiveData = MutableLiveData<Any>()

    fun loadOrderList(param: Map<String, String>, onResult: (BasePageResult<OrderDetail>?) -> Unit, onError: () -> Unit) {
        launch(this) {
            request { repository.loadOrderList(param) }
            onSuccess(onResult)
            // Wraps the parameterless onError callback, so the caller learns only that the request
            // failed, with no details.
            onError { onError.invoke() }
        }
    }

    fun loadAfterOrderList(param: Map<String, String>, onResult: (BasePageResult<OrderDetail>?) -> Unit, onError: () -> Unit) {
        launch(this) {
            request { repository.loadAfterOrderList(param) }
            onSuccess(onResult)
            onError { onError.invoke() }
        }
    }
}
