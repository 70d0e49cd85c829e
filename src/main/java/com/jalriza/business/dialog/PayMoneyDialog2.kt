/*
 * Shows a bottom-sheet payment dialog for an order passed in the arguments, asks the server for
 * third-party pay data for the chosen way, and starts that pay flow. initVariable reads the
 * PayWayResult and CreateOrderRequest and registers with EventBus. initView fills the pay-way list
 * and wires the buttons, and the pay button goes through requestPaymentMsg to launchPay. Results
 * come back from the Alipay handler message, from payResult EventBus events, or from payByBehalf,
 * and each of these ends in showPayResult. The EventBus registration made in initVariable is
 * undone in onDismiss.
 */
package com.jalriza.business.dialog

import app.util4.JsonUtil
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.FrameLayout
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.lifecycleScope
import app.util.DebugLog
import app.util.ToastUtils
import com.alipay.sdk.app.PayTask
import com.google.android.material.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.jalriza.business.adapter.FriendBean
import com.jalriza.business.data.AliPayResult
import com.jalriza.business.data.CreateOrderRequest
import com.jalriza.business.data.EventName
import com.jalriza.business.data.PayType
import com.jalriza.business.data.PayWayResult
import com.jalriza.business.data.ShareInfo
import com.jalriza.business.data.ThirdPayMsg
import com.jalriza.business.data.WxPayBean
import com.jalriza.business.databinding.DialogPayMoneyBinding
import com.jalriza.business.ext.formatPriceWithSymbol
import com.jalriza.business.ext.generatePaymentBitmap
import com.jalriza.business.manager.ARouteManager
import com.jalriza.business.net.ConfigApi
import com.jalriza.business.util.PayUtil
import com.jalriza.business.util.WXUtil
import com.jalriza.business.widget.PayWayType
import com.jalriza.common.data.MessageEvent
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONObject
import base.BaseBindingDialog

/**
 * 立即支付悬浮dialog
 */
class PayMoneyDialog2 : BaseBindingDialog<DialogPayMoneyBinding>() {

    /**
     * Read from the "Serializable" argument; supplies the order id, the price and the list of
     * offered pay types.
     */
    private var payWayResult: PayWayResult? = null
    /**
     * Read from the "Other" argument; requestPaymentMsg fills in its pay fields and sends nothing
     * when it is null, and its isShowResultDialog and isOrder flags steer showPayResult.
     */
    private var orderRequest: CreateOrderRequest? = null

    /**
     * onShareWx is the only abstract member, so a lambda can implement it; the other callbacks
     * default to doing nothing.
     */
    fun interface OnListener {
        fun onSucc() {}

        fun onCancel() {}

        fun onClose() {}

        fun onFail() {}

        fun onShareWx(thirdPayMsg: ThirdPayMsg): ShareInfo?
    }

    private var listener: OnListener? = null
    private var payType: PayType? = null
    private var title: String = ""

    fun setListener(listener: OnListener?) {
        this.listener = listener
    }

    /**
     * Dispatches on the selected item's id compared with PayWayType values. STAR_PAY reports
     * success at once without any outside call, ALI_PAY hands sign2 to aliPay, WX_PAY and MINI_PAY
     * pass the server data to WXUtil, and an id matching no branch does nothing.
     */
    private fun launchPay(type: Int, data: ThirdPayMsg) {
        if (type == PayWayType.STAR_PAY.payType) {
            showPayResult(0, "支付成功")
        } else if (type == PayWayType.ALI_PAY.payType) {
            aliPay(data.sign2)
        } else if (type == PayWayType.WX_PAY.payType) {
            DebugLog.debug("上下文: " + requireContext())
            WXUtil.wxPay(
                requireContext(), WxPayBean().apply {
                    appid = data.appid
                    partnerid = data.partnerid
                    prepayid = data.prepayid
                    timestamp = data.timestamp
                    noncestr = data.noncestr
                    // The server field is named with the Kotlin keyword package, so it needs
                    // backticks and maps to packageX.
                    packageX = data.`package`
                    sign = data.sign
                }
            )
        } else if (type == PayWayType.MINI_PAY.payType) {
            WXUtil.wxMiniPay(
                requireContext(),
                data.xcx_original_id,
                data.path
            )
        } else if (type == PayWayType.WX_BEHALF_PAY.payType) {
            // The ShareInfo from the listener, which is null when no listener is set, feeds the
            // bitmap, and the finished bitmap arrives as it and is passed last to sharePay.
            requireActivity().generatePaymentBitmap(listener?.onShareWx(data)) {
                DebugLog.debug("")
                WXUtil.sharePay(
                    context = requireContext(),
                    title = data.gh_id, desc = data.share_title,
                    imgStr = data.share_imgUrl, message = data.peerpay_message,
                    dir = data.dir, it
                )
            }
        } else if (type == PayWayType.BEHALF_PAY.payType) {
            showChooseFriendDialog()
        }
    }

