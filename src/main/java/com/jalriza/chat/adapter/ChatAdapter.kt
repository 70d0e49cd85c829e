/*
 * Renders a chat conversation in a RecyclerView, using one row layout for incoming messages and
 * another for the user's own, and maps each message type to visibility, text and click wiring on
 * those rows. A full bind goes through bindMessage, while payload strings such as notice-name or
 * notify-convert redraw only one part of a row that already exists. Menus, selection helpers and
 * voice playback share state held on the adapter: selectedText, highlightView, quoteHelpers and
 * the playing* fields. EventBus SelectTextEvent posts keep selection popups consistent across
 * rows. Callers should set activity and call setSessionInfo before rows bind, so lifecycle
 * cleanup, UI-thread hops and note names are ready.
 */
package com.jalriza.chat.adapter

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator
import android.os.VibratorManager
import android.text.Spannable
import android.text.TextPaint
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.BackgroundColorSpan
import android.text.style.ClickableSpan
import android.text.style.RelativeSizeSpan
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.utils.widget.ImageFilterView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import androidx.vectordrawable.graphics.drawable.Animatable2Compat
import androidx.viewbinding.ViewBinding
import app.chat.MediaUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.gif.GifDrawable as GlideGifDrawable
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.request.transition.Transition
import com.chad.library.adapter4.BaseMultiItemAdapter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.jalriza.business.data.FlowerItem
import com.jalriza.business.ext.formatPrice
import com.jalriza.business.help.EmojiHelp
import com.jalriza.business.manager.ConfigManager
import com.jalriza.business.util.downloadImage
import com.jalriza.chat.R
import com.jalriza.chat.data.ChatExtraInfo
import com.jalriza.chat.data.ChatRoom
import com.jalriza.chat.data.ChatTipsInfo
import com.jalriza.chat.data.GoodsDetail
import com.jalriza.chat.data.LogisticsInfo
import com.jalriza.chat.data.MpaasConfig
import com.jalriza.chat.data.NoteExtra
import com.jalriza.chat.data.OrderDesc
import app.chat.binding.SessionMsgEndItemBinding as ListItemSessionMsgEnd2Binding
import app.chat.binding.SessionMsgStartItemBinding as ListItemSessionMsgStart2Binding
import com.jalriza.chat.db.entity.MergerChat
import com.jalriza.chat.db.manager.ChatDBManager
import com.jalriza.chat.widget.ChatImageView
import com.jalriza.chat.widget.ChatQuoteView
import com.jalriza.chat.widget.select_text.SelectTextEvent
import com.jalriza.common.manager.AppManager
import com.jalriza.common.R as CommonR
import app.AppContextHolder
import app.util4.JsonUtil
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import pl.droidsonroids.gif.GifDrawable
import pl.droidsonroids.gif.GifIOException
import pl.droidsonroids.gif.GifImageView
import com.jalriza.chat.widget.select_text.MessageMenuPopup
import org.greenrobot.eventbus.EventBus
import com.jalriza.chat.widget.select_text.SelectTextHelper
import jp.wasabeef.glide.transformations.ColorFilterTransformation
import app.util.ConstraintAnimator
import app.util.DebugLog
import app.util.ImageLoader
import app.util.MediaFileHelper
import app.util.OutlineHelper
import app.util.ResourceUtils
import app.util.SpannableBuilder
import app.util.TimeFormatter
import app.util.ToastUtils
import app.util.clickThrottle as clickWithDebounce
import app.voice.VoiceManager
import java.io.File
import java.text.DateFormat
import java.text.DecimalFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.HashMap
import java.util.LinkedHashMap
import java.util.Locale
import java.util.Timer
import java.util.TimerTask
import java.util.TimeZone
import java.util.UUID
import kotlin.math.sqrt

/**
 * Items are MergerChat rows, and the view type is the item's self value: 0 picks the incoming
 * layout and 1 picks the own layout. Constructing the adapter installs the voice play listener and
 * registers the adapter on EventBus.
 */
class ChatAdapter : BaseMultiItemAdapter<MergerChat>() {

    /**
     * Setting the activity also attaches a lifecycle observer that unregisters this adapter from
     * EventBus when that activity is destroyed. The activity is also used for image loading and
     * for the runOnUiThread hop in the converted-text long press.
     */
    var activity: FragmentActivity? = null
        set(value) {
            field = value
            value?.lifecycle?.addObserver(object : DefaultLifecycleObserver {
                override fun onDestroy(owner: LifecycleOwner) {
                    EventBus.getDefault().unregister(this@ChatAdapter)
                }
            })
        }
    /**
     * Pads each countdown part to two digits, so 5 becomes "05" and 12 stays "12".
     */
    private val timeFormat = DecimalFormat("00")
    /**
     * Read once when the adapter is created and compared through toInt() with item.userID, which
     * decides the recall wording and whether re-edit shows.
     */
    private val userId = AppManager.userId
    /**
     * Holds the text most recently selected or copied in any row. The copy and forward actions
     * share it, so it reflects whichever row reported a selection last.
     */
    private var selectedText: String = ""
    /**
     * VoiceManager's onStart sets this and onFinish clears it. Tap handlers read it to decide
     * whether to stop the current clip before starting another.
     */
    private var isPlaying = false
    /**
     * Decides whether tvTalk playback uses the speaker. The voice menu flips it, and the next tap
     * on any voice bubble reuses that choice.
     */
    private var useSpeaker = true
    /**
     * The playing* references point at the clip that is currently playing: either a voice bubble
     * (its view, idle icon and animated icon) or a quote view. Each tap handler nulls the other
     * group, so onFinish restores only the right views.
     */
    private var playingView: View? = null
    private var playingQuote: ChatQuoteView? = null
    private var playingIndicator: View? = null
    private var playingAnimation: View? = null
    /**
     * The text view whose selection was long-pressed last. clearLastSpan events and
     * onDismissCustomPop use it to look up that view's helper.
     */
    private var highlightView: View? = null
    /**
     * Maps each text view that has a selection helper to that helper, covering tvContent rows and
     * quote text views. A recycled view's entry is overwritten when the view is rebound.
     */
    private val quoteHelpers: MutableMap<View, SelectTextHelper> = HashMap()
    /**
     * Keeps one builder per messageID, so a rebind can ask the previous builder whether that
     * message was mid-selection.
     */
    private val helperBuilders: MutableMap<Int, SelectTextHelper.Builder> = HashMap()
    internal var listener: ChatActionListener? = null
    /**
     * Maps an emoji name to a drawable resource. It is used to play a one-shot GIF over text
     * messages and is handed to SelectTextHelper.
     */
    private val emojiMap: Map<String, Int> = EmojiHelp.allEmoji
    internal var isSingleChat = false
    private var isPrivateState = false
    private var userName: String = ""
    /**
     * The long-press timer thread sets this after 500 ms, and ACTION_UP reads it to tell a long
     * press from a tap on the converted-text panel.
     */
    internal var isLongPressed = false
    private var touchDownX = 0f
    private var touchDownY = 0f
    /**
     * Holds the single pending long-press timer. Each ACTION_DOWN replaces it, and UP, CANCEL or a
     * move beyond 20 px cancels it.
     */
    private var longPressTimer: Timer? = null
    /**
     * Maps userID to note name and is rebuilt as a whole by loadFriendNames. An empty string means
     * the sender's own name is shown.
     */
    private var noteNames: Map<Int, String> = emptyMap()
    /**
     * Bound GIF emoji views keyed by messageID as a string. This adapter fills it, and it is also
     * passed to the quote view, so a caller can reach the view for a message.
     */
    val gifViewMap = mutableMapOf<String, GifImageView>()
    /**
     * Insertion-ordered map of the body layout that was bound last for each messageID.
     */
    private val msgBodyViews = LinkedHashMap<Int, ConstraintLayout>()

