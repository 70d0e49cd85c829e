/*
 * Renders InteractiveMsg rows through a view-binding holder. Each row shows the sender's avatar
 * and name, the content and a smart-formatted time. Type 4 adds a gift image, and type 3 content
 * gets emoji spans. onBindViewHolder drops null items and delegates to bindMessage, which repeats
 * the null check.
 */
package app.chat

import android.content.Context
import android.graphics.Color
import android.text.SpannableStringBuilder
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.chat.binding.ListItemInteractiveMsgBinding
import app.util.ImageLoader
import app.util.TimeFormatter
import com.chad.library.adapter4.BaseQuickAdapter
import com.jalriza.business.help.EmojiHelp
import com.jalriza.business.manager.ConfigManager
import com.jalriza.business.util.SelectUtils
import com.jalriza.chat.data.InteractiveMsg
import com.jalriza.common.data.BackTag

/**
 * @Description: 消息
 */
class MessageAdapter : BaseQuickAdapter<InteractiveMsg, MessageAdapter.MessageViewHolder>() {

    override fun onBindViewHolder(
        holder: MessageViewHolder,
        position: Int,
        item: InteractiveMsg?
    ) {
        item?.let { bindMessage(holder, position, it) }
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): MessageViewHolder {
        return MessageViewHolder(parent)
    }

    /**
     * Read from EmojiHelp once, when the adapter is constructed, and reused for every type-3 bind.
     */
    private val emojiMap = EmojiHelp.allEmoji

    /**
     * The default binding is inflated against parent without attaching, and its root becomes the
     * holder's itemView.
     */
    class MessageViewHolder(
        parent: ViewGroup,
        val binding: ListItemInteractiveMsgBinding = ListItemInteractiveMsgBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
    ) : RecyclerView.ViewHolder(binding.root)

    fun bindMessage(holder: MessageViewHolder, position: Int, item: InteractiveMsg?) {
        if (item == null) return

        // 类型4为礼物消息
        holder.binding.ivGift.visibility =
            if (item.type == 4) View.VISIBLE else View.GONE

        /**
         * The image loads only for type 4 with a non-empty URL; a type-4 row without one keeps the
         * gift view visible but loads nothing into it.
         */
        val image = item.getGiftBean()?.image
        if (item.type == 4 && !image.isNullOrEmpty()) {
            ImageLoader.displayImage(
                context, image, holder.binding.ivGift
            )
        }
        ImageLoader.displayImage(
            context, item.userAvatar + ConfigManager.getAvatarThumb(),
            holder.binding.ivFilterFirst
        )


        holder.binding.apply {
            tvSecond.text = item.userName
            // 类型3的内容需要替换表情
            if (item.type == 3) {
                // Spans are built on a builder copy of the content. replaceText2Emoji receives the
                // current activity from BackTag, the emoji map, the builder, the raw text and the
                // number 50. The trailing lambda then makes the tap highlight transparent and sets
                // the builder as SPANNABLE text.
                val spannableContent = SpannableStringBuilder(item.content)

                SelectUtils.replaceText2Emoji(
                    BackTag.currentActivity,
                    emojiMap,
                    spannableContent,
                    item.content,
                    50
                ) {
                    tvFirst.highlightColor = Color.TRANSPARENT
                    tvFirst.setText(spannableContent, TextView.BufferType.SPANNABLE)
                }
            } else {
                // Other types get the raw content. Because tvFirst is set in both branches, a
                // recycled row does not keep the earlier row's text.
                holder.binding.tvFirst.text = item.content
            }
            // The time is formatted afresh on each bind.
            tvTime.text = TimeFormatter.formatSmartTime(item.time)
        }

    }

}
