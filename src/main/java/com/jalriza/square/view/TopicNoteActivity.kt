/*
 * Shows the detail screen for one note, including its author header, photos, forwarded note, like
 * and comment counts, and a paged comment list. The screen is first filled from the NoteItem
 * passed in the intent, and the server copy from NoteViewModel replaces it when it arrives.
 * Comment input, replies and likes go through the nested CommentInputDialog and Comment3Dialog
 * listener classes, which call back into requestComment, requestCommentLike and the set* methods;
 * those methods update both the views and the shared mNoteItem. Comment paging is driven by page,
 * isRequesting and the QuickAdapterHelper trailing loader. On back, setFinishResult writes counts,
 * comments and follow state into mNoteItem, stores it in NoteCache and returns it before the
 * shared-element exit.
 */
package com.jalriza.square.view

import com.jalriza.business.manager.InfoManager
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.chad.library.adapter4.loadState.LoadState
import drafts.CommentAdapter2 as CommentAdapter
import android.annotation.SuppressLint
import android.app.Activity
import android.app.SharedElementCallback
import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.widget.ImageView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.constraintlayout.utils.widget.ImageFilterView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.app.ActivityCompat
import androidx.core.app.ActivityOptionsCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter4.QuickAdapterHelper
import com.chad.library.adapter4.loadState.trailing.TrailingLoadStateAdapter
import com.flyjingfish.openimagelib.beans.OpenImageUrl
import com.flyjingfish.openimagelib.beans.RectangleConnerRadius
import com.flyjingfish.openimagelib.enums.ImageShapeType
import com.flyjingfish.openimagelib.enums.MediaType
import com.google.gson.Gson
import com.gyf.immersionbar.ImmersionBar
import com.hjq.bar.OnTitleBarListener
import com.hjq.bar.TitleBar
import com.jalriza.business.adapter.PhotoAdapter
import com.jalriza.business.data.PageEntity
import com.jalriza.business.ext.getVipNickColor
import com.jalriza.business.widget.GridItemDecoration
import com.flyjingfish.openimagelib.OpenImage
import com.jalriza.business.widget.openImage.PhotoPreviewOwnActivity
import com.jalriza.common.R
import com.jalriza.common.manager.AppManager
import com.jalriza.corelib.http.ApiPageResult
import com.jalriza.square.data.CommentBean
import com.jalriza.square.db.entity.LikeUser
import com.jalriza.square.db.entity.NoteItem
import com.jalriza.square.dialog.Comment3Dialog
import com.jalriza.square.dialog.CommentInputDialog
import com.jalriza.square.fragment.NoteCache
import com.jalriza.square.fragment.NoteModule
import com.jalriza.square.fragment.navigateToFriendHomePage
import com.jalriza.square.viewmodel.NoteViewModel
import dagger.hilt.android.AndroidEntryPoint
import app.square.binding.ActivityTopicNoteBinding
import app.util4.JsonUtil
import jp.wasabeef.glide.transformations.RoundedCornersTransformation
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.util.DateFormats
import app.util.DebugLog
import app.util.ImageLoader
import app.util.OutlineHelper
import app.util.ResourceUtils
import app.util.ScreenUtil
import app.util.ToastUtils
import java.text.DecimalFormat
import androidx.core.util.Pair as SharedPair
import com.jalriza.business.R as BusinessR
import com.jalriza.square.R as SquareR

/**
 * 正文详情
 */
