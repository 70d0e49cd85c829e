/*
 * Opens the comment input dialog to reply to the comment at a list position, and keeps that item
 * visible above the keyboard while the dialog is open. Unlike NestedReplyClickAction, the
 * submission arrives through onComment, which forwards the id and name reported by the dialog,
 * while onResult only runs the default. Keyboard handling follows the same scheme. The scroll
 * offset is stored while the keyboard is hidden, and the list bottom is padded by the keyboard
 * height before scrolling. On dismiss, the offset and the padding are restored.
 */
package com.jalriza.square.view

import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.chad.library.adapter4.BaseQuickAdapter
import com.jalriza.square.R
import com.jalriza.square.data.CommentBean
import com.jalriza.square.dialog.CommentInputDialog
import app.util4.toJson
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.util.DebugLog

internal class ReplyClickAction(
    private val adapter: BaseQuickAdapter<*, *>,
    private val position: Int,
    private val activity: SquareNoteActivity,
    private val itemView: View?,
) : () -> Unit {
    override fun invoke() {
        // Assumes the adapter's item at position is a CommentBean. The cast throws otherwise.
        val comment = adapter.getItem(position) as CommentBean
        val bundle = Bundle()
        // Here id is the comment's own id, and user_id is passed as well.
        bundle.putLong("id", comment.id)
        bundle.putString("name", comment.nickname)
        bundle.putLong("user_id", comment.userId)

        CommentInputDialog.Launcher.show(
            activity.supportFragmentManager,
            bundle,
            object : CommentInputDialog.CommentListener {
                override fun onComment(
                    id: Long,
                    userId: Long,
                    name: String,
                    value: String
                ) {
                    // Sends value as a reply under the id reported by the dialog, with the
                    // reported name as the nickname.
                    activity.requestComment(value, id, nickname = name)
                }

                override fun onResult(value: String) {
                    super.onResult(value)
                }

                override fun onDismiss() {
                    super.onDismiss()
                    // Returns to the stored scroll offset over 300 ms, then restores the normal
                    // bottom padding after the same delay.
                    activity.lifecycleScope.launch {
                        activity.binding.nsvContent.smoothScrollTo(0, activity.commentScrollY, 300)
                        delay(300)
                        activity.binding.rvComments.setPadding(
                            activity.padding,
                            activity.padding,
                            activity.padding,
                            activity.padding
                        )
                    }
                }

                override fun onKeyboardHeight(keyboardHeight: Int, isKeyboardShowing: Boolean) {
                    // The offset stored here is restored by onDismiss.
                    if (!isKeyboardShowing) {
                        // 保存当前的滚动高度
                        activity.commentScrollY = activity.binding.nsvContent.scrollY
                    }

                    DebugLog.debug("当前滚动位置 ${activity.commentScrollY}")
                    // 获取当前时间控件的高度与整个区域的高度
                    val time = itemView?.findViewById<View>(R.id.tv_time)
                    // If itemView is null or has no tv_time view, timeLocation stays [0, 0].
                    val timeLocation = IntArray(2)
                    time?.getLocationOnScreen(timeLocation)

                    val content = itemView?.findViewById<View>(R.id.tv_content)

                    val location = IntArray(2)
                    itemView?.getLocationOnScreen(location)
                    // h is the lowest screen y the keyboard does not cover. For example, screenH
                    // 2000 with an 800 px keyboard gives 1200.
                    val h = activity.screenH - keyboardHeight
                    // content!! requires itemView and its tv_content view to be present. Otherwise
                    // it throws before any padding change.
                    DebugLog.debug("当前Item的 坐标  ${location.toJson()}  屏幕高度 $h  整个item 高度 ${content!!.measuredHeight}")
                    // The time label lies below h, so the keyboard covers it. The list is padded
                    // by the keyboard height so there is room to scroll the item up.
                    if (timeLocation[1] > h) { // 弹出高度
                        activity.binding.rvComments.setPadding(
                            activity.padding,
                            activity.padding,
                            activity.padding,
                            keyboardHeight
                        )
                        // Relayout so the added padding extends the scroll range before the
                        // delayed scroll.
                        activity.binding.nsvContent.requestLayout()
                        activity.lifecycleScope.launch {
                            // After 100 ms, scrolls by the item's overshoot past h, plus the
                            // content and time heights and 10 px. For example, top 1300, h 1200
                            // and heights 150 and 40 scroll by 300 px.
                            delay(100)
                            DebugLog.debug("需要移动的距离 ${location[1] - h}")
                            (activity.binding).nsvContent.smoothScrollBy(
                                0,
                                location[1] - h + content.measuredHeight + time!!.measuredHeight + 10
                            )
                        }
                        // 如果当前评论区可读取长度 小于键盘高度时 将评论区往下移动一小段距离
                    } else if (isKeyboardShowing) { // 收缩高度
                        // 当点击回复其他评论时 无论评论区滚动到哪个位置 只需要省去一定距离显示评论的位置
                        // 而不是直接收缩 导致回复评论无法显示位置

                        activity.binding.rvComments.setPadding(
                            activity.padding,
                            activity.padding,
                            activity.padding,
                            keyboardHeight
                        )
                        // The keyboard is up and the time label is above h. The padding is still
                        // added so the list can be scrolled while the keyboard is open.
                        activity.binding.nsvContent.requestLayout()
                        // timeLocation[1] - h is zero or negative here, so the view scrolls down.
                        // For example, a label at 900 with h 1200 scrolls by -300.
                        activity.binding.nsvContent.smoothScrollBy(0, timeLocation[1] - h)
                    }
                }
            })
    }
}
