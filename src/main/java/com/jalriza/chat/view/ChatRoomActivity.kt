package com.jalriza.chat.view

import android.Manifest
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.PopupMenu
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import app.chat.AvatarAdapter
import app.chat.ChatMessageAdapter
import app.chat.binding.ChatRoomActivityBinding
import app.util.KeyboardUtils
import app.util.ToastUtils
import app.util.digest
import app.util4.JsonUtil
import com.alibaba.android.arouter.facade.annotation.Route
import com.google.android.material.button.MaterialButton
import com.jalriza.business.data.UserInfo
import com.jalriza.business.dialog.GiftDialog
import com.jalriza.business.ext.showRemindDialog
import com.jalriza.chat.R
import com.jalriza.chat.data.ChatRoomType
import com.jalriza.chat.data.ItemAvatar
import com.jalriza.chat.data.LongLinkData
import com.jalriza.chat.data.LongLinkType
import com.jalriza.chat.data.MpaasConfig
import com.jalriza.chat.data.mpaasConfigToChatRoom
import com.jalriza.chat.db.entity.ChatSession
import com.jalriza.chat.db.entity.MergerChat
import com.jalriza.chat.dialog.ChatRoomShareDialog
import com.jalriza.chat.dialog.ChatRoomTypeDialog
import com.jalriza.chat.dialog.ChatRoomUserDialog
import com.jalriza.chat.dialog.ConfirmDialog
import com.jalriza.chat.dialog.HomeownerNoticeDialog
import com.jalriza.chat.manager.ChatRoomManager
import com.jalriza.chat.viewmodel.ChatRoomViewModel
import com.jalriza.common.manager.AppManager
import app.call.session.SessionUtil
import androidx.lifecycle.lifecycleScope
import dagger.hilt.android.AndroidEntryPoint
import permission.PermissionHelper
import rtc.model.Msg4Send

/**
 * The voice room: made here (Boolean extra true: name, description, type, password) or entered
 * with the room's config (Serializable extra). Its seats (the members, the owner first), the
 * messages, gifts, the owner's menu and leaving. The RTC room runs in ChatRoomManager; what the
 * others do reaches RoomManagerListener.
 */
@AndroidEntryPoint
@Route(path = "/chat/ChatRoomActivity")
class ChatRoomActivity : Hilt_ChatRoomActivity() {

    /**
     * A message of the room as the server stored it (sendRoomMsg's answer); the list shows it as a
     * chat message.
     */
    class ChatRoomMsgBean {
        var messageID: Int = 0
        var userID: Int = 0
        var userName: String = ""
        var avatar: String = ""
        var content: String = ""
        var type: Int = 1
        var gift: String = ""
        var time: Long = 0

        fun toChat() = MergerChat().also {
            it.messageID = messageID
            it.userID = userID
            it.userName = userName
            it.avatar = avatar
            it.content = content
            it.type = type
            it.gift = gift
            it.time = time
        }
    }

    val viewModel: ChatRoomViewModel by viewModels()
    lateinit var binding: ChatRoomActivityBinding
    var mpaasConfig: MpaasConfig? = null
    val roomUserAdapter = AvatarAdapter()
    val msgAdapter by lazy { ChatMessageAdapter(AppManager.userId.toString()) }

    /** The owner, whom the follow button follows. */
    var userInfo: UserInfo? = null
    var isShield = false
    var keyboardHeight = 0

