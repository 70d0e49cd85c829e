/*
 * Shows a user's profile page. Where the code checks, it also distinguishes the viewer's own
 * profile, friends and strangers. initView relies on init having already read the user id and
 * friend flags from the intent and looked up the friend row. It paints first from that database
 * row or from UserInfoManager's in-memory map, and onResume then fetches fresh detail whose result
 * is repainted through setResultToUser. A collapsing app bar drives the toolbar fade, and
 * pull-to-refresh stretches the background image using sizes measured by calculateExpandH. Dialogs
 * for settings, gifts, adding a friend and business cards either call requestUserInfo again or
 * write to ChatDBManager directly.
 */
package com.jalriza.chat.view

import com.jalriza.business.ext.getVipNickColor
import com.flyjingfish.openimagelib.transformers.ScaleInTransformer
import android.annotation.SuppressLint
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.flyjingfish.openimagelib.beans.RectangleConnerRadius
import com.flyjingfish.openimagelib.enums.ImageShapeType
import com.flyjingfish.openimagelib.enums.MediaType
import com.google.android.material.appbar.AppBarLayout
import com.gyf.immersionbar.ktx.immersionBar
import com.jalriza.business.dialog.GiftDialog
import com.jalriza.business.ext.setSchemeMainColor
import com.jalriza.business.manager.ARouteManager
import com.jalriza.business.widget.FlowLayoutManager
import com.jalriza.business.widget.FlowLinearItemDecoration
import com.jalriza.business.widget.GridItemDecoration
import com.flyjingfish.openimagelib.OpenImage
import com.jalriza.business.widget.openImage.PhotoPreviewOwnActivity
import com.jalriza.business.adapter.PhotoAdapter
import com.jalriza.chat.data.AddFriendConfig
import com.jalriza.chat.data.ChatConfig
import com.jalriza.chat.db.entity.FriendInfo
import com.jalriza.chat.db.entity.MergerChat
import com.jalriza.chat.db.manager.ChatDBManager
import com.jalriza.chat.dialog.ApplyAddUserDialog
import com.jalriza.chat.dialog.AuthorOperateDialog
import com.jalriza.chat.manager.ChatCallManager
import com.jalriza.chat.manager.MsgHelp
import com.jalriza.chat.manager.UserInfoManager
import com.jalriza.chat.viewmodel.ChatViewModel
import com.jalriza.chat.viewmodel.UserViewModel
import com.jalriza.common.R
import com.jalriza.common.data.MessageEvent
import com.jalriza.common.manager.AppManager
import com.jalriza.corelib.base.activity.BasicVmVbActivity
import app.chat.ImpressionAdapter
import app.chat.binding.FriendHomePageBinding
import app.call.session.SessionUtil
import app.util4.JsonUtil
import app.util.DebugLog
import app.util.ImageLoader
import app.util.ResourceUtils
import app.util.ScreenUtil
import app.util.ToastUtils
import app.util.clickThrottle
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus

/**
 * Other modules open this screen by route path. The intent extras read in init are "Long" for the
 * user id, "Boolean" for the initial friend flag and "type" for whether it was opened from a
 * single chat.
 */
