/*
 * Lists chat rooms in a two-column grid with paging, search, a type filter popup, matching and
 * room creation, and opens a chosen room through ChatRoomActivity. Each refresh path (swipe,
 * search, type pick, reload) resets page to 1 and calls loadRooms, which builds the query from
 * page, searchText and selectPos. The paging helper advances page for later pages, and the result
 * callback either replaces or appends the list. After a room is joined, the list is kept current
 * by three sources: the activity result, ChatRoomManager updates and long-link messages. All three
 * find the room by its id, then update it or drop it.
 */
package com.jalriza.chat.fragment

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.PopupWindow
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.chad.library.adapter4.QuickAdapterHelper
import com.chad.library.adapter4.loadState.LoadState
import com.chad.library.adapter4.loadState.trailing.TrailingLoadStateAdapter
import com.google.gson.Gson
import com.jalriza.business.dialog.AuthenticationDialog
import com.jalriza.business.dialog.PassWordDialog
import com.jalriza.business.ext.showRemindDialog
import com.jalriza.business.manager.ConfigManager
import com.jalriza.business.widget.GridItemDecoration
import com.jalriza.chat.data.ChatRoom
import com.jalriza.chat.data.ChatRoomType
import com.jalriza.chat.data.CloseRoom
import com.jalriza.chat.data.LongLinkData
import com.jalriza.chat.manager.ChatRoomManager
import com.jalriza.chat.manager.MsgHelp
import com.jalriza.chat.view.ChatRoomActivity
import com.jalriza.chat.viewmodel.ChatRoomViewModel
import com.jalriza.common.R
import com.jalriza.common.manager.AppManager
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.chat.RoomAdapter
import app.chat.RoomTypeAdapter
import app.base.BaseViewModel
import app.chat.binding.FragmentChatRoomBinding
import app.chat.binding.WidgetChatRoomTypeBinding
import app.util4.JsonUtil
import app.call.session.SessionUtil
import app.util.DebugLog
import app.util.digest
import app.util.ImageLoader
import app.util.KeyboardUtils
import app.util.OutlineHelper
import app.util.ResourceUtils
import app.util.ToastUtils
import app.util.clickRequireLoginThrottle
import app.util.requireLoginThen

/**
 * Views come from the binding type parameter; initVariable must have set launcher before
 * toChatRoomActivity runs, since that method launches through it.
 */
@AndroidEntryPoint
@Route(path = "/chat/ChatRoomFragment")
class ChatRoomFragment : Hilt_ChatRoomFragment<FragmentChatRoomBinding, BaseViewModel>() {
    lateinit var launcher: ActivityResultLauncher<Intent>
    /**
     * Inflated once with no parent and reused as the popup content for every showing.
     */
    private val typeBinding by lazy {
        WidgetChatRoomTypeBinding.inflate(LayoutInflater.from(requireActivity()), null, false)
    }

    private val chatRoomViewModel: ChatRoomViewModel by viewModels()

    private var passWordDialog: PassWordDialog? = null

    private var onChatRoomMsgListener: MsgHelp.OnChatRoomMsgListener? = null

    val adapter = RoomAdapter()

    /**
     * One-based page of the room list; set back to 1 by setRefresh and raised only by the trailing
     * load listener.
     */
    private var page: Int = 1
    private var searchText: String = ""

    private val chatRoomTypeAdapter by lazy { RoomTypeAdapter() }
    private val roomTypes: MutableList<ChatRoomType> = mutableListOf()
    /**
     * Index into roomTypes of the chosen filter; the popup writes it and loadRooms reads it, so
     * both must share the same indexing.
     */
    private var selectPos: Int = 0
    private var roomType: Int = -1

    private lateinit var helper: QuickAdapterHelper


    /**
     * The type request is asynchronous while loadRooms runs at once, so the first load usually
     * sees an empty roomTypes and queries without a type filter. When types arrive, a named
     * placeholder is inserted at index 0, which pushes every server type up by one and keeps index
     * 0 as the unfiltered choice.
     */
    override fun initData() {
        chatRoomViewModel.loadChatRoomTypes {
            roomTypes.addAll(it.data)
            val type = ChatRoomType().apply {
                name = "全部派对"
            }
            roomTypes.add(0, type)
        }

        loadRooms()
    }

