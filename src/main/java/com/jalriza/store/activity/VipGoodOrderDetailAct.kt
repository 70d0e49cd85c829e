/*
 * Shows one order's detail, with cancel, delete, pay and contact actions chosen by its state.
 * initData reads the order ID from the intent, loads the order through the view model and, on
 * success, caches it in orderDetail and fills the views in setOrderData. The click handlers share
 * orderID and orderDetail. Cancel and delete ask for confirmation first, then return result code
 * 101 with the order ID and close the screen. Paying opens the pay flow through PayUtil, and its
 * WeChat share info is built from the cached items.
 */
package com.jalriza.store.activity

import android.content.Intent
import android.view.View
import androidx.lifecycle.lifecycleScope
import app.databinding.VipGoodOrderDetailBinding
import app.store.adapter.CartAdapter
import app.util.OutlineHelper
import app.util.ResourceUtils
import app.util.ToastUtils
import com.jalriza.business.data.CreateOrderRequest
import com.jalriza.business.data.OrderPayType
import com.jalriza.business.data.OrderType
import com.jalriza.business.data.ShareInfo
import com.jalriza.business.ext.formatPriceWithSymbol
import com.jalriza.business.ext.showRemindDialog
import com.jalriza.business.manager.ARouteManager
import com.jalriza.business.util.PayUtil
import com.jalriza.common.R.color
import com.jalriza.store.R
import com.jalriza.store.data.OrderDetail
import com.jalriza.store.viewmodel.VipGoodOrderDetailViewModel
import com.jalriza.store.widget.TitlebarView
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class VipGoodOrderDetailAct : Hilt_VipGoodOrderDetailAct<VipGoodOrderDetailBinding, VipGoodOrderDetailViewModel>() {

    /**
     * Defaults to 0 until initData reads the extra. Load, cancel, delete and pay all send this
     * value.
     */
    private var orderID: Int = 0
    /**
     * Stays null until the load callback succeeds, so the pay and share paths read it as optional.
     */
    private var orderDetail: OrderDetail? = null

    override fun initView() {
        val clGoodDetail = binding.clGoodDetail
        val clOrderDetail = binding.clOrderDetail
        // Rounds both card containers with a 30f corner radius.
        OutlineHelper.applyRoundRectOutline(30f, clGoodDetail, clOrderDetail)
    }

    override fun initData() {
        // A missing extra yields 0, which is still sent as the id "0".
        orderID = intent.getIntExtra("orderID", 0)
        // The callback receives null on failure. In that case only a toast is shown and the views
        // keep their layout defaults.
        viewModel.loadOrderDetail(
            mapOf("id" to orderID.toString())
        ) { request ->
            if (request == null) {
                ToastUtils.showAppToast("获取订单详情出错!")
            } else {
                orderDetail = request
                setOrderData(request)
            }
        }
    }

    private fun contactService() {
        ARouteManager.otherToChatInstance?.mallToChatPage(this@VipGoodOrderDetailAct,"")
    }

    /**
     * onResult runs only when the dialog's confirm action fires. Dismissing the dialog does
     * nothing.
     */
    private fun remindDialog(title: String, content: String, onResult: () -> Unit) {
        showRemindDialog(
            title = title,
            content = content,
            onDefine = {
                onResult()
            }
        )
    }

    override fun initClick() {
        super.initClick()

        with(binding) {
            titleBar.setOnViewClick(object : TitlebarView.OnViewClickListener {
                override fun onRightClick() {
                }

                override fun onBackClick() {
                    finish()
                }

            })

            // On success, result code 101 carries the order ID under "Int" back to the caller.
            // Delete below follows the same pattern.
            btnCancelOrder.setOnClickListener { //取消订单
                remindDialog("取消", "是否取消订单？") {
                    viewModel.cancelOrder(
                        orderID = orderID,
                        onResult = {
                            ToastUtils.showAppToast("订单已取消")
                            val intent = Intent()
                            intent.putExtra("Int", orderID)
                            setResult(101, intent)
                            finish()

                        })
                }
            }

            btnDeleteOrder.setOnClickListener { //删除订单
                remindDialog("删除", "是否删除该订单？") {
                    viewModel.deleteOrder(
                        orderID = orderID,
                        onResult = {
                            ToastUtils.showAppToast("订单已删除")

                            val intent = Intent()
                            intent.putExtra("Int", orderID)
                            setResult(101, intent)
                            finish()
                        })
                }
            }

            btnPayOrder.setOnClickListener { //立即付款
                // The price is null if the detail has not loaded yet.
                showPayDialog(orderID,orderDetail?.price)
            }

            btnContact.setOnClickListener { //联系客服
                contactService()
            }
        }
    }

    /**
     * Picks the status block from state2. 0 shows the cancel and pay buttons, and 3 shows delete
     * and contact. Any other value shows the server's status text and hides the whole button bar.
     */
    private fun setOrderData(order: OrderDetail) {
        binding.apply {
            //待付款
            if (order.state2 == 0) {
                btnCancelOrder.visibility = View.VISIBLE
                btnPayOrder.visibility = View.VISIBLE
                tvStatus.text = "待付款..."
                tvStatusTip.text = "请尽快进行支付..."

                // Status text colour follows dark mode: white in dark, black otherwise.
                val statusColor = if(isDark()) color.white else color.black

                tvStatus.setTextColor(ResourceUtils.getColor(this@VipGoodOrderDetailAct, statusColor))
                imageView.setImageResource(R.drawable.ic_vip_good_pay_order_status)
            } else if (order.state2 == 3) {//完成
                btnDeleteOrder.visibility = View.VISIBLE
                btnContact.visibility = View.VISIBLE
                tvStatus.text = "交易完结"
                tvStatusTip.text = "感谢您对示例APP的信任，期待您再次选择"

                imageView.setImageResource(R.mipmap.ic_vip_good_order_status)
            } else {
                binding.tvStatus.text = order.status
                binding.clBtn.visibility = View.GONE
                binding.imageView.setImageResource(R.drawable.ic_vip_good_cancel_status)
            }

            // The goods subtotal is the sum of unit price × quantity. For example, items at 12.5×2
            // and 3×1 give 28.0. It is shown separately from the paid price.
            order.car.sumOf { mBean -> (mBean.price.toDouble() * mBean.num) }.also { goodsPrice ->
                itemGoodsPrice.setTvValue(goodsPrice.toString().formatPriceWithSymbol())
            }

            itemPayPrice.setTvValue(order.price.toString().formatPriceWithSymbol())
            itemOrderNo.setTvValue(order.car_order_no.toString())
            // Unpaid placeholder wording in the pay name is shown as "-".
            itemPayWay.setTvValue(
                order.payName
                    .replace("未支付", "-")
                    .replace("待支付", "-"))

            itemCreateTime.setTvValue(order.addtime.toString())
            // A null pay time, or one containing the all-zero date, shows "-".
            itemPayTime.setTvValue(if (order.paytime != null) if(order.paytime!!.contains("0000-00-00")) "-" else order.paytime else "-")

            itemMessage.setTvValue(order.message.toString())
        }

        // A new adapter is set on each load. Tapping an item opens GoodsDetailAct with its
        // goods_id under "Int" and true under "Boolean".
        binding.recyclerView.adapter = CartAdapter().apply {
            submitList(order.car)
            setOnItemClickListener { adapter, _, i ->
                val bean = adapter.getItem(i)
                bean?.let {
                    startActivity(Intent(this@VipGoodOrderDetailAct,GoodsDetailAct::class.java).apply {
                        putExtra("Int",it.goods_id)
                        putExtra("Boolean",true)
                    })
                }
            }
        }
    }

    /**
     * isCreate = false pays an existing order instead of creating one. Both success and failure
     * re-enable the pay button.
     */
    private fun showPayDialog(orderId: Int, price: Double?) {
        PayUtil.createOrderAndGetAllPayWay(
            scope = lifecycleScope,
            activity = this@VipGoodOrderDetailAct,
            request = CreateOrderRequest(
                type = OrderType.MallOrder,
                payType = OrderPayType.MallOrder.orderPayType,
                orderId = orderId.toString(),
                orderPrice = price.toString()
            ),
            isCreate = false,
            onSucc = {
                binding.btnPayOrder.isEnabled = true
            },
            onFail = {
                binding.btnPayOrder.isEnabled = true
            },
            onCancel = {

            },
            onShareWx = {
                orderDetail?.car.let { carlist ->
                    var img = ""
                    // The share title is empty with no items, the single name for one item, and
                    // otherwise the first name plus the count. For example, three items give
                    // "<first name>等3个商品". The image comes from the first item.
                    val title = if(carlist == null || carlist.isEmpty()){  "" }
                    else{
                        img = carlist[0].goods_img
                        if (carlist.size == 1) carlist[0].goods_name else "${carlist[0].goods_name}等${carlist.size}个商品"
                    }
                    ShareInfo(title.toString(), price.toString(),img)
                }
            }

        )
    }

}
