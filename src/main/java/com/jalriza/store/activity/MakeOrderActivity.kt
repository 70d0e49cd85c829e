/*
 * Drives the order confirmation screen. It reads the cart record ids and a VIP-goods flag, loads
 * points and coupon data through MakeOrderViewModel, and recomputes the payable price each time
 * the coupon or points choice changes. For ordinary goods the points query runs first and the
 * coupon query runs inside its callback, so orderIntegral is filled before calculateFinalPrice
 * first reads it. VIP goods skip the points query and the address block. The dialogs and listener
 * classes write their choices into shared state (the companion orderIntegral, makeOrderBean,
 * currUsableCoupon, isUsePointDeduct) before calling calculateFinalPrice.
 */
package com.jalriza.store.activity

import android.annotation.SuppressLint
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.RelativeSizeSpan
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.MakeOrderBinding
import app.databinding.MakeOrderProductInfoBinding
import app.store.adapter.CarInfoAdapter
import app.util.ResourceUtils
import app.util.SpannableBuilder
import app.util.ToastUtils
import app.util.clickThrottle
import com.alibaba.android.arouter.facade.annotation.Route
import com.google.gson.Gson
import com.jalriza.business.data.CreateOrderRequest
import com.jalriza.business.data.OrderPayType
import com.jalriza.business.data.OrderType
import com.jalriza.business.data.ShareInfo
import com.jalriza.business.dialog.ContentDialog
import com.jalriza.business.dialog.ProtocolDialog
import com.jalriza.business.ext.formatPriceWithSymbol
import com.jalriza.business.manager.ARouteManager
import com.jalriza.business.util.PayUtil
import com.jalriza.common.manager.AppManager
import com.jalriza.common.R as CommonR
import com.jalriza.store.R
import com.jalriza.store.dao.UserAddress
import com.jalriza.store.data.MakeOrderBean
import com.jalriza.store.data.OrderIntegral
import com.jalriza.store.data.UsableCouponBean
import com.jalriza.store.dialog.ChooseCouponDialog
import com.jalriza.store.dialog.GoodsInvoiceDialog
import com.jalriza.store.viewmodel.MakeOrderViewModel
import dagger.hilt.android.AndroidEntryPoint
import per.goweii.anylayer.AnyLayer

/**
 * 下单界面
 */
@AndroidEntryPoint
@Route(path = "/store/MakeOrderActivity")
@SuppressLint("SetTextI18n")
class MakeOrderActivity : Hilt_MakeOrderActivity<MakeOrderBinding, MakeOrderViewModel>() {
    /**
     * Cart record ids from the launching intent. They are sent unchanged as record_ids in the
     * coupon query and as carIds in the order request, and are empty when the extra is missing.
     */
    private var carIDs: String = ""
    /**
     * Accent colour for VIP goods, resolved lazily on first access.
     */
    val color: Int by lazy { ResourceUtils.getAppColor(CommonR.color.vip_good) }
    /**
     * When true, the address block is hidden and no address is required. Points are also not
     * loaded, and the VIP order detail page opens after payment.
     */
    private var isVipGood = false
    lateinit var launcher: ActivityResultLauncher<Intent>
    /**
     * Null means no address is chosen, and ordinary goods cannot be submitted while it is null.
     */
    private var userAddress: UserAddress? = null
    /**
     * The server total before coupon and points. calculateFinalPrice subtracts from this base on
     * every run.
     */
    private var totalPrice: Double = 0.00 //商品总价

    //解析的下单数据
    var makeOrderBean: MakeOrderBean? = null

    //收票信息
    var invoiceInfo: String = ""

    //是否使用积分抵扣
    var isUsePointDeduct: Boolean = false

    /**
     * Kept in the companion, so it outlives this screen and is shared by every instance.
     * getUserIntegral replaces it and calculateFinalPrice writes its currIntegral.
     */
    companion object {
        var orderIntegral: OrderIntegral = OrderIntegral(0.00, 0, 0)
    }