    /**
     * Rooms are always requested by page. The name filter is added only when the search text is
     * non-empty. Time sorting applies only without a type filter.
     */
    private fun loadRooms() {
        val params = mutableMapOf("page" to page.toString(), "sort" to "time")
        if (searchText.isNotEmpty()) {
            params["name"] = searchText
        }

        // Falls back to -1 when selectPos is out of range, for example before the types have
        // loaded.
        var type = if (selectPos < roomTypes.size) {
            roomTypes[selectPos].id
        } else {
            -1
        }

        // A concrete type swaps the time sort for a type filter, e.g. id 5 gives page, type=5 and
        // no sort.
        if (type != -1) { // 不是全部房间
            params.remove("sort")
            params["type"] = type.toString()
        }

        // On success, page 1 replaces the list (first load or refresh) and later pages append. The
        // trailing state turns to None once page reaches lastPage; for example, page 3 of 3 stops
        // further onLoad calls.
        chatRoomViewModel.loadChatRooms(params, { listData ->
            binding.swipeRefresh.isRefreshing = false
            val list = listData.data
            if (page == 1) {//首次加载包含刷新
                adapter.submitList(list)
            } else {//加载更多
                adapter.addAll(list)
            }
            helper.trailingLoadState = if (page >= listData.lastPage) LoadState.None else LoadState.NotLoading(false)
        }, {
            binding.swipeRefresh.isRefreshing = false
            // A later page that failed offers a retry, which asks for the same page again.
            if (page > 1) helper.trailingLoadState = LoadState.Error(it as? Throwable ?: Throwable())
        })

    }

    private fun checkToShowEmpty() {

    }

    private var isClickMoreArea: Boolean = false
    private var isPopShowing: Boolean = false
    private var morePopup: PopupWindow? = null

    /**
     * The popup is built once and reused. Each call reselects the current type and places the
     * popup under the tapped view at a computed screen position.
     */
    @SuppressLint("ClickableViewAccessibility")
    private fun createTypeMorePop(ivMore: View, block: (index: Int) -> Unit) {
        if (morePopup == null) {
            // 创建 PopupWindow
            morePopup = PopupWindow(
                typeBinding.root,
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            ).apply {
                // 点击外部可取消 POP
                isOutsideTouchable = true
                // 设置背景为透明，防止系统默认背景遮盖圆角
                setBackgroundDrawable(BitmapDrawable())
                animationStyle =
                    com.jalriza.business.R.style.popup_window_anim_down_to_top

                // 1. 设置触摸事件的拦截器，记录是否点在更多按钮区域内
                setTouchInterceptor { _, ev ->
                    // ev 是触摸事件
                    val location = IntArray(2)
                    ivMore.getLocationOnScreen(location)
                    val x = ev?.x
                    val y = ev?.y
                    val locationJson = JsonUtil.toJsonString(location)
                    val ivMoreHeight = ivMore.measuredHeight
                    val ivMoreWidth = ivMore.measuredWidth
                    DebugLog.debug("点击位置: $x $y  更多按钮 ： $locationJson 宽高 $ivMoreHeight $ivMoreWidth")

                    val touchY = ev?.y ?: 0f
                    val touchX = ev?.x ?: 0f
                    val fl = -ivMore.measuredHeight
                    val rangY = -ivMore.measuredHeight.toFloat()
                    DebugLog.debug("高度在范围内  $fl  ${touchY > rangY}")
                    // True when the touch lies in the band just above the popup, up to ivMore's
                    // height, and between ivMore's left and right screen edges. This marks a tap
                    // that lands back on the more button while the popup is open.
                    isClickMoreArea =
                        touchX > location[0] && touchX < (location[0] + ivMore.measuredWidth) && touchY < 0 && touchY > -(ivMore.measuredHeight)
                    return@setTouchInterceptor false
                }

                // 设置dismiss回调
                setOnDismissListener {
                    // When the dismissal came from tapping the more button, isPopShowing stays
                    // true, so the button's own click can detect that it was pressed to close and
                    // skip reopening.
                    if (!isClickMoreArea) {
                        isPopShowing = false
                    }
                }
            }

            // 设置弹窗内容视图的圆角
            typeBinding.clParent.let {
                OutlineHelper.applyRoundRectOutline(30f, it)
            }

            typeBinding.rvRoomType.addItemDecoration(
                GridItemDecoration(
                    3,
                    20,
                    20
                )
            )
            // 2. 设置点击事件
            chatRoomTypeAdapter.setOnItemClickListener { _, _, position ->
                chatRoomTypeAdapter.selectedPosition = position
                selectPos = position
                block.invoke(position)
                morePopup?.dismiss()
            }
            // 绑定到 RecyclerView
            typeBinding.rvRoomType.setAdapter(chatRoomTypeAdapter)
            //设置值
            chatRoomTypeAdapter.submitList(roomTypes.map { it.name })
        }
        // Refills the names when the popup was built before any types had been loaded.
        if (chatRoomTypeAdapter.items.isEmpty()) {
            chatRoomTypeAdapter.submitList(roomTypes.map { it.name })
        }
        chatRoomTypeAdapter.selectedPosition = selectPos

        morePopup?.setContentView(typeBinding.root)
        // --- 布局和定位逻辑 ---
        // 1. 测量 PopupWindow 的内容视图，使其能获取到宽度
        typeBinding.root.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
        // Measured with unspecified bounds, so this is the content's natural width, not the screen
        // width.
        val popupWidth = typeBinding.root.measuredWidth

        // 2. 计算 P 弹出点的坐标 X
        // a. 获取 ivMore 在屏幕上的位置 (左上角坐标)
        val location = IntArray(2)
        ivMore.getLocationOnScreen(location)
        val ivMoreX = location[0]
        // b. 计算 PopupWindow 左边缘的 X 坐标
        var xOffset = ivMoreX - popupWidth + ivMore.measuredWidth + 10
        // c. 计算 PopupWindow 顶部的 Y 坐标
        // 我们让它紧贴在 ivMore 的底部下方
        val yOffset = location[1] + ivMore.height + 10 // 额外增加 10 像素间隔

        morePopup?.showAtLocation(
            ivMore, Gravity.NO_GRAVITY,
            xOffset,
            yOffset
        )
        // Set after every show. The tvMore handler and the dismiss listener read it to tell a
        // reopen from a closing tap.
        isPopShowing = true
    }