    private val manager get() = ChatRoomManager.get()
    private var isCreate = false
    private var roomTypes: List<ChatRoomType> = emptyList()
    private var selectedType = -1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_chat_room)
        isCreate = intent.getBooleanExtra("Boolean", false)
        mpaasConfig = intent.getParcelableExtra("Serializable")
        manager.setOnChatRoomManagerListener(RoomManagerListener(manager, this))
        binding.memberList.layoutManager = GridLayoutManager(this, 4)
        binding.memberList.adapter = roomUserAdapter
        binding.messageList.layoutManager = LinearLayoutManager(this)
        binding.messageList.adapter = msgAdapter
        showCreateUI(isCreate)
        initRoomActions()
        if (isCreate) {
            initCreate()
        } else {
            openPermission()
        }
    }

    /** The create form, or the room. */
    private fun showCreateUI(create: Boolean) {
        binding.replyLayout.visibility = if (create) View.VISIBLE else View.GONE
        val room = if (create) View.GONE else View.VISIBLE
        binding.noticeLayout.visibility = room
        binding.messageList.visibility = room
        binding.memberList.visibility = room
        binding.mentionLayout.visibility = room
        binding.inputBar.visibility = room
    }

    private fun initCreate() {
        HomeownerNoticeDialog.creator.showDialog(supportFragmentManager, null, null)
        SessionUtil.ensureValidSession(lifecycleScope) { mpaasConfig = it }
        viewModel.loadChatRoomTypes { roomTypes = it.data }
        binding.contentLayout.setOnClickListener {
            if (roomTypes.isEmpty()) return@setOnClickListener
            ChatRoomTypeDialog.show(supportFragmentManager, Bundle().apply {
                putInt("Int", maxOf(selectedType, 0))
                putStringArrayList("String", ArrayList(roomTypes.map { it.name }))
            }, object : ChatRoomTypeDialog.ResultListener {
                override fun onResult(index: Int) {
                    selectedType = index
                    binding.countText.text = roomTypes[index].name
                }
            })
        }
        binding.voiceButton.setOnClickListener {
            binding.searchText.setText(listOf("来聊天吧", "今晚不孤单", "一起听歌", "随便聊聊").random())
        }
        binding.moreButton.setOnClickListener {
            when {
                binding.searchText.text.isNullOrBlank() -> ToastUtils.showAppToast("请输入派对名称")
                selectedType < 0 -> ToastUtils.showAppToast("请选择派对类型")
                mpaasConfig == null -> ToastUtils.showAppToast("正在获取通话签名，请稍后")
                else -> openPermission()
            }
        }
    }

    private fun initRoomActions() {
        binding.noticeText.setOnClickListener { showInputUI(true) }
        binding.imageButton.setOnClickListener { sendTextMessage() }
        binding.micAvatar.setOnClickListener {
            binding.emojiView.visibility = if (binding.emojiView.visibility == View.VISIBLE) View.GONE else View.VISIBLE
        }
        binding.speakerAvatar.setOnClickListener { showGiftDialog() }
        binding.emojiButton.setOnClickListener { toggleMic() }
        binding.vipIcon.setOnClickListener { showMenu(it) }
        binding.pinIcon.setOnClickListener { moveTaskToBack(true) }
        binding.titleText.setOnClickListener { showShareDialog() }
        binding.sendButton.setOnClickListener {
            userInfo?.let { viewModel.userConcern(it.userID.toString(), ToggleConcernAction(this)) }
        }
        // the owner invites a member up to the mic
        roomUserAdapter.setOnItemClickListener { _, _, position ->
            val item = roomUserAdapter.getItem(position) ?: return@setOnItemClickListener
            if (manager.isHomeowner && !item.isHomeowner() && item.status != 60) {
                ConfirmDialog.creator.showDialog(supportFragmentManager, Bundle().apply {
                    putString("title", "邀请上麦")
                    putString("content", "邀请 ${item.nickname} 上麦聊天")
                    putString("cancel", "取消")
                    putString("define", "邀请")
                }, InviteOpenMicListener(this, item))
            }
        }
    }

    /** The microphone is needed to speak in the room; the room starts once it is granted. */
    fun openPermission() {
        if (PermissionHelper.isGranted(this, Manifest.permission.RECORD_AUDIO)) {
            startRoom()
            return
        }
        PermissionHelper.request(this, Manifest.permission.RECORD_AUDIO, { startRoom() }) {
            ToastUtils.showAppToast("需要麦克风权限才能进入派对")
            finish()
        }
    }

    private fun startRoom() {
        val config = mpaasConfig ?: return finish()
        if (isCreate) {
            config.roomName = binding.searchText.text.toString()
            config.roomDesc = binding.inputText.text.toString()
            config.roomType = roomTypes[selectedType].id
            config.roomSortName = roomTypes[selectedType].name
            config.uid = AppManager.userId.toString()
            config.userName = AppManager.userName
            config.userAvatar = AppManager.userAvatar
            manager.isHomeowner = true
            manager.initEngine(config)
            manager.createRoom()
        } else if (manager.isInRoom && manager.roomID == config.roomId) {
            // back from the bubble: the room goes on
            showRoom()
        } else {
            manager.isHomeowner = config.uid == AppManager.userId.toString()
            manager.initEngine(config)
            manager.joinRoom()
        }
    }

    /** The room password as the server keeps it (md5), empty for an open room. */
    val roomPassword: String
        get() = binding.inputEdit.text.toString().let { if (it.isEmpty()) "" else it.digest("MD5") }

    /** Shows the room: its owner, name and seats. */
    fun showRoom() {
        val config = mpaasConfig ?: return
        showCreateUI(false)
        binding.tvRoomName.setText(config.roomName)
        app.util.ImageLoader.loadCircleImage(this, config.userAvatar, binding.avatarView)
        binding.sendButton.visibility = if (manager.isHomeowner) View.GONE else View.VISIBLE
        config.uid?.let { owner ->
            viewModel.getUserInfo(owner) {
                userInfo = it.userinfo
                setUserConcern(binding.sendButton, it.userinfo.isConcerned())
            }
        }
        loadRoomUsers()
    }

    fun loadRoomUsers() {
        viewModel.getChatRoomUsers(manager.roomID, 1) { users ->
            roomUserAdapter.submitList(users.sortedByDescending { it.level }.toMutableList())
            binding.hintText.text = "${users.size}人"
        }
    }

    /** Another user came in: a seat and a notice. */
    fun onUserEnter(user: ItemAvatar) {
        if (roomUserAdapter.items.none { it.userID == user.userID }) roomUserAdapter.add(user)
        binding.hintText.text = "${roomUserAdapter.itemCount}人"
        addMessage(MergerChat().apply { content = "${user.nickname} 进入了派对"; userID = user.userID })
    }

    fun addMessage(chat: MergerChat) {
        msgAdapter.add(chat)
        binding.messageList.scrollToPosition(msgAdapter.itemCount - 1)
    }

    private fun sendTextMessage() {
        val text = binding.chatHeader.etMsg.text?.toString().orEmpty().trim()
        if (text.isEmpty()) return
        viewModel.sendMsg(mapOf("room" to manager.roomID, "msg_content" to text)) { sent ->
            binding.chatHeader.etMsg.setText("")
            val chat = sent.toChat()
            addMessage(chat)
            sendRtcMessage(JsonUtil.toJson(LongLinkData(chat, LongLinkType.TYPE_ROOM_MSG.linkType)), emptyList())
        }
    }

    private fun showGiftDialog() {
        GiftDialog.show(supportFragmentManager, Bundle().apply {
            putInt("Int", 2)
            putString("String", manager.roomID)
        }, object : GiftDialog.OnListener {
            override fun onChatRoomGift(json: String) {
                val chat = MergerChat().apply {
                    type = 5
                    gift = json
                    userID = AppManager.userId.toInt()
                    userName = AppManager.userName
                    time = System.currentTimeMillis()
                }
                addMessage(chat)
                sendRtcMessage(JsonUtil.toJson(LongLinkData(chat, LongLinkType.TYPE_ROOM_MSG.linkType)), emptyList())
            }
        })
    }

    /** The owner and those on the mic switch their microphone; the others ask the owner for it. */
    private fun toggleMic() {
        val me = roomUserAdapter.items.firstOrNull { it.userID.toLong() == AppManager.userId }
        if (manager.isHomeowner || me?.status == 60) {
            binding.emojiButton.isSelected = !binding.emojiButton.isSelected
            manager.muteAllLocalAudio(binding.emojiButton.isSelected)
            binding.emojiButton.text = if (binding.emojiButton.isSelected) "开麦" else "闭麦"
        } else {
            viewModel.requestApplyMic(manager.roomID) {
                val owner = roomUserAdapter.items.filter { it.isHomeowner() }.map { it.userID.toString() }
                me?.let { sendRtcMessage(JsonUtil.toJson(LongLinkData(it, LongLinkType.TYPE_RECEIVE_USER_APPLY.linkType)), owner) }
                ToastUtils.showAppToast("已申请上麦")
            }
        }
    }

    private fun showMenu(anchor: View) {
        val menus = if (manager.isHomeowner) {
            listOf(ChatRoomMenu.MENU_CONNECT_MIC, ChatRoomMenu.MENU_BAN_MIC, ChatRoomMenu.MENU_ROOM_USER, ChatRoomMenu.MENU_KICK_OUT,
                ChatRoomMenu.MENU_SETTING_MANAGER, ChatRoomMenu.MENU_SHARE_ROOM, ChatRoomMenu.MENU_CLOSE)
        } else {
            listOf(ChatRoomMenu.MENU_ROOM_USER, ChatRoomMenu.MENU_SHARE_ROOM, ChatRoomMenu.MENU_REPORT, ChatRoomMenu.MENU_SHIELD, ChatRoomMenu.MENU_QUIT)
        }
        PopupMenu(this, anchor).apply {
            menus.forEachIndexed { i, menu -> this.menu.add(0, i, i, menu.menuName) }
            setOnMenuItemClickListener {
                MenuClickHandler(this@ChatRoomActivity).invoke(menus[it.itemId].menuIcon)
                true
            }
        }.show()
    }

    fun setUserConcern(view: MaterialButton, concerned: Boolean) {
        view.text = if (concerned) "已关注" else "关注"
    }

    fun showInputUI(show: Boolean) {
        binding.emojiPanel.visibility = if (show) View.VISIBLE else View.GONE
        if (show) KeyboardUtils.showKeyboard(this, binding.chatHeader.etMsg) else KeyboardUtils.hideKeyboard(this, binding.chatHeader.etMsg)
    }

    /** Sends a room event to the users named (everyone in the room when none). */
    fun sendRtcMessage(msg: String, users: List<String>) {
        manager.sendMessage(Msg4Send().apply {
            this.msg = msg
            this.users = users.toMutableList()
        })
    }

    fun showUserManagerDialog(type: Int) {
        ChatRoomUserDialog.show(supportFragmentManager, Bundle().apply {
            putInt("Int", type)
            putString("String", manager.roomID)
        }, object : ChatRoomUserDialog.Listener {
            override fun onKickedOut(chatUserId: Int) {
                sendRtcMessage(JsonUtil.toJson(LongLinkData(chatUserId, LongLinkType.TYPE_USER_KICK_OUT.linkType)), emptyList())
                removeUser(chatUserId)
            }

            override fun onMicClosed(chatUserId: Int) {
                sendRtcMessage(JsonUtil.toJson(LongLinkData(chatUserId, LongLinkType.TYPE_USER_CLOSE_MIC.linkType)), emptyList())
                loadRoomUsers()
            }

            override fun onBanChanged(chatUserId: Int, status: Int) {
                sendRtcMessage(JsonUtil.toJson(LongLinkData(status, LongLinkType.TYPE_USER_BAN_MIC.linkType)), listOf(chatUserId.toString()))
            }

            override fun onManagerChanged(chatUserId: Int, isManager: Boolean) {
                sendRtcMessage(JsonUtil.toJson(LongLinkData(chatUserId, LongLinkType.TYPE_SETTING_ROOM_MANAGER.linkType)), emptyList())
                loadRoomUsers()
            }
        })
    }

    fun removeUser(userID: Int) {
        for (i in roomUserAdapter.itemCount - 1 downTo 0) {
            if (roomUserAdapter.getItem(i)?.userID == userID) roomUserAdapter.removeAt(i)
        }
        binding.hintText.text = "${roomUserAdapter.itemCount}人"
    }

    fun showShareDialog() {
        val room = mpaasConfig?.mpaasConfigToChatRoom()
        ChatRoomShareDialog.show(supportFragmentManager, object : ChatRoomShareDialog.ResultListener {
            override fun onResult(selectedUsers: List<ChatSession>) {
                selectedUsers.forEach { viewModel.shareChatRoom(it, room) { ToastUtils.showAppToast("已分享") } }
            }
        })
    }

    fun showQuitDialog() {
        if (manager.isHomeowner) {
            showRemindDialog("关闭派对", "关闭后所有人将离开派对，确定关闭吗？", "关闭", onDefine = { requestCloseChatRoom() })
        } else {
            showRemindDialog("退出派对", "确定退出派对吗？", "退出", onDefine = { exitChatRoom() })
        }
    }

    /** A member leaves: the server first, then the RTC room. */
    fun exitChatRoom() {
        viewModel.exitChatRoom(manager.roomID) {
            sendRtcMessage(JsonUtil.toJson(LongLinkData(AppManager.userId, LongLinkType.TYPE_USER_LEAVE.linkType)), emptyList())
            leaveRoom(false)
        }
    }

    /** The owner closes the room for everyone. */
    fun requestCloseChatRoom() {
        viewModel.closeChatRoom(manager.roomID) {
            sendRtcMessage(JsonUtil.toJson(LongLinkData(manager.roomID, LongLinkType.TYPE_ROOM_DELETE.linkType)), emptyList())
            leaveRoom(true)
        }
    }

    /**
     * Leaves the RTC room and closes the screen; the list learns the room (String), whether it
     * goes on (Boolean) and who stays in it (List).
     */
    fun leaveRoom(closed: Boolean) {
        val roomId = manager.roomID
        manager.leaveRoom()
        manager.destroyEngine()
        LocalBroadcastManager.getInstance(this).sendBroadcast(Intent("action_dismiss_floating_1"))
        val stay = roomUserAdapter.items.filter { it.userID.toLong() != AppManager.userId }
        setResult(1001, Intent().apply {
            putExtra("Boolean", false)
            putExtra("String", roomId)
            putExtra("List", if (closed) "[]" else JsonUtil.toJson(stay))
        })
        finish()
    }

    @Deprecated("the back key asks before leaving the room")
    override fun onBackPressed() {
        if (isCreate && !manager.isInRoom) super.onBackPressed() else showQuitDialog()
    }
}
