/*
 * Click callback that sends the holder's current image view and the item position to the
 * listener's onImageClick.
 */
package com.jalriza.chat.adapter

class ImageViewClickCallback(
    private val adapter: ChatAdapter, private val holder: ChatAdapter.StartViewHolder, private val position: Int
) : () -> Unit {
    override fun invoke() {
        // 处理图片消息点击事件
        adapter.listener?.onImageClick(holder.binding.imageContent.currentImageView, position)
    }
}
