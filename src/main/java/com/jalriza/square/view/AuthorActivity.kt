/*
 * Shows a user profile page with a header, a follow button, friend, chat and gift buttons, and
 * that user's notes in a NoteFragment below. setArguments reads the user ID from intent extras,
 * along with any note or video item that opened the page. A cached UserInfo is drawn first, then
 * requestUserInfo fetches fresh data and setResultToUser repaints the header. Follow state goes
 * through setConcern, which keeps the button, the passed-in items, NoteCache, InfoManager and
 * viewModel.updateNoteInfo in step. On leaving, setFinishResult returns the updated note item and
 * user info with result code 102.
 */
package com.jalriza.square.view

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import androidx.activity.result.ActivityResultLauncher
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope
import bus.AppEventBus
import cache.BlockedUserCache
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.Glide
import com.gyf.immersionbar.ImmersionBar
import com.hjq.bar.TitleBar
import com.jalriza.business.data.UserInfo
import com.jalriza.business.dialog.GiftDialog
import com.jalriza.business.ext.requestCheckAddStatus
import com.jalriza.business.ext.setSchemeMainColor
import com.jalriza.business.ext.getVipNickColor
import com.jalriza.business.manager.ARouteManager
import com.jalriza.business.manager.InfoManager
import com.jalriza.common.impl.LoginDialog
import com.jalriza.common.manager.AppManager
import com.jalriza.common.R.color
import com.jalriza.square.R
import com.jalriza.square.db.entity.NoteItem
import com.jalriza.square.fragment.NoteFragment
import com.jalriza.square.fragment.NoteModule
import com.jalriza.square.fragment.NoteRequest
import com.jalriza.square.fragment.NoteCache
import com.jalriza.square.viewmodel.NoteViewModel
import com.jalriza.square.data.VideoItem
import com.wgw.photo.preview.PhotoPreview
import androidx.activity.result.contract.ActivityResultContracts
import app.square.binding.ActivityAuthorBinding
import app.util4.booleanToInt as toInt
import com.hjq.bar.OnTitleBarListener as TitleBarListener
import app.util.ImageLoader
import app.util.DebugLog
import app.util.ResourceUtils
import app.util.ScreenUtil
import app.util.ToastUtils
import app.util.clickRequireLogin
import app.util.clickThrottle
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Holds state for one profile at a time: userID selects the user, and onNewIntent can switch to
 * another user inside the same activity.
 */
@Route(path = "/square/AuthorActivity")
@AndroidEntryPoint
class AuthorActivity : Hilt_AuthorActivity<ActivityAuthorBinding, NoteViewModel>() {

    //笔记
    private var noteItem: NoteItem? = null

    //视频端 视频数据
    private var videoItem: VideoItem? = null

    //状态栏高度
    private var statusBarH: Int = 0

    //屏幕Body高度
    private var bodyH: Int = 0

    //用户ID
    private var userID: Long = 0

    //是否关注
    private var isConcern: Boolean = false

    //原始背景图高度
    private var originalBgH: Int = 0

    /**
     * Stays an empty UserInfo() until requestUserInfo succeeds. Avatar preview, ID copy, chat and
     * gift all read from it, so before the first load they get UserInfo's default values.
     */
    private var mUserInfo: UserInfo = UserInfo()

    //是否显示底部按钮
    private var isShowBottomBtn: Boolean = true

    private lateinit var launcher: ActivityResultLauncher<*>

    /**
     * Kept so the just-seen chip and setFinishResult can reach the list; it is replaced whenever a
     * new user is loaded.
     */
    private var noteFragment: NoteFragment? = null

    //布局完成后计算下拉展开的距离
    private fun calculateExpandH() {
        // Waits 200 ms so the views have been measured before their heights are read.
        binding.constraintLayout3.postDelayed({
            val location = IntArray(2)
            // getLocationOnScreen gives the bottom bar's top y. The body height is that y minus
            // the status bar, or the full screen height when the bar has not been placed yet (y is
            // 0).
            binding.clBottomBtn.getLocationOnScreen(location)
            val locationY = location[1]
            bodyH =
                if (locationY == 0) resources.displayMetrics.heightPixels else locationY - statusBarH
            val constraintLayout2H = binding.constraintLayout2.measuredHeight
            val contentH = binding.clTitleBar.measuredHeight
            originalBgH = binding.imageView1.measuredHeight
            DebugLog.debug("HHHH  ${binding.constraintLayout3.measuredHeight} $bodyH  $constraintLayout2H  $contentH")
            // Example: the bar is at y 2000 and the status bar is 80, so bodyH is 1920. With
            // constraintLayout2 at 600 and the title block at 150, the pull-down padding is 1920 -
            // 600 + 150 - 60 = 1410 px.
            binding.swipeRefresh.expandPadding = bodyH - constraintLayout2H + contentH - 60
        }, 200)
    }

