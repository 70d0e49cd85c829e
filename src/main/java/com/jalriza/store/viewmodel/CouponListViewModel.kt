/*
 * Fetches coupon lists and claims coupons through the injected repository. Each call runs in
 * launch with onRequest, onSuccess and onFailure blocks, and hands its results back through the
 * caller's callback.
 */
package com.jalriza.store.viewmodel

import app.base.BaseViewModel
import com.jalriza.store.data.CouponItem
import com.jalriza.store.repository.MallNewRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import app.util4.launch
import app.util.ToastUtils

@HiltViewModel
class CouponListViewModel @Inject constructor(private val repository: MallNewRepository) : BaseViewModel() {
    fun couponList(onResult: (List<CouponItem>?) -> Unit) = launch {
        onRequest { repository.couponList() }
        onSuccess { onResult(it.data) }
        onFailure { ToastUtils.showAppToast(it.errorMsg) }
    }

    fun myReceiveCoupon(onResult: (List<CouponItem>?) -> Unit) = launch {
        onRequest { repository.myReceiveCoupon() }
        onSuccess { onResult(it.data) }
        onFailure { ToastUtils.showAppToast(it.errorMsg) }
    }

    /**
     * Passes true to launch, unlike the list calls, and registers no onFailure block, so errors
     * get no toast here. onResult receives the whole response rather than its data field.
     */
    fun getCoupon(param: Map<String, String>, onResult: (Any?) -> Unit) = launch(true) {
        onRequest { repository.getCoupon(param) }
        onSuccess { onResult(it) }
    }
}
