/*
 * Shows a dialog with preset recharge amounts in a grid, a footer for entering a custom amount,
 * and starts payment for the chosen amount. initData loads the config through AccountViewModel. A
 * successful load fills the grid, gives the last item's price to the footer as a cap, and keeps
 * the returned types for the record screen. A grid tap or the recharge button goes to
 * showPayDialog only while ivCheck is selected. setResultToList uses adapterHelper, which initView
 * creates, so initView must run before the config load returns.
 */
package com.jalriza.business.dialog

import android.annotation.SuppressLint
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.view.View
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.chad.library.adapter4.QuickAdapterHelper
import com.jalriza.business.adapter.RechargeAdapter
import com.jalriza.business.adapter.RechargeFooterAdapter
import com.jalriza.business.data.CreateOrderRequest
import com.jalriza.business.data.OrderPayType
import com.jalriza.business.data.OrderType
import com.jalriza.business.data.RechargeData
import com.jalriza.business.data.RechargeList
import com.jalriza.business.databinding.DialogRechargeListBinding
import com.jalriza.business.manager.InfoManager
import com.jalriza.business.util.PayUtil
import com.jalriza.business.view.RechargeRecordActivity
import com.jalriza.business.viewmodel.AccountViewModel
import com.jalriza.common.R
import app.util.ResourceUtils
import app.util.SpannableBuilder
import app.util.ThrottledClickListener
import app.util.ToastUtils
import app.util.clickThrottle
import app.util4.JsonUtil
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class RechargeDialog:Hilt_RechargeDialog<DialogRechargeListBinding>() {
    companion object{
        const val KEY_ID = "id"
        const val KEY_NAME = "name"
        const val KEY_AVATAR = "avatar"

        /**
         * The manager is forced with !!, so it must not be null. The listener is stored before
         * show so onDismiss can reach it.
         */
        fun show(manager: FragmentManager?, bundle: Bundle?, listener: OnListener?): RechargeDialog {
            val dialog = RechargeDialog()
            dialog.dialog?.setCancelable(true)
            dialog.dialog?.setCanceledOnTouchOutside(true)
            dialog.arguments = bundle
            dialog.setListener(listener)
            dialog.show(manager!!, RechargeDialog::class.java.simpleName)
            return dialog
        }
    }
    private var listener: OnListener? = null
    private val viewmodel: AccountViewModel by viewModels()
    private lateinit var adapterHelper: QuickAdapterHelper
    private val adapter:RechargeAdapter by lazy { RechargeAdapter() }
    /**
     * The footer is created eagerly because it holds the custom input and receives maxPrice.
     */
    private val adapterFooter =  RechargeFooterAdapter()
    /**
     * This is sent as rechargeMoney when the order is created. A preset tap sets it to the item's
     * price string. doRecharge sets it from a Double, for example 50.0 becomes "50.0".
     */
    private var payMoney= ""
    private val types = ArrayList<String>()
    /**
     * Changes only when the last returned item has a non-empty price.
     */
    private var maxPrice:Double = 0.0

    /**
     * Used for custom amounts. It drops the keyboard and the footer's input focus, then records
     * the amount and starts payment.
     */
    private fun doRecharge(d: Double) {
        closeKeyBoard()
        adapterFooter.setInputFocus(false)
        payMoney = d.toString()
        showPayDialog()
    }

    /**
     * Runs from initData and from pull-to-refresh, and both outcomes stop the refresh spinner.
     * types is replaced only on success, so a failed refresh keeps the previous types.
     */
    private fun requestList() {
        viewmodel.loadRechargeMoneyConfig({
            binding.refreshLayout.isRefreshing = false
            setResultToList(it)
            types.clear()
            types.addAll(it.types)
        },{
            binding.refreshLayout.isRefreshing = false
        })
    }

    private fun setResultToList(result: RechargeList) {
        val data = result.data.toMutableList()
        val last = data.lastOrNull()
        // For example, if the last item has price "500", maxPrice becomes 500.0 and the footer is
        // capped at it. An empty price leaves the earlier cap in place.
        if(last != null && last.price.isNotEmpty()) {
            maxPrice= last.price.toDouble()
            adapterFooter.maxPrice = maxPrice
        }
        adapter.submitList(data)
        adapterHelper.addAfterAdapter(adapterFooter)
    }


    private fun showPayDialog() {
        // Hides the dialog while the order flow runs. Cancel, success and failure show it again,
        // while close dismisses it, which also notifies the listener.
        dialogHide()
        // 创建订单并获取所有支付方式
        PayUtil.createOrderAndGetAllPayWay(lifecycleScope, requireActivity(),
            CreateOrderRequest(type = OrderType.RechargeOrder,
                payType = OrderPayType.RechargeOrder.orderPayType,
                isRecharge = true,
                rechargeMoney = payMoney),
            onCancel = { dialogShow() },
            onClose = { dismiss() },
            onSucc = { dialogShow() },
            onFail = { dialogShow() })

    }


    override fun initData() {
        requestList()
    }

    @SuppressLint("SetTextI18n")
    override fun initView() {
        // Shows the balance. A null or empty money value shows "0", and the number is drawn in the
        // theme color.
        binding.tvAccount.text = SpannableBuilder()
            .append("余额：")
            .append(InfoManager.userInfo?.money.let { if(it.isNullOrEmpty())"0" else it },
                ForegroundColorSpan(ResourceUtils.getColor(context, R.color.theme)))
            .append("星钻").text
        // Without a movement method the ClickableSpan would receive no taps. This variant also
        // keeps the tap from painting a highlight.
        binding.tvProtocol.movementMethod = NoHighlightLinkMovementMethod()
        binding.tvProtocol.text = SpannableBuilder()
            .append("充值即代表已同意", RelativeSizeSpan(1f))
            .append("(悦声用户协议)",RelativeSizeSpan(1f), object : ClickableSpan() {
                override fun onClick(widget: View) {
                    val bundle = Bundle()
                    bundle.putLong("id", 41)
                    ProtocolDialog.show(requireActivity().supportFragmentManager, bundle)
                }

                // The link is drawn in the theme color, with no underline and a transparent
                // background.
                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    ds.bgColor = Color.TRANSPARENT
                    ds.color = ResourceUtils.getColor(context, R.color.theme)
                    ds.isUnderlineText = false
                }
            }).text
        adapterHelper = QuickAdapterHelper.Builder(adapter).build()
        // A preset tap uses the item's price directly and ignores the footer input. The cast
        // expects every item in the adapter to be RechargeData.
        adapter.setOnItemClickListener(ThrottledClickListener{ _, position ->
            payMoney = (adapter.getItem(position) as RechargeData).price
            closeKeyBoard()
            if (binding.ivCheck.isSelected) {
                showPayDialog()
            } else {
                ToastUtils.showAppToast("请先阅读并同意充值协议")
            }
        })
        binding.rvList.layoutManager = GridLayoutManager(context,3)
        binding.rvList.adapter = adapterHelper.adapter
        binding.refreshLayout.setColorSchemeColors(ResourceUtils.getColor(context,R.color.theme))
        binding.refreshLayout.setOnRefreshListener { requestList() }
        binding.ivCheck.setOnClickListener {
            binding.ivCheck.isSelected = !binding.ivCheck.isSelected
        }
        binding.clMain.setOnClickListener {
            dismiss()
        }
        binding.btnClose.setOnClickListener {
            dismiss()
        }
        // Checks run in order: empty input shows a toast, then a value of zero shows a toast (for
        // example "0.00" parses to 0.0), and only then is the agreement box checked.
        binding.btnRecharge.clickThrottle {
            val money = adapterFooter.getInputMoney()
            if(money.isEmpty()) {
                ToastUtils.showAppToast("请先输入金额")
                return@clickThrottle
            }
            val value = money.toDouble()
            if(value == 0.0) {
                ToastUtils.showAppToast("充值金额不能为0元")
                return@clickThrottle
            }
            if (binding.ivCheck.isSelected) {
                doRecharge(value)
            } else {
                ToastUtils.showAppToast("请先阅读并同意充值协议")
            }
        }
        // The types are sent as JSON under the extra "String". They stay empty until the first
        // successful load.
        binding.tvRecord.clickThrottle {
            startActivity(Intent(requireActivity(),RechargeRecordActivity::class.java).apply {
                putExtra("String", JsonUtil.toJson(types))
            })
        }
    }

    /**
     * The listener is told of every dismissal: the close button, the background tap, and the order
     * flow's close.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        listener?.onResult()
    }

    fun setListener(listener: OnListener?) {
        this.listener = listener
    }

    interface OnListener {
        /**
         * Has an empty default, so implementers may leave it out.
         */
        fun onResult() {}
    }
}
