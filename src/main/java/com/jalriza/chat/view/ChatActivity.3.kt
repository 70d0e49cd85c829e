package com.jalriza.chat.view

import android.content.Context
import android.content.Intent
import android.util.DisplayMetrics
import android.view.ViewTreeObserver
import android.view.WindowManager
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import ext.JsonUtil
import app.call.session.SessionUtil
import app.util.DebugLog
import app.util.NetworkUtil
import com.alibaba.android.arouter.facade.annotation.Route
import com.chad.library.adapter4.QuickAdapterHelper
import com.chad.library.adapter4.loadState.LoadState
import com.jalriza.business.data.KeyValueEntity
import com.jalriza.business.ext.getVipNickColor
import com.jalriza.chat.R
import com.jalriza.chat.adapter.ChatAdapter
import com.jalriza.chat.db.entity.MergerChat
import com.jalriza.chat.db.manager.ChatDBManager
import com.jalriza.chat.manager.MsgHelp
import com.jalriza.chat.viewmodel.ChatViewModel
import com.jalriza.chat.viewmodel.MsgViewModel
import com.jalriza.chat.widget.KeyboardHelper
import com.jalriza.common.manager.AppManager
import dagger.hilt.android.AndroidEntryPoint
import event.EventBusWrapper
import databinding.ActivityChatBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@Route(path = "/chat/ChatActivity")
@AndroidEntryPoint
class ChatActivity : ListenTitleActivity<ActivityChatBinding, ChatViewModel>(),
    MsgHelp.OnMsgListener, MsgHelp.OnGroupInfoListener,
    MsgHelp.OnNoteNameChangeListener, MsgHelp.OnCallMsgListener, MsgHelp.OnInputStatusListener {

    companion object

    private val msgViewModel by lazy {
        ViewModelProvider(this)[MsgViewModel::class.java]
    }

    private val keyboardHelper: KeyboardHelper by lazy {
        KeyboardHelper(this, lifecycleScope, binding)
    }

    private var rvListHeight = 0
    private var isOnceBottom = false

    private var groupLauncher: ActivityResultLauncher<Intent>? = null
    private var singleChatLauncher: ActivityResultLauncher<Intent>? = null

    private var extraSessionID = 0L
    private var extraIsSingle = true

    private var extraIsNotice = 0
    private var extraIsService = 0
    private var extraIsFriend = -1
    private var extraIsTop = 0
    private var extraIsFromMatching = false
    private var hasNewMsg = false
    private var msgCount = 0

    private var extraUserID: Long = 0
    private var extraUserName = ""
    private var extraAvatar = ""
    private var extraSearchKeyword: String = ""

    private var extraMsgId = -1
    private var extraIsVip = false
    private var extraSendContent = ""

    private var lastMsgTime: Long = 0

    private lateinit var msgAdapterHelper: QuickAdapterHelper

    private val msgAdapter: ChatAdapter by lazy {
        ChatAdapter({ clearPop() }, { item, view ->
            showPop(item, view)
        }, binding.allLaout, {
            clearPop()
            msgManager.sendMsg(it, true)
        }, this)
    }

    private fun deleteLocalData(time: Any?) {
        hasNewMsg = true
        // time must be a Long; any other type throws ClassCastException here, before the database
        // or the adapter is touched.
        ChatDBManager.get().deleteMergerChat(extraSessionID, time as Long, extraIsSingle)
        // Scans from the end and removes only the first item whose time matches.
        for (i in msgAdapter.itemCount - 1 downTo 0) {
            val itemTime = msgAdapter.items[i].time
            if (itemTime == time) {
                msgAdapter.removeAt(i)
                msgAdapter.notifyItemMoved(i, i)
                break
            }
        }
        val height: Int = binding.messageList.getHeight()
        val range: Int = binding.messageList.computeVerticalScrollRange()
        val layoutManager = binding.messageList.layoutManager as LinearLayoutManager?
        if (layoutManager == null) return
        // Once the remaining items fit within the list height, stacking from the end stops so they
        // anchor at the top.
        if (range <= height) {
            layoutManager.stackFromEnd = false
        }
        // The session preview is rebuilt from the last adapter item and its count is cleared. With
        // no items left it falls back to userID 0, empty content, time 0 and type 0.
        val entity = msgAdapter.getItem(msgAdapter.itemCount - 1)
        var session = ChatDBManager.get().getSession(extraSessionID)
        if (session != null) {
            session.userID = if (entity != null) JsonUtil.toLong(entity.userID) else 0
            session.count = 0
            session.content = entity?.typeContent ?: ""
            session.time = entity?.time ?: 0
            session.type = entity?.type ?: 0
            ChatDBManager.get().insertSession(session)
        }
    }

    fun doMsgAnimator(offset: Float = 20f) {
        // With an empty list the index passed is -1.
        keyboardHelper.scrollToBottom(msgAdapter.items.size - 1, binding.chatInputPanel.lastPanelType, offset)
        DebugLog.debug("滚到底")
    }

    private fun downLoadMore() {
        // Paging is keyed on the last item's time, and stored rows newer than it are appended.
        // With an empty adapter nothing is queried and trailing loading is turned off.
        val topMessageId = msgAdapter.items.lastOrNull()?.time
        topMessageId?.let {
            val time = ChatDBManager.get().getMergerChatGTMsgTime(extraSessionID, it, extraIsSingle)
            val list = time.toList()
            lifecycleScope.launch {
                delay(100L)
                msgAdapter.addAll(list)
                val last = ChatDBManager.get().getLastMergerChat(extraSessionID, extraIsSingle)
                val itemList = msgAdapter.items.mapNotNull {
                    it.messageID
                }
                // True only when the newest stored message is already among the shown items.
                isOnceBottom = last?.messageID?.let { itemList.contains(it) } == true
                // An empty page ends trailing loading; otherwise it stays ready for another page.
                msgAdapterHelper.trailingLoadState =
                    if (list.isEmpty()) LoadState.None else LoadState.NotLoading(false)
            }
        } ?: run {
            msgAdapterHelper.trailingLoadState = LoadState.None
        }
    }

    private fun getAddMenuList(): List<KeyValueEntity> {
        val list = ArrayList<KeyValueEntity>()
        list.add(KeyValueEntity("相册", R.mipmap.gallery))
        list.add(KeyValueEntity("拍摄", com.jalriza.business.R.mipmap.camera))
        // The call entry appears only in single chats whose is_service value is not 1.
        if (extraIsSingle && extraIsService != 1) {
            list.add(KeyValueEntity("通话", R.mipmap.ic_voice_call))
        }
        if (extraIsSingle) {
            list.add(KeyValueEntity("订单", R.drawable.ic_chat_menu_order))
            list.add(KeyValueEntity("发送商品", R.drawable.ic_chat_menu_goods))
        }
        if (AppManager.instance.isService()) {
            list.add(KeyValueEntity("物流", R.drawable.ic_chat_menu_logistics))
        }
        return list
    }

    fun getCallSignature(isVideoCall: Boolean) {
        keyboardHelper.hideKeyboard()
        SessionUtil.ensureValidSession(lifecycleScope, object : SignEventAction {

            override fun invoke(sign: String, success: Boolean) {
                // Without a valid session the call is never started.
                if (!success) {
                    AlertDialogUtil.showError("FCN1-101", "当前异常，请重新登录")
                    return
                }
                VoiceCallUtil.startCall(
                    this@ChatActivity,
                    isVideoCall,
                    extraSessionID.toString()
                )
            }
        })
    }

    private fun getDisplayMetrics(context: Context): DisplayMetrics {
        val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val display = windowManager.defaultDisplay
        val metrics = DisplayMetrics()
        display.getMetrics(metrics)
        return metrics
    }

    private fun getSingleChatItemEntity(sessionId: Long, content: String): MergerChat {
        val entity = MergerChat()
        // When no network is available, the message is created already marked with sendState 2.
        if (!NetworkUtil.isNetworkAvailable(this)) entity.sendState = 2
        entity.isMsgRead = 1 //0 是未读，1 是已读
        entity.sessionID = sessionId

        val msgTime = System.currentTimeMillis()

        // If lastMsgTime is ahead of the clock, the stamp becomes lastMsgTime + 1. For example,
        // last 1000 and now 990 gives 1001. This value only feeds messageID, because time is reset
        // to msgTime below.
        val time = if (lastMsgTime != 0L && lastMsgTime > msgTime) lastMsgTime + 1 else msgTime

        entity.time = time
        // Locally created messages get an id that is never positive: the low 32 bits of the time,
        // negated when positive. For example, a time whose low 32 bits are 5 gives -5, and a
        // truncated value of 0 stays 0.
        entity.messageID = with(time.toInt()) {
            if (time.toInt() > 0) -this else this
        }
        // lastMsgTime keeps the raw clock reading, not the adjusted stamp.
        lastMsgTime = msgTime
        entity.time = msgTime

        // The gap is measured from the last message that carries a show time, or else from the
        // last message. With no earlier message the time is always shown.
        var c = ChatDBManager.get().getLastMergerChatShowTime(sessionId, extraIsSingle)
        if (c == null) {
            c = ChatDBManager.get().getLastMergerChat(sessionId, extraIsSingle)
        }
        if (c != null) {
            //两条聊天消息的时间差大于10分钟，showTime设置为当前时间
            entity.showTime = if (msgTime - c.time < 10 * 60 * 1000) {
                0L
            } else {
                msgTime
            }
        } else {
            entity.showTime = msgTime
        }
        entity.isFriend = if (extraIsSingle) extraIsFriend else 1
        val instance = AppManager.instance
        // The user id is narrowed to Int to fit the entity's field.
        entity.userID = instance.getUserId().toInt()
        entity.userName = instance.getUserName()
        entity.name = instance.getUserName()
        entity.avatar = instance.getUserAvatar()
        entity.setSelf(1)
        entity.content = content
        entity.rollBackContent = if (entity.isTypeContent) content else ""
        // A single chat counts one unread reader. A group counts every member in the stored group
        // info, or 0 when none is stored.
        val unReadCount = if (extraIsSingle) 1 else {
            val g = ChatDBManager.get().getGroupInfoBySessionID(extraSessionID)
            g?.membersBean?.size ?: 0
        }
        entity.setUnReadCount(unReadCount)
        insertToSessionList(entity, content)
        return entity
    }

    private fun groupLauncher(intent: Intent) {
        clearPop()
        groupLauncher?.launch(intent)
    }

    private fun init() {
        EventBusWrapper.getDefault().register(this)
        // This records the first non-zero height of the list. The listener stays attached through
        // zero-height layouts and removes itself once it has a value.
        binding.messageList.viewTreeObserver.addOnGlobalLayoutListener(object :
            ViewTreeObserver.OnGlobalLayoutListener {

            override fun onGlobalLayout() {
                if (binding.messageList.height > 0) {
                    rvListHeight = binding.messageList.height
                    binding.messageList.viewTreeObserver.removeOnGlobalLayoutListener(this)
                }
            }
        })
        extraSessionID = intent.getLongExtra("session_id", 0)
        extraIsSingle = intent.getBooleanExtra("is_single", true)
        extraUserID = intent.getLongExtra("Other", 0)
        extraUserName = intent.getStringExtra("String") ?: ""
        extraAvatar = intent.getStringExtra("session_avatar") ?: ""
        extraIsNotice = intent.getIntExtra("is_notice", 0)
        extraIsService = intent.getIntExtra("is_service", 0)
        extraIsFriend = intent.getIntExtra("is_friend", 0)
        extraIsTop = intent.getIntExtra("is_top", 0)
        hasNewMsg = intent.getBooleanExtra("new_msg", false)
        extraMsgId = intent.getIntExtra("msg_id", -1)
        extraIsVip = intent.getBooleanExtra("isVip", false)
        extraSendContent = intent.getStringExtra("msg_content") ?: ""
        extraIsFromMatching = intent.getBooleanExtra("is_matching", false)
        extraSearchKeyword = intent.getStringExtra("extraSearchKeyword") ?: ""
        val vipNickColor = extraIsVip.getVipNickColor()
        binding.titleBar.setTitleColor(vipNickColor)
        binding.titleText.setTextColor(vipNickColor)
        binding.titleText.text = extraUserName
        AppManager.instance.setSessionId(extraSessionID)

        // A group chat the user is not in opens with input disabled, and result 105 repeats this
        // check.
        if (!extraIsSingle && !checkIsInGroup()) {
            setCanEdit(false)
        }

        msgCount = intent.getIntExtra("msg_count", 0)
        lifecycleScope.launch(Dispatchers.IO) {
            val unReadCount = ChatDBManager.get().getUnReadChats(extraSessionID, extraIsSingle)?.map {
                it.messageID
            }
            DebugLog.debug("未读数量 : ${unReadCount?.size}")
            // Only a non-empty unread list is reported as read and marks the chat as changed.
            unReadCount?.let {
                if (it.isEmpty()) return@let
                requestRead(extraSessionID, it)
                hasNewMsg = true
            }
        }
        viewModel.requestDefaultApi()
        MsgHelp.apply {
            addMsgListener(this@ChatActivity)
            addOnGroupInfoListener(this@ChatActivity)
            addOnCallMsgListener(this@ChatActivity)
            addOnNoteNameChangeListeners(this@ChatActivity)
            addOnInputStatusListener(this@ChatActivity)
        }
        // registerForActivityResult throws once the activity has reached STARTED, so init must run
        // during creation.
        groupLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            onGroupLauncherResult(result)
        }
        singleChatLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            onSingleLauncherResult(result)
        }
    }

    private fun handleInitResult(result: ActivityResult) {
        when (result.resultCode) {
            105 -> {
                if (!checkIsInGroup()) {
                    setCanEdit(false)
                }
                extraIsNotice = result.data?.getIntExtra("new_disturb", 0) ?: 0
                extraIsTop = result.data?.getIntExtra("new_topping", 0) ?: 0
                result.data?.getStringExtra("new_avatar")?.let {
                    extraAvatar = it
                }
                try {
                    msgAdapter.refreshGroupMembers()
                    // The pair's first value is a numeric user id, and ids of 0 or less are
                    // ignored. Matching rows are rebound with the "notice-name" payload. Any
                    // failure here, such as an unexpected extra type, is logged and skipped so the
                    // scroll below still runs.
                    val p = result.data?.getSerializableExtra("Serializable") as Pair<*, *>?
                    p?.run {
                        val sessionID = this.first
                        if ((sessionID as Number).toLong() <= 0) return@run
                        for ((index, item) in msgAdapter.getItems().withIndex()) {
                            if (sessionID.toLong().toInt() == item.userID) {
                                msgAdapter.notifyItemChanged(index, "notice-name")
                            }
                        }
                    }
                } catch (e: Exception) {
                    DebugLog.debug("tryIgnore ${e.message}")
                }
                if (hasNewMsg) doMsgAnimator()
            }

            // Clears the session and all its messages locally, then returns 101 with DELETE=true
            // to the caller and closes.
            101 -> {
                ChatDBManager.get().deleteSession(extraSessionID)
                ChatDBManager.get().deleteAllMergerChat(extraSessionID, extraIsSingle)
                val intent = Intent().apply {
                    putExtra("DELETE", true)
                }
                setResult(101, intent)
                finish()
            }
        }
    }

}
