/*
 * Shows a membership purchase screen: it loads one membership record through InfoViewModel, paints
 * the page in that record's accent color and lists its price options and permissions in two grids.
 * The selected price option drives the pay button's label. Pressing the button activates the
 * option and then starts an order through PayUtil, and a successful payment reloads the record to
 * refresh the expiry date and label. A switch, visible only while membership is active, sends
 * status updates and flips itself back when the update fails. The activity's strokeColor and
 * isActivate fields are shared by the rendering methods and the inner permission adapter.
 */
package com.jalriza.main.view

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.StateListDrawable
import android.os.Bundle
import android.text.Spannable
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.chad.library.adapter4.BaseQuickAdapter
import com.gyf.immersionbar.ImmersionBar
import com.hjq.bar.TitleBar
import com.jalriza.business.data.CreateOrderRequest
import com.jalriza.business.data.ListenVip
import com.jalriza.business.data.OrderPayType
import com.jalriza.business.data.OrderType
import com.jalriza.business.dialog.ProtocolDialog
import com.jalriza.business.ext.formatPrice
import com.jalriza.business.manager.ARouteManager
import com.jalriza.business.util.PayUtil
import com.jalriza.business.widget.GridItemDecoration
import com.jalriza.common.manager.AppManager
import com.jalriza.main.adapter.OpenVipAdapter
import com.jalriza.main.databinding.ActivityVipSubscribeBinding
import com.jalriza.main.databinding.ItemVipsDescBinding
import com.jalriza.main.viewmodel.InfoViewModel
import app.base.BaseViewModel
import app.util.DebugLog
import app.util.ImageLoader
import app.util.OutlineHelper
import app.util.ScreenUtil
import app.util.SpannableBuilder
import app.util.ToastUtils
import app.util.clickThrottle
import dagger.hilt.android.AndroidEntryPoint
import com.hjq.bar.OnTitleBarListener as TitleBarListener

