/*
 * Shows one VideoItem as the header above video comments: avatar, name, content, minute-precision
 * time and city, plus an expand/collapse toggle for long content. The initial fold state comes
 * from the item's lineCount. After that, the toggle's own label holds the state, and each click
 * flips it.
 */
package drafts

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseSingleItemAdapter
import com.jalriza.square.R
import com.jalriza.square.data.VideoItem
import app.util.DateFormats
import app.util.ImageLoader

class VideoCommentAdapter : BaseSingleItemAdapter<VideoItem, VideoCommentAdapter.VideoCommentViewHolder>() {


    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): VideoCommentViewHolder {
        val view =
            LayoutInflater.from(context).inflate(R.layout.list_header_video_comment, parent, false)
        return VideoCommentViewHolder(view)
    }

    override fun onBindViewHolder(holder: VideoCommentViewHolder, item: VideoItem?) {
        val ivAvatar = holder.itemView.findViewById<ImageView>(R.id.iv_avatar)!!
        val tvName = holder.itemView.findViewById<TextView>(R.id.tv_name)!!
        val tvTime = holder.itemView.findViewById<TextView>(R.id.tv_time)!!
        val tvIP = holder.itemView.findViewById<TextView>(R.id.tv_ip)!!
        val tvContent = holder.itemView.findViewById<TextView>(R.id.tv_content)!!
        val tvExpand = holder.itemView.findViewById<TextView>(R.id.tv_expand)!!

        val list = item ?: return
        ImageLoader.loadCircleImage(context, list.avatar, ivAvatar)
        tvName.text = list.name
        tvContent.text = list.content
        tvTime.text = DateFormats.format(list.time.toLong().times(1000), DateFormats.MINUTE_DATE_TIME)
        tvIP.text = list.city

        // A lineCount up to 2 hides the toggle, 3 to 8 shows the full text with "收起", and above 8
        // shows 2 lines with "展开". For lineCount 5 the text is shown in full; for 12 it is folded
        // to 2 lines.
        if (list.lineCount > 2) {
            tvExpand.visibility = View.VISIBLE
            tvContent.maxLines = if (list.lineCount > 8) {
                2 // 收起状态
            } else {
                Int.MAX_VALUE // 展开状态
            }
            tvExpand.text = if (list.lineCount > 8) {
                "展开"
            } else {
                "收起"
            }

        } else {
            tvExpand.visibility = View.GONE
        }
        // 展开/收起评论内容
        tvExpand.setOnClickListener {
            // The check reads the label text, so these strings must match those set above; any
            // other label, such as an empty one, is treated as expanded and folds to 2 lines.
            if (tvExpand.text == "展开") {
                tvContent.maxLines = Int.MAX_VALUE
                tvExpand.text = "收起"
            } else {
                tvContent.maxLines = 2
                tvExpand.text = "展开"
            }
        }
    }

    class VideoCommentViewHolder(view: View) : RecyclerView.ViewHolder(view) {}
}