    init {
        // View type 0 inflates the incoming-message layout.
        addItemType(0, object : OnMultiItemAdapterListener<MergerChat, StartViewHolder> {
            override fun onCreate(context: Context, parent: ViewGroup, viewType: Int): StartViewHolder {
                val binding = ListItemSessionMsgStart2Binding.inflate(LayoutInflater.from(context), parent, false)
                return StartViewHolder(binding)
            }

            // A bind without payloads always does a full bindMessage for a non-null item.
            override fun onBind(holder: StartViewHolder, position: Int, item: MergerChat?) {
                if (item != null) {
                    bindMessage(holder.binding, item, position)
                }
            }

            // Partial rebind: the first payload picks which part of the row to refresh, and any
            // unrecognised value falls back to a full bindMessage.
            override fun onBind(
                holder: StartViewHolder,
                position: Int,
                item: MergerChat?,
                payloads: List<Any>,
            ) {
                // A null item has nothing to draw, so the row keeps what it already shows.
                if (item == null) {
                    return
                }
                // notice-name only swaps the nick for a note name, which covers note names that
                // loaded after the row was first drawn.
                if (payloads.isNotEmpty() && "notice-name" == payloads[0]) {
                    val noteName = noteNames[item.userID] ?: ""
                    holder.binding.tvNick.text = if (noteName.isEmpty()) item.name else noteName
                } else if (payloads.isNotEmpty() && "notice-image" == payloads[0]) {
                    // If extraJson fails to parse, info stays null, the original-image flag
                    // becomes false and the scale becomes null.
                    var info: ChatExtraInfo? = null
                    try {
                        info = Gson().fromJson(item.extraJson, ChatExtraInfo::class.java)
                    } catch (e: Exception) {
                        // ignore
                    }
                    val localPath = info?.imageLocalPath ?: ""
                    // Prefers the stored local file. When imageLocalPath is empty or missing on
                    // disk, the thumbnail URL is used instead.
                    val imagePath = if (!MediaUtils.isFileExists(File(localPath))) item.imageThumb else localPath
                    // Only type 2 passes a stored scale; any other type passes -1.0.
                    val scale: Double? = if (item.type == 2) info?.imageScale else -1.0
                    val imageView = holder.binding.ivPhoto.loadMedia(
                        activity,
                        info != null && info.isHasViewOriginal,
                        item.isSelf(),
                        imagePath,
                        scale,
                        item.sendState,
                        item.videoTime,
                        { listener?.onImageClick(holder.binding.ivPhoto.currentImageView, position) },
                        { listener?.onMediaClick(item) },
                        {
                            // Runs when the original is viewed: the flag is set on the parsed info
                            // and written back into the item's extraJson.
                            info?.isHasViewOriginal = true
                            item.extraJson = JsonUtil.toJson(info)
                        }
                    )
                    // A long press first closes any text-selection popup and clears highlighted
                    // spans, then opens the media menu.
                    imageView.setOnLongClickListener {
                        val bus = EventBus.getDefault()
                        bus.post(SelectTextEvent("dismissOperatePop"))
                        bus.post(SelectTextEvent("clearLastSpan"))
                        showMenu(holder.binding.ivPhoto, item, false)
                        true
                    }
                    // The tag carries the JSON of the pair messageID and imageTag, the same form
                    // that bindMessage writes.
                    holder.binding.ivPhoto.tag = JsonUtil.toJson(Pair(item.messageID, item.imageTag))
                } else if ("notice-order" == payloads[0]) {
                    // An order payload refreshes only the countdown and status views, through the
                    // same bindOrderInfo used by outside callers.
                    bindOrderInfo(
                        item,
                        holder.binding.llRemainTime,
                        holder.binding.tvOrderStatus,
                        holder.binding.tvOrderRemainH,
                        holder.binding.tvOrderRemainM,
                        holder.binding.tvOrderRemainS
                    )
                } else if ("notice-order-quote" == payloads[0]) {
                    // Redraws only the order that is embedded in the quoted message.
                    bindQuote(item, holder.binding.tvQuote)
                } else if ("notify-call" == payloads[0]) {
                    // Rewrites the call state and duration text after a call update.
                    updateCallState(item, holder.binding.tvMediaCall)
                } else if (payloads[0] is Array<*>) {
                    // An array payload asks for a highlight. setTextOrMediaHighLight chooses
                    // between a span on located text and a flash over the whole row.
                    setTextOrMediaHighLight(payloads, holder.binding.tvContent, holder.binding.viewLocate)
                } else if ("notify-convert" == payloads[0]) {
                    // Conversion was requested, so the unread dot and the convert shortcut are
                    // hidden on this incoming voice message.
                    holder.binding.ivRed.visibility = View.GONE
                    holder.binding.tvConvert.visibility = View.GONE
                    val convertExtraInfo = item.convertExtraInfo
                    val convertContent = convertExtraInfo?.convertContent
                    // Writes the current conversion state back into extraJson, so a later full
                    // bind finds the same state.
                    item.extraJson = JsonUtil.toJson(convertExtraInfo)
                    val binding = holder.binding
                    // The panel fades in from alpha 0 to 1 over 200 ms, and becomes visible only
                    // for audio items.
                    if (convertExtraInfo != null && convertExtraInfo.isShowConvert) {
                        binding.clVoiceToContent.alpha = 0f
                        binding.clVoiceToContent.isVisible = item.isTypeAudio()
                        val animator = ObjectAnimator.ofFloat(binding.clVoiceToContent, "alpha", 0f, 1f)
                        animator.duration = 200
                        animator.start()
                    } else {
                        binding.clVoiceToContent.visibility = View.GONE
                    }
                    // While the converted text is empty a progress view shows and the collapse
                    // control is hidden. Once text arrives, the two swap.
                    binding.pbConvert.isVisible = convertContent.isNullOrEmpty()
                    binding.clCollapse.isVisible = binding.pbConvert.visibility == View.GONE
                    val content = convertContent ?: ""
                    // Four full-width spaces give the bubble some width while the converted text
                    // is still loading.
                    binding.tvVoiceToContent.text = if (content.isEmpty()) "\u3000\u3000\u3000\u3000" else content
                } else if ("notify-gift" == payloads[0]) {
                    // 礼物已答谢，刷新答谢状态
                    holder.binding.clThank.visibility = View.GONE
                    // The thank views exist only in the incoming layout, which is why the
                    // own-message holder has no notify-gift branch.
                    holder.binding.tvThanked.visibility = View.VISIBLE
                } else {
                    bindMessage(holder.binding, item, position)
                }
            }
        }).addItemType(1, object : OnMultiItemAdapterListener<MergerChat, EndViewHolder> {
            // View type 1 inflates the layout for the user's own messages.
            override fun onCreate(context: Context, parent: ViewGroup, viewType: Int): EndViewHolder {
                val binding = ListItemSessionMsgEnd2Binding.inflate(LayoutInflater.from(context), parent, false)
                return EndViewHolder(binding)
            }

            // Same full bind as the incoming holder, sharing bindMessage.
            override fun onBind(holder: EndViewHolder, position: Int, item: MergerChat?) {
                if (item != null) {
                    bindMessage(holder.binding, item, position)
                }
            }

            override fun onBind(
                holder: EndViewHolder,
                position: Int,
                item: MergerChat?,
                payloads: List<Any>,
            ) {
                // An empty payload list returns without binding, so full binds for this holder go
                // through the plain onBind.
                if (item == null || payloads.isEmpty()) {
                    return
                }
                // notice-status refreshes send-state views only. The failure icon shows at
                // sendState 2 and the spinner at sendState 0, each minus the listed types and
                // minus any message that carries a quote.
                if (item.isSelf() && "notice-status" == payloads[0]) {
                    // noQuote is true when there is no originalChat. Quoted messages never show
                    // the spinner or the failure icon in this branch.
                    val noQuote = item.chatExtraInfo?.originalChat.isNullOrEmpty()
                    holder.binding.ivFailure.isVisible = item.sendState == 2 && item.isSelf() &&
                        item.type != 7 && item.type != 8 && item.type != 13 && item.type != 14 &&
                        item.type != 2 && item.type != 4 && noQuote
                    holder.binding.progressBar.isVisible = item.sendState == 0 && item.isSelf() &&
                        item.type != 7 && item.type != 8 && item.type != 2 && item.type != 4 && noQuote
                    // The image view and the quote view also receive the new send state.
                    holder.binding.ivPhoto.setSendStatus(item.sendState)
                    holder.binding.tvQuote.setSendStatus(item.sendState)
                    val tvUnRead = holder.binding.tvUnRead
                    // The read label shows for own messages of type 17 or lower, except types 7,
                    // 8, 13 and 14, and never after a failed send.
                    tvUnRead.isVisible = item.type != 7 && item.type != 8 && item.type != 13 &&
                        item.type != 14 && item.type <= 17 && item.isSelf() && item.sendState != 2
                    // With unReadCount 3 a group row shows "3人未读" in the theme colour, while a
                    // one-to-one chat shows just 未读. A count of 0 switches to the read wording in
                    // the level_3 colour.
                    if (item.unReadCount > 0) {
                        tvUnRead.text = if (isSingleChat) "未读" else "${item.unReadCount}人未读"
                        tvUnRead.setTextColor(ResourceUtils.getAppColor(CommonR.color.theme))
                    } else {
                        tvUnRead.text = if (isSingleChat) "已读" else "全部已读"
                        tvUnRead.setTextColor(ResourceUtils.getAppColor(CommonR.color.level_3))
                    }
                    holder.binding.ivRed.isVisible =
                        item.isTypeAudio() && item.isAudioRead == 0 && !item.isSelf()
                    // Images and videos get their tag refreshed in the same messageID and imageTag
                    // JSON form.
                    if (item.isTypeImage() || item.isTypeVideo()) {
                        holder.binding.ivPhoto.tag = JsonUtil.toJson(Pair(item.messageID, item.imageTag))
                    }
                } else if ("notice-order" == payloads[0]) {
                    bindOrderInfo(
                        item,
                        holder.binding.llRemainTime,
                        holder.binding.tvOrderStatus,
                        holder.binding.tvOrderRemainH,
                        holder.binding.tvOrderRemainM,
                        holder.binding.tvOrderRemainS
                    )
                } else if ("notice-order-quote" == payloads[0]) {
                    bindQuote(item, holder.binding.tvQuote)
                } else if ("notify-call" == payloads[0]) {
                    updateCallState(item, holder.binding.tvMediaCall)
                } else if (payloads[0] is Array<*>) {
                    setTextOrMediaHighLight(payloads, holder.binding.tvContent, holder.binding.viewLocate)
                } else if ("notify-convert" == payloads[0]) {
                    val convertExtraInfo = item.convertExtraInfo
                    val convertContent = convertExtraInfo?.convertContent
                    // Persists the conversion state into extraJson before updating the panel,
                    // matching the incoming branch.
                    item.extraJson = JsonUtil.toJson(convertExtraInfo)
                    val binding = holder.binding
                    if (convertExtraInfo != null && convertExtraInfo.isShowConvert) {
                        binding.clVoiceToContent.alpha = 0f
                        binding.clVoiceToContent.visibility = View.VISIBLE
                        val animator = ObjectAnimator.ofFloat(binding.clVoiceToContent, "alpha", 0f, 1f)
                        animator.duration = 200
                        animator.start()
                        // Own voice messages also re-anchor the read label to the bottom of the
                        // conversion panel once the panel appears.
                        alignBottomView(holder.binding.clMsgBody, R.id.tv_un_read, R.id.cl_voice_to_content)
                    } else {
                        binding.clVoiceToContent.visibility = View.GONE
                    }
                    binding.pbConvert.isVisible = convertContent.isNullOrEmpty()
                    binding.clCollapse.isVisible = binding.pbConvert.visibility == View.GONE
                    val content = convertContent ?: ""
                    binding.tvVoiceToContent.text = if (content.isEmpty()) "\u3000\u3000\u3000\u3000" else content
                } else {
                    bindMessage(holder.binding, item, position)
                }
            }
        }).onItemViewType { position, list ->
            list[position].self
        }
        // Installs the VoiceManager listener that drives isPlaying and resets the recorded playing
        // views when a clip ends. Errors are only logged, so isPlaying keeps its last value after
        // an error.
        VoiceManager.setPlayListener(object : VoiceManager.PlayListener {
            override fun onFinish() {
                // Restores the idle voice icon, hides the animation and turns off the quote's play
                // state. Safe calls skip whichever group is null.
                isPlaying = false
                playingIndicator?.visibility = View.VISIBLE
                playingAnimation?.visibility = View.GONE
                playingQuote?.setVoiceViewPlay(false)
                DebugLog.debug("播放【结束】")
            }

            override fun onError() {
                DebugLog.debug("播放【错误】")
            }

            override fun onStart() {
                isPlaying = true
                DebugLog.debug("播放【开始】")
            }
        })
        // The registration is guarded because EventBus rejects registering the same subscriber
        // twice. The matching unregister sits in the activity setter.
        EventBus.getDefault().apply {
            if (!this.isRegistered(this@ChatAdapter)) {
                register(this@ChatAdapter)
            }
        }
    }

    /**
     * Stores the session mode and reloads note names, so it should run before rows bind.
     * isSingleChat changes nick visibility, the read-label wording and whether an avatar long
     * press is reported.
     */
    fun setSessionInfo(isSingleChat: Boolean, userName: String, isPrivateState: Boolean) {
        this.isSingleChat = isSingleChat
        this.isPrivateState = isPrivateState
        this.userName = userName
        loadFriendNames()
    }

    /**
     * Same as assigning listener directly. With null, every callback here becomes a no-op through
     * the safe calls.
     */
    fun setListener(listener: ChatActionListener?) {
        this.listener = listener
    }

    /**
     * Shows either the countdown or the status text for an order. The countdown row shows when
     * state is 0, the status shows when state is above 0, and neither shows when the order JSON
     * yields null.
     */
    fun bindOrderInfo(
        item: MergerChat,
        containerView: LinearLayout,
        tvOrderStatus: TextView,
        hour: TextView,
        minute: TextView,
        second: TextView
    ) {
        // A null orderDesc is treated as state 0 for the status view and as not visible for the
        // countdown row.
        val orderDesc = JsonUtil.fromJson(item.order, OrderDesc::class.java)
        containerView.isVisible = orderDesc != null && orderDesc.state == 0
        tvOrderStatus.isVisible = (orderDesc?.state ?: 0) > 0
        tvOrderStatus.text = orderDesc?.status

        // A zero deadlineMillis, or a missing order, falls back to 86400000 ms, so the countdown
        // starts from a full day. Split parts 0, 1 and 2 fill the hour, minute and second views.
        val leftTime = if (orderDesc != null && orderDesc.deadlineMillis != 0L) orderDesc.remainTime else 86400000L
        val split = MediaUtils.splitTime(leftTime)
        hour.text = timeFormat.format(split[0])
        minute.text = timeFormat.format(split[1])
        second.text = timeFormat.format(split[2])
    }

