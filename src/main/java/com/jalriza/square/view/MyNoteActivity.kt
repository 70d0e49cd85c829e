/*
 * Shows the detail screen for one note. It first draws the NoteItem passed in the intent, then
 * redraws with the server copy when requestNote returns. Comments are paged five at a time into a
 * list with a trailing loader. Likes, comments, replies, deletion and visible-range changes go
 * through NoteViewModel and update mNoteItem and the adapters in place. Shared state drives the
 * flow: mNoteItem is the current note, userID comes from it in setLocalToNote, isRequesting blocks
 * overlapping comment loads, and popupShowMap records whether the like/comment popup is open. On
 * exit, setFinishResult caches the note in NoteCache and returns it with result code 102, and the
 * launcher callback reads NoteCache back when a child screen returns.
 */
package com.jalriza.square.view

import com.jalriza.square.data.NoteVisibleUser
import android.annotation.SuppressLint
import android.app.Activity
import android.app.SharedElementCallback
import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.drawable.BitmapDrawable
import android.os.Bundle
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.PopupWindow
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.constraintlayout.utils.widget.ImageFilterView
import androidx.core.app.ActivityCompat
import androidx.core.app.ActivityOptionsCompat
import androidx.core.util.Pair
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.QuickAdapterHelper
import com.chad.library.adapter4.loadState.LoadState
import com.chad.library.adapter4.loadState.trailing.TrailingLoadStateAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.flyjingfish.openimagelib.beans.RectangleConnerRadius
import com.flyjingfish.openimagelib.enums.ImageShapeType
import com.flyjingfish.openimagelib.enums.MediaType
import com.google.gson.Gson
import com.gyf.immersionbar.ImmersionBar
import com.hjq.bar.OnTitleBarListener
import com.hjq.bar.TitleBar
import com.jalriza.business.adapter.PhotoAdapter
import com.jalriza.business.data.PageEntity
import com.jalriza.business.ext.getVipCommentColor
import com.jalriza.business.ext.getVipNickColor
import com.jalriza.business.ext.showRemindDialog
import com.jalriza.business.help.EmojiHelp
import com.jalriza.business.util.SelectUtils
import com.jalriza.business.widget.FlowLayoutManager
import com.jalriza.business.widget.GridItemDecoration
import com.flyjingfish.openimagelib.OpenImage
import com.jalriza.business.widget.openImage.PhotoPreviewOwnActivity
import com.jalriza.common.manager.AppManager
import com.jalriza.corelib.http.ApiPageResult
import com.jalriza.square.R
import com.jalriza.square.data.CommentBean
import com.jalriza.square.db.entity.LikeUser
import com.jalriza.square.db.entity.NoteItem
import com.jalriza.square.dialog.CommentInputDialog
import com.jalriza.square.dialog.CommentInputDialog.CommentListener
import com.jalriza.square.dialog.NoteVisibleRangeSettingDialog
import com.jalriza.square.dialog.NoteVisibleRangeSettingDialog.VisibleRangeListener
import com.jalriza.square.fragment.NoteCache
import com.jalriza.square.fragment.ReleasePopupHelper
import com.jalriza.square.fragment.navigateToFriendHomePage
import com.jalriza.square.viewmodel.NoteViewModel
import dagger.hilt.android.AndroidEntryPoint
import jp.wasabeef.glide.transformations.RoundedCornersTransformation
import kotlinx.coroutines.launch
import app.square.binding.ActivityMyNoteBinding
import app.square.binding.LikeCommentItemBinding
import app.square.binding.NoteMoreBinding
import app.square.repository.SquareRepository
import app.util.DateFormats
import app.util.DebugLog
import app.util.ImageLoader
import app.util.OutlineHelper
import app.util.ResourceUtils
import app.util.ToastUtils
import app.util.clickThrottle
import app.util4.JsonUtil
import java.text.DecimalFormat
import java.util.LinkedHashMap
import com.jalriza.business.R as BusinessR
import com.jalriza.common.R as CommonR

/**
 * Description: 笔记详情
 */
@AndroidEntryPoint
class MyNoteActivity : Hilt_MyNoteActivity<ActivityMyNoteBinding, NoteViewModel>() {
    /**
     * Comment paging state. requestCommentList sends time "0" while page.page is 1,
     * setResultToCommentList decides between replacing and appending the list from it, and
     * page.next() runs after each handled batch.
     */
    private val page = PageEntity()
    private val df = DecimalFormat("#.#")
    /**
     * Holds the extras copied in onActivityReenter. The exit shared-element callback reads
     * "index_url" from it and sets it back to null once a matching photo view is found.
     */
    private var mReenterState: Bundle? = null

    /**
     * Lazily created user-id to display-name map. Comment rows use a non-empty entry here in place
     * of the server nickname or toName.
     */
    private val friends: Map<Long, String> by lazy { LinkedHashMap<Long, String>() }
    /**
     * Read from the intent's "Boolean" extra and passed to navigateToFriendHomePage when the
     * author avatar is tapped.
     */
    private var isFriend: Boolean = false
    /**
     * Author id of the current note, copied from mNoteItem in setLocalToNote. It is compared with
     * AppManager.userId to show author-only controls, and stays 0 until setLocalToNote runs with a
     * non-null note.
     */
    private var userID = 0L
    /**
     * Read from the intent's "Long" extra with default 0. It keys every note, comment, like and
     * delete request and the NoteCache lookup in the launcher callback.
     */
    private var noteID = 0L

    /**
     * Parsed from the note's likeCount in setLocalToNote. The launcher callback moves it by one
     * based on the cached isLike.
     */
    private var likeCount = 0L
    private var mNoteItem: NoteItem? = null
    /**
     * Display height in pixels taken in initData. replyComment subtracts the keyboard height from
     * it to find the lowest visible screen y.
     */
    private var screenH = 0

