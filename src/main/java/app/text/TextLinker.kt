package app.text

import android.graphics.drawable.Drawable
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ImageSpan
import android.widget.TextView
import androidx.core.content.ContextCompat

/**
 * Draws the emoji codes of a message ("[微笑]" ...) as their pictures in a TextView (the registered
 * code → drawable table); phone numbers are left as text. Clicks and colours on the spans are not
 * drawn (the callers turn them off).
 */
class TextLinker private constructor(private val builder: Builder) {

    class Builder(
        val textView: TextView,
        val isNeedClickOnSpan: Boolean = false,
        val isNeedColorOnSpan: Boolean = false,
        val id: Int = 0,
    ) {
        internal var tel = false
        internal var emoji = true

        fun checkTel(check: Boolean) = apply { tel = check }
        fun checkEmoji(check: Boolean) = apply { emoji = check }

        /** Applies the spans to the TextView's current text. */
        fun setup(): TextLinker = TextLinker(this).also { it.apply() }
    }

    private fun apply() {
        val tv = builder.textView
        val text = tv.text ?: return
        if (!builder.emoji || emojis.isEmpty() || !text.contains('[')) return
        val spannable = text as? Spannable ?: SpannableString(text)
        val size = (tv.textSize * 1.2f).toInt()
        var found = false
        Regex("\\[[^\\[\\]]+]").findAll(spannable).forEach { m ->
            val res = emojis[m.value] ?: return@forEach
            val drawable: Drawable = ContextCompat.getDrawable(tv.context, res) ?: return@forEach
            drawable.setBounds(0, 0, size, size)
            spannable.setSpan(ImageSpan(drawable), m.range.first, m.range.last + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            found = true
        }
        if (found) tv.text = spannable
    }

    companion object {
        private val emojis = mutableMapOf<String, Int>()

        /** The emoji table: code ("[微笑]") → drawable. */
        fun registerEmojis(map: Map<String, Int>) {
            emojis.putAll(map)
        }
    }
}