    /**
     * Must run before initView, which reads isVipGood and launches the launcher registered here.
     */
    override fun initData() {
        val intent = intent
        if (intent != null) {
            carIDs = intent.getStringExtra("String") ?: ""
            isVipGood = intent.getBooleanExtra("Boolean", false)
        }
        // Result code 101 comes back from the address list and 102 from the coupon page. Any other
        // code, or a null result, is ignored.
        this.launcher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { data ->
            when (data?.resultCode) {
                // 收货地址返回
                101 -> {
                    data.data?.let {
                        // A returned address replaces the current one. The cast is unchecked, so
                        // the extra must hold a UserAddress.
                        it.getSerializableExtra("Serializable")?.let { address ->
                            userAddress = address as UserAddress
                            setReceivingAddress()
                        }
                        // This check runs after the one above. When the returned id equals the
                        // current address id, the selection is cleared and the placeholder shown.
                        // With no Long extra the id is -1, so nothing is cleared.
                        val addressId = it.getLongExtra("Long", -1) //-1为默认值
                        if (userAddress != null && addressId == userAddress!!.address_id) {
                            userAddress = null
                            setReceivingAddress()
                        }
                    }
                }

                // 优惠券页面返回
                102 -> {
                    // Runs a full reload rather than the coupon-only refresh, so the product list,
                    // totals and price are rebuilt from the new response.
                    getUsableCoupon(carIDs)
                }
            }
        }
    }

    /**
     * The coupon picked in ChooseCouponDialog. Null sends an empty couponId and skips the coupon
     * deduction.
     */
    var currUsableCoupon: UsableCouponBean? = null

    /**
     * Set on tvTotal so that tapping the agreement link paints no selection highlight. The colour
     * is reset on every touch, before the normal link handling runs.
     */
    class NoHighlightLinkMovementMethod : LinkMovementMethod() {
        override fun onTouchEvent(widget: TextView, buffer: Spannable, event: MotionEvent): Boolean {
            // 在这里设置一个不会产生高亮的颜色
            widget.highlightColor = 0x00000000 // 透明色
            return super.onTouchEvent(widget, buffer, event)
        }
    }


    /**
     * Binds the listeners and starts the first data load. isVipGood decides which blocks show and
     * which query runs first.
     */
    override fun initView() {
        binding.icon.setOnClickListener {
            ARouteManager.getOtherToChatInstance()?.mallToChatPage(this, "")
        }
        binding.addressLayout.rootLayout.setOnClickListener {
            //用户收货地址 增删改查
            launcher.launch(
                Intent(
                    this, UserAddressListAct::class.java
                )
            )
        }
        // The address block shows only for ordinary goods; VIP goods show the agreement text
        // instead.
        binding.addressLayout.root.visibility = if (!isVipGood) View.VISIBLE else View.GONE
        binding.tvTotal.apply {
            visibility = if (isVipGood) View.VISIBLE else View.GONE
            movementMethod = NoHighlightLinkMovementMethod()
            text = SpannableBuilder()
                .append("支付即代表已同意", RelativeSizeSpan(1f))
                .append("（会员协议）", object : ClickableSpan() {
                    // Only this segment of the text is tappable. It opens ProtocolDialog with the
                    // id carried in the bundle.
                    override fun onClick(widget: View) {
                        val bundle = Bundle()
                        bundle.putLong("id", 46)
                        ProtocolDialog.show(supportFragmentManager, bundle)
                    }

                    override fun updateDrawState(ds: TextPaint) { //重新此方法可以去掉下划线或改变颜色等
                        super.updateDrawState(ds)
                        ds.bgColor = Color.TRANSPARENT
                        ds.color = ResourceUtils.getColor(context, CommonR.color.vip_good)
                        ds.isUnderlineText = false
                    }
                })
                .text
        }
        binding.submitButton.apply {
            // VIP goods tint the price text, the button outline and the button text with the
            // accent colour.
            if (isVipGood) {
                binding.tvPrice.setTextColor(color)
                strokeColor = ColorStateList.valueOf(color)
                setTextColor(color)
            }
            // Teenage mode is checked first, then a missing address for ordinary goods. The button
            // is disabled only after both checks pass, and the PayUtil callbacks turn it back on.
            clickThrottle {
                if (AppManager.teenageStatus == 1) {
                    ToastUtils.showAppToast("青少年模式下无法使用此功能")
                    return@clickThrottle
                }
                if (!isVipGood && this@MakeOrderActivity.userAddress == null) {
                    ToastUtils.showAppToast("请选择地址")
                    return@clickThrottle
                }
                isEnabled = false
                //创建订单
                makeOrder(carIDs)
            }
        }

        // Ordinary goods fetch points first and chain the coupon query from that callback. VIP
        // goods go straight to the coupon query, leaving orderIntegral as it was.
        if (isVipGood) {
            //查询可用优惠券
            getUsableCoupon(carIDs)
        } else {
            //查询用户积分
            getUserIntegral()
        }

        // The address loaded here fills the block when it arrives. A later choice from the address
        // list overwrites it.
        viewModel.myAddress {
            userAddress = it
            setReceivingAddress()
        }
    }

