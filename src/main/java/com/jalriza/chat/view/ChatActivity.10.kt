package com.jalriza.chat.view

import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.belletor.kulakeyboard.library.PanelType
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.hjq.bar.OnTitleBarListener
import com.hjq.bar.TitleBar
import com.jalriza.business.data.KeyValueEntity
import com.jalriza.business.dialog.GiftDialog
import com.jalriza.business.help.EmojiHelp
import com.jalriza.business.manager.ConfigManager
import com.jalriza.business.widget.media.MyCameraActivity
import com.jalriza.chat.R
import com.jalriza.chat.db.entity.MergerChat
import com.jalriza.chat.db.manager.ChatDBManager
import com.jalriza.chat.dialog.ChatRemindDialog
import com.jalriza.chat.dialog.ChooseGoodsDialog
import com.jalriza.chat.manager.ChatCallManager
import com.jalriza.chat.manager.ChatRoomManager
import com.jalriza.chat.manager.CommunicateManager
import com.jalriza.chat.manager.MsgHelp
import com.jalriza.chat.viewmodel.ChatViewModel
import com.jalriza.chat.widget.CExpressionPanel
import com.jalriza.chat.widget.CInputPanel
import com.jalriza.chat.widget.CMorePanel
import com.jalriza.chat.widget.CVoicePanel
import com.jalriza.chat.widget.KeyboardHelper
import com.jalriza.common.manager.AppManager
import dagger.hilt.android.AndroidEntryPoint
import util.LogUtil
import util.ToastUtils
import util.PermissionChecker
import json.JsonUtil
import session.SessionHelper
import upload.UploadHelper
import upload.UploadResult
import app.chat.binding.ChatActivityBinding
import java.io.File
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

/**
 * This chat screen serves both one-to-one chats (extraIsSingle) and group chats. It receives
 * message, group-info, note-name, call and input-status callbacks from MsgHelp.
 */
