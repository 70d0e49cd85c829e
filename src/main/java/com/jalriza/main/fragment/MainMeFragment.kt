/*
 * Profile ("me") tab fragment. It shows either a login panel or the signed-in user's header,
 * counters, function grid and two note tabs, and lets the user change the header background.
 * initData first renders cached or empty user info, then requestUserInfo fetches fresh data.
 * setResultToUserInfo pushes that data into the views, the function adapter and AppManager.
 * onResume and onHiddenChanged re-check the token with setLogin and refresh whenever one exists.
 * Collapsing the app bar drives the toolbar alpha, avatar animation and whether pull-down is
 * allowed. Pull-down progress stretches the background image using the bodyH and originalBgH
 * values that calculateExpandH measures after layout.
 */
package com.jalriza.main.fragment

import android.annotation.SuppressLint
import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Typeface
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.text.style.RelativeSizeSpan
import android.text.style.StyleSpan
import android.view.View
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.gyf.immersionbar.ImmersionBar
import com.jalriza.business.R
import com.jalriza.business.data.KeyValueEntity
import com.jalriza.business.data.UserInfo
import com.jalriza.business.dialog.ChangeBgDialog
import com.jalriza.business.dialog.ChangeBgWayDialog
import com.jalriza.business.dialog.RechargeDialog
import com.jalriza.business.ext.getVipNickColor
import com.jalriza.business.impl.NoteFragmentControl
import com.jalriza.business.manager.ARouteManager
import com.jalriza.business.manager.ConfigManager
import com.jalriza.business.manager.InfoManager
import com.jalriza.business.util.SnackBarUtil
import com.jalriza.business.viewmodel.AccountViewModel
import com.jalriza.business.widget.LinearItemDecoration
import com.jalriza.common.manager.AppManager
import com.jalriza.login.dialog.LoginDialog
import com.jalriza.main.adapter.MeFunctionAdapter
import com.jalriza.main.databinding.FragmentMainMeBinding
import com.jalriza.main.dialog.EditNicknameDialog
import com.jalriza.main.view.InfoActivity
import com.jalriza.main.view.MeSettingActivity
import com.jalriza.main.view.RESULT_CLEAR_CACHE
import com.jalriza.main.view.RESULT_LOG_OUT
import com.jalriza.main.view.ViewMeActivity
import com.jalriza.main.view.VipSubscribeActivity
import com.jalriza.main.view.toAccountBanActivity
import com.jalriza.main.viewmodel.InfoViewModel
import com.jalriza.main.viewmodel.MainViewModel
import dagger.hilt.android.AndroidEntryPoint
import app.util4.JsonUtil
import app.util.DebugLog
import app.util.ImageLoader
import app.util.MediaFileHelper
import app.util.ResourceUtils
import app.util.ScreenUtil
import app.util.SpannableBuilder
import app.util.ToastUtils
import app.util.clickThrottle
import app.AppContextHolder
import kotlinx.coroutines.launch
import permission.PermissionHelper
import java.io.File
import java.util.Locale

/**
 * 主页 - 我的
 */
@AndroidEntryPoint
class MainMeFragment : Hilt_MainMeFragment<FragmentMainMeBinding, MainViewModel>() {

    companion object {
        /**
         * Returns a fresh instance with no arguments; all state is loaded later from AppManager
         * and InfoManager.
         */
        @JvmStatic
        fun newInstance(): MainMeFragment = MainMeFragment()
    }

    /**
     * Both view models are scoped to this fragment, so they are rebuilt whenever the fragment is,
     * unlike mainViewModel, which lives with the activity.
     */
    private val infoViewModel by viewModels<InfoViewModel>()
    private val accountViewModel by viewModels<AccountViewModel>()

    /**
     * Status bar height in pixels, read in initView. It sizes the statusBar spacer and the
     * toolbar, and is subtracted in calculateExpandH.
     */
    private var statusBarH = 0

    // glBottom 距状态栏底部的高度
    private var bodyH = 0
    /**
     * Assigned in initData before anything else reads it; click handlers and upload callbacks that
     * touch it before then would throw.
     */
    private lateinit var mUserInfo: UserInfo
    /**
     * Measured height of ivBg before any pull-down stretching; onSwipeScroll scales relative to
     * it.
     */
    private var originalBgH = 0
    /**
     * Launcher for InfoActivity, MeSettingActivity and VipSubscribeActivity. Its callback in
     * initVariable decides what to refresh when they return.
     */
    private var register: ActivityResultLauncher<Intent>? = null
    /**
     * True when there is no user token, i.e. while the login panel is shown (see setLogin).
     */
    private var isLogin = false
    private var mediator: TabLayoutMediator? = null
    /**
     * Tab order must match tabFragmentList: index 0 pairs with the mine-notes fragment and index 1
     * with the collection fragment.
     */
    private val tabTitleList = listOf("动态", "收藏")
    /**
     * Filled once, in initFragment, with fragments the pager adapter returns by position.
     */
    private val tabFragmentList = mutableListOf<Fragment>()

