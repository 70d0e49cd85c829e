/*
 * Shows a dialog where a user pays for a friend's order: it loads the order by id, fills in the
 * buyer, price and first goods item, runs a payment countdown, and drives a single pay button.
 * show() supplies the arguments and listener, and initVariable reads the order id and VIP flag
 * from those arguments. initView picks the styling from that flag, and initData requests the
 * detail, whose callback setResultToOrder fills the views, stores the order state and starts the
 * timer. A successful payment reloads the detail, and dismissal cancels the timer and reports the
 * last stored state to the listener.
 */
package com.jalriza.chat.dialog

import android.content.res.ColorStateList
import android.os.Bundle
import android.os.CountDownTimer
import android.text.style.RelativeSizeSpan
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.gyf.immersionbar.ImmersionBar
import com.hjq.bar.TitleBar
import com.jalriza.business.data.CreateOrderRequest
import com.jalriza.business.data.OrderPayType
import com.jalriza.business.data.OrderType
import com.jalriza.business.ext.formatPrice
import com.jalriza.business.ext.formatPriceWithSymbol
import com.jalriza.business.util.PayUtil
import com.jalriza.chat.R
import com.jalriza.chat.data.OrderDetail
import com.jalriza.chat.viewmodel.OrderViewModel
import app.chat.binding.BehalfPayOrderBinding
import app.util.DebugLog
import app.util.ImageLoader
import app.util.ResourceUtils
import app.util.SpannableBuilder
import dagger.hilt.android.AndroidEntryPoint
import com.hjq.bar.OnTitleBarListener as TitleBarListener
import java.text.DecimalFormat
import com.jalriza.business.R as BusinessR
import com.jalriza.common.R as CommonR

@AndroidEntryPoint
class ShareOrderDetailDialog : Hilt_ShareOrderDetailDialog() {
    private val viewmodel: OrderViewModel by viewModels()
    /**
     * Set through show() before the dialog appears, and read on dismiss once an order state has
     * been stored.
     */
    private lateinit var listener: OrderStateListener
    private lateinit var binding: BehalfPayOrderBinding
    private var countDownTimer: CountDownTimer? = null
    /**
     * Zero-pads the countdown parts to two digits, so 5 is shown as "05" and 12 as "12".
     */
    private val df = DecimalFormat("00")
    private var orderId = 0

    /*
     * 商品分类
     */
    private var isVipGoods = false

    /**
     * Stays -1 until setResultToOrder stores state2, so a dismissal before the detail arrives
     * reports nothing to the listener.
     */
    private var orderState = -1
    private var orderStatus = ""
    private var deadlineMillis = 0L

    fun setListener(listener: OrderStateListener) {
        this.listener = listener
    }

    /**
     * 请求订单数据
     */
    private fun requestOrderDetail() {
        // The detail arrives through the setResultToOrder callback, and the same path is reused
        // after a successful payment to refresh the views.
        viewmodel.loadOrderStatus(orderId.toString(),::setResultToOrder)
    }

    private fun setResultToOrder(detail: OrderDetail) {
        ImageLoader.loadImageCropped(requireContext(), detail.avatar, binding.ivAvatar)
        binding.tvNickname.text = detail.nickname
        // Renders the currency label at half size in front of the formatted price.
        SpannableBuilder()
            .append("需支付￥", RelativeSizeSpan(0.5f))
            .append(detail.price.formatPrice())
            .apply {
                binding.tvPayPrice.text = this.text
            }
        val orderCars = detail.car
        // With no goods entries, the goods views keep whatever they already held.
        if (orderCars.isNotEmpty()) {
            val orderCar = orderCars.first()
            ImageLoader.loadImageCropped(
                requireContext(),
                orderCar.goodsImage,
                binding.ivGoods
            )
            binding.tvGuige.text = orderCar.spec
            binding.tvGoodsName.text = orderCar.goodsName
            // Several items show the total count, so 3 entries give "等共3个商品"; a single entry with
            // num 2 gives "x2".
            binding.tvGoodsCount.text = when(detail.car.size > 1){
                true -> "等共${detail.car.size}个商品"
                false -> "x${orderCar.num}"
            }
            binding.tvGoodsPrice.text = orderCar.price.formatPriceWithSymbol()
        }
        binding.btnPay.setOnClickListener {
            // Disabled at once so a second tap can't start another payment, and re-enabled by the
            // result, cancel and fail callbacks in showPayDialog.
            binding.btnPay.isEnabled = false;
            showPayDialog(orderId, detail.price)
        }
        binding.btnPay.visibility = View.VISIBLE
        // Only state2 0 is payable; 10 is shown as cancelled, and any other value is shown as
        // paid.
        binding.btnPay.isEnabled = detail.state2 == 0
        this.orderState = detail.state2
        this.orderStatus = detail.status ?: ""
        this@ShareOrderDetailDialog.deadlineMillis = detail.orderTime
        when (detail.state2) {
            0 -> {
                binding.btnPay.text = "为好友买单"
            }
            10 -> {
                binding.btnPay.text = "订单已取消"
                binding.llRemainTime.visibility = View.GONE
            }
            else -> {
                binding.btnPay.text = "支付完成"
                binding.llRemainTime.visibility = View.GONE
            }
        }
        if (detail.state2 == 0) {
            val remainingTime = detail.remainTime
            // Counts down remainTime milliseconds, ticking once per second, and is started only
            // for a payable order.
            countDownTimer = object : CountDownTimer(remainingTime, 1000) {
                override fun onTick(millisUntilFinished: Long) {
                    // Indexes 0, 1 and 2 of the returned parts are used as hours, minutes and
                    // seconds.
                    val parts = app.chat.splitDuration(millisUntilFinished)
                    val hour = parts[0]
                    val minute = parts[1]
                    val second = parts[2]
                    DebugLog.debug("${hour}小时${minute}分钟${second}秒")
                    binding.tvHour.text = df.format(hour)
                    binding.tvMinute.text = df.format(minute)
                    binding.tvSecond.text = df.format(second)
                    // Hides the countdown row once every part reaches zero, even before onFinish
                    // runs.
                    binding.llRemainTime.visibility =
                        when( hour == 0L && minute == 0L && second == 0L)  {
                            true->{
                                View.GONE
                            }
                            else-> {
                                View.VISIBLE
                            }
                        }
                }

                override fun onFinish() {
                    binding.llRemainTime.visibility = View.GONE
                }
            }
            countDownTimer?.start()
        }
    }

