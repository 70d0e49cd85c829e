/*
 * Shows one video page inside a swipeable media preview: a thumbnail image sits over a video view,
 * and taps on the body start or pause playback while the thumbnail and play icon are shown or
 * hidden. onViewCreated turns the page's open-URL into a ChatMediaOpenUrl, sizes the thumbnail and
 * video to the clip's width/height ratio, wires the player and action buttons, and subscribes to
 * the activity-scoped PhotosViewModel. That shared model holds per-message auto-play flags keyed
 * by messageId, the id of the first page opened, and LiveData for page drags, page resumes and
 * zoom state. onPause saves the play position and caches a snapshot frame for it, which
 * resetPlayerState then shows on resume. Forwarding rebuilds the message from the local database
 * and sends it through MsgViewModel.
 */
package com.jalriza.chat.fragment

import android.animation.ObjectAnimator
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintSet
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import com.flyjingfish.openimagelib.photoview.PhotoView
import com.flyjingfish.openimagelib.widget.LoadingView
import com.google.gson.Gson
import com.jalriza.business.R
import com.jalriza.business.databinding.FragmentVideoPreviewBinding
import com.jalriza.business.widget.cache.PreloadManager
import com.flyjingfish.openimagelib.BaseImageFragment as OpenImageBaseImageFragment
import com.jalriza.business.widget.openImage.PhotosViewModel
import com.jalriza.chat.data.ChatMediaOpenUrl
import com.jalriza.chat.db.entity.ChatSession
import com.jalriza.chat.db.manager.ChatDBManager
import com.jalriza.chat.dialog.MediaDownloadDialog
import com.jalriza.chat.dialog.ForwardDialog
import com.jalriza.chat.repository.ChatRepository
import com.jalriza.chat.view.openChatWithKeyword
import com.jalriza.chat.viewmodel.MsgViewModel
import app.util.clickThrottle
import com.bumptech.glide.load.engine.DiskCacheStrategy
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import xyz.doikki.videoplayer.player.BaseVideoView
import app.util.DebugLog
import app.util4.JsonUtil

class VideoPlayerFragment : OpenImageBaseImageFragment<LoadingView>() {

    private var firstLoad = false

    private var imageLoaded = false

    /**
     * Assigned in onCreateView; any base-class hook that reaches it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentVideoPreviewBinding


    override fun getLoadingView(): LoadingView {
        return binding.loadingView
    }

    /**
     * Forces the thumbnail visible before returning it, because playback, drags or auto-play may
     * have hidden it.
     */
    override fun getExitImageView(): View? {
        binding.ivThumb.setVisibility(View.VISIBLE)
        return binding.ivThumb
    }

    /**
     * The same ivPreview serves as the clickable, photo and small-cover view, but resetPlayerState
     * hides it, so the visible picture on this page is always ivThumb.
     */
    override fun getItemClickableView(): View? {
        return binding.ivPreview
    }

    override fun getPhotoView(): PhotoView? {
        return binding.ivPreview
    }

    override fun getSmallCoverImageView(): PhotoView? {
        return binding.ivPreview
    }

    /**
     * Runs on both success and failure of the base image load.
     */
    override fun loadImageFinish(isLoadImageSuccess: Boolean) {
        imageLoaded = true
    }

    /**
     * The base call runs first, then the LoadingView's own animation is started explicitly.
     */
    override fun showLoading(pbLoading: LoadingView) {
        super.showLoading(pbLoading)
        pbLoading.showLoading()
    }

    override fun hideLoading(pbLoading: LoadingView) {
        super.hideLoading(pbLoading)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentVideoPreviewBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * viewLifecycleOwner is still valid here, so the page-change observers can be removed; the
     * other observers are bound to the same owner and are dropped when it is destroyed.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        binding.vv.release()
        photosViewModel.onPageChangeLiveData.removeObservers(
            viewLifecycleOwner
        )
    }

    /**
     * Hides the video and play icon so only the thumbnail remains while the viewer closes.
     */
    override fun onKeyBackDown(): Boolean {
        DebugLog.debug("按了返回")
        binding.vv.visibility = View.GONE
        binding.ivPlay.visibility = View.GONE
        return true
    }