    // 功能列表
    enum class MainMeFunction(val funcName: String, val funcDesc: String) {
        // funcName is also the key of each KeyValueEntity in functionAdapter. Both the value
        // refresh and the click dispatch match on it, so names must stay unique.
        SHOPPING("购物", "好逛好玩又好买"),
        ORDER("订单", "查看我的订单"),
        AFTER_SALES("售后", "售后无忧"),
        MEMBER("会员", "我开通的会员"),
        TASK("签到", "签到得积分"),
        STAR("星钻", ""),
        POPULAR("人气值", ""),
        VIEW_RECORD("浏览记录", "看过的动态"),
        NOTE_DRAFTS("草稿箱", "保存的动态")
    }

    /**
     * Lazy so one adapter instance is kept across setResultToUserInfo refreshes and the single
     * binding in initView.
     */
    private val functionAdapter by lazy {
        MeFunctionAdapter()
    }

    /**
     * Shared with the hosting activity through activityViewModels.
     */
    internal val mainViewModel by activityViewModels<MainViewModel>()

    /**
     * Looked up once through ARouter's service lookup. If nothing provides NoteFragmentControl
     * this is null, and initFragment then builds no tabs.
     */
    private val noteFragmentControl: NoteFragmentControl? by lazy {
        ARouter.getInstance().navigation(NoteFragmentControl::class.java)
    }

    /**
     * Runs inside post so the views have been laid out and measured before their sizes are read.
     */
    private fun calculateExpandH() {
        binding.clRefresh.post {
            val location = IntArray(2)
            binding.glBottom.getLocationOnScreen(location)
            // Distance from the bottom of the status bar to glBottom's top on screen, e.g.
            // glBottom at y=900 with a 60 px status bar gives 840.
            bodyH = location[1] - statusBarH
            val infoH = binding.clInfo.measuredHeight
            val dataH = binding.clData.measuredHeight
            originalBgH = binding.ivBg.measuredHeight
            DebugLog.debug("HHHH  ${binding.clRefresh.measuredHeight} $bodyH  $infoH  $dataH")
            // How far pull-down may expand: bodyH minus the info and data blocks minus 30% of
            // clBase. E.g. 840 − 300 − 200 − (400 × 0.3 = 120) = 220 px.
            binding.swipeRefresh.expandPadding =
                bodyH - infoH - dataH - (binding.clBase.measuredHeight * 0.3).toInt()
        }
    }

