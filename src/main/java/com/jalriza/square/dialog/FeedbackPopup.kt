/*
 * Shows a floating two-column menu of feedback choices next to a touch point and passes the picked
 * entry to a callback. showAt stores the anchor, touch coordinates, visible Y range and callback.
 * It then calls initPopup, which builds the binding, grid, adapter and PopupWindow. After that,
 * layoutPopup measures the window, picks a screen position and shows it. layoutPopup reads the
 * fields and popupWindow that initPopup sets, so the two must run in that order. Picking an entry
 * or tapping the background dismisses the window, and every dismissal puts back the host
 * activity's window alpha, which is dimmed while the menu shows.
 */
package com.jalriza.square.dialog

import drafts.VersionFeedbackAdapter
import android.app.Activity
import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.PopupWindow
import androidx.recyclerview.widget.GridLayoutManager
import app.AppContextHolder
import com.jalriza.business.data.VersionConfig
import app.square.binding.DialogPostMenuBinding
import app.util4.JsonUtil
import app.util.DebugLog

class FeedbackPopup(private val context: Context) {
    private var binding: DialogPostMenuBinding? = null
    private var popupWindow: PopupWindow? = null
     var anchorView: View? = null
    private var anchorX = 0f
    private var touchY = 0f
    private var clickY = 0f
    private var screenHeight = 0f
    /**
     * Top and bottom screen Y of the visible area; layoutPopup reads indexes 0 and 1, so the list
     * needs at least two items.
     */
    private var yRanges: List<Int> = listOf(0, 0)
    private var onClick: ((VersionConfig.ChildFeedback) -> Unit)? = null

    /**
     * Each call builds a fresh binding and PopupWindow. anchor must not be null, because
     * layoutPopup reads it with !!. Returns the window already shown.
     */
    fun showAt(
        anchor: View?,
        touchX: Float,
        y: Float,
        itemClickY: Float,
        viewYRange: List<Int>,
        clickCallback: (VersionConfig.ChildFeedback) -> Unit
    ): PopupWindow? {
        this.anchorView = anchor
        this.anchorX = touchX
        this.touchY = y
        this.clickY = itemClickY
        this.onClick = clickCallback
        this.yRanges = viewYRange

        initPopup()
        layoutPopup()
        return popupWindow
    }

    private fun initPopup() {
        // 计算屏幕高度
        screenHeight = AppContextHolder.get().resources.displayMetrics.heightPixels.toFloat()
        // 初始化 ViewBinding
        binding = DialogPostMenuBinding.inflate(LayoutInflater.from(context), null, false)
        // 创建 adapter
        val adapter = VersionFeedbackAdapter()
        // Two spans per row; FeedbackSpanSizeLookup lets view type 1 entries fill both.
        binding?.rvMenu?.apply {
            layoutManager = GridLayoutManager(context, 2).apply {
                spanSizeLookup = FeedbackSpanSizeLookup(adapter)
            }
            this.adapter = adapter
        }
        // 填充配置
        adapter.submitList(FeedbackListProvider.buildFeedbackList())

        // 点击事件
        adapter.setOnItemClickListener { _, view, position ->
            onItemClick(
                adapter, view, position
            )
        }
        binding?.viewBg?.setOnClickListener { onBackgroundClick(it) }

        // 创建 PopupWindow
        popupWindow = PopupWindow(binding?.root, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true).apply {
            setBackgroundDrawable(ColorDrawable(android.graphics.Color.TRANSPARENT))
            isOutsideTouchable = true
        }
        binding?.root?.apply {
            // Starts at half size and fully transparent, so the animation at the end of
            // layoutPopup grows and fades it in.
            scaleX = 0.5f
            scaleY = 0.5f
            alpha = 0f
        }

    }

