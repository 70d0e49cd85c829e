package com.jalriza.chat.widget.emoji

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.chad.library.adapter4.BaseQuickAdapter
import com.jalriza.business.data.KeyValueEntity

/**
 * The enlarged preview of a GIF emoji on a long press in the emoji panel. In the own-emoji list
 * (isMySelf 1) it offers "删除", which hands the emoji's id (the entry's key) to setItemClick's
 * action. Lifting the finger closes it, unless the delete button is up; the list does not scroll
 * while it shows.
 */
class EmotionPreview2 private constructor(
    private val context: Context,
    private val parentView: RecyclerView,
    private val isMySelf: Int,
) : BaseQuickAdapter.OnItemLongClickListener<KeyValueEntity>, RecyclerView.OnItemTouchListener {

    private var window: PopupWindow? = null
    private var onDelete: ((String) -> Unit)? = null
    private var justSwitch = false

    fun setItemClick(action: (String) -> Unit) {
        onDelete = action
    }

    /** Set when the panel's tab changes: the next lift does not close a preview opened before. */
    fun setJustSwitch(value: Boolean) {
        justSwitch = value
    }

    val isShowing get() = window?.isShowing == true

    override fun onLongClick(adapter: BaseQuickAdapter<KeyValueEntity, *>, view: View, position: Int): Boolean {
        val item = adapter.getItem(position) ?: return false
        // the own list's first tile adds an emoji: nothing to preview
        if (isMySelf == 1 && position == 0) return false
        show(view, item)
        return true
    }

    private fun show(anchor: View, item: KeyValueEntity) {
        dismissPop()
        val density = context.resources.displayMetrics.density
        val box = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            gravity = Gravity.CENTER_HORIZONTAL
            background = GradientDrawable().apply {
                setColor(Color.WHITE)
                cornerRadius = 8 * density
            }
            val pad = (8 * density).toInt()
            setPadding(pad, pad, pad, pad)
        }
        val image = ImageView(context)
        box.addView(image, LinearLayout.LayoutParams((120 * density).toInt(), (120 * density).toInt()))
        Glide.with(context).load(item.value.toString()).into(image)
        if (isMySelf == 1) {
            box.addView(TextView(context).apply {
                text = "删除"
                setTextColor(Color.RED)
                gravity = Gravity.CENTER
                setOnClickListener {
                    dismissPop()
                    onDelete?.invoke(item.key)
                }
            })
        }
        val popup = PopupWindow(box, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, isMySelf == 1)
        popup.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        popup.isOutsideTouchable = true
        popup.setOnDismissListener { setScroll(true) }
        window = popup
        setScroll(false)
        try {
            popup.showAsDropDown(anchor, 0, -(anchor.height + (150 * density).toInt()))
        } catch (e: Exception) {
            // the list is not attached to a window
        }
    }

    private fun setScroll(enabled: Boolean) {
        (parentView.layoutManager as? DynamicScrollLinearLayoutManager)?.setScrollEnabled(enabled)
    }

    fun dismissPop() {
        window?.dismiss()
        window = null
        setScroll(true)
    }

    override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
        if (e.action == MotionEvent.ACTION_UP || e.action == MotionEvent.ACTION_CANCEL) {
            if (justSwitch) {
                justSwitch = false
            } else if (isMySelf != 1) {
                dismissPop()
            }
        }
        return false
    }

    override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {}

    override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {}

    companion object {
        fun newInstance(context: Context, themeColorId: Int = 0, parentView: RecyclerView, isMySelf: Int = 0) =
            EmotionPreview2(context, parentView, isMySelf)
    }
}
