package com.jalriza.chat.view

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.view.KeyEvent
import android.view.View
import android.view.ViewTreeObserver
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.chad.library.adapter4.QuickAdapterHelper
import com.jalriza.business.ext.getVipNickColor
import com.jalriza.business.manager.ARouteManager
import com.jalriza.chat.data.ReplaceImage
import com.jalriza.chat.db.entity.MergerChat
import com.jalriza.chat.db.manager.ChatDBManager
import com.jalriza.chat.manager.MsgHelp
import com.jalriza.chat.viewmodel.ChatViewModel
import com.jalriza.common.R
import com.jalriza.common.data.MessageEvent
import com.jalriza.common.manager.AppManager
import app.chat.binding.ChatActivityBinding
import app.util.DebugLog
import app.util.ResourceUtils
import app.voice.VoiceManager
import json.JsonUtil
import loadstate.LoadState
import eventbus.Subscribe
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.ThreadMode
import kotlin.jvm.internal.Ref
import kotlin.Pair

@AndroidEntryPoint
@Route(path = "/chat/ChatActivity")
class ChatActivity : Hilt_ChatActivity<ChatActivityBinding, ChatViewModel>(), MsgHelp.OnMsgListener,
    MsgHelp.OnGroupInfoListener, MsgHelp.OnNoteNameChangeListener, MsgHelp.OnCallMsgListener, MsgHelp.OnInputStatusListener {

    companion object

    private var countDownTimer: CountDownTimer? = null
    private var extraUserID = 0L
    private var isOnceBottom = false
    private var lastMsgID = 0
    private var rvListHeight = 0
    private var viewTreeObserver: ViewTreeObserver.OnGlobalLayoutListener? = null

    private lateinit var msgAdapterHelper: QuickAdapterHelper

    var keyboardHeight = AppManager.sInstance.systemKeyboard


    private var extraIsSingle = true

    private var extraMsgId = 0
    private var extraUserName = ""
    private var extraAvatar = ""


    private var extraIsFriend = 0
    private var extraSessionID = 0L

    override fun initView() {
        val layoutParams = binding.bgPlaceholder.layoutParams
        // The placeholder takes the stored keyboard height, so the layout does not jump when the
        // keyboard opens.
        layoutParams.height = AppManager.sInstance.systemKeyboard
        binding.bgPlaceholder.layoutParams = layoutParams
        ChatDBManager.get().deleteMergerChatNewMsgTag(extraIsSingle)

        setSingleUI()
        loadOnlineStatus()
    }

    private var mReenterState: Bundle? = null
    override fun onActivityReenter(resultCode: Int, data: Intent) {
        super.onActivityReenter(resultCode, data)
        mReenterState = Bundle(data.extras)
    }

    override fun onCallMsg(value: String?) {
        super<MsgHelp.OnCallMsgListener>.onCallMsg(value)
        value ?: return
        // A null value or one that does not parse as a MergerChat is dropped.
        val singleChat = JsonUtil.fromJson(value, MergerChat::class.java) ?: return

        // Listener callbacks can arrive off the main thread, so the UI work is posted to it.
        runOnUiThread { onCallMsgInUi(this, singleChat, Ref.BooleanRef()) }
    }


    private var extraIsNotice = 0

    private var extraIsService = 0

    private var extraIsTop = 0

    private var extraIsVip = false


    private var isHistory = false
    private var hasNewMsg = false
    private var extraSendContent = ""

    private var extraIsFromMatching = false

    private var extraSearchKeyword = ""


    override fun onDestroy() {
        // The current session is left out of the total sent to the main page, as are sessions with
        // an ID of 1 or less.
        val sessions = ChatDBManager.get().allSession.filter { it.sessionID > 1 && it.sessionID != extraSessionID }
        var total = 0
        sessions.forEach {
            total += it.count
        }
        ARouteManager.getMainPageControl()?.updateMainMsgCount(total)
        if (countDownTimer != null) {
            countDownTimer?.cancel()
            countDownTimer = null
        }
        keyboardHelper.release()
        VoiceManager.stopAll()
        AppManager.sInstance.sessionId = 0
        extraMsgId = -1
        MsgHelp.removeOnGroupInfoListener(this)
        MsgHelp.removeOnMsgListener(this)
        MsgHelp.removeOnNoteNameChangeListener(this)
        MsgHelp.removeOnCallMsgListener(this)
        MsgHelp.removeOnInputStatusListener(this)
        msgAdapter.mutableItems.clear()
        super.onDestroy()
    }

    override fun onGroupInfoResult(value: String) {
        super<MsgHelp.OnGroupInfoListener>.onGroupInfoResult(value)
        try {
            runOnUiThread { onGroupInfoInUi(value, this) }
        } catch (e: Exception) {
            DebugLog.log("tryIgnore " + e.message)
        }
    }

    override fun onInputStatusChange(input: Boolean) {
        super<MsgHelp.OnInputStatusListener>.onInputStatusChange(input)
        if (extraIsSingle) {
            // While the peer is typing the title is swapped for the typing label; the online label
            // shows only for friends.
            binding.tvTitle.visibility = if (!input) View.VISIBLE else View.GONE
            binding.tvFriendOnline.visibility = if (!input && extraIsFriend == 1) View.VISIBLE else View.GONE
            binding.tvInputting.visibility = if (input) View.VISIBLE else View.GONE
            // Someone typing is online, so an "offline" label is corrected
            if (binding.tvFriendOnline.text == "\u79bb\u7ebf" && input) {
                binding.tvFriendOnline.text = "\u5728\u7ebf"
                binding.tvFriendOnline.setTextColor(ResourceUtils.getColor(R.color.green))
            }
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // Back is consumed here, and setFinishResult handles leaving.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_DOWN) {
            setFinishResult()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: MessageEvent) {
        // The event code carries a session ID as text, so only the deletion of this chat's peer is
        // handled.
        if (event.name == "DELETE_FRIEND" && event.code == extraSessionID.toString()) {
            try {
                // A destroyed activity's views are left alone.
                if (isDestroyed) {
                    return
                }
                extraIsFriend = 0
                // Losing the friendship applies the same non-friend cap of 2 used on entry.
                binding.chatInputPanel.setSendLimit(2)
                setSingleUI()
            } catch (e: Exception) {
                DebugLog.log("tryIgnore " + e.message)
            }
        }
    }

    override fun onMyMsg(value: String) {
        super<MsgHelp.OnMsgListener>.onMyMsg(value)
        runOnUiThread { onMyMsgInUi(value, this) }
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // Height is 0 until the list is laid out, so the listener waits for the first non-zero
        // height and then removes itself.
        binding.rvList.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                if (binding.rvList.height > 0) {
                    rvListHeight = binding.rvList.height
                    binding.rvList.viewTreeObserver.removeOnGlobalLayoutListener(this)
                }
            }
        })
        if (intent != null) {
            extraMsgId = intent.getIntExtra("msg_id", -1)
            extraSessionID = intent.getLongExtra("session_id", 0L)
            extraIsSingle = intent.getBooleanExtra("is_single", true)
            extraUserID = intent.getLongExtra("Other", 0L)
            extraUserName = intent.getStringExtra("String") ?: ""
            extraAvatar = intent.getStringExtra("session_avatar") ?: ""
            extraIsNotice = intent.getIntExtra("is_notice", 0)
            extraIsService = intent.getIntExtra("is_service", 0)
            extraIsFriend = intent.getIntExtra("is_friend", 0)
            extraIsTop = intent.getIntExtra("is_top", 0)
            hasNewMsg = intent.getBooleanExtra("new_msg", false)
            extraIsVip = intent.getBooleanExtra("isVip", false)
            extraSendContent = intent.getStringExtra("msg_content") ?: ""
            extraIsFromMatching = intent.getBooleanExtra("is_matching", false)
            extraSearchKeyword = intent.getStringExtra("extraSearchKeyword") ?: ""
            val nickColor = getVipNickColor(extraIsVip)
            binding.nickView.setNickColor(nickColor)
            binding.tvTitle.setTextColor(nickColor)
            setSingleUI()
            loadOnlineStatus()
            msgAdapter.setChatInfo(extraIsSingle, extraUserName, extraIsService == 1)
            msgAdapter.submitList(emptyList())
            binding.tvTitle.text = extraUserName
            // Group chats and friend chats are unlimited; a single chat with a non-friend is
            // capped at 2.
            binding.chatInputPanel.setSendLimit(if (!extraIsSingle || extraIsFriend != 0) Int.MAX_VALUE else 2)
            AppManager.sInstance.sessionId = extraSessionID
            val msgTime = intent.getLongExtra("msg_time", 0L)
            if (extraMsgId == -1) {
                // Without a positive msg_time, one second past the current time is passed in
                // instead.
                loadLocalChats(if (msgTime <= 0L) System.currentTimeMillis() + 1000 else msgTime)
                isOnceBottom = true
                // A service chat opened with preset text sends that text once, on the normal entry
                // path only.
                if (extraIsService == 1 && extraSendContent.isNotEmpty()) {
                    createSingleChatTxtAndSave(false, extraSessionID, extraSendContent)
                }
            } else {
                isHistory = true
                val mergerChat = ChatDBManager.get()
                    .getMergerChatByMsgId(extraSessionID, extraMsgId, extraIsSingle) ?: return
                val chats = ChatDBManager.get()
                    .getMergerChatRangeByMsgId(extraSessionID, mergerChat.time, extraIsSingle)
                val index = chats.map { it.messageID }.indexOf(extraMsgId)
                // Near the end of the range the target row itself is scrolled to, otherwise the row above it
                var position = 0
                // Worked example with 10 rows: a target at index 7 gives 10 - 7 = 3, so row 7 is
                // used; a target at index 2 gives row 1; a target at index 0 stays at row 0.
                if (chats.size - index <= 4) {
                    position = index
                } else if (index - 1 >= 0) {
                    position = index - 1
                }
                msgAdapter.submitList(chats)
                val lastMergerChat = ChatDBManager.get().getLastMergerChat(extraSessionID, extraIsSingle)
                // The bottom flag is set only when the loaded range already holds the session's
                // latest message; with no latest message the check is false.
                isOnceBottom = msgAdapter.items.map { it.messageID }.contains(lastMergerChat?.messageID)
                lifecycleScope.launch {
                    val layoutManager = binding.rvList.layoutManager as LinearLayoutManager?
                    layoutManager?.scrollToPositionWithOffset(position, 0)
                    // The load states are set 350 ms after the scroll, and the target row is
                    // refreshed 50 ms after that.
                    delay(350)
                    msgAdapterHelper.h(LoadState.NotLoading(false))
                    msgAdapterHelper.i(LoadState.NotLoading(false))
                    delay(50)
                    // The target row is looked up by the index found before scrolling, so the list
                    // submitted above must still be in the adapter when this runs.
                    val chat = chats[index]
                    msgAdapter.notifyItemChanged(
                        index,
                        if (chat.isTypeContent()) arrayOf("notify_locate", extraSearchKeyword) else arrayOf("notify_locate")
                    )
                }
            }
            lifecycleScope.launch {
                delay(100)
                slideToPlayGif(true)
            }
        }
    }

    override fun onNickChange(value: Pair<Long, String>) {
        super<MsgHelp.OnNoteNameChangeListener>.onNickChange(value)
        runOnUiThread { onNickChangeInUi(value, this) }
    }

    override fun onNoteChange(value: Pair<Long, String>) {
        super<MsgHelp.OnNoteNameChangeListener>.onNoteChange(value)
        // Note names apply only to single chats.
        if (extraIsSingle.not()) {
            return
        }
        runOnUiThread { onNoteChangeInUi(value, this) }
    }

    override fun onPause() {
        super.onPause()
        binding.chatInputPanel.onPause()
    }

    @SuppressLint("SetTextI18n")
    override fun onReceiveMsg(value: String?) {
        super<MsgHelp.OnMsgListener>.onReceiveMsg(value)
        runOnUiThread { onReceiveMsgInUi(value, this) }
    }

    override fun onResume() {
        super.onResume()
        lastMsgID = 0
        if (ReplaceImage.getReplaceMaps().isNotEmpty()) {
            val entrySet = ReplaceImage.getReplaceMaps().entries
            // Each replaced image updates the first row with the same message ID, and its JSON is
            // rewritten from the updated info.
            for ((key, value) in entrySet) {
                for (singleChat in msgAdapter.items) {
                    if (singleChat.messageID == key) {
                        val info = singleChat.chatExtraInfo
                        info?.setHasViewOriginal(true)
                        info?.imageLocalPath = value.localPath
                        singleChat.extraJson = JsonUtil.toJson(info)
                        msgAdapter.notifyItemChanged(msgAdapter.items.indexOf(singleChat), "notice-image")
                        break
                    }
                }
            }
            ReplaceImage.getReplaceMaps().clear()
        }
        if (ReplaceImage.getDeleteMsgIDs().isNotEmpty()) {
            // Walking backwards keeps the indices not yet visited valid after each removeAt.
            for (i in msgAdapter.itemCount - 1 downTo 0) {
                val singleChat = msgAdapter.items[i]
                if (ReplaceImage.getDeleteMsgIDs().contains(singleChat.messageID)) {
                    msgAdapter.removeAt(i)
                }
            }
            // Both shared sets are cleared after use, so each change is applied only once.
            ReplaceImage.getDeleteMsgIDs().clear()
        }

        viewTreeObserver = ViewTreeObserver.OnGlobalLayoutListener { onResumeInUi(this) }
    }

    private var lastMsgIndex = 0


    override fun onStop() {
        super.onStop()
        // An empty list leaves this at -1.
        lastMsgIndex = msgAdapter.itemCount - 1
    }




}
