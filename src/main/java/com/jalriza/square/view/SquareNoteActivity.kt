/*
 * Shows one square note in detail: the author header, the text and images, the original post of a
 * forward chain, the like, comment, forward and concern buttons, and a paged comment list.
 * initData reads the note id, friend flag, passed NoteItem and channel from the intent and
 * registers the result launcher. initView relies on those fields, so it has to run after initData;
 * it wires the listeners, renders the passed note and its embedded comments at once, then asks
 * NoteViewModel for fresh details and the first comment page. Like, comment and concern actions go
 * through the view model and, on success, flip local state, redraw the buttons and write back into
 * mNoteItem. Leaving through setFinishResult copies comments and counts into mNoteItem, stores it
 * in NoteCache and returns it as the activity result.
 */
package com.jalriza.square.view

import drafts.CommentAdapter2 as CommentAdapter
import android.annotation.SuppressLint
import android.app.SharedElementCallback
import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.widget.ImageView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.app.ActivityOptionsCompat
import androidx.core.util.Pair
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import cache.BlockedUserCache
import com.bumptech.glide.Glide
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter4.QuickAdapterHelper
import com.chad.library.adapter4.loadState.LoadState
import com.chad.library.adapter4.loadState.trailing.TrailingLoadStateAdapter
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
import com.jalriza.common.R.color
import com.jalriza.common.R.dimen
import com.jalriza.common.manager.AppManager
import com.jalriza.corelib.http.ApiPageResult
import com.jalriza.square.R
import com.jalriza.square.data.CommentBean
import com.jalriza.square.db.entity.NoteItem
import com.jalriza.square.dialog.CommentInputDialog
import com.jalriza.square.dialog.NoteOperateDialog
import com.jalriza.square.fragment.NoteCache
import com.jalriza.square.fragment.NoteModule
import com.jalriza.square.fragment.navigateToFriendHomePage
import com.jalriza.square.viewmodel.NoteViewModel
import dagger.hilt.android.AndroidEntryPoint
import app.square.binding.ActivitySquareNoteBinding
import app.util4.JsonUtil
import jp.wasabeef.glide.transformations.RoundedCornersTransformation
import java.text.DecimalFormat
import app.util.DateFormats
import app.util.DebugLog
import app.util.ImageLoader
import app.util.ResourceUtils
import app.util.ScreenUtil
import app.util.ToastUtils
import app.util.clickRequireLogin
import app.util.requireLoginThen
import app.util.setItemChildClickRequireLogin

/**
 * Hilt entry point whose binding and view model come from the generated base; the comment list is
 * driven by commentAdapter wrapped in commentAdapterHelper, and the image grid by photoAdapter.
 */
