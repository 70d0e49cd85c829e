/*
 * Renders reply comments into TreeChildItemBinding rows. Each CommentBean becomes an avatar, a
 * styled reply line, a display name, a time, a like count with icon, and a city-plus-reply label.
 * Constructor arguments fix the remark lookup and the self-tag rule for the adapter's life.
 * setActivity may supply an Activity that is used in place of the adapter context for emoji
 * replacement. Rows are separated by a divider that is hidden on the last position.
 */
package drafts

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import com.chad.library.adapter4.BaseQuickAdapter
import com.jalriza.business.R
import com.jalriza.business.ext.getVipCommentColor
import com.jalriza.business.ext.getVipNickColor
import com.jalriza.business.help.EmojiHelp
import com.jalriza.business.util.SelectUtils
import com.jalriza.common.R.color
import com.jalriza.square.data.CommentBean
import androidx.recyclerview.widget.RecyclerView
import app.util4.JsonUtil
import app.square.binding.TreeChildItemBinding
import app.util.DateFormats
import app.util.ImageLoader
import app.util.ResourceUtils
import app.util.SpannableBuilder
import kotlin.text.replace

class CommentAdapter(
    private val friendRemarks: Map<Long, String>,
    private val currentUserId: Long,
    private val showSelfTag: Boolean,
) : BaseQuickAdapter<CommentBean, CommentAdapter.CommentViewHolder>() {

    private val emojiMap = EmojiHelp.allEmoji
    /**
     * When null, emoji replacement falls back to the adapter context.
     */
    private var activity: Activity? = null
    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): CommentViewHolder {
        return CommentViewHolder(parent)
    }

    override fun onBindViewHolder(holder: CommentViewHolder, position: Int, bean: CommentBean?) {
        bean ?: return
        val binding = holder.binding

        ImageLoader.loadCircleImage(context, bean.avatar, binding.ivAvatar)
        // Reply text is "回复" + s + "：" + content. For s = "Amy" and content "hi", the string is
        // "回复Amy：hi" with length 8. s is toName, the name sent with the reply (noteUserId is the
        // note's author, not the target).
        val s = bean.toName
        // 文案：回复备注/昵称：内容（全一句）
        val fullText = "回复$s：${bean.content}"

        val spannableString = SpannableStringBuilder(fullText)
        // Spans cover 0..2 for the reply prefix and 2+s.length..3+s.length for the full-width
        // colon, both in the sub-title color, then the content to the end in the VIP comment
        // color; for "Amy" and "hi" that is 0..2, 5..6 and 6..8. The name range 2..5 gets no span
        // and keeps the TextView's own color.
        spannableString.setSpan(
            ForegroundColorSpan(ResourceUtils.getAppColor(color.color_text_title_sub)),
            0,
            2,
            Spannable.SPAN_INCLUSIVE_INCLUSIVE
        )
        spannableString.setSpan(
            ForegroundColorSpan(ResourceUtils.getAppColor(color.color_text_title_sub)),
            2 + s.length,
            3 + s.length,
            Spannable.SPAN_INCLUSIVE_INCLUSIVE
        )

        spannableString.setSpan(
            ForegroundColorSpan(
                getVipCommentColor(bean.isCommentVip)
            ),
            3 + s.length,
            fullText.length,
            Spannable.SPAN_INCLUSIVE_INCLUSIVE
        )
        // Text is assigned to binding.content only inside this callback, after emoji replacement
        // on the spannable; the transparent highlight color hides the highlight drawn behind
        // pressed or selected text.
        SelectUtils.replaceText2Emoji(
            activity ?: context,
            emojiMap,
            spannableString,
            fullText,
            55
        ) {
            binding.content.highlightColor= Color.TRANSPARENT
            binding.content.text = spannableString
        }

        binding. name.apply {
            setTextColor(getVipNickColor(bean.isNickVip, color.level_5))
            // A missing or empty remark falls back to the nickname: with remarks {7 to "Bob"},
            // user 7 shows Bob and user 8 shows its nickname.
            text = (friendRemarks[bean.userId] ?: "").ifEmpty { bean.nickname }

        }
        binding. tvNameTag.isVisible = bean.userId == currentUserId && showSelfTag
        // createTime is taken as seconds and multiplied by 1000 to get milliseconds, so 60 becomes
        // 60000.
        binding. time.text = DateFormats.format(bean.createTime.toLong()
            .times(1000), DateFormats.MINUTE_DATE_TIME)

        binding. likeCount.text = JsonUtil.formatCount(bean.likeCount)
        val d = if (bean.isLike)
            ResourceUtils.getDrawable(context, R.drawable.ic_global_like_select)
        else ResourceUtils.getDrawable(context, R.drawable.ic_global_like_un_select)
        binding. likeCount.setCompoundDrawables(d, null, null, null)
        // Only the unselected icon is tinted level_3; the liked icon gets a null tint so it keeps
        // its drawable colors, and clearing it matters because holders are recycled.
        if (!bean.isLike) {
            binding. likeCount.compoundDrawableTintList = ResourceUtils.getColorStateList(
                context,
                color.level_3
            )
        } else {
            binding. likeCount.compoundDrawableTintList = null
        }
        binding. likeCount.setTextColor(
            ResourceUtils.getColor(context, if (bean.isLike) color.red else color.text))

        // Every "市" and "省" is removed from cityName, so "浙江省杭州市" becomes "浙江杭州", followed by a
        // reply label drawn in level_2 with no underline.
        val ipReply = SpannableBuilder()
            .append(
                bean.cityName.replace("市", "").replace("省", ""),
                ForegroundColorSpan(
                    ResourceUtils.getColor(
                        context,
                        color.level_3
                    )
                )
            ).append(
                "  回复",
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

        binding. ipReply.text = ipReply.text
        // The divider shows on all rows but the last: with itemCount 3, positions 0 and 1 show it
        // and position 2 hides it.
        binding. line.isVisible = position < itemCount - 1
    }

    class CommentViewHolder(
        parent: ViewGroup,
        val binding: TreeChildItemBinding = TreeChildItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        ),
    ) :
        RecyclerView.ViewHolder(binding.root) {}

    fun setActivity(activity: Activity?) {
        this.activity = activity
    }


}