    @SuppressLint("ClickableViewAccessibility")
    override fun initView() {
        val launchIcon: Drawable? =
            ResourceUtils.getDrawable(requireContext(), com.jalriza.business.R.drawable.ic_menu_launch)
        val margins = ResourceUtils.getDimensionSize(requireContext(), R.dimen.dp_15)
        launchIcon?.setBounds(0, 0, margins, margins)
        binding.tvCreateRoom.setCompoundDrawables(launchIcon, null, null, null)
        binding.rvRoom.setEmptyViewTranBg()

        // Returns false so the list still scrolls and handles clicks; the touch only hides the
        // keyboard.
        binding.rvRoom.setOnTouchListener { _, _ ->
            KeyboardUtils.hideKeyboard(requireContext(), binding.etSearch)
            false
        }

        binding.tvMore.setOnClickListener { view ->
            KeyboardUtils.hideKeyboard(requireContext(), binding.etSearch)
            // The filter has nothing to show until the type request has returned.
            if (roomTypes.isEmpty()) {
                return@setOnClickListener
            }

            // The tap on the button already dismissed the popup through its outside-touch
            // handling. Resetting both flags here turns this click into a close, and the next
            // click opens the popup again.
            if (isClickMoreArea && isPopShowing) {
                isClickMoreArea = false
                isPopShowing = false
                return@setOnClickListener
            }
            createTypeMorePop(view) {
                setRefresh()
            }
        }

        ImageLoader.loadImageCropped(
            requireContext(),
            ConfigManager.versionConfig?.partyMatchImage,
            binding.ivMatching
        )
        // Matching is refused while already in a room. Only matched rooms with a token are
        // offered, because the first one is joined directly, with no password step.
        binding.ivMatching.clickRequireLoginThrottle(childFragmentManager) ClickMatchRoom@{
            KeyboardUtils.hideKeyboard(requireContext(), binding.etSearch)
            if (ChatRoomManager.get().isInRoom) {
                ToastUtils.showAppToast("已在聊天派对中，无法匹配。")
                return@ClickMatchRoom
            }
            chatRoomViewModel.matchingChatRooms {
                val list = it.data.filter { item ->
                    !item.token.isNullOrEmpty()
                }
                if (list.isNotEmpty()) {
                    val chatRoom = list[0]

                    showRemindDialog(
                        content = "匹配到聊天派对“${chatRoom.name}”,是否加入聊天？",
                        define = "加入",
                        onDefine = {
                            toChatRoomActivity(chatRoom)
                        }
                    )
                } else {
                    ToastUtils.showAppToast("暂无匹配到合适的聊天派对")
                }
            }
        }

        // Creation requires identity verification and no current room. The activity is started
        // with startActivity rather than launcher, so its result is not handled in initVariable.
        binding.tvCreateRoom.clickRequireLoginThrottle(childFragmentManager) ClickCreateRoom@{
            if (!AppManager.isAuthentication) {
                //弹窗认证弹窗
                AuthenticationDialog.show(childFragmentManager)
                return@ClickCreateRoom
            }
            if (ChatRoomManager.get().isInRoom) {
                ToastUtils.showAppToast("已在聊天派对中，无法创建。")
                return@ClickCreateRoom
            }
            val intent = Intent(requireActivity(), ChatRoomActivity::class.java)
                .apply {
                    putExtra("Boolean", true)
                }
            startActivity(intent)
        }

        //伴聊派对
        adapter.setOnItemClickListener { adapter, _, position ->
            val chatRoom = adapter.getItem(position) as ChatRoom?
            if (chatRoom != null) {
                requireLoginThen(childFragmentManager) {
                    if (!chatRoom.token.isNullOrEmpty()) { //如果不需要输入密码，直接跳转
                        toChatRoomActivity(chatRoom)
                        return@requireLoginThen
                    }
                    // A room without a token first goes through the password check, which fetches
                    // the token before joining.
                    checkRoomPwd(chatRoom)
                }
            }
        }

        binding.swipeRefresh.setOnRefreshListener {
            setRefresh()
        }

        // The helper wraps the room adapter with a trailing load footer. onLoad advances the page,
        // while onFailRetry reloads the same page after an error.
        helper = QuickAdapterHelper.Builder(adapter)
            .setTrailingLoadStateAdapter(object : TrailingLoadStateAdapter.OnTrailingListener {
                override fun onFailRetry() {
                    loadRooms()
                }

                override fun onLoad() {
                    page += 1
                    loadRooms()
                }
            })
            .build()


        binding.rvRoom.run {
            setAdapter(helper.adapter)
            addItemDecoration(
                GridItemDecoration(
                    2,
                    ResourceUtils.getDimensionSize(requireContext(), R.dimen.dp_10), true
                )
            )
            setLayoutManager(GridLayoutManager(requireActivity(), 2))
        }


        // Clearing the text also fires onTextChanged, which hides this button and refreshes the
        // full list.
        binding.ivClose.setOnClickListener {
            searchText = ""
            binding.etSearch.setText("")
        }

        // A search with empty text does nothing. Returning false in every branch leaves the
        // editor's default action handling in place.
        binding.etSearch.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                searchText = binding.etSearch.text.toString()
                if (searchText.isEmpty()) {
                    return@setOnEditorActionListener false
                }
                setRefresh()
                KeyboardUtils.hideKeyboard(requireActivity(), binding.etSearch)
            }
            false
        }

        binding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            // searchText follows every keystroke, but only an emptied field triggers a refresh;
            // non-empty text waits for the search action.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                searchText = s?.toString() ?: ""
                if (s.isNullOrEmpty()) {
                    binding.ivClose.visibility = View.GONE
                    setRefresh()
                } else {
                    binding.ivClose.visibility = View.VISIBLE
                }
            }

            override fun afterTextChanged(s: Editable?) {}
        })


    }

    /**
     * Restarts paging from page 1 with the current search text and type, and the result replaces
     * the list.
     */
    fun setRefresh() {
        page = 1
        loadRooms()
    }

    /**
     * The password is sent as an MD5 digest together with the room id and the room serialised as
     * JSON. On success the returned token is saved on the room object before it is opened.
     */
    private fun checkRoomPwd(chatRoom: ChatRoom) {
        passWordDialog = PassWordDialog.show(childFragmentManager, 1, object : PassWordDialog.OnListener {
            override fun onCancel() {
                super.onCancel()
            }

            override fun onDefine(pwd: String) {
                super.onDefine(pwd)
                val map = mapOf(
                    "room" to chatRoom.room,
                    "pwd" to pwd.digest("MD5"),
                    "item" to JsonUtil.toJsonString(chatRoom)
                )
                chatRoomViewModel.checkRoomPwdSource(map) {
                    chatRoom.token = it.token
                    toChatRoomActivity(chatRoom)
                }
            }
        })
    }


    /**
     * Registers the result launcher and the room update listeners. The launcher must be registered
     * here, before the fragment is started, as the Activity Result API requires.
     */
    override fun initVariable() {
        launcher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode != 1001) {
                return@registerForActivityResult
            }
            result.data?.let { intent ->
                val extra = intent.getBooleanExtra("Boolean", false)
                DebugLog.debug(" 退房后的标志 ${extra}")

                // When the flag is false, the room's user list is replaced from the result and the
                // room is kept only while it still has avatars.
                if (!extra) {//房间关闭
                    val id = result.data?.getStringExtra("String")
                    val list = result.data?.getStringExtra("List")
                    DebugLog.debug(" 退房后的人数  ${list}")

                    //只要没有数据 就关闭房间
                    val pair =
                        adapter.items.withIndex().find { (adapter.items[it.index] as ChatRoom).room == id }
                            ?: return@registerForActivityResult
                    if (list != null) {
                        (adapter.items[pair.index] as ChatRoom).userlist = list
                    }
                    val userList = (adapter.items[pair.index] as ChatRoom).getUserAvatars()
                    if (!userList.isNullOrEmpty()) {
                        adapter.notifyItemChanged(pair.index)
                    } else {
                        adapter.removeAt(pair.index)
                        checkToShowEmpty()
                    }
                }
            }
        }

        // Handles live member count changes only; close events are ignored here and handled by the
        // long-link listener. The bare return inside exits updateChatRoom when the room is not
        // listed.
        ChatRoomManager.get().setOnChatRoomListener(object : ChatRoomManager.OnChatRoomListener {
            override fun updateChatRoom(close: Boolean, roomID: String, users: String) {
                if (!close) {//人数变化
                    DebugLog.debug(" 退房后的人数  ${users}")

                    //只要没有数据 就关闭房间
                    val pair =
                        adapter.items.withIndex().find { (adapter.items[it.index] as ChatRoom).room == roomID }
                            ?: return
                    (adapter.items[pair.index] as ChatRoom).userlist = users
                    val userList = (adapter.items[pair.index] as ChatRoom).getUserAvatars()
                    if (!userList.isNullOrEmpty()) {
                        adapter.notifyItemChanged(pair.index)
                    } else {
                        adapter.removeAt(pair.index)
                        checkToShowEmpty()
                    }
                }

            }
        })


        // Long-link payloads are parsed on lifecycleScope, which runs on the main thread, so
        // adapter changes stay on the UI thread. Type 1 carries a room closure and removes that
        // room from the list.
        onChatRoomMsgListener = object : MsgHelp.OnChatRoomMsgListener {
            override fun onResult(value: String) {
                super.onResult(value)
                lifecycleScope.launch {
                    val chatRoomData = Gson().fromJson(value, LongLinkData::class.java)
                    // The nested data is turned back into JSON so it can be parsed again as the
                    // concrete payload type.
                    val json = JsonUtil.toJsonString(chatRoomData.data)
                    when (chatRoomData.type) {
                        1 -> {
                            val chatRoomDismiss = Gson().fromJson(json, CloseRoom::class.java)
                            val pair = adapter.items.withIndex()
                                .find {
                                    (adapter.items[it.index] as ChatRoom).room == chatRoomDismiss.room
                                }
                                ?: return@launch
                            adapter.removeAt(pair.index)
                            checkToShowEmpty()
                        }
                    }
                }
            }
        }
        // Added here and removed in onDestroyView, so the listener lives only while the view
        // exists.
        MsgHelp.addOnChatRoomMsgListener(onChatRoomMsgListener!!)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        onChatRoomMsgListener?.let { MsgHelp.removeOnChatRoomMsgListener(it) }
    }


    /**
     * Fills the session object with the room's details once a valid session is available. If the
     * user is already in a room, that room's config is sent in place of the new one, so
     * ChatRoomActivity opens the current room.
     */
    fun toChatRoomActivity(item: ChatRoom) {
        SessionUtil.ensureValidSession(this.lifecycleScope) {
            it.roomId = item.room
            it.rtoken = item.token
            it.userAvatar = item.avatar
            it.uid = item.uid.toString()
            it.userName = item.nickname
            it.roomName = item.name
            it.roomType = item.type
            it.roomSortName = item.sortName
            it.roomDesc = item.roomDesc

            launcher.launch(Intent(requireActivity(), ChatRoomActivity::class.java)
                .apply {
                    putExtra(
                        "Serializable",
                        if (ChatRoomManager.get()
                                .isInRoom
                        ) ChatRoomManager.get().mpaasConfig else it
                    )
                })
        }
    }

    /**
     * Scrolls to the top and shows the refresh spinner straight away, then refreshes after 400 ms
     * on lifecycleScope, so the call is dropped if the fragment is destroyed first.
     */
    fun reload() {
        binding.rvRoom.recycleView.stopScroll()
        (binding.rvRoom.recycleView.layoutManager as LinearLayoutManager?)?.scrollToPositionWithOffset(
            0,
            0
        )
        binding.swipeRefresh.isRefreshing = true
        lifecycleScope.launch {
            delay(400)
            setRefresh()
        }
    }
}
