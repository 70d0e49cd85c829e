/*
 * Lists chat-history search results, showing the avatar, display name, time and message content
 * for each hit. Friend notes are loaded once when the adapter is built. Each row's name prefers
 * the note over the user's own name. The keyword set from outside is used at bind time to colour
 * its first occurrence in the content.
 */
package app.chat

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import app.util.ImageLoader
import app.util4.JsonUtil
import app.util.OutlineHelper
import app.util.TimeFormatter
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.jalriza.business.manager.ConfigManager
import com.jalriza.chat.R
import com.jalriza.chat.db.entity.MergerChat
import com.jalriza.chat.db.entity.getFriendNote

class ChatHistoryAdapter : BaseQuickAdapter<MergerChat, QuickViewHolder>() {
    private var keyword = ""

    /**
     * Maps user-ID keys (converted to strings) to note names. It is replaced whole by
     * loadFriendNotes.
     */
    private var friendNotes: Map<String, String> = emptyMap()

    init {
        loadFriendNotes()
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): QuickViewHolder {
        return QuickViewHolder(R.layout.item_chat_history, parent)
    }

    override fun onBindViewHolder(
        holder: QuickViewHolder,
        position: Int,
        item: MergerChat?,
    ) {
        if (item == null) return
        val tvContent: TextView = holder.getView(R.id.tv_content)
        val tvTime: TextView = holder.getView(R.id.tv_time)

        val tvUserName: TextView = holder.getView(R.id.tv_user_name)
        val ivAvatar: ImageView = holder.getView(R.id.iv_avatar)
        OutlineHelper.applyOvalOutline(ivAvatar)
        ImageLoader.loadImage(context,item.avatar + ConfigManager.getAvatarThumb(), ivAvatar)
        // The lookup key goes through JsonUtil.encodeKey. A user with no note gets "", so the next
        // line falls back to userName.
        val noteName = friendNotes[JsonUtil.encodeKey(item.userID)]?:""
        val name = noteName.ifEmpty { item.userName }
        tvUserName.text = name


        val span: SpannableStringBuilder = SpannableStringBuilder(item.content)
        // Only the first match is coloured. For content "hello hi" and keyword "hi", start is 6
        // and the span covers 6 to 8. An empty keyword gives start 0 and a zero-length span.
        val start: Int = item.content.indexOf(keyword)
        if (start >= 0) span.setSpan(
            ForegroundColorSpan(context.getColor(com.jalriza.common.R.color.dark_green)),
            start,
            start + keyword.length,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )

        tvContent.text = span

        tvTime.text = TimeFormatter.formatSmartTime(item.time)
    }

    /**
     * Can be called again to refresh notes. Rows already on screen keep their old names until they
     * are rebound.
     */
    fun loadFriendNotes() {
        val friendNote = getFriendNote()
        friendNotes = friendNote.mapKeys { it.key.toString() }
    }


    /**
     * Only onBindViewHolder reads the keyword, so the new value shows only after the rows are
     * rebound.
     */
    fun setKeyword(text: String) {
        this.keyword = text
    }
}
