package com.jalriza.chat.widget.select_text

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView

/**
 * The long-press menu over a chat bubble: a dark row of icon-and-title items above the bubble (below
 * it when there is no room above). isText marks a text bubble's menu (kept for the callers).
 */
class MessageMenuPopup(private val context: Context, private val anchor: View, val isText: Boolean) {

    interface OnItemClickListener {
        fun onClick()
    }

    private val items = mutableListOf<Triple<Int, String, OnItemClickListener>>()
    private var window: PopupWindow? = null
    private var onDismiss: (() -> Unit)? = null

    val itemCount get() = items.size
    val titles get() = items.map { it.second }

    fun addItem(icon: Int, title: String, listener: OnItemClickListener) = apply { items.add(Triple(icon, title, listener)) }

    fun setOnDismissListener(action: () -> Unit) = apply { onDismiss = action }

    /** Runs the action of the item with this title, as a tap on it does. */
    fun click(title: String) {
        val item = items.firstOrNull { it.second == title } ?: return
        dismiss()
        item.third.onClick()
    }

    fun show() {
        if (items.isEmpty()) return
        val density = context.resources.displayMetrics.density
        val row = LinearLayout(context).apply {
            orientation = LinearLayout.HORIZONTAL
            background = GradientDrawable().apply {
                setColor(Color.parseColor("#4C4C4C"))
                cornerRadius = 8 * density
            }
            val pad = (6 * density).toInt()
            setPadding(pad, pad, pad, pad)
        }
        items.forEach { (icon, title, listener) ->
            val cell = LinearLayout(context).apply {
                orientation = LinearLayout.VERTICAL
                gravity = Gravity.CENTER
                val pad = (8 * density).toInt()
                setPadding(pad, 0, pad, 0)
                setOnClickListener {
                    dismiss()
                    listener.onClick()
                }
            }
            if (icon != 0) cell.addView(ImageView(context).apply { setImageResource(icon) },
                LinearLayout.LayoutParams((22 * density).toInt(), (22 * density).toInt()))
            // wrap_content: as a vertical row's default (match_parent) child it took the icon's width and cut the words
            cell.addView(TextView(context).apply {
                text = title
                textSize = 12f
                setTextColor(Color.WHITE)
            }, LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT))
            row.addView(cell)
        }
        row.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
        val popup = PopupWindow(row, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true)
        popup.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        popup.isOutsideTouchable = true
        popup.setOnDismissListener { onDismiss?.invoke() }
        window = popup
        val location = IntArray(2)
        anchor.getLocationOnScreen(location)
        val above = location[1] - row.measuredHeight
        val x = location[0] + (anchor.width - row.measuredWidth) / 2
        val y = if (above > 0) above else location[1] + anchor.height
        try {
            popup.showAtLocation(anchor, Gravity.NO_GRAVITY, x.coerceAtLeast(0), y)
        } catch (e: Exception) {
            // the anchor is not attached to a window
        }
    }

    fun isShowing() = window?.isShowing == true

    fun dismiss() {
        window?.dismiss()
        window = null
    }
}
