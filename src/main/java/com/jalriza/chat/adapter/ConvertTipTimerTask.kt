/*
 * Timer task that runs once a press has been held: it marks the adapter as long-pressed, then on
 * the UI thread vibrates and may open the convert menu for the chat.
 */
package com.jalriza.chat.adapter

import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentActivity
import com.jalriza.chat.db.entity.MergerChat
import java.util.TimerTask

class ConvertTipTimerTask(
    private val adapter: ChatAdapter,
    private val chat: MergerChat,
    private val view: TextView,
    private val layout: ConstraintLayout
) : TimerTask() {
    override fun run() {
        // Set on the timer thread before the UI work is queued.
        adapter.isLongPressed = true
        (adapter.context as FragmentActivity).runOnUiThread {
            // View work has to run on the main thread, so it is posted through the activity; the
            // adapter's context must be a FragmentActivity or the cast throws.
            runConvertTip(adapter, chat, view, layout)
        }
    }

    private fun runConvertTip(
        adapter: ChatAdapter, item: MergerChat, view: TextView, layout: ConstraintLayout
    ) {
        adapter.vibrate()
        // The vibration always happens, but the menu opens only when convertContent is neither
        // null nor empty.
        if (!item.convertExtraInfo?.convertContent.isNullOrEmpty()) {
            adapter.showConvertMenu(view, layout, item)
        }
    }

}
