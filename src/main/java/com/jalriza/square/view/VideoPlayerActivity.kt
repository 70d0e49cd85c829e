/*
 * Shows notes as a full-screen pager of videos and plays one page at a time through a single
 * VideoView, which is moved into whichever page is selected. initView reads the note or video from
 * the intent extras, then builds the pager, the player, the preload manager and the first list
 * item, in that order. More items are loaded from the server as the user nears the end of the
 * list. The comment sheet's callbacks feed sheet heights into startAnimator, which shrinks or
 * restores the player's container. setFinishResult copies the current item's counts into a
 * NoteItem result and plays the shared-element exit transition.
 */
package com.jalriza.square.view

import com.jalriza.square.viewmodel.NoteViewModel
import android.animation.ArgbEvaluator
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import android.os.Bundle
import android.transition.Transition
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.annotation.IdRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.gyf.immersionbar.ImmersionBar
import com.jalriza.business.R as BusinessR
import com.jalriza.business.data.PageEntity
import com.jalriza.business.dialog.CommonLoading2Dialog
import com.jalriza.business.manager.ARouteManager
import com.jalriza.business.widget.cache.PreloadManager
import com.jalriza.business.widget.cache.TikTokController
import com.jalriza.business.widget.cache.TikTokRenderViewFactory
import com.jalriza.business.widget.cache.Utils
import com.jalriza.common.R as CommonR
import com.jalriza.common.manager.AppManager
import com.jalriza.square.R
import drafts.TikTokAdapter as VideoPlayerAdapter
import com.jalriza.square.data.CommentBean
import com.jalriza.square.data.VideoItem
import com.jalriza.square.db.entity.NoteItem
import com.jalriza.square.dialog.NoteVisibleRangeSettingDialog
import com.jalriza.square.dialog.VideoCommentDialog
import com.jalriza.square.fragment.NoteCache
import com.jalriza.square.fragment.NoteModule
import com.jalriza.square.fragment.navigateToFriendHomePage
import dagger.hilt.android.AndroidEntryPoint
import app.square.binding.VideoPlayerBinding
import app.util4.booleanToInt as boolToInt
import app.util4.toJson
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.util.DebugLog
import app.util.OutlineHelper
import app.util.ResourceUtils
import app.util.ScreenUtil
import xyz.doikki.videoplayer.player.VideoView

/**
 * The VideoView type argument matches the mVideoView player inherited from the base class, which
 * initVideoView assigns and every later player call goes through.
 */
@AndroidEntryPoint
class VideoPlayerActivity : Hilt_VideoPlayerActivity<VideoView>() {
    /**
     * Read from the "Long" extra. Zero means no note: the enter transition then hides the info and
     * button layouts, and postList returns without loading.
     */
    private var noteId: Long = 0
    /**
     * Sent as the "uid" parameter only when paging the my-page or author modules.
     */
    private var userID :Long = 0
    /**
     * Value 1 makes the pager horizontal; any other value makes it vertical. The adapter receives
     * orientation == 0 as a flag.
     */
    private var orientation: Int = 0
    /**
     * Module name of the caller. "other" removes the shared transition name, disables paging and
     * makes setFinishResult call plain finish.
     */
    internal var chanelName: String = ""
    private var noteItem: NoteItem? = null
    /**
     * Read from the "is_matching" extra; on exit it decides whether the thumbnail stays visible.
     */
    private var isCollection = false
    /**
     * Item whose counts are written back into the result on finish. Results from the friend page
     * and the comment sheet update it.
     */
    internal var videoItem: VideoItem? = null
    internal lateinit var mVideoPlayerAdapter: VideoPlayerAdapter
    internal var mViewPagerImpl: RecyclerView? = null
    private lateinit var layoutManager: LinearLayoutManager
    internal lateinit var binding: VideoPlayerBinding
    private var mController: TikTokController? = null
    private var mPreloadManager: PreloadManager? = null
    /**
     * Index of the page that is playing. Only startPlay sets it, after attaching the player, so
     * onPageSelected compares the new position against it.
     */
    private var mCurPos: Int = 0
    /**
     * The adapter is given this list itself, so every addition must be followed by a matching
     * notify call.
     */
    internal val mVideoList = mutableListOf<VideoItem>()
    /**
     * Measured height of the playing page's container, taken in startPlay; -1 until then.
     * startAnimator divides by it.
     */
    private var originalH: Int =-1
    private var startAnim = false
    /**
     * Ratio h / originalH from the last startAnimator call; the sheet state callback resets it to
     * 0.
     */
    var scale: Float = 0.0f
    /**
     * Kept so the exit run of the transition listener can cancel a fade that is still running from
     * the entry.
     */
    var alphaAnimator: ValueAnimator? = null
    /**
     * Set by setFinishResult before finishAfterTransition, so the transition listener plays the
     * reverse animations.
     */
    private var isExit: Boolean = false
    private val viewmodel: NoteViewModel by viewModels()
    /**
     * Paging cursor for postList; onPageSelected advances it with next() before each load.
     */
    private val page = PageEntity()
    var videoCommentDialog: VideoCommentDialog? = null
    var lastH = 0f
    /**
     * Updated by the controller callback and startPlay; onResume uses it to choose between pause
     * and resume.
     */
    private var lastPlayingStatus: Boolean = false
    /**
     * Registered in initView and used to open the friend home page; its result refreshes the
     * current page.
     */
    private lateinit var launcher:ActivityResultLauncher<Intent>

