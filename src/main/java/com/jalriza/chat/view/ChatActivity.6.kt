package com.jalriza.chat.view

import android.view.MotionEvent
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.QuickAdapterHelper
import com.belletor.kulakeyboard.library.PanelType
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.jalriza.business.data.FlowerItem
import com.jalriza.business.ext.showRemindDialog
import com.jalriza.business.manager.ARouteManager
import com.jalriza.chat.data.ChatRoom
import com.jalriza.chat.db.entity.MergerChat
import com.jalriza.chat.db.manager.ChatDBManager
import com.jalriza.chat.dialog.ReadUsersDialog
import com.jalriza.chat.fragment.FragmentRegistry
import com.jalriza.chat.manager.ChatRoomManager
import com.jalriza.chat.manager.MsgHelp
import com.jalriza.chat.viewmodel.ChatViewModel
import app.chat.binding.ChatActivityBinding
import app.call.session.SessionUtil
import app.util.DebugLog
import app.util.NetworkUtil
import util.ToastUtils
import json.JsonUtil
import loadstate.AdapterLoadState
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.util.Collections

@Route(path = "/chat/ChatActivity")
@AndroidEntryPoint
class ChatActivity : Hilt_ChatActivity<ChatActivityBinding, ChatViewModel>(),
    MsgHelp.OnMsgListener, MsgHelp.OnGroupInfoListener,
    MsgHelp.OnNoteNameChangeListener, MsgHelp.OnCallMsgListener,
    MsgHelp.OnInputStatusListener {
    private var msgCount = 0
    lateinit var msgAdapterHelper: QuickAdapterHelper
    private var quoteSingleChat: MergerChat? = null
    var extraSessionID: Long = 0

    private var isLoadingTop = false

    //表示来自匹配聊天
    private var extraIsFromMatching = false

    @JvmField
    var extraIsFriend: Int = 0
    var extraIsSingle: Boolean = false
    var extraUserName: String? = null

    @JvmField
    var extraAvatar: String? = null
    private var extraIsNotice: Int = 0
    private var extraIsTop: Int = 0
    private var extraIsService: Int = 0
    /**
     * Only updates a session that already exists; if getSession returns null, nothing is written.
     * Empty content falls back to the message's typeContent. Name, avatar and the flags come from
     * the extras, and the at-mark and count are cleared, only when the message belongs to the open
     * session.
     */
    fun insertToSessionList(mergerChat: MergerChat, content: String = "") {
        val sessionWithGroup = ChatDBManager.get().getSession(mergerChat.sessionID)
        if (sessionWithGroup != null) {
            sessionWithGroup.userID = JsonUtil.toUserId(mergerChat.userID)
            sessionWithGroup.content =
                if (content != null && content.isNotEmpty()) content else mergerChat.typeContent
            sessionWithGroup.time = mergerChat.time
            sessionWithGroup.type = mergerChat.type

            if (mergerChat.sessionID == extraSessionID) {
                sessionWithGroup.sessionID = mergerChat.sessionID
                sessionWithGroup.name = extraUserName
                sessionWithGroup.avatar = extraAvatar
                sessionWithGroup.isAt = 0
                sessionWithGroup.count = 0
                sessionWithGroup.isSingle = if (extraIsSingle) 1 else 0
                sessionWithGroup.isNotice = extraIsNotice
                sessionWithGroup.isTop = extraIsTop
                sessionWithGroup.isFriend = extraIsFriend
                sessionWithGroup.isService = extraIsService
            }

            ChatDBManager.get().insertSession(sessionWithGroup)
            FragmentRegistry.get().put(extraSessionID, sessionWithGroup)
        }
    }

    private fun loadLastMsg() {
        try {
            val mergerChat =
                ChatDBManager.get().getLastMergerChat(extraSessionID, extraIsSingle)
            // When opened from matching, the list ends with two fixed entries whose messageID is
            // -1, so this last-ID check is skipped for that case. Otherwise any mismatch with the
            // database clears the list and reloads from the current time. On an empty list the
            // index is -1; any exception is caught and logged, and the list is still invalidated.
            val oldLastMsg =
                msgAdapter.getItem(msgAdapter.itemCount - 1) as MergerChat?
            if (mergerChat?.messageID != oldLastMsg?.messageID && !extraIsFromMatching) {
                // 列表与数据库最后一条不一致时重新加载
                msgAdapter.submitList(null)
                loadLocalChats(System.currentTimeMillis())
            }
        } catch (ignore: Exception) {
            DebugLog.debug("tryIgnore " + ignore.message)
        }

        binding.messageList.invalidate()
    }

    /**
     * Loads at most 20 records for timeAlpha. The page is reversed before display. On the first
     * page the list is replaced and scrolled to the end. Later pages are prepended. An empty page
     * passes NotLoading(true), a non-empty one NotLoading(false).
     */
    private fun loadLocalChats(timeAlpha: Long) {
        isLoadingTop = true
        val last = ChatDBManager.get().getLastMergerChat(extraSessionID, extraIsSingle)
        if (last != null) {
            // 将最后一条消息标记为已播放
            ChatDBManager.get()
                .updateMergerChatIsGifPlayed(extraSessionID, last.messageID, 1, extraIsSingle)
            // Only on the first load (msgCount 0) is the in-memory last record also flagged and
            // re-inserted. The update above has already written the flag by ID.
            if (msgCount == 0) {
                if (last.isGifPlayed == 0) {
                    last.isGifPlayed = 1
                    DebugLog.debug("判断最后一条 时插入 " + last.messageID)
                    ChatDBManager.get().insertMergerChat(last, extraIsSingle)
                }
            }
        }
        val mergerChats =
            ChatDBManager.get()
                .getMergerChatHistory(extraSessionID, timeAlpha, extraIsSingle, 20)

        val isEnd = mergerChats.isEmpty()
        if (!isEnd) {
            Collections.reverse(mergerChats)
            if (msgAdapter.itemCount == 0) {
                if (extraIsFromMatching) {
                    // 匹配进入时，在历史消息后追加两条提示消息
                    val mutableList: List<MergerChat> =
                        Gson().fromJson(
                            "[{\"sendState\":1,\"audio\":\"\",\"audioTime\":0,\"avatar\":\"\",\"commodity\":\"[]\",\"content\":\"\u5bf9\u65b9\u4e0d\u662f\u4f60\u7684\u597d\u53cb\uff0c\u4f60\u6b63\u5904\u4e8e\u4e34\u65f6\u4f1a\u8bdd\u4e2d\uff0c\u5982\u679c\u8fd9\u662f\u9a9a\u6270\uff0c\u4f60\u53ef\u4ee5 \",\"emoji\":\"\",\"extra\":\"\",\"gift\":\"[]\",\"image\":\"\",\"isAudioRead\":0,\"isFriend\":1,\"isSelf\":1,\"logistics\":\"[]\",\"messageID\":-1,\"name\":\"\",\"note\":\"[]\",\"order\":\"[]\",\"sessionID\":-1,\"time\":0,\"type\":-1,\"unReadCount\":0,\"userID\":0,\"userName\":\"\",\"video\":\"\",\"videoTime\":0,\"video_call\":\"\",\"voice_call\":\"\"},{\"sendState\":1,\"audio\":\"\",\"audioTime\":0,\"avatar\":\"\",\"commodity\":\"[]\",\"content\":\"\u5e73\u53f0\u5185\u4e25\u7981\u4f4e\u4fd7\uff0c\u9632\u6b62\u6b3a\u8bc8\u7b49\u4e0d\u53ef\u63a7\u4e8b\u4ef6\u7684\u53d1\u751f\uff0c\u4fdd\u62a4\u60a8\u7684\u9690\u79c1\u548c\u8d22\u4ea7\u5b89\u5168\uff0c\u7981\u6b62\u6dfb\u52a0\u7b2c\u4e09\u65b9\u8054\u7cfb\u65b9\u5f0f\u3002\u5982\u6709\u53d1\u73b0\uff0c\u8bf7\u7acb\u5373\u5411\u5e73\u53f0\u8fdb\u884c \",\"emoji\":\"\",\"extra\":\"\",\"gift\":\"[]\",\"image\":\"\",\"isAudioRead\":0,\"isFriend\":1,\"isSelf\":1,\"logistics\":\"[]\",\"messageID\":-1,\"name\":\"\",\"note\":\"[]\",\"order\":\"[]\",\"sessionID\":-1,\"time\":0,\"type\":-1,\"unReadCount\":0,\"userID\":0,\"userName\":\"\",\"video\":\"\",\"videoTime\":0,\"video_call\":\"\",\"voice_call\":\"\"}]",
                            object : TypeToken<List<MergerChat>>() {}.type
                        )
                    // The fixed entries are added after the history, so they show at the bottom.
                    // They carry messageID, sessionID and type -1 and time 0, and this method
                    // never writes them to the database.
                    val chats = ArrayList<MergerChat>(mergerChats)
                    chats.addAll(mutableList)
                    msgAdapter.submitList(chats)
                } else {
                    msgAdapter.submitList(mergerChats)
                }
                val adapter = binding.messageList.getAdapter()
                if (adapter != null) {
                    val itemCount = adapter.itemCount
                    val linearLayoutManager =
                        binding.messageList.getLayoutManager() as LinearLayoutManager
                    // Puts the last item 100 px below the top of the list.
                    linearLayoutManager.scrollToPositionWithOffset((itemCount - 1), 100)
                }

                lifecycleScope.launch {
                    // 150 ms after the submit, scrolls to the last item again, but only if the
                    // input panel's last type is NONE.
                    delay(150)

                    if (binding.chatInputPanel.getLastPanelType() === PanelType.NONE) {
                        keyboardHelper.scrollToPosition(msgAdapter.itemCount - 1, PanelType.NONE, 20f)
                    }
                }
            } else {
                // The older page goes in at index 0, above the current items. The insert runs 50
                // ms later inside the coroutine, after isLoadingTop has already been reset at the
                // end of this method.
                lifecycleScope.launch {
                    delay(50)
                    msgAdapter.addAll(0, mergerChats)
                }
            }
            msgAdapterHelper.h(AdapterLoadState.NotLoading(false))
        } else {
            msgAdapterHelper.h(AdapterLoadState.NotLoading(true))
        }

        isLoadingTop = false
    }

    private fun ignoreItemClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        // 此点击不做处理
    }

    private fun quoteItem(
        adapterRef: BaseQuickAdapter<*, *>,
        itemView: View,
        itemPosition: Int
    ) {
        // 群组，且还没入群，就去屏蔽无法回复
        if (!extraIsSingle && !checkIsInGroup()) {
            return
        }

        val mergerChat = adapterRef.getItem(itemPosition) as MergerChat?
        if (mergerChat != null) {
            val originalChat = mergerChat.chatExtraInfo?.originalChat
            // A null originalChat parses to null, so no quote is shown. A parse failure is only
            // logged. In both cases the input still gets rollBackContent.
            try {
                val originChat =
                    Gson().fromJson(originalChat, MergerChat::class.java)
                if (originChat != null) {
                    binding.chatInputPanel.showQuote(
                        true,
                        originChat.name,
                        originChat.quoteContent
                    )
                    quoteSingleChat = originChat
                }
            } catch (ignore: Exception) {
                DebugLog.debug("tryIgnore " + ignore.message)
            }

            binding.chatInputPanel.setText(mergerChat.rollBackContent)
            doMsgAnimator()
        }
    }

    private fun joinChatRoom(
        adapterRef: BaseQuickAdapter<*, *>,
        itemView: View,
        itemPosition: Int
    ) {
        val manager = ChatRoomManager.get()
        // Only one chat room can be joined at a time.
        if (manager.isInRoom()) {
            ToastUtils.showAppToast("已在聊天派对中，不可重复加入。")
            return
        }
        val mergerChat = msgAdapter.getItem(itemPosition) as MergerChat?
        val chatRoomByte = mergerChat?.chatExtraInfo?.chatRoom
        if (chatRoomByte != null) {
            val chatRoom = JsonUtil.fromJson<ChatRoom>(chatRoomByte, ChatRoom::class.java)
            if (chatRoom != null) {
                // The room is entered only through ensureValidSession.
                SessionUtil.ensureValidSession(lifecycleScope) { enterChatRoom(chatRoom) }
            }
        }
    }

    private fun showReadUsers(
        adapterRef: BaseQuickAdapter<*, *>,
        itemView: View,
        itemPosition: Int
    ) {
        // 仅群聊显示已读用户
        if (extraIsSingle) {
            return
        }
        val mergerChat = msgAdapter.getItem(itemPosition) as MergerChat?
        if (mergerChat != null) {
            ReadUsersDialog.show(
                supportFragmentManager,
                mergerChat.sessionID.toString(),
                mergerChat.messageID.toString()
            )
        }
    }

    private fun resendCallClick(
        adapter: BaseQuickAdapter<*, *>,
        itemView: View,
        itemPosition: Int,
    ) {
        // The keyboard is reset before the network check, even when no call is offered.
        keyboardHelper.reset()
        val mergerChat = msgAdapter.getItem(itemPosition) as MergerChat?
        if (mergerChat != null) {
            if (!NetworkUtil.isConnected(this)) {
                ToastUtils.showAppToast("请检查网络")
            } else {
                showRemindDialog(
                    "通话",
                    "是否重新发起" + (if (mergerChat.type == 13) "语音" else "视频") + "通话",
                    onConfirm = { restartCall(mergerChat) }
                )
            }
        }
    }

    private fun openNoteDetail(
        adapterRef: BaseQuickAdapter<*, *>,
        itemView: View,
        itemPosition: Int
    ) {
        val mergerChat = msgAdapter.getItem(itemPosition) as MergerChat?
        if (mergerChat != null) {
            val chatExtraInfo = mergerChat.chatExtraInfo
            if (chatExtraInfo != null) {
                val noteExtra = chatExtraInfo.noteExtra
                if (noteExtra != null) {
                    // If otherToSquareInstance is null, nothing opens. The last argument is true
                    // when the note has a video.
                    val to = ARouteManager.otherToSquareInstance
                    if (to != null) {
                        to.toNoteDetail(
                            this,
                            0,
                            noteExtra.noteID,
                            noteExtra.video.isNotEmpty()
                        )
                    }
                }
            }
        }
    }

    private fun onRecyclerTouch(
        view: View,
        motionEvent: MotionEvent,
    ): Boolean {
        // Runs on every touch. Returning false lets the list still handle the event.
        clearPop()

        // 键盘弹起时，点列表（非控件）即隐藏所有键盘
        if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
            if (binding.chatInputPanel.isPanelShowing()) {
                lifecycleScope.launch {
                    delay(150)
                }
            } else {
                keyboardHelper.reset()
            }
        }
        return false
    }

    private fun initMsgAdapter_thankGift(
        adapterRef: BaseQuickAdapter<*, *>,
        itemView: View,
        itemPosition: Int
    ) {
        val item = msgAdapter.getItem(itemPosition) as MergerChat?
        if (item != null) {
            // 更新 礼物消息 已被感谢
            val itemGift: FlowerItem? = JsonUtil.fromJson(item.gift, FlowerItem::class.java)
            if (itemGift != null) {
                itemGift.setThanked(true)
            }
            item.gift = JsonUtil.toJson(itemGift)
            ChatDBManager.get().insertMergerChat(item, extraIsSingle)
            // The payload rebinds only the gift part of the row. After that, the thanks text is
            // sent as a new message in this session.
            msgAdapter.notifyItemChanged(itemPosition, "notify-gift")

            // 发送 感谢信息
            val text = "谢谢你的礼物哟"
            createSingleChatTxtAndSave(
                false, extraSessionID,
                text
            )
        }
    }

    companion object
}
