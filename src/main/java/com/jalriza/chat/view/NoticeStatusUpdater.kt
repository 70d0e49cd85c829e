package com.jalriza.chat.view

/**
 * 按 position 调用 adapter.notifyItemChanged (payload "notice-status"), 重绘该行的通知状态.
 */
class NoticeStatusUpdater(
    private val activity: ChatActivity,
    private val position: Int
) : (() -> Unit) {
    override fun invoke() {
        // The payload lets the bind step redraw only the notice status.
        activity.msgAdapter.notifyItemChanged(position, "notice-status")
    }
}
