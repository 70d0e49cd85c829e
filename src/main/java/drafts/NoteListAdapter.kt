/*
 * Binds note rows for a RecyclerView in one of five layouts, chosen once by the constructor's
 * viewType and used for every row, with each layout registered in init as a create/bind listener
 * pair. A full bind goes through a per-layout helper that fills text, avatars, the forward panel,
 * video player, image grid and like state from a NoteItem. A "notify_other" payload, and
 * "notify_check" for the selectable layout, refreshes only counters, like state and similar fields
 * without rebuilding the row. Taps go out through OnNoteActionListener, installed by setListener,
 * and setActivity supplies the activity that emoji replacement and the background video-frame
 * probe use. Cover bitmaps for the like layout stay in a map keyed by note id for the adapter's
 * lifetime.
 */
package drafts

import android.app.Activity
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.media.MediaMetadataRetriever
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.widget.ImageView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView

import app.square.binding.ListItemBrowseHistoryBinding
import app.square.binding.CollectionItemBinding
import app.square.binding.ListItemNoteHeartBinding
import app.square.binding.ListItemNoteSquareBinding
import app.square.binding.ListItemNoteUserHomepageBinding

import app.util.DateFormats
import app.util.DebugLog
import app.util.ImageLoader
import app.util.OutlineHelper
import app.util.ResourceUtils
import app.util.SpannableBuilder
import app.util.clickThrottle

import app.util4.JsonUtil

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

import com.chad.library.adapter4.BaseMultiItemAdapter

import com.jalriza.business.R as BusinessR
import com.jalriza.business.ext.getVipNickColor
import com.jalriza.business.help.EmojiHelp
import com.jalriza.business.util.SelectUtils
import com.jalriza.business.widget.TikTokView
import com.jalriza.business.widget.cache.TikTokController
import com.jalriza.common.R
import com.jalriza.common.manager.AppManager
import com.jalriza.square.data.CommentBean
import com.jalriza.square.db.entity.LikeUser
import com.jalriza.square.db.entity.NoteItem

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import java.math.BigDecimal
import java.math.RoundingMode

import xyz.doikki.videoplayer.controller.BaseVideoController
import xyz.doikki.videoplayer.player.BaseVideoView
import xyz.doikki.videoplayer.player.VideoView

/**
 * Multi-type note list adapter using the BRVAH 4 API with View Binding
 */
