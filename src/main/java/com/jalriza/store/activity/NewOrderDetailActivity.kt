package com.jalriza.store.activity

import android.content.Intent
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.lifecycleScope
import app.databinding.ActivityNewOrderDetailBinding
import app.store.adapter.CartAdapter
import app.util.ToastUtils
import app.util4.toJson
import com.hjq.bar.OnTitleBarListener
import com.hjq.bar.TitleBar
import com.jalriza.business.data.CreateOrderRequest
import com.jalriza.business.data.OrderPayType
import com.jalriza.business.data.OrderType
import com.jalriza.business.ext.formatPriceWithSymbol
import com.jalriza.business.util.PayUtil
import com.jalriza.store.data.OrderDetail
import com.jalriza.store.viewmodel.OrderViewModel
import dagger.hilt.android.AndroidEntryPoint

/**
 * Detail of an ordinary (not VIP) order, opened from the order list and after checkout with the
 * order id under "orderID". Its buttons follow the order's state2 (0 unpaid, 1 paid, 2 shipped,
 * 3 done, 7 cancelled) and its after-sales request. A change is handed back to the list with
 * result code 101: the order id under "Int" and the new state2 under "Other".
 */
@AndroidEntryPoint
class NewOrderDetailActivity : Hilt_NewOrderDetailActivity<ActivityNewOrderDetailBinding, OrderViewModel>() {

    private var orderID = 0
    private var order: OrderDetail? = null
    private lateinit var launcher: ActivityResultLauncher<Intent>

    override fun initView() {
        binding.titleBar.setOnTitleBarListener(object : OnTitleBarListener {
            override fun onLeftClick(titleBar: TitleBar) {
                finish()
            }
        })
        launcher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { loadOrder() }
        binding.run {
            btnCancelOrder.setOnClickListener {
                viewModel.cancelOrder(mapOf("id" to "$orderID")) { changed(7) }
            }
            btnPayOrder.setOnClickListener { pay() }
            btnConfirmReceipt.setOnClickListener {
                viewModel.confirmReceipt(orderID) { changed(3) }
            }
            btnUrgeShipment.setOnClickListener { ToastUtils.showAppToast("已提醒商家尽快发货") }
            btnApplyRefund.setOnClickListener {
                val o = order ?: return@setOnClickListener
                launcher.launch(Intent(this@NewOrderDetailActivity, SelectAfterSaleWayAct::class.java)
                    .putExtra("orderID", orderID)
                    .putExtra("price", o.price)
                    .putExtra("carlist", o.car.toJson())
                    .putExtra("Int", o.state2))
            }
            btnEvaluate.setOnClickListener {
                val o = order ?: return@setOnClickListener
                launcher.launch(Intent(this@NewOrderDetailActivity, CommentMultipleGoodsAct::class.java)
                    .putExtra("Int", orderID)
                    .putExtra("String", o.car.toJson()))
            }
            btnFillExpress.setOnClickListener {
                launcher.launch(Intent(this@NewOrderDetailActivity, ReturnExpressActivity::class.java).putExtra("Int", orderID))
            }
            btnCancelAfterSales.setOnClickListener {
                viewModel.cancelAfterSales(orderID) { loadOrder() }
            }
            clDelivery.setOnClickListener {
                startActivity(Intent(this@NewOrderDetailActivity, DeliveryInfoDetailAct::class.java)
                    .putExtra("Int", orderID)
                    .putExtra("String", tvOrderStatus.text.toString()))
            }
        }
    }

    override fun initData() {
        orderID = intent.getIntExtra("orderID", 0)
        loadOrder()
    }

    private fun loadOrder() {
        viewModel.loadOrderDetail(mapOf("id" to "$orderID")) {
            order = it
            showOrder(it)
        }
    }

    private fun showOrder(o: OrderDetail) = binding.run {
        tvOrderStatus.text = o.status
        clAddress.visibility = if (o.address_username.isNullOrEmpty()) View.GONE else View.VISIBLE
        tvUserName.text = o.address_username
        tvPhone.text = o.address_mobile
        tvAddress.text = o.address_detail
        // Delivery is traced once the order has been shipped.
        clDelivery.visibility = if (o.state2 == 2 || o.state2 == 3) View.VISIBLE else View.GONE
        // its card shows the latest step of the trace
        if (o.state2 == 2 || o.state2 == 3) viewModel.loadLogistics(orderID, onResult = {
            tvAcceptStation.text = it.logistics.firstOrNull()?.acceptStation
            tvAcceptTime.text = it.logistics.firstOrNull()?.acceptTime
        }, onError = {})
        rvGoods.adapter = CartAdapter().apply { submitList(o.car) }
        ifGoodsPrice.setTvValue(o.car.sumOf { it.price.toDouble() * it.num }.formatPriceWithSymbol())
        tvCoupon.text = o.coupon?.let { "-${it.j_money}" } ?: "-"
        tvDeduct.text = o.deduct.ifEmpty { "-" }
        ifTotalPrice.setTvValue(o.price.formatPriceWithSymbol())
        ifOrderCode.setTvValue(o.car_order_no)
        ifPayType.setTvValue(o.payName.ifEmpty { "-" })
        ifSerialNum.setTvValue(o.car_order_no)
        ifOrderTime.setTvValue(o.addtime)
        ifPayTime.setTvValue(o.paytime ?: "-")
        ifMark.setTvValue(o.message ?: "")
        val afterSales = o.or != null
        btnCancelOrder.visibility = show(!afterSales && o.state2 == 0)
        btnPayOrder.visibility = show(!afterSales && o.state2 == 0)
        btnUrgeShipment.visibility = show(!afterSales && o.state2 == 1)
        btnConfirmReceipt.visibility = show(!afterSales && o.state2 == 2)
        btnApplyRefund.visibility = show(!afterSales && o.state2 in 1..3)
        btnEvaluate.visibility = show(!afterSales && o.state2 == 3 && o.sppj_state == 0)
        btnCancelAfterSales.visibility = show(afterSales)
        btnFillExpress.visibility = show(afterSales)
    }

    private fun show(visible: Boolean) = if (visible) View.VISIBLE else View.GONE

    private fun changed(state2: Int) {
        setResult(101, Intent().putExtra("Int", orderID).putExtra("Other", state2))
        loadOrder()
    }

    private fun pay() {
        val o = order ?: return
        binding.btnPayOrder.isEnabled = false
        PayUtil.createOrderAndGetAllPayWay(
            scope = lifecycleScope,
            activity = this,
            request = CreateOrderRequest(
                type = OrderType.MallOrder,
                payType = OrderPayType.MallOrder.orderPayType,
                orderId = orderID.toString(),
                orderPrice = o.price.toString()
            ),
            isCreate = false,
            onSucc = { changed(1) },
            onFail = { binding.btnPayOrder.isEnabled = true },
            onClose = { binding.btnPayOrder.isEnabled = true }
        )
    }
}
