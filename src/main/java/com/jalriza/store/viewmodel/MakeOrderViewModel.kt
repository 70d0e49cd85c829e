/*
 * Fetches data for placing an order from the mall repository: usable coupons, the user's integral
 * and the default address. Each fetch runs in its own launch block and passes its result to a
 * callback supplied by the caller. On error the callback is not called, and the error message is
 * shown as a toast instead.
 */
package com.jalriza.store.viewmodel

import app.base.BaseViewModel
import com.jalriza.store.dao.UserAddress
import com.jalriza.store.data.MakeOrderBean
import com.jalriza.store.data.OrderIntegral
import com.jalriza.store.repository.MallNewRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import app.util4.launch
import app.util.ToastUtils.showAppToast

@HiltViewModel
class MakeOrderViewModel @Inject constructor(private val repository: MallNewRepository) : BaseViewModel() {
    fun getUsableCoupon(param: Map<String, String>, onResult: (MakeOrderBean) -> Unit) {
        // Unlike the other two methods, this launch passes true. The callback receives the
        // MakeOrderBean exactly as the repository returns it.
        launch(true) {
            it.request {
                repository.getUsableCoupon(param)
            }
            it.success { data ->
                onResult.invoke(data)
            }
            it.error { error ->
                showAppToast(error.errorMsg)
            }
        }
    }

    fun getUserIntegral(onResult: (OrderIntegral) -> Unit) {
        launch {
            it.request {
                repository.getUserIntegral()
            }
            it.success(onResult::invoke)
            it.error { error ->
                showAppToast(error.errorMsg)
            }
        }
    }

    fun myAddress(onResult: (UserAddress?) -> Unit) {
        launch {
            // Only the default address is requested
            it.request {
                repository.myAddress(mapOf("is_default" to "1"))
            }
            // Only the first entry is passed on, so an empty list yields null rather than an
            // error.
            it.success { data ->
                onResult(data.firstOrNull())
            }
            it.error { error ->
                showAppToast(error.errorMsg)
            }
        }
    }
}
