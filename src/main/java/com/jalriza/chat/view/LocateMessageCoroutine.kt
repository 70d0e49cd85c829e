/*
 * Scrolls the message list to a row, sends a highlight payload for that row after a pause, then
 * resets the trailing load state; it must run in a coroutine and reads the activity's list,
 * adapter and load-state helper.
 */
package com.jalriza.chat.view

import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter4.loadState.LoadState
import com.jalriza.chat.db.entity.MergerChat
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.delay

/**
 * 定位消息的协程 body: 滚动 → 设置 load state → delay(150) → notifyItemChanged 高亮
 * → delay(350) → 再设置 load state.
 */
internal class LocateMessageCoroutine(
    private val scrollToBottom: Ref.BooleanRef,
    private val activity: ChatActivity,
    private val position: Int,
    private val chats: List<MergerChat>,
) {

    /**
     * 执行一次定位: scrollToBottom 为 true 时滚到 adapter 最后一项, 否则滚到 position;
     * 高亮时文本消息额外带上 extraSearchKeyword.
     */
    suspend fun run() {
        // A nullable cast, so without a LinearLayoutManager both scroll calls are skipped.
        val layoutManager = activity.binding.rvList.layoutManager as LinearLayoutManager?
        if (scrollToBottom.element) {
            layoutManager?.scrollToPositionWithOffset(activity.msgAdapter.itemCount - 1, 0)
        } else {
            layoutManager?.scrollToPositionWithOffset(position, 0)
        }
        activity.msgAdapterHelper.leadingLoadState = LoadState.NotLoading(false)
        delay(150)
        // position must be a valid index into chats even when scrolling to the bottom, or this
        // throws.
        val chat = chats[position]
        activity.msgAdapter.notifyItemChanged(
            position,
            if (chat.isTypeContent()) {
                arrayOf("notify_locate", activity.extraSearchKeyword)
            } else {
                arrayOf("notify_locate")
            }
        )
        delay(350)
        activity.msgAdapterHelper.trailingLoadState = LoadState.NotLoading(false)
    }
}