@AndroidEntryPoint
@Route(path = "/main/VipSubscribeActivity")
class VipSubscribeActivity :
    Hilt_VipSubscribeActivity<ActivityVipSubscribeBinding, BaseViewModel>() {

    /**
     * Scoped to this activity and created on first access; both loading and the status, activation
     * and subscription calls go through it.
     */
    private val infoViewModel: InfoViewModel by viewModels()

    private val openVipAdapter: OpenVipAdapter by lazy { OpenVipAdapter() }
    private val vipDescAdapter: VipDescAdapter by lazy { VipDescAdapter() }

    /**
     * Hex color string passed to Color.parseColor in several places; initVip replaces it with the
     * server color, and VipDescAdapter reads it at bind time.
     */
    private var strokeColor = "#FFFFFF"
    /**
     * True while the membership's expiry time lies in the future; it decides whether the switch
     * row shows and whether the button says 续费 or 开通.
     */
    private var isActivate: Boolean = false
    /**
     * Set only around the programmatic switch revert in updateViewStatus, so the checked-change
     * listener returns early instead of sending another update.
     */
    private var isRevertingSwitch: Boolean = false

    /**
     * Shared radius: the outline of clDetail and the top corners of the clDesc border both use it,
     * so the two shapes line up.
     */
    private var cardviewCorner = 60f

    /**
     * The empty state array matches every view state, so this single item is always used: a
     * transparent fill and a 3-pixel stroke of the accent color at alpha 100 of 255.
     */
    private fun createBorderSelector(strokeColor: String): StateListDrawable {
        val corner = cardviewCorner
        val selector = StateListDrawable()

        selector.addState(
            intArrayOf(),
            GradientDrawable().apply {
                val rgb = hexToRgb(strokeColor)
                setColor(Color.TRANSPARENT)
                setStroke(3, Color.argb(100, rgb[0], rgb[1], rgb[2]))
                // Pairs run top-left, top-right, bottom-right, bottom-left (x then y), so only the
                // top two corners are rounded.
                cornerRadii = floatArrayOf(
                    corner, corner, corner, corner,
                    0f, 0f,     // 右下角（0 表示直角）
                    0f, 0f      // 左下角（0）
                )
            }
        )
        return selector
    }


    /**
     * Runs initVip only after a successful load; on failure loadVipList shows the retry view
     * instead.
     */
    override fun initData() {
        loadVipList {
            initVip(it)
        }
    }

    /**
     * 显示vip
     */
    fun initVip(it: ListenVip) {
        this.strokeColor = it.color

        // The server time is in seconds, so it is scaled to milliseconds before comparing; a time
        // of 0 gives 0 > now, so the membership counts as inactive.
        isActivate = it.time.toLong().times(1000) > System.currentTimeMillis()
        binding.tvDate.text = it.formatDate()
        ImageLoader.loadImage(this, it.icon, binding.ivIcon)
        ImageLoader.loadImage(this, it.background, binding.bgVip)
        val strokeColor = ColorStateList.valueOf(Color.parseColor(strokeColor))
        binding.bgView.backgroundTintList = strokeColor
        binding.btnOpen.strokeColor = strokeColor
        binding.clDesc.background = createBorderSelector(strokeColor = this.strokeColor)

        // Set before submitList so rows bound from the new list use the new color.
        openVipAdapter.strokeColor = it.color
        openVipAdapter.submitList(it.prices)
        vipDescAdapter.submitList(it.permissions)
        // Called after submitList so getItem can find the selected price in the new list.
        setOpenContent()
        binding.clSwitch.visibility = if (isActivate) View.VISIBLE else View.GONE

        val protocolBuilder = SpannableBuilder()
            .append("开通会员代表接受", RelativeSizeSpan(1f)) // 相对于默认字体大小
            .append("《会员服务协议》", RelativeSizeSpan(1f), object : ClickableSpan() {
                override fun onClick(widget: View) {
                    val bundle = Bundle().apply {
                        putLong("id", 46)  // 46当开通会员时的协议
                        putString("String", "我已了解")
                    }
                    ProtocolDialog.show(supportFragmentManager, bundle)
                }

                // Tints the link with the current accent color and drops the underline and
                // background.
                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    ds.bgColor = Color.TRANSPARENT
                    ds.color = Color.parseColor(this@VipSubscribeActivity.strokeColor)
                    ds.isUnderlineText = false
                }
            })
            .text
        binding.tvProtocol.text = protocolBuilder

        // The checked state is assigned before this call registers its listener, so the initial
        // value from status does not trigger an update.
        binding.switchView.isChecked = it.status == 1
        binding.switchView.setOnCheckedChangeListener { _, isChecked ->
            if (isRevertingSwitch) return@setOnCheckedChangeListener
            updateViewStatus(if (isChecked) 1 else 0)
        }
    }

    /**
     * 发起订阅
     */
    fun startToBuy(carID: Int, vipID: Int) {
        // Builds a mall order for the given carID, with no address and not paid by someone else.
        val createOrder = CreateOrderRequest(
            type = OrderType.MallOrder,
            payType = OrderPayType.MallOrder.orderPayType,
            isOrder = true,
            isHasAddress = false,
            addressId = "",
            isBehalfPay = "0",
            carIds = carID.toString(),
            message = "",
            "0",
            "",
            isVip = false
        )

        // After a successful payment, only the expiry date, the switch visibility and the button
        // label are refreshed; the icons, prices and permissions stay as they are.
        with(PayUtil) {
            createOrderAndGetAllPayWay(
                lifecycleScope,
                activity = this@VipSubscribeActivity,
                request = createOrder,
                onSucc = {
                    DebugLog.debug("购买成功，刷新界面")
                    loadVipList { listenVip ->
                        isActivate = listenVip.time.toLong().times(1000) > System.currentTimeMillis()
                        binding.tvDate.text = listenVip.formatDate()
                        binding.clSwitch.visibility = if (isActivate) View.VISIBLE else View.GONE
                        setOpenContent()
                    }
                }
            )
        }
    }

    /**
     * Reads the price of the currently selected option, so it must run again whenever the
     * selection, the list or isActivate changes. For example, when active it shows 确认协议并以 ￥<price>
     * 续费, with the currency sign at half size and the price at 1.2x.
     */
    fun setOpenContent() {
        val strokeColor = Color.parseColor(this.strokeColor)
        val item = openVipAdapter.getItem(openVipAdapter.selectedPosition)
        binding.btnOpen.text = SpannableBuilder()
            .append("确认协议并以 ", ForegroundColorSpan(strokeColor))
            .append("￥", RelativeSizeSpan(0.5f)) // 设置字体大小
            .append(item?.price.formatPrice(), RelativeSizeSpan(1.2f)) // 设置字体大小
            .append(" ${if (isActivate) "续费" else "开通"}", ForegroundColorSpan(strokeColor))
            .text
    }

    /**
     * Sends the status as a string, 1 for on and 0 for off. On error it inverts the switch back
     * under the isRevertingSwitch guard, so the UI matches the unchanged server state.
     */
    private fun updateViewStatus(state: Int) {
        infoViewModel.updateVipStatus(
            mapOf("status" to state.toString()),
            onResult = {
                ToastUtils.showAppToast(it.toString())
            },
            onError = {
                isRevertingSwitch = true
                binding.switchView.isChecked = !binding.switchView.isChecked
                isRevertingSwitch = false
            }
        )
    }

    /**
     * The callback runs before the pay and membership sections become visible. On error, both
     * sections are hidden and clFailure is shown; tapping it retries the load.
     */
    private fun loadVipList(block: (ListenVip) -> Unit) {
        infoViewModel.loadOpenVips(
            onResult = {
                block(it)
                binding.clPay.visibility = View.VISIBLE
                binding.clVip.visibility = View.VISIBLE
                binding.clFailure.visibility = View.GONE
            },
            onError = {
                binding.clPay.visibility = View.GONE
                binding.clVip.visibility = View.GONE
                binding.clFailure.visibility = View.VISIBLE
            }
        )
    }

    override fun initView() {
        ImmersionBar.with(this)
            .transparentStatusBar()
            .init()
        binding.titleBar.setOnTitleBarListener(object : TitleBarListener {
            override fun onLeftClick(titleBar: TitleBar) {
                super.onLeftClick(titleBar)
                finish()
            }

            override fun onRightClick(titleBar: TitleBar) {
                super.onRightClick(titleBar)

                // No chat page opens when otherToChatInstance is null.
                ARouteManager.otherToChatInstance?.mallToChatPage(
                    activity = this@VipSubscribeActivity,
                    msg = ""
                )

            }
        })

        OutlineHelper.applyExtendedRoundRectOutline(cardviewCorner, binding.clDetail)
        binding.statusBar.layoutParams = ConstraintLayout.LayoutParams(
            ConstraintLayout.LayoutParams.MATCH_PARENT,
            ScreenUtil.getStatusBarHeight(this)
        )
        ImageLoader.loadImage(this, AppManager.userAvatar, binding.ivAvatar)
        binding.tvName.text = AppManager.userName
        binding.rvType.run {
            adapter = openVipAdapter
            addItemDecoration(GridItemDecoration(3, 40, true))
        }
        binding.rvDesc.run {
            adapter = vipDescAdapter
            addItemDecoration(GridItemDecoration(2, 40, true))
        }

        // Stores the tapped position and rebuilds the button label from that option's price.
        openVipAdapter.setOnItemClickListener { _, view, position ->
            openVipAdapter.selectedPosition = position
            setOpenContent()
        }

        // A LinkMovementMethod is needed for the ClickableSpan in tvProtocol to receive taps;
        // clearing highlightColor on each touch stops a colored block from showing while the link
        // is pressed.
        binding.tvProtocol.movementMethod = object : LinkMovementMethod() {
            override fun onTouchEvent(widget: TextView, buffer: Spannable, event: MotionEvent): Boolean {
                widget.highlightColor = Color.TRANSPARENT
                return super.onTouchEvent(widget, buffer, event)
            }
        }

        // Teenage mode (teenageStatus == 1) blocks purchases. Without a selected item, nothing
        // happens. Otherwise activateVip's result is passed as carID to startToBuy.
        binding.btnOpen.clickThrottle {
            if (AppManager.teenageStatus == 1) {
                ToastUtils.showAppToast("青少年模式下无法使用此功能")
                return@clickThrottle
            }
            val item = openVipAdapter.getItem(openVipAdapter.selectedPosition)
            if (item != null) {
                infoViewModel.activateVip(
                    mapOf("id" to item.id.toString()),
                    onResult = {
                        startToBuy(it, item.id)
                    }
                )
            }
        }
        binding.clFailure.setOnClickListener {
            loadVipList {
                initVip(it)
            }
        }
    }

    /**
     * An inner class, so each bind reads the activity's current strokeColor rather than a copy.
     */
    inner class VipDescAdapter : BaseQuickAdapter<String, VipDescAdapter.VH>() {

        inner class VH(
            parent: ViewGroup,
            val binding: ItemVipsDescBinding = ItemVipsDescBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        ) : RecyclerView.ViewHolder(binding.root)

        override fun onBindViewHolder(holder: VH, position: Int, item: String?) {
            if (item == null) return
            val binding = holder.binding
            binding.tvDesc.text = item
            /**
             * Tints each permission chip with the accent color at alpha 100, matching the border
             * drawn by createBorderSelector.
             */
            val rgb = hexToRgb(strokeColor)
            binding.tvDesc.backgroundTintList =
                ColorStateList.valueOf(Color.argb(100, rgb[0], rgb[1], rgb[2]))
        }

        override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
            return VH(parent)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