    /**
     * Slides the view up from one own height below into place, or down out of place, over 500 ms.
     */
    private fun setBtnAnim(view: View, isShow: Boolean) {
        view.clearAnimation()
        val translateAnimation =
            if (isShow) {
                TranslateAnimation(
                    TranslateAnimation.RELATIVE_TO_SELF, 0f,
                    TranslateAnimation.RELATIVE_TO_SELF, 0f,
                    TranslateAnimation.RELATIVE_TO_SELF, 1f,
                    TranslateAnimation.RELATIVE_TO_SELF, 0f
                ).apply {
                    duration = 500
                }
            } else {
                TranslateAnimation(
                    TranslateAnimation.RELATIVE_TO_SELF, 0f,
                    TranslateAnimation.RELATIVE_TO_SELF, 0f,
                    TranslateAnimation.RELATIVE_TO_SELF, 0f,
                    TranslateAnimation.RELATIVE_TO_SELF, 1f
                ).apply {
                    duration = 500
                }
            }.apply {
                repeatMode = Animation.REVERSE
            }
        // Only VISIBLE counts as shown, so a GONE or INVISIBLE view counts as hidden. When the
        // view's state already matches the request, nothing is animated.
        val state = view.visibility == View.VISIBLE
        if (state == isShow) return
        view.startAnimation(translateAnimation)
        view.visibility = if (isShow) View.VISIBLE else View.GONE
        if (!isShow) {
            view.visibility = View.INVISIBLE
        }
    }

