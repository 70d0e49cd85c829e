/*
 * Shows a media history grid with two row types: date headers and image/video thumbnails. The type
 * is taken from each item's itemType. Thumbnail rows show a video duration label, a checkable
 * overlay and a click area. Selection is written straight into the item's isCheck, and the
 * Listener is told on every toggle. A bind with payloads refreshes only the overlay state, without
 * rebuilding the row.
 */
package app.chat

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.constraintlayout.utils.widget.ImageFilterView
import androidx.recyclerview.widget.RecyclerView
import app.chat.binding.ListItemMediaHistoryHeaderBinding
import app.chat.binding.MediaHistoryChildBinding
import app.util.DebugLog
import app.util.ImageLoader
import app.util.clickThrottle
import com.chad.library.adapter4.BaseMultiItemAdapter
import com.flyjingfish.openimagelib.enums.MediaType
import com.jalriza.chat.data.ChatMediaOpenUrl
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

class MediaAdapter : BaseMultiItemAdapter<ChatMediaOpenUrl>() {

    /**
     * Receives media clicks and check changes. Null until setListener is called, and calls are
     * skipped while it is null.
     */
    private var listener: Listener? = null
    /**
     * Keyed by messageId and overwritten on each bind with the view that shows that message.
     */
    private val mediaViews = mutableMapOf<Int, ImageFilterView>()

    inner class ImageHolder(
        val binding: MediaHistoryChildBinding
    ) : RecyclerView.ViewHolder(binding.root)

    inner class DateHolder(
        val binding: ListItemMediaHistoryHeaderBinding
    ) : RecyclerView.ViewHolder(binding.root)

    /**
     * Registers the thumbnail type under IMAGE and the header type under DATE, then routes each
     * position through itemTypeOf.
     */
    init {
        addItemType(
            IMAGE,
            object : OnMultiItemAdapterListener<ChatMediaOpenUrl, ImageHolder> {
        override fun onCreate(context: Context, parent: ViewGroup, viewType: Int): ImageHolder {
            val binding = MediaHistoryChildBinding.inflate(LayoutInflater.from(context), parent, false)
            return ImageHolder(binding)
        }

        override fun onBind(holder: ImageHolder, position: Int, item: ChatMediaOpenUrl?) {
            bindMedia(holder.binding, item)
        }

        // With a non-empty payload list and a non-null item, the check state and overlay
        // visibility are re-applied from the item.
        override fun onBind(holder: ImageHolder, position: Int, item: ChatMediaOpenUrl?, payloads: List<Any>) {
            super.onBind(holder, position, item, payloads)
            if (payloads.isNotEmpty() && item != null) {
                val coverImage = holder.binding.coverImage
                coverImage.isSelected = item.isCheck
                coverImage.visibility = if (item.isShowCheck) View.VISIBLE else View.GONE
            }
        }
    }).addItemType(
            DATE,
            object : OnMultiItemAdapterListener<ChatMediaOpenUrl, DateHolder> {
        override fun onCreate(context: Context, parent: ViewGroup, viewType: Int): DateHolder {
            val binding = ListItemMediaHistoryHeaderBinding.inflate(LayoutInflater.from(context), parent, false)
            return DateHolder(binding)
        }

        override fun onBind(holder: DateHolder, position: Int, item: ChatMediaOpenUrl?) {
            // A null item leaves the header text null.
            holder.binding.titleText.text = item?.date
        }
    }).onItemViewType { position, list ->
            itemTypeOf(position, list)
        }
    }

    /**
     * Reads the adapter's own items rather than the list argument. The fallback value 0 is the
     * same as DATE.
     */
    private fun itemTypeOf(position: Int, list: List<ChatMediaOpenUrl>) : Int {
        // Falls back to the date type when the position has no item
        return try {
            items[position].itemType
        } catch (ignored: Exception) {
            0
        }
    }

    /**
     * The new state comes from the view's current selection, not from data.isCheck. Both are then
     * set to match, and the listener is notified either way.
     */
    private fun onCheckClick(imageView: ImageView, data: ChatMediaOpenUrl) {
        if (imageView.isSelected) {
            data.isCheck = false
            imageView.isSelected = false
        }else {
            data.isCheck = true
            imageView.isSelected = true
        }
        listener?.onCheck()
    }

    private fun bindMedia(binding: MediaHistoryChildBinding, item: ChatMediaOpenUrl?) {
        try {
            if (item == null) {
                return
            }

            mediaViews[item.messageId] = binding.ivMedia
            binding.ivMedia.tag = item.messageId
            binding.titleText.visibility = if (item.type == MediaType.VIDEO) View.VISIBLE else View.GONE
            // size is treated as seconds. 75 becomes 75000 ms, which is under an hour, so "mm:ss"
            // prints "01:15". 3725 becomes 3725000 ms, which prints "01:02:05" with "HH:mm:ss".
            // Zero or negative sizes clear the label.
            if (item.size * 1000 > 0) {
                val time = item.size * 1000 // 根据需要转换为毫秒（如果在秒单位）
                val date = Date(time)
                val isGreaterThanHour = time >= 3600000 // 1小时 = 3600000毫秒

                val dateFormat = if (isGreaterThanHour) {
                    SimpleDateFormat("HH:mm:ss", Locale.US)
                } else {
                    SimpleDateFormat("mm:ss", Locale.US)
                }
                // UTC keeps the epoch-based Date from picking up a local time-zone offset, so the
                // output reads as a pure duration.
                dateFormat.timeZone = TimeZone.getTimeZone("UTC")
                val formattedTime = dateFormat.format(date)
                binding.titleText.text = " $formattedTime"
            } else {
                binding.titleText.text = ""
            }

            // Images load imageUrl directly. For everything else, a processing query is appended
            // to videoUrl that asks the server for a still JPEG frame.
            ImageLoader.loadImage(context, if (item.isTypeImage) item.imageUrl else item.videoUrl + "?x-oss-process=video/snapshot,t_1,f_jpg,ar_auto", binding.ivMedia)
            val coverImage = binding.coverImage
            coverImage.isSelected = item.isCheck
            coverImage.visibility = if (item.isShowCheck) View.VISIBLE else View.GONE
            // Listeners are set again on every bind so that a recycled view acts on its current
            // item.
            binding.coverImage.setOnClickListener {
                onCheckClick(coverImage, item)
            }
            binding.clBody.clickThrottle {
                listener?.onMediaClick(item)
            }
        } catch (e: Exception) {
            // Any failure while binding is logged and swallowed, which may leave the row only
            // partly filled.
            DebugLog.debug("tryIgnore ${e.message}")
        }
    }

    interface Listener {
        fun onMediaClick(media: ChatMediaOpenUrl)

        fun onCheck()
    }

    fun setListener(listener: Listener) {
        this.listener = listener
    }

    companion object {
        private const val IMAGE = 1
        private const val DATE = 0
    }
}
