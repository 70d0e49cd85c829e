/*
 * Shows prepared spanned text in a like-comment item, with highlight color 0 so tapped spans draw
 * no highlight.
 */
package com.jalriza.square.view

import android.text.SpannableStringBuilder
import app.square.binding.LikeCommentItemBinding

class SpanTextApplier(
    private val binding: LikeCommentItemBinding,
    private val text: SpannableStringBuilder
) : () -> Unit {
    override fun invoke() {
        binding.contentText.highlightColor = 0
        binding.contentText.text = text
    }
}
