/*
 * Click action that swaps which of two views is visible and then asks the listener to resend the
 * chat.
 */
package com.jalriza.chat.adapter

import android.view.View
import com.jalriza.chat.db.entity.MergerChat

class ViewToggleClickAction(
    private val shownView: View?, private val hiddenView: View?,
    private val adapter: ChatAdapter, private val chat: MergerChat
) : (View) -> Unit {
    override fun invoke(view: View) {
        // 切换View
        shownView!!.visibility = View.VISIBLE
        // Both views must be non-null, or the call throws before the resend is requested.
        hiddenView!!.visibility = View.GONE
        adapter.listener?.onResend(chat)
    }
}