    private fun showChooseFriendDialog() {
        ChooseFriendDialog.show(childFragmentManager, object : ChooseFriendDialog.OnListener {
            override fun onResult(item: FriendBean) {
                // Forwards the order id, the friend's sessionID and the whole friend serialized to
                // JSON to payByBehalf.
                payByBehalf(payWayResult?.orderId.toString(), item.sessionID.toString(), JsonUtil.toJson(item))
            }
        })
    }

    /**
     * Bound to the looper of the thread that builds the fragment, so the Alipay worker thread can
     * post its result back here; the !! throws if that thread has no looper.
     */
    private val handler = object : Handler(Looper.myLooper()!!) {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            when (msg.what) {
                HANDLER_WHAT_ALIPAY -> {
                    // payV2 returns a map of result fields, and AliPayResult decides success from
                    // it; each branch waits 100 ms in lifecycleScope before reporting.
                    val payResult = AliPayResult(msg.obj as Map<String, String?>)
                    DebugLog.debug("支付宝支付回调： ${JsonUtil.toJson(payResult)}")
                    if (payResult.isSuccess) {
                        lifecycleScope.launch {
                            delay(100)
                            showPayResult(0, "支付成功")
                        }
                    } else {
                        lifecycleScope.launch {
                            delay(100)
                            showPayResult(1)
                            ToastUtils.showAppToast("支付失败")
                        }
                    }
                }
            }
        }
    }

    private fun aliPay(value: String) {
        // payV2 blocks until the Alipay pay screen returns, so it runs on a new plain thread and
        // only posts the raw result map to handler.
        val payRunnable = Runnable {
            val payTask = PayTask(requireActivity())
            val result = payTask.payV2(value, true)
            handler.sendMessage(Message().apply {
                what = HANDLER_WHAT_ALIPAY
                obj = result
            })
        }
        Thread(payRunnable).start()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The cast assumes the base dialog is a BottomSheetDialog. The key listener returns true
        // for the back key, consuming it, so the sheet can close only through the close button or
        // a result path.
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        dialog.setCanceledOnTouchOutside(false)
        dialog.setOnKeyListener { _, keyCode, _ -> keyCode == KeyEvent.KEYCODE_BACK }
        return dialog
    }

    //收起键盘
    private fun closeKeyboard() {
        // Hides the soft keyboard of whatever view holds focus in the activity; with no focused
        // view the token is null.
        val imm: InputMethodManager =
            requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        val curFocus = requireActivity().currentFocus
        imm.hideSoftInputFromWindow(
            curFocus?.windowToken,
            InputMethodManager.HIDE_NOT_ALWAYS
        )
    }

    override fun onDismiss(dialog: DialogInterface) {
        // Unregistering here pairs with the register in initVariable, so no payResult event
        // reaches a dismissed dialog.
        closeKeyBoard()
        EventBus.getDefault().unregister(this)
        super.onDismiss(dialog)
    }

    override fun initData() {}

    /**
     * Arguments are read before initView runs, since initView builds the list and the price from
     * payWayResult.
     */
    override fun initVariable() {
        arguments?.apply {
            getSerializable("Serializable")?.also {
                payWayResult = it as PayWayResult
            }
            getSerializable("Other")?.also {
                orderRequest = it as CreateOrderRequest
            }
        }
        EventBus.getDefault().register(this)
        closeKeyboard()
    }

    override fun initView() {
        // Only pay types whose state is 1 are offered; when payTypes is null the list view is left
        // untouched.
        payWayResult?.payTypes?.filter { it.state == 1 }?.also {
            binding.viewPayWay.setPayList(requireContext(),it)
        }
        binding.tvMoney.text = payWayResult?.price?.formatPriceWithSymbol(0.6f) ?: ""
        if (title.isNotEmpty()) {
            binding.tvTitle.text = title
        }
        binding.btnClose.setOnClickListener {
            listener?.onCancel()
            dismiss()
        }
        // BEHALF_PAY skips the server request and opens the friend picker directly, while every
        // other way goes through requestPaymentMsg.
        binding.btnAction.setOnClickListener {
            payType = binding.viewPayWay.getSelectWay()
            if (payType == null) {
                ToastUtils.showAppToast("请先选择支付方式")
                return@setOnClickListener
            }
            //代付，弹选择好友对话框
            if (payType!!.id === PayWayType.BEHALF_PAY.payType) {
                showChooseFriendDialog()
                return@setOnClickListener
            }
            requestPaymentMsg(payType!!)

        }
    }

    //请求支付
    private fun requestPaymentMsg(item: PayType) {
        // A null orderRequest means nothing is sent and nothing is shown; a successful response
        // with null data also returns silently, and a thrown error only shows its message as a
        // toast.
        orderRequest?.apply {
            payType = item.payType
            orderId = payWayResult?.orderId.toString()
            orderPrice = payWayResult?.price.toString()
        }?.also {
            val request = PayUtil.generateRequestParam(it)
            lifecycleScope.launch {
                try {
                    val res = ConfigApi.payApi.payOrderThirdMsg(request)
                    if (res.isSuccess()) {
                        launchPay(item.id, res.data ?: return@launch)
                    } else {
                        ToastUtils.showAppToast(res.msg)
                    }
                } catch (e: Exception) {
                    ToastUtils.showAppToast(e.message)
                }
            }
        }
    }

    /**
     * resType follows onMessageEvent: 0 success, 1 fail, 2 cancel. The result dialog shows when
     * isShowResultDialog is true, or when orderRequest is null, since null != false holds, or when
     * resType is negative. Otherwise the matching listener callback runs, content is toasted, even
     * when empty, and this dialog dismisses.
     */
    private fun showPayResult(resType: Int, content: String = "") {
        binding.clMain.visibility = View.GONE
        if (orderRequest?.isShowResultDialog != false || resType < 0) {
            dialogHide()
            PaySuccessDialog.show(childFragmentManager, Bundle().apply {
                putInt("Int", resType)
                putString("Other", content)
                if (orderRequest?.isOrder == true) {
                    putString("Button", "查看订单")
                }
            }, object : PaySuccessDialog.OnListener {
                // Both callbacks close this dialog too; onResult reports onSucc whatever resType
                // was shown.
                override fun onClose() {
                    super.onClose()
                    listener?.onClose()
                    dismiss()
                }

                override fun onResult() {
                    super.onResult()
                    listener?.onSucc()
                    dismiss()
                }
            })
        } else {
            when (resType) {
                0 -> listener?.onSucc()
                1 -> listener?.onFail()
                2 -> listener?.onCancel()
            }
            ToastUtils.showAppToast(content)
            dismiss()
        }
    }

    /**
     * MAIN thread mode keeps the view changes in showPayResult on the main thread; events with
     * other names or unknown codes are ignored.
     */
    @Subscribe(threadMode = org.greenrobot.eventbus.ThreadMode.MAIN)
    fun onMessageEvent(event: MessageEvent) {
        if (event.name == EventName.payResult) {
            when (event.code) {
                "success" -> showPayResult(0, "支付成功")
                "cancel" -> showPayResult(2, "取消支付")
                "fail" -> {
                    DebugLog.debug("失败了,${event.msg}")
                    showPayResult(1)
                    ToastUtils.showAppToast(event.msg)
                }
                "finishShare" -> {
                    lifecycleScope.launch {
                        delay(200)
                        // Example: when orderRequest is null, resType stays 2, but showPayResult
                        // still shows the result dialog, because its null check passes.
                        var resType = 2
                        var content = ""
                        if (orderRequest?.isShowResultDialog == true) {
                            resType = 0
                            content = "请前往订单详情查看订单状态"
                        }
                        showPayResult(resType, content)
                    }
                }
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start so the sheet opens fully expanded and cannot be dragged away; the !!
        // throws if the dialog has no design_bottom_sheet view.
        val bottomSheetInternal: FrameLayout = dialog?.findViewById(R.id.design_bottom_sheet)!!
        val behaviorInternal = BottomSheetBehavior.from(bottomSheetInternal)
        behaviorInternal.state = BottomSheetBehavior.STATE_EXPANDED
        behaviorInternal.isHideable = false

    }

    /**
     * Sends the friend's session and the order id, then re-serializes the response data to read
     * isFriend and messageID. Both being 0 means only a toast and the dialog stays open; otherwise
     * the order is shared and showPayResult reports with a hint. Missing keys throw inside the
     * inner try and are only printed, and a failed request shows result 1.
     */
    fun payByBehalf(orderID: String, sessionID: String, friendInfo: String) {
        lifecycleScope.launch {
            try {
                val res = ConfigApi.configApiService.sendSingleChatMediaMsg(mapOf("news_id" to sessionID, "oid" to orderID))
                if (res.isSuccess()) {
                    try {
                        val data = JsonUtil.toJson(res.data)
                        val json = JSONObject(data)
                        val isFriend = json.getInt("isFriend")
                        val messageID = json.getInt("messageID")
                        if (isFriend == 0 && messageID==0) {
                            DebugLog.debug("非好友无法分享订单")
                            ToastUtils.showAppToast("非好友无法分享订单")
                        } else {
                            ARouteManager.getDbControl()?.shareOrder(data,friendInfo)
                            //分享成功
                            val resType = if (orderRequest?.isShowResultDialog == true) 0 else 2
                            showPayResult(resType, "尽快通知好友进行支付")
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            } catch (e: Exception) { //分享失败
                showPayResult(1)
            }
        }
    }


    companion object {
        /**
         * Tags the message that carries the Alipay result map to handler.
         */
        private const val HANDLER_WHAT_ALIPAY = 100

        @JvmStatic
        fun show(
            manager: FragmentManager?,
            bundle: Bundle?,
            listener: OnListener?
        ): PayMoneyDialog2 {
            val dialog = PayMoneyDialog2()
            // Arguments and listener are set before show, so initVariable and the buttons see
            // them; manager!! throws when no manager is given.
            dialog.arguments = bundle
            dialog.setListener(listener)
            dialog.show(manager!!, PayMoneyDialog2::class.java.simpleName)
            dialog.dialog?.setCancelable(false)
            dialog.dialog?.setCanceledOnTouchOutside(false)
            return dialog
        }
    }
}
