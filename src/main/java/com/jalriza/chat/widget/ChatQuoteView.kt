/*
 * Renders one quoted chat message inside a bubble and handles touches on it. bindMessage (or its
 * alias setQuoteData) picks the bubble side and colours, shows exactly the sub-layout for the
 * message type, fills it from the message's JSON fields, and wires a selectable-text menu for the
 * quoting message's own text. Media types go through layoutImage, which sizes the frame from the
 * stored image dimensions and loads the picture through a shared bitmap cache or Glide. Touches on
 * the body go to onTouchQuote, which tells a tap from a long press with a 500 ms timer that
 * signals viewHandler, and a tap ends in onContentClick, which hands the parsed payload to the
 * OnQuoteViewClick listener or opens the media viewer.
 */
package com.jalriza.chat.widget

import android.app.UiModeManager
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Handler
import android.os.Message
import android.os.VibrationEffect
import android.os.Vibrator
import android.os.VibratorManager
import android.text.style.RelativeSizeSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.utils.widget.ImageFilterView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import app.AppContextHolder
import app.chat.binding.ChatQuoteBinding
import com.bumptech.glide.Glide
import com.bumptech.glide.request.transition.Transition
import com.flyjingfish.openimagelib.beans.RectangleConnerRadius
import com.flyjingfish.openimagelib.enums.ImageShapeType
import com.jalriza.business.data.FlowerItem
import com.jalriza.business.ext.formatPrice
import com.jalriza.business.manager.ConfigManager
import com.jalriza.business.util.downloadImage
import com.jalriza.chat.data.ChatMediaOpenUrl
import com.jalriza.chat.fragment.VideoFragmentFactory
import com.flyjingfish.openimagelib.OpenImage
import com.jalriza.business.widget.openImage.PhotoPreviewWithoutIndicatorActivity
import com.jalriza.chat.R
import com.jalriza.chat.data.ChatExtraInfo
import com.jalriza.chat.data.ChatImageOpenUrl
import com.jalriza.chat.data.ChatRoom
import com.jalriza.chat.data.GoodsDetail
import com.jalriza.chat.data.LogisticsInfo
import com.jalriza.chat.data.OrderDesc
import com.jalriza.chat.db.entity.MergerChat
import com.jalriza.chat.fragment.ImageFragmentFactory
import com.jalriza.chat.widget.select_text.SelectTextEvent
import com.bumptech.glide.load.engine.DiskCacheStrategy
import kotlinx.coroutines.Dispatchers
import app.util4.JsonUtil
import kotlinx.coroutines.launch
import app.chat.MediaUtils
import pl.droidsonroids.gif.GifDrawable
import pl.droidsonroids.gif.GifImageView
import org.greenrobot.eventbus.EventBus
import com.jalriza.chat.widget.select_text.SelectTextHelper
import app.util.DebugLog
import app.util.DensityUtils
import app.util.ImageLoader
import app.util.MediaFileHelper
import app.util.ResourceUtils
import app.util.SpannableBuilder
import com.bumptech.glide.request.target.CustomTarget
import java.io.File
import java.text.DecimalFormat
import java.util.Timer
import java.util.TimerTask
import java.util.UUID
import kotlin.math.max
import kotlin.math.sqrt

/**
 * A ConstraintLayout that inflates the quote layout into itself; one instance is bound per message
 * through bindMessage, and state left by an earlier bind (listeners, image view, pop) is replaced
 * on the next one.
 */
