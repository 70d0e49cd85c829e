package com.jalriza.chat.widget.select_text

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.style.BackgroundColorSpan
import android.view.View
import android.widget.TextView

/**
 * Text selection on a chat bubble's TextView (the select-text helper the chat's adapter builds per
 * message; the library is not served). A long press selects the whole text, marks it with a
 * background span and tells the listener, which shows the adapter's own menu; reset() clears it.
 * The menu items of the builder are kept for the listener's menu; handle size, magnifier and pop
 * style are the library's looks and are only stored.
 */
class SelectTextHelper private constructor(private val builder: Builder) {

    private val textView: TextView = builder.textView
    private var listener: OnSelectListener? = null
    private var selectionSpan: BackgroundColorSpan? = null

    /** The selected text, "" when nothing is selected. */
    var selectedText: CharSequence = ""
        private set

    init {
        textView.setOnLongClickListener { view ->
            selectAll()
            listener?.onLongClick(view)
            true
        }
        textView.setOnClickListener {
            if (selectionSpan != null) reset() else listener?.onClick()
        }
        if (builder.selecting) selectAll()
    }

    fun setSelectListener(listener: OnSelectListener?) {
        this.listener = listener
    }

    /** Selects the whole text. */
    fun selectAll() {
        clearSpan()
        val text = textView.text ?: return
        if (text.isEmpty()) return
        val spannable = text as? Spannable ?: run {
            textView.setText(text, TextView.BufferType.SPANNABLE)
            textView.text as? Spannable
        } ?: return
        val span = BackgroundColorSpan(builder.selectedColor)
        spannable.setSpan(span, 0, spannable.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        selectionSpan = span
        selectedText = spannable.toString()
        builder.selecting = true
        listener?.onTextSelected(textView, selectedText)
        listener?.onSelectTextChanged(selectedText)
        if (builder.selectAll) listener?.onSelectAllShowCustomPop()
    }

    /** Clears the selection. */
    fun reset() {
        if (clearSpan()) listener?.onReset()
        builder.selecting = false
        selectedText = ""
    }

    /** Hides the selection marks (the selection is dropped as well). */
    fun hideSelectView() {
        clearSpan()
        builder.selecting = false
        listener?.onDismiss()
    }

    fun dismiss() = hideSelectView()

    fun destroy() {
        reset()
        listener = null
        textView.setOnLongClickListener(null)
        textView.setOnClickListener(null)
    }

    private fun clearSpan(): Boolean {
        val span = selectionSpan ?: return false
        (textView.text as? Spannable)?.removeSpan(span)
        selectionSpan = null
        return true
    }

    /** The menu entries a builder was given (icon, title, action). */
    val items: List<Triple<Int, String, Builder.OnItemClickListener>> get() = builder.items

    interface OnSelectListener {
        fun onClick()
        fun onLongClick(view: View?)
        fun onTextSelected(view: View?, text: CharSequence?)
        fun onDismiss()
        fun onClickUrl(url: String?)
        fun onSelectAllShowCustomPop()
        fun onReset()
        fun onDismissCustomPop()
        fun onScrolling()
        fun onSelectTextChanged(text: CharSequence?)
    }

    class Builder(
        val textView: TextView,
        internal var selecting: Boolean = false,
        val isPrivate: Boolean = false,
        val messageID: Int = 0,
    ) {
        internal var selectAll = true
        internal var selectedColor = Color.parseColor("#663A7BFF")
        internal val items = mutableListOf<Triple<Int, String, OnItemClickListener>>()
        internal var spanCount = 5
        internal var popBackground = 0
        internal var popArrow = 0

        fun isSelecting() = selecting
        fun setMagnifierShow(show: Boolean) = this
        fun setSelectAll(selectAll: Boolean) = apply { this.selectAll = selectAll }
        fun setCursorHandleSize(size: Int) = this
        fun setCursorHandleColor(color: Int) = this
        fun setSelectedColor(color: Int) = apply { selectedColor = color }
        fun setPopSpanCount(count: Int) = apply { spanCount = count }
        fun setPopStyle(background: Int, arrow: Int) = apply { popBackground = background; popArrow = arrow }
        fun addItem(icon: Int, title: String, listener: OnItemClickListener) = apply { items.add(Triple(icon, title, listener)) }
        fun build() = SelectTextHelper(this)

        interface OnItemClickListener {
            fun onClick()
        }
    }

    companion object {
        /** The emoji images the text shows for their codes (code → drawable). */
        val emojiMap = mutableMapOf<String, Int>()

        fun putEmojiMap(map: Map<String, Int>) {
            emojiMap.putAll(map)
        }
    }
}
