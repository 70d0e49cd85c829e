package com.jalriza.business.util

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.ImageSpan
import androidx.core.content.ContextCompat
import java.util.regex.Pattern

object SelectUtils {

    /**
     * Told once the emoji spans are in place.
     */
    abstract class TextInterceptor {
        abstract fun doText(text: CharSequence?, spannableString: SpannableString, index: Int)
    }

    /**
     * Puts an image span of size x size pixels over every emoji tag in stringBuilder. The keys of
     * emojiMap are regular expressions of the tags (such as \[微笑\]), the values drawable ids.
     * interceptor then gets content, the result and the number of emoji replaced. With a null
     * context nothing is replaced.
     */
    @JvmStatic
    fun replaceText2Emoji(
        context: Context?,
        emojiMap: Map<String, Int>,
        stringBuilder: SpannableStringBuilder,
        content: CharSequence?,
        size: Int,
        interceptor: TextInterceptor
    ) {
        var count = 0
        if (context != null) {
            val text = stringBuilder.toString()
            for ((tag, resId) in emojiMap) {
                val matcher = Pattern.compile(tag).matcher(text)
                while (matcher.find()) {
                    val drawable = ContextCompat.getDrawable(context, resId) ?: break
                    drawable.setBounds(0, 0, size, size)
                    stringBuilder.setSpan(ImageSpan(drawable), matcher.start(), matcher.end(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                    count++
                }
            }
        }
        interceptor.doText(content, SpannableString(stringBuilder), count)
    }

    fun replaceText2Emoji(
        context: Context?,
        emojiMap: Map<String, Int>,
        stringBuilder: SpannableStringBuilder,
        content: CharSequence?,
        size: Int,
        onDone: () -> Unit
    ) = replaceText2Emoji(context, emojiMap, stringBuilder, content, size, object : TextInterceptor() {
        override fun doText(text: CharSequence?, spannableString: SpannableString, index: Int) = onDone()
    })
}