    private fun layoutPopup() {
        // 计算位置
        val location = IntArray(2)
        anchorView!!.getLocationOnScreen(location)
         // Measured with UNSPECIFIED so width and height are known before the window is shown,
         // which the position math needs.
         popupWindow!!.contentView.measure(
            View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED
        )
        val popWidth = popupWindow!!.contentView.measuredWidth
        val popHeight = popupWindow!!.contentView.measuredHeight
        // Centres the popup on the touch, e.g. anchor left 100 + touchX 50 - width 200/2 = x 50.
        var x = (location[0] + anchorX -popWidth/2 ).toInt()
        val popH = (binding?.root?.measuredHeight?:0)
        var y: Int
        DebugLog.debug("mTouchY $touchY  popH $popH   screenH $screenHeight ")
        // 如果点击位置 在屏幕下部分,弹窗就显示在点击位置的上方
        if (touchY + popH * 1.0f > screenHeight) {
            // The downward arrow and reverse layout go with the above-the-touch position; the
            // normal pair is hidden.
            binding?.ivArrow?.visibility = View.GONE
            binding?.ivArrowDown?.visibility = View.VISIBLE
            binding?.includeNormal?.root?.visibility = View.GONE
            binding?.includeReverse?.root?.visibility = View.VISIBLE
            // The popup's bottom edge lands on the item click Y, e.g. clickY 1500 - 400 = y 1100.
            y = clickY.toInt() - popH
            DebugLog.debug("mClickY $clickY viewYRange ${JsonUtil.toJson(  yRanges)}")
            // 点击位置靠近可视区域上下边缘时，偏移 100px
            if( yRanges[0] <= clickY.toInt() && clickY.toInt() <=yRanges[0] +100){
                y+= 100
            }else if(yRanges[1] - 100 <= clickY.toInt() && clickY.toInt() <=yRanges[1]){
                y-= 100
            }
        } else {
            // Below the touch the top edge sits at touchY itself.
            y= touchY.toInt()
        }
        val displayMetrics = context.resources.displayMetrics
        // 处理越界
        if (x < 0) x = 0
        if (x + popWidth > displayMetrics.widthPixels) {
            x = displayMetrics.widthPixels - popWidth
        }
        if (y < 0) y = 0
        // 设置 alpha 恢复
        popupWindow?.setOnDismissListener {
            restoreAlpha()
        }
        // Needs context to be an Activity, since setWindowAlpha casts it.
        setWindowAlpha(context, 0.5f)
        popupWindow!!.showAtLocation(anchorView, Gravity.NO_GRAVITY, x, y)
        // 显示动画
        binding?.root?.animate()?.scaleX(1f)?.scaleY(1f)?.alpha(1f)
            ?.setDuration(200)
            ?.start()
    }

    class FeedbackSpanSizeLookup(private val feedbackAdapter: VersionFeedbackAdapter) :
        GridLayoutManager.SpanSizeLookup() {
        override fun getSpanSize(position: Int): Int {
            // Type 1 entries are titles and take the full row; others take one of the two columns.
            return if (feedbackAdapter.getItemViewType(position)== 1) 2 else 1
        }
    }

    private fun onItemClick(adapter: VersionFeedbackAdapter, view: View, position: Int) {
        val item = adapter.getItem(position)
        if (item == null) return
        // Title rows are ignored and leave the popup open.
        if (item.itemType== 1) return // 跳过标题
        onClick?.invoke(item)
        dismissPopup()
    }

    private fun onBackgroundClick(view: View) {

        dismissPopup()
    }

    private fun dismissPopup() {
        // The isShowing check makes a second call after dismissal do nothing.
        if (popupWindow?.isShowing == true) {
            popupWindow?.dismiss()
        }
    }

    /**
     * Changes the whole activity window's alpha; FLAG_DIM_BEHIND is added on every call, including
     * the restore to 1.0.
     */
    private fun setWindowAlpha(context: Context, alpha: Float) {
        val act = context as Activity
        val lp = act.window.attributes
        lp.alpha = alpha
        act.window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        act.window.attributes = lp
    }

    private fun restoreAlpha() {
        // 恢复透明度
        setWindowAlpha(context, 1.0f)
    }


}
