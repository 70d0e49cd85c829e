/*
 * Same as SpanTextApplier but uses Color.TRANSPARENT, which equals 0, so pressed spans show no
 * highlight before the text is set.
 */
package com.jalriza.square.view

import android.text.SpannableStringBuilder
import app.square.binding.LikeCommentItemBinding

class SpanTextApplierCopy(
    private val binding: LikeCommentItemBinding,
    private val text: SpannableStringBuilder
) : () -> Unit {
    override fun invoke() {
        binding.contentText.highlightColor = android.graphics.Color.TRANSPARENT
        binding.contentText.text = text
    }
}