    /**
     * 查询可用优惠券，isRefreshCoupon为true时只刷新优惠券
     */
    private fun getUsableCoupon(carID: String, isRefreshCoupon: Boolean = false) {
        // The whole cart id string is sent under the single key record_ids.
        val map = mutableMapOf<String, String>()
        map["record_ids"] = carID
        viewModel.getUsableCoupon(map) {
            // When true, the current makeOrderBean is kept and only its coupon list and label are
            // swapped. When false, the bean is replaced and the order section is redrawn through
            // setResultToOrderInfo.
            if (isRefreshCoupon) {
                //只刷新优惠券
                makeOrderBean?.coupon = it.coupon
                binding.goodsLayout.tvValueSix.text =
                    if (it.coupon.isNullOrEmpty()) "无可用优惠券" else "有可用优惠券"
            } else {
                //刷新布局
                makeOrderBean = it
                makeOrderBean?.let { it1 -> setResultToOrderInfo(it1) }
            }
        }
    }

    /**
     * 查询用户可用积分
     */
    private fun getUserIntegral() {
        // Replaces the shared points data, then loads coupons, so setResultToOrderInfo computes
        // the price with the new ratio and balance.
        viewModel.getUserIntegral {
            orderIntegral = it
            //查询可用优惠券
            getUsableCoupon(carIDs)
        }
    }

    /**
     * Builds the request from screen state at tap time: the spec text as the message, the chosen
     * coupon, the points flag and the invoice text.
     */
    private fun makeOrder(carIDs: String) {
        val spec = binding.priceLayout.tvProductSpec.text.toString()
        // For a null address, address_id.toString() yields the string "null". couponId is empty
        // when no coupon is chosen, and the points flag is sent as "1" or "0".
        val params = CreateOrderRequest(
            type = OrderType.MallOrder,
            payType = OrderPayType.MallOrder.orderPayType,
            isOrder = true,
            isHasAddress = !isVipGood,
            addressId = userAddress?.address_id.toString(),
            carIds = carIDs,
            message = spec,
            isUsePointDeduct = if (isUsePointDeduct) "1" else "0",
            couponId = if (currUsableCoupon == null) "" else currUsableCoupon?.id.toString(),
            invoice = invoiceInfo
        )
        // onResult and onFail re-enable the submit button. onSucc receives an order id and opens
        // its detail page, and onClose finishes this screen.
        PayUtil.createOrderAndGetAllPayWay(
            scope = lifecycleScope,
            activity = this@MakeOrderActivity,
            request = params,
            onResult = {
                binding.submitButton.isEnabled = true
            },
            onSucc = {
                toOrderList(it)
            },
            onFail = {
                binding.submitButton.isEnabled = true
            },
            onShareWx = {
                var url = ""
                var goodsName = ""
                makeOrderBean?.orderInfo?.let {
                    // The share data uses the first item's image. With three items, the title
                    // becomes the first item's name followed by 等3个商品, and the price is the text
                    // currently in tvPrice.
                    if (it.isNotEmpty()) {
                        url = it[0].goods_img
                        goodsName = if (it.size == 1) {
                            it[0].goods_name
                        } else {
                            it[0].goods_name + "等${it.size}个商品"
                        }
                    }
                }
                ShareInfo(goodsName, getActualPrice().toString(), url)
            },
            onClose = {
                finish()
            }
        )
    }

