/*
 * Shows a VIP purchase page built from an OpenVIP passed as JSON in the arguments. initVariable
 * must run before initView, which uses the parsed fields to fill the price grid, the buy button
 * and an optional status switch. Buying asks the activity-shared InfoViewModel for an id, then
 * pays through PayUtil. A successful payment switches the page to renewal mode. Toggling the
 * switch sends a status update, which can flip the switch back without sending again.
 */
package com.jalriza.main.fragment

import app.util4.JsonUtil
import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.view.View
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import app.base.BaseViewModel
import app.util.DebugLog
import app.util.ImageLoader
import app.util.SpannableBuilder
import app.util.ToastUtils
import app.util.clickThrottle
import com.jalriza.business.data.CreateOrderRequest
import com.jalriza.business.data.OpenVIP
import com.jalriza.business.data.OrderPayType
import com.jalriza.business.data.OrderType
import com.jalriza.business.data.VipPrice
import com.jalriza.business.dialog.ProtocolDialog
import com.jalriza.business.ext.formatPrice
import com.jalriza.business.util.PayUtil
import com.jalriza.business.widget.GridItemDecoration
import com.jalriza.common.manager.AppManager
import com.jalriza.main.adapter.OpenVipAdapter
import com.jalriza.main.databinding.FragmentOpenVipBinding
import com.jalriza.main.viewmodel.InfoViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class OpenVipFragment :
    Hilt_OpenVipFragment<FragmentOpenVipBinding, BaseViewModel>() {

    companion object {
        @JvmStatic
        fun newInstance(vips: String): OpenVipFragment {
            return OpenVipFragment().apply {
                arguments = Bundle().apply {
                    // Stored under the key "String", the same key initVariable reads.
                    putString("String", vips)
                }
            }
        }
    }


    /**
     * Scoped to the host activity, so this fragment shares the instance with anything else that
     * obtains it from that activity.
     */
    private val infoViewModel: InfoViewModel by activityViewModels()
    private val openVipAdapter: OpenVipAdapter by lazy { OpenVipAdapter() }
    private var vipTypeList = mutableListOf<VipPrice>()
    private var strokeColor = Color.parseColor("#FFFFFF")
    /**
     * True once the parsed time is above zero, which picks " 续费" over " 开通" in the button text.
     */
    private var isActivate = false //开通or续费
    /**
     * Stays -1 if nothing parses; only the value 5 makes resetActivate reveal the switch.
     */
    private var type = -1
    /**
     * Null hides the switch; otherwise it is the switch's starting state, where status 1 means
     * checked.
     */
    private var vipStatus: Boolean? = null
    private var openVip: OpenVIP? = null
    /**
     * Set only while updateViewStatus flips the switch back, so the change listener skips sending
     * another update.
     */
    private var isRevertingSwitch = false

    override fun initData() {
    }


    override fun initVariable() {
        arguments?.let { bundle ->
            try {
                bundle.getString("String")?.let { json -> JsonUtil.fromJson(json, OpenVIP::class.java) }?.let {
                    this.openVip = it
                    type = it.type
                    vipTypeList.addAll(it.prices)
                    isActivate = it.time > 0
                    strokeColor = Color.parseColor(it.color)
                    vipStatus = if (it.status != null) {
                        it.status == 1
                    } else {
                        null
                    }
                }
            } catch (e: Exception) {
                DebugLog.debug(e.message)
            }

        }
    }

    override fun initView() {

        if (vipStatus == null) {
            binding.clSwitch.isVisible = false
        } else {
            binding.clSwitch.isVisible = true
            binding.switchView.run {
                isChecked = vipStatus!!
                // No listener is installed when vipStatus is null, so a later programmatic check
                // in resetActivate then sends no request.
                setOnCheckedChangeListener { _, isChecked ->
                    if (!isRevertingSwitch) updateViewStatus(if (isChecked) 1 else 0)
                }
            }
        }

        // Setup runs only while no adapter is attached, so a repeated initView neither stacks
        // decorations nor resubmits the list.
        if (binding.rvType.adapter == null) {
            binding.rvType.apply {
                adapter = openVipAdapter
                addItemDecoration(GridItemDecoration(3, 40, true))
            }
            openVipAdapter.submitList(vipTypeList)
        }

        binding.btnOpen.run {
            // Inside run, strokeColor is the button's own property; the qualified receiver reads
            // the fragment's parsed color.
            strokeColor = ColorStateList.valueOf(this@OpenVipFragment.strokeColor)
            clickThrottle {
                if (AppManager.teenageStatus == 1) {
                    ToastUtils.showAppToast("青少年模式下无法使用此功能")
                    return@clickThrottle
                }
                // A null item at the selected position ends the click without any request.
                val vipPrice =
                    openVipAdapter.getItem(openVipAdapter.selectedPosition) as VipPrice? ?: return@clickThrottle
                // The callback's Int becomes the cart id of the mall order; the price id is kept
                // for the refresh after payment.
                infoViewModel.activateVip(mapOf("id" to vipPrice.id.toString())) {
                    startToBuy(it, vipPrice.id)
                }

            }
        }
        openVipAdapter.setOnItemClickListener { _, _, position ->
            openVipAdapter.selectedPosition = position
            setOpenContent()
        }


        binding.tvProtocol.apply {
            movementMethod = object : LinkMovementMethod() {
                override fun onTouchEvent(
                    widget: TextView,
                    buffer: Spannable,
                    event: android.view.MotionEvent
                ): Boolean {
                    // Cleared on every touch, so tapping the protocol link shows no highlight.
                    widget.highlightColor = Color.TRANSPARENT
                    return super.onTouchEvent(widget, buffer, event)
                }
            }

            text = SpannableBuilder()
                .append("开通会员代表接受", RelativeSizeSpan(1f))
                .append("《会员服务协议》", RelativeSizeSpan(1f), object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        val bundle = Bundle().apply {
                            putLong("id", 46)
                            putString("String", "我已了解")
                        }
                        ProtocolDialog.show(requireActivity().supportFragmentManager, bundle)
                    }

                    // Drawn without underline or background, in the page's accent color.
                    override fun updateDrawState(ds: TextPaint) {
                        super.updateDrawState(ds)
                        ds.isUnderlineText = false
                        ds.bgColor = Color.TRANSPARENT
                        ds.color = strokeColor
                    }
                })
                .text
        }
        setOpenContent()

        ImageLoader.loadImageCropped(requireContext(), openVip?.detailImage, binding.ivDescribe)
        binding.tvDescribe.text = openVip?.dec
    }

    private fun resetActivate() {
        // 更新界面
        isActivate = true
        // For type 5 the switch is shown and checked. If its listener exists and the switch was
        // off, this fires the listener and sends updateVipStatus with status 1.
        if (type == 5) {
            vipStatus = true
            binding.clSwitch.isVisible = true
            binding.switchView.isChecked = true
        }
        setOpenContent()

    }

    private fun setOpenContent() {
        // For a selected price the text reads "确认协议并以 ￥" plus the formatted price plus " 开通", with
        // the yuan sign at half size and the price at 1.2 times. Once isActivate is true, the last
        // word becomes " 续费".
        binding.btnOpen.text =
            SpannableBuilder()
                .append("确认协议并以 ", ForegroundColorSpan(strokeColor))
                .append("￥", RelativeSizeSpan(0.5f))
                .apply {
                    val item = openVipAdapter.getItem(openVipAdapter.selectedPosition) as VipPrice?
                    append(item?.price.formatPrice(), RelativeSizeSpan(1.2f))
                }
                .append((if (isActivate) " 续费" else " 开通"), ForegroundColorSpan(strokeColor))
                .text
    }

    internal fun startToBuy(carID: Int, vipID: Int) {
        // Builds a mall order for the given cart id with no address and no point deduction. On
        // success it refreshes VIP info for vipID and switches the page to renewal mode.
        PayUtil.createOrderAndGetAllPayWay(
            lifecycleScope,
            requireActivity(),
            CreateOrderRequest(
                type = OrderType.MallOrder,
                payType = OrderPayType.MallOrder.orderPayType,
                isOrder = true,
                isHasAddress = false,
                "",
                isBehalfPay = "0",
                carIds = carID.toString(),
                "",
                isUsePointDeduct = "0",
                ""
            ),
            onSucc = {
                ToastUtils.showAppToast("购买成功，刷新界面")
                infoViewModel.refreshVipInfo(vipID)
                // 更新界面
                resetActivate()
            }
        )
    }

    private fun updateViewStatus(status: Int) {
        // The first callback toasts its argument. The second flips the switch back under the
        // revert flag, so the listener does not send the opposite status.
        infoViewModel.updateVipStatus(
            mapOf("status" to status.toString()),
            { ToastUtils.showAppToast(it.toString()) },
            {
                //恢复ui
                isRevertingSwitch = true
                binding.switchView.isChecked = !binding.switchView.isChecked
                isRevertingSwitch = false
            })
    }
}