    // 调用系统裁切（16:9）
    private fun cropRectangle(uri: Uri) {
        // Any exception while building or launching the crop intent ends in a toast rather than
        // propagating.
        try {
            val intent = Intent("com.android.camera.action.CROP")
            intent.setDataAndType(uri, "image/*")
            intent.putExtra("crop", "true")
            // 16:9 aspect with a 1920×1080 output, which is itself 16:9, so the crop frame and the
            // output size agree.
            intent.putExtra("aspectX", 16)
            intent.putExtra("aspectY", 9)
            intent.putExtra("outputX", 1920)
            intent.putExtra("outputY", 1080)
            // With return-data the crop activity hands back a Bitmap in the "data" extra, which is
            // what cropImageLauncher reads.
            intent.putExtra("return-data", true)
            intent.putExtra("noFaceDetection", true)
            intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString())
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
            // The crop action is not guaranteed to exist on a device, so it is resolved first and
            // a toast is shown when no activity handles it.
            if (intent.resolveActivity(AppContextHolder.get().packageManager) != null) {
                cropImageLauncher.launch(intent)
            } else {
                ToastUtils.showAppToast("未找到图片裁切应用")
            }
        } catch (e: Exception) {
            ToastUtils.showAppToast("无法裁切图片")
        }
    }

    /**
     * Given the uploaded image URL, saves it as the profile background, then loads it on the UI
     * thread and confirms with a toast.
     */
    private val selectImageUploadCallback = m@{ url: String ->
        accountViewModel.setMyPageBg(mapOf("UserBackgroundImage" to url)) {
            mUserInfo.bgImage = url
            requireActivity().runOnUiThread {
                ImageLoader.load(requireContext(), url, binding.ivBg)
                ToastUtils.showAppToast("背景更换成功")
            }
        }
    }

    /**
     * Given the URL of the uploaded cropped image, saves it as background and swaps it in, keeping
     * the current drawable as placeholder so the header does not flash empty.
     */
    private val cropUploadCallback = m@{ url: String ->
        accountViewModel.setMyPageBg(mapOf("UserBackgroundImage" to url)) {
            mUserInfo.bgImage = url
            Glide.with(requireContext())
                .load(url)
                .placeholder(binding.ivBg.drawable)
                .dontAnimate()
                .centerCrop()
                .into(binding.ivBg)
        }
    }

    /**
     * Maps the chosen option text to an action: a fixed default image URL is saved through
     * requestChangeBg, "软件内置" opens the built-in picker, "相册上传" opens the gallery. Any other text
     * is ignored, as is the Int argument.
     */
    private val changeBgWayCallback = { _: Int, way: String ->
        if (way == "默认背景") {
            requestChangeBg(com.jalriza.corelib.http.serverUrl("https://static.example/user_bg_image/default_bg_2.jpg"))
        } else if (way == "软件内置") {
            showBgSelectDialog()
        } else if (way == "相册上传") {
            selectImage()
        }
    }

    /**
     * Stores result as mUserInfo and renders it. A banned account (banStatus 1) opens the ban
     * screen and finishes the activity unless pass is true, as it is for the cached info shown in
     * initData.
     */
    @SuppressLint("SetTextI18n")
    private fun setResultToUserInfo(result: UserInfo, pass: Boolean = false) {
        mUserInfo = result
        if (mUserInfo.banStatus == 1 && !pass) {
            toAccountBanActivity(requireActivity(), mUserInfo.banReason)
            requireActivity().finish()
            return
        }
        // Mirrors avatar, nickname and anchor flag into AppManager so other screens read the same
        // values.
        AppManager.setUserAvatar(mUserInfo.avatar)
        AppManager.setUserName(mUserInfo.nickname)
        AppManager.setAnchor(mUserInfo.anchor == 1)
        Glide.with(requireContext())
            .load(mUserInfo.avatar)
            .placeholder(R.mipmap.avatar)
            .centerCrop()
            .dontAnimate()
            .apply(RequestOptions.bitmapTransform(CircleCrop()).error(R.mipmap.avatar).dontAnimate())
            .into(binding.ivAvatar)
        Glide.with(requireContext())
            .load(mUserInfo.avatar)
            .into(binding.ivToolBarAvatar)
        // DiskCacheStrategy.ALL keeps the background on disk, so repeated refreshes of the same
        // URL do not re-download it.
        Glide.with(requireContext())
            .load(mUserInfo.bgImage)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .into(binding.ivBg)

        // 功能栏
        functionAdapter.items.forEachIndexed { index, item ->
            if (item.key == MainMeFunction.STAR.funcName) {
                // STAR shows the balance string, or "充值星钻" when it is empty. The "notify_value"
                // payload asks the adapter for a partial rebind of that row only.
                item.value = mUserInfo.money.ifEmpty { "充值星钻" }
                functionAdapter.notifyItemChanged(
                    index,
                    "notify_value"
                )
            }
            if (item.key == MainMeFunction.POPULAR.funcName) {
                // Popularity is shown as a formatted count only when above zero; 0 or less shows
                // "暂无".
                item.value = if (mUserInfo.myPopularity > 0f) {
                    JsonUtil.formatCount(mUserInfo.myPopularity.toLong()).toString()
                } else {
                    "暂无"
                }
                functionAdapter.notifyItemChanged(
                    index,
                    "notify_value"
                )
            }
        }

        binding.tvName.text = mUserInfo.nickname
        binding.tvId.text = "ID：${mUserInfo.accountID}"
        binding.tvFollowCount.text = setCountSpan(mUserInfo.concernCount, "关注")
        binding.tvFansCount.text = setCountSpan(mUserInfo.fansCount, "粉丝")
        binding.tvLikeCount.text = setCountSpan(mUserInfo.likeCount, "获赞")

        // VIP
        val isVip = mUserInfo.isListenVip
        // Nickname colour comes from getVipNickColor, with white passed in. The VIP badge and icon
        // are shown only for VIP users, and the icon resource is cleared with 0 otherwise.
        binding.tvName.setTextColor(getVipNickColor(isVip, com.jalriza.common.R.color.white))
        binding.tvVip.visibility = if (isVip) View.VISIBLE else View.GONE
        binding.tvVip.text = ""
        binding.tvVip.setBackgroundResource(if (isVip) R.drawable.shape_red_corners_5 else com.jalriza.common.R.color.transparent)
        binding.ivVip.visibility = if (isVip) View.VISIBLE else View.GONE
        binding.ivVip.setImageResource(if (isVip) R.drawable.ic_vip_icon1 else 0)
        // The listener is replaced on every refresh and copies the current mUserInfo.accountID as
        // plain text.
        binding.ivCopyId.setOnClickListener {
            val clipboard =
                requireActivity().getSystemService(android.content.Context.CLIPBOARD_SERVICE) as ClipboardManager
            val clip = ClipData.newPlainText("userID", mUserInfo.accountID.toString())
            clipboard.setPrimaryClip(clip)
            ToastUtils.showAppToast("ID已复制")
        }
    }

    /**
     * Creates the two note tabs the first time it runs with a token; later calls go to the else
     * branch. Returns at once when there is no token.
     */
    internal fun initFragment() {
        if (AppManager.userToken.isEmpty()) return

        // The adapter is built only once; the adapter == null guard stops each onResume from
        // appending more fragments. Later calls hand the list's attached fragments to reloadFragment
        // (after a recreation the pager shows restored ones and this list's are never attached).
        if (noteFragmentControl != null && binding.vpMine.adapter == null) {
            // Both fragments come from noteFragmentControl, which the enclosing check has already
            // shown is non-null.
            tabFragmentList.add(noteFragmentControl!!.createMineNoteFragment())
            tabFragmentList.add(noteFragmentControl!!.createCollectionNoteFragment())

            // A limit of 3 exceeds the two pages, so both tab fragments stay created while
            // switching.
            binding.vpMine.offscreenPageLimit = 3
            binding.vpMine.adapter = object : FragmentStateAdapter(childFragmentManager, lifecycle) {
                override fun getItemCount(): Int = tabTitleList.size
                // Returns the pre-built instance for the position instead of creating one, so
                // tabFragmentList holds exactly the fragments the pager uses.
                override fun createFragment(position: Int): Fragment = tabFragmentList[position]
            }
            mediator =
                TabLayoutMediator(binding.tabLayout, binding.vpMine) { tab: TabLayout.Tab, position: Int ->
                    tab.text = tabTitleList[position]
                    // Consuming the long click and clearing tooltipText stops tabs from showing a
                    // tooltip on long press.
                    tab.view.setOnLongClickListener { true }
                    tab.view.tooltipText = null
                }.also { it.attach() }

            // Runs after attach, because tabs exist only once the mediator has populated the
            // TabLayout. Clearing each tab background removes the default press highlight.
            for (i in 0 until binding.tabLayout.tabCount) {
                binding.tabLayout.getTabAt(i)?.view?.background = null
            }
        } else {
            noteFragmentControl?.reloadFragment(tabFragmentList.filter { it.isAdded })
        }
    }

    override fun initView() {
        // The statusBar view is sized to the real status bar height so content starts below it.
        statusBarH = ScreenUtil.getStatusBarHeight(requireContext())
        binding.statusBar.layoutParams =
            ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, statusBarH)
        // Posted so clToolBarAvatar's measured height is known. The toolbar is then made as tall
        // as that height plus the status bar, so it covers both.
        binding.clToolBarAvatar.post {
            val params =
                binding.clToolBarAvatar.layoutParams as ConstraintLayout.LayoutParams
            params.height = statusBarH + binding.clToolBarAvatar.measuredHeight
            val toolbarLayoutParams = binding.toolbar.layoutParams
            toolbarLayoutParams.height = params.height
            binding.toolbar.layoutParams = toolbarLayoutParams
        }
        // verticalOffset is 0 when the app bar is fully expanded, and only then is pull-down
        // allowed. The ratio runs 0 to 1, e.g. −150 of a 300 px range gives 0.5.
        binding.appbar.addOnOffsetChangedListener { appBarLayout, verticalOffset ->
            binding.swipeRefresh.isCanSwipe = verticalOffset == 0
            updateToolbarAlpha(-verticalOffset.toFloat() / appBarLayout.totalScrollRange)
        }

        // 动态调整VP高度
        binding.vpMine.layoutParams = binding.vpMine.layoutParams.apply {
            height = resources.displayMetrics.heightPixels - 235
        }
        calculateExpandH()
        // Stretches the background in proportion to pull distance, e.g. originalBgH 500, bodyH
        // 840, progress 420 gives 500 + 250 = 750 px.
        binding.swipeRefresh.onSwipeScroll = { progress ->
            val params = binding.ivBg.layoutParams as ConstraintLayout.LayoutParams

            params.height =
                originalBgH + ((progress * 1.0 / bodyH) * originalBgH).toInt()
            DebugLog.debug("缩放后高度 ${params.height}")
            binding.ivBg.layoutParams = params
        }
        // Taps are only handled while the header is fully expanded, the same condition that allows
        // pull-down.
        binding.swipeRefresh.onSingleClick = setOnSingleClick@{ x, y ->
            if (!binding.swipeRefresh.isCanSwipe) return@setOnSingleClick
            val parentHeight = binding.clInfo.measuredHeight
            val bodyLocation = IntArray(2)
            binding.clInfo.getLocationOnScreen(bodyLocation)
            val editNameWidth = binding.ivEditName.measuredWidth
            val editNameLocation = IntArray(2)
            binding.ivEditName.getLocationOnScreen(editNameLocation)
            DebugLog.debug("[x,y] $x , $y  ${JsonUtil.arrayToString(bodyLocation)}  ${
                JsonUtil.arrayToString(
                    editNameLocation
                )
            }")
            // 点击信息区上方，或信息区内编辑昵称按钮右侧时更换背景
            if ((y < bodyLocation[1] || x > editNameLocation[0] + editNameWidth && y < bodyLocation[1] + parentHeight) && y < 500f) {
                val bundle = Bundle().also {
                    it.putString("String", "")
                    it.putString("Other", "")
                    it.putInt("Int", 1)
                }
                ChangeBgWayDialog.show(
                    childFragmentManager,
                    bundle,
                    ChangeBgWayListener(this)
                )
            }
        }

        // clickThrottle is used on most buttons here instead of setOnClickListener; the avatar
        // keeps a plain listener.
        binding.btnLogin.clickThrottle {
            showLogin()
        }
        // Opened through register, so its result triggers the refresh logic in initVariable.
        binding.ivAvatar.setOnClickListener {
            register?.launch(
                Intent(
                    requireActivity(),
                    InfoActivity::class.java
                )
            )
        }

        // 编辑昵称
        binding.ivEditName.clickThrottle {
            // teenageStatus 1 blocks nickname editing; the same check guards the STAR recharge
            // entry.
            if (AppManager.teenageStatus == 1) {
                ToastUtils.showAppToast("青少年模式下无法使用此功能")
                return@clickThrottle
            }
            // The dialog receives the current nickname under the "String" key.
            val bundle = Bundle().also {
                it.putString("String", mUserInfo.nickname)
            }
            EditNicknameDialog.show(
                childFragmentManager,
                bundle,
                NicknameEditListener(this)
            )
        }

        // 查看关注
        binding.tvFollowCount.clickThrottle(block = FollowingPageOpener)

        // 查看粉丝
        binding.tvFansCount.clickThrottle(block = FollowersPageOpener)

        // 查看获赞
        binding.tvLikeCount.clickThrottle {
            // Shows the like count from the last loaded mUserInfo without a new request.
            ToastUtils.showAppToast("收到${mUserInfo.likeCount}个点赞")
        }

        // 个人信息
        binding.btnEdit.clickThrottle {
            register?.launch(
                Intent(
                    requireActivity(),
                    InfoActivity::class.java
                )
            )
        }

        // 设置
        binding.btnSetting.clickThrottle {
            // The mobile number is passed under the "String" extra. If register is still null the
            // click does nothing.
            register?.launch(
                Intent(
                    requireActivity(),
                    MeSettingActivity::class.java
                ).also {
                    it.putExtra("String", mUserInfo.mobile)
                }
            ) ?: return@clickThrottle
        }

        // 查看 看过我
        binding.tvViewMeCount.clickThrottle {
            startActivity(Intent(requireActivity(), ViewMeActivity::class.java))
        }

        // 功能栏列表
        functionAdapter.setOnItemClickListener { _, _, position ->
            when (functionAdapter.getItem(position)?.key) {
                MainMeFunction.SHOPPING.funcName -> {
                    ARouter
                        .getInstance()
                        .build("/store/MallMainActivity")
                        .navigation()
                }

                // ORDER and AFTER_SALES open the same route and differ only in the isAfter flag.
                MainMeFunction.ORDER.funcName -> {
                    ARouter
                        .getInstance()
                        .build("/store/MyOrderListAct")
                        .withBoolean("isAfter", false)
                        .navigation()
                }

                MainMeFunction.AFTER_SALES.funcName -> {
                    ARouter
                        .getInstance()
                        .build("/store/MyOrderListAct")
                        .withBoolean("isAfter", true)
                        .navigation()
                }

                MainMeFunction.MEMBER.funcName -> {
                    register?.launch(
                        Intent(
                            requireActivity(),
                            VipSubscribeActivity::class.java
                        )
                    )
                }

                MainMeFunction.TASK.funcName -> {
                    ARouter
                        .getInstance()
                        .build("/store/CheckoutAct")
                        .navigation()
                }

                MainMeFunction.STAR.funcName -> {
                    // In teenager mode the recharge dialog is replaced by a toast.
                    if (AppManager.teenageStatus == 1) {
                        ToastUtils.showAppToast("青少年模式下无法使用此功能")
                    } else
                        RechargeDialog.show(childFragmentManager, Bundle(), RechargeResultListener(this))
                }

                MainMeFunction.POPULAR.funcName -> {
                    ARouter.getInstance().build("/store/PopularityExchangeActivity").navigation()
                }

                MainMeFunction.VIEW_RECORD.funcName -> {
                    ARouter.getInstance().build("/square/NoteBrowseHistoryActivity").navigation()
                }

                MainMeFunction.NOTE_DRAFTS.funcName -> {
                    ARouter.getInstance().build("/square/NoteDraftsActivity").navigation()
                }
            }
        }
        // The order of this list is the display order. STAR and POPULAR start with empty
        // descriptions, and setResultToUserInfo fills their values later.
        functionAdapter.submitList(
            listOf(
                KeyValueEntity(MainMeFunction.SHOPPING.funcName, MainMeFunction.SHOPPING.funcDesc),
                KeyValueEntity(
                    MainMeFunction.VIEW_RECORD.funcName,
                    MainMeFunction.VIEW_RECORD.funcDesc
                ),
                KeyValueEntity(MainMeFunction.MEMBER.funcName, MainMeFunction.MEMBER.funcDesc),
                KeyValueEntity(MainMeFunction.TASK.funcName, MainMeFunction.TASK.funcDesc),
                KeyValueEntity(MainMeFunction.STAR.funcName, MainMeFunction.STAR.funcDesc),
                KeyValueEntity(MainMeFunction.POPULAR.funcName, MainMeFunction.POPULAR.funcDesc),
                KeyValueEntity(
                    MainMeFunction.NOTE_DRAFTS.funcName,
                    MainMeFunction.NOTE_DRAFTS.funcDesc
                ),
            )
        )
        binding.rvFunc.adapter = functionAdapter
        binding.rvFunc.addItemDecoration(LinearItemDecoration(true, 20))

        // Called here and again from onResume; the adapter == null check inside means only the
        // first call with a token builds tabs.
        initFragment()
    }

    /**
     * Loads the view-me totals. On success it updates the counter and the new-visits badge; on
     * failure it hides the badge and redraws the last known count.
     */
    @SuppressLint("SetTextI18n")
    private fun loadViewMeCount() {
        infoViewModel.loadViewMeCount({
            // A formatted count of three or more characters makes the text wider, so the badge is
            // moved onto a circle 90 px from tv_view_me_count at 45 degrees.
            if (JsonUtil.formatCount(it.readCount).length >= 3) {
                val params = (binding.clCount.layoutParams as ConstraintLayout.LayoutParams)
                params.circleRadius = 90
                params.circleConstraint = com.jalriza.main.R.id.tv_view_me_count
                params.circleAngle = 45f
                binding.clCount.layoutParams = params
            }
            binding.tvViewMeCount.text = setCountSpan(it.readCount, "看过我")
            // The raw count is kept in the tag so the failure branch can redraw it without data.
            binding.tvViewMeCount.tag = it.readCount
            // The badge is hidden when there are no new visits. E.g. newCount 7 shows "+7" with
            // the dot image gone, while 150 hides the text and shows ivMorePoint.
            binding.clCount.visibility = if (it.newCount == 0) View.INVISIBLE else View.VISIBLE
            binding.tvCount.text = if (it.newCount < 100) "+${it.newCount}" else "111"
            // Below 100 the "+n" text shows. From 100 up the more-point image shows instead.
            if (it.newCount < 100) {
                binding.tvCount.visibility = View.VISIBLE
            } else {
                binding.tvCount.visibility = View.INVISIBLE
            }
            binding.ivMorePoint.visibility =
                if (it.newCount >= 100) View.VISIBLE else View.GONE
            binding.clCount.background =
                ResourceUtils.getDrawable(context, R.drawable.shape_ret_size_15_red)
        }, {
            binding.clCount.visibility = View.INVISIBLE
            // The tag is null before any success, in which case 0 is shown.
            binding.tvViewMeCount.text =
                setCountSpan(binding.tvViewMeCount.tag as Long? ?: 0L, "看过我")
        })
    }

    /**
     * Saves url as the background through setMyPageBg. Only once that call reports back does it
     * update mUserInfo and, on the UI thread, the image.
     */
    internal fun requestChangeBg(url: String) {
        accountViewModel.setMyPageBg(mapOf("UserBackgroundImage" to url)) {
            mUserInfo.bgImage = url
            requireActivity().runOnUiThread {
                ImageLoader.load(requireContext(), url, binding.ivBg)
                ToastUtils.showAppToast("背景更换成功")
            }
        }
    }

    /**
     * Fetches profile data, caches it in InfoManager and renders it with the ban check active
     * (pass is false). It also always reloads the view-me count.
     */
    internal fun requestUserInfo() {
        infoViewModel.loadUserInfo(
            onResult = {
                InfoManager.userInfo = it.userinfo
                setResultToUserInfo(it.userinfo)
            }
        )
        loadViewMeCount()
    }

    /**
     * Builds a two-line label: the bold formatted count, a blank line at 60% size, then the
     * caption at 80% size.
     */
    private fun setCountSpan(count: Long, value: String): SpannableStringBuilder {
        return SpannableBuilder()
            .append(JsonUtil.formatCount(count), StyleSpan(Typeface.BOLD), object : ClickableSpan() {
                // The span's onClick does nothing. Its updateDrawState sets only the underline
                // flag off, without calling super, so the number gets neither the underline nor
                // the link colour.
                override fun onClick(widget: View) {}

                override fun updateDrawState(ds: TextPaint) {
                    ds.isUnderlineText = false
                }
            })
            .append("\n\n", RelativeSizeSpan(0.6f))
            .append(value, RelativeSizeSpan(0.8f))
            .text
    }

    override fun initData() {
        // Starts from the cached user, or an empty UserInfo, so mUserInfo is set and the header
        // renders before any network result.
        mUserInfo = InfoManager.userInfo ?: UserInfo()
        setResultToUserInfo(mUserInfo, pass = true)

        // The login panel decision always runs, even without a token; the requests below need one.
        setLogin(AppManager.userToken.isEmpty())
        if (AppManager.userToken.isEmpty()) {
            return
        }
        requestUserInfo()
        loadViewMeCount()
    }

    /**
     * Opens the system image picker. If the storage permission is missing it first shows an
     * explanatory snackbar and requests it.
     */
    internal fun selectImage() {
        val intent = Intent(
            Intent.ACTION_PICK,
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI
        )
        if (!PermissionHelper.isGranted(
                requireActivity(),
                "android.permission.MANAGE_EXTERNAL_STORAGE"
            )
        ) {
            val snackBar = SnackBarUtil.show(
                requireActivity(),
                binding.root,
                "获取本地存储权限权限使用说明：", "用于访问设备上的照片以供选取"
            )
            // The snackbar is dismissed when the request finishes, and the picker only opens if
            // every permission was granted.
            PermissionHelper.with(this@MainMeFragment)
                .permission("android.permission.MANAGE_EXTERNAL_STORAGE")
                .request { _, allGranted ->
                    snackBar?.dismiss()
                    if (allGranted) selectImageLauncher.launch(intent)
                }
            return
        }
        selectImageLauncher.launch(intent)
    }

    /**
     * Both launchers are lateinit and assigned in initVariable; using either before then throws
     * UninitializedPropertyAccessException.
     */
    internal lateinit var selectImageLauncher: ActivityResultLauncher<Intent>
    private lateinit var cropImageLauncher: ActivityResultLauncher<Intent>

    /**
     * Registers the activity-result launchers, which must happen early in the fragment's
     * lifecycle, before it is started.
     */
    override fun initVariable() {
        // 打开系统选择图片
        selectImageLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) m@{ result ->
            if (result.resultCode == Activity.RESULT_OK && result.data != null) {
                // A result without a URI ends silently. Otherwise the URI is turned into a file
                // path and the file is uploaded with selectImageUploadCallback.
                val imageUri = result.data?.data ?: return@m
                val imageFile = File(
                    MediaFileHelper.getPathFromUri(
                        requireContext(),
                        imageUri
                    )
                )
                upload(imageFile, selectImageUploadCallback)
            }
        }

        // 照片裁切
        cropImageLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                // The crop activity returns the image as a Bitmap in the "data" extra; a missing
                // bitmap is ignored.
                val extras = result.data?.extras
                val imageBitmap = extras?.getParcelable<Bitmap>("data")

                if (imageBitmap != null) {
                    // 将裁切后的图片保存并上传
                    try {
                        // A timestamped name keeps successive crops from overwriting each other in
                        // the image cache directory.
                        val croppedFile = File(
                            MediaFileHelper.getImageCacheDir() + "/cropped_${System.currentTimeMillis()}.jpg"
                        )
                        // Written as JPEG at quality 90; use closes the stream even if compress
                        // throws.
                        croppedFile.outputStream().use { out ->
                            imageBitmap.compress(Bitmap.CompressFormat.JPEG, 90, out)
                        }
                        upload(croppedFile, cropUploadCallback)
                    } catch (exception: java.io.IOException) {
                        ToastUtils.showAppToast("照片处理异常")
                    }
                }
            }
        }

        // Handles returns from InfoActivity, MeSettingActivity and VipSubscribeActivity.
        register = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) m@{ result ->
            if (result == null) return@m

            // After logout only the login panel is re-evaluated; no user info is requested.
            if (result.resultCode == RESULT_LOG_OUT) {
                setLogin(AppManager.userToken.isEmpty())
                return@m
            }
            // clearCount gets true only when the result is RESULT_CLEAR_CACHE and the "Boolean"
            // extra is true; every other result passes false. User info is then reloaded.
            viewModel.clearCount(result.resultCode == RESULT_CLEAR_CACHE && result.data?.getBooleanExtra("Boolean", false) ?: false)
            requestUserInfo()
        }

        // MVVM 方式
        lifecycleScope.launch {
            viewModel.fragmentStateFlow.collect { }
        }
    }

    /**
     * Opens the built-in background picker. The chosen path is shown at once with the current
     * image as placeholder, then stored in mUserInfo and InfoManager.
     */
    internal fun showBgSelectDialog() {
        ChangeBgDialog.show(childFragmentManager, null, object : ChangeBgDialog.OnListener {
            override fun onResult(path: String) {
                super.onResult(path)
                Glide.with(requireContext())
                    .load(path)
                    .placeholder(binding.ivBg.drawable)
                    .dontAnimate()
                    .centerCrop()
                    .into(binding.ivBg)
                mUserInfo.bgImage = path
                InfoManager.userInfo = mUserInfo
            }
        })
    }

    /**
     * Slides the view in from one own height below (show) or out downward (hide) over 300 ms, and
     * sets visibility to match.
     */
    private fun setBtnAnim(v: View, isShow: Boolean) {
        v.clearAnimation()
        val anim = if (isShow) {
            TranslateAnimation(
                Animation.RELATIVE_TO_SELF,
                0f,
                Animation.RELATIVE_TO_SELF,
                0f,
                Animation.RELATIVE_TO_SELF,
                1f,
                Animation.RELATIVE_TO_SELF,
                0f
            ).apply {
                duration = 300
            }
        } else {
            TranslateAnimation(
                Animation.RELATIVE_TO_SELF,
                0f,
                Animation.RELATIVE_TO_SELF,
                0f,
                Animation.RELATIVE_TO_SELF,
                0f,
                Animation.RELATIVE_TO_SELF,
                1f
            ).apply {
                duration = 300
            }
        }
        anim.repeatMode = Animation.REVERSE
        // Returns early when visibility already matches isShow, so repeated offset events do not
        // restart the animation; GONE and INVISIBLE both count as hidden.
        if (((v.visibility == View.VISIBLE))
            == isShow
        ) return
        v.startAnimation(anim)
        v.visibility = if (isShow) View.VISIBLE else View.GONE
    }

    private fun showLogin() {
        // A ban reported during login opens the ban screen and finishes the activity.
        LoginDialog.show(childFragmentManager, object : LoginDialog.Listener {
            override fun onAccountBan(reason: String) {
                toAccountBanActivity(requireActivity(), reason)
                requireActivity().finish()
            }

            override fun onResult() {
                // updateChatData may be unset, so afterLogin runs only when it exists.
                ARouteManager.updateChatData?.afterLogin()

                setLogin(AppManager.userToken.isEmpty())
                requestUserInfo()

                lifecycleScope.launch { refreshMainMeStatusBar() }

                // 登录成功后检查并显示礼包弹窗
                ConfigManager.checkToShowGiftPackDialog(childFragmentManager)
                // Recalculated because hiding the login panel changes the layout that bodyH and
                // the expand padding depend on.
                calculateExpandH()
            }
        })
    }

    /**
     * offset is the 0–1 collapse ratio. The toolbar's alpha follows it, e.g. 0.5 gives 127, and
     * its colour is black in dark mode and white otherwise.
     */
    private fun updateToolbarAlpha(offset: Float) {
        val gray = if (isDark()) 0 else 255
        binding.toolbar.setBackgroundColor(
            Color.argb(
                (255 * offset).toInt(),
                gray, gray, gray
            )
        )
        DebugLog.debug("ratio $offset")
        // Formatting with Locale.US guarantees a '.' decimal separator, so toFloat can parse it.
        // The value is rounded to two places, e.g. 0.596 becomes 0.6 and counts as reaching the
        // threshold.
        val progress = String.format(Locale.US, "%.2f", offset).toFloat()
        // The avatar appears once the ratio reaches 0.6 and hides below it. The visibility checks
        // make each transition run once.
        if (progress >= 0.6f && binding.ivToolBarAvatar.visibility == View.GONE) {
            setBtnAnim(binding.ivToolBarAvatar, true)
            binding.toolbar.title = ""
            // Dark status-bar icons are used while the ratio is below 0.8, light ones from 0.8 up.
            ImmersionBar.with(this).statusBarDarkFont(offset < 0.8f)
            return
        }
        if (progress < 0.6f && binding.ivToolBarAvatar.visibility == View.VISIBLE) {
            setBtnAnim(binding.ivToolBarAvatar, false)
        }
        binding.toolbar.title = ""
        ImmersionBar.with(this).statusBarDarkFont(offset < 0.8f)
    }

    /**
     * A null file gives a toast and stops. Otherwise uploadImage runs in lifecycleScope and passes
     * the resulting URL to onUploadResult.
     */
    private fun upload(file: File?, onUploadResult: (String) -> Unit) {
        if (file == null) {
            ToastUtils.showAppToast("请重新选择图片")
            return
        }

        lifecycleScope.launch {
            uploadImage(file, onUploadResult)
        }
    }

    override fun onResume() {
        super.onResume()
        DebugLog.debug("显示Fragment - 个人中心")
        // Re-checks the token on every resume. With one, it refreshes user info, layout sizes and
        // the note tabs.
        setLogin(AppManager.userToken.isEmpty())
        if (AppManager.userToken.isEmpty()) return
        requestUserInfo()
        calculateExpandH()
        initFragment()
    }

    // 是否显示未登录界面
    fun setLogin(login: Boolean) {
        // true means no token: the login panel and status-bar spacer show, while the profile body
        // and background hide.
        this.isLogin = login
        binding.clLogin.visibility = if (this.isLogin) View.VISIBLE else View.GONE
        binding.statusBar.visibility = if (this.isLogin) View.VISIBLE else View.GONE
        binding.tvTips.text = AppManager.singleSignOn
        binding.swipeRefresh.visibility = if (this.isLogin) View.GONE else View.VISIBLE
        binding.ivBg.visibility = if (!this.isLogin) View.VISIBLE else View.GONE
        if (login) {
            // The background colour is set only when the login panel is shown.
            binding.clParent.setBackgroundColor(ResourceUtils.getAppColor(com.jalriza.common.R.color.bg))
        }
    }

    /**
     * Show and hide transactions do not call onResume, so a fragment being shown again re-checks
     * login and reloads user info here.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (hidden) return
        setLogin(AppManager.userToken.isEmpty())
        if (AppManager.userToken.isEmpty()) return
        requestUserInfo()
    }
}