    /**
     * 设置订单规格信息
     */
    @SuppressLint("NotifyDataSetChanged")
    fun setResultToOrderInfo(it: MakeOrderBean) {
        // A new adapter is set on every call, so a repeated load replaces the list instead of
        // appending to it.
        binding.priceLayout.rvProductList.apply {
            adapter = CarInfoAdapter().apply {
                submitList(it.orderInfo)
            }
            layoutManager = LinearLayoutManager(this@MakeOrderActivity)
            adapter?.notifyDataSetChanged()
        }
        // ContentDialog receives the current spec text, and ContentResultListener writes the
        // edited text back.
        binding.priceLayout.tvProductSpec.setOnClickListener {
            //编辑规格信息
            val bundle = Bundle()
            bundle.putInt("Int", 50)
            bundle.putString("Other", binding.priceLayout.tvProductSpec.text.toString())
            ContentDialog.show(
                supportFragmentManager, bundle, ContentResultListener(
                    binding.priceLayout
                )
            )
        }
        // The dialog opens with the current invoice text. InvoiceResultListener stores the answer
        // and updates the label.
        binding.priceLayout.tvOrderInvoice.clickThrottle {
            //发票规格
            GoodsInvoiceDialog.show(
                supportFragmentManager,
                Bundle().apply { putString("String", invoiceInfo) },
                InvoiceResultListener(
                    this
                )
            )
        }
        // The coupon row and the points row are both shown only for ordinary goods.
        binding.goodsLayout.clUsableCoupon.visibility =
            if (!isVipGood) View.VISIBLE else View.GONE
        binding.goodsLayout.clIntegral.visibility =
            if (isVipGood) View.GONE else View.VISIBLE
        //设置商品信息
        binding.goodsLayout.tvValueSix.text =
            if (it.coupon.isNullOrEmpty()) "无可用优惠券" else "有可用优惠券"
        // An initial hint built from the server reducePrice. calculateFinalPrice, called at the
        // end of this method, may overwrite it.
        binding.goodsLayout.tvValueThree.text = "您最多可以抵扣${
            makeOrderBean?.let { it1 ->
                it1.reducePrice.formatPriceWithSymbol()
            }
        }"
        binding.goodsLayout.tvLabelTwo.text = it.totalPrice.formatPriceWithSymbol()
        // The coupon list goes to the dialog as JSON, along with the current coupon id, or -1 when
        // none is chosen.
        binding.goodsLayout.tvTitle.setOnClickListener {
            val bundle = Bundle()
            val gson = Gson()
            bundle.putString("List", gson.toJson(makeOrderBean?.coupon))
            bundle.putInt("Int", currUsableCoupon?.id ?: -1)
            ChooseCouponDialog.newInstance(
                supportFragmentManager, bundle, CouponSelectionListener(this)
            )
        }
        // The deduction shown in the dialog is reducePrice as it stands when the dialog opens.
        // Choosing an option sets the flag and recalculates at once, without waiting for confirm.
        binding.goodsLayout.tvLabelOne.setOnClickListener {
            // 积分抵扣
            showIntegralDialog(
                isUsePointDeduct = isUsePointDeduct,
                integral = orderIntegral,
                deductionPrice = makeOrderBean?.reducePrice ?: 0.00
            ) { price, deductionValue ->
                isUsePointDeduct = deductionValue
                calculateFinalPrice()
            }
        }
        // tvPrice briefly shows the raw total; calculateFinalPrice then replaces it with the
        // formatted payable price.
        totalPrice = it.totalPrice
        binding.tvPrice.text = "￥$totalPrice"
        calculateFinalPrice()
    }

    /**
     * 最终计算使用优惠券、积分抵扣的总优惠额度
     */
    fun calculateFinalPrice() {
        // The coupon is applied first: its j_money is subtracted and its name and amount are
        // shown. With no coupon, the label only says whether any coupons exist.
        var discountPrice = totalPrice
        currUsableCoupon?.let {
            discountPrice -= it.j_money.toDouble()
            binding.goodsLayout.tvValueSix.text = it.name
            binding.goodsLayout.tvValueSeven.text = "-￥" + it.j_money
        } ?: kotlin.run {
            binding.goodsLayout.tvValueSix.text =
                if (makeOrderBean?.coupon.isNullOrEmpty()) "暂无可用优惠券" else "有可用优惠券"
            binding.goodsLayout.tvValueSeven.text = ""
        }
        // Each point is worth ratio. Example: total 100 with a coupon of 10 leaves 90, and with
        // ratio 0.01 currRed is 9000 points. A balance of 10000 takes the first branch, using 9000
        // points for 90. A balance of 5000 takes the second branch, using all 5000 for 50.
        val oneDeductionValue = orderIntegral.ratio
        //待兑换积分
        val theoryRed = orderIntegral.allIntegral
        //当前用户可兑换积分
        val currRed = (discountPrice / oneDeductionValue).toInt()
        //兑换折扣
        if (theoryRed > currRed) {
            //现金抵扣不完，用的是现金
            orderIntegral.currIntegral = currRed
            // Here the points cover the whole remaining amount, so the deduction equals it and the
            // payable price can fall to zero.
            makeOrderBean?.reducePrice = discountPrice
            binding.goodsLayout.tvValueThree.text = if (isUsePointDeduct) "使用${currRed}积分" else
                "您最多可以抵扣" + discountPrice.formatPriceWithSymbol()
        } else if (theoryRed > 0) {
            // Otherwise the whole balance is used, and a value of 0.01 or less becomes 0.00. With
            // a zero balance and a non-negative remaining price, neither branch runs and
            // reducePrice keeps its previous value.
            val redZK =
                theoryRed * oneDeductionValue // 用户拥有的积分数量*兑换积分需要的现金
            orderIntegral.currIntegral = theoryRed
            makeOrderBean?.reducePrice = if (redZK > 0.01) redZK else 0.00
            //优惠金额大于0.01才申请积分消耗
            binding.goodsLayout.tvValueThree.text = if (isUsePointDeduct) "使用${theoryRed}积分" else
                "您最多可以抵扣" + (makeOrderBean?.let { it.reducePrice.formatPriceWithSymbol() })
        }
        // Points are subtracted only when the user has turned them on. In the example above, that
        // leaves 90 - 50 = 40.
        if (isUsePointDeduct) {
            discountPrice -= makeOrderBean?.reducePrice ?: 0.00
            binding.goodsLayout.tvValueFour.text =
                "-" + makeOrderBean?.let {
                    it.reducePrice.formatPriceWithSymbol()
                }
        } else {
            binding.goodsLayout.tvValueFour.text = ""
        }
        // The 已减 line adds the coupon and, when points are on, the points deduction, e.g. 10 + 50
        // = 60. With neither, the line is hidden.
        if (currUsableCoupon == null && !isUsePointDeduct) {
            binding.tvPayMoney.visibility = View.GONE
            binding.tvPayMoney.text = ""
        } else {
            var discount = currUsableCoupon?.j_money?.toDouble() ?: 0.00
            discount *= 1.0
            discount += if (isUsePointDeduct) makeOrderBean?.reducePrice ?: 0.00 else 0.00
            binding.tvPayMoney.visibility = View.VISIBLE
            binding.tvPayMoney.text = "已减${discount.formatPriceWithSymbol()}"
        }
        // The result goes into tvPrice, which getActualPrice reads back when sharing.
        setActualPrice(discountPrice)
    }

    /**
     * Reads the price back from tvPrice instead of from a field: the text after a leading ￥, as
     * shown, e.g. "12.5".
     */
    private fun getActualPrice(): String {
        return binding.tvPrice.text.toString()
            .removePrefix("￥")
    }

    /**
     * 显示积分选择对话框
     */
    @SuppressLint("SetTextI18n")
    private fun showIntegralDialog(
        isUsePointDeduct: Boolean,
        integral: OrderIntegral,
        deductionPrice: Double,
        onChangePrice: (price: Double, deductionValue: Boolean) -> Unit
    ) {
        // A bottom dialog that dismisses on swipe and on either button.
        val dialog =
            AnyLayer.dialog(this)
                .contentView(R.layout.dialog_order_integral_choose)
                .backgroundDimDefault().gravity(Gravity.BOTTOM)
                .swipeDismiss(8).onClickToDismiss(R.id.btn_confirm).onClickToDismiss(R.id.btn_cancel)
        dialog.show()
        //积分抵扣方式切换
        val rgIntegral = dialog.getView(R.id.rg_integral) as RadioGroup?
        rgIntegral?.apply {
            // The radio is checked before the listener is attached, so the preselection does not
            // call onChangePrice.
            if (!isUsePointDeduct) {
                rgIntegral.check(R.id.rb_no_use)
            } else {
                rgIntegral.check(R.id.rb_use)
            }
            // The label shows currIntegral as last set by calculateFinalPrice, together with the
            // deduction passed in.
            findViewById<RadioButton>(R.id.rb_use)!!.text =
                "使用" + integral.currIntegral + "积分抵扣" + deductionPrice.formatPriceWithSymbol()
            // Fires on every change, passing deductionPrice with true or 0.00 with false. The flag
            // decides whether calculateFinalPrice subtracts points.
            setOnCheckedChangeListener { _, checkedId ->
                if (checkedId == R.id.rb_use) {
                    onChangePrice.invoke(deductionPrice, true)
                } else {
                    onChangePrice.invoke(0.00, false)
                }
            }
        }
        // The text states allIntegral, the full balance, not the number of points actually used.
        val tvDesc = dialog.getView(R.id.tv_desc) as TextView?
        tvDesc?.text =
            "您还剩余${integral.allIntegral}积分可用于抵扣现金，您可以选择以下积分抵扣方案:"
    }

    @SuppressLint("SetTextI18n")
    fun setActualPrice(price: Double) {
        // getActualPrice strips a leading ￥ from the text written here.
        binding.tvPrice.text = price.formatPriceWithSymbol()
    }

    /**
     * 展示用户收货地址
     */
    private fun setReceivingAddress() {
        // With no address, the block shows a prompt and an add label.
        if (userAddress == null) {
            binding.addressLayout.apply {
                detailText.text = "请先填写收货地址"
                addressText.text = ""
                phoneText.text = ""
                nameText.text = "添加"
            }
        } else {
            // detailText shows the username, addressText the mobile number and phoneText the full
            // address.
            binding.addressLayout.apply {
                detailText.text = userAddress!!.username
                addressText.text = userAddress!!.mobile
                phoneText.text = userAddress!!.full_address
                nameText.text = ""
            }
        }
    }

    /**
     * Opens the VIP or ordinary order detail screen with the new order id. It then finishes, so
     * Back does not return to this form.
     */
    private fun toOrderList(it: Int) {
        val clazz = if (isVipGood) {
            VipGoodOrderDetailAct::class.java
        } else {
            NewOrderDetailActivity::class.java
        }
        val intent = Intent(this, clazz)
        intent.putExtra("orderID", it)
        startActivity(intent)
        finish()
    }

    class CouponSelectionListener(val activity: MakeOrderActivity) :
        ChooseCouponDialog.Listener {
        /**
         * Opening the coupon page through launcher means its result code 102 triggers a full
         * coupon reload.
         */
        override fun onCancel() {
            activity.launcher.launch(
                Intent(
                    activity, MyCouponDetailAct::class.java
                )
            )
        }

        /**
         * A null bean clears the coupon; in both cases the price is recalculated.
         */
        override fun onConfirm(bean: UsableCouponBean?) {
            //更新优惠券
            activity.currUsableCoupon = bean
            activity.calculateFinalPrice()
        }
    }

    class ContentResultListener(private val productInfo: MakeOrderProductInfoBinding) :
        ContentDialog.OnListener {
        /**
         * Writes the edited spec into the view, and makeOrder later reads that text as the order
         * message.
         */
        override fun onResult(message: String) {
            productInfo.tvProductSpec.text = message
        }
    }

    class InvoiceResultListener(private val activity: MakeOrderActivity) :
        GoodsInvoiceDialog.OnResultListener {
        override fun onResult(invoiceInfo: String) {
            activity.invoiceInfo = invoiceInfo
            // An empty string means no invoice; any other text is labelled as an electronic
            // invoice.
            if (invoiceInfo.isEmpty()) {
                activity.binding.priceLayout.tvOrderInvoice.text = "不开发票"
            } else {
                activity.binding.priceLayout.tvOrderInvoice.text = "电子普票"
            }
        }
    }
}
