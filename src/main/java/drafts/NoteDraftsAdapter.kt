/*
 * Binds NoteDrafts entries to list rows, showing each note's formatted creation time, its text,
 * its first image when it has any, and a play icon when noteType is 1. The public showDelete flag
 * switches every row between a delete icon and an edit button, and is read only while a row is
 * being bound.
 */
package drafts

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter4.BaseQuickAdapter
import com.jalriza.business.data.MediaInfo
import com.jalriza.square.data.NoteDrafts

import app.util.ImageLoader
import app.util.TimeFormatter

import app.square.binding.ListItemNoteDraftsBinding

class NoteDraftsAdapter : BaseQuickAdapter<NoteDrafts, NoteDraftsAdapter.DraftViewHolder>() {

    var showDelete = false

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): DraftViewHolder {
        return DraftViewHolder(parent)
    }

    override fun onBindViewHolder(holder: DraftViewHolder, position: Int, item: NoteDrafts?) {
        // A null item leaves the row's views untouched.
        item?.let { note ->
            with(holder.binding) {
                // 设置时间
                tvTime.text = TimeFormatter.formatSmartTime(note.createTime)
                tvContent.text = note.content

                //取首图片
                if (note.images.isNotEmpty()){
                    ivImage.visibility = View.VISIBLE
                    // Only the first entry is shown, and it must be a MediaInfo because the cast
                    // throws otherwise; its localPath is what gets loaded.
                    val firstUrl = (note.images.first() as MediaInfo).localPath
                    ImageLoader.load(context,firstUrl,ivImage)
                }else{
                    ivImage.visibility = View.GONE
                }
                // The delete icon and the edit button are always shown one at a time, chosen by
                // showDelete.
                ivDelete.visibility = if (showDelete) View.VISIBLE else View.GONE
                btnEdit.visibility = if (!showDelete) View.VISIBLE else View.GONE
                ivPlay.visibility = if (note.noteType == 1) View.VISIBLE else View.GONE
            }
        }
    }

    /**
     * The holder inflates its own binding from the parent, with attachToParent false so
     * RecyclerView can attach the view itself.
     */
    class DraftViewHolder(
        parent: ViewGroup,
        val binding: ListItemNoteDraftsBinding = ListItemNoteDraftsBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
    ) : RecyclerView.ViewHolder(binding.root)
}
