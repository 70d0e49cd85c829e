/*
 * Binds a list of VideoItem entries to full-page RecyclerView items that each hold a TikTokView
 * player, a cover thumbnail, author info, counters and a two-line caption that can expand.
 * RecyclerView always calls the three-argument onBindViewHolder. An empty payload list does a full
 * bind, and a non-empty one only changes the overlay alpha. Each full bind queues a preload task
 * for the item's video and records holder.bindPosition. Detaching removes that task again. Taps go
 * to the optional VideoActionListener. applyNoteUpdate writes new counts back into mVideoBeans so
 * that later rebinds show them.
 */
package drafts

import android.content.Context
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.jalriza.business.widget.TikTokView
import com.jalriza.business.widget.cache.PreloadManager
import com.jalriza.common.manager.AppManager
import com.jalriza.common.R as CommonR
import com.jalriza.square.R
import com.jalriza.square.data.VideoItem
import com.jalriza.square.db.entity.NoteItem

import app.util4.JsonUtil
import app.util.DebugLog
import app.util.ImageLoader
import app.util.OutlineHelper
import app.util.ResourceUtils
import app.util.clickThrottle

/**
 *  描述: 抖音视频播放适配器
 */

class TikTokAdapter(
    val mVideoBeans: List<VideoItem>,
    val sourceId: Long,
    val controlsEnabled: Boolean,
    var firstItemTransparent: Boolean,
    val showMoreButton: Boolean
) : RecyclerView.Adapter<TikTokAdapter.VideoViewHolder>() {

    /**
     * Nullable, so every forwarding call uses ?. and a tap before setVideoActionListener does
     * nothing.
     */
    private var listener: VideoActionListener? = null
    private val itemCache = mutableMapOf<Any, Any>()
    /**
     * Assigned in onCreateViewHolder. setConcernState, setLikeState and setCollectionState read
     * it, so calling them before any holder is created throws
     * UninitializedPropertyAccessException.
     */
    lateinit var context: Context
    /**
     * Becomes true after the first full bind, so only the very first bind of position 0 hides the
     * controls.
     */
    private var firstBindDone = false

    /**
     * The last four methods have empty default bodies, so implementers only need the first six.
     */
    interface VideoActionListener {
        fun onAvatarClick(item: VideoItem)
        fun onConcernClick(item: VideoItem, position: Int)
        fun onCollectionClick(item: VideoItem, position: Int)
        fun onShareClick(item: VideoItem)
        fun onCommentClick(item: VideoItem, position: Int)
        fun onMoreClick(item: VideoItem, position: Int)
        fun onLikeClick(item: VideoItem, position: Int) {}
        fun onControlChanged(visible: Boolean) {}
        fun onContentClick(item: VideoItem) {}
        fun onBack() {}
    }

    fun setVideoActionListener(listener: VideoActionListener) {
        this.listener = listener
    }

    /**
     * Captures the parent's context for the state helpers below before inflating a detached item
     * view.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VideoViewHolder {
        this.context = parent.context
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_tik_tok, parent, false)
        return VideoViewHolder(view)
    }

    override fun getItemCount() = mVideoBeans.size

    override fun onBindViewHolder(holder: VideoViewHolder, position: Int) {
        bind(holder, position)
    }

    /**
     * RecyclerView always calls this overload, so every bind, including the first, passes through
     * bindWithPayloads.
     */
    override fun onBindViewHolder(
        holder: VideoViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        bindWithPayloads(holder, position, payloads)
    }


    private fun bind(holder: VideoViewHolder, position: Int) {

    }


    /**
     * Checks only payloads[0]. Any non-empty payload skips the full rebind.
     */
    private fun bindWithPayloads(holder: VideoViewHolder, position: Int, payloads: MutableList<Any>) {
        if (payloads.isNotEmpty()) {
            // 局部刷新：只调整控件透明度
            if (payloads[0] == "notify-alpha-1") {
                holder.buttonLayout.alpha = 1f
                holder.infoLayout.alpha = 1f
                holder.backButton.alpha = 1f
                holder.playButton.alpha = 1f
            } else {
                // Any payload other than "notify-alpha-1" dims the overlay to half opacity.
                holder.buttonLayout.alpha = 0.5f
                holder.infoLayout.alpha = 0.5f
                holder.backButton.alpha = 0.5f
                holder.playButton.alpha = 0.5f
            }
        } else {
            // A full bind: the payload list is empty, as in a normal first bind or a plain
            // notifyItemChanged.
            val context = holder.itemView.context
            val item = mVideoBeans[position]
            holder.expandView.text = item.content
            // The controls stay GONE only for position 0 while firstBindDone is false, and always
            // when controlsEnabled is false. For example, the first bind at 0 hides them, and a
            // later rebind of 0 shows them.
            val show = position > 0 || firstBindDone
            val isShow = if (show && controlsEnabled) View.VISIBLE else View.GONE
            holder.buttonLayout.visibility = isShow
            holder.infoLayout.visibility = isShow
            holder.backButton.visibility = isShow

            // This preload task stays queued until detachVideo removes it by the same video key.
            PreloadManager.getInstance(context).addPreloadTask(item.video, position)
            // Appends a fixed snapshot query string to the video URL to form the cover image URL.
            val videoThumbUrl = item.video + "?x-oss-process=video/snapshot,t_1,f_jpg,ar_auto"
            val ratio = item.thumbScale
            DebugLog.debug("$position 视频比例  $ratio")
            // Only the first page with a ratio below 0.75 gets a fixed aspect ratio. Every other
            // case just pins the thumbnail to all four edges.
            if (position == 0 && ratio < 0.75) {
                holder.thumbView.visibility = View.VISIBLE
                holder.thumbView.tag = ratio
                val constraintSet = ConstraintSet().apply {
                    clone(holder.tikTokLayout)
                    // ConstraintSet side constants: 3 and 4 are TOP and BOTTOM, 6 and 7 are START
                    // and END. So iv_thumb is pinned to every edge of cl_tik_tok.
                    connect(com.jalriza.business.R.id.iv_thumb, 3, com.jalriza.business.R.id.cl_tik_tok, 3)
                    connect(com.jalriza.business.R.id.iv_thumb, 4, com.jalriza.business.R.id.cl_tik_tok, 4)
                    connect(com.jalriza.business.R.id.iv_thumb, 6, com.jalriza.business.R.id.cl_tik_tok, 6)
                    connect(com.jalriza.business.R.id.iv_thumb, 7, com.jalriza.business.R.id.cl_tik_tok, 7)
                    // "H,ratio:1" sets width:height to ratio:1 with the height derived. For
                    // example, ratio 0.5 makes the height twice the width.
                    setDimensionRatio(com.jalriza.business.R.id.iv_thumb, "H,$ratio:1")
                }
                constraintSet.applyTo(holder.tikTokLayout)
                holder.thumbView.scaleType = ImageView.ScaleType.CENTER_CROP
            } else {
                val constraintSet = ConstraintSet().apply {
                    clone(holder.tikTokLayout)
                    connect(com.jalriza.business.R.id.iv_thumb, 3, com.jalriza.business.R.id.cl_tik_tok, 3)
                    connect(com.jalriza.business.R.id.iv_thumb, 4, com.jalriza.business.R.id.cl_tik_tok, 4)
                    connect(com.jalriza.business.R.id.iv_thumb, 6, com.jalriza.business.R.id.cl_tik_tok, 6)
                    connect(com.jalriza.business.R.id.iv_thumb, 7, com.jalriza.business.R.id.cl_tik_tok, 7)
                }
                constraintSet.applyTo(holder.tikTokLayout)
                holder.thumbView.scaleType = ImageView.ScaleType.FIT_CENTER
            }

            // Position 0 gets a transparent background when firstItemTransparent is false. Every
            // other case gets black.
            val color = if (position == 0 && !firstItemTransparent) CommonR.color.transparent else CommonR.color.black
            holder.backgroundLayout.setBackgroundColor(ResourceUtils.getColor(context, color))
            holder.thumbView.visibility = View.VISIBLE
            // The cover only loads when the URL contains "http". It goes into both pageThumbView
            // and thumbView.
            if (videoThumbUrl.contains("http")) {
                Glide.with(context).load(videoThumbUrl).diskCacheStrategy(DiskCacheStrategy.ALL).into(holder.pageThumbView)
                Glide.with(context).load(videoThumbUrl).diskCacheStrategy(DiskCacheStrategy.ALL).into(holder.thumbView)
            }
            holder.pageThumbView.visibility = if (position == 0) View.VISIBLE else View.GONE
            holder.moreButton.visibility = if (showMoreButton) View.VISIBLE else View.GONE
            // Stored so detachVideo can find this holder's item later without an adapter position.
            holder.bindPosition = position
            OutlineHelper.applyRoundRectOutline(ResourceUtils.getDimension(context, CommonR.dimen.dp_20), holder.concernButton)
            ImageLoader.load(context, item.avatar, holder.avatarView)

            // Flags are ints where 1 means set. Any other value counts as not set.
            setConcernState(holder.concernButton, item.isConcern == 1)
            setLikeState(holder.likeView, item.isLike == 1, item.likeCount)
            setCollectionState(holder.collectionView, item.isCollection == 1, item.collectionCount)
            holder.nameView.text = item.name
            holder.nameView.tag = item.userID
            // Elvis binds tighter than ==, so position 0 is drawn at 0.4 until the caption has a
            // layout with at least one line. setExpandableText later raises it to 1.
            holder.contentView.alpha = if (position == 0) {
                if (holder.contentView.layout?.lineCount ?: 0 == 0) 0.4f else 1f
            } else 1f
            // expandView is the measuring receiver and contentView shows the result. Both rely on
            // expandView.text being set to item.content above.
            holder.expandView.setExpandableText(holder.contentView, item.content, position)
            holder.contentView.clickThrottle {
                listener?.onContentClick(mVideoBeans[position])
            }
            // These run after setLikeState and setCollectionState, so the formatted counts replace
            // the raw numbers those helpers wrote.
            holder.likeView.text = JsonUtil.formatCount(item.likeCount)
            holder.collectionView.text = JsonUtil.formatCount(item.collectionCount)
            holder.commentView.text = JsonUtil.formatCount(item.commentCount)
            // The follow button is hidden when the author is the signed-in user.
            holder.concernButton.visibility = if (item.userID != AppManager.userId) View.VISIBLE else View.GONE

            holder.backButton.setOnClickListener { onBackClick(holder, it) }
            holder.avatarView.setOnClickListener { onAvatarClick(it, item) }
            holder.commentView.setOnClickListener { onShareClick(it, item) }
            holder.concernButton.setOnClickListener { onConcernClick(it, item, position) }
            holder.likeView.setOnClickListener { onLikeClick(it, item, position) }
            holder.shareView.setOnClickListener { onCollectionClick(it, item, position) }
            holder.collectionView.setOnClickListener { onCommentClick(it, item, position) }

            holder.moreButton.clickThrottle {
                listener?.onMoreClick(item, position)
            }
            // Forwards the player's control show/hide events so the host can react to them.
            holder.tikTokView.setOnControlListener(object : TikTokView.OnControlListener {
                override fun onControl(isShow: Boolean) {
                    listener?.onControlChanged(isShow)
                }
            })
            firstBindDone = true

        }

    }

    override fun onViewDetachedFromWindow(holder: VideoViewHolder) {
        detachVideo(holder)
    }


    /**
     * Calls the adapter's super implementation here, because the override above only delegates to
     * this method.
     */
    private fun detachVideo(holder: VideoViewHolder) {
        super.onViewDetachedFromWindow(holder)
        // Any exception is ignored, for example an index error when bindPosition no longer fits
        // mVideoBeans.
        try {
            val item = mVideoBeans[holder.bindPosition]
            PreloadManager.getInstance(holder.itemView.context).removePreloadTask(item.video)
        } catch (e: Exception) {

        }
    }

    /**
     * A null button is ignored. The selected state shows the highlight label on the bg colour, and
     * the unselected state shows white text on the theme colour.
     */
    fun setConcernState(button: Button?, isSelected: Boolean) {
        button?.let {
            button.text = ResourceUtils.joinStrings(context, if (isSelected) R.string.concern_highlight else R.string.concern_normal)
            button.setTextColor(ResourceUtils.getColor(context, if (isSelected) CommonR.color.text else CommonR.color.white))
            button.setBackgroundColor(ResourceUtils.getColor(context, if (isSelected) CommonR.color.bg else CommonR.color.theme))
        }
    }
    /**
     * Puts the like icon above the text. An unselected icon is tinted white, and a selected one
     * gets a null tint so the drawable keeps its own colours.
     */
    fun setLikeState(view: TextView?, isSelected: Boolean, likeCount: Int) {
        view?.let {
            it.text = likeCount.toString()
            val drawableRes = if (isSelected) com.jalriza.business.R.drawable.ic_global_like_select_padding
            else com.jalriza.business.R.drawable.ic_global_like_un_select_padding
            val drawable = ResourceUtils.getDrawable(context, drawableRes)
            it.setCompoundDrawablesRelative(null, drawable, null, null)
            it.compoundDrawableTintList = if (isSelected) null else ResourceUtils.getColorStateList(context, CommonR.color.white)
        }
    }

    /**
     * Same pattern as setLikeState but without a tint, so only the drawable changes between
     * states.
     */
    fun setCollectionState(view: TextView?, isSelected: Boolean, collectionCount: Int) {
        view?.let {
            it.text = collectionCount.toString()
            val drawableRes = if(isSelected) R.drawable.ic_video_play_collection else R.drawable.ic_video_play_un_collection
            val drawable = ResourceUtils.getDrawable(context, drawableRes)
            it.setCompoundDrawablesRelative(null, drawable, null, null)
        }
    }



    /**
     * Updates the visible views and the backing VideoItem at position. Callers must pass a valid
     * position, or the list access throws.
     */
    fun applyNoteUpdate(concernButton: Button?, commentView: TextView?, likeView:TextView?, position: Int, item: NoteItem) {
        setConcernState(concernButton, item.isConcern)
        // Writing into the shared list keeps a later full bind consistent with what the views now
        // show. The collection state is not copied.
        mVideoBeans[position].likeCount = item.likeCount
        mVideoBeans[position].commentCount = item.commentCount
        mVideoBeans[position].isConcern = if (item.isConcern) 1 else 0
        mVideoBeans[position].isLike = if (item.isLike) 1 else 0
        setLikeState(likeView, item.isLike, item.likeCount)
        // Shows the raw number, while a full bind shows JsonUtil.formatCount output.
        commentView?.text = item.commentCount.toString()
    }


    // 用接收者的排版测量全文，超过 maxLines 行时在 showTextView 上显示截断文本和“展开”
    fun TextView.setExpandableText(showTextView: TextView, text: String, position:Int, maxLines:Int = 2) {
        // The delay lets the receiver finish layout before it is measured: 380 ms for position 0,
        // otherwise it only waits for the next message loop pass.
        postDelayed({

            // Drops stale runs where the recycled view has since been rebound to different text.
            if (this.text.toString() != text) return@postDelayed

            // 设置透明度为 1f
            showTextView.alpha = 1f

            // With no layout yet, nothing is written and showTextView keeps its previous text.
            val layout = this.layout
            layout?.let {
                if (it.lineCount > maxLines) {
                    DebugLog.debug("lineCount ${this.lineCount}")
                    // Caches the full line count on the item.
                    mVideoBeans[position].lineCount = it.lineCount

                    // getLineEnd(maxLines - 1) is the character offset just past the last visible
                    // line. With maxLines 2, it is the end of the second line.
                    val lastCharIndex = it.getLineEnd(maxLines - 1)
                    // Cuts three characters to leave room for the suffix. For example, a second
                    // line ending at 40 keeps 37 characters, so fullText has 43 and the span
                    // covers 41 to 43.
                    val baseText = text.substring(0, lastCharIndex - 3)

                    val expandStr = "... 展开"

                    val fullText = baseText + expandStr

                    val spannable = SpannableString(fullText)

                    // The last two characters of fullText are the clickable "展开" part of the
                    // suffix.
                    spannable.setSpan(
                        ExpandClickSpan(this),
                        fullText.length - 2,
                        fullText.length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    showTextView.text = spannable

                    // Set on the receiver, not on showTextView.
                    this.movementMethod = NoHighlightLinkMovement()
                } else {
                    // Text that fits within maxLines is shown in full, unchanged.
                    showTextView.text = text
                }
            }

        }, if(position == 0) 380L else 0)

    }


    /**
     * Finds every child view once, at creation. Each !! throws if the inflated layout lacks that
     * id. Some views are looked up inside tikTokView's own layout.
     */
    class VideoViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        lateinit var tikTokView: TikTokView
        lateinit var thumbView: ImageView
        lateinit var playButton: ImageView
        lateinit var nameView: TextView
        lateinit var titleView: TextView
        lateinit var backButton: ImageButton
        lateinit var moreButton: ImageButton
        lateinit var concernButton: Button
        lateinit var likeView: TextView
        lateinit var shareView: TextView
        lateinit var commentView: TextView
        lateinit var collectionView: TextView
        lateinit var avatarView: ImageView
        lateinit var buttonLayout: ConstraintLayout
        lateinit var infoLayout: ConstraintLayout
        lateinit var container: FrameLayout
        lateinit var contentView: TextView
        lateinit var expandView: TextView
        /**
         * Written only by a full bind and read by detachVideo. It defaults to 0 before the first
         * bind.
         */
        var bindPosition: Int = 0
        lateinit var tikTokLayout: ConstraintLayout
        lateinit var backgroundLayout: ConstraintLayout
        lateinit var pageThumbView: ImageView

        init {
            tikTokView = itemView.findViewById(R.id.tiktok_View)!!
            backgroundLayout = itemView.findViewById(R.id.cl_tik_tok_bg)!!
            titleView = tikTokView.findViewById(R.id.tv_title)!!
            thumbView = tikTokView.findViewById(com.jalriza.business.R.id.iv_thumb)!!
            tikTokLayout = tikTokView.findViewById(com.jalriza.business.R.id.cl_tik_tok)!!
            playButton = tikTokView.findViewById(com.jalriza.business.R.id.play_btn)!!
            backButton = itemView.findViewById(R.id.btn_back)!!
            moreButton = itemView.findViewById(R.id.btn_more)!!
            avatarView = itemView.findViewById(R.id.iv_avatar)!!
            concernButton = itemView.findViewById(R.id.btn_concern)!!
            nameView = itemView.findViewById(R.id.tv_name)!!
            contentView = itemView.findViewById(R.id.tv_content)!!
            expandView = itemView.findViewById(R.id.tv_content_expand)!!
            likeView = itemView.findViewById(R.id.tv_like)!!
            shareView = itemView.findViewById(R.id.tv_share)!!
            commentView = itemView.findViewById(R.id.tv_comment)!!
            collectionView = itemView.findViewById(R.id.tv_collection)!!
            container = itemView.findViewById(R.id.container)!!
            infoLayout = itemView.findViewById(R.id.cl_info)!!
            buttonLayout = itemView.findViewById(R.id.cl_btn)!!
            pageThumbView = itemView.findViewById(R.id.iv_page_thumb)!!
            // Lets code holding only the item view get back to its holder.
            itemView.tag = this
        }
    }

    /**
     * Hides the back button before notifying the host.
     */
    private fun onBackClick(holder: VideoViewHolder, view: View) {
        holder.backButton.visibility = View.GONE
        listener?.onBack()
    }

    private fun onAvatarClick(view: View, item: VideoItem) {
        listener?.onAvatarClick(item)
    }

    private fun onShareClick(view: View, item: VideoItem) {
        listener?.onShareClick(item)
    }

    private fun onConcernClick(view: View, item: VideoItem, position: Int) {
        listener?.onConcernClick(item, position)
    }

    private fun onLikeClick(view: View, item: VideoItem, position: Int) {
        listener?.onLikeClick(item, position)
    }

    private fun onCollectionClick(view: View, item: VideoItem, position: Int) {
        listener?.onCollectionClick(item, position)
    }

    private fun onCommentClick(view: View, item: VideoItem, position: Int) {
        listener?.onCommentClick(item, position)
    }

    private class ExpandClickSpan(private val textView: TextView) : ClickableSpan() {
        override fun onClick(widget: View) {
        }

        /**
         * Draws the "展开" span in the text colour with no underline.
         */
        override fun updateDrawState(ds: TextPaint) {
            ds.color = ResourceUtils.getColor(textView.context, CommonR.color.text)
            ds.isUnderlineText = false
        }
    }

    /**
     * Makes the tap highlight transparent on each touch before normal link handling.
     */
    private class NoHighlightLinkMovement : LinkMovementMethod() {
        override fun onTouchEvent(widget: TextView, buffer: Spannable, event: MotionEvent): Boolean {
            widget.setHighlightColor(Color.TRANSPARENT)
            return super.onTouchEvent(widget, buffer, event)
        }
    }
}