    override fun initView() {
        // The status bar is made transparent with light icons, and the navigation bar colour
        // follows the dark theme.
        val immersionBar = ImmersionBar.with(this)
            .statusBarColor(color.transparent)
        immersionBar.statusBarDarkFont(false)
            .navigationBarColor(if (isDark()) color.bg_dark else color.bg)
            .fitsSystemWindows(false).init()
        statusBarH = ScreenUtil.getStatusBarHeight(this)
        // These spacers take the status bar's height so content starts below the transparent bar.
        binding.view2.layoutParams =
            ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, statusBarH)
        binding.view3.layoutParams =
            ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, statusBarH)
        // post runs after layout, so measuredHeight is real here; the toolbar is then made exactly
        // as tall as constraintLayout5.
        binding.constraintLayout5.post {
            val layoutParams = binding.toolbar.layoutParams
            layoutParams.height = binding.constraintLayout5.measuredHeight
            binding.toolbar.layoutParams = layoutParams
        }
        binding.titleBar.setOnTitleBarListener(object : TitleBarListener {
            override fun onLeftClick(titleBar: TitleBar) {
                super.onLeftClick(titleBar)
                setFinishResult()
            }

            override fun onRightClick(titleBar: TitleBar) {
                super.onRightClick(titleBar)
                // An empty token means no login, so the router's login dialog is shown instead of
                // the menu.
                if (AppManager.userToken.isEmpty()) {
                    val dialog =
                        ARouter.getInstance().build("/login/LoginDialog").navigation() as LoginDialog
                    dialog.showLogin(supportFragmentManager)
                    return
                }
                showMenuDialog()
            }
        })
        binding.tvAddFriend.clickRequireLogin(supportFragmentManager) {
            requestCheckAddStatus(this, userID)
        }
        binding.tvGift.clickRequireLogin(supportFragmentManager) {
            // A teenageStatus of 1 stops here with a toast instead of opening the gift dialog.
            if (AppManager.teenageStatus == 1) {
                ToastUtils.showAppToast("青少年模式下无法使用此功能")
                return@clickRequireLogin
            }
            showFlower()
        }
        binding.tvSession.clickRequireLogin(supportFragmentManager) {
            ARouteManager.otherToChatInstance?.squareToChatPage(
                this, userID, mUserInfo.sessionID
            )
        }
        binding.btnConcern.clickRequireLogin(supportFragmentManager) {
            requestConcern(userID)
        }
        binding.apply {
            ivAvatar.setOnClickListener {
                showAvatarPreview(it)
            }
            textView5.setOnClickListener {
                copyUserId(it)
            }
            imageView2.setOnClickListener {
                copyUserId(it)
            }
            // Collapses the app bar, then waits 100 ms before asking the fragment to scroll to the
            // just-seen note, so the scroll starts after the collapse has begun.
            cvJustSaw.clickThrottle {
                lifecycleScope.launch {
                    binding.appBarLayout.setExpanded(false, true)
                    delay(100)
                    noteFragment?.scrollToJustSaw()
                }
            }
        }
        // Pull-to-refresh is allowed only at offset 0, when the bar is fully expanded. The offset
        // grows negative while collapsing, so -offset/range runs from 0 to 1; offset -150 with
        // range 300 gives 0.5.
        binding.appBarLayout.addOnOffsetChangedListener { appBarLayout, verticalOffset ->
            binding.swipeRefresh.isCanSwipe = verticalOffset == 0
            updateToolbarAlpha(-verticalOffset.toFloat() / appBarLayout.totalScrollRange)
        }
        binding.swipeRefresh.apply {
            setSchemeMainColor()
            // it is the current pull distance, and the background grows in proportion to it. With
            // originalBgH 500 and bodyH 1920, a pull of 384 gives 500 + 384/1920*500 = 600 px. The
            // title block hides while pulled and returns at 0.
            onSwipeScroll = {
                val layoutParams = binding.imageView1.layoutParams as ConstraintLayout.LayoutParams
                layoutParams.height =
                    originalBgH + (((it * 1.0) / bodyH) * originalBgH).toInt()
                DebugLog.debug("缩放后高度 ${layoutParams.height}")
                binding.imageView1.layoutParams = layoutParams
                if (it == 0) {
                    binding.clTitleBar.visibility = View.VISIBLE
                } else {
                    binding.clTitleBar.visibility = View.INVISIBLE
                }
            }
        }
        // statusBarH must already be set above, because the delayed block subtracts it.
        calculateExpandH()
    }

    /**
     * Shows the single avatar in a full-screen preview loaded with Glide, animating from ivAvatar.
     * It does nothing while the avatar URL is empty.
     */
    private fun showAvatarPreview(view: View) {
        if (mUserInfo.avatar.isEmpty()) return
        PhotoPreview.with(this)
            .imageLoader { _, path, view ->
                if (view != null) {
                    Glide.with(this).load(path).into(view)
                }
            }
            .sources(
                listOf(mUserInfo.avatar)
            )
            .defaultShowPosition(0)
            .animDuration(350)
            .build().show(binding.ivAvatar)
    }

    /**
     * Copies accountID, not userID, to the clipboard; both the ID text and its icon call this.
     */
    private fun copyUserId(view: View) {
        val manager = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
        val clipData = ClipData.newPlainText("userID", mUserInfo.accountID.toString())
        manager.setPrimaryClip(clipData)
        ToastUtils.showAppToast("ID已复制")
    }

    override fun initData() {
        // Registered here with a result callback that does nothing.
        launcher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {}
        val intent = intent
        // Must run first, because userID, which everything below uses, is read from the intent
        // there.
        setArguments(intent)

        // When the bus reports this userID as added, the add-friend button is swapped for chat
        // without a reload.
        AppEventBus.friendAdded().observe(this) { event ->
            if (userID == event) {
                mUserInfo.isFriend = 1
                binding.tvAddFriend.visibility = View.GONE
                binding.tvSession.visibility = View.VISIBLE
            }
        }

        // Any cached UserInfo for this ID is drawn at once and replaced when requestUserInfo
        // returns.
        val userInfo = InfoManager.otherUserInfo[userID]
        if (userInfo != null) {
            setResultToUser(userInfo)
        }
        requestUserInfo(userID)
        // Visits are reported only for pages of users other than the logged-in one.
        if (userID != AppManager.userId) {
            viewModel.visitUserHomepage(mapOf("user_id" to "$userID"))
        }
        // Add and chat are shown inside the list only when the bottom buttons are hidden.
        val fragment = NoteFragment.newInstance(
            NoteRequest(
                NoteModule.MODULE_AUTHOR.moduleName,
                noteUserId = userID.toString(),
                isShowConcern = false,
                isShowAddAndChat = !isShowBottomBtn,
                requestUrl = "/api/index/getGoodslist",
                emptyViewConfig = NoteRequest.EmptyViewConfig(
                    emptyBgColor = color.color_bkg_item
                )
            ), 2
        )
        fragment.onFragmentResult = (object : NoteFragment.FragmentResult {
            override fun onResult() {
                // After the list reports a result, any follow state cached in NoteCache for this
                // user is applied, and the user info is fetched again.
                val state = NoteCache.checkStates[userID]
                if (state != null) setConcern(state)

                requestUserInfo(userID)
            }

            override fun setLoadingState(isLoading: Boolean, loadType: Int) {
                super.setLoadingState(isLoading, loadType)
                // The list's loading state also drives the just-seen chip.
                showJustSaw(isLoading, loadType)
            }

        })
        noteFragment = fragment
        supportFragmentManager.beginTransaction()
            .replace(R.id.fl_note_list, noteFragment!!)
            .commit()
    }

    /**
     * The chip shows only while loading. loadType 1 shows the spinner, 0 shows the icon, and any
     * other type hides both.
     */
    private fun showJustSaw(isLoading: Boolean, loadType: Int) {
        binding.cvJustSaw.visibility = if (isLoading) View.VISIBLE else View.GONE
        if (isLoading) {
            binding.progressJustSaw.visibility = if (loadType == 1) View.VISIBLE else View.GONE
            binding.ivJustSaw.visibility = if (loadType == 0) View.VISIBLE else View.GONE
        }
    }

    /**
     * fraction 0 means fully expanded and 1 fully collapsed. The toolbar fades in white, or black
     * in dark mode, and 0.5 gives alpha 127. The two header icons are visible only at 0 and vanish
     * as soon as collapsing starts.
     */
    private fun updateToolbarAlpha(fraction: Float) {
        val color = if (isDark()) 0 else 255
        binding.toolbar.setBackgroundColor(Color.argb((255 * fraction).toInt(), color, color, color))
        binding.constraintLayout5.alpha = fraction
        binding.imageView4.alpha = if (fraction > 0) 0F else 1f
        binding.ivTitleMore.alpha = if (fraction > 0) 0F else 1f
    }

    //返回 true 表示仍是同一个用户，无需刷新
    private fun setArguments(intent: Intent): Boolean {
        isShowBottomBtn = intent.getBooleanExtra("Boolean", true)
        // With no "Long" extra the ID is 0. On a fresh activity, where userID is still 0, this
        // returns true before the note, video and avatar extras are read.
        val newUserID = intent.getLongExtra("Long", 0)
        if (userID == newUserID) return true
        userID = newUserID
        val serializableExtra = intent.getSerializableExtra("Serializable")
        // The opening note or video seeds the avatar and name before user info arrives. The video
        // is applied after the note, so its values win when both exist.
        if (serializableExtra != null) noteItem = (serializableExtra as NoteItem)

        val otherExtra = intent.getParcelableExtra<VideoItem>("Other")
        if (otherExtra != null) videoItem = otherExtra

        val userAvatar = intent.getStringExtra("userAvatar") ?: ""
        if (userAvatar.isNotEmpty()) ImageLoader.loadImageCropped(
            this,
            userAvatar,
            binding.ivAvatar
        )

        //笔记
        val item = noteItem
        if (item != null) {
            ImageLoader.loadImageCropped(this, item.avatarURL, binding.ivAvatar)
            binding.textView7.setText(
                (item.noteName ?: "").ifEmpty { item.name }
            )
        }
        val video = videoItem
        if (video != null) {
            ImageLoader.loadImageCropped(this, video.avatar, binding.ivAvatar)
            binding.textView7.setText(video.name)
        }
        return false
    }

    /**
     * Each time concernUser invokes the callback, the local flag flips, toggling follow and
     * unfollow.
     */
    private fun requestConcern(id: Long) {
        viewModel.concernUser(mapOf("user_id" to "$id")) {
            isConcern = !isConcern
            setConcern(isConcern)
        }
    }

    private fun setConcern(isConcern: Boolean) {
        this.isConcern = isConcern
        val originalText = ResourceUtils.getString(this, if (isConcern) R.string.concern_highlight else R.string.concern_normal)
        // The first character is tinted with the theme colour, and that highlighted text is used
        // only for the not-followed state.
        val newSpannableString = originalText.highlightColoredRange(0, 1, colorRes = color.theme)
        binding.btnConcern.text = if (!isConcern) newSpannableString else originalText
        noteItem?.apply {
            this.isConcern = this@AuthorActivity.isConcern
        }
        videoItem?.apply {
            this.isConcern = (this@AuthorActivity.isConcern).toInt()
        }
        // After 100 ms the item goes to viewModel.updateNoteInfo. With no note item, a placeholder
        // with noteID = -userID carries only the follow flag (user 42 gives -42).
        lifecycleScope.launch {
            delay(100)
            val item = noteItem ?: NoteItem()
                .also { item ->
                    item.noteID = -userID
                    item.userId = userID
                    item.isConcern = this@AuthorActivity.isConcern
                }
            viewModel.updateNoteInfo(item)
        }
        // The state is also written to NoteCache and to the cached UserInfo.
        // InfoManager.otherUserInfo is reassigned after the in-place change so that its setter
        // runs.
        NoteCache.putCheckState(userID, isConcern)
        val otherUserInfo = InfoManager.otherUserInfo
        otherUserInfo[userID]?.isConcern = isConcern.toInt()
        InfoManager.otherUserInfo = otherUserInfo
    }

    /**
     * On success the user is stored in mUserInfo and in InfoManager's per-ID map before the header
     * is repainted. Both success and failure stop the refresh spinner.
     */
    private fun requestUserInfo(id: Long) {
        val map = mapOf("user_id" to "$id")
        viewModel.loadUserInfo(map, {
            mUserInfo = it.userinfo
            InfoManager.otherUserInfo = (InfoManager.otherUserInfo.apply {
                        this[id] = mUserInfo
                    }
            )
            setResultToUser(mUserInfo)
            binding.swipeRefresh.isRefreshing = false
        }) {
            binding.swipeRefresh.isRefreshing = false
        }
    }

    /**
     * Like and comment counts for the originating note are copied from the fragment's list, so the
     * caller sees changes made here. When the page came from a video, a new NoteItem is built from
     * the matching entry, and the video's isConcern of 1 becomes true.
     */
    private fun setFinishResult() {
        if (noteFragment != null) {
            if (noteItem != null) {
                noteFragment!!.listData.forEach {
                    if (noteItem!!.noteID == it.noteID) {
                        noteItem!!.isLike = it.isLike
                        noteItem!!.likeCount = it.likeCount
                        noteItem!!.commentCount = it.commentCount
                    }
                }
            } else if (videoItem != null) {
                noteFragment!!.listData.forEach {
                    if (it.noteID == videoItem!!.noteID) {
                        noteItem = NoteItem().apply {
                            noteID = videoItem!!.noteID
                            isLike = it.isLike
                            likeCount = it.likeCount
                            commentCount = it.commentCount
                            isConcern = videoItem!!.isConcern == 1
                        }
                    }
                }
            }
        }
        val intent = Intent()
        // Result code 102 carries the note item, possibly null, and the latest user info; the note
        // is also cached by its noteID.
        intent.putExtra("param_result_item", noteItem)
        intent.putExtra("Serializable", mUserInfo)
        setResult(102, intent)
        noteItem?.also { NoteCache.putNoteItem(it.noteID, it) }
        // Falls back to a plain finish if finishing with a transition throws.
        try {
            finishAfterTransition()
        } catch (_: Exception) {
            finish()
        }
    }

    private fun setResultToUser(userInfo: UserInfo) {
        setConcern(userInfo.isConcerned())
        binding.apply {
            // isMe is true when the profile belongs to someone other than the logged-in user. It
            // gates the more icon, the left title icon and the bottom bar.
            val isMe = userInfo.userID != AppManager.userId
            val friend = userInfo.isFriend == 1
            ivTitleMore.visibility = if (isMe) View.VISIBLE else View.GONE
            if (!isMe) {
                titleBar.setLeftIcon(null)
            }
            tvSession.visibility = if (friend) View.VISIBLE else View.GONE
            tvAddFriend.visibility = if (!friend) View.VISIBLE else View.GONE
            // The bottom bar slides in only on other users' pages, and only when the caller
            // allowed it through the "Boolean" extra.
            if (isMe && isShowBottomBtn) setBtnAnim(clBottomBtn, true)
            ImageLoader.loadCircleImage(
                this@AuthorActivity,
                userInfo.avatar,
                ivAvatar
            )
            textView5.text = "ID：${userInfo.accountID}"
            textView7.setTextColor(getVipNickColor(userInfo.isListenVip, color.black))
            val remark = userInfo.remark
            // For other users a non-empty remark replaces the nickname, both in the name field and
            // in the title.
            if (remark != null && remark.isNotEmpty() && userInfo.userID != AppManager.userId) {
                textView7.text = userInfo.remark
                binding.titleBar.setTitle("${userInfo.remark}的动态")
            } else {
                textView7.text = userInfo.nickname
                binding.titleBar.setTitle("${userInfo.nickname}的动态")
            }
            val listenVip = userInfo.isListenVip
            binding.tvVip.apply {
                visibility = if (listenVip) View.VISIBLE else View.GONE
                text = if (listenVip) "" else ""
                setBackgroundResource(if (listenVip) com.jalriza.business.R.drawable.shape_red_corners_5 else color.transparent) //背景
            }
            binding.ivVip.apply {
                visibility = if (listenVip) View.VISIBLE else View.GONE
                setImageResource(if (listenVip) com.jalriza.business.R.drawable.ic_vip_icon1 else 0)
            }
            textView3.text = userInfo.sign
            // The city falls back to "-" when it is empty.
            textView6.text = ResourceUtils.getFormattedString(
                context = this@AuthorActivity,
                R.string.ip_value, userInfo.cityName.ifEmpty { "-" })
            Glide.with(this@AuthorActivity).load(userInfo.businessCardBg).into(imageView1)
        }
    }

    /**
     * Gift dialog listener with no overrides, passed to GiftDialog.show.
     */
    class GiftListener : GiftDialog.OnListener

    /**
     * Back press is consumed and routed through setFinishResult, so the result is set before
     * finishing.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_DOWN) {
            setFinishResult()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    /**
     * Switches the page to another user in the same activity. noteItem is cleared first, and
     * nothing more happens if the ID is unchanged. Otherwise the header is reset to defaults, and
     * the data and note list are loaded again, as in initData.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        if (intent == null) return
        noteItem = null
        if (setArguments(intent)) return
        binding.apply {
            val isMe = userID != AppManager.userId
            // isMe again means a user other than the logged-in one.
            clBottomBtn.visibility = if (isMe) View.VISIBLE else View.GONE
            ImageLoader.loadCircleImage(
                this@AuthorActivity,
                com.jalriza.business.R.mipmap.avatar,
                ivAvatar
            )
            textView5.text = ""
            textView7.setTextColor(ResourceUtils.getColor(this@AuthorActivity, color.black))
            textView7.text = ""
            binding.tvVip.apply {
                visibility = View.GONE
            }
            binding.ivVip.apply {
                visibility = View.GONE
            }
            textView3.text = ""
            textView6.text = ""
            btnConcern.visibility = if (isMe) View.VISIBLE else View.GONE

            requestUserInfo(userID)
            if (userID != AppManager.userId) {
                viewModel.visitUserHomepage(mapOf("user_id" to "$userID"))
            }

            // A new fragment replaces the old one in fl_note_list, so the list starts over for the
            // new user.
            val fragment = NoteFragment.newInstance(
                NoteRequest(
                    NoteModule.MODULE_AUTHOR.moduleName,
                    noteUserId = userID.toString(),
                    isShowConcern = false,
                    isShowAddAndChat = !isShowBottomBtn,
                    requestUrl = "/api/index/getGoodslist",
                    emptyViewConfig = NoteRequest.EmptyViewConfig(
                        emptyBgColor = color.color_bkg_item
                    )
                ), 2
            )
            fragment.onFragmentResult = (object : NoteFragment.FragmentResult {
                override fun onResult() {
                    DebugLog.debug("点赞列表 : ${NoteCache.checkStates}")
                    val state = NoteCache.checkStates[userID]
                    if (state != null) setConcern(state)

                    requestUserInfo(userID)
                }

                override fun setLoadingState(isLoading: Boolean, loadType: Int) {
                    super.setLoadingState(isLoading, loadType)
                    showJustSaw(isLoading, loadType)
                }

            })
            noteFragment = fragment
            supportFragmentManager.beginTransaction()
                .replace(R.id.fl_note_list, noteFragment!!)
                .commit()
        }
    }

    override fun onResume() {
        super.onResume()
        // Leaves the page when this userID is in the blocked-user cache.
        if (BlockedUserCache.getBlockedUsers()[userID] != null) {
            finish()
        }
    }

    private fun showFlower() {
        // Passes the loaded user's avatar, nickname and userID to the gift dialog.
        val bundle = Bundle()
        bundle.putString("avatar", mUserInfo.avatar)
        bundle.putString("name", mUserInfo.nickname)
        bundle.putLong("id", mUserInfo.userID)
        GiftDialog.show(supportFragmentManager, bundle, GiftListener())
    }

    private fun showMenuDialog() {

    }
}
