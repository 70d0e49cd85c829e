/*
 * Builds a SpannableStringBuilder from the string with the characters from start (inclusive) to
 * end (exclusive) shown bold and in the given color.
 */
package com.jalriza.square.view

import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import androidx.annotation.ColorRes
import app.util.ResourceUtils
import com.jalriza.common.R.color
import app.AppContextHolder

fun String.highlightColoredRange(start: Int, end: Int, @ColorRes colorRes: Int = color.black): SpannableStringBuilder {
    val text = SpannableStringBuilder(this)
        .also {
            // The color is resolved through the app-wide context, so no view is needed; with
            // SPAN_INCLUSIVE_EXCLUSIVE, text inserted at start takes the style and text inserted
            // at end does not.
            it.setSpan(ForegroundColorSpan(ResourceUtils.getColor(AppContextHolder.getContext(), colorRes)), start, end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            it.setSpan(StyleSpan(Typeface.BOLD), start, end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        }
    return text
}