    private val avatarAdapter by lazy { AvatarAdapter() }
    private val commentAdapter by lazy { CommentAdapter() }
    /**
     * True while a comment page request is in flight, and the trailing loader's onLoad returns
     * early while it is set. setLocalComments also sets it; the following setRefresh request
     * clears it in either callback.
     */
    private var isRequesting = false
    private val photoAdapter: PhotoAdapter by lazy { PhotoAdapter() }
    /**
     * Created on the first createNoteMorePop call and reused afterwards. Only its content view is
     * swapped on later calls.
     */
    private var morePopup: PopupWindow? = null
    /**
     * Wraps commentAdapter with a trailing load-state footer. It is built in initView and must
     * exist before setResultToCommentList assigns trailingLoadState.
     */
    private lateinit var commentAdapterHelper: QuickAdapterHelper
    /**
     * Set from the "Boolean" extra of a child result with code 102, and returned unchanged to the
     * caller by setFinishResult.
     */
    private var hasRelease: Boolean = false
    /**
     * Registered in initData. The friend home page, location screen and release popup are launched
     * through it, so their results reach the callback there.
     */
    internal lateinit var launcher: ActivityResultLauncher<Intent>

    /**
     * Used for the left, top and right padding of noteRecycler whenever replyComment changes its
     * bottom padding for the keyboard.
     */
    val padding: Int by lazy {
        ResourceUtils.getDimensionSize(this, CommonR.dimen.dp_0)
    }

    /**
     * scrollContainer position saved before the comment input opens. replyComment's onDismiss
     * scrolls back to it.
     */
    var commentScrollY = 0

    /**
     * Shows the like/comment popup so its right edge sits one anchor width left of parentView,
     * centred vertically on it. Example: anchor at x 900, width 60, height 60, top 1000, popup 300
     * by 100 gives x = 900 - 300 - 60 = 540 and y = 1000 - (100 - 60) / 2 = 980. The like label
     * and icon follow isLike. Either action runs its callback, marks the note closed in
     * popupShowMap and dismisses.
     */
    @SuppressLint("ClickableViewAccessibility", "UseCompatTextViewDrawableApis")
    private fun createNoteMorePop(
        parentView: View, isLike: Boolean,
        noteID: Long, offset: Int = 0, onLike: () ->
        Unit,
        onComment: () -> Unit
    ) {
        val inflater = LayoutInflater.from(this)
        var colorStateList: ColorStateList? = null
        val noteMoreDialog = NoteMoreBinding.inflate(inflater, null, false)
        // The window, its outside-touch setting and its touch interceptor are set up only on the
        // first call. Later calls reuse the same window with new content.
        if (morePopup == null) {
            morePopup = PopupWindow(
                noteMoreDialog.root,
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            morePopup?.apply {
                isOutsideTouchable = true// 设置空白处是否可以消失
                // A non-null background is what lets PopupWindow dismiss on outside touches on
                // older platform versions.
                setBackgroundDrawable(BitmapDrawable())
                animationStyle = BusinessR.style.popup_window_anim
                // Event coordinates here are relative to the popup. A touch left of it, above it
                // or below its measured height counts as outside, and every popupShowMap entry is
                // set to false so the next levelIcon tap opens the popup again. Returning false
                // lets the window handle the touch as usual.
                setTouchInterceptor { _, event ->
                    noteMoreDialog.root.measure(0, 0)
                    val measureHeight: Int = noteMoreDialog.root.measuredHeight
                    val measureWidth: Int = noteMoreDialog.root.measuredWidth

                    val x = event?.x
                    val y = event?.y
                    DebugLog.debug("点击位置: $x $y   pop宽高 $measureWidth")
                    //事件的位置与pop的位置判断
                    if ((event?.x ?: 0f) <= 0 || (event?.y ?: 0f) <= 0 || (event?.y
                            ?: 0f) > measureHeight
                    ) {
                        for (entry in popupShowMap.entries) {
                            popupShowMap[entry.key] = false
                        }
                    }

                    false
                }
            }
        }
        // Like icon chosen by the current state. setCompoundDrawables draws with the drawable's
        // own bounds, which is why bounds of 40 by 46 pixels are set first.
        val drawable = ResourceUtils.getDrawable(
            this,
            if (isLike) BusinessR.drawable.ic_global_like_select else BusinessR.drawable.ic_global_like_un_select
        )
        val width = 40;
        val height = 46;
        drawable?.setBounds(0, 0, width, height)
        noteMoreDialog.tvLike.setCompoundDrawables(drawable, null, null, null)
        // With isLike the tint list is colorStateList, which is null at this point, so no tint is
        // applied. Otherwise the icon is tinted white.
        noteMoreDialog.tvLike.compoundDrawableTintList =
            if (isLike) colorStateList else ResourceUtils.getColorStateList(this, CommonR.color.white)
        noteMoreDialog.tvLike.text = if (isLike) "取消" else "赞"
        noteMoreDialog.tvLike.setOnClickListener {
            onLike.invoke()
            popupShowMap[noteID] = false
            morePopup?.dismiss()
        }
        noteMoreDialog.tvComment.setOnClickListener {
            onComment.invoke()
            popupShowMap[noteID] = false
            morePopup?.dismiss()
        }
        // Content is replaced on every call, so a reused window always shows the like state passed
        // in this time.
        morePopup?.contentView = noteMoreDialog.root
        // measure(0, 0) uses unspecified specs, so the measured size is the wrap-content size used
        // for the x and y placement below.
        noteMoreDialog.root.measure(0, 0)
        val measuredHeight: Int = noteMoreDialog.root.measuredHeight
        val measuredWidth: Int = noteMoreDialog.root.measuredWidth
        val loc = IntArray(2)
        parentView.getLocationOnScreen(loc)
        val x: Int = loc[0] - measuredWidth - parentView.width
        val y: Int = loc[1] - (measuredHeight - parentView.height) / 2
        morePopup?.showAtLocation(parentView, Gravity.NO_GRAVITY, x, y)
        // Marks the popup open for this note, so the next levelIcon tap takes the close branch.
        popupShowMap[noteID] = true
    }

    /**
     * Maps a note id to whether its popup is showing. levelIcon reads it to toggle, and the
     * popup's action clicks and outside touches reset it.
     */
    private var popupShowMap: MutableMap<Long, Boolean> = LinkedHashMap()
    /**
     * Reads the intent extras "Long", "Boolean" and "Serializable", then registers launcher. The
     * screen height and system bar colours are set here before initView runs.
     */
    override fun initData() {
        val displayMetrics = resources.displayMetrics
        screenH = displayMetrics.heightPixels
        ImmersionBar.with(this).statusBarColor(CommonR.color.bg)
            .navigationBarColor(if (isDark()) CommonR.color.bg_dark else CommonR.color.white)
            .statusBarDarkFont(false)
            .init()
        noteID = intent.getLongExtra("Long", 0L)
        isFriend = intent.getBooleanExtra("Boolean", false)
        // The cast assumes the serializable extra is a NoteItem. Without the extra, mNoteItem
        // stays null until the detail request succeeds.
        val note = intent.getSerializableExtra("Serializable")
        if (note != null) {
            mNoteItem = note as NoteItem
        }
        // Runs whenever a screen started through launcher returns. If NoteCache has this note, it
        // becomes mNoteItem and likeCount moves by one: cached liked adds one (10 becomes 11), not
        // liked subtracts one. A record cached for the author replaces the description text,
        // falling back to the note name when the record's text is empty.
        launcher = this.registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            NoteCache.noteItems[noteID]?.let { value ->
                mNoteItem = value
                val isLike = value.isLike
                likeCount = if (isLike) likeCount + 1 else likeCount - 1
            }
            NoteCache.noteRecords[userID]?.let {
                binding.descriptionText.text = it.toString().ifEmpty { mNoteItem?.name ?: "undefine" }
            }
            // 102 is the same result code setFinishResult sends, so a returning note screen hands
            // back its hasRelease flag.
            if (it.resultCode == 102) {
                val data = it.data
                hasRelease = data?.getBooleanExtra("Boolean", false) ?: false
            }
        }
    }

