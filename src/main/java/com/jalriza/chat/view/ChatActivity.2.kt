package com.jalriza.chat.view

import android.os.Bundle
import android.os.CountDownTimer
import android.view.ViewTreeObserver
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import app.chat.binding.ChatActivityBinding
import app.util.DebugLog
import app.util.MediaFileHelper
import util.ToastUtils
import launcher.ActivityLauncher
import com.alibaba.android.arouter.facade.annotation.Route
import com.chad.library.adapter4.QuickAdapterHelper
import com.jalriza.business.ext.getImageSize
import com.jalriza.business.help.EmojiHelp
import com.jalriza.business.manager.ConfigManager
import com.jalriza.chat.adapter.ChatAdapter
import com.jalriza.chat.data.ChatExtraInfo
import com.jalriza.chat.db.entity.MergerChat
import com.jalriza.chat.db.manager.ChatDBManager
import com.jalriza.chat.dialog.ChooseOrderDialog
import com.jalriza.chat.dialog.ForwardDialog
import com.jalriza.chat.manager.MsgHelp
import com.jalriza.chat.viewmodel.ChatViewModel
import com.jalriza.chat.viewmodel.MsgViewModel
import com.jalriza.chat.widget.select_text.SelectTextEvent
import com.jalriza.common.manager.AppManager
import dagger.hilt.android.AndroidEntryPoint
import json.JsonUtil
import bus.EventBusHolder
import ii.o0_2
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.io.File

