/*
 * Binds chat room messages into RecyclerView rows, showing a bubble with avatar, name and content
 * for content messages and a single text line for other types. Full binds run bindMessage, and
 * payload binds run refreshColors. Gift messages get their icon asynchronously through
 * GiftImageTarget, which writes into the row once Glide delivers the bitmap. For that reason each
 * bind first cancels any target left on a recycled row.
 */
package app.chat

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ImageSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.chat.binding.ListItemChatRoomMsgBinding
import app.util.ImageLoader
import app.util.ResourceUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.chad.library.adapter4.BaseQuickAdapter
import com.jalriza.business.help.EmojiHelp
import com.jalriza.chat.db.entity.MergerChat
import com.jalriza.common.R
import com.jalriza.common.manager.AppManager
import app.text.TextLinker

class ChatMessageAdapter(private val selfUid: String) :
    BaseQuickAdapter<MergerChat, ChatMessageAdapter.ChatMessageViewHolder>() {

    /**
     * Ids whose rows show the manager tag. The list contents can still be changed from outside,
     * and rows pick up a change only when they are bound again.
     */
    var managerUids: MutableList<Int> = ArrayList()
        private set


    override fun onBindViewHolder(
        holder: ChatMessageViewHolder,
        position: Int,
        item: MergerChat?
    ) {
        if (item != null) {
            bindMessage(holder, position, item)
        }
    }

    override fun onBindViewHolder(
        holder: ChatMessageViewHolder,
        position: Int,
        item: MergerChat?,
        payloads: List<Any>
    ) {
        refreshColors(holder, position, item, payloads)
    }

    fun bindMessage(holder: ChatMessageViewHolder, position: Int, chat: MergerChat?) {
        if (chat == null) return
        with(holder.binding) {
            (tvOtherMsg.tag as? GiftImageTarget)?.let { Glide.with(context).clear(it) }
            tvOtherMsg.tag = null

            clMessage.visibility = if (chat.isTypeContent()) View.VISIBLE else View.GONE
            tvOtherMsg.visibility = if (chat.isTypeContent()) View.GONE else View.VISIBLE

            // 区分普通内容消息与其他消息
            if (chat.isTypeContent()) {

                ImageLoader.loadCircleImage(context, chat.avatar, ivAvatar)
                tvRightName.text = chat.userName
                tvContent.text = chat.content
                tvContent.setOnLongClickListener { consumeLongClick(it) }
                TextLinker.registerEmojis(EmojiHelp.allEmoji)
                TextLinker.Builder(
                    tvContent,
                    isNeedClickOnSpan = false,
                    isNeedColorOnSpan = false,
                    id = chat.messageID
                ).checkTel(false).checkEmoji(true).setup()
            } else {
                // The content is shown as is for every non-content type; a type 5 gift message
                // later replaces it with the built gift text.
                tvOtherMsg.text = chat.content
                when (chat.type) {
                    5 -> {
                        val giftInfo = chat.giftInfo
                        if (giftInfo != null) {
                            // The current user gets the fixed pronoun, and anyone else appears as
                            // the quoted user name.
                            val sender = if (chat.userID.toLong() == AppManager.userId) {
                                "你"
                            } else {
                                "\"${chat.userName}\""
                            }
                            // The text must end in the four characters of "icon", which
                            // GiftImageTarget covers with the bitmap; for a text of length 30 the
                            // span runs from 26 to 30.
                            val text = "${sender} 送出了${giftInfo.num}个 \"${giftInfo.name}\" icon"

                            val spannable = SpannableString(text)
                            // The bitmap is requested at 48 by 48 pixels, and the target is kept
                            // in the view tag so the next bind can cancel it.
                            Glide.with(context)
                                .asBitmap()
                                .load(giftInfo.image)
                                .override(48)
                                .into(GiftImageTarget(spannable, this@ChatMessageAdapter, this).also { tvOtherMsg.tag = it });
                        }
                    }
                }
            }

            // The integer user id is compared with selfUid in its decimal string form.
            tvTag.visibility =
                if (chat.userID.toString() == selfUid) View.VISIBLE else View.GONE
            tvManagerTag.visibility =
                if (managerUids.contains(chat.userID)) View.VISIBLE else View.GONE

        }
    }

    /**
     * After the base payload bind, a first payload of "notify_UI" resets the name and content
     * colors; other payloads add nothing here.
     */
    fun refreshColors(
        holder: ChatMessageViewHolder,
        position: Int,
        chat: MergerChat?,
        payloads: List<Any>
    ) {
        super.onBindViewHolder(holder, position, chat, payloads)
        // 收到更新UI的通知时，重置名字和内容颜色
        if (payloads.isNotEmpty() && payloads[0] == "notify_UI") {
            with(holder.binding) {

                tvRightName.setTextColor(ResourceUtils.getColor(context, R.color.color_bkg_input))
                tvContent.setTextColor(
                    ResourceUtils.getColor(
                        context,
                        R.color.color_chat_room_text
                    )
                )
            }
        }
    }


    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): ChatMessageViewHolder {
        return ChatMessageViewHolder(parent)
    }

    class ChatMessageViewHolder(
        parent: ViewGroup, val binding: ListItemChatRoomMsgBinding = ListItemChatRoomMsgBinding.inflate(
            LayoutInflater.from(
                parent.context
            ), parent, false
        )
    ) : androidx.recyclerview.widget.RecyclerView.ViewHolder(binding.root)

    companion object {
        /**
         * Returning true marks the long press as handled.
         */
        fun consumeLongClick(view: View): Boolean {
            return true
        }

    }

    /**
     * Places the bitmap as an ImageSpan over the last four characters of the gift text, then shows
     * that text in the row's tvOtherMsg.
     */
    class GiftImageTarget(private val spannable: SpannableString, private val chatMessageAdapter: ChatMessageAdapter, private val binding: ListItemChatRoomMsgBinding) : CustomTarget<Bitmap>() {
        override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
            spannable.setSpan(
                ImageSpan(chatMessageAdapter.context, resource),
                spannable.length - 4,
                spannable.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            binding.tvOtherMsg.text = spannable

        }

        override fun onLoadCleared(drawable: Drawable?) {
        }

    }
}