@AndroidEntryPoint
class SquareNoteActivity :
    Hilt_SquareNoteActivity<ActivitySquareNoteBinding, NoteViewModel>() {
    /**
     * Registered in initData and used both for the friend home page and for ReleaseActivity; its
     * callback branches on result codes 102, 1001 and any other code.
     */
    private lateinit var launcher: ActivityResultLauncher<Intent>

    /**
     * 帖子数据
     */
    var mNoteItem: NoteItem? = null
    /**
     * Taken from the "Long" extra, default 0, and sent as the id for every note, comment and
     * comment list request.
     */
    var noteID = 0L
    /**
     * Author id, filled by setLocalToNote; it drives the concern request, the blocked-user check
     * in onResume and the avatar navigation.
     */
    private var userID = 0L

    // 是否点赞
    private var isLike = false

    // 是否关注
    private var isConcern = false
    /**
     * Local like counter shown on the like button; setLocalToNote loads it and setResultToLike
     * changes it by one.
     */
    private var likeCount: Long = 0
    /**
     * Local comment counter shown on the comment button and copied back into mNoteItem in
     * setFinishResult.
     */
    private var commentCount: Long = 0

    // 评论列表
    private val page = PageEntity()

    /**
     * 是否正在请求数据
     */
    var isRequesting = false
    private val df = DecimalFormat("#.#")
    /**
     * Screen height in pixels, read in initData.
     */
    var screenH = 0
    /**
     * Scroll offset of the content scroll view, saved when the comment button is tapped.
     */
    var commentScrollY = 0
    /**
     * Copy of the extras handed to onActivityReenter.
     */
    private var mReenterState: Bundle? = null

    /**
     * Value of the "String" extra; "other" shows the loading overlay and skips the shared element
     * callback, while the author and browse module names limit that callback to the content view.
     */
    private var chanelName = ""

    /**
     * 是否是好友
     */
    private var isFriend = false

    /**
     * 是否被拉黑
     */
    var isNoteShield = false
    /**
     * Built in initView around commentAdapter, with a trailing load-state footer; setLocalComments
     * and setResultToCommentList set its trailingLoadState, so it must exist before either runs.
     */
    private lateinit var commentAdapterHelper: QuickAdapterHelper
    private val commentAdapter by lazy { CommentAdapter() }
    private val photoAdapter by lazy { PhotoAdapter() }
    /**
     * Root note of the forward chain found by setLocalToNote; tapping the forward card opens it.
     */
    private var originNoteItem: NoteItem? = null
    val padding by lazy { ResourceUtils.getDimensionSize(this, dimen.dp_10) }
    /**
     * Pronoun for the fan count line: "男" gives "他", "女" gives "她", and anything else, including
     * an empty string, gives "Ta", as in "12人关注了她".
     */
    private fun getSexTag(sex: String): String {
        return when (sex) {
            "男" -> "他"
            "女" -> "她"
            else -> "Ta"
        }
    }

    /**
     * Sets three listeners: a tap on a row replies to that top-level comment, a tap on its tv_like
     * likes it, and the nested listener handles replies to and likes of child comments.
     */
    private fun initCommentAdapter() {
        commentAdapter.setOnItemClickListener { adapter, view, position ->
            requireLoginThen(supportFragmentManager) {
                val item = adapter.getItem(position)
                if (item != null) {
                    // A reply to a top-level row passes that row's id as pid and leaves vid at 0,
                    // so requestComment attaches the new reply under that parent.
                    CommentInputDialog.show(supportFragmentManager, Bundle().apply { putLong("id", noteID) }) {
                        requestComment(
                            it,
                            pid = item.id,
                            userName = item.nickname
                        )
                    }
                }
            }
        }
        commentAdapter.setItemChildClickRequireLogin(
            R.id.tv_like,
            supportFragmentManager
        ) { _, _, position ->
            if (isRequesting) return@setItemChildClickRequireLogin
            val item = commentAdapter.getItem(position)
            if (item != null) {
                requestCommentLike(
                    item.id, position
                )
            }
        }
        // For child rows pid is the parent comment id and bean is the child being answered; a null
        // bean sends vid 0 and an empty to_name.
        commentAdapter.itemChildClickListener = (object : CommentAdapter.CommentItemClickListener {
            override fun onItemClick(
                view: View,
                pid: Long,
                bean: CommentBean?
            ) {
                requireLoginThen(supportFragmentManager) {
                    CommentInputDialog.show(supportFragmentManager, Bundle().apply { putLong("id", noteID) }) {
                        requestComment(
                            it,
                            pid = pid,
                            vid = bean?.id ?: 0L,
                            userName = bean?.nickname ?: ""
                        )
                    }
                }
            }

            override fun onChildLikeClick(
                parentPos: Int,
                childPos: Int,
                parentBean: CommentBean,
                childBean: CommentBean?
            ) {
                requireLoginThen(supportFragmentManager) {
                    if (isRequesting) return@requireLoginThen
                    // The parent id is passed so that setChildLikeResult can find the child
                    // adapter keyed by that id.
                    if (childBean != null) {
                        requestCommentLike(
                            childBean.id,
                            childPos,
                            parentBean.id
                        )
                    }
                }
            }
        })
    }

    /**
     * Sets the status bar spacer and listeners, builds both lists, then renders local data and
     * starts the network requests; see the closing steps for their order.
     */
    override fun initView() {
        ImmersionBar.with(this).statusBarColor(color.color_bkg_main).statusBarDarkFont(true)
            .navigationBarColor(color.color_bkg_dialog).init()
        // The top spacer takes the status bar height.
        binding.clTop.layoutParams = ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, ScreenUtil.getStatusBarHeight(this))
        // Left click leaves through setFinishResult; right click opens NoteOperateDialog with the
        // note and shield flag, and a shield change is kept in isNoteShield so that leaving
        // returns result 104.
        binding.titleBar.setOnTitleBarListener(object : OnTitleBarListener {
            override fun onLeftClick(titleBar: TitleBar) {
                super.onLeftClick(titleBar)
                setFinishResult()
            }

            override fun onRightClick(bar: TitleBar) {
                super.onRightClick(bar)
                val bundle = Bundle().apply {
                    putSerializable("Serializable", mNoteItem)
                    putBoolean("Boolean", isNoteShield)
                }
                // 更多操作
                NoteOperateDialog.show(supportFragmentManager, bundle, object : NoteOperateDialog.Listener {
                    override fun onShieldChanged(isShield: Boolean) {
                        isNoteShield = isShield
                    }

                    override fun onCollectionChanged(noteItem: NoteItem) {}
                })
            }
        })
        // Opens the author's home page with a scene transition over avatar and name, plus both vip
        // views when the note's nick is vip; the self flag compares userID with AppManager.userId.
        binding.ivAvatar.setOnClickListener {
            val bundle = Bundle()
            bundle.putLong("Long", userID)
            val pairs = mutableListOf(
                Pair<View, String>(findViewById(R.id.iv_avatar), "avatar"),
                Pair<View, String>(findViewById(R.id.tv_name), "name")
            )
            if (mNoteItem?.isNickVip == true) {
                pairs.add(Pair<View, String>(findViewById(R.id.iv_vip), "vip"))
                pairs.add(Pair<View, String>(findViewById(R.id.tv_vip), "tv_vip"))
            }
            val options = ActivityOptionsCompat.makeSceneTransitionAnimation(this, *pairs.toTypedArray())
            navigateToFriendHomePage(this, launcher, isFriend, userID == AppManager.userId, bundle, options)
        }
        // A new top-level comment keeps pid and vid at 0, so requestComment puts the result at the
        // top of the list.
        binding.btnComment.clickRequireLogin(supportFragmentManager) {
            commentScrollY = binding.nsvContent.scrollY
            val bundle = Bundle()
            bundle.putLong("id", noteID)
            CommentInputDialog.show(supportFragmentManager, bundle) {
                requestComment(it, userName = "")
            }
        }
        // 点赞
        binding.btnLike.clickRequireLogin(supportFragmentManager) {
            requestLike(noteID)
        }
        binding.rvComment.layoutManager = LinearLayoutManager(this)
        initCommentAdapter()
        // The footer loads the next page with setRefresh(false), which keeps the current page
        // number, and isAllowLoading refuses while isRequesting is set.
        commentAdapterHelper = QuickAdapterHelper.Builder(commentAdapter)
            .setTrailingLoadStateAdapter(object :
                TrailingLoadStateAdapter.OnTrailingListener {
                override fun onFailRetry() {

                }

                override fun onLoad() {
                    setRefresh(false)
                }

                override fun isAllowLoading(): Boolean {
                    return !isRequesting
                }
            })
            .build()
        binding.rvComment.adapter = commentAdapterHelper.adapter
        // Opens the full-screen preview over every grid image, starting at the tapped position;
        // the source views are found by R.id.iv_photo inside rvPhoto.
        photoAdapter.setOnItemClickListener { _, _, position ->
            OpenImage.with(this)
                .setImageUrlList(
                    photoAdapter.items as MutableList<Any>
                    , MediaType.IMAGE
                ) // 图片地址列表
                .setClickRecyclerView(
                    binding.rvPhoto
                ) { _, _ -> R.id.iv_photo }
                .setSrcImageViewScaleType(ImageView.ScaleType.CENTER_CROP, true) // 打开前的ImageView的ScaleType
                .setClickPosition(position) // 点击后的第一个显示的位置
                .setImageShapeParams(
                    ImageShapeType.RECTANGLE, RectangleConnerRadius(15f)
                ) //设置图片的形状（圆角）
                .setOpenImageActivityCls(PhotoPreviewOwnActivity::class.java)
                .show()
        }
        binding.rvPhoto.adapter = photoAdapter
        // 共享元素 入场
        if (chanelName != "other") {
            try {
                // Maps entering shared elements by transition name: always "content", and for
                // channels other than the author and browse modules also avatar, name and
                // real_name, plus the two vip views for vip nicks.
                this.setEnterSharedElementCallback(object : SharedElementCallback() {
                    override fun onMapSharedElements(
                        names: MutableList<String>,
                        sharedElements: MutableMap<String, View>
                    ) {
                        if (chanelName != NoteModule.MODULE_AUTHOR.moduleName && chanelName != NoteModule.MODULE_BROWSE.moduleName) {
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
                })
            } catch (e: Exception) {
                // A failure to set the callback is logged and the screen opens without it.
                DebugLog.log("tryIgnore " + e.message)
            }
        }
        // Opens a new detail screen for the original note with its id and item; it is started
        // without the launcher, so no result comes back here.
        binding.clForward.setOnClickListener {
            val noteItem = originNoteItem
            if (noteItem != null) {
                val isVideo = noteItem.imageCount == 0 && noteItem.isHasVideo
                val bundle = Bundle()
                bundle.putLong("Long", noteItem.noteID)
                bundle.putSerializable("Serializable", originNoteItem)
                val intent = Intent(this, SquareNoteActivity::class.java)
                intent.putExtras(bundle)
                startActivity(intent)
            }
        }
        // Previews the single image from previewURL; a null previewURL does nothing.
        binding.ivPhoto.setOnClickListener {
            val previewURL = mNoteItem!!.previewURL
            if (previewURL != null) {
                OpenImage.with(this)
                    .setImageUrl(previewURL, MediaType.IMAGE) // 设置图片的url
                    .setClickImageView(
                        binding.ivPhoto
                    ) // 点击图片的ImageView
                    .setSrcImageViewScaleType(ImageView.ScaleType.CENTER_CROP,true) // 打开前的ImageView的ScaleType
                    .setImageShapeParams(
                        ImageShapeType.RECTANGLE, RectangleConnerRadius(15f)
                    ) //设置图片的形状（圆角）
                    .setOpenImageActivityCls(PhotoPreviewOwnActivity::class.java)
                    .show()
            }
        }
        // The concern request toggles between following and unfollowing the author, decided on the
        // server response in setResultToConcern.
        binding.btnConcern.clickRequireLogin(supportFragmentManager) {
            requestConcern(userID)
        }
        // Forwarding opens ReleaseActivity with the current note; a 102 result later refreshes the
        // forward count from NoteCache.
        binding.btnForward.clickRequireLogin(supportFragmentManager) {
            val bundle = Bundle().apply {
                putSerializable("Serializable", mNoteItem!!)
            }
            val intent = Intent(
                this,
                ReleaseActivity::class.java
            ).apply {
                putExtras(bundle)
            }
            launcher.launch(intent)
        }
        // Order: fetch fresh details asynchronously, render the passed note now, show its embedded
        // comments, then reset paging and request the first page, which setResultToCommentList
        // merges into what is shown.
        requestNote(noteID)
        DebugLog.log("开始渲染")
        setLocalToNote()
        setLocalComments()
        setRefresh(true)
    }

    /**
     * Reads the extras "Long", "Boolean", "Serializable" and "String"; a missing note leaves
     * mNoteItem null until requestNote returns.
     */
    @SuppressLint("SetTextI18n")
    override fun initData() {
        screenH = resources.displayMetrics.heightPixels
        val barColor = if (isDark()) color.bg_dark else color.white
        ImmersionBar.with(this).navigationBarColor(barColor).init()
        noteID = intent.getLongExtra("Long", 0)
        isFriend = intent.getBooleanExtra("Boolean", false)
        val note = intent.getSerializableExtra("Serializable")
        if (note != null) {
            mNoteItem = note as NoteItem
        }
        chanelName = intent.getStringExtra("String") ?: ""
        binding.clLoading.visibility = if (chanelName == "other") View.VISIBLE else View.GONE
        // After clearing, NoteCache.userNoteIds holds just one entry, mapping the author id (null
        // when no note was passed) to this note id.
        NoteCache.userNoteIds.clear()
        NoteCache.userNoteIds[mNoteItem?.userId] = noteID
        // The more menu is shown when no note was passed or the author is not the current user.
        if (mNoteItem == null || mNoteItem!!.userId != AppManager.userId) {
            binding.titleBar.setRightIcon(com.jalriza.business.R.drawable.ic_menu_more)
        }
        launcher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            when (it.resultCode) {
                // Result 102 only refreshes the forward count and button from the cached note for
                // this id.
                102 -> {
                    val data = NoteCache.noteItems[noteID]
                    if (data != null) {
                        mNoteItem?.forwardCount = data.forwardCount
                        val forwardCount = data.forwardCount
                        binding.btnForward.text = "转发  " + JsonUtil.formatIntCount(forwardCount)
                    }
                }

                // Result 1001 reloads the note details and the first comment page.
                1001 -> {
                    requestNote(noteID)
                    setRefresh(true)
                }

                else -> {
                    // Any other code adopts the cached note and, if a cached name exists for the
                    // author, shows it, falling back to the note's name or "undefine" when that
                    // name is empty.
                    val data = NoteCache.noteItems[noteID]
                    if (data != null) {
                        mNoteItem = data
                        // Other result codes adopt the cached note. The local count is taken
                        // from the cached like count.
                        likeCount = JsonUtil.toLongCount(data.likeCount)
                        setLike(mNoteItem!!.isLike)
                    }
                    val names = NoteCache.userNames[userID]
                    if (names != null) {
                        binding.tvName.text = names
                            .ifEmpty {
                                mNoteItem?.name ?: "undefine"
                            }
                    }
                }
            }
        }
    }

    /**
     * Back key presses are routed through setFinishResult and consumed so the result is always set
     * before finishing.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_DOWN
        ) {
            setFinishResult()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    private fun setFinishResult() {
        // 收起评论子回复
        val data = commentAdapter.items.also {
            // The adapter's own beans are modified, so every shown reply list is collapsed before
            // the list is serialized.
            it.forEach { t ->
                t.isShowMore = false
            }
        }
        // The serialized comments and local counts go into mNoteItem so the calling screen
        // receives the latest state.
        mNoteItem?.comments = JsonUtil.toJson(data)
        mNoteItem?.commentCount = commentCount.toInt()
        mNoteItem?.isConcern = isConcern
        if (mNoteItem != null) {
            // A shielded note returns 104 with only its id; otherwise the note is cached in
            // NoteCache and returned as 102 under "param_result_item". With no note, no result is
            // set.
            if (isNoteShield) {
                val intent = Intent().apply { putExtra("Long", mNoteItem!!.noteID) }
                setResult(
                    104,
                    intent
                )
            } else {
                NoteCache.putNoteItem(mNoteItem!!.noteID, mNoteItem!!)
                setResult(102, Intent().apply { putExtra("param_result_item", mNoteItem) })
            }
        }
        // Finishes through the shared element return transition.
        finishAfterTransition()
    }

    /**
     * 返回时候会回调
     */
    override fun onActivityReenter(resultCode: Int, data: Intent) {
        // Keeps a copy of the returned extras in mReenterState.
        super.onActivityReenter(resultCode, data)
        mReenterState = Bundle(data.extras)
    }

    override fun onResume() {
        super.onResume()
        // Finishes the screen when the author is in the blocked user cache.
        if (BlockedUserCache.getBlockedUserIds()[userID] != null) {
            finish()
        }
        // Applies any concern state NoteCache holds for the author on each resume.
        val value = NoteCache.concernStates[userID]
        if (value != null) {
            setConcern(value)
        }
    }

    /**
     * true resets paging and marks a request as running before loading; false continues from the
     * current page number.
     */
    private fun setRefresh(first: Boolean) {
        if (first) {
            page.reset()
            isRequesting = true
        }
        requestCommentList(noteID, page.page)
    }

    /**
     * Redraws the like button from the flag and the current likeCount, which callers must set
     * first; liked shows the red text and selected icon untinted, unliked the unselected icon
     * tinted level_5.
     */
    @SuppressLint("SetTextI18n")
    fun setLike(like: Boolean) {
        isLike = like
        binding.btnLike.setCompoundDrawableTintList(null)
        binding.btnLike.setTextColor(ResourceUtils.getColor(this, if (like) color.red else color.text))
        val drawable: Drawable = ResourceUtils.getDrawable(
            this,
            if (like) com.jalriza.business.R.drawable.ic_global_like_select else com.jalriza.business.R.drawable.ic_global_like_un_select
        )!!
        binding.btnLike.setCompoundDrawables(
            drawable, null, null, null
        )
        if (!like) {
            binding.btnLike.setCompoundDrawableTintList(
                ResourceUtils.getColorStateList(this, color.level_5)
            )
        }
        binding.btnLike.text = "点赞  " + JsonUtil.formatCount(likeCount)
    }

    /**
     * Keeps the flag in the field, in mNoteItem and in NoteCache; the label is highlighted from
     * index 1 to its end only when not following. mNoteItem must be set before this runs.
     */
    private fun setConcern(concern: Boolean) {
        isConcern = concern
        mNoteItem!!.isConcern = concern
        NoteCache.updateConcern(userID, concern)

        // 设置帖子关注
        val text = ResourceUtils.getString(this, if (concern) R.string.concern_highlight else R.string.concern_normal)
        binding.btnConcern.text =
            if (!concern) text.highlightColoredRange(1, text.length) else text
    }

    /**
     * Stores the count in the field and in mNoteItem, then formats it onto the comment button.
     */
    private fun setCommentCount(count: Long) {
        commentCount = count
        mNoteItem!!.commentCount = count.toInt()
        binding.btnComment.text = "评论  " + JsonUtil.formatCount(commentCount)
    }

    // 获取评论
    private fun requestCommentList(id: Long, page: Int) {
        // Sends id and page as strings; both success and failure clear isRequesting, so the footer
        // can load again.
        val param: MutableMap<String, String> = mutableMapOf()
        param["id"] = id.toString()
        param["page"] = page.toString()

        viewModel.loadNoteComments(param, {
            isRequesting = false
            setResultToCommentList(it)
        }, {
            isRequesting = false
        })
    }

    /**
     * 评论列表 结果回调
     * @param data ApiPageResult<CommentBean>?
     */
    private fun setResultToCommentList(data: ApiPageResult<CommentBean>?) {
        // Null data returns early, as does a one-page empty result; then neither the load state
        // nor the page number changes.
        if (data?.data == null) return
        val maxPage = data.lastPage
        if (maxPage <= 1 && data.data.isEmpty()) {
            return
        }
        // On the first page, an empty adapter takes the whole page; otherwise the page is merged
        // into the shown rows, assuming newest comments come first with larger ids.
        if (page.isFirst) {
            if (commentAdapter.itemCount == 0) {
                commentAdapter.submitList(data.data)
            } else {
                // Rows with an id above the top shown id are new and are inserted in order at the
                // top. Example: shown 30, 25, 20 and received 32, 31, 30 gives 32 and 31 at
                // positions 0 and 1.
                val maxId = (commentAdapter.items.first()).id
                var ids: List<Long> = emptyList()
                var insertAt = 0
                data.data.forEach { item ->
                    if (item.id > maxId) {
                        commentAdapter.add(insertAt++, item)
                    } else {
                        if (ids.isEmpty()) {
                            // The id snapshot is taken once, at the first known id, after any
                            // inserts before it, so the index found for 30 in the example is 2 and
                            // matches the adapter.
                            ids = commentAdapter.items.map { it.id }
                        }
                        val index = ids.indexOf(item.id)
                        if (index >= 0) {
                            val shownItem = commentAdapter.items[index]
                            // A known row is replaced only when its like count or number of child
                            // replies changed.
                            if (shownItem.likeCount != item.likeCount || shownItem.child.size != item.child.size) {
                                commentAdapter.set(index, item)
                            }
                        }
                    }
                }
            }
        } else {
            // Later pages drop ids at or above the last shown id before appending. Example: last
            // shown 20 and received 21, 20, 19, 18 appends 19 and 18. An empty adapter appends
            // nothing.
            if (commentAdapter.itemCount > 0) {
                val lastId: Long = commentAdapter.items.last().id
                val list = data.data.toMutableList().also { list ->
                    for (i in list.size - 1 downTo 0) {
                        if (list[i].id >= lastId) {
                            list.removeAt(i)
                        }
                    }
                }
                commentAdapter.addAll(list)
            }
        }
        if (binding.rvComment.visibility == View.GONE) binding.rvComment.visibility = View.VISIBLE
        // The footer stops when the current page reaches lastPage, for example page 3 of 3; the
        // page number advances either way.
        commentAdapterHelper.trailingLoadState =
            if (page.page >= maxPage) LoadState.None else LoadState.NotLoading(false)
        page.next()
    }

    /**
     * 评论点赞，parentID 为 0 表示父评论
     */
    fun requestCommentLike(id: Long, itemPos: Int, parentID: Long = 0) {
        // parentID 0 marks a top-level comment; local state flips only when the server reports
        // success.
        viewModel.doLikeComment(
            mapOf("id" to id.toString())
        ) {
            if (it) {
                // Top-level results use the row position in commentAdapter; child results use the
                // position inside the child adapter of that parent.
                if (parentID == 0L) {
                    // 说明当前是父评论
                    setCommentLikeResult(itemPos)
                } else {
                    //说明当前是子评论
                    setChildLikeResult(itemPos, parentID)
                }
            }
        }
    }

    /**
     * 子评论 点赞～ 结果回调
     * @param tag Int
     * @param pid Long
     */
    fun setChildLikeResult(
        tag: Int,
        pid: Long
    ) {
        // tag is the child's position inside the reply adapter stored for pid; without that
        // adapter nothing changes.
        val adapter = commentAdapter.childAdapters[pid]
        if (adapter != null) {
            val item = adapter.getItem(tag)
            if (item != null) {
                // The like flag is flipped and the count moves by one, for example a liked reply
                // with 4 likes goes to 5, then the whole reply list rebinds.
                item.isLike = !item.isLike
                item.likeCount = if (item.isLike) ++item.likeCount else --item.likeCount
                adapter.notifyDataSetChanged()
            }
        }
    }

    /**
     * 父布局评论 点赞～ 结果
     * @param tag Int
     */
    fun setCommentLikeResult(tag: Int) {
        // tag is the row position captured when the like was tapped.
        val items = commentAdapter.items
        DebugLog.log("数量：${items.size}")
        // Positions past the current list size are ignored.
        if (tag < items.size) {
            val data = items[tag]
            val like = data.isLike
            data.isLike = !like
            data.likeCount = if (!like) ++data.likeCount else --data.likeCount
            // The "notify_like" payload lets the adapter rebind only the like part of the row.
            commentAdapter.notifyItemChanged(tag, "notify_like")
        }
    }

    /**
     * 提交评论
     * @param content String
     * @param pid Long
     * @param vid Long
     * @param userName String
     */
    fun requestComment(content: String, pid: Long = 0L, vid: Long = 0L, userName: String) {
        // Sends the note id as goods_id with content, pid, vid and to_name; pid 0 with vid 0 is a
        // top-level comment.
        val param: MutableMap<String, String> = mutableMapOf()
        param["goods_id"] = noteID.toString()
        param["content"] = content
        param["pid"] = pid.toString()
        param["to_name"] = userName
        param["vid"] = vid.toString()
        // On success the count goes up by one and the list becomes visible before the new comment
        // is placed.
        viewModel.launchComment(param) { result ->
            mNoteItem!!.commentCount++
            setCommentCount(JsonUtil.toLongCount(mNoteItem!!.commentCount))
            if (binding.rvComment.visibility == View.GONE) binding.rvComment.visibility = View.VISIBLE
            try {
                // The result is converted to a CommentBean through a JSON round trip.
                val bean = Gson().fromJson(JsonUtil.toJson(result), CommentBean::class.java)
                // A top-level comment goes to position 0; a reply with pid set is added under the
                // matching parent; pid 0 with vid set changes only the count.
                if (pid == 0L && vid == 0L) {
                    // 这里可能会有异常 倒时候需要让刷新一次
                    commentAdapter.add(0, bean!!)
                    DebugLog.log("评论列表 " + JsonUtil.toJson(commentAdapter.items))
                } else if (pid != 0L) {
                    // Finds the parent row by id and stops at the first match.
                    for (t in commentAdapter.items.withIndex()) {
                        if (t.value.id == pid) {
                            // The bean goes into the parent's own child list only when that list
                            // is empty; the parent is expanded, the reply is also added to its
                            // reply adapter when one exists, and the row rebinds.
                            if (t.value.child.isEmpty()) {
                                t.value.child.add(0, bean!!)
                            }
                            t.value.isShowMore = true
                            val replyAdapter = commentAdapter.childAdapters[pid]
                            replyAdapter?.add(0, bean!!)
                            commentAdapter.notifyItemChanged(t.index)
                            break
                        }
                    }
                }
            } catch (e: Exception) {
                // Any failure while placing the comment reloads the first comment page instead.
                setRefresh(true)
            }
        }
    }

    /**
     * 帖子点赞
     * @param id Long
     */
    private fun requestLike(id: Long) {
        // setResultToLike runs only when the view model invokes this success callback.
        viewModel.likeNote(id) {
            setResultToLike()
        }
    }

    /**
     * 点赞~结果回调
     */
    private fun setResultToLike() {
        // The flag flips first, so the toast and the count change follow the new state.
        isLike = !isLike
        ToastUtils.show(if (isLike) "点赞成功" else "取消成功")
        // Example: 9 likes become 10 on liking and 8 on unliking.
        likeCount = if (isLike) ++likeCount else --likeCount
        setLike(isLike)
        // 设置回调数据
        mNoteItem!!.isLike = isLike
        // 设置回调点赞数量
        mNoteItem!!.likeCount = likeCount.toInt()
    }

    /**
     * 帖子关注
     * @param id Long
     */
    private fun requestConcern(id: Long) {
        val params: MutableMap<String, String> = mutableMapOf()
        params["user_id"] = id.toString()
        // The toast reads isConcern before it flips, so "已取消关注" appears when the author was
        // followed until now.
        viewModel.concernUser(params) { _ ->
            ToastUtils.show(if (this.isConcern) "已取消关注" else "已关注")
            setResultToConcern()
        }
    }

    /**
     * 关注~结果回调
     */
    private fun setResultToConcern() {
        // After the flip, the fan count moves by one in the same direction.
        setConcern(!isConcern)
        mNoteItem!!.fansCount += if (!isConcern) -1 else 1
        // The line shows the raw count, for example "13人关注了他", while setLocalToNote formats the
        // count first.
        val fansCount = "${mNoteItem!!.fansCount}人关注了${getSexTag(mNoteItem!!.sex.orEmpty())}"
        binding.tvContent2.text = fansCount
    }

    /**
     * Sends the note id with empty lat and lon; the loading overlay hides on success or failure.
     */
    private fun requestNote(id: Long) {
        val params: MutableMap<String, String> = mutableMapOf()
        params["id"] = id.toString()
        params["lat"] = ""
        params["lon"] = ""
        viewModel.noteDetail(
            params,
            {
                binding.clLoading.visibility = View.GONE
                setResultToNote(it)
            },
            {
                binding.clLoading.visibility = View.GONE
            }
        )
    }

    /**
     * The fresh detail replaces mNoteItem but keeps the comments string of the previous item, or
     * empty when there was none, then redraws the header.
     */
    private fun setResultToNote(result: NoteItem) {
        val comment = mNoteItem?.comments
        result.comments = comment ?: ""
        mNoteItem = result
        setLocalToNote()
    }

    @SuppressLint("SetTextI18n")
    private fun setLocalToNote() {
        try {
            // Nothing is drawn until a note exists; userID comes from the note here, so later
            // actions use the author of the note last drawn.
            val item = mNoteItem ?: return
            userID = item.userId

            // 是否是vip
            val isVip = item.isNickVip
            // 是否展示关注
            binding.btnConcern.visibility =
                if (userID != AppManager.userId) View.VISIBLE else View.GONE
            // vip 隐藏
            binding.tvVip.visibility = if (isVip) View.VISIBLE else View.GONE
            // 清空vip文字并设置背景
            binding.tvVip.text = ""
            // Non-vip nicks get a transparent background and the vip views are hidden.
            binding.tvVip.setBackgroundResource(if (isVip) com.jalriza.business.R.drawable.shape_red_corners_5 else color.transparent)
            binding.ivVip.visibility = if (isVip) View.VISIBLE else View.GONE
            binding.ivVip.setImageResource(if (isVip) com.jalriza.business.R.drawable.ic_vip_icon1 else 0)

            val avatar = item.avatarURL
            ImageLoader.loadAvatar(
                this,
                avatar,
                binding.ivAvatar
            )
            val transformation = MultiTransformation(
                CenterCrop(),
                RoundedCornersTransformation(15, 0, RoundedCornersTransformation.CornerType.ALL)
            )
            val options = RequestOptions().transform(transformation)
            Glide.with(this)
                .load(item.previewURL)
                .placeholder(binding.ivPhoto.drawable)
                .dontAnimate()
                .apply(options)
                .into(binding.ivPhoto)

            binding.tvContent.text = item.content
            binding.ivAuthenticated.setImageDrawable(
                ResourceUtils.getDrawable(
                    this,
                    if (item.isAuthenticated) com.jalriza.business.R.drawable.ic_note_author_authenticated else com.jalriza.business.R.drawable.ic_note_author_un_authenticated
                )
            )
            // Counters are reloaded from the note on every render, replacing any local changes
            // already written back into it.
            likeCount = JsonUtil.toLongCount(item.likeCount)
            commentCount = (mNoteItem?.commentCount ?: 0).toLong()
            binding.btnComment.text = "评论  " + JsonUtil.formatCount(commentCount)
            setLike(item.isLike)
            setConcern(item.isConcern)
            // Shows noteName, or name when noteName is empty.
            binding.tvName.text = mNoteItem?.noteName?.ifEmpty { mNoteItem?.name }
            val nameColor = getVipNickColor(isVip)
            binding.tvName.setTextColor(nameColor)
            // Province with "省" removed, for example "广东省" gives "广东", and "-" when empty.
            binding.tvLocation.text =
                "发布于 " + (item.localProvince.replace("省", "").ifEmpty { "-" })
            binding.btnForward.text = "转发  " + JsonUtil.formatIntCount(item.forwardCount)
            // item.time is in seconds and is multiplied by 1000 for the millisecond formatter.
            val time = DateFormats.format(item.time * 1000, DateFormats.MINUTE_DATE_TIME)
            binding.tvTime.text = time
            val fansCount = "${JsonUtil.formatCount(item.fansCount.toLong())}人关注了${getSexTag(item.sex.orEmpty())}"
            binding.tvContent2.text = fansCount
            // One image without video shows the card with ivPhoto; two or more images show the
            // card with the grid; with a video the card is hidden.
            binding.clItem.visibility =
                if (!item.isHasVideo && item.imageCount > 0) View.VISIBLE else View.GONE
            binding.ivPhoto.visibility =
                if (((item.isHasVideo || item.imageCount > 1))) View.GONE else View.VISIBLE
            binding.rvPhoto.visibility =
                if (item.imageCount > 1) View.VISIBLE else View.GONE
            // 设置图片列表
            if (binding.rvPhoto.visibility == View.VISIBLE && photoAdapter.itemCount == 0) {
                // The grid is built only while photoAdapter is empty, so a second render after the
                // detail request adds no second decoration; three or more images use 3 columns,
                // otherwise 2.
                val spanCount = if (item.imageCount >= 3) 3 else 2
                binding.rvPhoto.layoutManager = GridLayoutManager(this, spanCount)
                binding.rvPhoto.addItemDecoration(
                    GridItemDecoration(
                        spanCount,
                        ResourceUtils.getDimensionSize(this, dimen.dp_5),
                        ResourceUtils.getDimensionSize(this, dimen.dp_5)
                    )
                )
                photoAdapter.submitList(item.imageList)
            }
            // 查找最初被转发的帖子
            var forwardData: NoteItem? = item.getForwardData
            // Walks the forward chain to the note that forwards nothing, which is the original
            // post.
            while (forwardData != null) {
                if (forwardData.getForwardData == null) {
                    originNoteItem = forwardData
                    binding.clForward.visibility = View.VISIBLE
                    binding.tvForwardName.text = "@" + forwardData.name
                    binding.tvForwardContent.text = forwardData.content
                    // The original note shows its image preview when it has images, else its
                    // author's avatar.
                    if (!forwardData.imageList.isNullOrEmpty()) {
                        ImageLoader.loadImage(
                            this, forwardData.imagePreviewURL, binding.ivForwardAvatar
                        )
                    } else {
                        ImageLoader.loadImage(
                            this, forwardData.avatarURL, binding.ivForwardAvatar
                        )
                    }

                    break
                }
                forwardData = forwardData.getForwardData
            }

            // 恢复共享元素动画
            startPostponedEnterTransition()
        } catch (e: Exception) {
            // Any failure while rendering is logged and leaves the views as they were.
            DebugLog.log("tryIgnore " + e.message)
        }
    }

    /**
     * Shows the comments embedded in the passed note before the network page arrives.
     */
    private fun setLocalComments() {
        val comments = mNoteItem?.commentList
        if (!comments.isNullOrEmpty()) {
            binding.rvComment.visibility = View.VISIBLE
            // Marking a request as running keeps the footer and like taps idle until the following
            // first-page request returns.
            isRequesting = true
            commentAdapter.submitList(comments)
            commentAdapterHelper.trailingLoadState = LoadState.NotLoading(false)
        }
    }
}