    private fun showPayDialog(orderID: Int, price: Double) {
        // The pay entry point is an extension on the lifecycle scope declared inside PayUtil
        PayUtil.createOrderAndGetAllPayWay(
            lifecycleScope,
            requireActivity(),
            CreateOrderRequest(
                OrderType.MallOrder,
                OrderPayType.MallOrder.orderPayType,
                orderId = orderID.toString(),
                orderPrice = price.toString()
            ),
            onResult = {
                binding.btnPay.isEnabled = true
            },
            onCancel = { _ ->
                binding.btnPay.isEnabled = true
            },
            onSucc = { _ ->
                countDownTimer?.cancel()
                binding.llRemainTime.visibility = View.GONE
                requestOrderDetail()
            },
            onFail = {
                binding.btnPay.isEnabled = true
            })
    }

    override fun initData() {
        requestOrderDetail()
    }

    override fun initLayout(): View = DataBindingUtil.inflate<BehalfPayOrderBinding>(
        LayoutInflater.from(activity),
        R.layout.dialog_share_order_detail,
        null,
        false
    )
        .apply {
            // Keeps the inflated binding, which every other method reads, so they must run only
            // after this inflate.
            binding = this
        }.root

    override fun initVariable() {
        ImmersionBar.with(this)
            .statusBarDarkFont(true)
            .statusBarColor(CommonR.color.white)
            .transparentNavigationBar()
            .init()
        setCancel(true)
        arguments?.let {
            // The keys "Int" and "Boolean" must match the bundle passed to show().
            orderId = it.getInt("Int")
            isVipGoods = it.getBoolean("Boolean")
        }
    }

    override fun initView(view: View) {

        // VIP goods tint the button outline, text and accent with the VIP color on the VIP
        // gradient, while other goods use the theme color on the plain gradient.
        when (isVipGoods) {
            true -> {
                val color = ResourceUtils.getColor(context, CommonR.color.vip_good)
                binding.btnPay.strokeColor = ColorStateList.valueOf(color)
                binding.btnPay.setTextColor(color)
                binding.layoutBackground.background = ResourceUtils.getDrawable(
                    requireContext(),
                    BusinessR.drawable.shape_gradient_vip_2
                )
                binding.viewAccent.backgroundTintList =
                    ColorStateList.valueOf(color)
            }
            else -> {
                binding.layoutBackground.background = ResourceUtils.getDrawable(
                    requireContext(),
                    BusinessR.drawable.shape_gradient
                )
                binding.viewAccent.backgroundTintList =
                    ColorStateList.valueOf(ResourceUtils.getColor(requireContext(), CommonR.color.theme))
            }
        }
        binding.titleBar.setOnTitleBarListener(object : TitleBarListener {
            override fun onLeftClick(titleBar: TitleBar) {
                super.onLeftClick(titleBar)
                dismiss()
            }
        })
    }

    override fun onDialogDismiss() {
        super.onDialogDismiss()
        countDownTimer?.cancel()
        // Passes the last loaded state, status and orderTime, so the caller can update its own
        // view of the order.
        if (orderState >= 0) {
            listener.onOrderStateChanged(orderState, orderStatus, deadlineMillis)
        }
    }

    interface OrderStateListener {
        fun onOrderStateChanged(orderState: Int, orderStatus: String, deadlineMillis: Long)
    }

    companion object {

        /**
         * Sets the listener and arguments before show(), so initVariable and onDialogDismiss find
         * them in place; the fragment tag is the class's simple name.
         */
        fun show(
            fm: FragmentManager?,
            bundle: Bundle,
            listener: OrderStateListener
        ): ShareOrderDetailDialog = ShareOrderDetailDialog().apply {
            setCancel(true)
            setListener(listener)
            arguments = bundle
            setAnimation(R.style.DialogFragmentAnim)
            show(fm!!, ShareOrderDetailDialog::class.java.simpleName)
        }
    }

}
