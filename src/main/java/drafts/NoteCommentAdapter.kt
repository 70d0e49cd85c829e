/*
 * Binds comment rows into list_item_note_comment: an avatar, a "回复@name：content" line with only
 * the @name in the theme color, a display name, a full date-time, the like count as a raw number
 * such as "12345", a self tag, and a city-plus-reply label. The self tag compares against
 * currentUserId, which stays 0 until setCurrentUserId is called, so the caller sets it before rows
 * bind.
 */
package drafts

import android.content.Context
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.isVisible
import com.chad.library.adapter4.BaseQuickAdapter
import com.jalriza.business.ext.getVipCommentColor
import com.jalriza.business.ext.getVipNickColor
import com.jalriza.common.R.color
import com.jalriza.square.R
import com.jalriza.square.data.CommentBean
import app.util.DateFormats
import app.util.ImageLoader
import app.util.ResourceUtils
import app.util.SpannableBuilder
import com.chad.library.adapter4.viewholder.QuickViewHolder
import kotlin.text.replace

class NoteCommentAdapter(private val friendRemarks: Map<Long, String>) :
    BaseQuickAdapter<CommentBean, QuickViewHolder>() {

    private var currentUserId: Long = 0
    fun setCurrentUserId(userId: Long) {
        currentUserId = userId
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): QuickViewHolder {

        return QuickViewHolder(R.layout.list_item_note_comment, parent)
    }

    override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: CommentBean?) {

        item?.run {
            val ivAvatar = holder.getView<ImageView>(R.id.iv_avatar)
            val tvContent = holder.getView<TextView>(R.id.tv_content)
            val tvIpReply = holder.getView<TextView>(R.id.tv_ip_reply)
            ImageLoader.loadCircleImage(context, avatar, ivAvatar)
            // The reply target is labelled with toName, the name sent with the reply: noteUserId is
            // the note's author, not the target.
            val s = toName
            // 文案：回复@备注/昵称：内容（全一句）
            val fullText = "回复@$s：$content"

            // 目标字符串：@ + 备注/昵称
            val targetStr = "@$s"

            // The name span starts after the two-character "回复" prefix and ends after "@" plus s:
            // for s = "Amy", targetStr is "@Amy" (4 chars) and the span is 2..6, leaving "：" and
            // the content in the view's text color.
            val nameStartIndex = 2
            val nameEndIndex = nameStartIndex + targetStr.length
            // ========= 核心：只给 @备注/昵称 上色 =========
            val spannableString = SpannableStringBuilder(fullText)

            // 直接给指定范围上色
            spannableString.setSpan(
                ForegroundColorSpan(context.getColor(color.theme)),
                nameStartIndex,
                nameEndIndex,
                Spannable.SPAN_INCLUSIVE_INCLUSIVE
            )

            tvContent.text = spannableString
            // Both the name and content colors come from isCommentVip, and iv_comment and tv_count
            // are set gone on every bind.
            holder.setTextColor(R.id.tv_name, getVipNickColor(isCommentVip))
                .setTextColor(R.id.tv_content, getVipCommentColor(isCommentVip))
                .setGone(R.id.iv_comment, true)
                .setGone(R.id.tv_count, true)

                .setText(
                    R.id.tv_name, friendRemarks[userId].let {
                        // A null remark becomes "", and an empty remark then falls back to
                        // nickname.
                        it ?: ""
                    }.ifEmpty { nickname }
                )
                .setText(R.id.tv_time, DateFormats.format(createTime.toLong().times(1000), DateFormats.FULL_DATE_TIME))
                .setText(R.id.tv_like, likeCount.toString())

            // The tag is recomputed on each bind, so a recycled row does not carry over a stale
            // tag.
            holder.getView<TextView>(R.id.tv_name_tag).isVisible =
                userId == currentUserId
            tvIpReply.visibility = View.VISIBLE

            // The characters 市 and 省 are removed anywhere in cityName, then " 回复" follows in
            // level_2 with no underline; only one space separates them here.
            val ipReply = SpannableBuilder()
                .append(
                    cityName.replace("市", "").replace("省", ""),
                    ForegroundColorSpan(
                        ResourceUtils.getColor(
                            context,
                            color.level_3
                        )
                    )
                ).append(
                    " 回复",
                    object :
                        ClickableSpan() {
                        override fun onClick(widget: View) {
                        }

                        override fun updateDrawState(ds: TextPaint) {
                            super.updateDrawState(ds)
                            ds.color = (ResourceUtils.getColor(context, color.level_2))
                            ds.isUnderlineText = false // 去掉下划线
                        }
                    })
            tvIpReply.text = ipReply.text
        }
    }
}
