/*
 * Forwards order actions (detail, logistics, express companies, return shipment, cancelling,
 * receipt confirmation, comments) to OrderRepository, each wrapped in launch with a request,
 * success and failure handler. Results reach the caller only through the callback passed in, so
 * the ViewModel holds no state besides the repository. Most failures show errorMsg as an app
 * toast; loadLogistics alone hands failure to the caller's onError.
 */
package com.jalriza.store.viewmodel

import app.base.BaseViewModel
import com.jalriza.store.data.ExpressCompany
import com.jalriza.store.data.OrderDetail
import com.jalriza.store.data.OrderLogisticsResult
import com.jalriza.store.repository.OrderRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import app.util4.launch
import app.util.ToastUtils

@HiltViewModel
class OrderViewModel @Inject constructor(private val repository: OrderRepository) : BaseViewModel() {
    /**
     * 订单详情
     */
    fun loadOrderDetail(param: Map<String, String>, onResult: (OrderDetail) -> Unit) {
    // launch is given true here and in the cancel, confirm and comment calls, but not in the
    // logistics, express company or return shipment calls.
    launch(true) {
            it.onRequest { repository.loadOrderDetail(param) }
            it.onSuccess { data -> onResult(data) }
            it.onFailure { ToastUtils.showAppToast(it.errorMsg) }
        }
    }

    /**
     * 查询物流
     */
    fun loadLogistics(id: Int, onResult: (OrderLogisticsResult) -> Unit, onError: () -> Unit) {
    launch {
            // The Int id is sent as a one-entry string map, so id 42 becomes "id" to "42";
            // cancelAfterSales and confirmReceipt build the same shape.
            it.onRequest { repository.loadLogistics(mapOf("id" to id.toString())) }
            it.onSuccess { data -> onResult(data) }
            // No toast here: the caller reacts through onError, which receives no error details.
            it.onFailure { onError.invoke() }
        }
    }


    /**
     * 获取所有快递公司
     */
    fun loadAllExpressCompany(onResult: (List<ExpressCompany>) -> Unit) {
    launch {
            it.onRequest { repository.loadAllExpressCompany() }
            // Only the list field of the result reaches the caller.
            it.onSuccess { onResult.invoke(it.list) }
            it.onFailure { ToastUtils.showAppToast(it.errorMsg) }
        }
    }

    /**
     * 退货快递发货
     */
    fun returnExpressOrder(param: Map<String, String>, onResult: (Any) -> Unit) {
    launch {
            it.onRequest { repository.returnExpressOrder(param) }
            it.onSuccess { data -> onResult(data) }
            it.onFailure { ToastUtils.showAppToast(it.errorMsg) }
        }
    }

    /**
     * 取消售后
     */
    fun cancelAfterSales(id: Int, onResult: (Any) -> Unit) {
    launch(true) {
            it.onRequest { repository.cancelAfterSales(mapOf("id" to id.toString())) }
            it.onSuccess { data -> onResult(data) }
            it.onFailure { ToastUtils.showAppToast(it.errorMsg) }
        }
    }

    /**
     * 取消订单
     */
    fun cancelOrder(param: Map<String, String>, onResult: (Any) -> Unit) {
    launch(true) {
            it.onRequest { repository.cancelOrder(param) }
            it.onSuccess { data -> onResult(data) }
            it.onFailure { ToastUtils.showAppToast(it.errorMsg) }
        }
    }

    /**
     * 确认收货
     */
    fun confirmReceipt(param: Int, onResult: (Any) -> Unit) {
    launch(true) {
            // param is the order id despite its name, wrapped into the same "id" map as in
            // loadLogistics.
            it.onRequest { repository.confirmReceipt(mapOf("id" to param.toString())) }
            it.onSuccess { data -> onResult(data) }
            it.onFailure { ToastUtils.showAppToast(it.errorMsg) }
        }
    }

    /**
     * 评价订单
     */
    fun commentOrderGoods(param: Map<String, String>, onResult: (Any) -> Unit) {
    launch(true) {
            it.onRequest { repository.commentOrderGoods(param) }
            it.onSuccess { data -> onResult(data) }
            it.onFailure { ToastUtils.showAppToast(it.errorMsg) }
        }
    }


}