@SuppressLint("SetTextI18n")
@AndroidEntryPoint
class TopicNoteActivity :
    Hilt_TopicNoteActivity<ActivityTopicNoteBinding, NoteViewModel>() {
    /**
     * Read from the "Long" extra in init and 0 when absent. It is the id sent to the detail,
     * comment list and comment post requests.
     */
    private var noteID: Long = 0
    /**
     * Follow state of the author. setConcern keeps it in step with mNoteItem and NoteCache, and
     * setFinishResult copies it back into mNoteItem.
     */
    private var isConcern: Boolean = false
    /**
     * Only setCommentCount assigns this. ChildCommentListener adds reply counts to it, and
     * setFinishResult writes it back into mNoteItem.
     */
    private var commentCount: Long = 0
    /**
     * Taken from the "Boolean" extra and passed unchanged to navigateToFriendHomePage.
     */
    private var isFriend: Boolean = false
    /**
     * Author id, set from mNoteItem in setLocalToNote. It keys NoteCache.userNames and
     * NoteCache.updateConcern, and it is compared with AppManager.userId to tell
     * navigateToFriendHomePage whether the page is the viewer's own.
     */
    private var userID: Long = 0
    /**
     * Both the avatar and location screens are started through this launcher, so its callback in
     * init runs when either one returns.
     */
    private lateinit var launcher: ActivityResultLauncher<Intent>
    /**
     * Copy of the extras delivered to onActivityReenter. The exit shared-element callback reads
     * "index_url" from it and then sets it back to null.
     */
    private var mReenterState: Bundle? = null
    /**
     * Paging cursor for comments. setRefresh(true) resets it, and setResultToCommentList advances
     * it once after each page it accepts.
     */
    private val page = PageEntity()
    /**
     * Note like count shown on tvLike. It is changed by plus or minus one locally rather than
     * re-read from the server after each toggle.
     */
    private var likeCount: Long = 0
    private var isLike: Boolean = false
    private val df = DecimalFormat("#.#")
    /**
     * Display height in pixels, captured in init. Subtracting the keyboard height from it gives
     * the lowest screen y that stays visible, which the reply scroll logic uses.
     */
    var screenH = 0

    /**
     * Taken from the "String" extra, with an empty string when absent. The value "other" shows the
     * loading overlay, and a value equal to the author module name keeps the avatar and name out
     * of the enter transition.
     */
    private var chanelName = ""

    /**
     * Innermost note of the forward chain, found in setLocalToNote. Tapping clForward opens it in
     * a new instance of this activity.
     */
    private var originNoteItem: NoteItem? = null

    // 标记是否处于请求状态
    private var isRequesting = false

    /**
     * 评论列表 滚动Y轴距离
     */
    var commentScrollY = 0

    /**
     * Padding that ScrollToCommentCoroutine and ReplyScrollCoroutine put back on all four sides of
     * rvComment after removing the temporary keyboard padding.
     */
    val padding: Int by lazy {
        ResourceUtils.getDimensionPixelSize(this, R.dimen.dp_0)
    }

    // 评论列表的加载更多辅助类
    private lateinit var commentAdapterHelper: QuickAdapterHelper

    /**
     * Public so the nested listener classes, such as ChildCommentListener, can notify it directly.
     */
    val commentAdapter: CommentAdapter by lazy {
        CommentAdapter(false)
    }

    private val photoAdapter: PhotoAdapter by lazy {
        PhotoAdapter()
    }

    /**
     * Current note: the intent copy first, then the server copy from setResultToNote. Many methods
     * use !! on it, so they expect a note to have been supplied.
     */
    private var mNoteItem: NoteItem? = null

    /**
     * init must run first because every later step reads noteID or mNoteItem from the intent.
     * requestNote only starts the detail request, and its result is applied later through
     * setResultToNote. The cached note and comments are drawn at once, and setRefresh(true) then
     * fetches the first live comment page.
     */
    override fun initData() {
        init()
        requestNote(noteID)
        setLocalToNote() // 本地先加载笔记
        setLocalComments() // 本地先加载评论
        setRefresh(true) // 从服务加载最新评论
    }

    private fun init() {
        // Used as the screen bottom when the keyboard-avoidance code computes maxHeight.
        screenH = resources.displayMetrics.heightPixels
        ImmersionBar.with(this)
            .navigationBarColor(if (isDark()) R.color.bg_dark else R.color.white)
            .init()

        // Extras are keyed by their type names, and the same keys are used when clForward opens
        // another note.
        noteID = intent.getLongExtra("Long", 0)
        isFriend = intent.getBooleanExtra("Boolean", false)

        // The extra is cast to NoteItem, so any other Serializable under this key throws
        // ClassCastException here.
        intent.getSerializableExtra("Serializable")?.let {
            mNoteItem = it as NoteItem
        }

        chanelName = intent.getStringExtra("String") ?: ""
        // The overlay is shown only for the "other" channel, and either callback of requestNote
        // hides it again.
        binding.clLoading.isGone = chanelName != "other"

        // Runs when the friend page or the location page returns. If NoteCache holds a copy of
        // this note with a different like state, that copy is adopted and likeCount moves by one;
        // for example, 10 becomes 11 when the cache says liked and the local copy did not.
        launcher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            val item = NoteCache.notes[noteID]
            if (item != null && mNoteItem!!.isLike != item.isLike) {
                mNoteItem = item
                likeCount = if (item.isLike) likeCount + 1 else likeCount - 1
                setLike(mNoteItem!!.isLike)
            }
            // A null name leaves the header as it is. An empty name falls back to the note's name,
            // or to "undefine" when that is null too.
            val name = NoteCache.userNames[userID]
            if (name != null) {
                binding.tvName.text =
                    if (name.isEmpty()) mNoteItem?.name ?: "undefine" else name
            }
            // Result code 1001 reloads the note detail and restarts the comment list from page
            // one.
            if (result != null && result.resultCode == 1001) {
                requestNote(noteID)
                setRefresh(true)
            }
        }
    }


    override fun initView() {
        // Sizes the spacer view to the status bar height so the content below starts under it.
        binding.viewStatusBar.layoutParams =
            ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, ScreenUtil.getStatusBarHeight(this))

        // The title bar back arrow takes the same path as the hardware back key, so the result is
        // always set before finishing.
        binding.titleBar.setOnTitleBarListener(object : OnTitleBarListener {
            override fun onLeftClick(titleBar: TitleBar) {
                super.onLeftClick(titleBar)
                setFinishResult()
            }
        })
        initListener()
    }

    /**
     * The extras are saved because the exit callback in setSharedElementCallback needs them to
     * pick the photo view on return.
     */
    override fun onActivityReenter(resultCode: Int, data: Intent) {
        super.onActivityReenter(resultCode, data)
        mReenterState = Bundle(data.extras)
    }

    /**
     * Consuming back on ACTION_DOWN stops the default finish, which would skip the result that
     * setFinishResult sets and its return transition.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_DOWN) {
            setFinishResult()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }


    private fun initListener() {
        // The transition names "avatar" and "name" must match those on the friend home page. The
        // VIP views join the transition only for VIP nicknames, because only then are they
        // visible.
        binding.ivAvatar.setOnClickListener {
            val bundle = Bundle().apply {
                putLong("Long", userID)
            }

            val list = mutableListOf(
                SharedPair(findViewById<View>(SquareR.id.iv_avatar), "avatar"),
                SharedPair(
                    findViewById<View>(SquareR.id.tv_name),
                    "name"
                )
            )

            if (mNoteItem != null && mNoteItem!!.isNickVip) {
                list.add(SharedPair(findViewById<View>(SquareR.id.iv_vip), "vip"))
                list.add(SharedPair(findViewById<View>(SquareR.id.tv_vip), "tv_vip"))
            }
            val activityOptions = ActivityOptionsCompat.makeSceneTransitionAnimation(
                this@TopicNoteActivity, *list.toTypedArray()
            )
            navigateToFriendHomePage(
                this,
                launcher,
                isFriend,
                userID == AppManager.userId,
                bundle,
                activityOptions
            )
        }
        // Both comment buttons save the scroll position and open the input dialog with the note
        // id. tvComment and tvInput use different listener classes, but both end in a top-level
        // requestComment with parentId 0.
        binding.tvComment.setOnClickListener {
            commentScrollY = binding.svMain.scrollY
            val bundle = Bundle().apply { putLong("id", noteID) }
            CommentInputDialog.show(
                this@TopicNoteActivity.supportFragmentManager, bundle, ForwardReplyListener(
                    this
                )
            )
        }
        binding.tvInput.setOnClickListener {
            commentScrollY = binding.svMain.scrollY
            val bundle = Bundle().apply { putLong("id", noteID) }
            CommentInputDialog.show(
                this@TopicNoteActivity.supportFragmentManager, bundle, NoteReplyListener(
                    this
                )
            )
        }

        // Toggles the note like. The UI is updated only in the success callback, through
        // setResultToLike.
        binding.tvLike.setOnClickListener { requestLike(noteID) }


        binding.rvComment.layoutManager = LinearLayoutManager(this)
        // Listeners go onto commentAdapter before the helper wraps it below.
        initCommentAdapter()


        // 初始化辅助类：传入adapter和加载监听
        commentAdapterHelper = QuickAdapterHelper.Builder(commentAdapter)
            .setTrailingLoadStateAdapter(object : TrailingLoadStateAdapter.OnTrailingListener {
                // Load-more passes false so the page counter is not reset and the next page is
                // appended.
                override fun onLoad() {
                    setRefresh(false)
                }

                override fun onFailRetry() {
                }

                // isRequesting is set by setRefresh(true) and setLocalComments and cleared in both
                // requestCommentList callbacks, so this blocks overlapping page loads.
                override fun isAllowLoading(): Boolean {
                    // 控制是否允许加载更多（如正在请求时不允许）
                    return !isRequesting
                }
            })
            .build()
        // The RecyclerView gets the helper's adapter, not commentAdapter itself, so the trailing
        // load-state row is shown after the comments.
        binding.rvComment.adapter = commentAdapterHelper.adapter

        // Opens the preview on the whole photo list at the tapped index and uses the grid's
        // iv_photo views as the animation source.
        photoAdapter.setOnItemClickListener { _, _, i ->
            OpenImage.with(this)
                .setImageUrlList(photoAdapter.items as MutableList<OpenImageUrl>?, MediaType.IMAGE)
                .setClickRecyclerView(binding.rvPhoto) { _, _ -> SquareR.id.iv_photo }  // 用于动画
                .setSrcImageViewScaleType(ImageView.ScaleType.CENTER_CROP, true)
                .setClickPosition(i)
                .setImageShapeParams(ImageShapeType.RECTANGLE, RectangleConnerRadius(15f))
                // 设置自定义的预览 Activity 类，预览界面的逻辑可由自己控制
                .setOpenImageActivityCls(PhotoPreviewOwnActivity::class.java)
                .show()
        }
        binding.rvPhoto.adapter = photoAdapter
        // 进入页面的共享元素
        try {
            // Names mapped here must match those the calling screen used. The author module gets
            // no avatar, name or VIP mapping, and content is always mapped.
            val sharedElementCallback = object : SharedElementCallback() {
                override fun onMapSharedElements(
                    names: MutableList<String>,
                    sharedElements: MutableMap<String, View>
                ) {
                    if (chanelName != NoteModule.MODULE_AUTHOR.moduleName) {
                        sharedElements["avatar"] = binding.ivAvatar
                        sharedElements["name"] = binding.tvName
                        sharedElements["real_name"] = binding.ivAuthenticated
                        if (mNoteItem != null && mNoteItem!!.isNickVip) {
                            sharedElements["tv_vip"] = binding.tvVip
                            sharedElements["vip"] = binding.ivVip
                        }
                    }

                    sharedElements["content"] = binding.tvContent
                }

            }
            setEnterSharedElementCallback(sharedElementCallback)
        } catch (e: Exception) {
        }
        // Opens the original note in a new instance of this screen. No "String" extra is passed,
        // so chanelName is empty there and the loading overlay is hidden.
        binding.clForward.setOnClickListener {
            originNoteItem?.let {
                val bundle = Bundle().apply { putLong("Long", it.noteID) }
                bundle.putSerializable("Serializable", originNoteItem)
                val intent = Intent(this, TopicNoteActivity::class.java)
                intent.putExtras(bundle)
                startActivity(intent)
            }
        }
        // Preview for the single-photo layout. Nothing happens when the note has no previewURL.
        binding.ivPhoto.setOnClickListener {
            mNoteItem!!.previewURL?.let {
                OpenImage.with(this)
                    // 设置打开大图的资源，资源类型，图片地址
                    .setImageUrl(it, MediaType.IMAGE)
                    // 动画
                    .setClickImageView(binding.ivPhoto)
                    .setSrcImageViewScaleType(ImageView.ScaleType.CENTER_CROP, true)
                    .setImageShapeParams(ImageShapeType.RECTANGLE, RectangleConnerRadius(15f))
                    // 设置自定义的预览 Activity 类，预览界面的逻辑可由自己控制
                    .setOpenImageActivityCls(PhotoPreviewOwnActivity::class.java)
                    .show()
            }
        }
        // The map page needs both coordinates. It is started through launcher, so returning from
        // it runs the like and name resync in init.
        binding.tvLocation.setOnClickListener {
            if (mNoteItem?.latitude.isNullOrEmpty() || mNoteItem?.longitude.isNullOrEmpty()) {
                ToastUtils.show("获取定位失败!")
            } else {
                launcher.launch(
                    Intent(
                        this@TopicNoteActivity,
                        LocationNoteActivity::class.java
                    ).apply {
                        this.putExtra("Serializable", mNoteItem)
                    }
                )
            }
        }

    }

    /**
     * Row taps, the reply-count, reply and like buttons, and the nested-reply callbacks each open
     * a different dialog or request, set up below.
     */
    private fun initCommentAdapter() {
        // Tapping a comment row replies to it. The comment id becomes the parentId of the new
        // post, and the author id and nickname go to the dialog.
        commentAdapter.setOnItemClickListener { _, view, i ->
            val bean = commentAdapter.getItem(i) as CommentBean
            val bundle = Bundle().apply {
                putLong("id", bean.id)
                putString("name", bean.nickname)
                putLong("user_id", bean.userId)
            }
            CommentInputDialog.show(
                this@TopicNoteActivity.supportFragmentManager,
                bundle,
                ReplyDialogListener(
                    this@TopicNoteActivity, view
                )
            )
        }

        commentAdapter.run {
            // Opens the sub-comment dialog for this comment. ChildCommentListener then folds the
            // new reply count and like state back into the bean and the total.
            addOnItemChildClickListener(SquareR.id.tv_count) { _, _, position ->
                //点击查看更多评论
                commentAdapter.getItem(position)?.also {
                    val bundle = Bundle().apply {
                        putLong("id", noteID)
                        putParcelable("entity", it)
                    }
                    Comment3Dialog.show(
                        this@TopicNoteActivity.supportFragmentManager,
                        bundle,
                        ChildCommentListener(it, this@TopicNoteActivity)
                    )
                }
            }
            // Replies to the top-level comment. Unlike a row tap, the dialog gets no user_id here.
            addOnItemChildClickListener(SquareR.id.iv_comment) { _, _, position ->
                //回复一级评论
                commentAdapter.getItem(position)?.also {
                    val bundle =
                        Bundle().apply {
                            putLong("id", it.id)
                            putString("name", it.nickname)
                        }
                    CommentInputDialog.show(
                        this@TopicNoteActivity.supportFragmentManager,
                        bundle,
                        SimpleReplyListener(
                            this@TopicNoteActivity
                        )
                    )
                }
            }
            // Like taps are ignored while a comment page load is running, which includes the time
            // between setLocalComments and the first page result.
            addOnItemChildClickListener(SquareR.id.tv_like) { _, _, position ->
                if (isRequesting) return@addOnItemChildClickListener
                //点赞一级评论
                commentAdapter.getItem(position)?.also {
                    requestCommentLike(it.id, position)
                }
            }
        }

        // Receives taps from the nested reply lists that the adapter keeps per parent comment.
        commentAdapter.itemChildClickListener = (object : CommentAdapter.CommentItemClickListener {

            // sonId is the top-level comment the reply goes under, and the tapped child's id
            // becomes nestedParentID (the "vid" field) in requestComment.
            override fun onItemClick(view: View, sonId: Long, child: CommentBean?) {
                if (child == null) return
                val bundle =
                    Bundle().apply {
                        putLong("id", noteID)
                        putString("name", child.nickname)
                    }
                CommentInputDialog.show(
                    this@TopicNoteActivity.supportFragmentManager,
                    bundle,
                    NestedReplyListener(
                        this@TopicNoteActivity, sonId, child, view
                    )
                )
            }

            // relativePosition indexes the child list of parent, and parent.id selects that child
            // adapter in setChildLikeResult.
            override fun onChildLikeClick(
                position: Int,
                relativePosition: Int,
                parent: CommentBean,
                child: CommentBean?
            ) {
                if (isRequesting) return
                if (child != null) {
                    requestCommentLike(child.id, relativePosition, parent.id)
                }
            }
        })
    }

    /**
     * Replies posted from the reply button of a top-level comment. id becomes parentId, and toId
     * is not used.
     */
    class SimpleReplyListener(
        private val activity: TopicNoteActivity
    ) : CommentInputDialog.CommentListener {

        // 实现非嵌套评论回复回调
        override fun onComment(id: Long, toId: Long, name: String, value: String) {
            activity.requestComment(value, id, userName = name)
        }


    }

    /**
     * Posts a top-level comment with an empty reply-to name.
     */
    class ForwardReplyListener(
        private val activity: TopicNoteActivity
    ) : CommentInputDialog.CommentListener {


        override fun onResult(value: String) {
            super.onResult(value)
            activity.requestComment(value, userName = "")
        }
    }

    /**
     * Same posting path as ForwardReplyListener, used by the tvInput button.
     */
    class NoteReplyListener(
        private val activity: TopicNoteActivity
    ) : CommentInputDialog.CommentListener {


        override fun onResult(value: String) {
            super.onResult(value)
            activity.requestComment(value, userName = "")
        }
    }

    // 回复一级评论的回调
    class ReplyDialogListener(
        private val activity: TopicNoteActivity,
        private val view: View? // 聚焦的评论Item
    ) : CommentInputDialog.CommentListener {

        /**
         * When the input closes, the scroll position is restored and the temporary padding is
         * removed.
         */
        override fun onDismiss() {
            super.onDismiss()
            activity.lifecycleScope.launch {
                ScrollToCommentCoroutine(activity).run()
            }
        }

        /**
         * Keeps the replied comment above the keyboard. For example, with screenH 2400 and
         * inputHeight 900, maxHeight is 1500; if the item's tv_time top is at 1700, rvComment gets
         * 900 px of bottom padding and the page is scrolled. When tv_time is missing,
         * locationNickname stays at 0 and nothing moves.
         */
        override fun onKeyBoardHeight(inputHeight: Int, hasSoftKey: Boolean) {
            activity.commentScrollY = activity.binding.svMain.scrollY
            DebugLog.log("当前滚动位置 ${activity.commentScrollY}")
            val tvNickname: View? = view?.findViewById(SquareR.id.tv_time)
            val locationNickname = IntArray(2)
            tvNickname?.getLocationOnScreen(locationNickname)

            val itemView: View? = view?.findViewById(SquareR.id.tv_content)

            val location = IntArray(2)
            view?.getLocationOnScreen(location)
            val maxHeight = activity.screenH - inputHeight
            val locationJson = JsonUtil.toJson(location)
            DebugLog.log("当前Item的 坐标  $locationJson  屏幕高度 $maxHeight  整个item 高度 ${itemView!!.measuredHeight}")
            // Only scrolls when the item's time row lies below the top of the keyboard.
            if (locationNickname[1] > maxHeight) {
                val bottomPadding = inputHeight
                activity.binding.rvComment.setPadding(
                    0,
                    0,
                    0,
                    bottomPadding
                ) // 动态添加底部Padding
                // The padding has to be laid out before scrolling, otherwise smoothScrollBy is
                // clamped to the old content height.
                activity.binding.svMain.requestLayout() // 强制重新布局
                // 延迟执行，确保布局测量完成后再滚动
                activity.lifecycleScope.launch {
                    ScrollToItemCoroutine(
                        location,
                        maxHeight,
                        activity,
                        itemView,
                        tvNickname
                    ).run()
                }
            }
        }

        override fun onComment(id: Long, toId: Long, name: String, value: String) {
            activity.requestComment(value, id, userName = name)
        }

    }

    /**
     * Smooth-scrolls svMain back to the position saved before the dialog opened, then waits the
     * same 300 ms before restoring padding. Removing the padding mid-scroll would shrink the
     * content under the animation.
     */
    class ScrollToCommentCoroutine(private val activity: TopicNoteActivity) {
        suspend fun run() {
            val duration = 300 // 滚动动画时长（毫秒）
            activity.binding.svMain.smoothScrollTo(0, activity.commentScrollY, duration)
            // 等待滚动完成后恢复Padding
            delay(duration.toLong())
            activity.binding.rvComment.setPadding(
                activity.padding,
                activity.padding,
                activity.padding,
                activity.padding
            ) // 恢复原Padding
        }
    }

    class ScrollToItemCoroutine(
        private val location: IntArray,
        private val maxHeight: Int,
        private val activity: TopicNoteActivity,
        private val itemView: View,
        private val tvNickname: View?
    ) {
        suspend fun run() {
            delay(100) // 关键点：等待100毫秒，确保Padding生效
            DebugLog.log("需要移动的距离 ${location[1] - maxHeight}")
            // Scroll distance is the overshoot plus the content and time heights plus 10 px. For
            // example, 1650 − 1500 + 120 + 40 + 10 = 320.
            activity.binding.svMain.smoothScrollBy(
                0,
                location[1] - maxHeight + itemView.measuredHeight + tvNickname!!.measuredHeight + 10
            )
        }
    }

    // 回复子评论的回调
    class NestedReplyListener(
        private val activity: TopicNoteActivity,
        private val nestedEvaluateID: Long, // 回复所在的评论id
        private val bean: CommentBean, // 被回复的子评论
        private val nestedView: View // 聚焦的Item
    ) : CommentInputDialog.CommentListener {
        /**
         * Restores the saved scroll position and padding when the nested reply dialog closes.
         */
        override fun onDismiss() {
            super.onDismiss()
            activity.lifecycleScope.launch {
                ReplyScrollCoroutine(activity).run()
            }
        }

        /**
         * Same keyboard-avoidance check as ReplyDialogListener, but measured on the tapped child
         * row and moved by ReplyMoveCoroutine.
         */
        override fun onKeyBoardHeight(inputHeight: Int, hasSoftKey: Boolean) {
            activity.commentScrollY = activity.binding.svMain.scrollY
            val tvNickname: View? = nestedView.findViewById(SquareR.id.tv_time)
            val locationNickname = IntArray(2)
            tvNickname?.getLocationOnScreen(locationNickname)

            val itemView: View? = nestedView.findViewById(SquareR.id.tv_content)

            val location = IntArray(2)
            nestedView.getLocationOnScreen(location)
            val maxHeight = activity.screenH - inputHeight
            DebugLog.log("当前Item的 坐标  ${JsonUtil.toJson(location)}  屏幕高度 $maxHeight ")
            if (locationNickname[1] > maxHeight) {
                val bottomPadding = inputHeight
                activity.binding.rvComment.setPadding(
                    0,
                    0,
                    0,
                    bottomPadding
                ) // 动态添加底部Padding
                activity.binding.svMain.requestLayout() // 强制重新布局
                // 延迟执行，确保布局测量完成后再滚动
                activity.lifecycleScope.launch {
                    ReplyMoveCoroutine(
                        location,
                        maxHeight,
                        activity,
                        itemView,
                        tvNickname
                    ).run()
                }
            }
        }

        /**
         * Posts into the parent comment's thread. nestedEvaluateID is the parent, and the replied
         * child's id and nickname set vid and to_name.
         */
        override fun onResult(value: String) {
            super.onResult(value)
            activity.requestComment(
                value,
                nestedEvaluateID,
                bean.id,
                bean.nickname
            )
        }

    }

    /**
     * Same timing as ScrollToCommentCoroutine: scroll back for 300 ms, then restore padding.
     */
    class ReplyScrollCoroutine(private val activity: TopicNoteActivity) {
        suspend fun run() {
            val duration = 300 // 滚动动画时长（毫秒）
            activity.binding.svMain.smoothScrollTo(0, activity.commentScrollY, duration)
            // 等待滚动完成后恢复Padding
            delay(duration.toLong())
            activity.binding.rvComment.setPadding(
                activity.padding,
                activity.padding,
                activity.padding,
                activity.padding
            ) // 恢复原Padding
        }
    }

    class ReplyMoveCoroutine(
        private val location: IntArray,
        private val maxHeight: Int,
        private val activity: TopicNoteActivity,
        private val itemView: View?,
        private val tvNickname: View?
    ) {
        suspend fun run() {
            delay(100) // 关键点：等待100毫秒，确保Padding生效
            DebugLog.log("需要移动的距离 ${location[1] - maxHeight}")
            // Unlike ScrollToItemCoroutine, there is no extra 10 px here. For example, 1650 − 1500
            // + 120 + 40 = 310.
            activity.binding.svMain.smoothScrollBy(
                0,
                (location[1] - maxHeight + itemView!!.measuredHeight) + tvNickname!!.measuredHeight
            )
        }
    }

    /**
     * Applies the changes made in the sub-comment dialog to the tapped top-level comment.
     */
    class ChildCommentListener(
        private val bean: CommentBean,
        private val activity: TopicNoteActivity
    ) : Comment3Dialog.Listener {

        /**
         * The new reply count adds to the screen total; for example, 20 plus 3 gives 23. A null
         * isLiked counts as not liked, and the whole list is rebound afterwards.
         */
        override fun onChanged(newCommentCount: Int, newLikeCount: Int, isLiked: Boolean?) {
            super.onChanged(newCommentCount, newLikeCount, isLiked)
            bean.newChild = newCommentCount
            bean.isLike = isLiked == true
            activity.setCommentCount(activity.commentCount + newCommentCount)
            DebugLog.log("新增了" + bean.newChild + "条回复   " + bean.isLike)
            activity.commentAdapter.notifyDataSetChanged()
        }
    }

    /**
     * 发起评论
     * @param content: 评论内容
     * @param parentId: 父级评论的ID，0表示发表评论，其他表示回复指定评论
     * @param nestedParentID: 子评论回复的ID，0表示二级评论，其他表示子评论
     * @param userName: 被回复人的昵称
     */
    fun requestComment(
        content: String, parentId: Long = 0,
        nestedParentID: Long = 0,
        userName: String
    ) {
        // pid is the top-level comment being replied to (0 for a new comment), vid is the child
        // being replied to, and to_name is the nickname shown as the reply target.
        val map = mutableMapOf<String, String>().apply {
            put("goods_id", noteID.toString())
            put("content", content)
            put("pid", parentId.toString())
            put("to_name", userName)
            put("vid", nestedParentID.toString())
        }
        // On success, the count is raised on mNoteItem and shown. The response is turned into a
        // CommentBean by a JSON round trip. A new comment goes to index 0. A reply is added
        // directly to the parent's child list only when that list is empty; otherwise it goes
        // through the parent's child adapter, and the parent row is expanded and rebound. Any
        // exception falls back to reloading page one.
        viewModel.launchComment(map) { data ->
            mNoteItem!!.commentCount++
            setCommentCount(JsonUtil.toLongValue(mNoteItem!!.commentCount))
            try {
                val bean = Gson().fromJson(JsonUtil.toJson(data), CommentBean::class.java)
                if (parentId == 0L && nestedParentID == 0L) {
                    commentAdapter.add(0, bean!!)
                    DebugLog.log("评论列表 ${JsonUtil.toJson(commentAdapter.items)}")
                } else if (parentId != 0L) {
                    commentAdapter.items.withIndex()
                        .firstOrNull { it.value.id == parentId }
                        ?.let { (position, commentBean) ->
                            if (commentBean.child.isEmpty()) {
                                commentBean.child.add(0, bean!!)
                            }
                            commentBean.isShowMore = true
                            commentAdapter.childAdapters[parentId]?.run {
                                add(0, bean!!)
                            }
                            commentAdapter.notifyItemChanged(position)
                        }
                }

            } catch (e: Exception) {
                setRefresh(true)
            }

        }
    }


    /**
     * 请求评论点赞
     */
    private fun requestCommentLike(id: Long, itemPos: Int, parentID: Long = 0) {
        // The callback decides from parentID whether the list item or a child item is toggled.
        viewModel.doLikeComment(mapOf("id" to id.toString()), LikeResultCallback(parentID, this, itemPos))

    }

    /**
     * parentID 0 means itemPos indexes the top-level list; otherwise it indexes the child list of
     * that parent. The Boolean is only logged, and the toggle is applied on every invocation.
     */
    class LikeResultCallback(
        private val parentID: Long,
        private val activity: TopicNoteActivity,
        private val itemPos: Int
    ) :
        (Boolean) -> Unit {

        override fun invoke(p1: Boolean) {
            DebugLog.log("点赞评论成功，返回数据 ${JsonUtil.toJson(p1)}")
            if (parentID == 0L) {
                activity.setCommentLikeResult(itemPos)
            } else {
                activity.setChildLikeResult(itemPos, parentID)
            }
        }
    }

    /**
     * 全部评论列表
     */
    private fun requestCommentList(noteID: Long, page: Int) {
        // isRequesting is cleared on success and on failure, so load-more is unblocked either way.
        val map = mutableMapOf<String, String>().apply {
            put("id", noteID.toString())
            put("page", page.toString())
        }
        viewModel.loadNoteComments(map, { result ->
            this.isRequesting = false // 标记请求完成
            setResultToCommentList(result)

        }, {
            this.isRequesting = false // 标记请求完成
        })
    }

    /**
     * 关注用户
     */
    private fun requestConcern(userID: Long) {
        // The toast text is chosen from the state before the toggle. For example, when already
        // following, it reports that the follow was cancelled, and then setConcern(false) runs.
        val map = mutableMapOf<String, String>().apply {
            put("user_id", userID.toString())
        }
        viewModel.concernUser(map) { _ ->
            ToastUtils.show(if (this.isConcern) "已取消关注" else "已关注")
            setConcern(!isConcern)
        }
    }

    /**
     * 点赞笔记或取消
     */
    private fun requestLike(noteID: Long) {
        // The server result is not read; setResultToLike flips the local state.
        viewModel.likeNote(noteID) { _ ->
            setResultToLike()
        }
    }

    /**
     * 正文详情
     */
    private fun requestNote(noteID: Long) {
        // Coordinates are sent as empty strings.
        val map = mutableMapOf<String, String>().apply {
            put("id", noteID.toString())
            put("lat", "")
            put("lon", "")
        }
        // Both callbacks hide the loading overlay, so it cannot stay on after a failed request.
        viewModel.noteDetailForTopic(map, { result ->
            binding.clLoading.isGone = true
            setResultToNote(result)
        }, {
            binding.clLoading.isGone = true
        })
    }

    /**
     * Flips the like on the child item at itemPos in the parent's child adapter and moves its
     * count by one. It does nothing when the adapter or the item is missing.
     */
    fun setChildLikeResult(itemPos: Int, parentID: Long) {
        val nestedAdapter = commentAdapter.childAdapters[parentID]
        nestedAdapter?.getItem(itemPos)?.run {
            isLike = !isLike
            likeCount = if (isLike) likeCount + 1 else likeCount - 1
            nestedAdapter.notifyDataSetChanged()
        }
    }

    /**
     * Flips a top-level like only when the index is still in range. The "notify_like" payload lets
     * the adapter rebind that row partially; for example, 5 likes become 6 when it turns liked.
     */
    fun setCommentLikeResult(tag: Int) {
        val oldList = commentAdapter.items
        DebugLog.log("数量：${oldList.size}")
        if (tag < oldList.size) {
            val bean = oldList[tag]
            bean.isLike = !bean.isLike
            bean.likeCount += if (bean.isLike) 1 else -1
            commentAdapter.notifyItemChanged(tag, "notify_like")
        }

    }

    /**
     * isShowMore is cleared before the list is serialized, so the returned comments come back
     * collapsed. Result 102 and the NoteCache entry are set only when a note exists. Transition
     * names are set again before finishAfterTransition so the return animation matches the calling
     * screen.
     */
    private fun setFinishResult() {
        commentAdapter.items.forEach {
            it.isShowMore = false
        }
        mNoteItem?.comments = JsonUtil.toJson(commentAdapter.items)
        mNoteItem?.commentCount = commentCount.toInt()
        mNoteItem?.isConcern = isConcern

        mNoteItem?.let { item ->
            NoteCache.putNote(item.noteID, item)
            val intent = Intent().apply {
                putExtra("param_result_item", mNoteItem)
            }
            setResult(102, intent)
        }
        try {
            binding.ivAvatar.transitionName = "avatar"
            binding.ivAuthenticated.transitionName = "real_name"
            binding.tvVip.transitionName = "tv_vip"
            binding.ivVip.transitionName = "vip"
            binding.tvName.transitionName = "name"
        } catch (e: Exception) {
        }
        finishAfterTransition()
    }

    /**
     * Shows cached comments at once and sets isRequesting, so the trailing loader does not page
     * from the cached list before the first live page clears the flag.
     */
    private fun setLocalComments() {
        mNoteItem?.commentList?.let {
            if (it.isNotEmpty()) {
                isRequesting = true // 标记开始请求
                binding.rvComment.visibility = View.VISIBLE
                commentAdapter.submitList(it)
            }
        }
    }

    @SuppressLint("SetTextI18n")
    private fun setLocalToNote() {
        if (mNoteItem == null) return
        OutlineHelper.applyRoundRectOutline(150f, binding.tvInput)
        userID = mNoteItem!!.userId
        val isNickVip = mNoteItem!!.isNickVip
        binding.tvVip.run {
            isVisible = isNickVip
            text = ""
            setBackgroundResource(
                if (isNickVip) BusinessR.drawable.shape_red_corners_5 else R.color.transparent
            )
        }
        binding.ivVip.run {
            isVisible = isNickVip
            // Resource 0 clears the VIP image when the nickname is not VIP.
            setImageResource(if (isNickVip) BusinessR.drawable.ic_vip_icon1 else 0)
        }
        //头像
        val url = mNoteItem!!.avatarURL
        ImageLoader.loadAvatar(this@TopicNoteActivity, url, binding.ivAvatar)
        //封面：圆角变换
        val multi = MultiTransformation(
            CenterCrop(),
            RoundedCornersTransformation(
                15, 0, RoundedCornersTransformation.CornerType.ALL
            )
        )
        val options: RequestOptions = RequestOptions()
            .transform(multi)


        // The current drawable is used as placeholder, so redrawing with the server copy does not
        // flash an empty frame.
        Glide.with(this)
            .load(mNoteItem!!.previewURL)
            .placeholder(binding.ivPhoto.drawable)
            .dontAnimate()
            .apply(options)
            .into(binding.ivPhoto)

        //正文
        binding.tvContent.text = mNoteItem!!.content
        //认证标识
        binding.ivAuthenticated.setImageDrawable(
            ResourceUtils.getDrawable(
                this@TopicNoteActivity,
                if (mNoteItem!!.isAuthenticated) BusinessR.drawable.ic_note_author_authenticated else BusinessR.drawable.ic_note_author_un_authenticated
            )
        )
        //点赞数量 关注状态
        likeCount = JsonUtil.toLongValue(mNoteItem!!.likeCount)
        setLike(mNoteItem!!.isLike)
        setConcern(mNoteItem!!.isConcern)

        // noteName is preferred, and an empty one falls back to name. A null noteName leaves the
        // text null.
        binding.tvName.text = mNoteItem?.noteName?.let { if (it.isEmpty()) mNoteItem?.name else it }


        binding.tvName.setTextColor(getVipNickColor(isNickVip))
        val location = mNoteItem!!.location ?: ""
        var locationText = location
        // Distance is appended only when positive; for example, a location with distance 0 shows
        // the location alone.
        if (mNoteItem!!.distance > 0) {
            locationText = "$location ${JsonUtil.formatDistance(mNoteItem!!.distance)}"
        }
        binding.tvLocation.text = locationText
        // The location row is hidden whenever the location text is empty, even if a distance
        // exists.
        binding.clLocation.isVisible = location.isNotEmpty()
        //发布时间
        binding.tvTime.text = DateFormats.format(
            mNoteItem!!.time * 1000, DateFormats.FULL_DATE_TIME
        )
        //无视频且有图片时显示
        binding.clItem.isVisible = if (!mNoteItem!!.isHasVideo) {
            // The photo container shows only for notes without video that have at least one image.
            mNoteItem!!.imageCount > 0
        } else {
            false
        }
        //无视频且图片不超过1张时显示
        binding.ivPhoto.isVisible = if (!mNoteItem!!.isHasVideo) {
            // The single large image covers zero or one image and no video.
            mNoteItem!!.imageCount <= 1
        } else {
            false
        }
        //有多张图片且图片数量大于1时显示
        binding.rvPhoto.isVisible = mNoteItem!!.imageCount > 1
        // Columns are 2 for two images and 3 for three or more; for example, four images give 3
        // columns.
        if (binding.rvPhoto.isVisible && photoAdapter.itemCount == 0) {
            val spanCount = if (mNoteItem!!.imageCount >= 3) 3 else 2
            binding.rvPhoto.layoutManager = GridLayoutManager(this, spanCount)
            binding.rvPhoto.addItemDecoration(
                GridItemDecoration(
                    spanCount,
                    ResourceUtils.getDimensionPixelSize(this, R.dimen.dp_5),
                    ResourceUtils.getDimensionPixelSize(this, R.dimen.dp_5)
                )
            )
            photoAdapter.submitList(mNoteItem!!.imageList)
        }
        // Redraws the comment button from the note's count, which overwrites any count set
        // earlier.
        setCommentCount(JsonUtil.toLongValue(mNoteItem!!.commentCount))
        //获取转发的正文
        var forwardNote = mNoteItem!!.getForwardData

        // Walks the forward chain to the last note, the one with no further forward, and shows
        // only that one. For example, A forwards B, which forwards C, so C is shown.
        while (forwardNote != null) {
            if (forwardNote!!.getForwardData == null) {
                originNoteItem = forwardNote
                binding.clForward.isVisible = true
                binding.tvForwardName.text = "@${forwardNote.name}"
                binding.tvForwardContent.text = forwardNote.content
                if (!forwardNote.imageList.isNullOrEmpty()) {
                    ImageLoader.loadImage(
                        this@TopicNoteActivity,
                        forwardNote.imagePreviewURL,
                        binding.ivForward
                    )
                } else {
                    ImageLoader.loadImage(
                        this@TopicNoteActivity,
                        forwardNote.avatarURL,
                        binding.ivForward
                    )
                }
            }
            forwardNote = forwardNote.getForwardData
        }
        // The enter transition resumes only after the views it maps have their content.
        startPostponedEnterTransition()
    }


    /**
     * Keeps three copies of the follow state in step: the field, mNoteItem and NoteCache under the
     * author id.
     */
    fun setConcern(concern: Boolean) {
        this.isConcern = concern
        mNoteItem!!.isConcern = concern
        NoteCache.updateConcern(userID, concern)
        DebugLog.log("正文界面： 更新${userID}  是否关注：${this.isConcern}")
    }

    @SuppressLint("SetTextI18n", "UseCompatTextViewDrawableApis")
    fun setLike(like: Boolean) {
        this.isLike = like
        binding.tvLike.compoundDrawableTintList = null
        binding.tvLike.setTextColor(
            ResourceUtils.getColor(
                this,
                if (like) R.color.red else R.color.text
            )
        )
        val top = ResourceUtils.getDrawable(
            this,
            if (like) BusinessR.drawable.ic_global_like_select else BusinessR.drawable.ic_global_like_un_select
        )
        binding.tvLike.setCompoundDrawables(top, null, null, null)
        if (!like) {
            binding.tvLike.compoundDrawableTintList = ResourceUtils.getColorStateList(this, R.color.level_5)
        }

        // Count text is produced by JsonUtil.formatCount from the current likeCount.
        binding.tvLike.text = "点赞  ${JsonUtil.formatCount(likeCount)}"
    }

    /**
     * Also writes the count into mNoteItem, so the value returned in setFinishResult stays
     * current.
     */
    fun setCommentCount(commentCount: Long) {
        this.commentCount = commentCount
        mNoteItem!!.commentCount = commentCount.toInt()
        binding.tvComment.text = "评论  ${JsonUtil.formatCount(commentCount)}"
    }

    /**
     * true restarts from the first page and sets the request flag. false requests the current
     * page, which has already been advanced past the last page accepted.
     */
    private fun setRefresh(refresh: Boolean) {
        if (refresh) {
            this.isRequesting = true // 标记开始请求
            this.page.reset() // 重置页码
        }
        requestCommentList(noteID, page.page) // 请求数据
    }

    /**
     * A single empty page returns early, so neither the page counter nor the load state changes.
     */
    private fun setResultToCommentList(result: ApiPageResult<CommentBean>?) {
        result?.data ?: return
        // 校验分页数据
        val lastPage = result.lastPage
        if (lastPage <= 1 && result.data.isEmpty()) return
        // On the first page, an empty list is filled directly. Otherwise items with an id greater
        // than the old top id go to the top, and known ids are replaced only when their like count
        // or child count differ.
        if (page.isFirst) {
            if (commentAdapter.itemCount == 0) {
                commentAdapter.submitList(result.data)
            } else {
                val topItemId = commentAdapter.items.first().id
                var commentIds = mutableListOf<Long>()
                for (newItem in result.data) {
                    if (newItem.id > topItemId) {
                        // 新数据ID大于当前第一项，说明是刷新数据，将新数据添加到首部
                        commentAdapter.add(0, newItem)
                    } else {
                        // 尝试更新已存在数据
                        // 缓存 ID 列表，避免在循环内频繁遍历 commentAdapter.items
                        if (commentIds.isEmpty()) {
                            commentIds = commentAdapter.items.map { it.id }.toMutableList()
                        }
                        val pos = commentIds.indexOf(newItem.id)
                        if (pos >= 0) {
                            val oldItem =
                                commentAdapter.items[pos]
                            val isSame =
                                oldItem.likeCount == newItem.likeCount && oldItem.child?.size == newItem.child?.size
                            if (isSame) {
                                continue
                            }
                            // 只有当数据发生变化时才更新列表中的数据
                            commentAdapter.set(pos, newItem)
                        }
                    }
                }
            }
        } else {
            // A later page keeps only ids smaller than the last shown id. For example, with last
            // id 40, the page [42, 40, 38, 35] adds 38 and 35. When the list is empty, the page is
            // dropped.
            if (commentAdapter.itemCount > 0) {
                val lastItemId = commentAdapter.items.last().id
                val validList = result.data.toMutableList()
                for (i in validList.indices.reversed()) {
                    if (validList[i].id >= lastItemId) {
                        validList.removeAt(i)
                    }
                }
                commentAdapter.addAll(validList)
            }
        }
        if (binding.rvComment.isGone) {
            binding.rvComment.visibility = View.VISIBLE
        }
        // The check uses the page number before next(), so the page equal to lastPage marks the
        // list complete.
        commentAdapterHelper.trailingLoadState = (
            if (page.page >= lastPage) LoadState.NotLoading.Complete else LoadState.NotLoading(
                false
            )
        )

        this.page.next() // 页码自增
    }

    /**
     * Flips the note like locally, adjusts likeCount, and updates the stored like-user list. On
     * unlike, the last entry of the current user is removed; on like, the current user is
     * appended.
     */
    private fun setResultToLike() {
        this.isLike = !isLike
        ToastUtils.show(if (isLike) "点赞成功" else "取消成功")
        likeCount = if (isLike) likeCount + 1 else likeCount - 1
        setLike(isLike)
        mNoteItem!!.isLike = isLike
        mNoteItem!!.likeCount = likeCount.toInt()
        val list = mNoteItem!!.getLikeUsers().toMutableList()
        if (!mNoteItem!!.isLike) {
            for (i in list.size - 1 downTo 0) {
                if (list[i].userID == AppManager.userId) {
                    list.removeAt(i)
                    break
                }
            }
        } else {
            list.add(
                LikeUser(
                    AppManager.userAvatar,
                    "", InfoManager.userInfo?.nickname.orEmpty(), AppManager.userId
                )
            )
        }
        mNoteItem!!.likeUser = JsonUtil.toJson(list)
    }

    /**
     * The serialized comments of the previous copy are carried over, so they survive when the
     * server copy replaces it.
     */
    private fun setResultToNote(result: NoteItem) {
        result.comments = mNoteItem?.comments ?: ""
        mNoteItem = result
        setLocalToNote()
    }

    /**
     * Exit mapping for a return from photo preview: the grid child whose tag equals the returned
     * "index_url" becomes the "photo" element, and the saved state is then cleared so later
     * mappings do not reuse it.
     */
    private fun setSharedElementCallback(activity: Activity) {
        ActivityCompat.setExitSharedElementCallback(activity, object : androidx.core.app.SharedElementCallback() {
            override fun onMapSharedElements(
                names: MutableList<String>?, sharedElements: MutableMap<String, View>
            ) {
                if (mReenterState != null) {
                    val imageUrl = mReenterState?.getString("index_url", "") ?: ""
                    // 返回时按图片地址找到对应的共享元素
                    val childCount = binding.rvPhoto.childCount
                    for (i in 0 until childCount) {
                        val imgView = binding.rvPhoto.getChildAt(i).findViewById<ImageFilterView>(SquareR.id.iv_photo)!!
                        if (null != imgView.tag && imgView.tag == imageUrl) {
                            DebugLog.log("所有共享元素:$sharedElements")
                            sharedElements["photo"] = imgView
                            mReenterState = null
                        }
                    }
                }
            }
        })
    }
}
