package com.jalriza.square.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.View
import com.jalriza.business.widget.menu_dialog.DialogMenuBean
import com.jalriza.business.widget.menu_dialog.DialogMenuPopWindow
import com.jalriza.square.R
import com.jalriza.square.view.ReleaseActivity
import app.util4.JsonUtil
import app.util.DebugLog

/**
 * 发布工具类 - 管理发布弹窗菜单
 *
 * 【English】
 * A singleton helper for building and showing the release popup menu.
 */
object ReleasePopupHelper {

    // 三个底部弹窗选项 / the three items shown in the popup menu
    val chatRoomMenuItem = DialogMenuBean(R.drawable.ic_release_create_chat_room, "  " + "新建派对" + "  ")
    val imageMenuItem    = DialogMenuBean(R.drawable.ic_release_image,            "  " + "发布心情" + "  ")
    val videoMenuItem    = DialogMenuBean(R.drawable.ic_release_video,            "  " + "发布视频" + "  ")

    // 当前正在显示的浮窗引用
    // Reference to the currently displayed popup
    var popupWindow: DialogMenuPopWindow? = null

    /**
     * 释放弹窗引用 / Release the popup reference
     */
    fun dismissPopup() {
        // This only drops the reference; the window itself is not dismissed here.
        popupWindow = null
    }

    /**
     * 显示发布选项弹窗 / Show the release options popup
     *
     * @param activity       用于创建 DialogMenuPopWindow / used to create the popup window
     * @param anchorView     浮窗的锚点 View（相对它定位） / anchor view for popup positioning
     * @param upward         true=向上弹，false=向下弹 / whether popup opens upward or downward
     * @param showNewParty   true=显示"新建派对"选项，false=不显示
     *                       / whether to show the "New Party" option
     * @param offset         向下弹时 X、Y 坐标微调 px / X and Y position adjustment in pixels when opening downward
     * @param onNewPartyClick 用户点击"新建派对"时的回调
     *                       / callback when user taps "New Party"
     * @param onItemClick    用户点击"发布心情"或"发布视频"时的回调，传入配置好的 ReleaseActivity 的 Intent
     *                       / callback when user taps a release option; receives the pre-built Intent
     */
    fun showPopup(
        activity: Activity,
        anchorView: View,
        upward: Boolean = false,
        showNewParty: Boolean = false,
        offset: Int = 0,
        onNewPartyClick: (() -> Unit)? = null,
        onItemClick: ((Intent) -> Unit)? = null,
    ) {
        // 根据 showNewParty 决定弹窗菜单包含的选项列表
        // Build the option list based on whether "New Party" should appear.
        val listPopItems = mutableListOf(imageMenuItem, videoMenuItem)
        if (showNewParty) {
            // Click positions follow list order, so position 2 exists only when this item is
            // added. The click mapping below relies on that.
            listPopItems.add(chatRoomMenuItem)   // "新建派对" 放在列表最后 / add at end of list
        }

        // 创建弹窗并赋值给成员变量
        // Create the popup and keep it in the member var so it can be referenced later
        val popupWindow = DialogMenuPopWindow(activity, listPopItems, 1, upward)
        // Any earlier popup reference is overwritten without being dismissed.
        ReleasePopupHelper.popupWindow = popupWindow

        // 加载布局并放置位置 / Measure content then position relative to anchor
        val mContentView = popupWindow.contentView
        // Both specs 0 mean UNSPECIFIED, which yields the content's natural size before the popup
        // is shown.
        mContentView.measure(0, 0)
        val popupHeight = mContentView.measuredHeight
        val popupWidth = mContentView.measuredWidth

        val location = IntArray(2)
        anchorView.getLocationOnScreen(location)
        DebugLog.debug("location " + location[1] + " , " + "popupH " + popupHeight + " , " + "parentView " + anchorView.measuredHeight + " - " + " " + anchorView.measuredWidth)
        // showAtLocation定位
        if (upward) {
            // Upward, the left edges align and the popup's bottom sits at the anchor's top.
            popupWindow.showAtLocation(anchorView, Gravity.NO_GRAVITY, location[0], location[1] - popupHeight)
        } else {
            // Downward, the top sits 20 px above the anchor's bottom, plus offset. For example,
            // y=100, height 50 and offset 0 give 130.
            val ym = location[1] + anchorView.measuredHeight - 20 + offset
            DebugLog.debug(" location " + JsonUtil.toJson(location) + "    popup w:" + popupWidth + " h:" + popupHeight + "   parentView w:" + anchorView.measuredWidth + " h:" + anchorView.measuredHeight)
            // The right edge ends 30 px inside the anchor's right edge, plus offset. For example,
            // x=500, anchor width 80, popup width 200 and offset 0 give 350.
            popupWindow.showAtLocation(anchorView, Gravity.NO_GRAVITY, location[0] - popupWidth + anchorView.measuredWidth - 30 + offset, ym)
        }

        // 对 Item 设置监听放在后面
        popupWindow.setOnItemClickListener { position ->
            // 菜单顺序为 [发布心情, 发布视频, 新建派对]
            // Menu order is [image, video, new party]; position 2 is "New Party".
            val type = when (position) {
                // Positions 0 and 1 pass through as the release type. Position 2 goes to
                // onNewPartyClick.
                0 -> 0
                1 -> 1
                else -> position
            }
            if (type == 2) {
                onNewPartyClick?.invoke()
            } else {
                releasePost(activity, type, onItemClick)
            }
        }
    }

    /**
     * 发布帖子 / launch release activity for post
     */
    private fun releasePost( activity: Activity, type: Int, onResult: ((Intent) -> Unit)? = null) {
        val bundle = Bundle().apply {
            // The type travels in the intent extras under the key "Int".
            putInt("Int", type)
        }
        val intent = Intent(activity, ReleaseActivity::class.java)
        intent.putExtras(bundle)
        // The intent is only built here; starting it is left to the callback, so a null callback
        // does nothing.
        onResult?.invoke(intent)
    }
}
