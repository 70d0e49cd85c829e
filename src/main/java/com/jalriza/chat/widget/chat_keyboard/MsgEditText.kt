package com.jalriza.chat.widget.chat_keyboard

import android.content.Context
import android.text.Editable
import android.text.Spanned
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.view.KeyEvent
import androidx.appcompat.widget.AppCompatEditText

/**
 * The chat's input field with mentions: typing "@" asks the listener to choose members
 * (onChoose), insertSpan puts "@name " in as one piece that a backspace removes whole, and
 * allSpanId gives the ids of the mentions that are still in the text. Text changes are reported
 * through onTextChange.
 */
class MsgEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = androidx.appcompat.R.attr.editTextStyle,
) : AppCompatEditText(context, attrs, defStyleAttr) {

    interface OnChooseListener {
        /** "@" was typed. */
        fun onChoose()
        fun onTextChange(text: String?)
    }

    /** A mention in the text; the span covers "@name ". */
    class MentionSpan(val id: Long, val name: String, color: Int) : ForegroundColorSpan(color)

    private var chooseListener: OnChooseListener? = null
    private var inserting = false

    init {
        addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (!inserting && count == 1 && s != null && start < s.length && s[start] == '@') {
                    chooseListener?.onChoose()
                }
            }

            override fun afterTextChanged(s: Editable?) {
                chooseListener?.onTextChange(s?.toString())
            }
        })
    }

    fun setOnChooseListener(listener: OnChooseListener?) {
        chooseListener = listener
    }

    /** Inserts symbol + name + " " at the cursor as one mention of the member id. */
    fun insertSpan(symbol: String, name: String, id: Long) {
        val editable = text ?: return
        val piece = "$symbol$name "
        val start = selectionStart.coerceAtLeast(0)
        inserting = true
        editable.insert(start, piece)
        inserting = false
        editable.setSpan(MentionSpan(id, name, 0xFF3A7BFF.toInt()), start, start + piece.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        setSelection(start + piece.length)
    }

    /** The member ids of the mentions still in the text, in text order. */
    val allSpanId: List<Long>
        get() {
            val editable = text ?: return emptyList()
            return editable.getSpans(0, editable.length, MentionSpan::class.java)
                .sortedBy { editable.getSpanStart(it) }
                .map { it.id }
        }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_DEL && deleteMentionBeforeCursor()) return true
        return super.onKeyDown(keyCode, event)
    }

    /** A backspace right after a mention removes the whole mention. */
    private fun deleteMentionBeforeCursor(): Boolean {
        val editable = text ?: return false
        val cursor = selectionStart
        if (cursor <= 0 || cursor != selectionEnd) return false
        val span = editable.getSpans(cursor, cursor, MentionSpan::class.java)
            .firstOrNull { editable.getSpanEnd(it) == cursor } ?: return false
        val start = editable.getSpanStart(span)
        editable.removeSpan(span)
        editable.delete(start, cursor)
        return true
    }
}
