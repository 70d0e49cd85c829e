/*
 * The view model runs the order detail screen's requests: loading an order's detail, cancelling or
 * deleting an order by id, and fetching the customer service contact. Each method starts one
 * request through launch and hands a successful result to the caller's callback. On error it shows
 * the error message as an app toast, and the callback is not passed to the error handler. Order
 * calls go to OrderRepository, and the contact call goes to MallNewRepository.
 */
package com.jalriza.store.viewmodel

import app.base.BaseViewModel
import app.util4.launch
import app.util.ToastUtils
import com.jalriza.store.data.OrderDetail
import com.jalriza.store.repository.MallNewRepository
import com.jalriza.store.repository.OrderRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/**
 * 已兑换商品订单详情
 *
 */
@HiltViewModel
class VipGoodOrderDetailViewModel @Inject constructor(
    private val mallNewRepository: MallNewRepository, private val repository: OrderRepository
) : BaseViewModel() {

    /**
     * 获取订单
     *
     */
    fun loadOrderDetail(param: Map<String, String>, onResult: (OrderDetail?) -> Unit) {
        // The param map goes to the repository unchanged, and its type lets onResult receive null.
        launch(true) {
            it.request {
                repository.loadOrderDetail(param)
            }
            it.onSuccess(onResult)
            it.onError {
                ToastUtils.showAppToast(it.errorMsg)
            }
        }
    }

    /**
     * 取消订单
     *
     */
    fun cancelOrder(orderID: Int, onResult: (Any) -> Unit) {
        launch(true) {
            it.request {
                // The Int id is sent as its decimal string under the key "id", so 42 becomes "42".
                repository.cancelOrder(mapOf("id" to "$orderID"))
            }
            it.onSuccess(onResult)
            it.onError {
                ToastUtils.showAppToast(it.errorMsg)
            }
        }
    }

    /**
     * 删除订单
     *
     */
    fun deleteOrder(orderID: Int, onResult: (Any) -> Unit) {
        launch(true) {
            it.request {
                repository.deleteOrder(mapOf("id" to "$orderID"))
            }
            it.onSuccess(onResult)
            it.onError {
                ToastUtils.showAppToast(it.errorMsg)
            }
        }
    }

    /**
     * 客服联系方式
     *
     */
    fun contactService(onResult: (Any) -> Unit) {
        // Unlike the other three methods, this launch call gets no true argument.
        launch {
            it.request {
                mallNewRepository.contactService()
            }
            it.onSuccess(onResult)
            it.onError {
                ToastUtils.showAppToast(it.errorMsg)
            }
        }
    }

}