class NoteListAdapter(
    private val viewType: Int = TYPE_TEXT,
    private val showTime: Boolean = false
) : BaseMultiItemAdapter<NoteItem>() {

    /**
     * Set through setActivity; prefetchVideoScale returns early while this is null, and it is
     * handed to SelectUtils.replaceText2Emoji for comment previews.
     */
    private var activity: Activity? = null
    /**
     * Receives every tap; each call site uses ?. so taps are silently dropped until setListener
     * supplies one.
     */
    private var listener: OnNoteActionListener? = null
    private val emojiMap: Map<String, Int> = EmojiHelp.allEmoji
    /**
     * Computed once when the adapter is built, so the timeline's same-year check compares against
     * the year at construction, not at bind time.
     */
    private val todayDate = DateFormats.format(System.currentTimeMillis(), DateFormats.YEAR_ONLY)
    private var enabled: Boolean = true
    private val currentUserId: Long = AppManager.userId
    private var autoPlay = true

    companion object {
        private const val TYPE_TEXT = 0
        private const val TYPE_IMAGE = 1
        private const val TYPE_TIMELINE = 2
        private const val TYPE_LIKE = 4
        private const val TYPE_SELECTABLE = 5
    }

    /**
     * Registers one create/bind listener per layout. Both onItemViewType lambdas ignore position
     * and item and return the constructor's viewType, so every row uses that single layout and the
     * other registered types are never created; the second call replaces the first with the same
     * result.
     */
    init {
        addItemType(TYPE_TEXT, object : OnMultiItemAdapterListener<NoteItem, TextNoteViewHolder> {
            override fun onCreate(context: Context, parent: ViewGroup, viewType: Int)
                = TextNoteViewHolder(ListItemNoteSquareBinding.inflate(LayoutInflater.from(context), parent, false))

            override fun onBind(holder: TextNoteViewHolder, position: Int, item: NoteItem?) {
                item ?: return
                bindTextBody(holder.binding, item)
            }

            // Partial-bind path. Only payloads[0] is inspected, so when several payloads are
            // merged the first one alone decides between the cheap refresh and a full
            // bindTextBody.
            override fun onBind(holder: TextNoteViewHolder, position: Int, item: NoteItem?, payloads: List<Any>) {
                item ?: return
                if (payloads.isNotEmpty() && payloads[0] == "notify_other") {
                    holder.binding.tvName.text = (item.noteName ?: "").ifEmpty { item.name }
                    holder.binding.tvExposure.text = "围观 · ${JsonUtil.formatExposure(item.exposure)}"
                    if (item.commentList.isNotEmpty()) {
                        holder.binding.clComment.visibility = VISIBLE
                        // Elements of commentList must be CommentBean here or the cast throws;
                        // only the first comment is previewed.
                        val comment = item.commentList[0] as CommentBean
                        val text = comment.nickname + "：" + comment.content
                        val builder = SpannableStringBuilder(text)
                        builder.setSpan(
                            ForegroundColorSpan(
                                ResourceUtils.getColor(context, R.color.blue_name_span)
                            ), 0, comment.nickname.length,
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                        )

                        // The builder only reaches tvCommentContent inside this callback, so the
                        // visible text is whatever replaceText2Emoji hands back after emoji
                        // substitution.
                        SelectUtils.replaceText2Emoji(
                            activity, emojiMap, builder, text, 55
                        ) {
                            holder.binding.tvCommentContent.highlightColor = 0
                            holder.binding.tvCommentContent.text = builder
                        }
                    } else {
                        holder.binding.clComment.visibility = GONE
                    }
                    holder.binding.tvComment.text = JsonUtil.formatCount(item.commentCount)
                    holder.binding.tvLike.text = JsonUtil.formatCount(item.likeCount)
                    holder.binding.ivLike.isSelected = item.isLike
                    // A liked icon drops its tint so the drawable's own colors show; an unliked
                    // one is tinted with level_5, matching bindTextBody.
                    holder.binding.ivLike.imageTintList =
                        if (item.isLike) null else ColorStateList.valueOf(
                            ResourceUtils.getColor(context, R.color.level_5))
                } else {
                    bindTextBody(holder.binding, item)
                }
            }
        }).onItemViewType { _, _ ->
            viewType
        }.addItemType(TYPE_IMAGE, object : OnMultiItemAdapterListener<NoteItem, ImageNoteViewHolder> {
            override fun onCreate(context: Context, parent: ViewGroup, viewType: Int)
                    = ImageNoteViewHolder(ListItemNoteHeartBinding.inflate(LayoutInflater.from(context), parent, false))

            override fun onBind(holder: ImageNoteViewHolder, position: Int, item: NoteItem?) {
                item ?: return
                bindImageItem(holder.binding, item, position)
            }

            // Partial refresh for the image layout touches only the nickname color and text and
            // the like-user line; everything else keeps what the last full bindImageItem set.
            override fun onBind(holder: ImageNoteViewHolder, position: Int, item: NoteItem?, payloads: List<Any>) {
                item ?: return
                DebugLog.debug("payloads " + JsonUtil.toJson(payloads))
                if (payloads.isNotEmpty() && payloads[0] == "notify_other") {
                    val nickColor = getVipNickColor(item.isNickVip)
                    holder.binding.tvName.setTextColor(nickColor)
                    holder.binding.tvName.text = (item.noteName ?: "").ifEmpty { item.name }
                    bindLikeUsers(item, holder.binding, position)
                } else {
                    bindImageItem(holder.binding, item, position)
                }
            }

        }).addItemType(TYPE_TIMELINE, object : OnMultiItemAdapterListener<NoteItem, TimelineViewHolder> {
            override fun onCreate(context: Context, parent: ViewGroup, viewType: Int)
                    = TimelineViewHolder(ListItemNoteUserHomepageBinding.inflate(LayoutInflater.from(context), parent, false))

            override fun onBind(holder: TimelineViewHolder, position: Int, item: NoteItem?) {
                item ?: return
                bindTimelineItem(holder.binding, item, position)
            }

            override fun onBind(
                holder: TimelineViewHolder,
                position: Int,
                item: NoteItem?,
                payloads: List<Any>
            ) {
                item ?: return
                if (payloads.isNotEmpty() && payloads[0] == "notify_other") {
                    // Refreshes the "just saw" markers: the video badge needs both a video and
                    // isCurrentViewNote, the grid marker needs at least one image and
                    // isCurrentViewNote.
                    holder.binding.tvJustSawVideo.visibility =
                        if (item.isHasVideo && item.isCurrentViewNote) VISIBLE else GONE
                    holder.binding.ivNote.setJustSawVisible(
                        item.imageCount > 0 && item.isCurrentViewNote
                    )
                    // A visibleRang of 0 hides the partial-visibility icon; any other value shows
                    // it.
                    holder.binding.ivPartVisible.visibility = if (item.visibleRang == 0)
                        GONE else VISIBLE
                } else {
                    bindTimelineItem(holder.binding, item, position)
                }

            }


        }).addItemType(TYPE_LIKE, object : OnMultiItemAdapterListener<NoteItem, LikeViewHolder> {
            override fun onCreate(context: Context, parent: ViewGroup, viewType: Int)
                    = LikeViewHolder(CollectionItemBinding.inflate(LayoutInflater.from(context), parent, false))

            override fun onBind(holder: LikeViewHolder, position: Int, item: NoteItem?) {
                item ?: return
                bindLikeItem(holder.binding, item)
            }

            override fun onBind(holder: LikeViewHolder, position: Int, item: NoteItem?, payloads: List<Any>) {
                item ?: return
                // Unliked covers are tinted with color_bkg_input here, the same color bindLikeItem
                // uses, so partial and full binds look alike.
                if (payloads.isNotEmpty() && payloads[0] == "notify_other") {
                    holder.binding.tvLikeCount.text = JsonUtil.formatCount(item.likeCount)
                    holder.binding.ivLike.isSelected = item.isLike
                    holder.binding.ivLike.imageTintList =
                        if (item.isLike) null else ColorStateList.valueOf(
                            ResourceUtils.getColor(context, R.color.color_bkg_input))
                } else {
                    bindLikeItem(holder.binding, item)
                }
            }
        }).addItemType(TYPE_SELECTABLE, object : OnMultiItemAdapterListener<NoteItem, SelectableViewHolder> {
            override fun onCreate(context: Context, parent: ViewGroup, viewType: Int)
                    = SelectableViewHolder(ListItemBrowseHistoryBinding.inflate(LayoutInflater.from(context), parent, false))
            override fun onBind(holder: SelectableViewHolder, position: Int, item: NoteItem?) {
                item ?: return
                bindSelectableItem(holder.binding, item, position)
            }

            override fun onBind(holder: SelectableViewHolder, position: Int, item: NoteItem?, payloads: List<Any>) {
                // The listener's default payload handling runs first, then the branches below
                // refine the row. An empty payload list adds nothing here beyond that super call.
                super.onBind(holder, position, item, payloads)
                if (payloads.isNotEmpty() && item != null) {
                    if (payloads[0] == "notify_other") {
                        holder.binding.tvLikeCount.text = JsonUtil.formatCount(item.likeCount)
                        holder.binding.ivLike.isSelected = item.isLike
                        holder.binding.ivLike.imageTintList =
                            if (item.isLike) null else ColorStateList.valueOf(
                                ResourceUtils.getColor(context, R.color.text)
                            )
                    }else if(payloads[0] == "notify_check"){
                        holder.binding.ivCheck.isSelected = item.isCheck
                        holder.binding.ivCheck.visibility = if (item.isShowCheck) VISIBLE else GONE
                    }else {
                        // Any other non-empty payload falls back to a full bindSelectableItem.
                        bindSelectableItem(holder.binding, item, position)
                    }
                }
            }
        }).onItemViewType { _, _ ->
            viewType
        }
    }


    /**
     * Fills the user-homepage row: date labels, text, the deepest forwarded note, location, image
     * grid, and a looping video player with a fresh controller.
     */
    private fun bindTimelineItem(
        binding: ListItemNoteUserHomepageBinding,
        item: NoteItem,
        position: Int
    ) {
        // Each bind starts a new background frame probe, even when item.videoScale was already set
        // by an earlier one.
        prefetchVideoScale(item)
        if (showTime) {
            binding.tvTime.visibility = VISIBLE
            binding.tvTime.text = item.date
            binding.tvYear.visibility = GONE
            // With showTime the date string sits at the left edge (guideline 0); otherwise the
            // guideline moves to 10% to leave room for the day and month labels.
            binding.guideline.setGuidelinePercent(0.0f)
        } else {
            binding.tvTime.visibility = GONE
            binding.tvYear.visibility = VISIBLE
            binding.guideline.setGuidelinePercent(0.1f)
            val time = item.time
            // item.time is in seconds; multiplying by 1000 gives the milliseconds
            // DateFormats.format expects.
            val format: String = DateFormats.format(time * 1000, DateFormats.YEAR_ONLY)
            binding.tvYear.visibility = GONE
            binding.tvYear.text = format
            // The MONTH_DAY text is split on "-", giving the month in split[0] and the day in
            // split[1]; with fewer than two parts neither label is written by this bind.
            val split = DateFormats.format(item.time * 1000, DateFormats.MONTH_DAY).split("-")
            if (split.size >= 2) {
                binding.tvDay.text = split[1]
                binding.tvMonth.text = if (format == todayDate) {
                    split[0] + "月"
                } else {
                    // Notes from another year show month, "/", then characters 2 and 3 of the year
                    // string, so a four-character year contributes its last two characters; a
                    // shorter year string would make subSequence throw.
                    split[0] + "/" + format.subSequence(2, 4)
                }
            }
        }

        binding.tvContent.text = item.content
        var forwardData: NoteItem? = item.getForwardData
        StringBuilder(item.content)
        if (forwardData == null) {
            binding.clForward.visibility = GONE
        } else {
            // Walks the forward chain through getForwardData. The panel is filled only from the
            // entry whose own getForwardData is null, so the deepest forwarded note is shown.
            while (forwardData != null) {
                forwardData.name
                forwardData.content
                if (forwardData.getForwardData == null) {
                    binding.clForward.visibility = VISIBLE
                    binding.tvForwardName.text = "@" + forwardData.name
                    binding.tvForwardContent.text = forwardData.content
                    val imageList = forwardData.imageList
                    if (!imageList.isNullOrEmpty()) {
                        ImageLoader.loadImageCropped(
                            context, forwardData.imagePreviewURL, binding.ivForwardImage
                        )
                    } else {
                        ImageLoader.loadImageCropped(
                            context, forwardData.avatarURL, binding.ivForwardImage
                        )
                    }
                }
                forwardData = forwardData.getForwardData
            }
        }
        // An empty or null location shows a dash instead of a blank line.
        binding.tvLocation.text = if (!item.location
                .isNullOrEmpty()
        ) item.location else "-"
        // The media container is shown when there is a video URL or a non-zero imageCount; a note
        // with neither collapses it.
        val hasContent = (!item.videoURL.isNullOrEmpty() || item.imageCount != 0)
        binding.clItem.visibility = if (hasContent) VISIBLE else GONE
        binding.ivNote.visibility = if (item.imageCount >= 1) VISIBLE else GONE
        val imageList = item.imageList?.toList() ?: emptyList()
        binding.ivNote.setData(imageList)
        // The click lambda rereads item.imageList when tapped, so the listener gets the item's
        // list at that moment rather than a copy taken at bind.
        binding.ivNote.setOnImageClick { views, imagePosition ->
            OutlineHelper.applyRoundRectOutline(10f, binding.ivNote)
            listener?.onImageGridClick(
                binding.root, views, imagePosition,
                item.imageList?.toList() ?: emptyList(), item
            )
        }
        binding.ivNote.setBackgroundTint(
            ResourceUtils.getColor(
                binding.ivNote.context,
                R.color.transparent
            )
        )
        binding.tvJustSawVideo.visibility =
            if (item.isHasVideo && item.isCurrentViewNote) VISIBLE else GONE
        binding.ivNote.setJustSawVisible(
            item.imageCount > 0 && item.isCurrentViewNote
        )
        // Rounds both the player and its preview image with the dp_5 dimension as the corner
        // radius.
        OutlineHelper.applyRoundRectOutline(
            ResourceUtils.getDimensionSize(
                context,
                R.dimen.dp_5
            ).toFloat(), binding.videoView, binding.playView
        )
        binding.videoView.visibility = if (!item.videoURL
                .isNullOrEmpty()
        ) VISIBLE else GONE
        binding.playView.visibility = if (!item.videoURL
                .isNullOrEmpty()
        ) VISIBLE else GONE
        // Spaces are stripped from the URL before it reaches the player; a null URL stays null.
        binding.videoView.setUrl(item.videoURL?.replace(" ", ""))
        // A new controller and TikTokView are built on every bind and attached to the reused video
        // view below.
        val controller: BaseVideoController = TikTokController(context)
        val tiktokView = TikTokView(context)
        // The !! assumes TikTokView's layout contains iv_thumb; without it this line throws.
        val thumb: ImageView = tiktokView.findViewById(BusinessR.id.iv_thumb)!!
        thumb.scaleType = ImageView.ScaleType.CENTER_CROP
        val previewURL = item.previewURL ?: ""
        // Only previews starting with "http" (which includes https) are loaded; other values leave
        // the thumbnail and playView unloaded by this bind.
        if (previewURL.startsWith("http")) {
            Glide.with(context).load(previewURL).diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(android.R.color.white).dontAnimate().into(thumb)
            Glide.with(context).load(previewURL).diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(binding.playView)
        }
        controller.addControlComponent(tiktokView)
        binding.videoView.setVideoController(controller)
        binding.videoView.setLooping(true)
        binding.videoView.setScreenScaleType(BaseVideoView.SCREEN_SCALE_CENTER_CROP)
        // itemIndexOfFirst runs at tap time, so the index reported matches the item's current
        // position even after the list shifted since binding.
        binding.ivPlayButton.setOnClickListener { v ->
            listener?.onPlayClick(v, binding.videoView, item, itemIndexOfFirst(item))
        }
        binding.ivPartVisible.visibility = if (item.visibleRang == 0) GONE else VISIBLE
    }

    /**
     * Fills the collection tile. The cover comes from bitmapCache when present, otherwise from
     * Glide as a Bitmap; the like count, tint, VIP marks and nickname follow.
     */
    private fun bindLikeItem(
        binding: CollectionItemBinding,
        item: NoteItem
    ) {
        prefetchVideoScale(item)
        ImageLoader.loadImageCropped(context, item.avatarURL, binding.ivAvatar)
        // Tagging the cover with the note id lets the async load below check the view still shows
        // this note before drawing.
        binding.ivCover.tag = item.noteID
        // A cached bitmap is drawn at once, without a Glide request.
        if(bitmapCache[item.noteID] != null){
            binding.ivCover.setImageBitmap(bitmapCache[item.noteID])
        }else{
            val previewURL = item.previewURL ?: ""
            // The preview URL is used when non-empty, otherwise the author's avatar becomes the
            // cover.
            Glide.with(context)
                .asBitmap()
                .load(if (previewURL.isEmpty()) item.avatarURL else previewURL)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .dontAnimate()
                .into(object : CustomTarget<Bitmap>() {
                    override fun onResourceReady(
                        resource: Bitmap,
                        transition: Transition<in Bitmap>?
                    ) {
                        // A recycled view carries another note's id in its tag by the time the
                        // load finishes, so the bitmap is drawn only on a match.
                        if (binding.ivCover.tag == item.noteID) {
                            binding.ivCover.setImageBitmap(resource)
                        }
                        // The bitmap is cached even when the tag no longer matches, so the next
                        // bind of this note hits the cache.
                        bitmapCache[item.noteID] = resource
                    }

                    override fun onLoadCleared(placeholder: Drawable?) {
                    }
                })
        }

        val nickVip = item.isNickVip
        // getVipNickColor gets color_bkg_input as a second argument here, while the image and text
        // layouts call it with the flag alone.
        val nickColor = getVipNickColor(nickVip, R.color.color_bkg_input)
        binding.tvLikeCount.text = JsonUtil.formatCount(item.likeCount)
        binding.ivLike.isSelected = item.isLike
        binding.ivLike.imageTintList = if (item.isLike) null else ColorStateList.valueOf(
            ResourceUtils.getColor(context, R.color.color_bkg_input))
        binding.ivPlay.visibility = if (item.isHasVideo) VISIBLE else GONE
        binding.ivCover.setOnClickListener {
            // Tapping the cover reports a play click with no video view, since this layout has no
            // inline player.
            listener?.onPlayClick(it, null, item, itemIndexOfFirst(item))
        }
        binding.tvName.setTextColor(nickColor)
        binding.tvName.text = (item.noteName ?: "").ifEmpty { item.name }
        binding.tvVip.visibility = if (nickVip) VISIBLE else GONE
        // Non-VIP rows get a transparent background, and image resource 0 clears ivVip, so a
        // recycled VIP row does not leak its badge.
        binding.tvVip.setBackgroundResource(if (nickVip) BusinessR.drawable.shape_red_corners_5 else R.color.transparent)
        binding.ivVip.visibility = if (nickVip) VISIBLE else GONE
        binding.ivVip.setImageResource(if (nickVip) BusinessR.drawable.ic_vip_icon1 else 0)
        binding.tvLikeCount.text = JsonUtil.formatCount(item.likeCount)
    }

    /**
     * Kotlin runs property initializers and init blocks in declaration order, so this map is
     * created after init; that holds only because init just registers callbacks and no bind runs
     * during construction.
     */
    private val bitmapCache: MutableMap<Long, Bitmap> = mutableMapOf()

    /**
     * Fills the row with the like-user line: avatar, forward panel, location, video player, image
     * grid and like users, plus a divider hidden on the last row.
     */
    private fun bindImageItem(
        binding: ListItemNoteHeartBinding,
        item: NoteItem,
        position: Int
    ) {
        prefetchVideoScale(item)
        // The avatar is center-cropped and then circle-cropped, and dontAnimate stops a fade when
        // recycled rows reload it.
        Glide.with(context).load(item.avatarURL).centerCrop().dontAnimate()
            .apply(RequestOptions.bitmapTransform(CircleCrop())).into(binding.ivAvatar)
        binding.tvDate.text = item.date
        // Forward handling follows the timeline binder: the panel shows the note at the end of the
        // getForwardData chain, with its preview image when it has images and its avatar
        // otherwise.
        var forwardData: NoteItem? = item.getForwardData
        StringBuilder(item.content)

        if (forwardData == null) {
            binding.clForward.visibility = GONE
        } else {
            while (forwardData != null) {
                forwardData.name
                forwardData.content
                if (forwardData.getForwardData == null) {
                    binding.clForward.visibility = VISIBLE
                    binding.tvForwardName.text = "@" + forwardData.name
                    binding.tvForwardContent.text = forwardData.content
                    val imageList = forwardData.imageList
                    if (!imageList.isNullOrEmpty()) {
                        ImageLoader.loadImageCropped(
                            context, forwardData.imagePreviewURL, binding.ivForwardImage
                        )
                    } else {
                        ImageLoader.loadImageCropped(
                            context, forwardData.avatarURL, binding.ivForwardImage
                        )
                    }
                }
                forwardData = forwardData.getForwardData
            }
        }

        binding.ivAuthenticated.setImageDrawable(
            ResourceUtils.getDrawable(
                context,
                if (item.isAuthenticated) BusinessR.drawable.ic_note_author_authenticated else BusinessR.drawable.ic_note_author_un_authenticated
            )
        )
        binding.tvContent.text = item.content
        val location = item.location ?: ""
        // A positive distance is appended after a space; a location "Park" with distance 2.0
        // becomes "Park " plus formatDistance(2.0). Zero or negative distance shows the location
        // alone.
        val locationText = if (item.distance > 0.0f) {
            location + " " + JsonUtil.formatDistance(item.distance)
        } else {
            location
        }
        binding.tvLocation.text = locationText
        // The location row hides whenever the place name is empty, even if a distance was appended
        // to the text.
        binding.clLocation.visibility = if (location.isNotEmpty()) VISIBLE else GONE
        // The authentication badge is shown only when the note is not shielded.
        binding.ivAuthenticated.visibility =
            if (!item.isShowShield) VISIBLE else GONE
        binding.videoView.visibility = if (!item.videoURL
                .isNullOrEmpty()
        ) VISIBLE else GONE
        binding.playView.visibility = if (!item.videoURL
                .isNullOrEmpty()
        ) VISIBLE else GONE
        binding.videoView.setUrl(item.videoURL?.replace(" ", ""))
        val controller: BaseVideoController = TikTokController(context)
        val tiktokView = TikTokView(context)
        val thumb: ImageView = tiktokView.findViewById(BusinessR.id.iv_thumb)!!
        thumb.scaleType = ImageView.ScaleType.CENTER_CROP
        thumb.visibility = VISIBLE
        val previewURL = item.previewURL ?: ""
        if (previewURL.startsWith("http")) {
            Glide.with(context).load(previewURL).diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(android.R.color.white).into(thumb)
            Glide.with(context).load(previewURL).diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(android.R.color.white).into(binding.playView)
        }
        controller.addControlComponent(tiktokView)
        OutlineHelper.applyRoundRectOutline(
            ResourceUtils.getDimensionSize(
                context,
                R.dimen.dp_5
            ).toFloat(), binding.videoView, binding.playView
        )
        binding.videoView.setVideoController(controller)
        binding.videoView.setLooping(true)
        binding.videoView.setScreenScaleType(BaseVideoView.SCREEN_SCALE_CENTER_CROP)
        // One tap on the mask reports both onPlayClick and onVideoAreaClick, in that order; the
        // cast requires the row's root to be a ConstraintLayout.
        binding.maskView.setOnClickListener {
            listener?.onPlayClick(binding.maskView, binding.videoView, item, itemIndexOfFirst(item))
            listener?.onVideoAreaClick(
                binding.maskView, binding.videoView, binding.root as ConstraintLayout,
                item, itemIndexOfFirst(item)
            )
        }
        val nickVip = item.isNickVip
        val nickColor = getVipNickColor(nickVip)
        binding.tvName.setTextColor(nickColor)
        binding.tvName.text = (item.noteName ?: "").ifEmpty { item.name }
        binding.clItem.visibility =
            if (!item.videoURL.isNullOrEmpty() || item.imageCount != 0) VISIBLE else GONE
        binding.tvVip.visibility = if (nickVip) VISIBLE else GONE
        binding.tvVip.setBackgroundResource(if (nickVip) BusinessR.drawable.shape_red_corners_5 else R.color.transparent)
        binding.ivVip.visibility = if (nickVip) VISIBLE else GONE
        binding.ivVip.setImageResource(if (nickVip) BusinessR.drawable.ic_vip_icon1 else 0)
        binding.tvDesc.text = item.onlineTag
        binding.tvDesc.visibility = if (item.onlineTag
                .isNotEmpty()
        ) VISIBLE else GONE
        binding.noteImage.visibility = if (item.imageCount >= 1) VISIBLE else GONE
        val imageList = item.imageList?.toList() ?: emptyList()
        binding.noteImage.setData(imageList)
        binding.noteImage.setOnImageClick { views, imagePosition ->
            listener?.onImageGridClick(
                binding.root, views, imagePosition,
                item.imageList?.toList() ?: emptyList(), item
            )
        }
        // Passes the bind position, which the like-user click later reports unchanged.
        bindLikeUsers(item, binding, position)
        // INVISIBLE keeps the divider's space on the last row, so the last row keeps the same
        // height as the others.
        binding.line.visibility = if (position != itemCount - 1) VISIBLE else View.INVISIBLE
    }

    /**
     * Fills the square-feed row: everything the image layout shows except the like-user line, plus
     * exposure, a like button, the first comment preview and shield handling.
     */
    private fun bindTextBody(
        binding: ListItemNoteSquareBinding,
        item: NoteItem
    ) {
        prefetchVideoScale(item)
        Glide.with(context).load(item.avatarURL).centerCrop().dontAnimate()
            .apply(RequestOptions.bitmapTransform(CircleCrop())).into(binding.ivAvatar)
        var forwardData: NoteItem? = item.getForwardData
        StringBuilder(item.content)
        if (forwardData == null) {
            binding.clForward.visibility = GONE
        } else {
            while (forwardData != null) {
                forwardData.name
                forwardData.content
                if (forwardData.getForwardData == null) {
                    binding.clForward.visibility = VISIBLE
                    binding.tvForwardName.text = "@" + forwardData.name
                    binding.tvForwardContent.text = forwardData.content
                    val imageList = forwardData.imageList
                    if (!imageList.isNullOrEmpty()) {
                        ImageLoader.loadImageCropped(
                            context, forwardData.imagePreviewURL, binding.ivForwardImage
                        )
                    } else {
                        ImageLoader.loadImageCropped(
                            context, forwardData.avatarURL, binding.ivForwardImage
                        )
                    }
                }
                forwardData = forwardData.getForwardData
            }
        }

        binding.ivAuthenticated.setImageDrawable(
            ResourceUtils.getDrawable(
                context,
                if (item.isAuthenticated) BusinessR.drawable.ic_note_author_authenticated else BusinessR.drawable.ic_note_author_un_authenticated
            )
        )
        binding.tvExposure.text = "围观 · ${JsonUtil.formatExposure(item.exposure)}"
        binding.tvContent.text = item.content
        val location = item.location ?: ""
        val locationText = if (item.distance > 0.0f) {
            location + " " + JsonUtil.formatDistance(item.distance)
        } else {
            location
        }
        binding.tvLocation.text = locationText
        binding.clLocation.visibility = if (location.isNotEmpty()) VISIBLE else GONE
        binding.ivAuthenticated.visibility =
            if (!item.isShowShield) VISIBLE else GONE
        binding.videoView.visibility = if (!item.videoURL
                .isNullOrEmpty()
        ) VISIBLE else GONE
        binding.playView.visibility = if (!item.videoURL
                .isNullOrEmpty()
        ) VISIBLE else GONE
        binding.videoView.setUrl(item.videoURL?.replace(" ", ""))
        // A controller is attached only while AppManager.isProtect is true; otherwise
        // setVideoController is skipped and the TikTokView built below is never attached.
        val controller: BaseVideoController?
        controller = if (AppManager.isProtect) {
            TikTokController(context)
        } else {
            null
        }
        val tiktokView = TikTokView(context)
        val thumb: ImageView = tiktokView.findViewById(BusinessR.id.iv_thumb)!!
        thumb.scaleType = ImageView.ScaleType.CENTER_CROP
        thumb.visibility = VISIBLE
        val previewURL = item.previewURL ?: ""
        if (previewURL.startsWith("http")) {
            Glide.with(context).load(previewURL).diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(android.R.color.white).into(thumb)
            Glide.with(context).load(previewURL).diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(android.R.color.white).into(binding.playView)
        }

        controller?.addControlComponent(tiktokView)
        OutlineHelper.applyRoundRectOutline(
            ResourceUtils.getDimensionSize(
                context,
                R.dimen.dp_5
            ).toFloat(), binding.videoView, binding.playView
        )
        if (controller != null) {
            binding.videoView.setVideoController(controller)
        }
        binding.videoView.setLooping(true)
        binding.videoView.setScreenScaleType(BaseVideoView.SCREEN_SCALE_CENTER_CROP)
        binding.maskView.setOnClickListener {
            listener?.onPlayClick(binding.maskView, binding.videoView, item, itemIndexOfFirst(item))
            listener?.onVideoAreaClick(
                binding.maskView, binding.videoView, binding.root as ConstraintLayout,
                item, itemIndexOfFirst(item)
            )
        }
        val nickVip = item.isNickVip
        val nickColor = getVipNickColor(nickVip)
        binding.tvName.setTextColor(nickColor)
        binding.tvName.text = (item.noteName ?: "").ifEmpty { item.name }
        binding.clItem.visibility =
            if (!item.videoURL.isNullOrEmpty() || item.imageCount != 0) VISIBLE else GONE
        binding.tvVip.visibility = if (nickVip) VISIBLE else GONE
        binding.tvVip.setBackgroundResource(if (nickVip) BusinessR.drawable.shape_red_corners_5 else R.color.transparent)
        binding.ivVip.visibility = if (nickVip) VISIBLE else GONE
        binding.ivVip.setImageResource(if (nickVip) BusinessR.drawable.ic_vip_icon1 else 0)
        binding.tvDesc.text = item.onlineTag
        binding.tvDesc.visibility = if (item.onlineTag
                .isNotEmpty()
        ) VISIBLE else GONE
        binding.noteImage.visibility = if (item.imageCount >= 1) VISIBLE else GONE
        val imageList = item.imageList?.toList() ?: emptyList()
        binding.noteImage.setData(imageList)
        binding.noteImage.setOnImageClick { views, imagePosition ->
            listener?.onImageGridClick(
                binding.root, views, imagePosition,
                item.imageList?.toList() ?: emptyList(), item
            )
        }
        binding.tvLike.text = JsonUtil.formatCount(item.likeCount)
        binding.ivLike.isSelected = item.isLike
        // Same tint rule as the payload path: level_5 tint when unliked, the drawable's own colors
        // when liked.
        binding.ivLike.imageTintList = if (!item.isLike) ColorStateList.valueOf(
            ResourceUtils.getColor(context, R.color.level_5)
        ) else null
        if (item.commentList.isNotEmpty()) {
            // A shielded note hides the comment preview even when comments exist.
            binding.clComment.visibility =
                if (!item.isShowShield) VISIBLE else GONE
            val comment = item.commentList[0] as CommentBean
            // The nickname and content are joined with a full-width colon, and the span covers
            // just the nickname; nickname "Ann" with content "hi" colors characters 0 to 3 of
            // "Ann：hi".
            val text = comment.nickname + "：" + comment.content
            val builder = SpannableStringBuilder(text)
            builder.setSpan(
                ForegroundColorSpan(
                    ResourceUtils.getColor(
                        context, R.color.blue_name_span
                    )
                ), 0, comment.nickname.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            SelectUtils.replaceText2Emoji(
                activity, emojiMap, builder, text, 55
            ) {
                // Highlight color 0 is fully transparent, so tapping a span in the comment draws
                // no selection box.
                binding.tvCommentContent.highlightColor = 0
                binding.tvCommentContent.text = builder
            }
        } else {
            binding.clComment.visibility = GONE
        }
        binding.tvComment.text = JsonUtil.formatCount(item.commentCount)
        // A shielded note swaps the exposure, like and comment controls for the remove-shield
        // button; an unshielded note shows them and hides the button.
        binding.btnRemoveShield.visibility = if (item.isShowShield) VISIBLE else GONE
        binding.tvExposure.visibility = if (!item.isShowShield) VISIBLE else GONE
        binding.ivLike.visibility = if (!item.isShowShield) VISIBLE else GONE
        binding.tvLike.visibility = if (!item.isShowShield) VISIBLE else GONE
        binding.ivComment.visibility = if (!item.isShowShield) VISIBLE else GONE
        binding.tvComment.visibility = if (!item.isShowShield) VISIBLE else GONE
    }

    fun setEnabled(enabled: Boolean) {
        this.enabled = enabled
    }

    fun getActivity(): Activity? {
        return activity
    }

    /**
     * Supplies the activity that prefetchVideoScale and the emoji replacement need; call before
     * the list binds so rows bound earlier still get a probe.
     */
    fun setActivity(activity: Activity?) {
        this.activity = activity
    }

    /**
     * Build SpannableBuilder for like users list
     */
    private fun buildLikeUsersText(
        users: List<LikeUser>,
        onUserClick: (Long) -> Unit
    ): SpannableBuilder {
        // Builds the comma-joined, individually clickable list of liker names shown in tvLikeUser.
        val builder = SpannableBuilder()
        users.forEachIndexed { index, user ->
            val userId = user.userID
            // A user's note name wins; an empty one falls back to the account's user name.
            val name = user.noteName.ifEmpty { user.userName }
            val span = object : ClickableSpan() {
                override fun onClick(widget: View) {
                    // userId is captured per iteration, so each span reports its own user.
                    onUserClick(userId)
                }

                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    // Every name is drawn in the theme color without the default link underline.
                    ds.color = ResourceUtils.getColor(context, R.color.theme)
                    ds.isUnderlineText = false
                }
            }

            builder.append(name, span)
            // Commas go only between names; users A and B give "A,B", and the transparent comma
            // appended next makes the final text "A,B," with the last comma invisible.
            if (index != users.size - 1) builder.append(",") else builder.append("")
        }
        // Trailing separator drawn in a transparent color
        builder.append(
            ",",
            ForegroundColorSpan(ResourceUtils.getColor(context, R.color.transparent))
        )
        return builder
    }

    /**
     * Bind the list of users who liked the note
     */
    private fun bindLikeUsers(
        item: NoteItem,
        binding: ListItemNoteHeartBinding,
        position: Int
    ) {
        val users = item.getLikeUsers()
        if (users.isNotEmpty()) {

            // LinkMovementMethod is what routes taps to the ClickableSpans; without it the names
            // would not respond.
            binding.tvLikeUser.movementMethod = LinkMovementMethod.getInstance()

                val spanBuilder = buildLikeUsersText(users) { userId ->
                    DebugLog.debug("帖子点赞人 $userId")
                    // The position reported is the one captured at bind time, not looked up again
                    // at tap time as the play callbacks do.
                    listener?.onLikeUserClick(userId, item, position)
                }
            binding.tvLikeUser.text = spanBuilder.text
            binding.clLikeUser.visibility = VISIBLE
            // Setting a listener, even an empty one, makes the container clickable, so taps on its
            // blank area stop there instead of reaching the row.
            binding.clLikeUser.setOnClickListener {  }

        } else {
            binding.clLikeUser.visibility = GONE
            // The text is cleared so a recycled row does not keep the previous note's likers
            // behind the hidden container.
            binding.tvLikeUser.text = ""
        }
    }

    /**
     * Probes the first video frame on Dispatchers.IO and stores its width/height ratio in
     * item.videoScale; the activity must be a FragmentActivity or the cast throws.
     */
    fun prefetchVideoScale(item: NoteItem) {
        val activity = activity ?: return
        (activity as FragmentActivity).lifecycleScope.launch(Dispatchers.IO) {
            // Width/height ratio of the first video frame, rounded to two decimals
            var scale = 1.0
            val retriever = MediaMetadataRetriever()
            try {
                // A null, unreachable or unreadable URL throws here, lands in the empty catch, and
                // leaves scale at 1.0.
                retriever.setDataSource(item.videoURL)
                // Asks for the sync frame nearest to 1 microsecond, so the frame comes from the
                // start of the video; a null frame keeps scale at 1.0.
                val scaleBitmap = retriever.getFrameAtTime(1, MediaMetadataRetriever.OPTION_CLOSEST_SYNC)
                val videoWidth = scaleBitmap?.width
                val videoHeight = scaleBitmap?.height
                if (videoWidth != null && videoHeight != null) {
                    // A 1920x1080 frame gives 1.7777…, which HALF_UP rounding to two places turns
                    // into 1.78.
                    scale = (videoWidth / (videoHeight * 1.0))
                    scale = BigDecimal(scale).setScale(2, RoundingMode.HALF_UP).toDouble()
                }
            } catch (e: Exception) {
            } finally {
                // release runs whether or not the probe succeeded, freeing the retriever's native
                // resources.
                retriever.release()
            }
            // The ratio is written from the IO thread after the bind has already returned, so
            // readers on the main thread may still see the earlier value.
            item.videoScale = scale
        }
    }

    /**
     * Bind selectable item for browse history and selection modes
     */
    private fun bindSelectableItem(
        binding: ListItemBrowseHistoryBinding,
        item: NoteItem,
        position: Int
    ) {
        // Fills the browse-history row with avatar, text, like state, a cover picked by media
        // type, and the selection checkbox used in edit mode.
        ImageLoader.loadImageCropped(
            context,
            item.avatarURL,
            binding.ivAvatar
        )
        binding.tvContent.text = item.content
        binding.tvName.setTextColor(
            getVipNickColor(
                item.isNickVip, R.color.text
            )
        )
        binding.tvName.text = (item.noteName ?: "").ifEmpty { item.name }
        binding.tvLikeCount.text = JsonUtil.formatCount(item.likeCount)
        binding.ivLike.isSelected = item.isLike
        binding.ivLike.imageTintList = if (item.isLike) null else ColorStateList.valueOf(
            ResourceUtils.getColor(context, R.color.text))
        // Videos use their preview frame, image notes their first image, and everything else the
        // author's avatar as cover.
        val coverImage = when {
            item.isHasVideo -> item.videoPreviewURL
            item.isHasImage -> item.imageList?.firstOrNull()
            else -> item.avatarURL
        }

        ImageLoader.loadImageCropped(context, coverImage, binding.ivCover)

        binding.ivPlay.visibility = if (item.isHasVideo) VISIBLE else GONE

        // Configure selection state
        binding.ivCheck.isSelected = item.isCheck
        binding.ivCheck.visibility = if (item.isShowCheck) VISIBLE else GONE

        // Toggling reads the checkbox's current selected state, flips it and writes the result to
        // both the view and item.isCheck, then notifies onCheck so the host can recount.
        binding.ivCheck.setOnClickListener {
            if (binding.ivCheck.isSelected) {
                item.isCheck = false
                binding.ivCheck.isSelected = false
            } else {
                item.isCheck = true
                binding.ivCheck.isSelected = true
            }
            listener?.onCheck()
        }
        binding.checkArea.visibility = if (item.isShowCheck) VISIBLE else GONE
        // The larger check area repeats the same toggle so taps beside the small icon count too.
        binding.checkArea.setOnClickListener {
            if (binding.ivCheck.isSelected) {
                item.isCheck = false
                binding.ivCheck.isSelected = false
            } else {
                item.isCheck = true
                binding.ivCheck.isSelected = true
            }
            listener?.onCheck()
        }
        // clickThrottle wraps the content tap before it reaches onContentClick.
        binding.clBody.clickThrottle { view ->
            listener?.onContentClick(view, item)
        }
        // The bind position is stored in the body's tag for code that reads it from the view.
        binding.clBody.tag = position
    }


    fun setListener(listener: OnNoteActionListener?) {
        this.listener = listener
    }

    fun setAutoPlay(autoPlay: Boolean) {
        this.autoPlay = autoPlay
    }


    /**
     * Implementers must supply onImageGridClick and onLikeUserClick; the play, video-area, content
     * and check callbacks default to doing nothing.
     */
    interface OnNoteActionListener {
        fun onImageGridClick(view: View, views: List<View>, itemPosition: Int, imageList: List<String>, item: NoteItem)
        fun onVideoAreaClick(playView: View, videoView: VideoView?, parent: ConstraintLayout, item: NoteItem, itemPosition: Int) {}
        fun onPlayClick(view: View, videoView: VideoView?, item: NoteItem, itemPosition: Int) {}
        fun onLikeUserClick(userId: Long, item: NoteItem, position: Int)
        fun onContentClick(view: View, item: NoteItem) {}
        fun onCheck() {}
    }

    // ViewHolder classes for View Binding
    class TextNoteViewHolder(val binding: ListItemNoteSquareBinding) : RecyclerView.ViewHolder(binding.root)
    /**
     * Each holder keeps its binding so the bind helpers reach views without findViewById.
     */
    class ImageNoteViewHolder(val binding: ListItemNoteHeartBinding) : RecyclerView.ViewHolder(binding.root)
    class TimelineViewHolder(val binding: ListItemNoteUserHomepageBinding) :
        RecyclerView.ViewHolder(binding.root)

    class LikeViewHolder(val binding: CollectionItemBinding) : RecyclerView.ViewHolder(binding.root)
    class SelectableViewHolder(val binding: ListItemBrowseHistoryBinding) : RecyclerView.ViewHolder(binding.root)
}
