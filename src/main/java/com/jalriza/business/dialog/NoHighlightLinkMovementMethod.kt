/*
 * A LinkMovementMethod that makes the TextView's tap highlight transparent before default link
 * handling.
 */
package com.jalriza.business.dialog

import android.graphics.Color
import android.text.Spannable
import android.text.method.LinkMovementMethod
import android.view.MotionEvent
import android.widget.TextView

class NoHighlightLinkMovementMethod  : LinkMovementMethod() {
    override fun onTouchEvent(
        widget: TextView,
        buffer: Spannable,
        event: MotionEvent
    ): Boolean {
         // The highlight color is reset on each touch, so any later change to it is overridden.
         widget.highlightColor = Color.TRANSPARENT
        return super.onTouchEvent(widget, buffer, event)
    }
}
