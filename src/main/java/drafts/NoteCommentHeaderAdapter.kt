/*
 * Renders the single header comment into list_header_note_comment: avatar, rich-text content,
 * display name, date-time, like count and an author tag, with VIP colors taken from isCommentVip.
 * Views are looked up by id on every bind, and a null item leaves their previous values in place.
 */
package drafts

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.isGone
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseSingleItemAdapter
import com.jalriza.business.ext.getVipCommentColor
import com.jalriza.business.ext.getVipNickColor
import com.jalriza.square.R
import com.jalriza.square.data.CommentBean
import app.util.DateFormats
import app.util.DensityUtils
import app.util.ImageLoader
import app.util.RichTextLoader

class NoteCommentHeaderAdapter(private val friendRemarks: Map<Long, String>) :
    BaseSingleItemAdapter<CommentBean, NoteCommentHeaderAdapter.NoteCommentHeaderViewHolder>() {


    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): NoteCommentHeaderViewHolder {
        val view = LayoutInflater.from(context)
            .inflate(R.layout.list_header_note_comment, parent, false)
        return NoteCommentHeaderViewHolder(view)
    }

    override fun onBindViewHolder(holder: NoteCommentHeaderViewHolder, item: CommentBean?) {
        // The non-null assertions throw if the inflated layout lacks any of these ids, even when
        // item is null.
        val tvContent = holder.itemView.findViewById<TextView>(R.id.tv_content)!!
        val tvName = holder.itemView.findViewById<TextView>(R.id.tv_name)!!
        val tvTime = holder.itemView.findViewById<TextView>(R.id.tv_time)!!
        val tvLike = holder.itemView.findViewById<TextView>(R.id.tv_like)!!
        val tvNameTag = holder.itemView.findViewById<TextView>(R.id.tv_name_tag)!!

        item?.run {
            val ivAvatar = holder.itemView.findViewById<ImageView>(R.id.iv_avatar)!!
            ImageLoader.loadCircleImage(context, avatar, ivAvatar)
            // Content goes through RichTextLoader rather than plain setText, with both size
            // arguments set to 16dp converted to pixels for the current density.
            RichTextLoader.INSTANCE.loadRichTextSized(
                content,
                tvContent,
                DensityUtils.dpToPx(context, 16),
                DensityUtils.dpToPx(context, 16)
            )
            tvName.text = (friendRemarks[userId] ?: "").ifEmpty { nickname }
            tvTime.text = DateFormats.format(createTime.toLong().times(1000), DateFormats.FULL_DATE_TIME)

            tvLike.text = likeCount.toString()
            tvName.setTextColor(getVipNickColor(isCommentVip))
            tvContent.setTextColor(getVipCommentColor(isCommentVip))
            // The tag shows only when the comment's userId equals noteUserId, unlike the list
            // adapters, which compare against a current user id.
            tvNameTag.isGone = userId != noteUserId

        }
    }

    class NoteCommentHeaderViewHolder(view: View) : RecyclerView.ViewHolder(view) {}
}