class ChatQuoteView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Receives every user action the view cannot handle itself; while it is null, clicks, copies
     * and long presses are dropped without effect.
     */
    private var listener: OnQuoteViewClick? = null
    /**
     * Exposed reference to the bubble container, taken from the binding once the layout has been
     * inflated.
     */
    var clBody: ConstraintLayout
    /**
     * The image view that layoutImage chose for the current media message; onContentClick passes
     * it to the viewer as the view the open animation starts from, and the video branch does
     * nothing while it is still null.
     */
    private var imageView: ImageView? = null

    /**
     * The image source the view is currently bound to; an asynchronous Glide callback compares
     * against it so a late result for an earlier source is cached but not shown.
     */
    private var boundImage: String? = null

    /**
     * Selection menu for the quoting text, replaced on every bind and dismissed when a long press
     * on the body fires.
     */
    private var operatePop: SelectTextHelper? = null
    /**
     * Set only by viewHandler once the 500 ms timer has elapsed, and cleared on each ACTION_DOWN;
     * while it is true, lifting the finger does not count as a tap.
     */
    private var longPressed = false
    /**
     * Coordinates of the last ACTION_DOWN, used to measure how far the finger has moved since.
     */
    var startX = 0f
    var startY = 0f
    /**
     * Timer that schedules the long-press signal; it is cancelled and set to null when the finger
     * moves more than 20 px or lifts.
     */
    var timer: Timer? = null
    /**
     * Latest selection reported by the text menu; the copy and forward items send this value,
     * which starts empty until a selection is made.
     */
    private var selectedText = ""

    private val binding: ChatQuoteBinding
    /**
     * Two-digit pattern used for the countdown fields, so 5 is shown as "05" and 12 stays "12".
     */
    private val timeFormat = DecimalFormat("00")

    init {
        // Inflates with attachToParent true, so the layout's views become children of this view
        // before clBody is read from the binding.
        binding = ChatQuoteBinding.inflate(LayoutInflater.from(context), this, true)
        clBody = binding.clBody
        init(context, attrs)
    }

    fun init(context: Context, attrs: AttributeSet?) {
        val a = context.obtainStyledAttributes(attrs, R.styleable.ChatImage)
        a.recycle()
    }

    /**
     * Created during construction, so it runs messages on the looper of the constructing thread.
     * Message 100 is the long-press signal from the timer thread: it marks the press as long,
     * gives a short vibration and closes any open text menu. Returning false also lets the default
     * handleMessage run.
     */
    val viewHandler = Handler { msg ->
        if (msg.what == 100) {
            longPressed = true
            vibrate()
            operatePop?.let {
                dismissPop()
            }
        }
        false
    }

    private fun dismissPop() {
        operatePop?.let {
            it.dismiss()
        }
    }

    /**
     * Switches the status area from the failure icon to the progress spinner before the caller's
     * resend runs, so the spinner appears at once; setSendStatus or the next bind replaces it
     * later.
     */
    private fun onResendClick(onResend: () -> Unit, view: View) {
        binding.progressBar.visibility = View.VISIBLE
        binding.ivFailure.visibility = View.GONE
        onResend()
    }

    /**
     * Tells a tap from a long press on the bubble body. DOWN starts a 500 ms timer, MOVE beyond 20
     * px cancels it, and UP or CANCEL without a long press counts as a tap when the point lies
     * inside the content area. Every event is consumed, so the body gets no click handling of its
     * own.
     */
    private fun onTouchQuote(
        original: MergerChat,
        activity: FragmentActivity?,
        isSingle: Boolean,
        nowSingleChat: MergerChat,
        view: View,
        event: MotionEvent
    ): Boolean {
        DebugLog.debug("这里会执行  ${event.action}")
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                //清除选中文本
                EventBus.getDefault().post(SelectTextEvent("clearLastSpan"))
                longPressed = false
                startX = event.x
                startY = event.y
                // TimerTask runs on the Timer's own thread, so the long press is signalled through
                // viewHandler rather than touching views here. longPressed is set by viewHandler on
                // this thread.
                timer = Timer()
                // Each DOWN creates a new Timer; the message carries the quoting message's id in
                // obj, but viewHandler only looks at what.
                timer?.schedule(object : TimerTask() {
                    override fun run() {
                        val message = Message()
                        message.what = 100
                        message.obj = nowSingleChat.messageID
                        viewHandler.sendMessage(message)
                    }
                }, 500)
                return true
            }

            MotionEvent.ACTION_MOVE -> {
                // Straight-line distance from the DOWN point; for example a move of 12 px across
                // and 16 px down gives 20, which is not more than 20 and keeps the long press
                // armed.
                val moveDistance = sqrt(
                    (event.x - startX) * (event.x - startX) + (event.y - startY) *
                            (event.y - startY)
                ).toFloat()
                if (moveDistance > 20) {
                    timer?.let {
                        it.cancel()
                        timer = null
                    }
                }
                // Once the long press has fired, any further movement only makes sure the timer is
                // gone and still consumes the event.
                if (longPressed) {
                    timer?.cancel()
                    timer = null
                    return true
                }
                return true
            }

            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                // 判断是否为原地抬起
                //如果没有长按并且在视图内部抬起
                if (!longPressed) {
                    // The content area's bounds relative to its parent are compared with the event
                    // point, so a lift outside those bounds is neither a tap nor a long press.
                    val left = binding.clContent.x
                    val top = binding.clContent.y
                    val width = binding.clContent.width
                    val height = binding.clContent.height
                    EventBus.getDefault().post(SelectTextEvent("clearLastSpan"))
                    if (event.x >= left && event.x <= (left + width) &&
                        event.y >= top && event.y <= (top + height)
                    ) {
                        DebugLog.debug("单击了 类型 ${original.content}")
                        onContentClick(activity, original, isSingle)
                    }
                }

                // Drops a long-press signal that the timer may already have queued but the handler
                // has not yet processed, so a quick lift cannot trigger the menu afterwards.
                viewHandler.removeMessages(100)
                timer?.let {
                    it.cancel()
                    timer = null
                }
                return true
            }
        }
        return true
    }

    fun setOnQuoteViewClick(listener: OnQuoteViewClick) {
        this.listener = listener
    }

    /**
     * Acts on a tap according to the quoted message type. Voice, order, logistics, goods and
     * chat-room taps go to the listener with the payload parsed from the message's JSON; when a
     * payload is missing or does not parse, nothing happens. Images and videos open the
     * full-screen viewer. Other types are ignored.
     */
    fun onContentClick(
        activity: FragmentActivity?, original: MergerChat, isSingle: Boolean
    ) {
        when (original.type) {
            //语音
            3 -> {
                listener?.onVoiceClick(original)
            }

            //订单
            6 -> {
                JsonUtil.fromJson(original.order, OrderDesc::class.java)?.let {
                    listener?.onOrderClick(original, it)
                }
            }

            //物流
            10 -> {
                JsonUtil.fromJson(original.logistics, LogisticsInfo::class.java)?.let {
                    listener?.onLogisticsClick(it)
                }
            }

            //商品
            9 -> {
                JsonUtil.fromJson(original.commodity, GoodsDetail::class.java)?.let {
                    listener?.onGoodsClick(it)
                }
            }

            //聊天室邀请
            17 -> {
                // The chat-room payload sits inside the extra info instead of a top-level field; a
                // null or empty string ends the tap here.
                val text = original.chatExtraInfo?.chatRoom

                if (text.isNullOrEmpty()) return

                JsonUtil.fromJson(text, ChatRoom::class.java)?.let {
                    listener?.onChatRoomClick(it)
                }
            }

            //图片、视频
            2, 4 -> {
                val chatExtraInfo = original.chatExtraInfo
                // Uses the local file when its path points to an image file and otherwise falls
                // back to the stored thumbnail, the same choice bindMessage makes, so the viewer
                // opens the picture shown in the bubble.
                val currentUrl = chatExtraInfo?.imageLocalPath ?: ""
                val video = if (!MediaUtils.isImageFile(File(currentUrl))) original.imageThumb else currentUrl
                if (original.type == 2) {
                    // The image is opened with the same source as both the display and the
                    // original URL, inside a single-page viewer with rounded corners and no page
                    // indicator.
                    val url = ChatImageOpenUrl(0, 0, video, 0, true, false, video, isSingle)
                    OpenImage.with(activity)
                        .setImageUrl(url)
                        .setClickImageView(imageView)
                        .setSrcImageViewScaleType(ImageView.ScaleType.FIT_CENTER, false)
                        .setClickPosition(0)
                        .setOpenPageAnimTimeMs(200)
                        .setImageFragmentCreate(ImageFragmentFactory())
                        .setOpenImageActivityCls(PhotoPreviewWithoutIndicatorActivity::class.java)
                        .setImageShapeParams(
                            ImageShapeType.RECTANGLE, RectangleConnerRadius(40f)
                        )
                        .show()
                } else if (activity != null && imageView != null) {
                    // The video viewer only opens with both an activity and a source image view;
                    // the original video URL is played automatically, with the thumbnail scale
                    // defaulting to 1.0.
                    val imageUrlList = ArrayList(listOf(original.video))
                    OpenImage.with(activity)
                        .setImageUrl(
                            ChatMediaOpenUrl(
                                originalUrl = original.video, isSelfView = original.isSelf(), isSingle = isSingle,
                                isAutoPlay = true, mediaType = 4, thumbScale = chatExtraInfo?.imageScale ?: 1.0
                            )
                        )
                        .setClickImageView(imageView)
                        .setSrcImageViewScaleType(ImageView.ScaleType.FIT_CENTER, false)
                        .setClickPosition(0)
                        .setOpenPageAnimTimeMs(200)
                        .setVideoFragmentCreate(VideoFragmentFactory())
                        .setOpenImageActivityCls(PhotoPreviewWithoutIndicatorActivity::class.java)
                        .show()
                }
            }
        }
    }

    /**
     * Sizes the content frame from the stored image dimensions, shows one of three image views and
     * loads the picture into it. Sizes use the stored width and height divided by 80 with integer
     * division, then times 10 dp, so a width below 80 yields 0. Returns the view that received the
     * image. onImageClick is never called here.
     */
    fun layoutImage(
        activity: FragmentActivity?,
        isNeedSave: Boolean,
        isSelf: Boolean,
        image: String,
        type: Int,
        extraInfo: ChatExtraInfo?,
        videoTime: Long,
        onImageClick: (view: ImageView) -> Unit,
        onFileSave: (path: String) -> Unit
    ): ImageFilterView {
        //视频固定比例为 -1
        val imageScale = if (type == 2) {
            // Only type 2 uses the stored ratio; every other type, in practice video, takes -1.0
            // and falls into the fixed video size below.
            extraInfo?.imageScale
        } else {
            -1.0
        }
        val layoutParams = binding.clContent.layoutParams
        val dpWidth = (extraInfo?.imageWidth ?: 80) / 80
        val dpHeight = (extraInfo?.imageHeight ?: 80) / 80
        var resultImageView: ImageFilterView = binding.ivPhoto1
        DebugLog.debug("图片比例 ：${imageScale} 宽：${dpWidth} 高：${dpHeight}")
        // Branch by ratio: null or 1.0 gives a square frame in the first view, -1.0 the video
        // frame, above 1.0 a wide frame in the second view and below 1.0 a tall frame in the
        // third. Any other image view keeps its earlier visibility unless a branch hides it.
        when (imageScale) {
            null -> {
                binding.ivPhoto2.visibility = View.GONE
                binding.ivPhoto3.visibility = View.GONE
                binding.tvVideoTime.visibility = View.GONE
                binding.ivVideoStart.visibility = View.GONE
                // No stored ratio: a square whose side is height units times 10 dp, capped at 80;
                // an image 480 high gives 6, then 60 dp square.
                var size = dpHeight * 10
                size = if (size > 80) 80 else size
                layoutParams.width = DensityUtils.dpToPx(context, size)
                layoutParams.height = DensityUtils.dpToPx(context, size)
                binding.tvVideoTime.textSize = 10f
                resultImageView = binding.ivPhoto1
            }

            1.0 -> {
                //横纵比例是 1：1
                binding.ivPhoto2.visibility = View.GONE
                binding.ivPhoto3.visibility = View.GONE
                binding.tvVideoTime.visibility = View.GONE
                binding.ivVideoStart.visibility = View.GONE
                // Same capped square as the null case; for a height of 1200, 15 times 10 is 150,
                // capped to 80 dp.
                val size = dpHeight * 10
                layoutParams.width = DensityUtils.dpToPx(context, if (size > 80) 80 else size)
                layoutParams.height = DensityUtils.dpToPx(context, if (size > 80) 80 else size)
                resultImageView = binding.ivPhoto1
            }

            -1.0 -> {
                //显示播放按钮 并且显示视频时长
                binding.ivPhoto2.visibility = View.GONE
                binding.ivPhoto3.visibility = View.GONE
                binding.tvVideoTime.visibility = View.VISIBLE
                binding.ivVideoStart.visibility = View.VISIBLE
                // videoTime is in seconds, shown as minutes and seconds, so 7 shows as
                // "00:07".
                binding.tvVideoTime.text = "${DecimalFormat("00").format(videoTime / 60)}:${DecimalFormat("00").format(videoTime % 60)}"
                val startIconParams = binding.ivVideoStart.layoutParams
                startIconParams.width = DensityUtils.dpToPx(context, 24)
                startIconParams.height = DensityUtils.dpToPx(context, 24)
                binding.ivVideoStart.layoutParams = startIconParams
                // Video frames use a fixed 3:4 portrait box, 100 dp wide and 100 / 0.75 = 133.33,
                // truncated to 133 dp, tall, whatever the source dimensions.
                val size = 100
                val videoHeight = size / 0.75
                layoutParams.width = DensityUtils.dpToPx(context, size)
                layoutParams.height = DensityUtils.dpToPx(context, videoHeight.toInt())
                DebugLog.debug("视频宽高   $size  ${videoHeight} ")
                resultImageView = binding.ivPhoto1
            }

            else -> {
                if (imageScale > 1.0) {
                    //横图 高度最大60 宽度按比例 最多2倍
                    binding.ivPhoto1.visibility = View.GONE
                    binding.ivPhoto3.visibility = View.GONE
                    binding.tvVideoTime.visibility = View.GONE
                    binding.ivVideoStart.visibility = View.GONE
                    // Wide image: height units times 10 dp capped at 60, width height times the
                    // ratio with the ratio capped at 2. A height of 480 and a ratio of 1.5 give 60
                    // by 90 dp; a ratio of 3 gives 60 by 120 dp.
                    var size = dpHeight * 10
                    size = if (size > 60) 60 else size
                    val realRatio = if (imageScale > 2.0) 2.0 else imageScale
                    layoutParams.width = DensityUtils.dpToPx(context, (size * realRatio).toInt())
                    layoutParams.height = DensityUtils.dpToPx(context, size)

                    resultImageView = binding.ivPhoto2
                } else if (imageScale < 1.0) {
                    //竖图 宽度最大80 高度按比例
                    binding.ivPhoto1.visibility = View.GONE
                    binding.ivPhoto2.visibility = View.GONE
                    binding.tvVideoTime.visibility = View.GONE
                    binding.ivVideoStart.visibility = View.GONE
                    // Tall image: width units times 10 dp capped at 80, height width divided by
                    // the ratio with no cap. A width of 800 and a ratio of 0.5 give 80 by 160 dp.
                    var size = dpWidth*10
                    size = if (size > 80) 80 else size
                    layoutParams.width = DensityUtils.dpToPx(context, size)
                    layoutParams.height = DensityUtils.dpToPx(context, (size / imageScale).toInt())

                    resultImageView = binding.ivPhoto3
                }
            }
        }
        // The edited params must be set back for the new width and height to be laid out.
        binding.clContent.layoutParams = layoutParams

        DebugLog.debug("最终宽高 ${extraInfo?.imageWidth.toString()}  ${dpWidth} ")
        imageView = resultImageView
        boundImage = image
        // The shared cache is keyed by the exact source string, so a source loaded once through
        // the http branch shows at once in any later bind without another request.
        val cache = ChatImageView.bitmapCache[image]
        if (cache != null) {
            resultImageView.setImageBitmap(cache)
        } else if (image.startsWith("http")) {
            // Clearing first stops the picture from an earlier bind showing in this view until the
            // new one arrives.
            resultImageView.setImageBitmap(null)
            Glide.with(context) //1、使用Glide框架的这句代码
                .asBitmap()
                .load(image) //3、加载图片路径
                .skipMemoryCache(false)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .centerCrop()
                .into(object : CustomTarget<Bitmap>() {
                    override fun onResourceReady(
                        resource: Bitmap, transition: Transition<in Bitmap>?
                    ) {
                        // Copies Glide's bitmap into a new immutable one, falling back to
                        // ARGB_8888 when the config is unknown, so the cached and displayed bitmap
                        // is separate from the one Glide manages.
                        val bitmap = resource.copy(resource.config ?: Bitmap.Config.ARGB_8888, false)
                        // The result is always cached but shown only while the view is still bound
                        // to this source; a recycled view bound to another message is left
                        // untouched.
                        if (boundImage == image) resultImageView.setImageBitmap(bitmap) // 将图片加载到imageView控件上
                        ChatImageView.bitmapCache[image] = bitmap
                        if (isNeedSave) {
                            // Saving runs on the IO dispatcher under the activity's lifecycle, so
                            // it stops with the activity and does nothing when activity is null.
                            activity?.lifecycleScope?.launch(Dispatchers.IO) {
                                // The file name is the last path segment of the URL, so two URLs
                                // ending in the same segment share one cache file.
                                val suffix = image.split("/").lastOrNull() ?: "${System.currentTimeMillis()}.jpg"
                                val file = File("${MediaFileHelper.getImageCacheDir()}/${suffix}")
                                DebugLog.debug("文件路径 :${file.absolutePath}")
                                // An existing file is not rewritten, but its path is still passed
                                // to onFileSave.
                                if (!file.exists()) {
                                    MediaFileHelper.saveBitmapToJpeg(bitmap, file)
                                }
                                onFileSave(file.absolutePath)
                            }
                        }
                    }

                    override fun onLoadCleared(placeholder: Drawable?) {
                    }
                })
        } else {
            // Non-http sources such as local paths are loaded by Glide straight into the view and
            // are not stored in the shared bitmap cache.
            resultImageView.setImageBitmap(null)
            Glide.with(context) //1、使用Glide框架的这句代码
                .load(image) //3、加载图片路径
                .skipMemoryCache(false)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .centerCrop()
                .into(resultImageView)
        }

        resultImageView.visibility = View.VISIBLE
        return resultImageView
    }

    /**
     * Lets the content frame fill the width and wrap its height again, undoing the fixed media
     * size that layoutImage may have left from an earlier bind.
     */
    fun resetLayoutSize() {
        val layoutParams = binding.clContent.layoutParams
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
        binding.clContent.layoutParams = layoutParams
    }

    /**
     * Gives a 40 ms one-shot vibration at the default strength, used as feedback for a long press.
     * From Android 12 (API 31) the default vibrator comes from the vibrator manager, before that
     * from the plain vibrator service. Any exception is logged and swallowed, so a missing service
     * only skips the feedback.
     */
    fun vibrate() {
        try {
            val vibrator: Vibrator = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                val vibratorManager =
                    AppContextHolder.get().getSystemService(Context.VIBRATOR_MANAGER_SERVICE) as VibratorManager
                vibratorManager.defaultVibrator
            } else {
                AppContextHolder.get().getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
            }
            vibrator.vibrate(VibrationEffect.createOneShot(40L, VibrationEffect.DEFAULT_AMPLITUDE))
        } catch (ignored: Exception) {
            DebugLog.debug("tryIgnore ${ignored.message}")
        }
    }

    /**
     * Fills the order card from the message's order JSON in the same way as the type 6 branch of
     * bindMessage, but without its try block or background.
     */
    fun bindOrderView(original: MergerChat) {
        val orderDesc = JsonUtil.fromJson(original.order, OrderDesc::class.java)
        ImageLoader.loadUrl(context, orderDesc?.image, binding.ivOrder)
        binding.tvOrderPrice.text = SpannableBuilder().append("需支付￥", RelativeSizeSpan(0.8f))
            .append(orderDesc?.price.formatPrice()).text
        // The countdown row shows only for a parsed order whose state is 0, and the status text
        // only for a state above 0; an unparsed order hides both.
        binding.llRemainTime.visibility =
            if ((orderDesc != null) && orderDesc.state == 0) View.VISIBLE else View.GONE
        binding.tvOrderStatus.visibility = if ((orderDesc?.state ?: 0) > 0) View.VISIBLE else View.GONE
        binding.tvOrderStatus.text = orderDesc?.status

        //处理倒计时
        val finalTime = if (orderDesc != null && orderDesc.deadlineMillis != 0L) {
            orderDesc.remainTime
        } else {
            //默认一天内有效
            1 * 24 * 3600 * 1000L
        }
        // The first three entries of the split duration fill the hour, minute and second fields,
        // each padded to two digits.
        val formatTime: Array<Long> = MediaUtils.splitDuration(finalTime)
        binding.tvHour.text = timeFormat.format(formatTime[0])
        binding.tvMinute.text = timeFormat.format(formatTime[1])
        binding.tvSecond.text = timeFormat.format(formatTime[2])
    }

    /**
     * Status values other than 0 and 2 hide both the spinner and the failure icon.
     */
    fun setSendStatus(sendStatus: Int) {
        // 0 发送中  2 发送失败
        binding.progressBar.visibility = if (sendStatus == 0) View.VISIBLE else View.GONE
        binding.ivFailure.visibility = if (sendStatus == 2) View.VISIBLE else View.GONE
    }

    /**
     * Exactly one of the static voice icon and the animated one is visible, depending on whether
     * playback is running.
     */
    fun setVoiceViewPlay(isPlay: Boolean) {
        binding.ivVolume.visibility = if (!isPlay) View.VISIBLE else View.GONE
        binding.ivVolumeGif.visibility = if (isPlay) View.VISIBLE else View.GONE
    }

    /** bindMessage as the chat adapter calls it. */
    fun setQuoteData(
        activity: FragmentActivity?,
        original: MergerChat,
        nowSingleChat: MergerChat,
        isSingle: Boolean,
        gifViewMap: MutableMap<String, GifImageView>,
        membersNoteMap: Map<Int, String>,
        onResend: () -> Unit
    ) = bindMessage(activity, original, nowSingleChat, isSingle, gifViewMap, membersNoteMap, onResend)

    /**
     * Binds one quote: original is the quoted message shown in the card, nowSingleChat the message
     * that quotes it and whose text, side and send state decide the rest. Steps run in order:
     * bubble style, per-type visibility, send status, side constraints, type content, then the
     * touch handler and the text menu. gifViewMap receives the GIF view under the quoting message
     * id once a GIF is ready.
     */
    fun bindMessage(
        activity: FragmentActivity?,
        original: MergerChat,
        nowSingleChat: MergerChat,
        isSingle: Boolean,
        gifViewMap: MutableMap<String, GifImageView>,
        membersNoteMap: Map<Int, String>,
        onResend: () -> Unit
    ) {
        val drawableAudio = ResourceUtils.getDrawable(context, com.jalriza.business.R.drawable.shape_stroke_line_corners_5)
        // Picks the tint for other people's bubbles: the text colour in night mode, white
        // otherwise, and white if the UI mode service cannot be read.
        val textColor: Int = try {
            val uiModeManager = context.getSystemService(Context.UI_MODE_SERVICE) as UiModeManager
            val mode = uiModeManager.nightMode
            if (mode == UiModeManager.MODE_NIGHT_YES) {
                com.jalriza.common.R.color.text
            } else {
                com.jalriza.common.R.color.white
            }
        } catch (ignore: Exception) {
            com.jalriza.common.R.color.white
        }
        val start = System.currentTimeMillis()
        DebugLog.debug("开始渲染 $start")
        // Own messages get the theme shape tinted with the theme colour; others get the white
        // shape tinted with the colour chosen above.
        binding.clBody.background = ResourceUtils.getDrawable(
            context, if (nowSingleChat.isSelf()) com.jalriza.business.R.drawable.shape_theme_corners_5 else com.jalriza.business.R.drawable.shape_white_corners_5
        )
        binding.clBody.backgroundTintList = ColorStateList.valueOf(
            ResourceUtils.getColor(
                context, if (nowSingleChat.isSelf()) com.jalriza.common.R.color.theme else textColor
            )
        )

        // Visibility is decided from the quoted message's type alone, so each bind hides every
        // section that belongs to another type.
        binding.tvContent.visibility = if (original.isTypeContent()) View.VISIBLE else View.GONE
        binding.ivGifEmoji.visibility = if (original.type == 12) View.VISIBLE else View.GONE
        binding.tvTalk.visibility = if (original.isTypeAudio()) View.VISIBLE else View.GONE
        binding.ivVolume.visibility = if (original.isTypeAudio()) View.VISIBLE else View.GONE
        binding.clImage.visibility = if (original.isTypeImage() || original.isTypeVideo()) View.VISIBLE else View.GONE
        binding.clOrder.visibility = if (original.type == 6) View.VISIBLE else View.GONE
        binding.clGift.visibility = if (original.type == 5) View.VISIBLE else View.GONE
        binding.clGoods.visibility = if (original.type == 9) View.VISIBLE else View.GONE
        binding.clLogistics.visibility = if (original.type == 10) View.VISIBLE else View.GONE
        binding.clChatRoom.visibility = if (original.type == 17) View.VISIBLE else View.GONE
        binding.clQuoteNote.visibility = if (original.type == 11) View.VISIBLE else View.GONE

        // 0 发送中  2 发送失败
        binding.progressBar.visibility =
            if (nowSingleChat.sendState == 0 && nowSingleChat.isSelf()) View.VISIBLE else View.GONE
        binding.ivFailure.visibility =
            if (nowSingleChat.sendState == 2 && nowSingleChat.isSelf()) View.VISIBLE else View.GONE
        binding.ivFailure.setOnClickListener {
            onResendClick(onResend, it)
        }

        // Removes long-click and touch listeners set on the quoting text by an earlier bind before
        // the new menu is built for it below.
        binding.tvQuoteContent.setOnLongClickListener(null)
        binding.tvQuoteContent.setOnTouchListener(null)
        DebugLog.debug("设置可见 ${System.currentTimeMillis() - start}")
        var startConstraint = System.currentTimeMillis()
        // Clones the current constraints and then clears the side not in use, so a layout that
        // last showed the other side does not keep both start and end anchors.
        val set = ConstraintSet()
        set.clone(binding.clParent)
        //设置顶部、底部约束
        set.connect(R.id.cl_body, ConstraintSet.TOP, R.id.cl_parent, ConstraintSet.TOP)
        set.connect(R.id.cl_body, ConstraintSet.BOTTOM, R.id.cl_parent, ConstraintSet.BOTTOM)
        if (nowSingleChat.isSelf()) {
            set.clear(R.id.cl_body, ConstraintSet.START)
            set.clear(R.id.cl_status, ConstraintSet.START)
            set.connect(R.id.cl_body, ConstraintSet.END, R.id.cl_parent, ConstraintSet.END)
            // The status area sits 20 px outside the bubble: to its left for own messages, to its
            // right in the mirrored branch.
            set.connect(R.id.cl_status, ConstraintSet.END, R.id.cl_body, ConstraintSet.START, 20)
        } else {
            set.clear(R.id.cl_body, ConstraintSet.END)
            set.clear(R.id.cl_status, ConstraintSet.END)
            set.connect(R.id.cl_body, ConstraintSet.START, R.id.cl_parent, ConstraintSet.START)
            set.connect(R.id.cl_status, ConstraintSet.START, R.id.cl_body, ConstraintSet.END, 20)
        }
        set.applyTo(binding.clParent)
        DebugLog.debug("设置关联 ${System.currentTimeMillis() - startConstraint}")

        val startName = System.currentTimeMillis()
        binding.tvName.text = original.name
        when (original.type) {
            //文本
            1 -> {
                resetLayoutSize()
                binding.tvContent.text = original.content
                val builder =
                    SelectTextHelper.Builder(binding.tvContent, false, false, original.messageID).build()
                builder.setSelectListener(object : SelectTextHelper.OnSelectListener {
                    override fun onClick() {}
                    override fun onLongClick(view: View?) {
                        listener?.onLongClick(binding.tvContent, original, true, builder)
                    }
                    override fun onTextSelected(view: View?, text: CharSequence?) {}
                    override fun onDismiss() {
                        dismissPop()
                    }
                    override fun onClickUrl(url: String?) {}
                    override fun onSelectAllShowCustomPop() {}
                    override fun onReset() {
                        EventBus.getDefault().post(SelectTextEvent("clearLastSpan"))
                    }
                    override fun onDismissCustomPop() {}
                    override fun onScrolling() {}
                    override fun onSelectTextChanged(text: CharSequence?) {}
                })
            }

            //语音
            3 -> {
                resetLayoutSize()
                // Shows the duration followed by a double quote mark, so 8 appears as 8".
                binding.tvTalk.text = "${original.audioTime}\""
                binding.tvTalk.background = drawableAudio
                ImageLoader.loadResource(context, R.mipmap.gif_audio_left, binding.ivVolumeGif)
            }

            //图片、视频
            2, 4 -> {
                // Runs before layoutImage, so the dimensions in the extra info are filled in
                // before the frame size is computed from them.
                MediaUtils.fillVideoSize(activity, original)
                val extraInfo = original.chatExtraInfo
                val currentUrl = extraInfo?.imageLocalPath ?: ""
                val video = if (!MediaUtils.isImageFile(File(currentUrl))) original.imageThumb else currentUrl
                DebugLog.debug("图片需要接收原图标识 ：${extraInfo?.isHasViewOriginal.toString()}")
                // isNeedSave is false, so quoted images are never written to the image cache
                // directory and onFileSave is never called.
                layoutImage(
                    activity,
                    isNeedSave = false,
                    isSelf = false,
                    image = video,
                    type = original.type,
                    extraInfo = extraInfo,
                    videoTime = original.videoTime,
                    onImageClick = {
                        EventBus.getDefault().post(SelectTextEvent("clearLastSpan"))
                    },
                    onFileSave = {

                    }
                )
            }

            //商品
            9 -> {
                resetLayoutSize()
                binding.clGoods.background = drawableAudio
                try {
                    val commodity = JsonUtil.fromJson(original.commodity, GoodsDetail::class.java)
                    ImageLoader.loadUrl(context, commodity?.photo, binding.ivGoods)
                    binding.tvGoodsName.text = commodity?.name
                    binding.tvGoodsPrice.text =
                        SpannableBuilder().append("￥", RelativeSizeSpan(0.5f)).append(commodity?.price.toString()).text
                } catch (ignored: Exception) {
                    DebugLog.debug("tryIgnore ${ignored.message}")
                }
            }

            //物流
            10 -> {
                resetLayoutSize()
                binding.clLogistics.background = drawableAudio
                try {
                    val logisticInfo = JsonUtil.fromJson(original.logistics, LogisticsInfo::class.java)
                    binding.tvLogisticsNumber.text = "${logisticInfo?.name}:  ${logisticInfo?.numberer?.let { String.format(it) }}"
                    binding.tvLogisticsText.text = logisticInfo?.text
                } catch (ignored: Exception) {
                    DebugLog.debug("tryIgnore ${ignored.message}")
                }
            }

            //聊天室邀请
            17 -> {
                resetLayoutSize()
                try {
                    val text = original.chatExtraInfo?.chatRoom
                    val stateDesc = if (text == null) null else JsonUtil.fromJson(text, ChatRoom::class.java)
                    if (stateDesc != null) {
                        binding.tvChatRoomName.text = stateDesc.name
                        // The inviter is shown by the note saved for that user in membersNoteMap
                        // when one is set, and by the user name otherwise; nothing is filled if
                        // the chat-room JSON is absent or does not parse.
                        val note = membersNoteMap[original.userID] ?: ""
                        binding.tvChatRoomInvite.text =
                            "${if (note.isEmpty()) original.userName else note}邀请您一起聊天~"
                    }
                } catch (ignored: Exception) {
                    DebugLog.debug("tryIgnore ${ignored.message}")
                }
            }

            //礼物
            5 -> {
                resetLayoutSize()
                val stateDesc = JsonUtil.fromJson(original.gift, FlowerItem::class.java)
                // Missing gift fields appear as "null" inside the sentence, since the string
                // template is built even when parsing failed.
                binding.tvGift.text = "送你${stateDesc?.num}个${stateDesc?.name}"
                Glide.with(context) //1、使用Glide框架的这句代码
                    .asBitmap()
                    .load(stateDesc?.image)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(binding.ivGift)
            }

            //表情
            12 -> {
                resetLayoutSize()
                // Clears the three image views so a picture from an earlier media bind does not
                // linger in them.
                binding.ivPhoto1.setImageBitmap(null)
                binding.ivPhoto2.setImageBitmap(null)
                binding.ivPhoto3.setImageBitmap(null)
                // Only remote URLs ending in .gif take the animated path; anything else is loaded
                // as a static picture into the same view.
                if (original.emoji.startsWith("http") && original.emoji.endsWith(".gif")) {
                    //gif图片
                    var fileName = UUID.randomUUID().toString() + (".gif")
                    val splits = original.emoji.split("/")
                    if (splits.isNotEmpty()) {
                        // The cache file name is the last segment of the URL.
                        fileName = splits[splits.size - 1]
                    }
                    val filePath: String = MediaFileHelper.getGifCacheDir() + "/" + fileName
                    val localFile = File(filePath)
                    if (localFile.exists()) {
                        //本地有文件
                        var width = 300
                        var height = 300
                        try {
                            val options = BitmapFactory.Options()
                            options.inJustDecodeBounds = true
                            BitmapFactory.decodeFile(localFile.absolutePath, options)
                            val originHeight = options.outWidth
                            val originWidth = options.outHeight
                            DebugLog.debug("gif11 高度：${originWidth}  宽度：${originHeight}")
                            if (originHeight > originWidth) {
                                height = originWidth * 300 / originHeight
                            } else {
                                width = originHeight * 300 / originWidth
                            }
                            var layoutParams = binding.ivGifEmoji.layoutParams
                            layoutParams = layoutParams as ConstraintLayout.LayoutParams
                            layoutParams.width = width
                            layoutParams.height = height
                            binding.ivGifEmoji.layoutParams = layoutParams
                        } catch (ignored: Exception) {
                            DebugLog.debug("tryIgnore ${ignored.message}")
                        }
                        // The GIF is registered in gifViewMap under the quoting message id and
                        // reported to the listener, then stopped so it stays still until it is
                        // started elsewhere.
                        val gifDrawable = GifDrawable(localFile)
                        binding.ivGifEmoji.setImageDrawable(gifDrawable)
                        gifViewMap[nowSingleChat.messageID.toString()] = binding.ivGifEmoji
                        listener?.onGifLoaded(binding.ivGifEmoji)
                        gifDrawable.stop()
                    } else {
                        //获取原图的尺寸
                        Glide.with(context) //1、使用Glide框架的这句代码
                            .asBitmap()
                            .load("${original.emoji}?x-oss-process=image/format,png")
                            .into(object : CustomTarget<Bitmap>() {
                                override fun onResourceReady(
                                    resource: Bitmap, transition: Transition<in Bitmap>?
                                ) {
                                    DebugLog.debug("宽高  ${resource.width}  ${resource.height}")
                                    // A picture under 300 on both sides keeps its longer side as
                                    // the target size, otherwise 300 is used; 120 by 80 gives 120,
                                    // 640 by 480 gives 300. override with one value sets width and
                                    // height alike.
                                    val scaleSize = if (resource.width < 300 && resource.height < 300) {
                                        max(resource.width, resource.height)
                                    } else {
                                        300
                                    }
                                    Glide.with(context) //1、使用Glide框架的这句代码
                                        .asBitmap()
                                        .load("${original.emoji}?x-oss-process=image/format,png")
                                        .override(scaleSize)
                                        .into(binding.ivGifEmoji)
                                }

                                override fun onLoadCleared(placeholder: Drawable?) {
                                }
                            })

                        // Downloads the GIF with the configured suffix appended under the cached
                        // file name; on success the file at localFile is played as in the cached
                        // branch. On failure the static preview stays.
                        downloadImage(original.emoji + ConfigManager.getGifThumb(),
                            fileName,
                            onResult = { result ->
                                if (result) {
                                    val gifDrawable = GifDrawable(localFile)
                                    binding.ivGifEmoji.setImageDrawable(gifDrawable)
                                    gifDrawable.stop()
                                    gifViewMap[nowSingleChat.messageID.toString()] = binding.ivGifEmoji
                                    listener?.onGifLoaded(binding.ivGifEmoji)
                                }
                            })
                    }
                } else {
                    //静态图片
                    Glide.with(AppContextHolder.get()) //1、使用Glide框架的这句代码
                        .load(original.emoji) //3、加载图片路径
                        .override(250, 250)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .dontTransform()
                        .into(binding.ivGifEmoji)
                }
            }

            //笔记
            11 -> {
                resetLayoutSize()
                binding.clQuoteNote.background = drawableAudio
                try {
                    val note = original.chatExtraInfo?.noteExtra
                    note?.let {
                        // The cover image is the note's video URL with a snapshot processing query
                        // appended; the play icon shows only when that URL is non-empty.
                        ImageLoader.loadUrl(
                            context, "${it.video}?x-oss-process=video/snapshot,t_1,f_jpg,ar_auto", binding.ivNoteCover
                        )
                        binding.ivNotePlay.visibility = if (it.video.isNotEmpty()) View.VISIBLE else View.GONE
                        binding.tvNoteNickName.text = "@${it.nickName}"
                        binding.tvNoteContent.text = it.content
                    }
                } catch (ignored: Exception) {
                    DebugLog.debug("tryIgnore ${ignored.message}")
                }
            }

            //订单
            6 -> {
                resetLayoutSize()
                binding.clOrder.background = drawableAudio
                try {
                    // Same order card as bindOrderView, here inside a try so a failure while
                    // filling only logs and leaves the fields as they were.
                    val orderDesc = JsonUtil.fromJson(original.order, OrderDesc::class.java)
                    ImageLoader.loadUrl(context, orderDesc?.image, binding.ivOrder)
                    binding.tvOrderPrice.text = SpannableBuilder().append("需支付￥", RelativeSizeSpan(0.8f))
                        .append(orderDesc?.price.formatPrice()).text
                    binding.llRemainTime.visibility =
                        if ((orderDesc != null) && orderDesc.state == 0) View.VISIBLE else View.GONE
                    binding.tvOrderStatus.visibility =
                        if ((orderDesc?.state ?: 0) > 0) View.VISIBLE else View.GONE
                    binding.tvOrderStatus.text = orderDesc?.status

                    //处理倒计时
                    val finalTime = if (orderDesc != null && orderDesc.deadlineMillis != 0L) {
                        orderDesc.remainTime
                    } else {
                        //默认一天内有效
                        1 * 24 * 3600 * 1000L
                    }
                    val formatTime: Array<Long> = MediaUtils.splitDuration(finalTime)
                    binding.tvHour.text = timeFormat.format(formatTime[0])
                    binding.tvMinute.text = timeFormat.format(formatTime[1])
                    binding.tvSecond.text = timeFormat.format(formatTime[2])
                } catch (ignored: Exception) {
                    DebugLog.debug("tryIgnore ${ignored.message}")
                }
            }
        }
        DebugLog.debug("设置引用内容 ${System.currentTimeMillis() - startName}")

        val touchStartTime = System.currentTimeMillis()
        // Installs the tap and long-press detection for the whole bubble body with this bind's
        // messages captured, replacing the handler set by any earlier bind.
        binding.clBody.setOnTouchListener { view, event ->
            onTouchQuote(original, activity, isSingle, nowSingleChat, view, event)
        }
        binding.tvQuoteContent.setTextColor(
            ResourceUtils.getColor(
                context,
                if (nowSingleChat.isSelf()) com.jalriza.common.R.color.color_text_msg_end else com.jalriza.common.R.color.color_text_msg_start
            )
        )
        binding.tvQuoteContent.text = nowSingleChat.content
        // The quoting text is drawn in a software layer rather than with hardware acceleration.
        binding.tvQuoteContent.setLayerType(View.LAYER_TYPE_SOFTWARE, null) // 禁用硬件加速

        // Menu for the quoting text with copy, select-all and forward items laid out in up to five
        // columns; copy and forward send the current selectedText, select-all hands the view to
        // the listener.
        val pop = SelectTextHelper.Builder(binding.tvQuoteContent, false, false, nowSingleChat.messageID)
            .setSelectAll(false)
            .addItem(R.drawable.ic_msg_copy, "复制", object : SelectTextHelper.Builder.OnItemClickListener {
                override fun onClick() {
                    listener?.onCopy(binding.tvQuoteContent, selectedText)
                }
            }).addItem(R.drawable.ic_msg_select_all, "全选", object : SelectTextHelper.Builder.OnItemClickListener {
                override fun onClick() {
                    listener?.onSelectAll(binding.tvQuoteContent)
                }
            }).addItem(R.drawable.ic_msg_forward, "转发", object : SelectTextHelper.Builder.OnItemClickListener {
                override fun onClick() {
                    listener?.onForward(nowSingleChat, selectedText)
                }
            }).setPopSpanCount(5).setPopStyle(
                com.jalriza.business.R.drawable.shape_color_4c4c4c_radius_8, R.drawable.ic_arrow
            ).build()
        // The pop built by the latest bind is kept in operatePop, which is what the long-press
        // handler dismisses.
        operatePop = pop
        DebugLog.debug("设置引用文本")
        pop.setSelectListener(object : SelectTextHelper.OnSelectListener {
            override fun onClick() {}

            override fun onTextSelected(view: View?, text: CharSequence?) {}

            // Keeps selectedText in step with the selection and reports each change, so the copy
            // and forward items act on the latest text.
            override fun onSelectTextChanged(text: CharSequence?) {
                text?.let {
                    selectedText = it.toString()
                    listener?.onTextSelected(selectedText)
                }
            }

            override fun onDismissCustomPop() {
                // Closing the custom menu is broadcast as an event rather than handled here.
                EventBus.getDefault().post(SelectTextEvent("dismissOperatePop"))
            }

            override fun onReset() {}

            // A long press and a select-all that needs the custom menu are both reported as a long
            // press on the quoting text, with this pop as the helper.
            override fun onLongClick(view: View?) {
                listener?.onLongClick(binding.tvQuoteContent, nowSingleChat, true, pop)
            }

            override fun onDismiss() {}

            override fun onClickUrl(url: String?) {}

            override fun onScrolling() {}

            override fun onSelectAllShowCustomPop() {
                listener?.onLongClick(binding.tvQuoteContent, nowSingleChat, true, pop)
            }
        })
    }

    /**
     * Callbacks through which the view reports taps, text-menu actions and loaded GIFs to its
     * owner; all are invoked from the view's event and load handlers shown above.
     */
    interface OnQuoteViewClick {
        /**
         * Called on a tap on an order quote only when the order JSON parses, together with the
         * quoted message.
         */
        fun onOrderClick(chat: MergerChat, orderDesc: OrderDesc)
        fun onChatRoomClick(config: ChatRoom)
        /** A long press on a text: the menu shows for it, the helper holds its selection. */
        fun onLongClick(view: TextView, chat: MergerChat, isText: Boolean, helper: SelectTextHelper)
        /**
         * Receives each change of the selected text in the quoting message.
         */
        fun onTextSelected(selectText: String)
        fun onCopy(tvQuoteContent: TextView, selectText: String)
        fun onSelectAll(tvQuoteContent: TextView)
        fun onForward(chat: MergerChat, selectText: String)
        /**
         * Called with the emoji view once a GIF drawable has been set on it, either from the cache
         * or after a finished download.
         */
        fun onGifLoaded(gifImageView: GifImageView)
        fun onGoodsClick(goods: GoodsDetail)
        fun onVoiceClick(chat: MergerChat)
        fun onLogisticsClick(logistics: LogisticsInfo)
}
}