    /**
     * Redraws the order inside a quoted message. Nothing happens when originalChat is empty or
     * does not parse.
     */
    fun bindQuote(item: MergerChat, layout: ChatQuoteView) {
        val originalMsg = item.chatExtraInfo?.originalChat
        if (!originalMsg.isNullOrEmpty()) {
            val quoteChat = JsonUtil.fromJson(originalMsg, MergerChat::class.java)
            if (quoteChat != null) {
                layout.bindOrderView(quoteChat)
            }
        }
    }

    /**
     * 如果定位依据存在则按定位文本高亮，否则全量高亮
     */
    fun setTextOrMediaHighLight(data: List<*>, text: TextView, viewLocate: View) {
        // The payload element goes through JSON and back to become a List<String>. Any failure
        // leaves the list empty, which falls through to the whole-row flash.
        var payloadList = listOf<String>()
        try {
            payloadList = Gson().fromJson(JsonUtil.toJson(data[0]), object : TypeToken<List<String>>() {}.type)
        } catch (e: Exception) {
            // ignore
        }
        // With two elements, the second is the text to locate. For the text "say hello" and target
        // "hello", start is 4 and end is 9, and that range gets the dark green background.
        if (payloadList.size == 2) {
            val originalText = text.text
            val start = originalText.indexOf(payloadList[1])
            // Only Spannable text can take the span in place. Plain text, or a target that is not
            // found, leaves the row unchanged.
            if (originalText is Spannable && start >= 0) {
                val end = payloadList[1].length + start
                val color = ResourceUtils.getColor(context, CommonR.color.dark_green)
                originalText.setSpan(BackgroundColorSpan(color), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                text.text = originalText
                text.postDelayed({ //0.7秒后取消高亮
                    // After 700 ms a transparent span is laid over the same range, and the text is
                    // set again so the view redraws.
                    originalText.setSpan(BackgroundColorSpan(0), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                    text.text = originalText
                }, 700)
            }
        } else {
            //全量高亮
            viewLocate.alpha = 0.6f
            // The overlay starts at alpha 0.6, waits 400 ms, then fades to 0 over 900 ms.
            viewLocate.postDelayed({
                val alphaLocate = ValueAnimator.ofFloat(0.6f, 0f)
                alphaLocate.duration = 900
                alphaLocate.addUpdateListener {
                    val animatedValue = it.animatedValue as Float
                    viewLocate.alpha = animatedValue
                }
                alphaLocate.start()
            }, 400)
        }
    }

    /**
     * A 40 ms one-shot vibration used for long presses. Any exception from the service lookup or
     * the vibration is swallowed.
     */
    fun vibrate() {
        try {
            val vibrator: Vibrator
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                // From Android 12 (API 31) the vibrator comes from VibratorManager; older versions
                // use the deprecated VIBRATOR_SERVICE.
                val vibratorManager = AppContextHolder.get().getSystemService(
                    Context.VIBRATOR_MANAGER_SERVICE
                ) as VibratorManager
                vibrator = vibratorManager.defaultVibrator
            } else {
                @Suppress("DEPRECATION")
                vibrator = AppContextHolder.get().getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
            }
            val vibrationEffect = VibrationEffect.createOneShot(40, VibrationEffect.DEFAULT_AMPLITUDE)
            vibrator.vibrate(vibrationEffect)
        } catch (e: Exception) {
            // ignore
        }
    }

    /**
     * Menu for voice bubbles. It offers reply when the message was sent or is incoming, recall for
     * own sent messages under 60000 ms old, convert when a hidden conversion record exists, an
     * output switch, and delete.
     */
    fun showVoiceMenu(view: View, item: MergerChat, isSpeaker: Boolean) {
        val popup = MessageMenuPopup(context, view, false)
        if (item.sendState == 1 || !item.isSelf()) {
            popup.addItem(R.drawable.ic_msg_quote, "回复", object : MessageMenuPopup.OnItemClickListener {
                override fun onClick() {
                    listener?.onQuote(item)
                }
            })
        }
        // Recall window: a message sent 45000 ms ago qualifies and one sent 61000 ms ago does not.
        if (System.currentTimeMillis() - item.time <= 60000L && item.isSelf() && item.sendState == 1) {
            popup.addItem(R.drawable.ic_msg_rollback, "撤回", object : MessageMenuPopup.OnItemClickListener {
                override fun onClick() {
                    listener?.onRecall(item)
                }
            })
        }
        val convertExtraInfo = item.convertExtraInfo
        // Convert is offered only when convertExtraInfo exists but isShowConvert is false, and the
        // message is incoming or has sendState 1.
        if (convertExtraInfo != null && !convertExtraInfo.isShowConvert && (item.sendState == 1 || !item.isSelf())) {
            popup.addItem(R.drawable.ic_msg_convert, "转文字", object : MessageMenuPopup.OnItemClickListener {
                override fun onClick() {
                    listener?.onConvertText(item)
                }
            })
        }
        // When the speaker is in use, the item offers the earpiece and replays the clip through
        // it; otherwise it offers the speaker. useSpeaker keeps the choice for later taps.
        if (isSpeaker) {
            popup.addItem(R.drawable.ic_msg_hear, "听筒", object : MessageMenuPopup.OnItemClickListener {
                override fun onClick() {
                    useSpeaker = false
                    VoiceManager.play(item.audio, false)
                }
            })
        } else {
            popup.addItem(R.drawable.ic_msg_speaker, "扬声器", object : MessageMenuPopup.OnItemClickListener {
                override fun onClick() {
                    useSpeaker = true
                    VoiceManager.play(item.audio, true)
                }
            })
        }
        popup.addItem(R.drawable.ic_msg_delete, "删除", object : MessageMenuPopup.OnItemClickListener {
            override fun onClick() {
                listener?.onDelete(item)
            }
        })
        popup.show()
    }

    /**
     * Menu for the converted voice text. Copy and forward use the converted content. Hide clears
     * isShowConvert, saves it into extraJson and hides the parent of the long-pressed view.
     */
    fun showConvertMenu(view: View, layout: ConstraintLayout, chat: MergerChat) {
        // Tells the host a menu is showing; showVoiceMenu does not make this call.
        listener?.onMenuShow(true)
        val convertExtraInfo = chat.convertExtraInfo
        val convertContent = convertExtraInfo?.convertContent ?: ""
        // The third argument is true, the same value showMenu passes for text menus.
        val popup = MessageMenuPopup(context, view, true)
        popup.addItem(R.drawable.ic_msg_copy, "复制", object : MessageMenuPopup.OnItemClickListener {
            override fun onClick() {
                copyText(quoteHelpers[view], convertContent)
            }
        })
        popup.addItem(R.drawable.ic_msg_forward, "转发", object : MessageMenuPopup.OnItemClickListener {
            override fun onClick() {
                listener?.onForward(chat, convertContent)
            }
        })
        popup.addItem(R.drawable.ic_msg_convert_hide, "隐藏", object : MessageMenuPopup.OnItemClickListener {
            override fun onClick() {
                // Hiding has to update the parsed info and extraJson together, because extraJson
                // is what persists on the item.
                convertExtraInfo?.isShowConvert = false
                chat.extraJson = JsonUtil.toJson(convertExtraInfo)
                (view.parent as? View)?.visibility = View.GONE
            }
        })
        popup.show()
    }

    /**
     * General message menu. When anchor is given it positions the popup, while view stays the key
     * for the copy helper. Items are added in the order copy, save, reply, add, forward, recall,
     * delete, each gated by type and send state.
     */
    fun showMenu(view: View, chat: MergerChat, isText: Boolean, anchor: View? = null) {
        listener?.onMenuShow(true)
        // Popups are anchored to the quote body when a quoted text is long-pressed.
        val popup = MessageMenuPopup(context, anchor ?: view, isText)
        if (isText) {
            popup.addItem(R.drawable.ic_msg_copy, "复制", object : MessageMenuPopup.OnItemClickListener {
                override fun onClick() {
                    copyText(quoteHelpers[view], selectedText)
                }
            })
        }
        // Save is offered for images and videos only.
        if (chat.isTypeImage() || chat.isTypeVideo()) {
            popup.addItem(R.drawable.ic_msg_save, "保存", object : MessageMenuPopup.OnItemClickListener {
                override fun onClick() {
                    listener?.onSaveMedia(chat)
                }
            })
        }
        // Reply needs a sent message (sendState 1) or an incoming one.
        if (chat.sendState == 1 || !chat.isSelf()) {
            popup.addItem(R.drawable.ic_msg_quote, "回复", object : MessageMenuPopup.OnItemClickListener {
                override fun onClick() {
                    EventBus.getDefault().post(SelectTextEvent("clearLastSpan"))
                    listener?.onQuote(chat)
                }
            })
        }
        // Adding to the emoji collection is offered only for type 12 messages from others.
        if (chat.type == 12 && !chat.isSelf()) {
            popup.addItem(R.drawable.ic_msg_add_emoji, "添加", object : MessageMenuPopup.OnItemClickListener {
                override fun onClick() {
                    listener?.onAddEmoji(chat)
                }
            })
        }
        val type = chat.type
        // Forward is withheld for types 5, 6, 9, 10, 11 and 17, and for own messages until
        // sendState is 1.
        if (type != 5 && type != 6 && type != 9 && type != 10 && type != 11 && type != 17 &&
            (!chat.isSelf() || chat.sendState == 1)
        ) {
            popup.addItem(R.drawable.ic_msg_forward, "转发", object : MessageMenuPopup.OnItemClickListener {
                override fun onClick() {
                    EventBus.getDefault().post(SelectTextEvent("clearLastSpan"))
                    listener?.onForward(chat, chat.content ?: "")
                }
            })
        }
        // Uses the same 60000 ms recall window as the voice menu.
        if (System.currentTimeMillis() - chat.time <= 60000L && chat.isSelf() && chat.sendState == 1) {
            popup.addItem(R.drawable.ic_msg_rollback, "撤回", object : MessageMenuPopup.OnItemClickListener {
                override fun onClick() {
                    EventBus.getDefault().post(SelectTextEvent("clearLastSpan"))
                    listener?.onRecall(chat)
                }
            })
        }
        popup.addItem(R.drawable.ic_msg_delete, "删除", object : MessageMenuPopup.OnItemClickListener {
            override fun onClick() {
                listener?.onDelete(chat)
            }
        })
        popup.show()
    }

    /**
     * Closes text-selection popups and clears highlighted spans before opening the plain media
     * menu. Order, goods and GIF emoji long presses use it.
     */
    fun showMediaMenu(view: View, chat: MergerChat) {
        val bus = EventBus.getDefault()
        bus.post(SelectTextEvent("dismissOperatePop"))
        bus.post(SelectTextEvent("clearLastSpan"))
        showMenu(view, chat, false)
    }

    /**
     * Runs on the main thread for each SelectTextEvent this adapter receives. Only clearLastSpan
     * is handled here: it resets the selection of the text view long-pressed last.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun handleSelector(event: SelectTextEvent) {
        val type = event.type
        // An empty or null event type is ignored.
        if (TextUtils.isEmpty(type)) {
            return
        }
        if (type == "clearLastSpan") {
            val lastView = highlightView
            if (lastView != null) {
                quoteHelpers[lastView]?.reset()
            }
        }
    }

    /**
     * Asks ConstraintAnimator to tie viewId's top and bottom to targetId and its right side to
     * targetId's end, applied in one step. It places the spinner and the failure icon next to the
     * message body.
     */
    fun alignStatusView(layout: ConstraintLayout, viewId: Int, targetId: Int) {
        val editor = ConstraintAnimator(layout).beginConnections()
        editor.topToTop(viewId, targetId)
        editor.bottomToBottom(viewId, targetId)
        editor.rightToEnd(viewId, targetId)
        editor.apply()
    }

    /**
     * Like alignStatusView without the top connection. It anchors the not-friend and read labels
     * to the body's bottom and end.
     */
    fun alignBottomView(layout: ConstraintLayout, viewId: Int, targetId: Int) {
        val editor = ConstraintAnimator(layout).beginConnections()
        editor.bottomToBottom(viewId, targetId)
        editor.rightToEnd(viewId, targetId)
        editor.apply()
    }

    /**
     * Closes every selection popup first, then puts the text on the clipboard, using the text
     * itself as the clip label. It resets the helper's selection when a helper is given, then
     * shows a toast.
     */
    fun copyText(helper: SelectTextHelper?, text: String) {
        EventBus.getDefault().post(SelectTextEvent("dismissAllPop"))
        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        clipboard.setPrimaryClip(ClipData.newPlainText(text, text))
        helper?.reset()
        ToastUtils.show("已复制")
    }

    /**
     * Forwards whatever selectedText holds at that moment, so callers set it first, as the quote
     * callback does.
     */
    fun forwardSelectedText(chat: MergerChat) {
        EventBus.getDefault().post(SelectTextEvent("dismissAllPop"))
        listener?.onForward(chat, selectedText)
    }

    /**
     * Writes the call outcome and duration into the view for type 13 (from voiceCall) and type 14
     * (from videoCall). Other types leave the view untouched.
     */
    fun updateCallState(chat: MergerChat, view: TextView) {
        val callInfo = when (chat.type) {
            13 -> chat.voiceCall
            14 -> chat.videoCall
            else -> ""
        }
        // An empty call JSON skips parsing and leaves the text as it was.
        if (callInfo.isNotEmpty()) {
            try {
                val config = Gson().fromJson(callInfo, MpaasConfig::class.java)
                val time = config.time
                // time is in seconds. "75" becomes 75000 ms and " 01:15"; "3725" reaches 3600000
                // ms, switches to HH:mm:ss and gives " 01:02:05". Formatting in UTC keeps the zone
                // offset out of the result, and a missing time gives 0 and no duration text.
                val duration = (time ?: "0").toLong() * 1000
                val durationText = if (duration > 0L) {
                    val date = Date(duration)
                    val format: DateFormat =
                        SimpleDateFormat(if (duration >= 3600000L) "HH:mm:ss" else "mm:ss", Locale.US)
                    format.timeZone = TimeZone.getTimeZone("UTC")
                    " " + format.format(date)
                } else {
                    ""
                }
                // States 10, 20 and 30 are worded from the viewer's side using isSelf(). Any
                // unknown state gives empty text, followed by the duration if there is one.
                val stateText = when (config.state) {
                    "0" -> "等待接通"
                    "1" -> "通话中"
                    "10" -> if (chat.isSelf()) "对方未应答" else "未应答"
                    "20" -> if (chat.isSelf()) "对方已拒绝" else "已拒绝"
                    "30" -> if (chat.isSelf()) "已取消" else "对方已取消"
                    "99" -> "通话已结束"
                    else -> ""
                }
                view.text = stateText + durationText
            } catch (e: Exception) {
                // A parse failure, including a non-numeric time, is only logged, and the view
                // keeps its previous text.
                DebugLog.debug("tryIgnore " + e.message)
            }
        }
    }

    /**
     * Reads friend records from ChatDBManager on the calling thread and replaces noteNames as a
     * whole, so removed friends drop out.
     */
    fun loadFriendNames() {
        val info = ChatDBManager.get().getFriendsInfo()

        val map = mutableMapOf<Int, String>()
        for (friendInfo in info) {
            // friendUid is converted to Int to match item.userID, which keys the lookups in the
            // binds.
            val uId = friendInfo.friendUid.toInt()
            val noteName = friendInfo.noteName ?: ""
            map[uId] = noteName
        }
        noteNames = map
    }

    /**
     * Resets first so a previous partial selection is cleared before selecting everything. A null
     * helper does nothing.
     */
    fun selectAllText(helper: SelectTextHelper?) {
        helper?.reset()
        helper?.selectAll()
    }

    /**
     * Full bind for one row. It first takes the same set of views from whichever binding matches
     * the item's side, then sets visibility for each part by type and send state. Next it wires
     * clicks, long presses and touch handling, and finally loads the content for the item's type.
     * Visibility is reassigned on each call because holders are recycled across message types.
     */
    fun bindMessage(binding: ViewBinding, item: MergerChat, position: Int) {
        val clMsgBody: ConstraintLayout
        val clNewMessage: View
        val tvContent: TextView
        val tvNotFriend: View
        val ivAvatar: ImageView
        val tvNick: TextView
        val tvTime: TextView
        val tvTalk: TextView
        val tvSystemTip: TextView
        val tvReEdit: View
        val ivPhoto: ChatImageView
        val ivVoice: ImageView
        val ivVoicePlay: ImageView
        val ivRed: ImageView
        val ivFailure: View
        val progressBar: View
        val clOrder: View
        val ivOrder: ImageFilterView
        val tvOrderPrice: TextView
        val llRemainTime: View
        val tvOrderStatus: TextView
        val tvOrderRemainH: TextView
        val tvOrderRemainM: TextView
        val tvOrderRemainS: TextView
        val tvNoSupport: View
        val clGoods: View
        val ivGoods: ImageFilterView
        val tvGoodsName: TextView
        val tvGoodsPrice: TextView
        val clLogistics: View
        val tvLogisticsNo: TextView
        val tvLogisticsText: TextView
        val ivGifEmoji: GifImageView
        val ivTextEmoji: ImageView
        val tvMediaCall: TextView
        val tvQuote: ChatQuoteView
        val tvUnRead: TextView
        val ivArrow: ImageView
        val tvReport: TextView
        val clChatRoom: View
        val tvRoomId: TextView
        val tvRoomInvite: TextView
        val tvRoomSort: TextView
        val clVoiceToContent: ConstraintLayout
        val tvVoiceToContent: TextView
        val pbConvert: View
        val tvConvert: TextView
        val clCollapse: ConstraintLayout
        val clNote: View
        val ivNoteCover: ImageFilterView
        val ivNotePlay: View
        val tvNoteNick: TextView
        val tvNoteContent: TextView
        val clGift: View
        val ivGift: ImageView
        val tvGiftDesc: TextView
        // These three are nullable because tvPopularity exists only in the own layout, while
        // clThank and tvThanked exist only in the incoming one.
        val tvPopularity: TextView?
        val clThank: View?
        val tvThanked: View?
        if (item.isSelf()) {
            // The cast relies on isSelf() agreeing with the self value that chose the view type;
            // if they disagree, the cast throws ClassCastException.
            val endBinding = binding as ListItemSessionMsgEnd2Binding
            clMsgBody = endBinding.clMsgBody
            clNewMessage = endBinding.clNewMessage
            tvContent = endBinding.tvContent
            tvNotFriend = endBinding.tvNotFriend
            ivAvatar = endBinding.ivAvatar
            tvNick = endBinding.tvNick
            tvTime = endBinding.tvTime
            tvTalk = endBinding.tvTalk
            tvSystemTip = endBinding.tvSystemTip
            tvReEdit = endBinding.tvReEdit
            ivPhoto = endBinding.ivPhoto
            ivVoice = endBinding.ivVoice
            ivVoicePlay = endBinding.ivVoicePlay
            ivRed = endBinding.ivRed
            ivFailure = endBinding.ivFailure
            progressBar = endBinding.progressBar
            clOrder = endBinding.clOrder
            ivOrder = endBinding.ivOrder
            tvOrderPrice = endBinding.tvOrderPrice
            llRemainTime = endBinding.llRemainTime
            tvOrderStatus = endBinding.tvOrderStatus
            tvOrderRemainH = endBinding.tvOrderRemainH
            tvOrderRemainM = endBinding.tvOrderRemainM
            tvOrderRemainS = endBinding.tvOrderRemainS
            tvNoSupport = endBinding.tvNoSupport
            clGoods = endBinding.clGoods
            ivGoods = endBinding.ivGoods
            tvGoodsName = endBinding.tvGoodsName
            tvGoodsPrice = endBinding.tvGoodsPrice
            clLogistics = endBinding.clLogistics
            tvLogisticsNo = endBinding.tvLogisticsNo
            tvLogisticsText = endBinding.tvLogisticsText
            ivGifEmoji = endBinding.ivGifEmoji
            ivTextEmoji = endBinding.ivTextEmoji
            tvMediaCall = endBinding.tvMediaCall
            tvQuote = endBinding.tvQuote
            tvUnRead = endBinding.tvUnRead
            ivArrow = endBinding.ivArrow
            tvReport = endBinding.tvReport
            clChatRoom = endBinding.clChatRoom
            tvRoomId = endBinding.tvRoomId
            tvRoomInvite = endBinding.tvRoomInvite
            tvRoomSort = endBinding.tvRoomSort
            clVoiceToContent = endBinding.clVoiceToContent
            tvVoiceToContent = endBinding.tvVoiceToContent
            pbConvert = endBinding.pbConvert
            tvConvert = endBinding.tvConvert
            clCollapse = endBinding.clCollapse
            clNote = endBinding.clNote
            ivNoteCover = endBinding.ivNoteCover
            ivNotePlay = endBinding.ivNotePlay
            tvNoteNick = endBinding.tvNoteNick
            tvNoteContent = endBinding.tvNoteContent
            clGift = endBinding.clGift
            ivGift = endBinding.ivGift
            tvGiftDesc = endBinding.tvGiftDesc
            tvPopularity = endBinding.tvPopularity
            clThank = null
            tvThanked = null
        } else {
            val startBinding = binding as ListItemSessionMsgStart2Binding
            clMsgBody = startBinding.clMsgBody
            clNewMessage = startBinding.clNewMessage
            tvContent = startBinding.tvContent
            tvNotFriend = startBinding.tvNotFriend
            ivAvatar = startBinding.ivAvatar
            tvNick = startBinding.tvNick
            tvTime = startBinding.tvTime
            tvTalk = startBinding.tvTalk
            tvSystemTip = startBinding.tvSystemTip
            tvReEdit = startBinding.tvReEdit
            ivPhoto = startBinding.ivPhoto
            ivVoice = startBinding.ivVoice
            ivVoicePlay = startBinding.ivVoicePlay
            ivRed = startBinding.ivRed
            ivFailure = startBinding.ivFailure
            progressBar = startBinding.progressBar
            clOrder = startBinding.clOrder
            ivOrder = startBinding.ivOrder
            tvOrderPrice = startBinding.tvOrderPrice
            llRemainTime = startBinding.llRemainTime
            tvOrderStatus = startBinding.tvOrderStatus
            tvOrderRemainH = startBinding.tvOrderRemainH
            tvOrderRemainM = startBinding.tvOrderRemainM
            tvOrderRemainS = startBinding.tvOrderRemainS
            tvNoSupport = startBinding.tvNoSupport
            clGoods = startBinding.clGoods
            ivGoods = startBinding.ivGoods
            tvGoodsName = startBinding.tvGoodsName
            tvGoodsPrice = startBinding.tvGoodsPrice
            clLogistics = startBinding.clLogistics
            tvLogisticsNo = startBinding.tvLogisticsNo
            tvLogisticsText = startBinding.tvLogisticsText
            ivGifEmoji = startBinding.ivGifEmoji
            ivTextEmoji = startBinding.ivTextEmoji
            tvMediaCall = startBinding.tvMediaCall
            tvQuote = startBinding.tvQuote
            tvUnRead = startBinding.tvUnRead
            ivArrow = startBinding.ivArrow
            tvReport = startBinding.tvReport
            clChatRoom = startBinding.clChatRoom
            tvRoomId = startBinding.tvRoomId
            tvRoomInvite = startBinding.tvRoomInvite
            tvRoomSort = startBinding.tvRoomSort
            clVoiceToContent = startBinding.clVoiceToContent
            tvVoiceToContent = startBinding.tvVoiceToContent
            pbConvert = startBinding.pbConvert
            tvConvert = startBinding.tvConvert
            clCollapse = startBinding.clCollapse
            clNote = startBinding.clNote
            ivNoteCover = startBinding.ivNoteCover
            ivNotePlay = startBinding.ivNotePlay
            tvNoteNick = startBinding.tvNoteNick
            tvNoteContent = startBinding.tvNoteContent
            clGift = startBinding.clGift
            ivGift = startBinding.ivGift
            tvGiftDesc = startBinding.tvGiftDesc
            clThank = startBinding.clThank
            tvThanked = startBinding.tvThanked
            tvPopularity = null
        }
        // The body's tag holds the adapter position this row was bound at.
        clMsgBody.tag = position
        // Type -11 shows the new-message divider.
        clNewMessage.isVisible = item.type == -11
        // Rounds the corners of the bubble views to the dp_5 dimension.
        OutlineHelper.applyRoundRectOutline(
            ResourceUtils.getDimension(context, CommonR.dimen.dp_5),
            tvContent, tvMediaCall, tvTalk, ivRed, ivTextEmoji, clVoiceToContent
        )
        tvReport.isVisible = item.type == -1
        // Type -1 appends a clickable 举报 span to the content. LinkMovementMethod is needed for the
        // span to receive clicks, and the span draws in the theme colour without an underline.
        if (item.type == -1) {
            tvReport.movementMethod = LinkMovementMethod.getInstance()
            tvReport.text = SpannableBuilder().append(item.content).append("举报", object : ClickableSpan() {
                override fun onClick(widget: View) {
                    listener?.onReport(item)
                }

                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    ds.color = ResourceUtils.getAppColor(CommonR.color.theme)
                    ds.isUnderlineText = false
                }
            }).text
        }
        tvNotFriend.visibility = View.GONE
        // Types above 17 show only the not-supported notice.
        tvNoSupport.isVisible = item.type > 17
        clGoods.isVisible = item.type == 9
        clLogistics.isVisible = item.type == 10
        // The text bubble shows only for content types that have non-empty content.
        tvContent.isVisible = item.isTypeContent() && !item.content.isNullOrEmpty()
        tvTalk.isVisible = item.isTypeAudio()
        // audioTime is followed by a double quote, so 12 is shown as 12".
        tvTalk.text = "${item.audioTime}\""
        ivVoice.isVisible = item.isTypeAudio()
        // A showTime of 0 hides the timestamp.
        tvTime.isVisible = item.showTime != 0L
        tvTime.text = TimeFormatter.formatSmartTime(item.showTime)
        // Avatars are hidden for types 7 and 8 and for negative types.
        ivAvatar.isVisible = item.type != 7 && item.type != 8 && item.type >= 0
        val chatExtraInfo = item.chatExtraInfo
        val noQuote = chatExtraInfo?.originalChat.isNullOrEmpty()
        // Same send-state rules as the notice-status refresh: sendState 2 shows the failure icon
        // and sendState 0 shows the spinner, for own, unquoted messages outside the listed types.
        ivFailure.isVisible = item.sendState == 2 && item.isSelf() && item.type != 7 && item.type != 8 &&
            item.type != 13 && item.type != 14 && item.type != 2 && item.type != 4 && noQuote
        progressBar.isVisible = item.sendState == 0 && item.isSelf() && item.type != 7 && item.type != 8 &&
            item.type != 2 && item.type != 4 && noQuote
        // Types 7 and 8 show their text through tvSystemTip instead of a bubble.
        tvSystemTip.isVisible = item.type == 8 || item.type == 7
        // Re-edit appears on a type 8 item from this user that has rollBackContent, within 300000
        // ms (five minutes) of item.time.
        tvReEdit.isVisible = item.type == 8 && item.userID == userId.toInt() &&
            System.currentTimeMillis() - item.time < 300000L && item.rollBackContent.length > 0
        // Nicknames appear only on other people's messages in group chats.
        tvNick.isVisible = !isSingleChat && !item.isSelf() && item.type != 7 && item.type != 8
        ivRed.isVisible = item.isTypeAudio() && item.isAudioRead == 0 && !item.isSelf()
        // The convert shortcut follows the unread dot, so it shows only on unheard incoming voice
        // messages.
        tvConvert.isVisible = ivRed.visibility == View.VISIBLE
        // Set here from image and video fields, then hidden again further down for any type other
        // than 2 and 4.
        ivPhoto.isVisible = item.type != 7 && item.type != 8 &&
            (!item.image.isNullOrEmpty() || !item.video.isNullOrEmpty())
        clOrder.isVisible = item.type == 6
        ivGifEmoji.isVisible = item.type == 12
        tvMediaCall.isVisible = item.type == 13 || item.type == 14
        val type = item.type
        // The bubble arrow is drawn for types 1 to 17 except 2, 4, 7, 8 and 12.
        ivArrow.isVisible = type in 1..17 && type != 2 && type != 4 && type != 7 && type != 8 && type != 12
        if (AppManager.brand.equals("meizu", true)) {
            ivArrow.imageTintList = ColorStateList.valueOf(
                ResourceUtils.getAppColor(
                    if (item.isSelf()) CommonR.color.color_bg_msg_end else CommonR.color.color_bg_msg_start
                )
            )
        }
        ivArrow.imageTintList = ColorStateList.valueOf(
            ResourceUtils.getAppColor(
                if (item.isSelf() && item.type != 5) CommonR.color.theme else CommonR.color.color_bg_msg_start
            )
        )
        // lineCount is known only after layout, so the check is posted. A group message from
        // someone else that is one line long, or is not type 1, gets 24 px top padding on the
        // arrow.
        tvContent.post {
            if (!isSingleChat && !item.isSelf() && (tvContent.lineCount == 1 || item.type != 1)) {
                ivArrow.setPadding(0, 24, 0, 0)
            } else {
                ivArrow.setPadding(0, 0, 0, 0)
            }
        }
        val quoteExtraInfo = item.chatExtraInfo
        DebugLog.debug("开始引用")
        // A type 1 message with originalChat is drawn by tvQuote, and tvContent is hidden.
        tvQuote.isVisible = item.type == 1 && quoteExtraInfo != null && quoteExtraInfo.originalChat.length > 0
        if (item.type == 1 && quoteExtraInfo != null && quoteExtraInfo.originalChat.length > 0) {
            tvContent.visibility = View.GONE
            try {
                val quoteChat = Gson().fromJson(quoteExtraInfo.originalChat, MergerChat::class.java)
                // The quote callbacks feed the same shared state as plain rows: selectedText,
                // quoteHelpers, highlightView and the playing references.
                tvQuote.setOnQuoteViewClick(object : ChatQuoteView.OnQuoteViewClick {
                    override fun onChatRoomClick(config: ChatRoom) {
                        listener?.onChatRoomClick(config)
                    }

                    override fun onSelectAll(tvQuoteContent: TextView) {
                        selectAllText(quoteHelpers[tvQuoteContent])
                    }

                    override fun onForward(chat: MergerChat, selectText: String) {
                        selectedText = selectText
                        forwardSelectedText(chat)
                    }

                    override fun onTextSelected(selectText: String) {
                        selectedText = selectText
                    }

                    // Tapping the quote that is playing stops it. Tapping another quote stops the
                    // current clip, plays this one on the speaker, records the quote as playing
                    // and clears the bubble references.
                    override fun onVoiceClick(chat: MergerChat) {
                        if (isPlaying) {
                            DebugLog.debug("停止播放")
                            VoiceManager.stopPlayback()
                            if (playingQuote == tvQuote) {
                                return
                            }
                        }
                        VoiceManager.play(chat.audio, true)
                        listener?.onVoicePlay(chat, true)
                        playingQuote = tvQuote
                        playingQuote?.setVoiceViewPlay(true)
                        playingView = null
                        playingIndicator = null
                        playingAnimation = null
                    }

                    override fun onGifLoaded(gifImageView: GifImageView) {
                        listener?.onGifReady(gifImageView, position)
                    }

                    override fun onOrderClick(chat: MergerChat, orderDesc: OrderDesc) {
                        listener?.onOrderClick(chat, orderDesc, position, true)
                    }

                    override fun onCopy(tvQuoteContent: TextView, selectText: String) {
                        selectedText = selectText
                        DebugLog.debug("已选文本 :$selectText")
                        copyText(quoteHelpers[tvQuoteContent], selectedText)
                    }

                    override fun onGoodsClick(goods: GoodsDetail) {
                        listener?.onGoodsClick(goods)
                    }

                    // Records the long-pressed quote text and its helper, so clearLastSpan and
                    // copy can find them. The popup is anchored to the quote body.
                    override fun onLongClick(view: TextView, chat: MergerChat, isText: Boolean, helper: SelectTextHelper) {
                        highlightView = view
                        showMenu(view, chat, isText, tvQuote.clBody!!)
                        quoteHelpers[view] = helper
                    }

                    override fun onLogisticsClick(logistics: LogisticsInfo) {
                        listener?.onLogisticsClick(logistics)
                    }
                })
                // setQuoteData receives the shared GIF map and the note names. A parse failure or
                // a null quote is caught and only logged, so the quote view gets no new data.
                tvQuote.setQuoteData(activity, quoteChat!!, item, isSingleChat, gifViewMap, noteNames) {
                    listener?.onMediaClick(item)
                }
            } catch (e: Exception) {
                DebugLog.debug("tryIgnore " + e.message)
            }
        }
        DebugLog.debug("结束引用")
        // Own messages show the read label for positive types outside 7, 8, 13 and 14 and not
        // after a failed send. Incoming messages of positive type keep the label's space with
        // INVISIBLE, and any other type collapses it.
        if (item.isSelf()) {
            tvUnRead.isVisible = item.type > 0 && item.type != 7 && item.type != 8 && item.type != 13 &&
                item.type != 14 && item.type <= 17 && item.sendState != 2
        } else if (item.type > 0) {
            tvUnRead.visibility = View.INVISIBLE
        } else {
            tvUnRead.visibility = View.GONE
        }
        clChatRoom.isVisible = item.type == 17
        clNote.isVisible = item.type == 11
        clGift.isVisible = item.type == 5
        val convertExtraInfo = item.convertExtraInfo
        // The conversion panel shows only for audio items whose conversion record asks for it.
        clVoiceToContent.isVisible =
            convertExtraInfo != null && convertExtraInfo.isShowConvert && item.isTypeAudio()
        // The touch listener handles its own long press. DOWN clears other selections and starts a
        // 500 ms timer. UP without a long press checks for a tap on clCollapse. MOVE beyond the
        // threshold and CANCEL abandon the timer.
        clVoiceToContent.setOnTouchListener { _, event ->
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    val bus = EventBus.getDefault()
                    bus.post(SelectTextEvent("clearLastSpan"))
                    bus.post(SelectTextEvent("dismissOperatePop"))
                    isLongPressed = false
                    touchDownX = event.x
                    touchDownY = event.y
                    // Each DOWN creates a new Timer, whose thread ends once the timer is
                    // cancelled.
                    longPressTimer = Timer()
                    // The task runs on the timer thread, so the vibration and the menu hop to the
                    // UI thread through the activity. Without an activity, only the flag is set.
                    longPressTimer?.schedule(object : TimerTask() {
                        override fun run() {
                            isLongPressed = true
                            activity?.runOnUiThread {
                                vibrate()
                                showConvertMenu(tvVoiceToContent, clMsgBody, item)
                            }
                        }
                    }, 500)
                }

                MotionEvent.ACTION_UP -> {
                    if (!isLongPressed) {
                        // A tap hides the panel when the touch point falls inside clCollapse's x,
                        // y and measured size, and isShowConvert false is then saved into
                        // extraJson.
                        val left = clCollapse.x
                        val top = clCollapse.y
                        val right = clCollapse.measuredWidth + left
                        val x = event.x
                        if (left <= x && x <= right) {
                            val bottom = clCollapse.measuredHeight + top
                            val y = event.y
                            if (top <= y && y <= bottom) {
                                convertExtraInfo?.isShowConvert = false
                                item.extraJson = JsonUtil.toJson(convertExtraInfo)
                                clVoiceToContent.visibility = View.GONE
                            }
                        }
                    }
                    // Every UP cancels and drops the timer, whether or not the long press fired.
                    longPressTimer?.let {
                        it.cancel()
                        longPressTimer = null
                    }
                }

                MotionEvent.ACTION_MOVE -> {
                    val dx = event.x - touchDownX
                    val dy = event.y - touchDownY
                    // A move over 20 px cancels the long press. dx 12 and dy 16 give exactly 20
                    // and keep the timer, while dx 15 and dy 16 give about 21.9 and cancel it.
                    if (sqrt(dx * dx + dy * dy) > 20f) {
                        longPressTimer?.let {
                            it.cancel()
                            longPressTimer = null
                        }
                    }
                    // After a long press has fired, any further move also drops the timer.
                    if (isLongPressed) {
                        longPressTimer?.cancel()
                        longPressTimer = null
                    }
                }

                MotionEvent.ACTION_CANCEL -> {
                    longPressTimer?.let {
                        it.cancel()
                        longPressTimer = null
                    }
                }
            }
            // Returning true consumes every event of the gesture on this panel.
            true
        }
        val convertText = convertExtraInfo?.convertContent ?: ""
        tvVoiceToContent.text = if (convertText.isEmpty()) "\u3000\u3000\u3000\u3000" else convertText
        // The spinner and the collapse control swap once converted text exists, as in the
        // notify-convert refresh.
        pbConvert.isVisible = convertExtraInfo?.convertContent.isNullOrEmpty()
        clCollapse.isVisible = pbConvert.visibility == View.GONE
        // For own messages, the spinner, failure icon, not-friend label and read label are
        // re-anchored to the view that carries the body for this type, because one layout serves
        // every type.
        if (item.isSelf()) {
            when (item.type) {
                1 -> {
                    val tvContentId = R.id.tv_content
                    alignStatusView(clMsgBody, R.id.progress_bar, tvContentId)
                    alignStatusView(clMsgBody, R.id.iv_failure, tvContentId)
                    alignBottomView(clMsgBody, R.id.tv_not_friend, tvContentId)
                    // A quoted text message puts the read label under the quote view instead of
                    // tvContent.
                    if (!quoteExtraInfo?.originalChat.isNullOrEmpty()) {
                        alignBottomView(clMsgBody, R.id.tv_un_read, R.id.tv_quote)
                    } else {
                        alignBottomView(clMsgBody, R.id.tv_un_read, tvContentId)
                    }
                }

                2, 4 -> {
                    alignBottomView(clMsgBody, R.id.tv_not_friend, R.id.iv_photo)
                    alignBottomView(clMsgBody, R.id.tv_un_read, R.id.iv_photo)
                }

                3 -> {
                    alignStatusView(clMsgBody, R.id.progress_bar, R.id.tv_talk)
                    alignStatusView(clMsgBody, R.id.iv_failure, R.id.tv_talk)
                    alignBottomView(clMsgBody, R.id.tv_not_friend, R.id.tv_talk)
                    if (quoteExtraInfo != null && quoteExtraInfo.isShowConvert) {
                        alignBottomView(clMsgBody, R.id.tv_un_read, R.id.cl_voice_to_content)
                    } else {
                        alignBottomView(clMsgBody, R.id.tv_un_read, R.id.tv_talk)
                    }
                }

                5 -> {
                    alignStatusView(clMsgBody, R.id.progress_bar, R.id.cl_gift)
                    alignStatusView(clMsgBody, R.id.iv_failure, R.id.cl_gift)
                    alignBottomView(clMsgBody, R.id.tv_not_friend, R.id.cl_gift)
                    alignBottomView(clMsgBody, R.id.tv_un_read, R.id.cl_gift)
                }

                6 -> {
                    alignStatusView(clMsgBody, R.id.progress_bar, R.id.cl_order)
                    alignStatusView(clMsgBody, R.id.iv_failure, R.id.cl_order)
                    alignBottomView(clMsgBody, R.id.tv_not_friend, R.id.cl_order)
                    alignBottomView(clMsgBody, R.id.tv_un_read, R.id.cl_order)
                }

                9 -> {
                    alignStatusView(clMsgBody, R.id.progress_bar, R.id.cl_goods)
                    alignStatusView(clMsgBody, R.id.iv_failure, R.id.cl_goods)
                    alignBottomView(clMsgBody, R.id.tv_not_friend, R.id.cl_goods)
                    alignBottomView(clMsgBody, R.id.tv_un_read, R.id.cl_goods)
                }

                10 -> {
                    alignStatusView(clMsgBody, R.id.progress_bar, R.id.cl_logistics)
                    alignStatusView(clMsgBody, R.id.iv_failure, R.id.cl_logistics)
                    alignBottomView(clMsgBody, R.id.tv_not_friend, R.id.cl_logistics)
                    alignBottomView(clMsgBody, R.id.tv_un_read, R.id.cl_logistics)
                }

                11 -> {
                    alignStatusView(clMsgBody, R.id.progress_bar, R.id.cl_note)
                    alignStatusView(clMsgBody, R.id.iv_failure, R.id.cl_note)
                    alignBottomView(clMsgBody, R.id.tv_not_friend, R.id.cl_note)
                    alignBottomView(clMsgBody, R.id.tv_un_read, R.id.cl_note)
                }

                12 -> {
                    alignStatusView(clMsgBody, R.id.progress_bar, R.id.iv_gif_emoji)
                    alignStatusView(clMsgBody, R.id.iv_failure, R.id.iv_gif_emoji)
                    alignBottomView(clMsgBody, R.id.tv_not_friend, R.id.iv_gif_emoji)
                    alignBottomView(clMsgBody, R.id.tv_un_read, R.id.iv_gif_emoji)
                }

                13, 14 -> {
                    alignStatusView(clMsgBody, R.id.progress_bar, R.id.tv_media_call)
                    alignStatusView(clMsgBody, R.id.iv_failure, R.id.tv_media_call)
                    alignBottomView(clMsgBody, R.id.tv_not_friend, R.id.tv_media_call)
                    alignBottomView(clMsgBody, R.id.tv_un_read, R.id.tv_media_call)
                }

                17 -> {
                    alignStatusView(clMsgBody, R.id.progress_bar, R.id.cl_chat_room)
                    alignStatusView(clMsgBody, R.id.iv_failure, R.id.cl_chat_room)
                    alignBottomView(clMsgBody, R.id.tv_not_friend, R.id.cl_chat_room)
                    alignBottomView(clMsgBody, R.id.tv_un_read, R.id.cl_chat_room)
                }

                else -> {}
            }
        }
        // Same wording and colours as the notice-status refresh.
        if (item.unReadCount > 0) {
            tvUnRead.text = if (isSingleChat) "未读" else "${item.unReadCount}人未读"
            tvUnRead.setTextColor(ResourceUtils.getColor(tvUnRead.context, CommonR.color.theme))
        } else {
            tvUnRead.text = if (isSingleChat) "已读" else "全部已读"
            tvUnRead.setTextColor(ResourceUtils.getColor(tvUnRead.context, CommonR.color.level_3))
        }
        // The avatar thumbnail suffix from ConfigManager is appended to the avatar URL.
        ImageLoader.loadAvatar(context, item.avatar + ConfigManager.getAvatarThumb(), ivAvatar)
        // A note name from loadFriendNames replaces the sender name when it is non-empty.
        val noteName = noteNames[item.userID] ?: ""
        tvNick.text = if (noteName.isEmpty()) item.name else noteName
        // System tip text. Type 8 reads as a recall, worded for the current user when userID
        // matches. Otherwise the content is shown, with a clickable suffix in the case below.
        val tipText: CharSequence? = if (item.type == 8) {
            if (userId.toInt() == item.userID) "你撤回了一条消息" else "\"" + item.name + "\": 撤回了一条消息"
        } else if (item.messageID <= 0 && System.currentTimeMillis() - item.time < 300000L) {
            val tipsInfo: ChatTipsInfo? = quoteExtraInfo?.tipsInfo
            tvSystemTip.movementMethod = LinkMovementMethod.getInstance()
            SpannableBuilder().append(item.content).append(
                " (" + tipsInfo?.describe + ") ",
                RelativeSizeSpan(1.0f),
                object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        listener?.onTipsClick()
                    }

                    override fun updateDrawState(ds: TextPaint) {
                        super.updateDrawState(ds)
                        ds.color = ResourceUtils.getAppColor(CommonR.color.theme)
                        ds.isUnderlineText = false
                    }
                }
            ).text
        } else {
            item.content
        }
        tvSystemTip.text = tipText
        // Only types 2 and 4 keep the media view.
        if (item.type != 2 && item.type != 4) {
            ivPhoto.visibility = View.GONE
        } else {
            // prepareImage runs before the path is chosen; its effect on the item is not visible
            // here.
            MediaUtils.prepareImage(activity, item)
            val localPath = quoteExtraInfo?.imageLocalPath ?: ""
            val imagePath = if (!MediaUtils.isFileExists(File(localPath))) item.imageThumb else localPath
            // Incoming images flagged isIllegal use scale 1.0, other type 2 images use the stored
            // imageScale, and type 4 uses -1.0.
            val scale: Double? = if (item.type == 2) {
                if (quoteExtraInfo != null && quoteExtraInfo.isIllegal && !item.isSelf()) {
                    1.0
                } else {
                    quoteExtraInfo?.imageScale
                }
            } else {
                -1.0
            }
            ivPhoto.loadMedia(
                activity,
                quoteExtraInfo != null && quoteExtraInfo.isHasViewOriginal,
                item.isSelf(),
                imagePath,
                scale,
                item.sendState,
                item.videoTime,
                { listener?.onImageClick(ivPhoto.currentImageView, position) },
                { listener?.onMediaClick(item) },
                {
                    quoteExtraInfo?.isHasViewOriginal = true
                    item.extraJson = JsonUtil.toJson(quoteExtraInfo)
                }
            ).setOnLongClickListener {
                // Same long-press sequence as the notice-image refresh: close popups, clear spans,
                // open the media menu.
                val bus = EventBus.getDefault()
                bus.post(SelectTextEvent("dismissOperatePop"))
                bus.post(SelectTextEvent("clearLastSpan"))
                showMenu(ivPhoto, item, false)
                true
            }
            // Same messageID and imageTag tag form that the partial refreshes write.
            ivPhoto.tag = JsonUtil.toJson(Pair(item.messageID, item.imageTag))
        }
        if (item.isTypeAudio()) {
            // The voice animation GIF is mirrored by side and tinted with color_icon.
            Glide.with(context).load(if (item.isSelf()) R.mipmap.gif_audio_right else R.mipmap.gif_audio_left)
                .apply(
                    RequestOptions.bitmapTransform(
                        ColorFilterTransformation(ResourceUtils.getColor(context, CommonR.color.color_icon))
                    )
                ).into(ivVoicePlay)
        }
        // The first time a type 1 text binds, its emoji GIF plays once over the dimmed text.
        // isGifPlayed becomes 1 when the GIF is ready, so later binds skip it.
        if (item.type == 1 && item.isGifPlayed == 0) {
            tvContent.alpha = 0.2f
            // The lookup escapes the brackets, so content "[ok]" is looked up as "\[ok\]". Content
            // without a match restores full text opacity straight away.
            val emojiRes = emojiMap[item.content.replace("[", "\\[").replace("]", "\\]")]
            if (emojiRes != null) {
                ivTextEmoji.visibility = View.VISIBLE
                ivTextEmoji.alpha = 1.0f
                // Disk and memory caching are both off for this GIF. On load failure, or when the
                // single loop ends, the overlay hides and tvContent returns to full opacity.
                Glide.with(context).asGif().load(emojiRes).diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true)
                    .listener(object : RequestListener<GlideGifDrawable> {
                        override fun onLoadFailed(
                            e: GlideException?,
                            model: Any?,
                            target: Target<GlideGifDrawable>,
                            isFirstResource: Boolean
                        ): Boolean {
                            ivTextEmoji.visibility = View.GONE
                            tvContent.alpha = 1.0f
                            return false
                        }

                        override fun onResourceReady(
                            resource: GlideGifDrawable,
                            model: Any,
                            target: Target<GlideGifDrawable>?,
                            dataSource: DataSource,
                            isFirstResource: Boolean
                        ): Boolean {
                            item.isGifPlayed = 1
                            // A loop count of 1 makes onAnimationEnd fire after one pass.
                            resource.setLoopCount(1)
                            resource.registerAnimationCallback(object : Animatable2Compat.AnimationCallback() {
                                override fun onAnimationEnd(drawable: Drawable?) {
                                    ivTextEmoji.visibility = View.GONE
                                    tvContent.alpha = 1.0f
                                }
                            })
                            return false
                        }
                    }).into(ivTextEmoji)
            } else {
                ivTextEmoji.visibility = View.GONE
                tvContent.alpha = 1.0f
            }
        } else {
            ivTextEmoji.visibility = View.GONE
            tvContent.alpha = 1.0f
        }
        // Text rows get a new SelectTextHelper on each bind. The previous builder for the same
        // messageID supplies isSelecting, so an ongoing selection is carried into the new helper.
        if (item.isTypeContent()) {
            tvContent.text = item.content
            // The emoji map is handed to SelectTextHelper before the helper is built.
            SelectTextHelper.putEmojiMap(emojiMap)
            val lastBuilder = helperBuilders[item.messageID]
            val isSelecting = lastBuilder?.isSelecting() ?: false
            // The popup has copy, select-all and forward items on the shape_color_4c4c4c_radius_8
            // background, with the magnifier off and select-all enabled.
            val builder = SelectTextHelper.Builder(tvContent, isSelecting, isPrivateState, item.messageID)
                .setMagnifierShow(false)
                .setSelectAll(true)
                .setCursorHandleSize(100)
                .addItem(R.drawable.ic_msg_copy, "复制", object : SelectTextHelper.Builder.OnItemClickListener {
                    override fun onClick() {
                        copyText(quoteHelpers[tvContent], selectedText)
                    }
                })
                .addItem(R.drawable.ic_msg_select_all, "全选", object : SelectTextHelper.Builder.OnItemClickListener {
                    override fun onClick() {
                        selectAllText(quoteHelpers[tvContent]!!)
                    }
                })
                .addItem(R.drawable.ic_msg_forward, "转发", object : SelectTextHelper.Builder.OnItemClickListener {
                    override fun onClick() {
                        forwardSelectedText(item)
                    }
                })
                .setPopSpanCount(5)
                .setPopStyle(com.jalriza.business.R.drawable.shape_color_4c4c4c_radius_8, R.drawable.ic_arrow)
            val helper = builder.build()
            // Of the helper callbacks, only these react: a plain click closes popups, custom-pop
            // dismissal hides the last selection's handles, select-all opens the menu, selection
            // changes update selectedText, and a long press opens the menu.
            helper.setSelectListener(object : SelectTextHelper.OnSelectListener {
                override fun onClick() {
                    EventBus.getDefault().post(SelectTextEvent("dismissOperatePop"))
                }

                override fun onClickUrl(url: String?) {}

                override fun onTextSelected(view: View?, text: CharSequence?) {}

                // Hides the selection handles of the view that was long-pressed last, not
                // necessarily this one.
                override fun onDismissCustomPop() {
                    val lastView = highlightView
                    if (lastView != null) {
                        quoteHelpers[lastView]?.hideSelectView()
                    }
                }

                // Select-all opens the text menu for this row.
                override fun onSelectAllShowCustomPop() {
                    showMenu(tvContent, item, true)
                }

                override fun onReset() {}

                // Keeps selectedText current while the handles move, so copy and forward use the
                // latest range.
                override fun onSelectTextChanged(text: CharSequence?) {
                    if (text != null) {
                        selectedText = text.toString()
                    }
                }

                override fun onScrolling() {}

                override fun onDismiss() {}

                // A long press resets the selection in every other tracked view so only this one
                // stays selected, then shows the text menu.
                override fun onLongClick(view: View?) {
                    highlightView = view
                    for (otherView in quoteHelpers.keys) {
                        if (otherView == view) {
                            continue
                        }
                        quoteHelpers[otherView]?.reset()
                    }
                    val location = IntArray(2)
                    tvContent.getLocationOnScreen(location)
                    DebugLog.debug(" 弹窗显示1 坐标 " + JsonUtil.toJson(location))
                    showMenu(tvContent, item, true)
                }
            })
            // Both maps are keyed so the next bind of this view or message replaces these entries.
            quoteHelpers[tvContent] = helper
            helperBuilders[item.messageID] = builder
        }
        // Long pressing a voice bubble closes other popups and opens the voice menu with the
        // current speaker choice.
        tvTalk.setOnLongClickListener { v ->
            EventBus.getDefault().post(SelectTextEvent("dismissOperatePop"))
            showVoiceMenu(v, item, useSpeaker)
            true
        }
        // Tapping a voice bubble toggles playback: tapping the bubble that is playing stops it,
        // and tapping a different bubble stops the current clip and starts this one with the
        // current speaker choice.
        tvTalk.setOnClickListener {
            listener?.onVoicePlay(item, false)
            // The first tap marks the message heard, saves it through insertMergerChat and hides
            // the unread dot and the convert shortcut.
            if (item.isAudioRead == 0) {
                item.isAudioRead = 1
                ChatDBManager.get().insertMergerChat(item, isSingleChat)
                ivRed.visibility = View.GONE
                tvConvert.visibility = View.GONE
            }
            ivVoicePlay.visibility = View.VISIBLE
            ivVoice.visibility = View.GONE
            // The same bubble is found by comparing playingView with this tvTalk.
            if (isPlaying) {
                DebugLog.debug("停止播放")
                VoiceManager.stopPlayback()
                if (playingView == tvTalk) {
                    return@setOnClickListener
                }
            }
            VoiceManager.play(item.audio, useSpeaker)
            DebugLog.debug("开始播放")
            playingView = tvTalk
            playingIndicator = ivVoice
            playingAnimation = ivVoicePlay
            playingQuote = null
        }
        // Resend shows the spinner and hides the failure icon immediately; clickWithDebounce
        // limits repeated taps.
        ivFailure.clickWithDebounce {
            progressBar.visibility = View.VISIBLE
            ivFailure.visibility = View.GONE
            listener?.onResend(item)
        }
        ivAvatar.setOnClickListener {
            listener?.onAvatarClick(item, false)
        }
        // An avatar long press is reported only in group chats, and the press is consumed either
        // way.
        ivAvatar.setOnLongClickListener {
            if (!isSingleChat) {
                listener?.onAvatarClick(item, true)
            }
            true
        }
        // Order, goods and GIF emoji long presses all go through showMediaMenu.
        clOrder.setOnLongClickListener { view ->
            showMediaMenu(view, item)
            true
        }
        clGoods.setOnLongClickListener { view ->
            showMediaMenu(view, item)
            true
        }
        ivGifEmoji.setOnLongClickListener { view ->
            showMediaMenu(view, item)
            true
        }
        // The convert shortcut asks the host to convert the voice message.
        tvConvert.clickWithDebounce {
            listener?.onConvertText(item)
        }
        // Order rows: image, a price prefixed with a smaller 需支付￥, and the same countdown logic as
        // bindOrderInfo. A click does nothing when the order does not parse.
        if (item.type == 6) {
            try {
                val desc = JsonUtil.fromJson(item.order, OrderDesc::class.java)
                ImageLoader.loadImage(context, desc?.image, ivOrder)
                clOrder.setOnClickListener {
                    if (desc != null) {
                        listener?.onOrderClick(item, desc, position, false)
                    }
                }
                // The countdown row shows only while state is 0, and the status text shows once
                // state is above 0.
                llRemainTime.isVisible = desc != null && desc.state == 0
                tvOrderStatus.isVisible = (desc?.state ?: 0) > 0
                tvOrderStatus.text = desc?.status
                tvOrderPrice.text = SpannableBuilder().append("需支付￥", RelativeSizeSpan(0.6f))
                    .append(desc?.price.formatPrice()).text
                // Uses the same fallback of 86400000 ms as bindOrderInfo when there is no
                // deadline.
                val split = MediaUtils.splitTime(
                    if (desc != null && desc.deadlineMillis != 0L) desc.remainTime else 86400000L
                )
                tvOrderRemainH.text = timeFormat.format(split[0])
                tvOrderRemainM.text = timeFormat.format(split[1])
                tvOrderRemainS.text = timeFormat.format(split[2])
            } catch (e: Exception) {
                DebugLog.debug("tryIgnore " + e.message)
            }
        }
        if (item.type == 9) {
            try {
                val detail = JsonUtil.fromJson(item.commodity, GoodsDetail::class.java)
                ImageLoader.loadImage(context, detail?.photo, ivGoods)
                tvGoodsName.text = detail?.name
                // The goods price gets a half-size currency sign. Parse failures are logged and
                // leave the previous contents.
                tvGoodsPrice.text = SpannableBuilder().append("￥", RelativeSizeSpan(0.5f))
                    .append(detail?.price.toString()).text
                clGoods.setOnClickListener {
                    if (detail != null) {
                        listener?.onGoodsClick(detail)
                    }
                }
            } catch (e: Exception) {
                DebugLog.debug("tryIgnore " + e.message)
            }
        }
        // Logistics rows show the name and the formatted number on one line and the info text
        // below. A click passes the parsed info.
        if (item.type == 10) {
            try {
                val info = JsonUtil.fromJson(item.logistics, LogisticsInfo::class.java)
                val name = info?.name
                val number = info?.numberer?.format()
                tvLogisticsNo.text = "$name:  $number"
                tvLogisticsText.text = info?.text
                clLogistics.setOnClickListener {
                    if (info != null) {
                        listener?.onLogisticsClick(info)
                    }
                }
            } catch (e: Exception) {
                DebugLog.debug("tryIgnore " + e.message)
            }
        }
        // GIF emoji rows. The view's tag holds the current emoji URL, so asynchronous loads can
        // tell whether a recycled view still belongs to this message.
        if (item.type == 12) {
            val previousTag = ivGifEmoji.tag
            ivGifEmoji.tag = item.emoji
            try {
                // Remote URLs ending in .gif are cached as files in MediaFileHelper's GIF
                // directory. Any other source loads through Glide at 250 by 250.
                if (item.emoji.startsWith("http") && item.emoji.endsWith(".gif")) {
                    var fileName = UUID.randomUUID().toString() + ".gif"
                    // The file name is the last path segment of the URL.
                    val parts = item.emoji.split("/")
                    if (parts.isNotEmpty()) {
                        fileName = parts[parts.size - 1]
                    }
                    val filePath = MediaFileHelper.getGifCacheDir() + "/" + fileName
                    val file = File(filePath)
                    if (file.exists()) {
                        try {
                            val options = BitmapFactory.Options()
                            options.inJustDecodeBounds = true
                            BitmapFactory.decodeFile(file.absolutePath, options)
                            val outWidth = options.outWidth
                            val outHeight = options.outHeight
                            DebugLog.debug("gif11 高度：$outHeight  宽度：$outWidth")
                            // 按较长边缩放到 300
                            var width = 300
                            val height: Int
                            // For a 600 by 400 GIF the width is 300 and the height 200; for 200 by
                            // 500 the width is 120 and the height 300. Bounds of -1 from a failed
                            // decode give 300 by 300, and bounds of 0 throw in the division and
                            // leave the layout params unchanged.
                            if (outWidth > outHeight) {
                                height = outHeight * 300 / outWidth
                            } else {
                                width = outWidth * 300 / outHeight
                                height = 300
                            }
                            val params = ivGifEmoji.layoutParams as ConstraintLayout.LayoutParams
                            params.width = width
                            params.height = height
                            ivGifEmoji.layoutParams = params
                        } catch (e: Exception) {
                            DebugLog.debug("tryIgnore " + e.message)
                        }
                        // A cached GIF is shown stopped, registered in gifViewMap and reported
                        // through onGifReady, so starting playback is left to the host.
                        val gifDrawable = GifDrawable(file)
                        ivGifEmoji.setImageDrawable(gifDrawable)
                        ivGifEmoji.post {
                            DebugLog.debug("gif 高度：" + ivGifEmoji.measuredHeight + "  宽度：" + ivGifEmoji.measuredWidth)
                        }
                        // Keyed by messageID, so a later bind of the same message replaces the
                        // entry.
                        gifViewMap[item.messageID.toString()] = ivGifEmoji
                        gifDrawable.stop()
                        listener?.onGifReady(ivGifEmoji, position)
                    } else {
                        // A recycled view that showed another emoji is cleared, so the old image
                        // is not shown while this one loads.
                        if (item.emoji != previousTag) {
                            DebugLog.debug("表情复用了,清空drawable")
                            ivGifEmoji.setImageDrawable(null)
                        }
                        // A PNG rendition of the GIF is requested as a still preview.
                        Glide.with(context).asBitmap().load(item.emoji + "?x-oss-process=image/format,png")
                            .into(object : CustomTarget<Bitmap>() {
                                override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                                    // The preview is applied only if the view still belongs to
                                    // this emoji and nothing has been set on it yet.
                                    if (item.emoji == ivGifEmoji.tag && ivGifEmoji.drawable == null) {
                                        ivGifEmoji.setImageBitmap(resource)
                                    }
                                }

                                override fun onLoadCleared(placeholder: Drawable?) {}
                            })
                        // After the download, the GIF file replaces the preview, but only if the
                        // tag still matches and the file exists.
                        downloadImage(item.emoji + ConfigManager.getGifThumb(), fileName) {
                            if (file.exists() && item.emoji == ivGifEmoji.tag) {
                                val gifDrawable = GifDrawable(file)
                                ivGifEmoji.setImageDrawable(gifDrawable)
                                gifViewMap[item.messageID.toString()] = ivGifEmoji
                                gifDrawable.stop()
                                listener?.onGifReady(ivGifEmoji, position)
                            }
                        }
                    }
                } else {
                    // Non-GIF sources are cached in full on disk and shown untransformed at 250 by
                    // 250.
                    Glide.with(AppContextHolder.get()).load(item.emoji).override(250, 250)
                        .diskCacheStrategy(DiskCacheStrategy.ALL).dontTransform()
                        .into(object : CustomTarget<Drawable>() {
                            override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                                ivGifEmoji.setImageDrawable(resource)
                            }

                            override fun onLoadCleared(placeholder: Drawable?) {}
                        })
                }
            } catch (e: Exception) {
                // A cached file that is not in GIF format falls back to loading straight into the
                // view through Glide and notifies onGifLoadFailed. Any other exception is dropped.
                if (e is GifIOException) {
                    if (e.message?.contains("Data is not in GIF format") == true) {
                        Glide.with(AppContextHolder.get()).load(item.emoji).override(250, 250)
                            .diskCacheStrategy(DiskCacheStrategy.ALL).dontTransform().into(ivGifEmoji)
                        listener?.onGifLoadFailed()
                    }
                }
            }
        }
        // Chat-room invite rows fill their texts from the room JSON held in the extra info. Parse
        // failures are logged.
        if (item.type == 17) {
            try {
                val chatRoom = quoteExtraInfo?.chatRoom
                // Without chatRoom JSON no parse is attempted, and the texts keep their previous
                // values.
                val room = if (chatRoom != null) JsonUtil.fromJson(chatRoom, ChatRoom::class.java) else null
                if (room != null) {
                    tvRoomInvite.text = "邀请您加入「" + room.name + "」群聊派对"
                    tvRoomSort.text = room.sortName
                    tvRoomId.text = room.room.toString()
                }
            } catch (e: Exception) {
                DebugLog.debug("tryIgnore " + e.message)
            }
            // The long press closes selection popups and opens the general menu, where forwarding
            // is withheld for type 17.
            clChatRoom.setOnLongClickListener { v ->
                EventBus.getDefault().post(SelectTextEvent("dismissOperatePop"))
                showMenu(v, item, false)
                true
            }
        }
        val callInfo = when (item.type) {
            13 -> item.voiceCall
            14 -> item.videoCall
            else -> ""
        }
        // Call rows. Own messages put the icon on the right and others on the left. Type 13 uses
        // the hand_up drawable and type 14 uses camera_off, each with an _end variant for own
        // messages.
        if (callInfo.isNotEmpty()) {
            updateCallState(item, tvMediaCall)
            val cameraOffRes = if (item.isSelf()) R.drawable.ic_msg_camera_off_end else R.drawable.ic_msg_camera_off
            val handUpRes = if (item.isSelf()) R.drawable.ic_msg_hand_up_end else R.drawable.ic_msg_hand_up
            val drawable = ResourceUtils.getDrawable(context, if (item.type == 13) handUpRes else cameraOffRes)
            if (item.isSelf()) {
                tvMediaCall.setCompoundDrawables(null, null, drawable, null)
            } else {
                tvMediaCall.setCompoundDrawables(drawable, null, null, null)
            }
        }
        if (item.type == 11) {
            val noteExtra: NoteExtra? = quoteExtraInfo?.noteExtra
            if (noteExtra != null) {
                // The cover is a snapshot requested by appending a processing query to the video
                // URL. The play badge shows only when the video URL is non-empty.
                ImageLoader.loadImage(
                    context,
                    noteExtra.video + "?x-oss-process=video/snapshot,t_1,f_jpg,ar_auto",
                    ivNoteCover
                )
                // Note rows keep their previous texts when noteExtra is missing, while the long
                // press is always wired.
                ivNotePlay.isVisible = noteExtra.video.length > 0
                tvNoteNick.text = "@" + noteExtra.nickName
                tvNoteContent.text = noteExtra.content
            }
            clNote.setOnLongClickListener { v ->
                EventBus.getDefault().post(SelectTextEvent("dismissOperatePop"))
                showMenu(v, item, false)
                true
            }
        }
        // Gift rows show the description and popularity (own layout only) and the thank state
        // (incoming layout only), which is why those views use safe calls.
        if (item.type == 5) {
            try {
                // With gift JSON that does not parse, the description reads with null values and
                // the thank button hides.
                val gift = JsonUtil.fromJson(item.gift, FlowerItem::class.java)
                val num = gift?.num
                val name = gift?.name
                tvGiftDesc.text = "送你" + num + "个" + name
                tvPopularity?.text = SpannableBuilder().append("+", RelativeSizeSpan(0.95f))
                    .append(gift?.popularity.toString()).text
                // Before the gift is thanked the thank button shows; afterwards the label shows.
                // In the other case the label is INVISIBLE, keeping its space.
                clThank?.isVisible = gift != null && !gift.isThanked
                if (gift != null && gift.isThanked) {
                    tvThanked?.visibility = View.VISIBLE
                } else {
                    tvThanked?.visibility = View.INVISIBLE
                }
                // The gift image is cached in full on disk.
                Glide.with(context).asBitmap().load(gift?.image).diskCacheStrategy(DiskCacheStrategy.ALL).into(ivGift)
                clGift.setOnLongClickListener { v ->
                    EventBus.getDefault().post(SelectTextEvent("dismissOperatePop"))
                    showMenu(v, item, false)
                    true
                }
            } catch (e: Exception) {
                DebugLog.debug("tryIgnore " + e.message)
            }
        }
        // Recorded last, after the row is fully bound.
        msgBodyViews[item.messageID] = clMsgBody
    }

    /**
     * Holder for own-message rows; it exposes the generated binding to bindMessage.
     */
    class EndViewHolder(viewBinding: ListItemSessionMsgEnd2Binding) : RecyclerView.ViewHolder(viewBinding.root) {
        val binding = viewBinding
    }

    /**
     * Callbacks the host screen implements. isQuote tells whether the action came from inside a
     * quoted message, and isLongClick tells whether it came from a long press.
     */
    interface ChatActionListener {
        fun onChatRoomClick(config: ChatRoom)

        fun onGifLoadFailed()

        fun onAddEmoji(item: MergerChat)

        fun onGifReady(gifImageView: GifImageView, position: Int)

        fun onSaveMedia(item: MergerChat)

        fun onGoodsClick(item: GoodsDetail)

        fun onQuote(item: MergerChat)

        fun onConvertText(item: MergerChat)

        fun onAvatarClick(item: MergerChat, isLongClick: Boolean)

        fun onLogisticsClick(item: LogisticsInfo)

        fun onVoicePlay(item: MergerChat, isQuote: Boolean)

        fun onMenuShow(isShow: Boolean)

        fun onMediaClick(item: MergerChat)

        fun onOrderClick(item: MergerChat, orderDesc: OrderDesc, position: Int, isQuote: Boolean)

        fun onForward(item: MergerChat, content: String)

        fun onReport(item: MergerChat)

        fun onRecall(item: MergerChat)

        fun onTipsClick()

        fun onDelete(item: MergerChat)

        /**
         * The only member with a default body, so implementers may leave resend unhandled.
         */
        fun onResend(item: MergerChat) {}

        fun onImageClick(imageView: ImageView, position: Int)
    }

    /**
     * Holder for incoming rows, exposing the binding in the same way as EndViewHolder.
     */
    class StartViewHolder(viewBinding: ListItemSessionMsgStart2Binding) : RecyclerView.ViewHolder(viewBinding.root) {
        val binding = viewBinding
    }
}