@Route(path = "/chat/ChatActivity")
@AndroidEntryPoint
class ChatActivity : BaseActivity<ChatActivityBinding, ChatViewModel>(),
    MsgHelp.OnMsgListener, MsgHelp.OnGroupInfoListener, MsgHelp.OnNoteNameChangeListener, MsgHelp.OnCallMsgListener,
    MsgHelp.OnInputStatusListener {


    val msgAdapter: ChatAdapter by lazy {
        ChatAdapter(this)
    }

    private var countDownTimer: CountDownTimer? = null
    private var hasNewMsg: Boolean = false
    /**
     * This gates live insertion of incoming messages. See its assignments in initData.
     */
    private var isOnceBottom: Boolean = false
    var extraSessionID = 0L
    private var extraUserID = 0L
    private var extraMsgId: Int = 0
    private var extraIsService: Int = 0
    private var extraSendContent: String = ""
    var extraIsSingle: Boolean = false
    var extraIsFriend: Int = 0
    var extraUserName: String? = ""
    var extraAvatar: String? = ""
    var quoteSingleChat: MergerChat? = null
    var keyboardHeight: Int = AppManager.getSystemKeyboard()
    /**
     * This is set only on the history branch. It stays 0 when the screen opens at the newest
     * messages.
     */
    private var lastMsgIndex: Int = 0
    private var remindUserIds: MutableList<Long> = mutableListOf()
    private var isHistory = false
    private var isInput: Boolean = false
    val keyboardHelper by lazy {
        KeyboardHelper()
    }

    companion object

    override fun initData() {
        init()
        SessionHelper.pendingList.clear()
        binding.titleBar.setOnTitleBarListener(object : OnTitleBarListener {
            override fun onLeftClick(titleBar: TitleBar) {
                super.onLeftClick(titleBar)
                setFinishResult()
            }
        })
        binding.titleBar.r(!isDark()&&!extraIsSingle)
        binding.moreIcon.setOnClickListener { showImageChooseDialog() }
        binding.sliderToTargetText.setOnClickListener { singleLauncher(Intent(this,MyCameraActivity::class.java)) }
        binding.sliderBottomText.setOnClickListener { singleLauncher(Intent(this,MyCameraActivity::class.java))  }
        initMsgAdapter()
        // setRestriction gets 2 for a one-to-one chat where extraIsFriend is 0, and Int.MAX_VALUE
        // in every other case.
        binding.chatInputPanel.setCanAt(!extraIsSingle).setSingleMode(extraIsSingle).setRestriction(if (extraIsSingle&&extraIsFriend==0)2 else Int.MAX_VALUE).setPanelListener(object : CInputPanel.PanelListener {
            override fun onAtClick() {
                super.onAtClick()
                showImageChooseDialog()
                lifecycleScope.launch {
                    DelayedKeyboardHide(this@ChatActivity)
                }
            }

            override fun requestAt(onAtResult: (code: String?) -> Unit) {
                ChatRemindDialog.show(
                    supportFragmentManager,
                    0,
                    extraSessionID,
                    object : ChatRemindDialog.SelectResultListener {
                        override fun onResult(userId: Long, name: String?, ismember: Boolean) {
                            // A pick that is not a member passes null back to the input panel.
                            onAtResult(if (ismember) (name) else null)
                        }

                        override fun onResults(ids: List<Long>?, names: List<String?>?) {

                        }

                        override fun onCancel() {

                        }

                    })
            }

            override fun onSend(content: String, userIds: List<Long>) {
                // IDs are appended to those already collected, not replaced.
                remindUserIds.addAll(userIds)
                createSingleChatTxtAndSave(false,extraSessionID, content)
            }

            override fun onPanelChanged(panelType: PanelType) {
                super.onPanelChanged(panelType)
                binding.bgPlaceholder.visibility =
                    if (panelType == PanelType.INPUT_MOTHOD) View.VISIBLE else View.GONE
                // A timer starts once when the input or expression panel opens. Switching between
                // those two keeps it. Any other panel cancels it and clears it to null, so the
                // next opening starts a fresh one.
                if (panelType == PanelType.INPUT_MOTHOD || panelType == PanelType.EXPRESSION) {
                    if (countDownTimer == null) {
                        isInput = true
                        countDownTimer = OnlineStatusTimer(this@ChatActivity)
                        countDownTimer?.start()
                    }
                } else {
                    LogUtil.debug("关闭计时")
                    isInput = false
                    countDownTimer?.cancel()
                    countDownTimer = null
                }
            }

            override fun onInputShow() {
                super.onInputShow()
                keyboardHelper.hide()
                val bundle = Bundle().apply {
                    putInt("Int", 3)
                    putString("avatar", extraAvatar)
                    putString("name", extraUserName)
                    putString("String", extraSessionID.toString())
                }
                GiftDialog.show(supportFragmentManager,bundle,GiftSendListener(this@ChatActivity))
            }
            override fun onTakeMedia() {
                super.onTakeMedia()
                keyboardHelper.hide()
                singleLauncher(Intent(this@ChatActivity,MyCameraActivity::class.java))
            }

            override fun onQuoteDismiss() {
                quoteSingleChat = null
            }

            override fun onVoiceStart() {
                super.onVoiceStart()
                keyboardHelper.hide()
            }
        })

        binding.expressionPanel.setOnEmojiListener(object : CExpressionPanel.EmojiListener {
            override fun onEmojiPicked(emoji: KeyValueEntity) {
                binding.chatInputPanel.insertEmoji(emoji)
            }

            override fun onGifEmojiSelected(gifEmoji: KeyValueEntity, extra: String) {
                createSingleChatGifAndSave(false, extraSessionID, gifEmoji.value.toString(), extraIsSingle, extra)
                binding.rvList.adapter?.run {
                    val itemCount: Int =
                        this.itemCount - 1
                    val layoutManager = binding.rvList.layoutManager as LinearLayoutManager
                    layoutManager.scrollToPositionWithOffset(itemCount, 100)
                }
            }

            override fun onInputText(text: String) {
                binding.chatInputPanel.deleteLastChar(text)
            }
        })


        binding.morePanel.setMoreListener(object : CMorePanel.MoreListener {
            override fun onMoreItemSelected(entity: KeyValueEntity) {
                when(entity.value){
                    R.mipmap.gallery -> {
                        showImageChooseDialog()
                    }
                    com.jalriza.business.R.mipmap.camera, R.drawable.ic_chat_menu_video -> {
                        singleLauncher(Intent(this@ChatActivity,MyCameraActivity::class.java))
                    }
                    R.drawable.ic_chat_menu_order -> chooseOrders()
                    R.drawable.ic_chat_menu_goods -> ChooseGoodsDialog.show(supportFragmentManager,
                        Bundle().apply {
                            putLong("userID", extraUserID)
                            putLong("session_id", extraSessionID)
                        },
                        GoodsSendListener(this@ChatActivity)
                    )
                    R.drawable.ic_chat_menu_logistics -> chooseOrders(type = 3)
                    R.mipmap.ic_voice_call -> {
                        if (!PermissionChecker.check(this@ChatActivity)){
                            ToastUtils.showAppToast("请检查网络")
                            return
                        }
                        if (ChatRoomManager.get().isInRoom()) {
                            ToastUtils.showAppToast("正在聊天派对中，无法发起通话")
                            return
                        }
                        val mpaasConfig = ChatCallManager.get().getMpaasConfig()
                        // A call proceeds only with no floating window shown and with no call
                        // session, or a call session equal to this one. If a call is already
                        // running, its CallActivity is reopened instead of a new call being
                        // offered.
                        if (!CommunicateManager.isFloatingShow && (mpaasConfig?.sessionId.isNullOrEmpty() || extraSessionID.toString()==mpaasConfig?.sessionId ) ) {
                            if (ChatCallManager.get().isCalling()) {
                                val intent = Intent(
                                    this@ChatActivity,
                                    CallActivity::class.java
                                )
                                LocalBroadcastManager.getInstance(this@ChatActivity).sendBroadcast(Intent("action_dismiss_floating"))
                                intent.putExtra(
                                    "Serializable",
                                    ChatCallManager.get().getMpaasConfig()
                                )
                                // This passes this activity's task ID to CallActivity.
                                intent.putExtra("Int", taskId)
                                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                                singleLauncher(intent)
                                overridePendingTransition(R.anim.fade_in, 0)
                            }else{
                                showCallChoose()
                            }
                        }else{
                            ToastUtils.showAppToast("正在通话，无法再次发起")
                        }
                    }

                }
            }

        })

        binding.morePanel.setMoreMenu(getAddMenuList())

        binding.voicePanel.setVoiceListener(object : CVoicePanel.VoiceRecordListener {

            override fun onRecordFinished(file: File, duration: Long) {
                createSingleChatAudioAndSave(
                    extraSessionID, file, duration
                )
            }
        })

        keyboardHelper.bind(this).bindRootLayout(binding.clParentBody).bindRecyclerView(binding.rvList).bindInputPanel(binding.chatInputPanel)
            .bindExpressionPanel(binding.expressionPanel).bindMorePanel(binding.morePanel).bindVoicePanel(binding.voicePanel)
            .setBodyScroll(true)
            .setKeyboardHeight(if (keyboardHeight == 0) (getDisplayMetrics(this).heightPixels / 5 * 2) else keyboardHeight)
            .setOnKeyboardStateListener(object : KeyboardHelper.Listener {
                override fun onKeyboardHeightChanged(height: Int) {
                    keyboardHeight = height
                    // The value is stored so the next open starts from the measured height. The
                    // field default on line 77 reads it back.
                    AppManager.setSystemKeyboard(height)
                    LogUtil.debug("键盘高度：$height")
                }

                override fun onKeyboardHidden() {}
            })


        val timestamp = intent.getLongExtra("msg_time", 0L)
        // -1 opens at the newest messages. Any other value jumps to that message and takes the
        // history branch.
        if (extraMsgId == -1) {
            // A missing or non-positive msg_time falls back to one second past the current time,
            // so the load bound is ahead of the present instead of 0.
            loadLocalChats(if (timestamp <= 0) System.currentTimeMillis() + 1000 else timestamp)
            isOnceBottom = true
            if (extraIsService==1){
                // For a service chat, a non-empty extraSendContent is sent once when the screen
                // opens.
                if (extraSendContent.isNotEmpty())
                    createSingleChatTxtAndSave(
                        false, extraSessionID, extraSendContent
                    )
                binding.chatInputPanel.setServiceListener(lifecycleScope,{
                    keyboardHelper.show()
                },{
                    createSingleChatTxtAndSave(
                        false, extraSessionID, it
                    )
                })
            }
        } else {
            isHistory = true
             ChatDBManager.get().getMergerChatByMsgId(
                extraSessionID, extraMsgId, extraIsSingle
            )?.run {
                 var isLast = false
                val diff = ChatDBManager.get().getMergerChatMsgDistanceToLast(extraSessionID,extraMsgId,extraIsSingle)
                 // A distance of 1 to 3 from the newest message loads a page of 8 and treats the
                 // jump as reaching the end. A distance of 0 or more than 3 uses the default page
                 // size.
                 val list: List<MergerChat> = if (diff in 1..3) {
                     isLast = true
                     ChatDBManager.get().getMergerChatRangeByMsgId(
                         extraSessionID,
                         time,
                         extraIsSingle,
                         pageSize = 8
                     )
                 } else
                     ChatDBManager.get().getMergerChatRangeByMsgId(extraSessionID, time, extraIsSingle)
                 val positions: MutableList<Int> = ArrayList()
                 list.forEach { positions.add(it.messageID) }
                 // This is -1 when extraMsgId is not in the returned page. It then becomes
                 // lastMsgIndex, and the divider check at the bottom skips it through lastMsgIndex
                 // > -1.
                 val scrollPosition = positions.indexOf(extraMsgId)
                 msgAdapter.submitList(list)
                val lastChat = ChatDBManager.get().getLastMergerChat(extraSessionID, extraIsSingle)
                val ids = msgAdapter.items.map { it.messageID }
                // True only when the newest stored message is in the loaded page. The unread
                // listener inserts incoming messages only while this holds, so a page deep in
                // history does not get new messages appended after a gap.
                isOnceBottom =
                    ids.contains(lastChat?.messageID)
                lifecycleScope.launch {
                    // This is read before the delay, so rows added during the 100 ms do not move
                    // the target. It is -1 when the page is empty.
                    val currentScrollIndex = msgAdapter.itemCount - 1
                    if (!isLast)
                        delay(100)
                    binding.rvList.layoutManager?.scrollToPosition(currentScrollIndex)
                    lastMsgIndex = if (isLast) msgAdapter.itemCount - 1 else scrollPosition
                    // With more than 5 rows after lastMsgIndex, the row after it is refreshed and
                    // the scroll offset becomes 1. For example, 20 items give currentScrollIndex
                    // 19; with lastMsgIndex 10, 19 - 10 = 9 > 5, so row 11 is refreshed and
                    // setScrollPosition(10, 1) runs.
                    binding.rvList.adapter?.notifyItemChanged(if (currentScrollIndex - lastMsgIndex > 5) lastMsgIndex + 1 else lastMsgIndex)
                    slideToPlayGif(true)
                    binding.rvList.setScrollPosition(lastMsgIndex,if (currentScrollIndex-lastMsgIndex>5)1 else 0)
                }
             } ?: return
        }

        // This runs on both branches, after the history branch's own slideToPlayGif call.
        lifecycleScope.launch {
            delay(100)
            slideToPlayGif(true)
        }
        binding.serviceWorkTimeText.visibility=if (extraIsService==1) View.VISIBLE else View.GONE
        val versionConfig = ConfigManager.getVersionConfig()
        val time: String = versionConfig?.serviceWorkTime ?: ""
        binding.serviceWorkTimeText.text = time


        MsgHelp.addOnUnReadMsgListener(object : MsgHelp.OnUnReadMsgListener {
            override fun onResult(value: String) {
                super.onResult(value)
                runOnUiThread {
                    val unReads: List<MergerChat> = Gson().fromJson(value,
                        object : TypeToken<List<MergerChat>>() {}.type)
                    if (unReads.isEmpty()) {
                        return@runOnUiThread
                    }
                    hasNewMsg = true
                    val mark = mutableListOf<Int>()
                    // Only the first element's sessionID is checked, so a batch is taken as
                    // belonging to one session. A batch for another session, or one arriving while
                    // isOnceBottom is false, changes nothing except hasNewMsg.
                    if (unReads.get(0).sessionID == extraSessionID && isOnceBottom) {
                        unReads.forEach {
                            mark.add(it.messageID)
                            // The IDs are rebuilt on every pass because an earlier element of the
                            // same batch may already have been added.
                            val ids = msgAdapter.items.map { it.messageID }
                            if (!ids.contains(it.messageID)) {
                                if (msgAdapter.itemCount == 0) {
                                    LogUtil.debug("ddddddd +++ ---")
                                    msgAdapter.add(it)
                                } else {
                                    // Messages sent by this user, or older than the first loaded
                                    // item, are not inserted here. Only status updates for rows
                                    // already in the list apply to them.
                                    if (!it.isSelf && it.messageID >= msgAdapter.items.get(0).messageID) {
                                        //在中间插入
                                        if (it.messageID > msgAdapter.items.get(msgAdapter.itemCount - 1).messageID) {
                                            LogUtil.debug("ddddddd +++")
                                            msgAdapter.add(it)
                                        } else {
                                            // This scans from the end for the slot between items
                                            // i-1 and i. It stops at index 0, so nothing is
                                            // inserted before the first item, and an ID that fits
                                            // no gap is dropped.
                                            for (i in msgAdapter.items.indices.reversed()) {
                                                val current = msgAdapter.items.get(i)
                                                var next: MergerChat? = null
                                                if (i - 1 >= 0) {
                                                    next = msgAdapter.items.get(i - 1)
                                                } else {
                                                    break
                                                }
                                                if (current != null && next != null) {
                                                    if (it.messageID < current.messageID && it.messageID > next.messageID) {
                                                        msgAdapter.add(i, it)
                                                        break
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            } else {
                                //状态刷新更新已读
                                val index = msgAdapter.items.indexOf(
                                    msgAdapter.items.find { old -> old.messageID == it.messageID }
                                )
                                val chat = msgAdapter.getItem(index)
                                if (chat != null) {
                                    // Type 8 replaces the row's type and skips the unread-count
                                    // copy. Otherwise only unReadCount is taken from the incoming
                                    // message.
                                    if (it.type == 8){
                                        chat.type = 8
                                    }else{
                                        if (chat.unReadCount != it.unReadCount) {
                                            chat.unReadCount = it.unReadCount
                                        }
                                    }

                                }
                            }
                        }
                        doMsgAnimator()
                        // A non-self last row of type 1 gets its GIF flag recomputed from its
                        // content and is redrawn.
                        val chat = msgAdapter.getItem(msgAdapter.itemCount - 1)
                        if (chat != null) {
                            if (chat.type==1&&!chat.isSelf) {
                                chat.isGifPlayed = EmojiHelp.isNeedPlayGif(chat.content)
                                msgAdapter.notifyItemChanged(msgAdapter.itemCount - 1)
                            }
                        }
                        val ids = msgAdapter.items.map { it.messageID }
                        val scrollPositionMark = ids.indexOf(unReads.get(0).messageID)
                        try {
                            // type -11 marks the "new messages" divider row
                            msgAdapter.items.filter { it.type ==-11  }.forEach {
                                // The filter returns a separate list, so removing from items while
                                // iterating is allowed. The index is looked up again because each
                                // removal shifts the later rows.
                                val index = msgAdapter.items.indexOf(it)
                                if (index >= 0) {
                                    msgAdapter.removeAt(index)
                                }
                            }
                        } catch (e: Exception) {
                            LogUtil.debug("tryIgnore " + e.message)
                        }
                        if (mark.isNotEmpty()){
                            // mark holds every ID in the batch, including rows that were only
                            // status updates.
                            requestRead(extraSessionID,mark)
                        }

                        // The 500 ms delay lets the list lay out the rows just added before their
                        // screen positions are measured.
                        Handler().postDelayed({
                            val targetView =
                                binding.rvList.layoutManager?.findViewByPosition(lastMsgIndex)
                            var firstIndex = (binding.rvList.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
                            val firstView =
                                binding.rvList.layoutManager?.findViewByPosition(firstIndex)
                            val firstPosition = IntArray(2)
                            firstView?.run {
                                firstView.getLocationOnScreen(firstPosition)
                            }
                            val input = IntArray(2)
                            binding.viewTarget.getLocationOnScreen(input)
                            // If the first visible row ends above viewTarget, this moves forward
                            // to the first row whose bottom passes viewTarget's top. The scan
                            // stops before the last index.
                            if ((firstPosition[1] + (firstView?.measuredHeight?:0)) < input[1]) {
                                val itemCount = msgAdapter.itemCount - 1
                                LogUtil.debug("一开始拿到的第一个可见位置 $firstIndex  总数$itemCount")
                                for (position in firstIndex + 1 until itemCount) {
                                    val view = binding.rvList.layoutManager?.findViewByPosition(position)
                                    val location = IntArray(2)
                                    view!!.getLocationOnScreen(location)
                                    LogUtil.debug("位置 $position  坐标  ${JsonUtil.toJson(location)}")
                                    if (location[1] + view.measuredHeight > input[1]) {
                                        firstIndex = position
                                        break
                                    } else {
                                        continue
                                    }
                                }
                            }



                            // The divider and badge appear only when the lastMsgIndex row is off
                            // screen and the first visible row is not the first unread one. For
                            // example, firstIndex 12 and lastMsgIndex 5 give 12 - 5 - 1 = 6 new
                            // messages.
                            if (targetView == null && firstIndex != scrollPositionMark && lastMsgIndex > -1) {
                                val diff = firstIndex-lastMsgIndex-1
                                binding.sliderToTargetText.apply {
                                    visibility = View.VISIBLE
                                    text ="$diff"+"条新消息"
                                    tag = scrollPositionMark
                                    // The divider row of type -11 goes at the first unread
                                    // message's position. The same index is kept in the badge tag.
                                    msgAdapter.add(scrollPositionMark,
                                        MergerChat().apply { type = -11 })
                                }
                            }
                        }, 500)
                    }
                }
            }

        })

        lifecycleScope.launch {
            // The collection runs in lifecycleScope, so it stops when the activity is destroyed.
            UploadHelper.sendStates().collect(object :
                FlowCollector<Pair<String, UploadResult.Status>> {
                override suspend fun emit(value: Pair<String, UploadResult.Status>) {
                    val list = msgAdapter.items
                    // The row is matched by mps. findLast picks the latest row when several share
                    // the key.
                    val findLast = list.findLast { it.mps == value.first }
                    if (findLast!=null){
                        findLast.sendState=when(value.second){
                            UploadResult.Status.LOADING,UploadResult.Status.START->{
                                MsgAdapter.SendState.INPROGRESS
                            }
                            UploadResult.Status.ERROR->{
                                MsgAdapter.SendState.ERROR
                            }
                            UploadResult.Status.SUCCESS->{
                                MsgAdapter.SendState.SUCCESS
                            }
                            else->MsgAdapter.SendState.INPROGRESS
                        }
                        val indexOf = msgAdapter.items.indexOf(findLast)
                        if (indexOf>=0) {
                            msgAdapter.notifyItemChanged(indexOf)
                        }
                    }


                }

            })
        }
    }
}