    /**
     * Pauses, marks paused so the next resetPlayerState keeps the player instead of releasing it,
     * and shows the play icon.
     */
    override fun onPause() {
        super.onPause()
        DebugLog.debug("界面onPause 停止播放视频")
        this.binding.vv.pause()
        paused = true
        this.binding.ivPlay.visibility = View.VISIBLE

        // The saved position is put into the snapshot URL's t_ parameter; preload only fills
        // Glide's disk cache, so resetPlayerState's into() on the same URL can load that frame
        // from the cache.
        playPosition = binding.vv.currentPosition.toLong()
        Glide.with(requireContext())
            .load(openImageUrl.videoUrl + "?x-oss-process=video/snapshot,t_" + playPosition + ",f_jpg,ar_auto")
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .preload()
    }

    override fun onResume() {
        super.onResume()
        resetPlayerState()
    }

    /**
     * Set from the player's current position in onPause and zeroed when a page drag begins; a
     * positive value makes resetPlayerState pause and show the frame at that position.
     */
    private var playPosition: Long = 0
    /**
     * Set true by the page-drag observer and cleared by resetPlayerState; while true,
     * hideThumbDelayed leaves the thumbnail visible.
     */
    private var dragging = false

    /**
     * Reapplies the ratio applyThumbScale stored in ivThumb.tag. A null tag becomes the text
     * "null", toFloat throws, scale becomes 0 and nothing changes. Example: tag 0.5625 (a
     * 1080x1920 clip) is at most 1, so the thumbnail gets ratio "H,0.5625:1" and CENTER_CROP; tag
     * 1.7778 takes the else branch.
     */
    fun refreshThumbAspect() {
        val scale = try {
            binding.ivThumb.tag.toString().toFloat()
        } catch (e: Exception) {
            0f
        }
        if (scale == 0f) return
        val constraintSet = ConstraintSet()
        constraintSet.clone(binding.clBody)
        constraintSet.connect(R.id.iv_thumb, ConstraintSet.TOP, R.id.cl_body, ConstraintSet.TOP)
        constraintSet.connect(R.id.iv_thumb, ConstraintSet.BOTTOM, R.id.cl_body, ConstraintSet.BOTTOM)
        constraintSet.connect(R.id.iv_thumb, ConstraintSet.START, R.id.cl_body, ConstraintSet.START)
        constraintSet.connect(R.id.iv_thumb, ConstraintSet.END, R.id.cl_body, ConstraintSet.END)
        if (scale <= 1) {
            constraintSet.setDimensionRatio(R.id.iv_thumb, "H,$scale:1")
            constraintSet.applyTo(binding.clBody)
            binding.ivThumb.scaleType = ImageView.ScaleType.CENTER_CROP
        } else {
            // No ratio is set here, so the thumbnail keeps whatever dimension ratio the cloned
            // layout already had, and FIT_CENTER letterboxes the wide frame.
            constraintSet.applyTo(binding.clBody)
            binding.ivThumb.scaleType = ImageView.ScaleType.FIT_CENTER
        }
    }

    /**
     * One-shot flag: set in onPause and cleared at the end of resetPlayerState, so it only affects
     * the first reset after a pause.
     */
    private var paused: Boolean = false

    /**
     * Called from onResume and from the page-resume observer; puts the page back to thumbnail plus
     * play icon, with the video view visible underneath.
     */
    fun resetPlayerState() {
        binding.ivPreview.visibility = View.GONE
        binding.loadingView.visibility = View.GONE
        binding.ivThumb.visibility = View.VISIBLE
        binding.ivPlay.visibility = View.VISIBLE
        binding.vv.visibility = View.VISIBLE
        dragging = false

        // Releases the player only when this message will not auto-play and the reset is not a
        // return from onPause. Because the flag is flipped to false after the first auto-start,
        // later resets without a preceding pause release the player.
        if (photosViewModel.videoAutoPlays.get(chatMediaOpenUrl.messageId) == false && !paused) {
            binding.vv.release()
        }

        // After onPause the player stays alive, paused at playPosition, and the thumbnail shows
        // the frame cached for that same position.
        if (playPosition > 0) {
            binding.vv.pause() //停止播放
            Glide.with(requireContext())
                .load(openImageUrl.videoUrl + "?x-oss-process=video/snapshot,t_" + playPosition + ",f_jpg,ar_auto")
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(binding.ivThumb)
        }

        refreshThumbAspect()
        paused = false //重置暂停状态
    }