    /**
     * Wires every click handler and adapter, then starts the async detail request, draws the
     * intent copy, shows embedded comments and loads the first comment page, in that order.
     */
    override fun initView() {
        binding.titleBar.setOnTitleBarListener(object : OnTitleBarListener {
            override fun onLeftClick(titleBar: TitleBar) {
                super.onLeftClick(titleBar)
                setFinishResult()
            }
        })
        //头像
        binding.ivAvatar.setOnClickListener {
            val param = Bundle().apply {
                putLong("Long", userID)
            }
            val list: MutableList<Pair<View, String>> = mutableListOf()
            list.add(Pair(findViewById<View>(R.id.iv_avatar), "avatar"))
            list.add(Pair(findViewById<View>(R.id.tv_name), "name"))
            if (mNoteItem?.isNickVip ?: false) {
                list.add(Pair(findViewById<View>(R.id.iv_vip), "vip"))
                list.add(Pair(findViewById<View>(R.id.tv_vip), "tv_vip"))
            }
            val options: ActivityOptionsCompat = ActivityOptionsCompat.makeSceneTransitionAnimation(
                this,
                *list.toTypedArray()
            )
            val isMine = userID == AppManager.userId
            navigateToFriendHomePage(this, launcher, isFriend, isMine, param, options)
        }
        binding.tvInput.setOnClickListener {
            firstComment()
        }
        //图片预览
        photoAdapter.setOnItemClickListener { adapter, _, position ->
            OpenImage.with(this)
                .setImageUrlList(photoAdapter.items, MediaType.IMAGE)
                .setClickRecyclerView(binding.rvPhoto) { _, _ -> R.id.iv_photo }
                .setSrcImageViewScaleType(ImageView.ScaleType.CENTER_CROP, true)
                .setClickPosition(position)
                .setImageShapeParams(
                    ImageShapeType.RECTANGLE,
                    RectangleConnerRadius(15f)
                )
                .setOpenImageActivityCls(PhotoPreviewOwnActivity::class.java)
                .show()
        }
        binding.rvPhoto.adapter = photoAdapter
        //转发
        binding.clForward.setOnClickListener {
            // Opens a new instance of this screen for the deepest forwarded note. It uses
            // startActivity rather than launcher, so no result from that screen is handled here.
            val imageItem = originNoteItem
            if (imageItem != null) {
                val param = Bundle().apply {
                    putLong("Long", imageItem.noteID)
                    putSerializable("Serializable", imageItem)
                }
                val intent = Intent(this, MyNoteActivity::class.java)
                intent.putExtras(param)
                startActivity(intent)
            }
        }
        //图片预览
        binding.ivPhoto.setOnClickListener {
            // mNoteItem must be set here, since the !! throws when no note has been loaded.
            val previewURL = mNoteItem!!.previewURL
            if (previewURL != null) {
                OpenImage.with(this)
                    .setImageUrl(previewURL, MediaType.IMAGE)
                    .setClickImageView(binding.ivPhoto)
                    .setSrcImageViewScaleType(ImageView.ScaleType.CENTER_CROP, true)
                    .setImageShapeParams(
                        ImageShapeType.RECTANGLE,
                        RectangleConnerRadius(15f)
                    )
                    .setOpenImageActivityCls(PhotoPreviewOwnActivity::class.java)
                    .show()
            }
        }

        // Opens the map screen only when both latitude and longitude are non-empty strings;
        // otherwise a toast is shown.
        binding.clLocation.setOnClickListener {
            val latitude = mNoteItem?.latitude
            val longitude = mNoteItem?.longitude
            if (!latitude.isNullOrEmpty() && !longitude.isNullOrEmpty()) {
                val intent = Intent(this, LocationNoteActivity::class.java)
                intent.putExtra("Serializable", mNoteItem)
                launcher.launch(intent)
            } else {
                ToastUtils.showAppToast("获取定位失败!")
            }
        }
        //点赞
        val flowLayoutManager = FlowLayoutManager(12, 2)
        flowLayoutManager.setAutoMeasureEnabled(true)
        // commentRecycler holds the like avatars through avatarAdapter, laid out by the flow
        // manager.
        binding.commentRecycler.layoutManager = flowLayoutManager
        // Tapping a like avatar opens that user's page with isFriend false and no transition
        // options.
        avatarAdapter.setOnItemClickListener { adapter, view, position ->
            val item = avatarAdapter.getItem(position)
            if (item != null) {
                val currentId = item.userID == AppManager.userId
                val param = Bundle().apply {
                    putLong("Long", item.userID)
                }
                navigateToFriendHomePage(this, launcher, false, currentId, param)
            }
        }
        binding.commentRecycler.adapter = avatarAdapter
        commentAdapterHelper = QuickAdapterHelper.Builder(commentAdapter)
            .setTrailingLoadStateAdapter(object : TrailingLoadStateAdapter.OnTrailingListener {
                override fun onFailRetry() {
                }

                // Called when the list nears its end. It is ignored while a request is running,
                // which avoids asking twice with the same time cursor.
                override fun onLoad() {
                    if (isRequesting) return
                    DebugLog.debug("触发了")
                    setRefresh()
                }
            })
            .build()
        binding.noteRecycler.adapter = commentAdapterHelper.adapter
        //评论
        commentAdapter.setOnItemClickListener { adapter, view, position ->
            val item = commentAdapter.getItem(position)
            if (item != null) {
                binding.tvInput.visibility = View.GONE
                if (item.pid == 0) {
                    replyComment(item.id.toInt(), 0, item.nickname, view)
                } else {
                    val firstId = item.pid
                    replyComment(firstId, item.id.toInt(), item.nickname, view)
                }
            }

        }

        // Deletes only after the user confirms the dialog, and requestDeleteNote finishes the
        // screen on success.
        binding.tvDelete.setOnClickListener {
            showRemindDialog(
                "删除",
                "是否要删除此帖子，删除后不可恢复！",
                "确定", false, {
                    requestDeleteNote(noteID)
                }, null)
        }
        // Toggles the popup for this note. When the map says it is open, only the flag is cleared
        // and the popup's outside-touch dismissal closes the window. Otherwise it opens with the
        // current like state, and the actions call requestLike or firstComment.
        binding.levelIcon.setOnClickListener { view ->
            if (popupShowMap[noteID] == true) {
                popupShowMap[noteID] = false
            } else {
                mNoteItem?.let {
                    val currentNoteId = it.noteID
                    createNoteMorePop(
                        view,
                        mNoteItem!!.isLike,
                        currentNoteId,
                        0,
                        {
                            requestLike(currentNoteId)
                        },
                        {
                            firstComment()
                        }
                    )
                }
            }
        }
        binding.editButton.setOnClickListener {
            // The release helper hands back an Intent, which is launched through launcher so a
            // code-102 result can set hasRelease.
            ReleasePopupHelper.showPopup(this, it, true) {
                launcher.launch(it)
            }
        }
        try {
            // On entry, the shared element named "content" is mapped to tvContent, replacing
            // whatever view the system matched for that name.
            setEnterSharedElementCallback(object : SharedElementCallback() {
                override fun onMapSharedElements(
                    names: MutableList<String>,
                    sharedElements: MutableMap<String, View>
                ) {
                    sharedElements["content"] = binding.tvContent
                }
            })
        } catch (e: Exception) {
            DebugLog.debug("tryIgnore ${e.message}")
        }
        // requestNote is async, so setLocalToNote draws the intent copy right away and sets
        // userID, which the back button check below needs.
        requestNote(noteID)//获取笔记详情
        setLocalToNote()
        setLocalComments()
        setRefresh()
        val backButton = binding.backButton
        // Shown only to the author. It is decided once from userID, which is still 0 if the intent
        // carried no note.
        backButton.visibility = if (userID != AppManager.userId) View.GONE else View.VISIBLE
        backButton.clickThrottle {
            //设置可见范围
            showVisibleRangeSettingDialog()
        }
        val ivPartVisible = binding.ivPartVisible
        ivPartVisible.clickThrottle {
            //设置可见范围
            showVisibleRangeSettingDialog()
        }
    }