    companion object {
        private const val KEY_INDEX = "index"
    }

    /**
     * Created on first use; requestDeleteNote shows it while the delete request runs.
     */
    internal val loadingDialog by lazy {
        CommonLoading2Dialog.buildDialog(this, "")
    }

    @Suppress("UNCHECKED_CAST")
    fun <T : View> getItemView(@IdRes resId: Int, itemPos: Int = mCurPos): T? {
        return layoutManager.findViewByPosition(itemPos)?.findViewById(resId)
    }

    /**
     * 获取缩略图比例
     */
    fun getThumbScale(item:VideoItem,onReady:(bitmap:Bitmap)->Unit){
        // Asks Glide for a bitmap of a snapshot frame by appending a processing query to the video
        // URL. onReady receives the bitmap; clearing the load does nothing.
        lifecycleScope.launch(Dispatchers.Main){
             Glide.with(this@VideoPlayerActivity)
                .asBitmap()
                .load("${item.video}?x-oss-process=video/snapshot,t_1,f_jpg,ar_auto")
                 .into(object : CustomTarget<Bitmap>(){
                     override fun onResourceReady(resource: Bitmap, transition: com.bumptech.glide.request.transition.Transition<in Bitmap>?) {
                         onReady.invoke(resource)
                     }

                     override fun onLoadCleared(placeholder: Drawable?) {
                     }
                 })

        }
    }