    /**
     * scale is width divided by height. It is stored in the tag so refreshThumbAspect can reapply
     * it after drags and resumes. Both views are pinned to all four sides of cl_body; the video
     * always gets the ratio, the thumbnail only when the clip is square or portrait.
     */
    private fun applyThumbScale(scale: Double) {
        binding.ivThumb.tag = scale
        DebugLog.debug("视频 比例 $scale")
        val constraintSet = ConstraintSet()
        constraintSet.clone(binding.clBody)

        // 连接 video 到 cl_body
        constraintSet.connect(
            R.id.vv,
            ConstraintSet.TOP,
            R.id.cl_body,
            ConstraintSet.TOP
        )
        constraintSet.connect(
            R.id.vv,
            ConstraintSet.BOTTOM,
            R.id.cl_body,
            ConstraintSet.BOTTOM
        )
        constraintSet.connect(
            R.id.vv,
            ConstraintSet.START,
            R.id.cl_body,
            ConstraintSet.START
        )
        constraintSet.connect(
            R.id.vv,
            ConstraintSet.END,
            R.id.cl_body,
            ConstraintSet.END
        )

        // 连接 ivThumb 到 cl_body（使用相同的约束）
        constraintSet.connect(
            R.id.iv_thumb,
            ConstraintSet.TOP,
            R.id.cl_body,
            ConstraintSet.TOP
        )
        constraintSet.connect(
            R.id.iv_thumb,
            ConstraintSet.BOTTOM,
            R.id.cl_body,
            ConstraintSet.BOTTOM
        )
        constraintSet.connect(
            R.id.iv_thumb,
            ConstraintSet.START,
            R.id.cl_body,
            ConstraintSet.START
        )
        constraintSet.connect(
            R.id.iv_thumb,
            ConstraintSet.END,
            R.id.cl_body,
            ConstraintSet.END
        )

        // 设置宽高比
        constraintSet.setDimensionRatio(R.id.vv, "H,$scale:1")

        if (scale <= 1f) {
            constraintSet.setDimensionRatio(R.id.iv_thumb, "H,$scale:1")
            constraintSet.applyTo(binding.clBody)
            binding.ivThumb.scaleType = ImageView.ScaleType.CENTER_CROP
        } else {
            constraintSet.applyTo(binding.clBody)
            binding.ivThumb.scaleType = ImageView.ScaleType.FIT_CENTER
        }
    }

    /**
     * Filled in onViewCreated; it is read by the click handlers, the download dialog and the
     * forward flow.
     */
    lateinit var chatMediaOpenUrl: ChatMediaOpenUrl


    private val chatRepository = ChatRepository()

    /**
     * Lazy, so the fragment-scoped MsgViewModel is built only when the forward callback first uses
     * it.
     */
    private val msgViewModel: MsgViewModel by lazy {
        ViewModelProvider(
            this, PhotoPreviewFragment.MsgViewModelFactory(chatRepository)
        )[MsgViewModel::class.java]
    }

    /**
     * Activity-scoped, so every page in the viewer shares the same flags and LiveData.
     */
    private val photosViewModel: PhotosViewModel by activityViewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        firstLoad = false

        // Serialises openImageUrl and parses the JSON as ChatMediaOpenUrl, so every field whose
        // JSON name matches is copied over.
        chatMediaOpenUrl = Gson().fromJson(JsonUtil.toJson(openImageUrl), ChatMediaOpenUrl::class.java)

        // 初始化自动播放状态（如果还未设置）
        if (photosViewModel.videoAutoPlays.get(chatMediaOpenUrl.messageId) == null) {
            photosViewModel.videoAutoPlays.put(
                chatMediaOpenUrl.messageId,
                chatMediaOpenUrl.isAutoPlay
            )
        }