@Route(path = "/chat/FriendHomePageActivity")
@AndroidEntryPoint
class FriendHomePageActivity: Hilt_FriendHomePageActivity<FriendHomePageBinding, ChatViewModel>() {
    /**
     * Handles the profile and impression requests, while the base-class viewModel handles the
     * default chat message and the loading flag.
     */
    private val userViewModel: UserViewModel by viewModels()
    /**
     * Holds at most three photos. Its current items also decide whether the grid decoration still
     * needs adding.
     */
    private val photoAdapter = PhotoAdapter()
    private val impressionAdapter by lazy { ImpressionAdapter(false) }
    /**
     * Registered in init and used to open the impression list. Every return through it reloads
     * impressions, whatever the result code.
     */
    lateinit var launcher: ActivityResultLauncher<Intent>
    /**
     * Vertical screen position of profileLayout, used as the full pull distance in onSwipeScroll.
     * It stays 0 until calculateExpandH has run.
     */
    private var bodyH = 0
    /**
     * Background image height before any stretching, captured in calculateExpandH. onSwipeScroll
     * always stretches from this base, so repeated pulls do not accumulate.
     */
    private var originalBgH = 0 //原始的图高
    var friendInfo: FriendInfo? = null
    /**
     * Filled from the same friend-detail response as friendInfo and handed to ApplyAddUserDialog
     * as JSON. It falls back to a default instance when parsing yields null.
     */
    private var addFriendConfig = AddFriendConfig() //权限配置
    var userID = 0L
    /**
     * Starts from the intent flag and is overwritten by each setResultToUser with
     * friendInfo.isFriend == 1. It gates the impression list, the detail page and the
     * friend/add-friend buttons.
     */
    private var isFriend = false
    private var onNoteNameChangeListener: MsgHelp.OnNoteNameChangeListener? = null
    private var isFromSingle = false //是否从单聊过来的
    /**
     * Set true only when init found a database row. In that case network results are not copied
     * into UserInfoManager's map.
     */
    private var isHasSqlCache = false //是否是从数据库拿的数据

    /**
     * Runs 200 ms later on messageLayout so the new content has been laid out before measuring. If
     * profileLayout reports y 0, the full screen height is used as bodyH. expandPadding is the
     * space from followLayout down to bodyH, less 40 px. For example, bodyH 1500 with followLayout
     * at y 1200 gives 260. It is called from every setResultToUser, so each refresh remeasures.
     */
    private fun calculateExpandH() {
        binding.messageLayout.postDelayed({
            val location = IntArray(2)
            binding.profileLayout.getLocationOnScreen(location)
            bodyH = if (location[1] == 0) resources.displayMetrics.heightPixels else location[1] - statusBarH
            val headerH = binding.clHeader.measuredHeight
            val contentH = binding.contentLayout.measuredHeight
            originalBgH = binding.genderIcon.measuredHeight
            DebugLog.debug("HHHH  ${binding.messageLayout.measuredHeight} $bodyH  $headerH  $contentH")
            val followLocation = IntArray(2)
            binding.followLayout.getLocationOnScreen(followLocation)
            binding.swipeRefresh.expandPadding = bodyH - followLocation[1] - 40
        },200)
    }

    private var statusBarH = 0

    /**
     * 获取电话信令等音视频传递信息
     */
    private fun getSignature(isVideoCall: Boolean){
        SessionUtil.ensureValidSession(lifecycleScope) { session ->
            session.isCall = true
            session.isVideoCall = isVideoCall
            session.sessionId = friendInfo?.sessionID.toString()
            session.userName = friendInfo?.nickname
            session.userAvatar = friendInfo?.avatar
            ChatCallManager.get().mpaasConfig = session
            val intent = Intent(this, CallActivity::class.java)
            intent.putExtra("Serializable", session)
            launcher.launch(intent)
            overridePendingTransition(0, 0)
        }
    }

