/*
 * Opens the comment input dialog to reply to a nested comment, then keeps the replied item visible
 * above the keyboard. The dialog's listener sends submitted text to the activity with parentId and
 * the target comment's id and nickname. The keyboard callback stores the scroll offset while the
 * keyboard is hidden. When the keyboard shows, it pads the comment list's bottom by the keyboard
 * height and scrolls the item into view. On dismiss, the stored offset and the normal padding are
 * restored. The activity's commentScrollY, padding and screenH are shared with the activity and
 * with every other reply action.
 */
package com.jalriza.square.view

import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.jalriza.square.R
import com.jalriza.square.data.CommentBean
import com.jalriza.square.dialog.CommentInputDialog
import app.util4.toJson
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.util.DebugLog

internal class NestedReplyClickAction(
    private val comment: CommentBean?,
    private val activity: SquareNoteActivity,
    private val parentId: Long,
    private val itemView: View,
) : () -> Unit {
    override fun invoke() {
        // With no comment there is nothing to reply to, so no dialog opens.
        val comment = comment ?: return

        val bundle = Bundle()
        // The dialog receives the note's id and the target's nickname. No user_id is set here.
        bundle.putLong("id", activity.noteID)
        bundle.putString("name", comment.nickname)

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
                    super.onComment(id, userId, name, value)
                }

                override fun onResult(value: String) {
                    super.onResult(value)
                    // Posts the reply under parentId and addresses it to this comment by id and
                    // nickname.
                    activity.requestComment(value, parentId, comment.id, comment.nickname)
                }

                override fun onDismiss() {
                    super.onDismiss()
                    // Scrolls back to the offset stored while the keyboard was hidden, over 300
                    // ms. It waits that same 300 ms before removing the keyboard-sized bottom
                    // padding.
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
                    // The offset stored here is the one that onDismiss scrolls back to.
                    if (!isKeyboardShowing) {
                        // 保存当前的滚动高度
                        activity.commentScrollY = activity.binding.nsvContent.scrollY
                    }

                    // 获取当前时间控件的高度与整个区域的高度
                    val time = itemView.findViewById<View>(R.id.tv_time)
                    // This stays [0, 0] when the item has no tv_time view.
                    val timeLocation = IntArray(2)
                    time?.getLocationOnScreen(timeLocation)

                    val content = itemView.findViewById<View>(R.id.tv_content)

                    val location = IntArray(2)
                    itemView.getLocationOnScreen(location)
                    // h is the lowest screen y that the keyboard does not cover. For example,
                    // screenH 2000 with an 800 px keyboard gives 1200.
                    val h = activity.screenH - keyboardHeight
                    DebugLog.debug("当前Item的 坐标  ${location.toJson()}  屏幕高度 $h ")
                    // The time label lies below h, so the keyboard hides it. Padding by the
                    // keyboard height gives the scroll view enough range to lift the item.
                    if (timeLocation[1] > h) { // 弹出高度
                        activity.binding.rvComments.setPadding(
                            activity.padding,
                            activity.padding,
                            activity.padding,
                            keyboardHeight
                        )
                        // Forces a layout pass so the new padding is counted in the scroll range
                        // before scrolling.
                        activity.binding.nsvContent.requestLayout()
                        activity.lifecycleScope.launch {
                            // Waits for that layout, then scrolls by how far the item's top sits
                            // past h, plus the content and time heights. For example, top 1300, h
                            // 1200 and heights 150 and 40 scroll by 290 px.
                            delay(100)
                            DebugLog.debug("需要移动的距离 ${location[1] - h}")
                            (activity.binding).nsvContent.smoothScrollBy(
                                0,
                                location[1] - h + content!!.measuredHeight + time!!.measuredHeight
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
                        // The keyboard is up but the time label is already above h. The padding is
                        // still added so the list can be scrolled while the keyboard is open.
                        activity.binding.nsvContent.requestLayout()
                        // timeLocation[1] - h is zero or negative here, so the view scrolls down.
                        // For example, a time label at 900 with h 1200 scrolls by -300. With the
                        // keyboard hidden and the item visible, neither branch runs.
                        activity.binding.nsvContent.smoothScrollBy(0, timeLocation[1] - h)
                    }
                }
            })
    }
}