        // Queues a preload of the video keyed by its URL and the message's position.
        PreloadManager.getInstance(requireContext())
            .addPreloadTask(openImageUrl.videoUrl, chatMediaOpenUrl!!.position)

        DebugLog.debug("视频比例 " + chatMediaOpenUrl!!.thumbScale)
        // A thumbScale of exactly 0.0 means the ratio is unknown: the first snapshot frame is
        // loaded as a Bitmap and the ratio is taken from it, e.g. 720x1280 gives 0.5625.
        if (chatMediaOpenUrl!!.thumbScale == 0.0) {
            // 从url加载缩略图
            Glide.with(requireContext())
                .asBitmap()
                .load(openImageUrl.videoUrl + "?x-oss-process=video/snapshot,t_1,f_jpg,ar_auto")
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(object : CustomTarget<Bitmap>() {
                    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                        val scale = resource.width * 1.0 / resource.height
                        // Layout is updated before the bitmap is set, so the image is shown at the
                        // new ratio.
                        applyThumbScale(scale)
                        binding.ivThumb.setImageBitmap(resource)
                    }

                    override fun onLoadCleared(placeholder: Drawable?) {

                    }
                });
        } else {
            // With a known ratio the layout is set at once and Glide loads the frame straight into
            // the thumbnail.
            applyThumbScale(chatMediaOpenUrl!!.thumbScale)
            Glide.with(requireContext())
                .load(openImageUrl.videoUrl + "?x-oss-process=video/snapshot,t_1,f_jpg,ar_auto")
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(binding.ivThumb)

        }

        //显示缩略图动画
        // 渐现动画
        val fadeAnimator = ObjectAnimator.ofFloat(binding.ivThumb, "alpha", 0.5f, 1f).apply {
            duration = 400
            interpolator = AccelerateDecelerateInterpolator()
        }
        fadeAnimator.start()

        val firstView = photosViewModel.firstView
        val currentMessageId = chatMediaOpenUrl!!.messageId
        // Only the page the viewer was opened on starts with its thumbnail visible;
        // resetPlayerState shows it on other pages when they resume.
        binding.ivThumb.visibility =
            if (firstView == currentMessageId) View.VISIBLE else View.GONE


        // The play icon is shown only when this message is not set to auto-play.
        binding.ivPlay.visibility =
            if (photosViewModel.videoAutoPlays.get(chatMediaOpenUrl!!.messageId) == false) View.VISIBLE else View.GONE

        binding.vv.apply {
            setUrl(PreloadManager.getInstance(requireContext())?.getPlayUrl(openImageUrl.videoUrl, true)) //设置视频地址
            setScreenScaleType(BaseVideoView.SCREEN_SCALE_DEFAULT)
            // Starts hidden; resetPlayerState, togglePlay and auto-play control when it appears.
            visibility = View.GONE
            addOnStateChangeListener(object : BaseVideoView.OnStateChangeListener {
                override fun onPlayerStateChanged(playerState: Int) {
                }

                override fun onPlayStateChanged(playState: Int) {
                    when (playState) {
                        BaseVideoView.STATE_PLAYING -> {
                            DebugLog.debug("监听播放了")
                            DebugLog.debug("STATE_PLAYING " + hashCode())
                        }

                        // On completion the thumbnail and play icon come back and the player is
                        // released, so the next tap goes through togglePlay's start branch again.
                        BaseVideoView.STATE_PLAYBACK_COMPLETED -> {
                            DebugLog.debug("播放完成")
                            binding.ivPlay.visibility = View.VISIBLE
                            binding.ivThumb.visibility = View.VISIBLE
                            binding.vv.release()
                        }
                    }
                }
            })
        }

        // Auto-play starts at once; after 200 ms the cover views are hidden and the flag is set to
        // false, so each message auto-plays once per shared view model.
        if (photosViewModel.videoAutoPlays.get(chatMediaOpenUrl!!.messageId) == true) {
            binding.vv.start()

            lifecycleScope.launch {
                delay(200)
                binding.ivThumb.visibility = View.GONE
                binding.ivPlay.visibility = View.GONE

                photosViewModel.videoAutoPlays.put(chatMediaOpenUrl.messageId, false)
            }
        }

        binding.clBody.setOnClickListener {
            togglePlay(it)
        }

        binding.ivDownload.visibility =
            if (photosViewModel.isShowDownload) View.VISIBLE else View.GONE

        binding.ivDownload.setOnClickListener {
            onDownloadClick(it)
        }


        binding.ivLocate.visibility = if (photosViewModel.isShowMore) View.VISIBLE else View.GONE
        binding.ivForward.visibility = if (!photosViewModel.isShowMore) View.GONE else View.VISIBLE

        // Clicks are throttled; opens the chat for this session positioned at this message.
        clickThrottle(binding.ivLocate) {
            openChatWithKeyword(
                requireActivity(), chatMediaOpenUrl!!.sessionId, chatMediaOpenUrl!!.messageId
            )
        }

        clickThrottle(binding.ivForward) {
            showForwardDialog()
        }

        clickThrottle(binding.ivClose) {
            close()
        }

        val onScaleStatusLiveData = photosViewModel.onScaleStatusLiveData
        // While zoomed, every action button is hidden; when not zoomed, download, forward and
        // locate follow their view-model flags and close is always shown.
        onScaleStatusLiveData.observe(viewLifecycleOwner, { isScale: Boolean ->
            binding.ivDownload.visibility =
                if (!isScale && photosViewModel.isShowDownload) View.VISIBLE else View.GONE
            binding.ivForward.visibility = if (!isScale && photosViewModel.isShowMore) View.VISIBLE else View.GONE
            binding.ivLocate.visibility = if (!isScale && photosViewModel.isShowMore) View.VISIBLE else View.GONE
            binding.ivClose.visibility = if (!isScale) View.VISIBLE else View.GONE
        })

        val onPageChangeLiveData = photosViewModel.onPageChangeLiveData
        // A true value means a page drag began: playback is fully stopped and released, and the
        // thumbnail shows the frame at position 0. dragging stops a pending hideThumbDelayed from
        // hiding it again; null and false are ignored.
        onPageChangeLiveData.observe(viewLifecycleOwner) { it ->
            if (it == null) {
                return@observe
            }
            DebugLog.debug("拖拽回调 $dragging")
            if (it) {
                binding.vv.pause()
                binding.vv.release()
                binding.vv.visibility = View.GONE
                binding.ivThumb.visibility = View.VISIBLE
                binding.ivPlay.visibility = View.VISIBLE
                dragging = true

                refreshThumbAspect()

                // Zeroing the position also makes the next resetPlayerState skip loading a
                // mid-clip frame.
                playPosition = 0
                Glide.with(requireContext())
                    .load(openImageUrl.videoUrl + "?x-oss-process=video/snapshot,t_" + playPosition + ",f_jpg,ar_auto")
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(binding.ivThumb)
            }
        }

        val onPageResumeLiveData = photosViewModel.onPageResumeLiveData
        // After resetting, the value is set back to null so the event acts once; the null guard
        // above ignores that write and any later redelivery of it.
        onPageResumeLiveData.observe(viewLifecycleOwner) { it ->
            if (it == null) return@observe
            resetPlayerState()
            photosViewModel.onPageResumeLiveData.value = null
        }
    }


    // The viewer's swipe-to-close hooks (the OpenImage stand-in has no drag-to-close gesture, so
    // nothing calls these there).
    fun onTransitionEnd() {
    }

    fun onTouchScale(scale: Float) {
    }

    /**
     * Hides the video and play icon, the same as a back press, leaving the thumbnail.
     */
    fun onTouchClose(scale: Float) {
        //隐藏控件
        binding.vv.visibility = View.GONE
        binding.ivPlay.visibility = View.GONE
    }

    /**
     * Makes the video view visible first, since drags, completion and onViewCreated may have left
     * it GONE, then flips between pause and play based on isPlaying.
     */
    private fun togglePlay(view: View) {
        DebugLog.debug("vv 可见  " + (binding.vv.visibility == View.VISIBLE))
        binding.vv.visibility = View.VISIBLE

        if (binding.vv.isPlaying) {
            binding.vv.pause()
            binding.ivPlay.visibility = View.VISIBLE
            DebugLog.debug("视频播放控制 ---   暂停了")
        } else {
            binding.vv.start()
            binding.ivPlay.visibility = View.GONE
            // The thumbnail stays over the video for 300 ms after start, and hideThumbDelayed then
            // checks dragging before hiding it.
            binding.ivPlay.postDelayed({
                hideThumbDelayed()
            }, 300)
            DebugLog.debug("视频播放控制 ---  继续了")
        }
    }

    private fun hideThumbDelayed() {
        DebugLog.debug("拖拽状态 $dragging")
        if (dragging) {
            return
        }
        binding.ivThumb.visibility = View.GONE
    }

    private fun onDownloadClick(view: View?) {
        // Passes this single item as a one-element JSON list under the key
        // String::class.simpleName, which is "String".
        MediaDownloadDialog.showDialog(childFragmentManager, Bundle().apply {
            putString(
                String::class.simpleName, JsonUtil.toJson(listOf(chatMediaOpenUrl))
            )
        })
    }

    /**
     * Kept so the send callback can dismiss the dialog once forwarding finishes.
     */
    private var forwardDialog: ForwardDialog? = null

    private fun showForwardDialog() {
        // Looks the message up by session, message id and isSingle; if none is found, no dialog is
        // shown.
        val mergerChat = ChatDBManager.get().getMergerChatByMsgId(
            chatMediaOpenUrl!!.sessionId,
            chatMediaOpenUrl!!.messageId,
            chatMediaOpenUrl!!.isSingle
        )
        if (mergerChat != null) {
            forwardDialog = ForwardDialog.show(
                childFragmentManager,
                mergerChat,
                mergerChat.content,
                object : ForwardDialog.ForwardListener {
                    override fun onMediaEdited(
                        chatSession: ChatSession,
                        imagePath: String,
                        mediaTime: Long,
                        newContent: String,
                        jumpWhat: Int
                    ) {
                        // Rebuilds the message in the chosen session: type 2 is sent as an image
                        // with hasViewOriginal reset to false on the source's extra info, and any
                        // other type as a video.
                        lifecycleScope.launch(Dispatchers.Main)  {
                            val chat = if (mergerChat.type == 2) {
                                //图片
                                val chatExtraInfo = mergerChat.chatExtraInfo?.apply {
                                    hasViewOriginal = false
                                }
                                msgViewModel.createSingleChatImgAndSave(
                                    chatSession,
                                    mergerChat.image,
                                    JsonUtil.toJson(chatExtraInfo)
                                )

                            } else {
                                //视频
                                msgViewModel.createSingleChatVideoAndSave(
                                    chatSession,
                                    mergerChat.video,
                                    mergerChat.videoTime
                                )
                            }

                            try {
                                // Own messages whose sendState is not 1 have their media uploaded;
                                // others are sent directly. Any exception is only logged, so the
                                // text message and dismissal below still run.
                                if (mergerChat.sendState != 1 && mergerChat.isSelf()) {
                                    msgViewModel.uploadMediaFile(chatSession, listOf(chat))
                                    delay(1_000)
                                } else {
                                    msgViewModel.requestSendChatMsg(chatSession, chat)
                                }


                            } catch (e: Exception) {
                                DebugLog.debug("tryIgnore " + e.message)
                            }

                            // The pauses keep the order: media first, then the optional text about
                            // one second later, or two seconds after an upload.
                            delay(1_000)

                            if (newContent.isNotEmpty()) {
                                msgViewModel.createSingleChatTxtAndSave(chatSession, newContent)
                            }

                            delay(100)
                            // Dismisses and drops the reference so no stale dialog is kept.
                            forwardDialog?.dismiss()
                            forwardDialog = null
                        }
                    }
                })
        }
    }
}