    /**
     * Start offset passed to the adapter and to skipPositionWhenPlay on every start.
     */
    private var playPos = 1L
    override fun initView() {
        super.initView()
        // Extras are keyed by type names ("Long", "Int", "String"), so callers must use the same
        // keys.
        noteId = intent.getLongExtra("Long", 0)
        userID = intent.getLongExtra("userID",0)
        orientation = intent.getIntExtra("Int", 0)
        chanelName = intent.getStringExtra("String").orEmpty()

        (intent.getSerializableExtra("Serializable") as NoteItem?)?.let { i ->
            noteItem = i
            DebugLog.debug("比例比例 : ${i.videoScale}")
        }

        intent.getParcelableExtra<VideoItem>("Other")?.let {
            videoItem = it
        }

        isCollection =
            intent.getBooleanExtra("is_matching", false)
        //设置沉浸式状态栏
        ImmersionBar.with(this)
            .transparentStatusBar()
            .transparentNavigationBar()
            .init()


        // Order matters. initViewPager creates the adapter and layoutManager that initData's
        // notify calls and getItemView need. The player must exist before any startPlay call.
        initViewPager()
        initVideoView()
        mPreloadManager = PreloadManager.getInstance(this)
        initData()
        // Optional auto-open of comments. The height runs from 2400 down to 650 over 750 ms and
        // each frame goes to startAnimator. isShow makes the dialog open once, on the first frame
        // at or below 880.
        if (intent.getBooleanExtra("isNeedShowComment",false)&&mVideoList.isNotEmpty()){
            var isShow = false
            mVideoView?.post {
                val animator= ValueAnimator.ofInt(2400,650)
                animator.duration=750L
                animator.addUpdateListener {
                    val h =it.animatedValue as Int
                    startAnimator(h)
                    //差不多开启弹窗的高度时打开评论
                    if (h<=880 &&isShow.not()){
                        isShow = true
                        showVideoCommentDialog(mVideoList[0],true)
                    }
                }
                animator.start()
            }
        }


        // onPageSelected(0) never starts page 0, because mCurPos is already 0 and it returns
        // early. So a single-item list is started here after a short delay, once the pager has
        // laid out its holder.
        if (mVideoList.size==1){
            videoItem = mVideoList[0]
            lifecycleScope.launch{
                delay(150)
                startPlay(0)
            }
        }
        // On return from the friend page, refreshes the name from NoteCache.releaseRecords keyed
        // by the view's tag. It then copies like, comment and concern state from the returned
        // NoteItem into videoItem and the current page's views.
        launcher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()){result->
            getItemView<TextView>(R.id.tv_name)?.let { view->
                view.tag?.let {tag->
                    NoteCache.releaseRecords[tag]?.let {
                        view.setText(it.toString())
                    }
                }
            }
            result.data?.let {
                (it.getSerializableExtra("param_result_item") as NoteItem?)?.let { noteItem ->
                    videoItem?.let {videoItem->
                        videoItem.isLike = noteItem.isLike.boolToInt()
                        videoItem.likeCount = noteItem.likeCount
                        videoItem.commentCount = noteItem.commentCount
                        videoItem.isConcern = noteItem.isConcern.boolToInt()
                    }
                    val btnConcern = getItemView<Button>(R.id.btn_concern)
                    val tvComment = getItemView<TextView>(R.id.tv_comment)
                    val tvLike= getItemView<TextView>(R.id.tv_like)

                    mVideoPlayerAdapter.applyNoteUpdate(btnConcern,tvComment,tvLike,mCurPos,noteItem)
                }
            }
        }
        //过渡动画
        @Suppress("SameParameterValue")
        val listener = object : Transition.TransitionListener {
            override fun onTransitionStart(transition: Transition) {
                DebugLog.debug("退出tag $isExit")
                DebugLog.debug("动画开始")
                // Works only on the first laid-out page and returns when the pager has no child
                // yet.
                val holder =
                    mViewPagerImpl?.getChildAt(0)?.tag as VideoPlayerAdapter.VideoViewHolder? ?: return

                if (isExit){
                  alphaAnimator?.cancel()
                }


                // Entry fades the page thumbnail from 1 to 0 over 200 ms. Exit brings it back from
                // 0.5 to 1 over 300 ms.
                alphaAnimator =
                    if (isExit) ObjectAnimator.ofFloat(holder.pageThumbView, "alpha", 0.5f, 1.0f)
                    else ObjectAnimator.ofFloat(holder.pageThumbView, "alpha", 1.0f, 0.0f)
                alphaAnimator?.duration = if (isExit) 300L else 200L
                alphaAnimator?.start()


                // Entry sweeps the page background from translucent grey through grey to black;
                // exit sweeps it from black to transparent. ArgbEvaluator blends the colours.
                val backgroundLayoutAnimator = if (!isExit) {
                    ObjectAnimator.ofInt(
                        holder.backgroundLayout, "backgroundColor",
                        ResourceUtils.getColor(this@VideoPlayerActivity, CommonR.color.gray_trans),
                        ResourceUtils.getColor(this@VideoPlayerActivity, CommonR.color.gray),
                        ResourceUtils.getColor(this@VideoPlayerActivity, CommonR.color.black)
                    )
                } else {
                    ObjectAnimator.ofInt(
                        holder.backgroundLayout, "backgroundColor",
                        ResourceUtils.getColor(this@VideoPlayerActivity, CommonR.color.black),
                        ResourceUtils.getColor(this@VideoPlayerActivity, CommonR.color.transparent)                    )//透明色
                }
                backgroundLayoutAnimator.duration = 300L
                backgroundLayoutAnimator.setEvaluator(ArgbEvaluator())
                // repeatCount 1 with repeatMode 1 (restart) plays the sweep twice, 600 ms in
                // total.
                backgroundLayoutAnimator.repeatCount = 1
                backgroundLayoutAnimator.repeatMode = 1
                backgroundLayoutAnimator.start()


                // Info, buttons and back are shown only on entry with a real note (noteId > 0);
                // exit always hides them.
                val visible = if (isExit) false else noteId > 0
                holder.infoLayout.visibility = if (visible) View.VISIBLE else View.GONE
                holder.buttonLayout.visibility = if (visible) View.VISIBLE else View.GONE
                holder.backButton.visibility = if(visible) View.VISIBLE else View.GONE

                // On exit the thumbnail hides unless opened from the collection; on entry it hides
                // when there is no note.
                val hide = if (isExit) {
                    if (!isCollection) true else false // 退出动画时 仅收藏需要显示缩略图
                } else {
                    if (noteId <= 0) true else false
                }
                holder.pageThumbView.visibility = if (hide) View.GONE else View.VISIBLE
            }

            override fun onTransitionEnd(transition: Transition) {
                DebugLog.debug("动画结束")
            }

            override fun onTransitionCancel(transition: Transition) {
            }

            override fun onTransitionPause(transition: Transition) {
            }

            override fun onTransitionResume(transition: Transition) {
            }
        }
        window.sharedElementEnterTransition.addListener(listener)
    }

    override fun getTitleResId() = 0

    /**
     * Assigns binding as a side effect, so this must run before initView touches binding.
     */
    override fun getContentView() = DataBindingUtil.setContentView<VideoPlayerBinding>(
        this,
        R.layout.activity_video_player
    )
        .apply { binding = this }
        .root

    /**
     * Sends the back key through setFinishResult on key down, and returns true so the default back
     * handling never runs.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_DOWN) {
            setFinishResult()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    private fun initViewPager() {
        // Keeps up to five pages on each side built, so their holders stay findable by getItemView
        // and startPlay.
        binding.vp2.offscreenPageLimit = 5
        mVideoPlayerAdapter= VideoPlayerAdapter(
            mVideoList,
            playPos,
            orientation == 0,
            chanelName == "other",
            chanelName == NoteModule.MODULE_MY_PAGE.moduleName
        )
        binding.vp2.adapter = mVideoPlayerAdapter
        // ViewPager2 keeps its RecyclerView as child 0; its layout manager is what getItemView
        // queries.
        layoutManager = (binding.vp2.getChildAt(0) as RecyclerView).layoutManager as LinearLayoutManager
        binding.vp2.overScrollMode = View.OVER_SCROLL_NEVER
        binding.vp2.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            // Page at the last idle state; drag direction is measured against it.
            private var lastPage = 0
            private var scrollingBackward = false //是否向后
            private var lastOffsetPixels = -1
            override fun onPageScrollStateChanged(state: Int) {
                super.onPageScrollStateChanged(state)
                when (state) {
                    // When scrolling stops, preloading resumes around the playing page in the last
                    // direction. The playing page returns to full alpha and its neighbours are
                    // dimmed.
                    ViewPager2.SCROLL_STATE_IDLE -> {
                        mPreloadManager?.resumePreload(mCurPos, scrollingBackward)
                        setInfoAlpha(mCurPos, false)
                        lastPage = binding.vp2.currentItem
                    }
                    // Dragging pauses preloading and dims the playing page to 0.5.
                    ViewPager2.SCROLL_STATE_DRAGGING -> {
                        mPreloadManager?.pausePreload(mCurPos, scrollingBackward)
                        setInfoAlpha(mCurPos, true)
                    }
                    else -> mPreloadManager?.pausePreload(mCurPos, scrollingBackward)
                }
            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels)
                lastOffsetPixels = positionOffsetPixels
                // A position equal to lastPage leaves the direction unchanged. With lastPage 3, a
                // reported position of 2 marks the drag as backward.
                if (position == lastPage) {
                    return
                }
                scrollingBackward = position < lastPage
            }

            //选择页面
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // Reselecting the playing page does nothing, since mCurPos changes only in
                // startPlay.
                if (position == mCurPos)  return
                DebugLog.debug("当前位置 $position   上一位置 $mCurPos  列表长度 ${mVideoList.size}")

                // Loads the next page when moving forward onto the second-to-last item. With 10
                // items, selecting index 8 calls page.next() and postList.
                if (position>mCurPos &&position+2 ==mVideoList.size){
                    page.next()
                    postList(noteId)
                }


                // Posted so the newly selected page's holder is attached before startPlay searches
                // the children.
                binding.vp2.post { startPlay(position) }
            }
        })
        mViewPagerImpl = (binding.vp2.getChildAt(0) as RecyclerView)
        mVideoPlayerAdapter.setVideoActionListener(object :VideoPlayerAdapter.VideoActionListener{
            override fun onContentClick(item: VideoItem) {
                super.onContentClick(item)
                showVideoCommentDialog(item,true)
            }

            override fun onBack() {
                super.onBack()
                setFinishResult()
            }

            override fun onLikeClick(item: VideoItem, position: Int) {
                requestLike(item,position)
            }

            override fun onAvatarClick(item: VideoItem) {
                // Uses the same "Long" and "Other" keys this activity reads, and flags whether the
                // user is the signed-in user.
                val extras=Bundle()
                extras.putLong("Long",item.userID)
                extras.putParcelable("Other",item)
                navigateToFriendHomePage(this@VideoPlayerActivity,launcher,false,
                    item.userID==AppManager.userId,extras)
            }

            override fun onConcernClick(item: VideoItem,position:Int) {
                requestConcern(item,position)
            }

            override fun onCollectionClick(item: VideoItem,position:Int) {
                // Shares the note to chat with its id, video, name and content packed as JSON
                // under "noteExtra".
                ARouteManager.otherToChatInstance.shareNoteToChat(this@VideoPlayerActivity,item.noteID,toJson(mapOf("noteExtra" to mapOf("noteID" to item.noteID, "video" to item.video, "nickName" to item.name, "content" to item.content))))
            }

            // Opens the comment sheet without its header.
            override fun onShareClick(item: VideoItem) {
                showVideoCommentDialog(item)
            }

            override fun onMoreClick(item: VideoItem, position: Int) {
                // Opens the visibility-range dialog with the note id and its current range.
                // NoteVisibleRangeListener receives the item and this activity.
                NoteVisibleRangeSettingDialog.show(supportFragmentManager,
                    Bundle().apply {
                        putLong("Long",item.noteID)
                        putInt("Int",item.visibleRang)
                    },NoteVisibleRangeListener(item,this@VideoPlayerActivity))
            }

            override fun onCommentClick(item: VideoItem, position: Int) {
                // Sends the collection toggle request.
                requestCollection(item,position)
            }

            override fun onControlChanged(isPlaying: Boolean) {
                super.onControlChanged(isPlaying)
                // Remembered so onResume restores the same play or pause state.
                lastPlayingStatus = isPlaying
            }
        })
        // Callers other than "other" get the "photo" transition name for the shared element. For
        // "other", no shared transition runs, so after 200 ms the first page's layouts are shown
        // and its thumbnail hidden here.
        if (chanelName != "other")  binding.vp2.transitionName = "photo"
        else  lifecycleScope.launch {
            delay(200)
            val holder = mViewPagerImpl?.getChildAt(0)?.tag as VideoPlayerAdapter.VideoViewHolder? ?: return@launch
            holder.infoLayout.visibility = View.VISIBLE
            holder.buttonLayout.visibility = View.VISIBLE
            holder.backButton.visibility=View.VISIBLE
            holder.pageThumbView.visibility = View.GONE
        }

        binding.vp2.orientation =
            if (orientation == 1) ViewPager2.ORIENTATION_HORIZONTAL
            else ViewPager2.ORIENTATION_VERTICAL
    }

    override fun onPause() {
        super.onPause()
        DebugLog.debug("视频播放状态 $lastPlayingStatus")
    }

    /**
     * Restores play or pause, then applies any concern state cached in NoteCache.checkStates for
     * the playing item's user.
     */
    override fun onResume() {
        super.onResume()
        if (lastPlayingStatus.not())mVideoView?.pause() else mVideoView?.resume()

        NoteCache.checkStates[mVideoList[mCurPos].userID]?.let {
            val btnConcern = getItemView<Button>(R.id.btn_concern, mCurPos)
            mVideoPlayerAdapter.setConcernState(btnConcern,it)
        }
    }

    private fun initVideoView() {
        // One looping player serves every page; startPlay moves it between page containers.
        mVideoView = VideoView(this)
        mVideoView?.setLooping(true)
        mVideoView?.setRenderViewFactory(TikTokRenderViewFactory.create())
        mController = TikTokController(this)
        mVideoView?.setVideoController(mController)
    }


    /**
     * Looks for an attached page holder whose position matches; if none is laid out, nothing
     * changes and mCurPos keeps its old value. For a match it records a visit for other users'
     * notes and the note id in NoteCache.statusRecords. It then reattaches the player, starts it
     * and updates mCurPos.
     */
    internal fun startPlay(position: Int) {
        val viewPager = mViewPagerImpl ?: return
        val childCount = viewPager.childCount
        for (index in 0 until childCount) {
            val itemView = viewPager.getChildAt(index)
            val holder = itemView.tag as VideoPlayerAdapter.VideoViewHolder
            if (holder.getPosition() != position) continue
            lastPlayingStatus = true
            val item: VideoItem = mVideoList[position]
            if (item.userID != AppManager.userId){
                viewmodel.visitNoteVideoOrImage(mapOf("id" to item.noteID.toString()))
            }
            NoteCache.statusRecords[item.userID]=item.noteID
            // Full page height before any sheet shrinks it; startAnimator and the collapsed sheet
            // state restore to it.
            originalH = holder.container.measuredHeight
            DebugLog.debug("原始高度 $originalH")
            //隐藏缩略图
            holder.pageThumbView.visibility=View.GONE
            // Stops the previous playback and detaches the view before it is reparented into the
            // new page.
            mVideoView?.release()
            mVideoView?.setScreenScaleType(0)
            Utils.removeViewFormParent(mVideoView)

            val playUrl = mPreloadManager?.getPlayUrl(item.video, true)
            DebugLog.info("startPlay: " + "position: $position  url: $playUrl")
            mVideoView?.setUrl(playUrl)
            mVideoView?.skipPositionWhenPlay(playPos.toInt())
            mController?.addControlComponent(holder.tikTokView, true)
            // Index 0 places the video under the page's other children, so the overlays stay
            // visible.
            holder.container.addView(mVideoView, 0)
            //开始播放
            mVideoView?.start()
            mCurPos = position

            setInfoAlpha(position,false)
            break
        }
    }


    /**
     * 设置透明度
     */
    private fun setInfoAlpha(position: Int,isAlpha:Boolean) {
        // The payload strings are read by the adapter's partial rebind. The playing page gets
        // alpha 1 or 0.5, and its two neighbours always get 0.5. Any exception from these notify
        // calls is ignored.
        try {
            mVideoPlayerAdapter.notifyItemChanged(position, if (isAlpha) "notify-alpha-0.5" else "notify-alpha-1")
            // 更新未滚动的。
            mVideoPlayerAdapter.notifyItemChanged(position - 1, "notify-alpha-0.5")
            mVideoPlayerAdapter.notifyItemChanged(position + 1, "notify-alpha-0.5")
        } catch (_: Exception) {
        }
    }

    /**
     * 按当前模块加载下一页视频列表
     */
    private fun postList(id:Long){
        // Loads the next page of items for the current module. With no note or the "other" caller
        // it does nothing. For the collection module at page 2, the params are id_list and page=2
        // with the collection URL.
        if (noteId ==0L||chanelName=="other")return
        val params= mutableMapOf<String,String>().apply {
            put("id_list",id.toString() )
        }
        val url =
            when (chanelName) {
                NoteModule.MODULE_COLLECTION.moduleName -> {
                    params["page"] = page.page.toString()
                    "/api/user/shouchang_list_video"
                }

                // apply returns the string itself, so the URL is the value while the block adds
                // the page parameter as a side effect.
                NoteModule.MODULE_TOPIC.moduleName->"/api/index/goodsdetail_hy2_video_rand3".apply {
                    params["page"]="${page.page}"
                }

                NoteModule.MODULE_MY_PAGE.moduleName,NoteModule.MODULE_AUTHOR.moduleName->{
                    params["page"]=page.page.toString()
                    params["uid"] = userID.toString()
                    "/api/index/goodsdetail_video_user"
                }
                else -> "index/goodsdetail_video_rand3"
            }
         // The browse module builds a URL but returns here, so it never loads more.
         if (chanelName==NoteModule.MODULE_BROWSE.moduleName)return
            // Loaded items are appended through setResult.
            viewmodel.loadMoreVideo(url,
                params){data->
                setResult(data.data)
            }
    }

    /**
     * Seeds the list with its first item: built from noteItem, which also starts paging, or else
     * the VideoItem extra.
     */
    private fun initData() {

        if (noteItem!=null){
            setVideoData()
        }else{
            videoItem?.let { mVideoList.add(it) }
            mVideoPlayerAdapter.notifyItemInserted(0)
        }

    }

    private fun setVideoData() {
        // Maps the passed NoteItem into the first VideoItem. Spaces are removed from the video
        // URL, and the name falls back to note.name when noteName is null or empty. The local
        // videoItem shadows the field; initView assigns the field only when the list holds one
        // item.
        val note = noteItem!!
        val videoItem = VideoItem(
            noteID = note.noteID,
            userID = note.userId,
            video = note.videoURL?.replace(" ",""),
            avatar = note.avatarURL,
            name = (note.noteName?:"").let { if (it.isEmpty()) note.name else it },
            content = note.content,
            city = note.location ?: "",
            time = note.time,
            likeCount = note.likeCount,
            collectionCount = note.collectionCount,
            commentCount = note.commentCount,
            comments = note.commentList,
            isConcern = note.isConcern.boolToInt(),
            isLike = note.isLike.boolToInt(),
            isCollection = note.isCollection.boolToInt()
        )

        videoItem.thumbScale = note.videoScale
        videoItem.likeUsers = note.getLikeUsers().toMutableList()
        videoItem.visibleRang = note.visibleRang
        DebugLog.debug("activity 可见范围 ${videoItem.visibleRang}")
        // Adds the item to the shared list first, so the adapter finds it when notified.
        mVideoList+=videoItem
        mVideoPlayerAdapter.notifyItemInserted(0)
        postList(noteId)

    }


    private fun showVideoCommentDialog(item:VideoItem,isShowHeader:Boolean = false){
         // The item goes in under the "Serializable" key even though it is put as a Parcelable;
         // "Boolean" controls the header.
         val bundle = Bundle()
        bundle.putParcelable("Serializable",item)
        bundle.putBoolean("Boolean",isShowHeader)
        videoCommentDialog = VideoCommentDialog.show(supportFragmentManager, bundle,object :
            VideoCommentDialog.DialogListener {
            override fun onSheetStateChanged(v: View?, newState: Int) {
                val sw = ScreenUtil.getScreenWidth(this@VideoPlayerActivity)*1.0f
                val sh = ScreenUtil.getScreenHeight(this@VideoPlayerActivity)*1.0f
                val name = if (newState == BottomSheetBehavior.STATE_EXPANDED)  {"展开"}else {"收起"}
                DebugLog.debug("状态回调 $name   高度 ${v?.measuredHeight.toString()}   " +
                        "屏幕宽度$sw 高度$sh  ")

                 scale = 0f
                when(newState){
                    // Collapsed: restores the container to originalH with no margins and centres
                    // the video.
                    BottomSheetBehavior.STATE_COLLAPSED ->{
                        (mVideoView?.parent as View?)?.also {
                            val params = it.layoutParams as ConstraintLayout.LayoutParams
                            params.height=originalH
                            params.setMargins(0,  0, 0, 0)
                            it.layoutParams =params
                        }
                        val params = mVideoView?.layoutParams as FrameLayout.LayoutParams?
                        params?.gravity = Gravity.CENTER
                        params?.height = originalH
                        mVideoView?.layoutParams =params
                    }
                    // Expanded: after the sheet lays out, the container becomes the screen height
                    // minus the sheet height. On a 2400 px screen with a 1600 px sheet that leaves
                    // 800 px, placed 40 dp from the top with the video pinned to the bottom.
                    BottomSheetBehavior.STATE_EXPANDED ->{
                        startAnim = false
                        v?.let { v->
                            v.post {
                                val h = sh - v.measuredHeight
                                // This local scale is only logged; it shadows the field.
                                val scale = (h / sh)
                                DebugLog.debug("缩小比例 ${scale}  H${v.measuredHeight}")
                                (mVideoView?.parent as View?)?.also {
                                    val params = it.layoutParams as ConstraintLayout.LayoutParams
                                    params.height=h.toInt()
                                    params.setMargins(0,  ResourceUtils.getDimensionSize(this@VideoPlayerActivity, CommonR.dimen.dp_40), 0, 0)
                                    it.layoutParams =params
                                }
                                val params = mVideoView?.layoutParams as FrameLayout.LayoutParams
                                params.gravity = Gravity.BOTTOM
                                params.height = h.toInt()
                                mVideoView?.layoutParams =params
                            }
                        }
                    }
                    else ->{
                    }
                }
            }

            // The placeholder shows only for positive heights, and its height is set once, while
            // it is still 0.
            override fun onStateChanged(h: Int) {
                val params=binding.bg.layoutParams as ConstraintLayout.LayoutParams
                binding.bg.visibility =if (h>0)View.VISIBLE else View.GONE
                DebugLog.debug("占位布局的高度 $h")
                //只初始化一次
                if (params.height==0){
                    params.height=h
                    binding.bg.layoutParams =params
                }

            }

            override fun onPositionChanged(h: Int) {
                startAnimator(h)
            }

            // When the sheet closes, the count and non-null comments go into videoItem if it is
            // the same note. The playing page's count label is updated, and the item is cached in
            // NoteCache.tagRecords.
            override fun onDismissed(count: Int,id:Long,comments:List<CommentBean?>?) {
                videoItem?.let {
                    if (item.noteID == it.noteID) {
                        videoItem?.commentCount = count
                        videoItem?.comments= comments.orEmpty().filterNotNull()
                    }
                }
                getItemView<TextView>(R.id.tv_comment)?.text=count.toString()
                item.comments = comments.orEmpty().filterNotNull()
                NoteCache.tagRecords[item.noteID] = item
            }


        })
    }


    /**
     * Compares heights in hundreds of pixels. With originalH 2350: h from 1900 to 1999 repaints
     * the dialog window background, h from 2300 to 2399 dismisses the dialog, and h of 2400 or
     * more returns early. Otherwise h 650 gives scale about 0.28, a top margin of about 72% of 50
     * dp, and a container height of 650.
     */
    private fun startAnimator( h:Int){
        val curFlag = (h / 100)
        val otherFlag = (originalH / 100-4)
        if (curFlag == otherFlag){
            DebugLog.debug("弹窗导航栏修改颜色 $curFlag")
            val metrics = DisplayMetrics()
            videoCommentDialog?.dialog?.window?.also { window ->
                window.windowManager.defaultDisplay.getMetrics(metrics)
                //修改导航栏的颜色
                val mGradientDrawableStart = GradientDrawable()
                //end layer
                val mGradientDrawableEnd = GradientDrawable()
                mGradientDrawableEnd.shape = GradientDrawable.RECTANGLE
                mGradientDrawableEnd.setColor(Color.BLACK)
                val layers = arrayOf<Drawable>(mGradientDrawableStart, mGradientDrawableEnd)
                val layerDrawable = LayerDrawable(layers)
                // The black layer is inset from the top by the reported display height, so only
                // the area past that height is black.
                layerDrawable.setLayerInsetTop(1, metrics.heightPixels)
                window.setBackgroundDrawable(layerDrawable)
            }
        }
        if (curFlag==originalH/100) videoCommentDialog?.dismiss()


        if(curFlag> originalH/100) return
        scale = h/ originalH.toFloat()
        val maxTopMargin = ResourceUtils.getDimensionSize(this, CommonR.dimen.dp_50).toFloat()
        var topMargin =  (maxTopMargin *(1-scale)).toInt()
        // Keeps the margin from going negative when h exceeds originalH.
        if (topMargin < 0) topMargin = 0

        DebugLog.debug("弹窗y值  $h <> $originalH  scale : ${scale }   设置padding $topMargin")

        (mVideoView?.parent as View?)?.also {
            val params= it.layoutParams as ConstraintLayout.LayoutParams
            // The container never grows past originalH.
            params.height= if (h>= originalH)  originalH else h
            params.setMargins(0,  topMargin, 0, 0)
            it.layoutParams =params
        }
        val params = mVideoView?.layoutParams as FrameLayout.LayoutParams?
        params?.gravity = Gravity.CENTER
        params?.height = ViewGroup.LayoutParams.MATCH_PARENT
        mVideoView?.layoutParams =params
    }


    /**
     * 设置返回结果并退出页面
     */
     internal fun setFinishResult(){
        (mVideoView?.parent as View?)?.also {
            // Puts the container back to full height with no margins before leaving. With the
            // "other" caller it just finishes. Otherwise it builds the NoteItem result from
            // videoItem, caches it with NoteCache.putNoteItem, returns code 103 and stops
            // preloading.
            val params = it.layoutParams as ConstraintLayout.LayoutParams
            params.height= ViewGroup.LayoutParams.MATCH_PARENT
            params.setMargins(0,  0, 0, 0)
            it.layoutParams =params
        }
        if (chanelName == "other") {
            finish()
            return
        }
        // Must be set before finishAfterTransition so the listener plays the exit animations.
        isExit = true
        // If videoItem is null, the result carries the NoteItem defaults.
        val item = NoteItem()
        videoItem?.let {
            item.userId = it.userID
            item.noteID = it.noteID
            item.commentCount = it.commentCount
            item.comments = toJson(it.comments)
            item.isLike = it.isLike == 1
            item.likeCount = it.likeCount
            item.isConcern = it.isConcern == 1
            item.collectionCount = it.collectionCount
            item.isCollection = it.isCollection == 1
            item.likeUser = toJson(it.likeUsers)
            item.visibleRang = it.visibleRang
        }
        NoteCache.putNoteItem(noteId,item)
        val intent = Intent().apply {
            putExtra("param_result_item", item)
        }
        setResult(103, intent)
        // 释放预加载器
        mPreloadManager?.removeAllPreloadTask()
        //隐藏信息布局
        if (mCurPos==0&&mVideoList.isNotEmpty()){
            try {
                val holder = mViewPagerImpl?.getChildAt(0)?.tag as VideoPlayerAdapter.VideoViewHolder
                holder.buttonLayout.visibility=View.GONE
                holder.infoLayout.visibility=View.GONE
                holder.backButton.visibility=View.GONE
                mVideoView?.visibility = View.GONE
                // Clearing before clone has no lasting effect, because clone copies all
                // constraints from the layout. The connects then pin the thumbnail to all four
                // sides of cl_tik_tok at a 3:4 height ratio.
                val constraintSet = ConstraintSet()
                constraintSet.clear(BusinessR.id.iv_thumb)
                // 重新设置新的约束
                constraintSet.clone(holder.tikTokLayout)
                constraintSet.connect(BusinessR.id.iv_thumb, ConstraintSet.TOP, BusinessR.id.cl_tik_tok, ConstraintSet.TOP)
                constraintSet.connect(BusinessR.id.iv_thumb, ConstraintSet.BOTTOM, BusinessR.id.cl_tik_tok, ConstraintSet.BOTTOM)
                constraintSet.connect(BusinessR.id.iv_thumb, ConstraintSet.START, BusinessR.id.cl_tik_tok, ConstraintSet.START)
                constraintSet.connect(BusinessR.id.iv_thumb, ConstraintSet.END, BusinessR.id.cl_tik_tok, ConstraintSet.END)
                constraintSet.setDimensionRatio(BusinessR.id.iv_thumb,"H,3:4")
                constraintSet.setAlpha(BusinessR.id.iv_thumb,1.0f)
                // 应用举动
                constraintSet.applyTo(holder.tikTokLayout)
                val imgThumb= holder.tikTokView.findViewById<ImageView>(BusinessR.id.iv_thumb)!!
                imgThumb.visibility=View.VISIBLE
                imgThumb.scaleType = ImageView.ScaleType.CENTER_CROP
                holder.pageThumbView.visibility = View.VISIBLE
                mVideoView?.release()
                binding.vp2.apply {
                    // Rounds the pager's corners with a 15 px radius during the exit transition.
                    OutlineHelper.applyRoundRectOutline(15f,binding.vp2)
                }
            }catch (e:Exception){
                e.printStackTrace()
                DebugLog.debug("${Unit.toString()}")
            }
            finishAfterTransition()
        }else{
            finish()
            overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
        }
    }




    /**
     * Overload that appends loaded items, distinct from Activity.setResult(int, Intent).
     */
    private fun setResult(items: List<VideoItem>) {
        val oldSize = mVideoList.size
        val curList = items.toMutableList()
        //这里是收藏模块，过滤自身
        if (chanelName==NoteModule.MODULE_COLLECTION.moduleName)
            // The collection module removes entries for the note already shown first. Walking
            // backwards keeps removals from shifting unvisited indices: with ids [5, 9, 5] and
            // noteId 5, indices 2 then 0 are removed, leaving [9].
            for (index in curList.indices.reversed()){
                if (curList[index].noteID == noteId) {
                    curList.removeAt(index)
                    continue
                }
            }
        mVideoList.addAll(curList)
        // Notifies only the new range starting at the old size, so pages already bound are not
        // rebound.
        mVideoPlayerAdapter.notifyItemRangeInserted(oldSize,curList.size)
    }


    /**
     * 收藏
     */
    private  fun requestCollection(item: VideoItem,position: Int){
        // ToggleCollectionAction receives the item, activity and position to apply the server's
        // answer.
        viewmodel.collectionNote(mapOf("id" to item.noteID.toString()),ToggleCollectionAction(item,this,position))
    }



    /**
     * 关注别人
     */
    private  fun requestConcern(item: VideoItem,position: Int){
        // ToggleConcernAction receives the item, activity and position to apply the server's
        // answer.
        viewmodel.concernUser(mapOf("user_id" to item.userID.toString()),ToggleConcernAction(item,this,position))
    }


    /**
     * 删除笔记
     */
    internal fun requestDeleteNote(noteId:Long){
        // Shows the loading dialog, which the trailing lambda hides; VideoPlayerDeleteNoteAction
        // handles the result.
        loadingDialog.showLoading()
        viewmodel.deleteNote(mapOf("id" to noteId.toString(),"type" to "1"),VideoPlayerDeleteNoteAction(noteId,this)){
            loadingDialog.hideLoading()
        }
    }


    /**
     * 对视频点赞
     */
    private fun requestLike(item: VideoItem,position: Int) {
        // ToggleLikeAction receives the item, activity and position to apply the server's answer.
        viewmodel.likeNote(item.noteID, ToggleLikeAction(item,this,position))
    }

}