    private fun init(){
        // This registration sits on the initData path because an activity-result launcher has to
        // be registered before the activity reaches STARTED.
        launcher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()){
            //返回后重新请求印象
            requestImpression()
        }
        userID = intent.getLongExtra("Long", 0)
        isFriend = intent.getBooleanExtra("Boolean", false)
        isFromSingle = intent.getBooleanExtra("type", false)
        // When this lookup returns null, initView falls back to UserInfoManager's map.
        // isHasSqlCache stays false in that case, so the next network result is cached there.
        friendInfo = ChatDBManager.get().getFriendByUid(userID)
    }

    /**
     * 只拿印象数据
     */
    private fun requestImpression() {
        // Asks for the first page of impressions for userID. A non-empty result shows the newest
        // ten and saves the same ten as JSON on the friend's database row. An empty result leaves
        // the current list as it was. Failures in the view or database updates are logged and
        // dropped.
        val map: MutableMap<String, String> = LinkedHashMap()
            map["page"] = "1"
            map["user_id"] = "${userID}"
        userViewModel.loadingImpressions(map) { result ->
                try {
                    if (result.isNotEmpty()) {
                        binding.rvImpression.visibility = View.VISIBLE
                        binding.tvEmptyImpression.visibility = View.GONE
                        /**
                         * 缓存最新10条印象数据
                         */
                        val newestList = result.take(10)
                        impressionAdapter.submitList(newestList)
                        ChatDBManager.get()
                            .updateFriendImpressionByUid(userID, JsonUtil.toJson(newestList))
                    }
                } catch (e: Exception) {
                    DebugLog.debug("tryIgnore ${e.message}")
                }
            }
    }

    /**
     * @param spaceUid 空间的用户id
     */
    fun requestUserInfo(spaceUid: Long) {
        // Fetches friend detail for spaceUid, with "con" sent as an empty string.
        val map: MutableMap<String, String> = mutableMapOf()
            map["pid"] = "$spaceUid"
            map["con"] = ""
        userViewModel.loadFriendDetail(map, { result ->
            val json = JsonUtil.toJson(result)
            friendInfo = JsonUtil.fromJson(json, FriendInfo::class.java)
            val friend = JsonUtil.fromJson(json, AddFriendConfig::class.java)
                addFriendConfig = friend ?: AddFriendConfig()
            // Only when nothing came from the database is the result stored in UserInfoManager's
            // map under spaceUid. If parsing gave null, the !! throws and the catch just logs it.
            if (!isHasSqlCache){ //没有数据库缓存 则要加入缓存
                //更新缓存
                try {
                    val friendInfos = UserInfoManager.getFriendInfos().toMutableMap()
                    friendInfos[spaceUid] = friendInfo!!
                    UserInfoManager.setFriendInfos(friendInfos)
                } catch (e: Exception) {
                    DebugLog.debug("tryIgnore ${e.message}")
                }
            }
            // Repaints with the fresh data and hides the failure panel, which clFailure's click
            // listener uses to retry.
            setResultToUser(friendInfo)
            binding.clFailure.visibility = View.GONE
        }, {
            // On error the failure panel appears only when nothing is on screen yet, so cached
            // data stays visible after a failed refresh.
            if (friendInfo == null){
                binding.clFailure.visibility = View.VISIBLE
            }
        })
    }

    @SuppressLint("SetTextI18n")
    private fun setResultToUser(friendInfo: FriendInfo?) {
        // Both separator lines are shown even for null input. With null, nothing else on the page
        // changes.
        binding.lineTrends.visibility = View.VISIBLE
        binding.lineImpression.visibility = View.VISIBLE
        if (friendInfo == null) return
        isFriend = friendInfo.isFriend == 1
        ImageLoader.loadCircleImage(this, friendInfo.avatar, binding.ivAvatar)
        if (friendInfo.businessCardBg.isNotEmpty()){
            ImageLoader.loadImageCropped(this, friendInfo.businessCardBg, binding.genderIcon)
        }
        binding.postCountText.text = "ID：${friendInfo.accountID}"
        binding.locationText.setTextColor(getVipNickColor(friendInfo.isListenVip, R.color.black))
        // setCompoundDrawables uses the drawable's own bounds, so the copy icon is bounded to
        // 34×34 px by hand before being attached.
        val icon = ResourceUtils.getDrawable(this, com.jalriza.business.R.drawable.ic_copy)
        icon?.setBounds(0, 0, 34, 34)
        binding.postCountText.setCompoundDrawables(null, null, icon, null)

        // A note name becomes the title, with the nickname on a second line, except on one's own
        // page. There, and whenever no note name exists, the title is the nickname and the second
        // line is hidden.
        if (friendInfo.noteName.isNotEmpty() && friendInfo.friendUid != AppManager.userId){
            binding.locationText.text = friendInfo.noteName
            binding.tvNameDesc.visibility = View.VISIBLE
            binding.tvNameDesc.text = "昵称：${friendInfo.nickname}"
        }else{
            binding.tvNameDesc.visibility = View.GONE
            binding.locationText.text = friendInfo.nickname
        }
        // VIP users get the badge text on a red rounded background plus the VIP icon. For others
        // both views are hidden and the icon is cleared with resource 0.
        friendInfo.isListenVip.let { isVip ->
            binding.messageText.visibility = if (isVip) View.VISIBLE else View.GONE
            binding.messageText.text = ""
            binding.messageText.setBackgroundResource(if (isVip) com.jalriza.business.R.drawable.shape_red_corners_5 else R.color.transparent)
            binding.messageIcon.visibility = if (isVip) View.VISIBLE else View.GONE
            binding.messageIcon.setImageResource(if (isVip) com.jalriza.business.R.drawable.ic_vip_icon1 else 0)
        }
        val sex = friendInfo.sex
        binding.tvSex.visibility = View.VISIBLE
        // sex 1 reads male, 0 undisclosed and any other value female. The icon is set only for
        // positive values, so for 0 the drawable already on tvSex stays.
        binding.tvSex.text = when (sex) {
            1 -> "男"
            0 -> "保密"
            else -> "女"
        }
        if (sex > 0) {
            val sexIcon = ResourceUtils.getDrawable(this,if (sex == 1) com.jalriza.chat.R.drawable.ic_info_male else com.jalriza.chat.R.drawable.ic_info_female)
            binding.tvSex.setCompoundDrawables(sexIcon, null, null, null)
        }
        // For age 25, 40 days, a constellation C and a city Y this reads "  |  25岁  |  陪伴40天  |  C
        // |  IP属地:Y". On one's own page the days segment is left out.
        binding.jobText.text = "  |  ${friendInfo.age}岁" + (if (friendInfo.friendUid != AppManager.userId) "  |  陪伴${friendInfo.asFriendDays}天"
                else "") + "  |  ${friendInfo.constellation}" + "  |  IP属地:${friendInfo.cityName}"
        val careerStr = friendInfo.career
        binding.bioText.text = careerStr.ifEmpty { "无" }


        //要展示他的相册
        val photoDatas = friendInfo.getDynamicsList()
        // The decoration is added only while the adapter is still empty, so repeated refreshes do
        // not stack spacing on the grid. The first three photos are resubmitted only when they
        // differ from the items already shown.
        if (photoDatas.isNotEmpty()) {
            binding.rvTrends.visibility = View.VISIBLE
            binding.tvEmptyTrends.visibility = View.GONE
            if (photoAdapter.items.isEmpty()) { //解决 每次进入这个页面需要重新添加一次
                binding.rvTrends.addItemDecoration(GridItemDecoration(3, 15))
            }
            val newestList = photoDatas.take(3)
            if (newestList != photoAdapter.items) photoAdapter.submitList(newestList)
        } else {
            binding.tvEmptyTrends.visibility = View.VISIBLE
            binding.rvTrends.visibility = View.GONE
        }
        //要展示他的印象
        val usersImpressions = friendInfo.getImpressionList()
        // Unlike requestImpression, an empty list here hides the list and shows the empty text.
        if (usersImpressions.isNotEmpty()) {
            binding.rvImpression.visibility = View.VISIBLE
            binding.tvEmptyImpression.visibility = View.GONE
            /**
             * 缓存最新10条印象数据
             */
            val newestList = usersImpressions.take(10)
            impressionAdapter.submitList(newestList)
        } else {
            binding.tvEmptyImpression.visibility = View.VISIBLE
            binding.rvImpression.visibility = View.GONE
        }

        // Friend buttons show only for friends. The add-friend block shows only for strangers and
        // is hidden on one's own page.
        binding.clFriendBtn.visibility = if (isFriend) View.VISIBLE else View.GONE
        binding.clNotFriend.visibility = if (isFriend || userID == AppManager.userId) View.GONE else View.VISIBLE
        // Remeasures after the content change, then releases any postponed enter transition so it
        // runs with the data in place.
        calculateExpandH()
        startPostponedEnterTransition()
    }

    private fun showSettingDialog() {
        val bundle = Bundle()
        // friendInfo is passed as a Parcelable under the key "Serializable"; the dialog reports
        // back through the listener below.
        bundle.putParcelable("Serializable", friendInfo)
        AuthorOperateDialog.show(supportFragmentManager, bundle,
            object : AuthorOperateDialog.Listener {
                // onResult and onBlock only refetch, and the fresh response repaints the page.
                override fun onResult() {
                    requestUserInfo(userID)
                }

                // An empty remark restores the nickname title, and any other remark becomes the
                // title with the nickname under it. The remark is then written to the friend row,
                // to the session name (the remark, or the nickname when empty), to every group's
                // member list, and broadcast through MsgHelp.
                override fun onRemarkChanged(remark: String) {
                    if (remark.isEmpty()) {
                        friendInfo?.noteName = ""
                        binding.tvNameDesc.visibility = View.GONE
                        binding.locationText.text = friendInfo?.nickname
                    } else {
                        friendInfo?.noteName = remark
                        binding.locationText.text = remark
                        binding.tvNameDesc.visibility = View.VISIBLE
                        binding.tvNameDesc.text = "昵称：${friendInfo?.nickname}"
                    }
                    ChatDBManager.get().updateFriendNoteByUid(userID, remark)
                    // 修改会话里的名字
                    var noteName = friendInfo?.noteName ?: ""
                    // 不为空用备注不然用昵称
                    noteName = noteName.ifEmpty { friendInfo?.nickname ?: "" }

                    friendInfo?.let {
                        ChatDBManager.get().updateSessionName(it.sessionID, noteName)
                    }
                    updateGroupNoteName(remark)
                    MsgHelp.setUserNote(Pair(userID, remark))
                }

                override fun onBlock() {
                    requestUserInfo(userID)
                }

                // Marks the cached object as not a friend and repaints so the add-friend block
                // appears. The stored session is kept, renamed to the nickname and flagged
                // non-friend. The friend row is deleted and a DELETE_FRIEND event carrying the
                // session id is posted. Remarks are cleared everywhere before refetching.
                override fun onDelete() {
                    friendInfo?.let {
                        it.isFriend = 0
                        setResultToUser(it)
                        val session = ChatDBManager.get().getSession(it.sessionID)
                        if (session != null) {
                            session.name = friendInfo?.nickname ?: ""
                            session.isFriend = 0
                            ChatDBManager.get().insertSession(session)
                        }
                        ChatDBManager.get().deleteFriendByUid(userID)
                        val event = MessageEvent("DELETE_FRIEND")
                        event.code = it.sessionID.toString()
                        EventBus.getDefault().post(event)
                    }
                    updateGroupNoteName("")
                    MsgHelp.setUserNote(Pair(userID, ""))
                    requestUserInfo(userID)
                }
            })
    }

    private fun toImpression() {
        // Strangers only get a toast. For friends and one's own page the list opens through
        // launcher, so impressions reload on return.
        if (!isFriend && userID != AppManager.userId) {
            ToastUtils.showAppToast("非好友无法查看")
        } else {
            val intent = Intent(this, UserImpressionActivity::class.java)
            intent.putExtra("Long", userID)
            launcher.launch(intent)
        }
    }

    private fun toUserHomePage(){
        ARouter.getInstance().build("/square/UserTrendsActivity")
            .withLong("Long", userID)
            .withBoolean("Boolean", false)
            .navigation()
    }

    private fun updateGroupNoteName(remark: String){
        // Walks every stored group and sets noteName on members whose userID matches. It
        // re-serialises each member list into the JSON members field and writes all groups back,
        // including groups without this user.
        val allGroup = ChatDBManager.get().getAllGroupInfo()
        allGroup.forEach {
            val members = it.membersBean
            members.forEach { group ->
                if (group.userID == userID) group.noteName = remark
            }
            it.members = JsonUtil.toJson(members)
        }
        ChatDBManager.get().insertGroupInfos(allGroup)
    }

    private fun updateToolbarAlpha(ratio: Float){
        // ratio is 0 when the app bar is expanded and 1 when fully collapsed. The toolbar
        // background fades in as black in dark mode and white otherwise.
        val color = if (isDark()) 0 else 255
        binding.toolbar.setBackgroundColor(Color.argb((255 * ratio).toInt(), color, color, color))
        // In the first half the light icons cross-fade to the dark ones. For example, ratio 0.25
        // gives percent 0.5, so both sets sit at alpha 0.5. From 0.5 on, the dark set is fully
        // shown. The more-icons change only when they are visible, which is never on one's own
        // page.
        if (ratio < 0.5f){
            //渐变为显示
            val percent = ratio * 1.0f / 0.5f
            binding.vipIcon.alpha = 1 - percent
            binding.ivBackDark.alpha = percent

            if (binding.ivMoreLight.visibility == View.VISIBLE){
                binding.ivMoreLight.alpha = 1 - percent
                binding.ivMoreDark.alpha = percent
            }

            binding.loadingView.alpha = percent

            binding.backText.alpha = percent
        }else if (ratio >= 0.5f){
            binding.loadingView.alpha = 1f
            binding.backText.alpha = 1f

            binding.vipIcon.alpha = 0f
            binding.ivBackDark.alpha = 1f

            if (binding.ivMoreLight.visibility == View.VISIBLE){
                binding.ivMoreLight.alpha = 0f
                binding.ivMoreDark.alpha = 1f
            }
        }
    }

    override fun initData() {
        init()
    }

    override fun initObserver() {
        super.initObserver()
        // Reacts to nickname changes for any user, but only a change for this profile's friendUid
        // updates the page. The UI work runs on Dispatchers.Main inside lifecycleScope, which also
        // drops it once the activity is destroyed.
        onNoteNameChangeListener = object : MsgHelp.OnNoteNameChangeListener{
            override fun onNickChange(value: Pair<Long, String>) {
                super.onNickChange(value)
                lifecycleScope.launch(Dispatchers.Main) {
                    val up = value.first as Long
                    val nickname = value.second as String
                    friendInfo?.let {
                        if (it.friendUid == up){
                            it.nickname = nickname
                            // With no note name the nickname is the title. Otherwise only the
                            // secondary nickname line changes.
                            if (it.noteName.isNullOrEmpty()){
                                binding.locationText.text = nickname
                            }else{
                                binding.tvNameDesc.text = "昵称：${nickname}"
                            }
                        }
                    }
                }
            }

        }
        // Registered here and removed in onDestroy so MsgHelp does not keep calling a destroyed
        // page.
        MsgHelp.addOnNoteNameChangeListeners(onNoteNameChangeListener!!)
    }

    override fun initView() {
        // Lets content draw under a transparent status bar that is colored to match the theme.
        immersionBar {
            transparentStatusBar()
            //设置状态栏的颜色
            statusBarColor(if (isDark()) R.color.bg_dark else R.color.color_bkg_dialog)
            fitsSystemWindows(false)
        }
        // emptyView and loadingView are sized to the full screen height.
        val screenHeight = ScreenUtil.getScreenHeight(this)
        binding.emptyView.layoutParams = ConstraintLayout.LayoutParams(
            ConstraintLayout.LayoutParams.MATCH_PARENT, screenHeight
        )
        binding.loadingView.layoutParams = ConstraintLayout.LayoutParams(
            ConstraintLayout.LayoutParams.MATCH_PARENT, screenHeight
        )
        // After layout, the toolbar takes blockLayout's measured height so both cover the same
        // strip.
        binding.blockLayout.post {
            val params = binding.toolbar.layoutParams
            params.height = binding.blockLayout.measuredHeight
            binding.toolbar.layoutParams = params
        }
        // Pull-to-refresh is allowed only while the app bar is fully expanded. ratio is the
        // collapsed fraction; for example, offset -300 over a 600 range gives 0.5.
        binding.appBar.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBar, verticalOffset ->
            binding.swipeRefresh.isCanSwipe = verticalOffset == 0
            val ratio = (-verticalOffset).toFloat() / appBar.totalScrollRange
            updateToolbarAlpha(ratio)
        })

        binding.swipeRefresh.setSchemeMainColor()
        // Stretches the background in proportion to the pull. For example, base 600, bodyH 1500
        // and a pull of 750 give 600 + 300 = 900.
        binding.swipeRefresh.onSwipeScroll = {
            val params = binding.genderIcon.layoutParams as ConstraintLayout.LayoutParams
            //按下拉距离占 bodyH 的比例拉伸背景图高度
            params.height = originalBgH + (it * 1.0 / bodyH * originalBgH).toInt()
            DebugLog.debug("缩放后高度 ${params.height}")
            binding.genderIcon.layoutParams = params
        }
        binding.profileLayout.setBackgroundColor(ResourceUtils.getColor(this, if (isDark()) R.color.bg_dark else R.color.color_bkg_dialog))

        val params = binding.profileLayout.layoutParams as ConstraintLayout.LayoutParams
        // On one's own profile, profileLayout is collapsed to 1 px and both more-buttons are
        // hidden, so the settings dialog cannot be opened.
        params.height = if (userID != AppManager.userId) ViewGroup.LayoutParams.WRAP_CONTENT else 1
        binding.profileLayout.layoutParams = params

        binding.ivMoreLight.visibility = if (userID != AppManager.userId) View.VISIBLE else View.GONE
        binding.ivMoreDark.visibility = if (userID != AppManager.userId) View.VISIBLE else View.GONE

        binding.ivAvatar.setOnClickListener{
            val avatar = friendInfo?.avatar
            // Without an avatar URL the tap does nothing. Otherwise a full-screen preview opens,
            // animated from the oval avatar.
            if (avatar.isNullOrEmpty()) return@setOnClickListener
            OpenImage.with(this)
                .setOpenImageActivityCls(PhotoPreviewOwnActivity::class.java)
                .setImageUrl(avatar, MediaType.IMAGE)
                .setClickImageView(binding.ivAvatar)
                .setSrcImageViewScaleType(ImageView.ScaleType.CENTER_CROP,true)
                .addPageTransformer(ScaleInTransformer())
                .setImageShapeParams(ImageShapeType.OVAL, RectangleConnerRadius(100f))
                .show()
        }
        binding.postCountText.setOnClickListener {
            val clipboardManager = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
            // Copies accountID as plain text, not the numeric userID used for requests.
            val clipData = ClipData.newPlainText("userID", "${friendInfo?.accountID.toString()}")
            clipboardManager.setPrimaryClip(clipData)
            ToastUtils.showAppToast("ID已复制")
        }

        binding.ivBackDark.clickThrottle {
            finish()
        }
        binding.ivMoreDark.clickThrottle {
            showSettingDialog()
        }
        binding.tabLayout.setOnClickListener {
            toImpression()
        }
        impressionAdapter.setOnItemClickListener{ _, _, _ ->
            toImpression()
        }
        binding.rootLayout.setOnClickListener {
            toUserHomePage()
        }

        binding.headerLayout.setOnClickListener {
            // Shares the friend check with toImpression. The detail page receives friendInfo as a
            // JSON string.
            if (!isFriend && userID != AppManager.userId) {
                ToastUtils.showAppToast("非好友无法查看")
            } else {
                val intent = Intent(this, FriendInfoDetailActivity::class.java)
                intent.putExtra("Serializable", JsonUtil.toJson(friendInfo))
                startActivity(intent)
            }
        }
        binding.rvImpression.apply {
            // Impressions wrap as tags in a flow layout, with 10 px spacing from the decoration.
            layoutManager = FlowLayoutManager().apply {
                isAutoMeasureEnabled = true
            }
            addItemDecoration(FlowLinearItemDecoration(10, false, false))
            adapter = impressionAdapter
        }
        binding.rvTrends.apply {
            adapter = photoAdapter
        }
        photoAdapter.setOnItemClickListener{ _, _, _ ->
            toUserHomePage()
        }
        binding.menuText.setOnClickListener {
            // When the page was opened from a single chat, finishing returns there. Otherwise a
            // chat config is built from friendInfo, using the note name when present, and nothing
            // happens while friendInfo is null.
            if (isFromSingle){
                finish()
            }else{
                friendInfo?.let {
                    // "none": the chat opens without the default greeting
                    val config = ChatConfig(
                        isService = 0,
                        isFriend = it.isFriend,
                        isTop = it.isTop,
                        isNotice = it.isNotice,
                        isSingle = 1,
                        sessionID = it.sessionID,
                        avatar = it.avatar,
                        userName = it.nickname,
                        nickName = it.noteName.ifEmpty { it.nickname },
                        sendContent = "none",
                        vips = it.vips
                    )
                    // The chat opens only when sendDefaultMsg hands back a non-null session, along
                    // with the second value of the pair.
                    viewModel.sendDefaultMsg(config) { pair -> pair.first?.let { session -> openChatFromSession(session, pair.second) } }
                }
            }
        }
        binding.centerTitleText.setOnClickListener {
            // The gift dialog gets type 3 plus the display name (note name, else nickname), the
            // avatar and the session id.
            val bundle = Bundle()
                bundle.putInt("Int", 3)
                bundle.putString("avatar", friendInfo?.avatar)
                bundle.putString("name", (friendInfo?.noteName ?: "").ifEmpty { friendInfo?.nickname })
                bundle.putString("String", friendInfo?.sessionID.toString())
            GiftDialog.show(supportFragmentManager, bundle, object : GiftDialog.OnListener {
                override fun onChatPageGift(json: String) {
                    super.onChatPageGift(json)
                    //写入数据库
                    try {
                        // A gift sent from the dialog arrives as JSON. It is stored as a chat
                        // message with sendState 1, and parse errors are only logged.
                        val data = JsonUtil.fromJson(json, MergerChat::class.java)
                        data?.let {
                            it.sendState = 1
                            ChatDBManager.get().insertMergerChat(it, true)
                        }
                    } catch (e: Exception) {
                        DebugLog.debug("tryIgnore ${e.message}")
                    }
                }
            })
        }

        binding.clHeader.clickThrottle {
            // Ignored while pull-to-refresh has top padding. A new card image is shown here only
            // on one's own page, and the second callback forwards the loading flag to viewModel.
            if (binding.swipeRefresh.paddingTop > 0) return@clickThrottle
            ARouteManager.getMainPageControl()?.showChangeBusinessCardDialog(supportFragmentManager, { path ->
                if (AppManager.userId == userID) ImageLoader.loadImageCropped(
                    this,
                    path,
                    binding.genderIcon
                )
            }, {
                viewModel.loadingChange.value = it
            })
        }
        binding.tvAddFriend.clickThrottle {
            // Passes the permission config as JSON together with the target id, and refetches once
            // the request succeeds.
            ApplyAddUserDialog.show(supportFragmentManager, Bundle().apply {
                putString("String", JsonUtil.toJson(addFriendConfig))
                putLong("Long", userID)
            }, object : ApplyAddUserDialog.SuccessListener {
                override fun onSuccess() {
                    super.onSuccess()
                    requestUserInfo(userID)
                }
            })
        }
        binding.clFailure.setOnClickListener{
            requestUserInfo(userID)
        }
        // Paints from the database row first and marks isHasSqlCache. Otherwise it paints from
        // UserInfoManager's map. Either way onResume then fetches fresh data.
        var info = friendInfo
        if (info != null){ //先读取缓存
            isHasSqlCache = true
            setResultToUser(info)
        }else{
            info = UserInfoManager.getFriendInfos()[userID]
            if (info != null){
                friendInfo = info
                setResultToUser(info)
            }
        }
    }
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // The back key finishes directly on key-down instead of going through the default back
        // handling.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_DOWN) {
            finish()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onResume() {
        super.onResume()
        // Refetches on every resume, including returns from pages this screen opened, so changes
        // made elsewhere show up.
        requestUserInfo(userID)
    }

    override fun onDestroy() {
        onNoteNameChangeListener?.let { MsgHelp.removeOnNoteNameChangeListener(it) }
        super.onDestroy()
    }
}