@AndroidEntryPoint
@Route(path = "/chat/ChatActivity")
class ChatActivity : Hilt_ChatActivity<ChatActivityBinding, ChatViewModel>(),
        MsgHelp.OnMsgListener,
        MsgHelp.OnGroupInfoListener,
        MsgHelp.OnNoteNameChangeListener,
        MsgHelp.OnCallMsgListener,
        MsgHelp.OnInputStatusListener {

    companion object {
        private const val HANDLER_WHAT_BOTTOM = 100
    }

    private val msgViewModel by viewModels<MsgViewModel>()
    private val mActivity = this

    @JvmField
    internal var extraIsSingle = true// 是否是单聊

    @JvmField
    internal var extraSessionID = 0L
    private var extraUserID = 0L// 会话用户ID
    private var extraIsVip = false
    private var extraIsService: Int = 0//是否是客服，1为客服

    private var extraIsTop: Int = 0
    private var extraMsgId: Int = -1
    private var extraIsFromMatching: Boolean = false//是否从匹配页进入

    @JvmField
    internal var extraUserName = ""

    @JvmField
    internal var extraAvatar = ""
    private var extraSendContent = ""// 默认发送内容
    private var extraIsNotice: Int = 0

    @JvmField
    internal var extraIsFriend: Int = 0

    @JvmField
    internal var extraSearchKeyword = ""

    private var keyboardHeight: Int = AppManager.systemKeyboard
    private var sliderToBottomCount: Int = 0
    private val keyboardHelper by lazy { ChatKeyboardHelper() }// 键盘布局帮助类
    private var viewTreeObserver: ViewTreeObserver.OnGlobalLayoutListener? = null
    private var countDownTimer: CountDownTimer? = null
    private var msgCount = 0
    private var lastMsgID = 0
    private var lastMsgTime: Long = 0L
    private var isOnceBottom = false
    private var hasNewMsg = false
    private var isInGroup: Boolean = true
    private var friendUID = 0L
    private var remindUserIds: MutableList<Long> = mutableListOf()

    @JvmField
    internal var quoteSingleChat: MergerChat? = null
    private var lastMsgIndex: Int = -1
    private var rvListHeight: Int = 0

    @JvmField
    internal var msgAdapterHelper: QuickAdapterHelper? = null
    private var isHistory = false//是否展示以查询聊天记录模式

    private var isDraging = false
    private var isInput = false
    private var isLoadingTop = false
    private var isShock = false
    private var DELAY = 0L

    @JvmField
    internal var forwardDialog: ForwardDialog? = null
    private var groupLauncher: ActivityLauncher? = null
    private var singleChatLauncher: ActivityLauncher? = null
    private var mReenterState: Bundle? = null

    private fun checkIsInGroup(): Boolean {
        // The result is cached in isInGroup as well as returned.
        isInGroup = ChatDBManager.get().getGroupInfoBySessionID(extraSessionID) != null
        return isInGroup
    }

    /**
     * The session info is read once, on first access. Later changes to extraUserName,
     * extraIsSingle or extraIsService do not reach the adapter.
     */
    internal val msgAdapter: ChatAdapter by lazy {
        ChatAdapter().apply {
            setSessionInfo(extraIsSingle, extraUserName, extraIsService == 1)
            setActivity(this@ChatActivity)
        }
    }
    private val VIBRATE = 500L
    private val START = -1


    private fun batchUpdateAvatar(data: MergerChat) {
        try {
            val oneTags = msgAdapter.items.filter {
                val messageItemEntity = it as MergerChat
                messageItemEntity.userID == data.userID
            }

            if (oneTags.isNotEmpty()) {
                // 判断最后一条是否与更新的一致
                val messageItemEntity = oneTags[oneTags.size - 1] as MergerChat
                if (messageItemEntity.avatar != data.avatar) {
                    msgAdapter.items.forEachIndexed { index, o ->
                        val messageItemEntity = o as MergerChat
                        if (messageItemEntity.userID == data.userID) {
                            messageItemEntity.avatar = data.avatar
                            msgAdapter.notifyItemChanged(index)
                        }
                    }
                    // In a single chat, the peer's avatar also becomes the session avatar.
                    if (extraIsSingle) extraAvatar = data.avatar
                    hasNewMsg = true
                }
            }
        } catch (e: Exception) {
            // Any exception is logged and ignored, so items already changed stay changed.
            DebugLog.debug("tryIgnore ${e.message}")
        }
    }

    private fun checkFileIsLarge(imageFile: File): Boolean {
        val imgMaxSize = ConfigManager.getPhotoMaxSize()
        val size = MediaFileHelper.getFileSize(imageFile)
        DebugLog.debug("图片大小：$size 限制: $imgMaxSize")
        // A limit of 0 or less disables the size check.
        if (imgMaxSize > 0) { //有设置就校验
            // The limit is in MB, where 1 MB is 1024 * 1024 bytes.
            val fileSizeMB = size / (1024 * 1024)
            if (fileSizeMB > imgMaxSize) {
                ToastUtils.showAppToast("所选图片过大,无法上传")
                return true
            }
        }
        return false
    }

    // 创建语音消息
    private fun createSingleChatAudioAndSave(
        sessionID: Long,
        audioFile: File,
        audioSecond: Long
    ): MergerChat {
        val messageEntity = getSingleChatItemEntity(sessionID, "[语音]").apply {
            type = 3
            audioTime = audioSecond.toInt()
            audio = audioFile.absolutePath
            // isAudioRead = 1 because the voice message is the user's own.
            isAudioRead = 1
        }
        // The voice message is saved before it is listed and uploaded, so the stored row exists
        // first.
        ChatDBManager.get().insertMergerChat(messageEntity, extraIsSingle)
        hasNewMsg = true
        msgAdapter.add(messageEntity)
        binding.messageList.smoothScrollToPosition(msgAdapter.itemCount - 1)
        uploadMediaFile(listOf(messageEntity))
        return messageEntity
    }

    /**
     * Clears the text selection first, then dismisses its operation popup.
     */
    private fun clearPop() {
        EventBusHolder.getInstance().post(SelectTextEvent("clearLastSpan"))
        EventBusHolder.getInstance().post(SelectTextEvent("dismissOperatePop"))
    }

    internal fun checkSendMallInfo(mallOrderItem: MergerChat) {
        mallOrderItem.apply {
            hasNewMsg = true
            val showMsgList = msgAdapter.items.filter { data ->
                val messageItemEntity = data as MergerChat
                messageItemEntity.showTime > 0
            }
            // The reference is the item with the largest showTime, which is the newest visible
            // timestamp.
            val lastShowMsg =
                showMsgList.maxByOrNull { data ->
                    val messageItemEntity = data as MergerChat
                    messageItemEntity.showTime
                }
            var lastMsg = lastShowMsg as? MergerChat
            // If no listed item shows a time, fall back to the last item. With an empty list, the
            // card always shows its time.
            if (lastMsg == null) lastMsg = msgAdapter.items.lastOrNull() as? MergerChat

            showTime = if (lastMsg != null) {
                // A timestamp shows only if this message is 10 minutes (600000 ms) or more after
                // the reference message. For example, 9 minutes after it gives showTime 0
                // (hidden), and 11 minutes gives showTime = time.
                if (time - lastMsg.time < 10 * 60 * 1000) //10分钟内
                    0 else time
            } else {
                time
            }
            // This branch runs only for an unsent card (messageID <= 0) to a non-friend. It is
            // shown in sendState 2, and a type-7 text copy is added after it.
            if (isFriend == 0 && messageID <= 0) {
                sendState = 2
                val session = ChatDBManager.get().getSession(sessionID)
                // Only a session still marked as friend (1) is downgraded to 0 and saved again.
                if (session != null && session.isFriend == 1) {
                    session.isFriend = 0
                    ChatDBManager.get().insertSession(session)
                    hasNewMsg = true
                }
                msgAdapter.add(this)
                val textChat = JsonUtil.fromJson(
                    JsonUtil.toJson(this),
                    MergerChat::class.java
                )
                textChat?.apply {
                    sendState = 1
                    type = 7
                    content = mallOrderItem.content
                    // time + 1 makes the copy sort directly after the card. messageID - 1 keeps
                    // its id apart from the card's; for example, 0 becomes -1.
                    time = mallOrderItem.time + 1
                    showTime = 0
                    messageID = mallOrderItem.messageID - 1
                    image = ""
                    audio = ""
                    video = ""
                }
                textChat?.apply {
                    msgAdapter.add(this@apply)
                    ChatDBManager.get().insertMergerChat(this@apply, extraIsSingle)
                    binding.messageList.postDelayed({ doMsgAnimator() }, 100)
                }
                // The session list takes the text copy when one was made, otherwise the card
                // itself.
                insertToSessionList(textChat ?: this, content)
            } else {
                sendState = 1
                insertToSessionList(this)
                msgAdapter.add(this)
            }
            // The card is saved in both branches. In the non-friend branch, the text copy was
            // already saved above.
            ChatDBManager.get().insertMergerChat(this, extraIsSingle)
            doMsgAnimator()
        }
    }

    private fun chooseOrders(chooseType: Int = 0) {
        val args = Bundle().apply {
            putLong("userID", extraUserID)
            putLong("session_id", extraSessionID)
            putInt("is_service", extraIsService)
            // The choose type is passed under the key "Int".
            putInt("Int", chooseType)
        }
        ChooseOrderDialog.showDialog(
            supportFragmentManager,
            args,
            object : ChooseOrderDialog.OrderSelectListener {
                // The picked order goes through the same timestamp and friend checks as any order
                // card.
                override fun onOrderSelected(mInputOrder: MergerChat) {
                    checkSendMallInfo(mInputOrder)
                }
            })

    }


    // 发送表情
    internal fun createSingleChatGifAndSave(
        isForward: Boolean,
        sessionID: Long,
        gifPath: String,
        isSingle: Boolean = extraIsSingle,
        extraJson: String = ""
    ): MergerChat {
        val messageEntity =
            getSingleChatItemEntity(sessionID, "[表情]").apply {
                type = 12
                emoji = gifPath
                this.extraJson = extraJson
            }

        // A GIF is always sent. Forwarding only skips adding it to this chat's list.
        ChatDBManager.get().insertMergerChat(messageEntity, isSingle)
        if (!isForward) {
            msgAdapter.add(messageEntity)
            binding.messageList.smoothScrollToPosition(msgAdapter.itemCount - 1)
            doMsgAnimator()
        }
        requestSendChatMsg(messageEntity)
        return messageEntity
    }

    // 发送图片
    internal fun createSingleChatImgAndSave(
        isForward: Boolean,
        sessionID: Long,
        imgPath: String,
        isSingle: Boolean = extraIsSingle,
        extraJson: String = ""
    ): MergerChat {
        val messageEntity =
            getSingleChatItemEntity(sessionID, "[图片]").apply {
                type = 2
                // 如果是url 则记录data
                image = imgPath
                // A local path gets its measured image size as extraJson. An "http" URL keeps the
                // extraJson passed in.
                this.extraJson = if (!imgPath.startsWith("http")) JsonUtil.toJsonString(
                    getImageSize(
                        imgPath,
                        true
                    )
                ) else extraJson
            }
        ChatDBManager.get().insertMergerChat(messageEntity, isSingle)

        // Only forwarded images are sent from here. Otherwise the image is just saved and listed.
        if (isForward) {
            requestSendChatMsg(messageEntity)
        } else {
            hasNewMsg = true
            msgAdapter.add(messageEntity)
            doMsgAnimator()
        }
        return messageEntity
    }

    // 发送文本
    internal fun createSingleChatTxtAndSave(
        isForward: Boolean,
        sessionID: Long,
        content: String,
        isSingle: Boolean = extraIsSingle
    ): MergerChat? {
        // Input made only of spaces and newlines, such as " \n ", counts as blank. It shows a
        // toast and returns null, with nothing saved.
        if (content.trim().replace("\n", "").isEmpty()) {
            ToastUtils.showShortToast(this, "不能发送空白消息")
            return null
        }
        val textItemEntity = getSingleChatItemEntity(sessionID, content).apply {
            // 默认是否播放表情
            isGifPlayed = EmojiHelp.isNeedPlayGif(content)
            // A quoted message is stored as JSON inside ChatExtraInfo, which goes into extraJson.
            quoteSingleChat?.let { quoteChat ->
                val extraInfo = ChatExtraInfo()
                extraInfo.originalChat = JsonUtil.toJson(quoteSingleChat)
                extraJson = JsonUtil.toJson(extraInfo)
            }
            type = 1
        }
        ChatDBManager.get().insertMergerChat(textItemEntity, isSingle)

        if (!isForward) {
            msgAdapter.add(textItemEntity)
            doMsgAnimator()
        }

        // The input is reset before the send starts, because the send runs later in the coroutine.
        binding.chatInputPanel.resetInput(false)
        lifecycleScope.launch(o0_2.b()) {
            // For a non-friend, sending waits 500 ms after the message is saved and shown.
            if (extraIsFriend == 0) {
                delay(500)
            }
            requestSendChatMsg(textItemEntity)
        }
        return textItemEntity
    }

    // 发送视频
    internal fun createSingleChatVideoAndSave(
        isForward: Boolean,
        sessionID: Long,
        videoPath: String,
        videoTime: Long,
        isSingle: Boolean = extraIsSingle
    ): MergerChat {
        val messageEntity =
            getSingleChatItemEntity(sessionID, "[视频]").apply {
                type = 4
                video = videoPath
                this.videoTime = videoTime
            }
        ChatDBManager.get().insertMergerChat(messageEntity, isSingle)

        // Only forwarded videos are sent from here. Otherwise the video is saved and listed.
        if (isForward) {
            requestSendChatMsg(messageEntity)
        } else {
            hasNewMsg = true
            msgAdapter.add(messageEntity)
            doMsgAnimator()
        }

        return messageEntity
    }

}