    /**
     * Copies the returning activity's extras so the exit shared-element callback can find the
     * photo view that matches "index_url".
     */
    override fun onActivityReenter(resultCode: Int, data: Intent) {
        super.onActivityReenter(resultCode, data)
        mReenterState = Bundle(data.extras)
    }

    /**
     * The back key goes through setFinishResult, so the caller gets code 102 with the updated note
     * and NoteCache is refreshed, the same as the title bar's back action.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_DOWN) {
            setFinishResult()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    /**
     * Opens the input for a top-level comment on this note. The scroll position is saved first. On
     * send, requestComment uses pid and vid of 0 and an empty to_name; on dismiss, only the input
     * bar is shown again and scroll is not restored.
     */
    internal fun firstComment() {
        binding.tvInput.visibility = View.GONE
        commentScrollY = binding.scrollContainer.scrollY
        val extra = Bundle()
        extra.putLong("id", noteID)
        CommentInputDialog.show(
            supportFragmentManager,
            extra,
            object : CommentListener {
                override fun onResult(value: String) {
                    requestComment(value, userName = "")
                }

                override fun onDismiss() {
                    super.onDismiss()
                    binding.tvInput.visibility = View.VISIBLE
                }
            }
        )
    }

    //评论
    private fun replyComment(
        firstId: Int, secondId: Int, userName: String,
        anchorView: View
    ) {
        // Opens the input for a reply and keeps the tapped row visible above the keyboard. firstId
        // and secondId become the pid and vid of the request, and onDismiss removes the padding
        // and restores the saved scroll.
        val param = Bundle()
        param.putLong("id", noteID)
        CommentInputDialog.show(supportFragmentManager, param, object : CommentListener {
            // The lowest visible y is screenH minus keyboardHeight. If the tapped row's tv_content
            // bottom falls below it, noteRecycler gets bottom padding equal to the keyboard height
            // so there is room to scroll, and the container scrolls by the row's top plus the text
            // height minus that limit. Example: screenH 2400, keyboard 900, limit 1500, text top
            // 1400, height 200, row top 1380; 1600 > 1500, so it scrolls by 1380 + 200 - 1500 =
            // 80.
            override fun onKeyBoardHeight(keyboardHeight: Int, isShown: Boolean) {
                if (!isShown) {
                    commentScrollY = binding.scrollContainer.scrollY
                }
                binding.tvInput.visibility = View.GONE
                DebugLog.debug("当前滚动位置 $commentScrollY")
                // Every comment row must contain tv_content, or the !! throws.
                val textView = anchorView.findViewById<View>(R.id.tv_content)!!
                val measuredHeight = textView.measuredHeight
                val loc = IntArray(2)
                textView.getLocationOnScreen(loc)
                val anchorLoc = IntArray(2)
                anchorView.getLocationOnScreen(anchorLoc)
                val screenHeight = screenH - keyboardHeight
                val location = JsonUtil.toJson(anchorLoc)
                DebugLog.debug(
                    "当前Item的 坐标  $location  屏幕高度 $screenHeight  整个item 高度 ${
                        textView.measuredHeight
                    }"
                )
                //超过键盘高度
                if (loc[1] + measuredHeight > screenHeight) {
                    binding.noteRecycler.setPadding(padding, padding, padding, keyboardHeight)
                    binding.scrollContainer.requestLayout()
                    lifecycleScope.launch {
                        binding.scrollContainer.smoothScrollBy(
                            0,
                            anchorLoc[1] + textView.measuredHeight - screenHeight
                        )
                    }
                } else {
                    // When the text already fits above the keyboard, the padding and scroll are
                    // applied only when the keyboard is being shown.
                    if (isShown) {
                        binding.noteRecycler.setPadding(padding, padding, padding, keyboardHeight)
                        binding.scrollContainer.requestLayout()
                        binding.scrollContainer.smoothScrollBy(
                            0,
                            anchorLoc[1] + measuredHeight - screenHeight
                        )
                    }
                }
            }

            override fun onComment(
                noteId: Long,
                replyId: Long,
                content: String,
                toName: String
            ) {
                super.onComment(noteId, replyId, content, toName)
            }

            // Sends the reply under its thread ids, with the tapped comment's nickname as to_name.
            override fun onResult(value: String) {
                requestComment(value, firstId.toLong(), secondId.toLong(), userName)
            }

            // Removes the keyboard padding and returns to the position saved in commentScrollY.
            override fun onDismiss() {
                super.onDismiss()
                binding.tvInput.visibility = View.VISIBLE
                lifecycleScope.launch {
                    binding.noteRecycler.setPadding(padding, padding, padding, 0)
                    binding.scrollContainer.scrollTo(0, commentScrollY)
                }
            }
        })
    }

    //评论
    private fun requestComment(
        content: String,
        firstCommentId: Long = 0L,
        secondCommentId: Long = 0L,
        userName: String
    ) {
        // goods_id carries the note id, pid the top-level comment, vid the replied-to comment and
        // to_name the replied-to nickname; a top-level comment sends 0 for both ids. On success
        // the server value is converted to a CommentBean and inserted at the top. If any step
        // throws, the list is cleared and reloaded.
        val params: MutableMap<String, String> = LinkedHashMap()
        params["goods_id"] = noteID.toString()
        params["content"] = content
        params["pid"] = firstCommentId.toString()
        params["to_name"] = userName// 回复评论昵称
        params["vid"] = secondCommentId.toString()
        viewModel.launchComment(params) {
            try {
                binding.clLikeComment.visibility = View.VISIBLE
                binding.clComment.visibility = View.VISIBLE
                // Round-trips the callback value through Gson JSON, so it maps onto CommentBean by
                // field names whatever its runtime type.
                val jsonObject = Gson().toJson(it)
                val bean = Gson().fromJson(jsonObject, CommentBean::class.java)
                commentAdapter.add(0, bean)
            } catch (e: Exception) {
                commentAdapter.submitList(emptyList())
                setRefresh()
            }
        }
    }

    /**
     * Sets the busy flag before the request so onLoad cannot start a second one; both callbacks of
     * requestCommentList clear it.
     */
    private fun setRefresh() {
        isRequesting = true
        requestCommentList(noteID)
    }

    //评论列表
    private fun requestCommentList(noteID: Long) {
        // Cursor paging: the first page sends time "0", and later pages send the createTime of the
        // last loaded comment, 5 at a time. Example: last item createTime 1234 gives time "1234".
        val params: MutableMap<String, String> = LinkedHashMap()
        params["id"] = noteID.toString()
        val last =
            if (page.page == 1) "0" else commentAdapter.getItem(commentAdapter.itemCount - 1)?.createTime.toString()
        params["time"] = last
        params["limit"] = "5"
        viewModel.loadNoteComments5(params, {
            isRequesting = false
            setResultToCommentList(it)
        }, {
            isRequesting = false
        })
    }

    /**
     * Returns early when both the list and the batch are empty, leaving the sections hidden and
     * the page not advanced. Page 1 replaces the list, including any comments embedded in the
     * note; later pages append. An empty batch sets LoadState.None to stop the trailing loader;
     * otherwise NotLoading(false) keeps it able to load more.
     */
    private fun setResultToCommentList(result: ApiPageResult<CommentBean>) {
        val data = result.data
        if (commentAdapter.items.isEmpty() && data.isEmpty()) return
        binding.clComment.visibility = View.VISIBLE
        binding.clLikeComment.visibility = View.VISIBLE
        if (page.page == 1) {
            commentAdapter.submitList(result.data)
        } else {
            DebugLog.debug("当前页码:${page.page}")
            commentAdapter.addAll(result.data)
        }
        commentAdapterHelper.trailingLoadState =
            if (data.isEmpty()) LoadState.None else LoadState.NotLoading(false)
        page.next()
    }

    /**
     * Draws everything from mNoteItem. It runs first for the intent copy and again for the server
     * copy, and returns at once when there is no note. Delete and the partial-visibility icon
     * appear only for the author, the icon only when visibleRang is non-zero.
     */
    @SuppressLint("SetTextI18n")
    private fun setLocalToNote() {
        if (mNoteItem == null) return
        binding.tvDelete.visibility =
            if (mNoteItem!!.userId == AppManager.userId) View.VISIBLE else View.GONE
        OutlineHelper.applyRoundRectOutline(150f, binding.tvInput)
        userID = mNoteItem!!.userId
        DebugLog.debug("可见状态 ${mNoteItem!!.visibleRang}")
        binding.ivPartVisible.visibility =
            if (userID == AppManager.userId && mNoteItem!!.visibleRang != 0) View.VISIBLE else View.GONE
        val currentIsNickVip = mNoteItem!!.isNickVip
        binding.levelText.visibility = if (currentIsNickVip) View.VISIBLE else View.GONE
        // The level badge has no text; for a VIP it shows the red rounded background, otherwise it
        // is hidden and transparent.
        binding.levelText.text = ""
        binding.levelText.setBackgroundResource(if (currentIsNickVip) BusinessR.drawable.shape_red_corners_5 else CommonR.color.transparent)
        // 设置VIP图标的可见性和图片资源
        binding.moreIcon.run {
            visibility = if (currentIsNickVip) View.VISIBLE else View.GONE
            setImageResource(if (currentIsNickVip) BusinessR.drawable.ic_vip_icon1 else 0)
        }
        ImageLoader.loadCircleImage(this, mNoteItem!!.avatarURL, binding.ivAvatar)
        // Centre-crop, then round all corners by 15 pixels. The current drawable is the
        // placeholder and animation is off, so redrawing with the server copy does not blank the
        // image in between.
        val coverTransformation = MultiTransformation(
            CenterCrop(),
            RoundedCornersTransformation(15, 0, RoundedCornersTransformation.CornerType.ALL)
        )
        val coverOptions = RequestOptions().transform(coverTransformation)
        Glide.with(this)
            .load(mNoteItem!!.previewURL)
            .placeholder(binding.ivPhoto.drawable)
            .dontAnimate()
            .apply(coverOptions)
            .into(binding.ivPhoto)
        binding.tvContent.text = mNoteItem!!.content
        binding.avatarView.setImageDrawable(
            ResourceUtils.getDrawable(
                this,
                if (mNoteItem!!.isAuthenticated) BusinessR.drawable.ic_note_author_authenticated else BusinessR.drawable.ic_note_author_un_authenticated
            )
        )
        likeCount = JsonUtil.toCount(mNoteItem!!.likeCount)
        val noteName = mNoteItem?.noteName
        // A null noteName clears the text, an empty one falls back to name, and anything else is
        // shown as is.
        binding.descriptionText.text =
            if (noteName == null) null else if (noteName.isEmpty()) mNoteItem?.name else noteName
        binding.descriptionText.setTextColor(getVipNickColor(currentIsNickVip))
        // Location text with the formatted distance added only when distance is above 0. The
        // location row is hidden when the location is empty.
        val location = mNoteItem!!.location ?: ""
        var stringBuilder = location
        if (mNoteItem!!.distance > 0f) {
            stringBuilder += " " + JsonUtil.formatDistance(mNoteItem!!.distance)
        }
        binding.noteCountText.text = stringBuilder
        binding.clLocation.visibility =
            if (location.isNotEmpty()) View.VISIBLE else View.GONE
        // The note time is in seconds, hence the conversion to milliseconds.
        binding.followText.text =
            DateFormats.format(mNoteItem!!.time * 1000, DateFormats.MINUTE_DATE_TIME)
        // clItem shows when there is no video and at least one image. The single-image view shows
        // only without a video and with at most one image. The grid shows whenever there is more
        // than one image.
        binding.clItem.visibility =
            if (!mNoteItem!!.isHasVideo && mNoteItem!!.imageCount > 0) View.VISIBLE else View.GONE
        binding.ivPhoto.visibility =
            if (mNoteItem!!.isHasVideo || mNoteItem!!.imageCount > 1) View.GONE else View.VISIBLE
        binding.rvPhoto.visibility =
            if (mNoteItem!!.imageCount > 1) View.VISIBLE else View.GONE
        // The grid is set up only while the adapter is empty, so the redraw from the server copy
        // does not add a second item decoration. Example: 4 images give 3 columns, 2 images give
        // 2.
        if (binding.rvPhoto.visibility == View.VISIBLE && photoAdapter.itemCount == 0) {
            val count = if (mNoteItem!!.imageCount >= 3) 3 else 2
            binding.rvPhoto.layoutManager = GridLayoutManager(this, count)
            binding.rvPhoto.addItemDecoration(
                GridItemDecoration(
                    count,
                    ResourceUtils.getDimensionSize(this, CommonR.dimen.dp_5),
                    ResourceUtils.getDimensionSize(this, CommonR.dimen.dp_5)
                )
            )
            photoAdapter.submitList(mNoteItem!!.imageList)
        }
        // 遍历递归转发笔记的数据layout
        run {
            // This follows the forward chain to its deepest note, the one with no further forward
            // data. That note becomes originNoteItem and fills the forward card.
            var forwardData = mNoteItem!!.getForwardData
            while (forwardData != null) {
                val nextForward = forwardData.getForwardData
                if (nextForward == null) {
                    originNoteItem = forwardData
                    binding.clForward.visibility = View.VISIBLE
                    binding.vipText.text = "@" + forwardData.name
                    binding.fansText.text = forwardData.content
                    val imageList = forwardData.imageList
                    // The card shows the forwarded note's preview image when it has images,
                    // otherwise its author's avatar.
                    if (imageList != null && imageList.isNotEmpty()) {
                        ImageLoader.loadImageCropped(
                            this@MyNoteActivity,
                            forwardData.imagePreviewURL,
                            binding.avatarImage
                        )
                    } else {
                        ImageLoader.loadImageCropped(
                            this@MyNoteActivity,
                            forwardData.avatarURL,
                            binding.avatarImage
                        )
                    }
                    break
                }
                forwardData = nextForward
            }
        }
        // The like row hides when there are no likers. The whole like/comment block hides only
        // when there are no likers and no comments either.
        val likeUsers = mNoteItem!!.getLikeUsers()
        binding.clLikeComment.visibility =
            if (likeUsers.isEmpty() && commentAdapter.items.isEmpty()) View.GONE else View.VISIBLE
        binding.clLike.visibility =
            if (likeUsers.isEmpty()) View.GONE else View.VISIBLE
        avatarAdapter.submitList(likeUsers)
        // Called after the header views are filled, so a postponed shared-element entry starts
        // with the content already bound.
        startPostponedEnterTransition()
    }
    /**
     * Deepest note in the forward chain found by setLocalToNote. While null, the forward click
     * does nothing.
     */
    private var originNoteItem: NoteItem? = null

    /**
     * Shows the comments embedded in the note, if any, before the first page arrives. A null list
     * returns early, and an empty one leaves the sections as they are.
     */
    private fun setLocalComments() {
        val comments = mNoteItem?.commentList ?: return
        if (comments.isNotEmpty()) {
            isRequesting = true
            binding.clLikeComment.visibility = View.VISIBLE
            binding.clComment.visibility = View.VISIBLE
            commentAdapter.submitList(comments)
        }
    }

    /**
     * Runs after the like request succeeds and flips isLike locally. Unliking removes the last
     * liker entry with the current user's id, searching from the end; liking appends an entry
     * built from AppManager's profile. The list is written back to likeUser as JSON, so
     * setFinishResult caches it with the note.
     */
    private fun setResultToLike() {
        mNoteItem!!.isLike = !mNoteItem!!.isLike
        val likeUsers = mNoteItem!!.getLikeUsers().toMutableList()
        if (!mNoteItem!!.isLike) {
            for (i in likeUsers.size - 1 downTo 0) {
                if (likeUsers[i].userID == AppManager.userId) {
                    likeUsers.removeAt(i)
                    break
                }
            }
            avatarAdapter.submitList(likeUsers)
        } else {
            val back = LikeUser(
                AppManager.userAvatar, "",
                AppManager.userName, AppManager.userId
            )
            likeUsers.add(back)
            avatarAdapter.add(back)
        }
        mNoteItem!!.likeUser = JsonUtil.toJson(likeUsers)
        binding.clLike.visibility = if (likeUsers.isEmpty()) View.GONE else View.VISIBLE
        binding.clLikeComment.visibility =
            if (commentAdapter.items.isEmpty() && likeUsers.isEmpty()) View.GONE else View.VISIBLE
    }

    /**
     * Carries the current visibleRang over onto the server copy, so a value already set locally,
     * for example through the visibility dialog, survives the redraw.
     */
    private fun setResultToNote(result: NoteItem) {
        result.visibleRang = mNoteItem?.visibleRang ?: 0
        mNoteItem = result
        setLocalToNote()
    }

    /**
     * lat and lon are sent empty. Failures are ignored, and the intent copy stays on screen.
     */
    private fun requestNote(noteID: Long) {
        val param: MutableMap<String, String> = LinkedHashMap()
        param["id"] = noteID.toString()
        param["lat"] = ""
        param["lon"] = ""
        viewModel.noteDetail(param, { result ->
            setResultToNote(result)
        }, {
        })
    }

    /**
     * 点赞 取消点赞
     */
    internal fun requestLike(noteID: Long) {
        viewModel.likeNote(noteID) {
            setResultToLike()
        }
    }

    /**
     * type "1" goes with the id. On success the caller gets RESULT_OK with the deleted id, which
     * is different from the 102 result of a normal exit.
     */
    private fun requestDeleteNote(noteId: Long) {
        val param: MutableMap<String, String> = LinkedHashMap()
        param["id"] = noteId.toString()
        param["type"] = "1"
        viewModel.deleteNote(param, {
            val intent = Intent()
            intent.putExtra("Long", noteId)
            setResult(RESULT_OK, intent)
            finish()
        }, {

        })
    }

    /**
     * Dismisses the popup, sets isShowMore to false on every loaded comment and stores them as
     * JSON in the note. The note goes into NoteCache and back to the caller with code 102 and
     * hasRelease. mNoteItem must be set here, since the !! throws when no note was loaded.
     */
    private fun setFinishResult() {
        morePopup?.dismiss()
        val comments = commentAdapter.items
        for (item in comments) {
            item.isShowMore = false
        }
        mNoteItem?.comments = JsonUtil.toJson(comments)
        NoteCache.putNoteItem(mNoteItem!!.noteID, mNoteItem!!)
        val intent = Intent()
        intent.putExtra("param_result_item", mNoteItem)
        intent.putExtra("Boolean", hasRelease)
        setResult(102, intent)
        finishAfterTransition()
    }

    /**
     * Registers an exit callback that maps "photo" to the rvPhoto child whose iv_photo tag equals
     * the "index_url" string from mReenterState, so the return transition lands on that thumbnail.
     */
    private fun setSharedElementCallback(activity: Activity) {
        ActivityCompat.setExitSharedElementCallback(activity, object : androidx.core.app.SharedElementCallback() {
            @SuppressLint("RestrictedApi")
            override fun onMapSharedElements(
                list: MutableList<String>?,
                sharedElements: MutableMap<String, View>
            ) {
                if (mReenterState != null) {
                    val startingPosition = mReenterState?.getString("index_url", "") ?: ""
                    val childCount = binding.rvPhoto.childCount
                    for (i in 0 until childCount) {
                        val newSharedElement =
                            binding.rvPhoto.getChildAt(i).findViewById<ImageFilterView>(R.id.iv_photo)!!
                        if (newSharedElement.tag != null && newSharedElement.tag == startingPosition) {
                            DebugLog.debug("所有共享元素:${sharedElements}")
                            sharedElements["photo"] = newSharedElement
                            mReenterState = null
                        }
                    }
                }
            }
        })
    }

    /**
     * Passes the note id and current range to the dialog. Delete from the dialog runs the normal
     * delete path. A new range is stored on mNoteItem and in SquareRepository, and the
     * partial-visibility icon shows for any value other than 0.
     */
    private fun showVisibleRangeSettingDialog() {
        val bundle = Bundle()
        bundle.putLong("Long", mNoteItem!!.noteID)
        bundle.putInt("Int", mNoteItem!!.visibleRang)
        NoteVisibleRangeSettingDialog.show(
            supportFragmentManager,
            bundle,
            object :
                VisibleRangeListener {
                override fun onUsersSelected(i: Int, list: List<NoteVisibleUser>) {
                    super.onUsersSelected(i, list)
                }

                override fun onDelete(l: Long) {
                    super.onDelete(l)
                    requestDeleteNote(l)
                }

                override fun onResult(i: Int) {
                    mNoteItem!!.visibleRang = i
                    super.onResult(i)
                    SquareRepository.getInstance()
                        .updateStatus(mNoteItem!!.noteID, i)
                    binding.ivPartVisible.visibility = if (i != 0) View.VISIBLE else View.GONE
                }
            })
    }

    /**
     * Binds comment rows. A reply (pid > 0) renders as the two-character prefix 回复, the target
     * name, a full-width colon and the body. The name comes from friends by noteUserId, falling
     * back to toName.
     */
    inner class CommentAdapter : BaseQuickAdapter<CommentBean, CommentAdapter.CommentViewHolder>() {
        inner class CommentViewHolder(
            parent: ViewGroup,
            val binding: LikeCommentItemBinding = LikeCommentItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent, false
            )
        ) : RecyclerView.ViewHolder(binding.root)

        /**
         * The emoji table, read once per adapter instance and reused for every row.
         */
        val emojiMap = EmojiHelp.allEmoji
        override fun onCreateViewHolder(
            context: Context,
            parent: ViewGroup,
            viewType: Int
        ) = CommentViewHolder(parent)

        override fun onBindViewHolder(holder: CommentViewHolder, position: Int, item: CommentBean?) {
            if (item != null) {
                holder.binding.let {
                    ImageLoader.loadCircleImage(context, item.avatar, it.ivAvatar)
                    if (item.pid > 0) {
                        var name = friends[item.noteUserId] ?: ""
                        if (name.isEmpty()) {
                            name = item.toName
                        }
                        val content = "回复$name：${item.content}"
                        val spannableStringBuilder = SpannableStringBuilder(content)
                        // Span ranges follow that layout. For name "Ann": 0 to 2 is the prefix, 2
                        // to 5 the name, 5 to 6 the colon and 6 to the end the body in the VIP
                        // comment colour.
                        spannableStringBuilder.setSpan(
                            ForegroundColorSpan(ResourceUtils.getAppColor(CommonR.color.color_text_title_sub)),
                            0,
                            2,
                            Spanned.SPAN_INCLUSIVE_INCLUSIVE
                        )
                        spannableStringBuilder.setSpan(
                            ForegroundColorSpan(ResourceUtils.getAppColor(CommonR.color.color_text_title_sub)),
                            name.length + 2,
                            name.length + 3,
                            Spanned.SPAN_INCLUSIVE_INCLUSIVE
                        )
                        spannableStringBuilder.setSpan(
                            ForegroundColorSpan(getVipCommentColor(item.isCommentVip)),
                            name.length + 3,
                            content.length,
                            Spanned.SPAN_INCLUSIVE_INCLUSIVE
                        )
                        //回复人
                        spannableStringBuilder.setSpan(
                            ForegroundColorSpan(ResourceUtils.getColor(context, CommonR.color.level_5)),
                            2,
                            name.length + 2,
                            Spanned.SPAN_INCLUSIVE_INCLUSIVE
                        )
                        // The row's text and contentDescription are set inside doText, so the row
                        // keeps its old text until that callback runs.
                        SelectUtils.replaceText2Emoji(
                            context,
                            emojiMap,
                            spannableStringBuilder,
                            content,
                            55,
                            object : SelectUtils.TextInterceptor() {
                                override fun doText(
                                    text: CharSequence?,
                                    spannableString: SpannableString,
                                    index: Int,
                                ) {
                                    it.contentText.apply {
                                        contentDescription = text
                                        this.text = spannableStringBuilder
                                    }
                                }
                            }
                        )
                    } else {
                        // A top-level comment colours its whole text by comment VIP status instead
                        // of using spans.
                        it.contentText.setTextColor(getVipCommentColor(item.isCommentVip))
                        val spannableStringBuilder = SpannableStringBuilder(item.content)
                        SelectUtils.replaceText2Emoji(
                            context,
                            emojiMap,
                            spannableStringBuilder,
                            item.content,
                            55,
                            object : SelectUtils.TextInterceptor() {
                                override fun doText(
                                    text: CharSequence?,
                                    spannableString: SpannableString,
                                    index: Int,
                                ) {
                                    it.contentText.apply {
                                        contentDescription = text
                                        this.text = spannableStringBuilder
                                    }
                                }
                            }
                        )
                    }
                    // The nickname uses the friends entry for the commenter when it is non-empty.
                    // Its colour is the nick-VIP colour, or level_5 by default.
                    val textColor = getVipNickColor(item.isNickVip, CommonR.color.level_5)
                    it.nameText.run {
                        setTextColor(textColor)
                        val name = friends[item.userId] ?: ""
                        this.text =
                            if (name.isEmpty()) item.nickname else name
                    }
                    // createTime is in seconds, hence the conversion to milliseconds.
                    it.timeText.text =
                        DateFormats.format(item.createTime * 1000, DateFormats.MINUTE_DATE_TIME)
                }
            }
        }
    }

    /**
     * Shows each liker's cropped avatar in list_item_like_avatar; rows with a null item are left
     * unbound.
     */
    inner class AvatarAdapter : BaseQuickAdapter<LikeUser, QuickViewHolder>() {
        override fun onCreateViewHolder(
            context: Context,
            parent: ViewGroup,
            viewType: Int
        ) = QuickViewHolder(R.layout.list_item_like_avatar, parent)

        override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: LikeUser?) {
            if (item != null) {
                ImageLoader.loadImageCropped(
                    context,
                    item.userAvatar,
                    holder.getView<ImageView>(R.id.iv_avatar)
                )
            }
        }
    }
}
