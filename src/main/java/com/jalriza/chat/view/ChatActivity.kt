/*
 * Runs one conversation screen, either a one-to-one chat or a group chat, on top of the local
 * message database and the MsgHelp push listeners. initData calls init, which reads the intent
 * extras, registers listeners and creates the result launchers. It then calls initMsgAdapter to
 * wire the list and loadLocalChats, which fills the list from the database in pages of 20. Each
 * outgoing message starts as a local row with an id of zero or below, built by
 * getSingleChatItemEntity and written to the database and the adapter. It then goes to
 * requestSendChatMsg or uploadMediaFile, and the outcome comes back in setResultToSend or
 * setResultSendFailure, matched by a tag list of sessionID, messageID and isSingle. Incoming
 * pushes move to the UI thread and are applied by the companion handlers. Those handlers share
 * state with the activity: the extra* fields, hasNewMsg (which decides whether setFinishResult
 * rewrites the session row), isOnceBottom, and the new-message counter and label tag.
 */
package com.jalriza.chat.view

import com.jalriza.chat.data.GroupDetailUser
import android.os.Bundle
import android.os.CountDownTimer
import android.view.ViewTreeObserver
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import app.chat.binding.ChatActivityBinding
import app.util.DebugLog
import app.util.MediaFileHelper
import app.util.ToastUtils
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
import app.util4.JsonUtil
import org.greenrobot.eventbus.EventBus
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.io.File
import com.belletor.kulakeyboard.library.KeyboardHelper
import kotlinx.coroutines.CoroutineScope
import android.content.Context
import android.content.Intent
import android.util.DisplayMetrics
import android.view.WindowManager
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.call.session.SessionUtil
import app.util.NetworkUtil
import com.chad.library.adapter4.loadState.LoadState
import com.jalriza.business.data.KeyValueEntity
import com.jalriza.business.ext.getVipNickColor
import com.jalriza.chat.R
import android.view.View
import com.jalriza.business.data.UserInfo
import com.jalriza.chat.dialog.ChatMenuDialog
import android.annotation.SuppressLint
import android.view.MotionEvent
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter4.loadState.leading.LeadingLoadStateAdapter
import com.chad.library.adapter4.loadState.trailing.TrailingLoadStateAdapter
import com.flyjingfish.openimagelib.beans.RectangleConnerRadius
import com.flyjingfish.openimagelib.enums.ImageShapeType
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.jalriza.business.dialog.SueDialog
import com.jalriza.business.ext.showRemindDialog
import com.jalriza.business.manager.ARouteManager
import com.jalriza.business.widget.LinearItemDecoration
import com.flyjingfish.openimagelib.OpenImage
import com.jalriza.business.widget.openImage.PhotoPreviewWithoutIndicatorActivity
import com.jalriza.chat.data.ChatMediaOpenUrl
import com.jalriza.chat.data.ChatRoom
import com.jalriza.chat.data.GoodsDetail
import com.jalriza.chat.data.LogisticsInfo
import com.jalriza.chat.data.OrderDesc
import com.jalriza.chat.dialog.ShareOrderDetailDialog
import com.jalriza.chat.fragment.ImageFragmentFactory
import com.jalriza.chat.fragment.VideoFragmentFactory
import com.jalriza.chat.widget.ChatImageView
import com.jalriza.common.R as CommonR
import app.util4.toLongSafe
import app.util4.booleanToInt as toInt
import app.util4.toJson
import app.chat.MediaUtils
import pl.droidsonroids.gif.GifImageView
import app.util.NetworkUtil as NetworkUtils
import app.util.ResourceUtils
import app.util.debugLog
import app.util.tryIgnore
import com.chad.library.adapter4.BaseQuickAdapter
import com.belletor.kulakeyboard.library.PanelType
import com.jalriza.business.data.FlowerItem
import com.jalriza.chat.dialog.ReadUsersDialog
import com.jalriza.chat.fragment.FragmentRegistry
import com.jalriza.chat.manager.ChatRoomManager
import java.util.Collections
import androidx.constraintlayout.widget.ConstraintLayout
import app.AppContextHolder
import com.bumptech.glide.Glide
import com.jalriza.chat.data.GroupManager
import com.jalriza.chat.db.entity.GroupInfo
import kotlin.jvm.internal.Ref
import com.jalriza.business.manager.EmojiManager
import com.jalriza.business.manager.InfoManager
import com.jalriza.chat.db.entity.ChatSession
import com.jalriza.corelib.base.activity.BasicVmVbActivity
import app.util4.booleanToInt
import app.util4.fromJsonSafe as fromJson
import android.os.Build
import android.os.Handler
import android.os.VibrationEffect
import android.os.Vibrator
import android.os.VibratorManager
import android.view.Gravity
import com.gyf.immersionbar.ImmersionBar
import com.jalriza.business.dialog.PhotoDialog
import com.jalriza.business.ext.showMediaPickDialog
import com.jalriza.chat.dialog.RollBackDialog
import com.jalriza.chat.widget.ChatQuoteView
import app.util.BitmapCompressor
import app.util.ImageLoader
import app.util.StringUtils
import chat.upload.ChatUploader
import pl.droidsonroids.gif.GifDrawable
import com.jalriza.business.R as BusinessR
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.hjq.bar.OnTitleBarListener
import com.hjq.bar.TitleBar
import com.jalriza.business.dialog.GiftDialog
import com.jalriza.business.widget.media.MyCameraActivity
import com.jalriza.chat.dialog.ChatRemindDialog
import com.jalriza.chat.dialog.ChooseGoodsDialog
import com.jalriza.chat.manager.ChatCallManager
import com.jalriza.chat.manager.CommunicateManager
import com.jalriza.chat.widget.CExpressionPanel
import com.jalriza.chat.widget.CInputPanel
import com.jalriza.chat.widget.CMorePanel
import com.jalriza.chat.widget.CVoicePanel
import app.util.DebugLog as LogUtil
import chat.upload.ChatUpdateBus
import kotlinx.coroutines.flow.FlowCollector
import android.view.KeyEvent
import com.jalriza.chat.data.ReplaceImage
import com.jalriza.common.data.MessageEvent
import app.voice.VoiceManager
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import kotlin.Pair

/**
 * Hilt injects the activity, and ARouter reaches it at the "/chat/ChatActivity" path. It
 * implements five MsgHelp listener interfaces. init adds it to each of them and onDestroy removes
 * it again, so every callback arrives between those two calls.
 */
@AndroidEntryPoint
@Route(path = "/chat/ChatActivity")
class ChatActivity : Hilt_ChatActivity<ChatActivityBinding, ChatViewModel>(), MsgHelp.OnMsgListener,
    MsgHelp.OnGroupInfoListener, MsgHelp.OnNoteNameChangeListener, MsgHelp.OnCallMsgListener,
    MsgHelp.OnInputStatusListener {

    companion object {
        private const val HANDLER_WHAT_BOTTOM = 100

        private fun handleGroupChange(value: String, chat: ChatActivity) {
            // Group pushes for any session arrive here. The parsed group's sessionID is compared
            // with the open chat, and all other groups are ignored before any field is changed.
            val group = Gson().fromJson(value, GroupInfo::class.java)
            if (group.sessionID != chat.extraSessionID) {
                return
            }
            chat.extraAvatar = group.avatar
            // Type 1 is treated as a rename: the title changes and GroupManager.updateMap records
            // the group under its sessionID with 0 as the pair's first value. Any other type only
            // affects whether the user may still type.
            if (group.type == 1) {
                chat.extraUserName = group.name
                chat.binding.tvTitle.text = chat.extraUserName
                GroupManager.updateMap[group.sessionID] = Pair(0, group)
            } else {
                // needAdd re-enables the input. The status check runs after it, so a push carrying
                // both needAdd and status 0 ends with the input disabled and the keyboard hidden.
                if (group.needAdd) {
                    chat.isInGroup = true
                    chat.setCanEdit(true)
                }

                if (group.status == 0) {
                    chat.keyboardHelper.hideInput()
                    chat.isInGroup = false
                    chat.setCanEdit(false)
                }
            }
        }

        private fun handleNoteChange(value: Pair<Long, String>, chat: ChatActivity) {
            val userUid = value.first
            val note = value.second
            // The friend is found through the open session, not through the pushed uid. A note
            // change for any user other than this chat's friend therefore leaves the title alone.
            // An empty note falls back to the friend's nickname.
            val friend = ChatDBManager.get().getFriendsBySessionID(chat.extraSessionID)
            if (friend != null && friend.friendUid == userUid) {
                chat.extraUserName = note.ifEmpty { friend.nickname }
                chat.binding.tvTitle.text = chat.extraUserName
            }
        }

        private fun handleNickChange(value: Pair<Long, String>, chat: ChatActivity) {
            val friendUid = value.first
            val nickName = value.second

            // This uses the same lookup as handleNoteChange. A nickname push for someone other
            // than the friend of the open session is dropped.
            val friend = ChatDBManager.get().getFriendsBySessionID(chat.extraSessionID)
            if (friend != null && friend.friendUid == friendUid) {
                // 昵称为空时使用好友资料中的昵称
                chat.extraUserName = nickName.ifEmpty { friend.nickname }

                chat.binding.tvTitle.text = chat.extraUserName
            }
        }

        private fun handleResume(chat: ChatActivity) {
            // Walks every adapter position from newest to oldest and logs the screen position of
            // the message body for rows that are laid out. Rows without a view log a body tag of
            // null and a location left at [0, 0].
            for (i in chat.msgAdapter.itemCount - 1 downTo 0) {
                val layoutManager = chat.binding.rvList.layoutManager
                val view = layoutManager?.findViewByPosition(i)
                val contentBodyLayout: ConstraintLayout? =
                    if (layoutManager != null && view != null) {
                        view.findViewById(R.id.cl_msg_body)
                    } else {
                        null
                    }
                val location = IntArray(2)
                contentBodyLayout?.getLocationOnScreen(location)
                DebugLog.debug("item view " + chat.msgAdapter.itemCount + " " + contentBodyLayout?.tag + "  " + JsonUtil.toJson(location))
            }

            // Removes the listener held in the viewTreeObserver field. onResume creates that
            // listener with this handler as its body.
            chat.binding.rvList.viewTreeObserver.removeOnGlobalLayoutListener(chat.viewTreeObserver)
        }

        // 通话状态有变化时刷新对应条目，未找到则重新加载最后一条消息
        private fun handleSetCallMsg(singleChat: MergerChat, flag: Ref.BooleanRef, chat: ChatActivity) {
            // Scans from the newest row, because call status updates usually concern recent
            // messages. The "notify-call" payload lets the adapter rebind only the call part of
            // the row instead of the whole item.
            for (i in chat.msgAdapter.itemCount - 1 downTo 0) {
                val item = chat.msgAdapter.getItem(i)
                if (item != null && item.messageID == singleChat.messageID) {
                    // Only a changed call state counts as a hit. If the message is found with the
                    // same state, or is not in the list at all, flag stays false and loadLastMsg
                    // runs. loadLastMsg reloads only when the database's last row differs from the
                    // list's last row.
                    if (singleChat.callInfo?.state != item.callInfo?.state) {
                        item.voiceCall = singleChat.voiceCall
                        item.videoCall = singleChat.videoCall
                        item.unReadCount = singleChat.unReadCount
                        chat.msgAdapter.notifyItemChanged(i, "notify-call")
                        flag.element = true
                        break
                    }
                }
            }
            if (!flag.element) {
                chat.loadLastMsg()
            }
        }

        private fun handleMyMsg(value: String, chat: ChatActivity) {
            DebugLog.debug("接收到自己发的消息")
            // Own messages echoed by the server are appended without a session or duplicate check.
            // doMsgAnimator then brings the new row into view above the input panel.
            val data = Gson().fromJson(value, MergerChat::class.java)
            chat.msgAdapter.add(data)
            chat.doMsgAnimator()
        }

        /**
         * Applies one pushed message in nine numbered stages. A message for another session
         * returns early, and so does a message already present in the list, which returns after
         * stage 6. Only a brand-new message reaches insertion, unread counting, the scroll
         * decision and the vibration.
         */
        private fun handleReceiveMsg(s: String?, chat: ChatActivity) {
            s?.let { json ->
                val msg = JsonUtil.fromJson(json, MergerChat::class.java)
                // The push is parsed with JsonUtil, which can return null. Bad JSON is skipped
                // without any effect, and a null string never reaches the parser.
                msg?.let {
                    if (!msg.isSelf()) {
                        DebugLog.debug("接收消息 messageID: ${msg.messageID}   content:${msg.content}")
                    }
                    if (msg.sessionID != chat.extraSessionID) {
                        return
                    }
                    // Marks the session as changed, so setFinishResult rewrites the session row
                    // when the screen closes.
                    chat.hasNewMsg = true
                    // 1. 处理头像更新逻辑
                    // 收到别人的消息 可以直接用收到的消息更新头像
                    if (msg.userID != AppManager.userId.toInt()) {
                        // A message from someone else carries their current avatar.
                        // batchUpdateAvatar rewrites every row of that user only when their latest
                        // row shows a different avatar.
                        chat.batchUpdateAvatar(msg)
                    }
                    //修复下UI 如果是个好友
                    if (chat.extraIsFriend == 0 && chat.extraIsSingle && msg.isFriend == 1) {
                        // A one-to-one chat opened as a non-friend is upgraded when an incoming
                        // message says isFriend 1. setSingleUI switches the header, and
                        // restriction level Int.MAX_VALUE lifts the input limit that initData set
                        // to 2 for non-friends.
                        chat.extraIsFriend = 1
                        chat.setSingleUI()
                        chat.binding.chatInputPanel.setRestrictionLevel(Int.MAX_VALUE)
                    }

                    // 2. 内容属性预处理 (发送状态、已读状态)
                    if (msg.isSelf().not() && msg.isTypeAudio()) {
                        // Someone else's voice message starts unheard (isAudioRead 0), so the
                        // adapter can mark it. onVoicePlay sets it to 1 on first play.
                        msg.isAudioRead = 0
                    }
                    // Call records and echoes of the user's own messages count as sent (sendState
                    // 1). The server has already accepted them.
                    if (msg.isTypeCall() || msg.isSelf()) {
                        msg.sendState = 1
                    }
                    // A read receipt goes out for every message from others, and for type 7 rows
                    // even when they are the user's own.
                    if (msg.isSelf().not() || msg.type == 7) {
                        chat.requestRead(chat.extraSessionID, listOf(msg.messageID))
                    }

                    // 3. 状态同步：对方发来消息即视为在线
                    if (!msg.isSelf() && chat.binding.tvFriendOnline.text == "离线") {
                        // The peer just sent something, so a label still showing the offline text
                        // is switched to online in both header variants. The comparison is against
                        // the literal label text.
                        val color = ResourceUtils.getColor(chat, com.jalriza.common.R.color.green)
                        chat.binding.tvOnline.text = "在线"
                        chat.binding.tvOnline.setTextColor(color)
                        chat.binding.tvFriendOnline.text = "在线"
                        chat.binding.tvFriendOnline.setTextColor(color)
                    }

                    // 4. 记录会话最后消息 ID
                    if (chat.lastMsgID == 0) chat.lastMsgID = msg.messageID
                    // lastMsgID is set only while it is still 0, and onResume resets it to 0. It
                    // therefore holds the first message received since the screen last resumed.
                    msg.isMsgRead = 1 // 收到即设为已读

                    // 5. 订单逻辑处理
                    msg.chatExtraInfo?.originalChat?.takeIf { it.isNotEmpty() }?.let {
                        // When the message quotes an order card (original type 6), the order's
                        // state, status and deadline are copied into every list row showing that
                        // order. This goes through updateOrderRemainTime.
                        val originalChat = JsonUtil.fromJson(it, MergerChat::class.java)
                        if (originalChat != null && originalChat.type == 6) {
                            val order = JsonUtil.fromJson(originalChat.order, OrderDesc::class.java)
                            order?.let { orderDesc ->
                                chat.updateOrderRemainTime(
                                    originalChat.messageID,
                                    orderDesc.state,
                                    orderDesc.status ?: "",
                                    orderDesc.deadlineMillis
                                )
                            }
                        }
                    }

                    // 6. 消息去重与 UI 刷新
                    val canBe = ChatDBManager.get().getMergerChatByMsgId(chat.extraSessionID, msg.messageID, chat.extraIsSingle)
                    // Deduplication: the message is looked up in the database by session and id.
                    // If it is also in the list, that row is updated in place and the method
                    // returns. If it is in the database but not in the list, the code falls
                    // through and appends it like a new message.
                    canBe?.apply { isMsgRead = 1 }?.let { dbMsg ->
                        val indexNumber = chat.msgAdapter.items.map { it.messageID }.indexOf(msg.messageID)
                        // The index comes from mapping every row to its messageID. It is -1 when
                        // the list window does not contain the message, for example while browsing
                        // history.
                        if (indexNumber >= 0) {
                            val r = chat.msgAdapter.getItem(indexNumber)
                            if (r != null) {
                                // 不是最后一条时保留数据库中较早的时间
                                if (indexNumber < chat.msgAdapter.itemCount - 1){
                                    // Example: the matched row sits at index 2 of 5, the push says
                                    // time 1000 and the database says 900. The row keeps 900. Only
                                    // when the match is the last row can the pushed time replace
                                    // it.
                                    if (msg.time > dbMsg.time) {
                                        msg.time = dbMsg.time
                                    }
                                }
                                when {
                                    // Types 7 and 8 and call records replace the row's content.
                                    // The recall text is taken from the database copy, so a
                                    // recalled message keeps what the user typed for re-editing.
                                    msg.type == 7 || msg.type == 8 || msg.isTypeCall() -> {
                                        msg.rollBackContent = dbMsg.rollBackContent
                                        r.apply {
                                            this.rollBackContent = msg.rollBackContent
                                            this.content = msg.content
                                            this.type = msg.type
                                            this.voiceCall = msg.voiceCall
                                            this.videoCall = msg.videoCall
                                            this.unReadCount = msg.unReadCount
                                        }
                                        if (msg.isTypeCall()) {
                                            chat.msgAdapter.notifyItemChanged(indexNumber, "notify-call")
                                        } else {
                                            chat.msgAdapter.notifyItemChanged(indexNumber)
                                        }
                                    }

                                    else -> {
                                        // For every other type only the unread count and the type
                                        // are compared. Each difference triggers its own rebind:
                                        // "notice-status" is a partial payload, while a type
                                        // change rebinds the whole row.
                                        if (r.unReadCount != msg.unReadCount) {
                                            r.unReadCount = msg.unReadCount
                                            chat.msgAdapter.notifyItemChanged(indexNumber, "notice-status")
                                        }
                                        if (r.type != msg.type) {
                                            r.type = msg.type
                                            chat.msgAdapter.notifyItemChanged(indexNumber)
                                        }
                                    }
                                }
                            }
                            //保存下数据库
                            ChatDBManager.get().insertMergerChat(msg, chat.extraIsSingle)
                            // Returning here skips the unread count, the scroll decision and the
                            // vibration, so a duplicate push never counts as a new message.
                            return
                        }
                    }

                    // 7. 最终入库与 UI 增量更新
                    ChatDBManager.get().insertMergerChat(msg, chat.extraIsSingle)
                    // updateSessionCount runs only for messages that were not already stored.
                    // Duplicates handled above never raise the session's unread count.
                    ChatDBManager.get().updateSessionCount(chat.extraSessionID)
                    // Types 13 and 14 are call records (see restartCall). Receiving one closes any
                    // open input panel.
                    if (msg.type == 13 || msg.type == 14) chat.keyboardHelper.hideInput()
                    // Glide.submit() loads the thumbnail into Glide's cache without a target, so
                    // the row can draw it from cache when it binds.
                    if (msg.isTypeVideo() || msg.isTypeImage()) {
                        // 预加载缩略图
                        Glide.with(AppContextHolder.getContext())
                            .load(msg.imageThumb)
                            .submit()
                    }
                    // 8. 根据最后可见位置决定滚动还是提示新消息
                    val layoutManager = chat.binding.rvList.layoutManager as LinearLayoutManager
                    // The cast assumes the LinearLayoutManager that initMsgAdapter installs. A
                    // different layout manager would throw here.
                    val lastVisibleItem = layoutManager.findLastVisibleItemPosition()
                    // 最后可见项距列表末尾不超过 10 条
                    val isWithin10Msg = (chat.msgAdapter.itemCount - 1 - lastVisibleItem) <= 10
                    // The count is read before the message is added. Example: 50 rows with the
                    // last visible at 39 gives 50 - 1 - 39 = 10, which counts as close. A last
                    // visible row at 38 gives 11, which does not.
                    DebugLog.debug("是否滑动到过底部 ${chat.isOnceBottom}")
                    // isOnceBottom means the list's tail includes the database's latest row. Only
                    // then may the message be appended. Otherwise the list is a window into older
                    // history, and appending would leave a gap.
                    if (chat.isOnceBottom) {
                        DebugLog.debug("ddddddd +++ 111")
                        chat.msgAdapter.add(msg)
                        // 接近底部：滚动到底部
                        if (isWithin10Msg) {
                            chat.lifecycleScope.launch {
                                chat.scrollToBottom(smooth = true, delayMillis = 50)
                            }
                        } else {
                            // 移除旧的新消息标记，并在最后一条之前插入新的标记
                            if (chat.sliderToBottomCount == 0) {
                                // Type -11 rows are the new-messages divider. A divider is placed
                                // only when the counter is 0, that is, for the first unseen
                                // message since the user last reached the bottom. Later messages
                                // just raise the count.
                                chat.msgAdapter.items.filter { it.type == -11 }
                                    .forEach {
                                        val newInsertPos = chat.msgAdapter.items.indexOf(it)
                                        if (newInsertPos >= 0) {
                                            chat.msgAdapter.removeAt(newInsertPos)
                                        }
                                    }
                                // The stored divider is cleared as well, so the database never
                                // holds a stale one next to this list-only divider.
                                ChatDBManager.get().deleteMergerChatNewMsgTag(chat.extraIsSingle)
                                val maxIndex = chat.msgAdapter.itemCount - 1
                                // maxIndex is taken after the new message was added, so the
                                // divider goes just before it. Example: 51 rows after the add
                                // means the divider goes to 50 and the message moves to 51.
                                chat.msgAdapter.add(maxIndex, MergerChat().apply { this.type = -11 })
                            }
                            // The tag's first value is the message's adapter position. onScrolled
                            // hides the label once that position has a view. onSliderToBottomClick
                            // scrolls to the end instead.
                            chat.sliderToBottomCount++
                            chat.binding.tvSliderBottom.apply {
                                visibility = View.VISIBLE
                                text = "${chat.sliderToBottomCount}条新消息"
                                // 将位置和消息ID存入tag
                                tag = Pair(chat.msgAdapter.itemCount - 1, msg.messageID)
                            }
                        }
                    } else {
                        // 移除旧的新消息标记，并把新的标记写入数据库
                        if (chat.sliderToBottomCount == 0) {
                            // This branch handles a list showing history. The new message is not
                            // added to the list at all. It reaches the user only through the
                            // database and the label.
                            chat.msgAdapter.items.filter { it.type == -11 }
                                .forEach {
                                    val newInsertPos = chat.msgAdapter.items.indexOf(it)
                                    if (newInsertPos >= 0) {
                                        chat.msgAdapter.removeAt(newInsertPos)
                                    }
                                }
                            ChatDBManager.get().deleteMergerChatNewMsgTag(chat.extraIsSingle)
                            // 标记时间取新消息时间减 1
                            val newMsgTag = MergerChat().apply {
                                this.sessionID = chat.extraSessionID
                                // -4570 is the marker id. onSliderToBottomClick and onScrolled
                                // test the label tag's first value against it to tell this case
                                // from the in-list case.
                                this.messageID = -4570
                                this.time = (msg.time - 1L)
                                this.type = -11
                            }
                            // The divider exists only in the database. It appears when
                            // onSliderToBottomClick reloads the latest page from the database.
                            ChatDBManager.get().insertMergerChat(newMsgTag, chat.extraIsSingle)
                        }
                        // The counter is shared with the in-list branch. onSliderToBottomClick and
                        // onScrolled reset it to 0 when the user reaches the new messages.
                        chat.sliderToBottomCount++
                        chat.binding.tvSliderBottom.apply {
                            visibility = View.VISIBLE
                            text = "${chat.sliderToBottomCount}条新消息"
                            // 将位置和消息ID存入tag
                            tag = Pair(-4570, msg.messageID)
                        }
                    }

                    // 9. 震动反馈
                    if (chat.isShock) return
                    // shock sets isShock and clears it 500 ms later. A burst of messages therefore
                    // vibrates once, and the check sits after all list work, so skipped vibrations
                    // lose nothing else.
                    chat.shock()
                }
            }

        }
    }

    /**
     * Activity-scoped view model used only for sending messages. The ChatViewModel from the base
     * class serves the other requests.
     */
    private val msgViewModel by viewModels<MsgViewModel>()

    private val mActivity = this

    /**
     * The defaults apply until init or onNewIntent read the intent. The companion handlers and
     * other classes read these fields directly.
     */
    @JvmField
    internal var extraIsSingle = true// 是否是单聊

    @JvmField
    internal var extraSessionID = 0L

    /**
     * This holds the "Other" extra. It is passed to the details page, the order picker and the
     * goods picker, and it is a different value from friendUID.
     */
    private var extraUserID = 0L// 会话用户ID

    private var extraIsVip = false

    private var extraIsService: Int = 0//是否是客服，1为客服

    private var extraIsTop: Int = 0

    /**
     * -1 means the chat opens at the newest message. Any other value is the message to locate,
     * which puts the screen in history mode (isHistory).
     */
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

    /**
     * Starts with the stored system keyboard height and is updated by the keyboard listener. A
     * value of 0 makes initData use two fifths of the screen height instead.
     */
    private var keyboardHeight: Int = AppManager.getSystemKeyboard()

    /**
     * Counts incoming messages that arrived while the list was away from the bottom. The label
     * shows this number, and both jump paths reset it to 0.
     */
    private var sliderToBottomCount: Int = 0

    val keyboardHelper by lazy { KeyboardHelper() }// 键盘布局帮助类

    /**
     * Assigned in onResume with handleResume as its body. handleResume removes it from the list's
     * tree observer.
     */
    private var viewTreeObserver: ViewTreeObserver.OnGlobalLayoutListener? = null

    /**
     * Non-null only while the text or emoji panel is open. onPanelChanged creates it once per
     * opening, and onDestroy cancels it.
     */
    private var countDownTimer: CountDownTimer? = null

    /**
     * Read from the "msg_count" extra in init. loadLocalChats only checks whether it is 0.
     */
    private var msgCount = 0

    private var lastMsgID = 0

    /**
     * Millisecond clock of the previous outgoing message. getSingleChatItemEntity uses it to keep
     * local ids moving forward if the clock steps back.
     */
    private var lastMsgTime: Long = 0L

    /**
     * True when the list's tail includes the database's newest row. handleReceiveMsg appends live
     * messages only in that case, and so does the unread listener.
     */
    private var isOnceBottom = false

    /**
     * Any change to the session sets this. setFinishResult rewrites the session row and returns it
     * only when it is true.
     */
    private var hasNewMsg = false

    /**
     * Refreshed by checkIsInGroup from the presence of a group row in the database. It decides
     * whether quoting, forwarding and recalling are allowed.
     */
    private var isInGroup: Boolean = true

    /**
     * The peer's user id, taken from the online status reply. It stays 0 until that reply arrives,
     * so the report dialog, the add-friend page and the header avatar depend on it.
     */
    private var friendUID = 0L

    /**
     * Ids picked with @ in the input. They are sent with the next text and cleared only after a
     * successful send.
     */
    private var remindUserIds: MutableList<Long> = mutableListOf()

    @JvmField
    internal var quoteSingleChat: MergerChat? = null

    /**
     * Adapter index of a jump target, or -1 for none. The locate flow and the unread listener set
     * it, and onStop sets it to the last row.
     */
    private var lastMsgIndex: Int = -1

    /**
     * The list's first nonzero height, captured by the one-shot global layout listeners in init
     * and onNewIntent.
     */
    private var rvListHeight: Int = 0

    /**
     * Set in initMsgAdapter. loadLocalChats and downLoadMore write its load states, so
     * initMsgAdapter must run before the first page loads, as initData does.
     */
    internal lateinit var msgAdapterHelper: QuickAdapterHelper

    private var isHistory = false//是否展示以查询聊天记录模式

    /**
     * True while the list is dragged or settling. GIF callbacks use it to avoid jumping to the
     * bottom under the user's finger.
     */
    private var isDraging = false

    private var isInput = false

    /**
     * Set for the duration of loadLocalChats. The leading loader's isAllowLoading refuses a new
     * older-page request while it is true.
     */
    private var isLoadingTop = false

    private var isShock = false

    /**
     * The first element of the vibration waveform, i.e. the wait in milliseconds before vibrating.
     */
    private var DELAY = 0L

    @JvmField
    internal var forwardDialog: ForwardDialog? = null

    /**
     * Both launchers are created in init. Until then they are null and the launch calls do
     * nothing.
     */
    private var groupLauncher: ActivityResultLauncher<Intent>? = null

    private var singleChatLauncher: ActivityResultLauncher<Intent>? = null

    /**
     * A copy of the extras handed back by onActivityReenter.
     */
    private var mReenterState: Bundle? = null

    private var onUnReadMsgListener: MsgHelp.OnUnReadMsgListener? = null// removed from MsgHelp in onDestroy

    /**
     * The lazy block copies extraIsSingle, extraUserName and extraIsService at first access. That
     * first access must follow init's reading of the intent. onNewIntent pushes fresh values
     * through setSessionInfo.
     */
    internal val msgAdapter: ChatAdapter by lazy {
        ChatAdapter().apply {
            setSessionInfo(extraIsSingle, extraUserName, extraIsService == 1)
            activity = this@ChatActivity
        }
    }

    /**
     * Vibration length in milliseconds. It is also the time after which isShock is cleared.
     */
    private val VIBRATE = 500L

    /**
     * Repeat index passed to VibrationEffect.createWaveform. -1 plays the pattern once.
     */
    private val START = -1

    // Turns off long-click-to-@ on the input panel after a short delay.
    private val disableLongClickToAt: suspend CoroutineScope.() -> Unit = {
        delay(100)
        (binding as ChatActivityBinding).chatInputPanel.setLongClickToAt(false)
    }


    private fun checkIsInGroup(): Boolean {
        // Membership is inferred from a group row for this session existing in the database. The
        // result is also stored in isInGroup.
        isInGroup = ChatDBManager.get().getGroupInfoBySessionID(extraSessionID) != null
        return isInGroup
    }



    /** Scrolls the list to its last message after delayMillis. */
    suspend fun scrollToBottom(smooth: Boolean, delayMillis: Long) {
        delay(delayMillis)
        val last = msgAdapter.itemCount - 1
        // An empty list has no index to scroll to, so the call ends after the delay.
        if (last < 0) return
        if (smooth) binding.rvList.smoothScrollToPosition(last) else binding.rvList.scrollToPosition(last)
    }

    private fun batchUpdateAvatar(data: MergerChat) {
        try {
            // Every list row from the same sender is collected, and only the latest one is
            // compared. If its avatar already matches, nothing is rebound.
            val oneTags = msgAdapter.items.filter {
                it.userID == data.userID
            }

            if (oneTags.isNotEmpty()) {
                // 判断最后一条是否与更新的一致
                val messageItemEntity = oneTags[oneTags.size - 1]
                if (messageItemEntity.avatar != data.avatar) {
                    // Each row of that user gets the new avatar and its own rebind. In a
                    // one-to-one chat the header avatar field follows, and hasNewMsg makes the
                    // session row pick it up on exit.
                    msgAdapter.items.forEachIndexed { index, messageItemEntity ->
                        if (messageItemEntity.userID == data.userID) {
                            messageItemEntity.avatar = data.avatar
                            msgAdapter.notifyItemChanged(index)
                        }
                    }
                    if (extraIsSingle) extraAvatar = data.avatar
                    hasNewMsg = true
                }
            }
        } catch (e: Exception) {
            // The exception is logged and dropped, so a failed avatar refresh never stops the
            // message handling that called it.
            DebugLog.debug("tryIgnore ${e.message}")
        }
    }


    private fun checkFileIsLarge(imageFile: File): Boolean {
        // The configured limit is compared in megabytes. A limit of 0 or below turns the check
        // off.
        val imgMaxSize = ConfigManager.getPhotoMaxSize()
        val size = MediaFileHelper.getFileSize(imageFile)
        DebugLog.debug("图片大小：$size 限制: $imgMaxSize")
        if (imgMaxSize > 0) { //有设置就校验
            // Example: a file of 3,145,728 bytes is 3.0 MB. Against a limit of 2 it shows the
            // toast and returns true, so callers skip the image.
            val fileSizeMB = size / (1024.0 * 1024)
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
        // Type 3 is voice. The user's own recording counts as already heard (isAudioRead 1).
        val messageEntity = getSingleChatItemEntity(sessionID, "[语音]").apply {
            type = 3
            audioTime = audioSecond.toInt()
            audio = audioFile.absolutePath
            isAudioRead = 1
        }
        // The row is stored under its local id before the upload starts. The upload result can
        // then find and replace it by that id.
        ChatDBManager.get().insertMergerChat(messageEntity, extraIsSingle)
        hasNewMsg = true
        msgAdapter.add(messageEntity)
        binding.rvList.smoothScrollToPosition(msgAdapter.itemCount - 1)
        uploadMediaFile(listOf(messageEntity))
        return messageEntity
    }


    private fun clearPop() {
        // Two events go to the text-selection widget: one clears the highlighted span and the
        // other closes its action popup. Most navigations call this first.
        EventBus.getDefault().post(SelectTextEvent("clearLastSpan"))
        EventBus.getDefault().post(SelectTextEvent("dismissOperatePop"))
    }


    internal fun checkSendMallInfo(mallOrderItem: MergerChat) {
        mallOrderItem.apply {
            hasNewMsg = true
            // The time header follows the rule in getSingleChatItemEntity. The reference is the
            // latest row that shows a time, or the last row if none does.
            val showMsgList = msgAdapter.items.filter { data ->
                data.showTime > 0
            }
            val lastShowMsg =
                showMsgList.maxByOrNull { data ->
                    data.showTime
                }
            var lastMsg = lastShowMsg
            if (lastMsg == null) lastMsg = msgAdapter.items.lastOrNull()

            showTime = if (lastMsg != null) {
                // 10 * 60 * 1000 is 600,000 ms. Example: a reference at t and a card at t +
                // 540,000 gets no header (showTime 0). At t + 660,000 the card shows its own time.
                if (time - lastMsg.time < 10 * 60 * 1000) //10分钟内
                    0 else time
            } else {
                time
            }
            // A card that is still local (id 0 or below) in a chat where the peer is not a friend
            // is shown as failed. The session is also marked as not a friend.
            if (isFriend == 0 && messageID <= 0) {
                sendState = 2
                val session = ChatDBManager.get().getSession(sessionID)
                if (session != null && session.isFriend == 1) {
                    session.isFriend = 0
                    ChatDBManager.get().insertSession(session)
                    hasNewMsg = true
                }
                msgAdapter.add(this)
                // A JSON round trip copies the card, and the copy is reused as a type 7 tip row.
                // Its time is one higher and its id one lower, so it sorts after the card and
                // keeps its own key.
                val textChat = JsonUtil.fromJson(
                    JsonUtil.toJson(this),
                    MergerChat::class.java
                )
                textChat?.apply {
                    sendState = 1
                    type = 7
                    content = mallOrderItem.content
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
                    binding.rvList.postDelayed({ doMsgAnimator() }, 100)
                }
                // The session preview shows the tip row when the copy succeeded. Otherwise it
                // shows the card with the card's content.
                insertToSessionList(textChat ?: this, content)
            } else {
                // Any other card counts as sent and goes to the session preview before it is added
                // to the list.
                sendState = 1
                insertToSessionList(this)
                msgAdapter.add(this)
            }
            // The card is stored in both branches. In the non-friend branch the tip row was
            // already stored on its own.
            ChatDBManager.get().insertMergerChat(this, extraIsSingle)
            doMsgAnimator()
        }
    }


    private fun chooseOrders(chooseType: Int = 0) {
        val args = Bundle().apply {
            putLong("userID", extraUserID)
            putLong("session_id", extraSessionID)
            putInt("is_service", extraIsService)
            // The menu passes 0 for orders and 3 for logistics under the "Int" key. The dialog is
            // left to interpret the value.
            putInt("Int", chooseType)
        }
        ChooseOrderDialog.showDialog(
            supportFragmentManager,
            args,
            object : ChooseOrderDialog.OrderSelectListener {
                // Whatever the dialog returns is shown and stored as a card through
                // checkSendMallInfo.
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
                // Type 12 is a GIF sticker. It needs no upload here and goes straight to
                // requestSendChatMsg, unlike the image and video builders.
                type = 12
                emoji = gifPath
                this.extraJson = extraJson
            }

        ChatDBManager.get().insertMergerChat(messageEntity, isSingle)
        // A forward (isForward true) stores the row, possibly in another session's table, but does
        // not show it in this list.
        if (!isForward) {
            msgAdapter.add(messageEntity)
            binding.rvList.smoothScrollToPosition(msgAdapter.itemCount - 1)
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
                // Type 2 is an image. A local path gets its measured size written to extraJson. A
                // path starting with "http" is already uploaded and keeps the extraJson the caller
                // passed.
                type = 2
                // 如果是url 则记录data
                image = imgPath
                this.extraJson = if (!imgPath.startsWith("http")) JsonUtil.toJsonString(
                    imgPath.getImageSize(true)
                ) else extraJson
            }
        ChatDBManager.get().insertMergerChat(messageEntity, isSingle)

        // A forward is sent at once because the image is already a remote URL. Otherwise the row
        // is only shown, and the caller must pass the returned row to uploadMediaFile.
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
        // Spaces are trimmed and newlines removed before the check. " \n " is refused with a toast
        // and null, while " a " is sent as typed.
        if (content.trim().replace("\n", "").isEmpty()) {
            ToastUtils.showShortToast(this, "不能发送空白消息")
            return null
        }
        val textItemEntity = getSingleChatItemEntity(sessionID, content).apply {
            // 默认是否播放表情
            isGifPlayed = EmojiHelp.isNeedPlayGif(content)
            // A pending quote is stored as the whole quoted message in JSON under originalChat.
            // Stage 5 of handleReceiveMsg and setResultToSend read it back.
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

        // The input is cleared right after the row is stored, before the network send.
        binding.chatInputPanel.resetInput(false)
        // The send starts on the IO dispatcher. A peer who is not a friend gets a 500 ms pause
        // first.
        lifecycleScope.launch(Dispatchers.IO) {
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
                // Type 4 is a video. videoTime is whatever the caller passes: the picker divides
                // its milliseconds by 1000, and the camera result passes its "output_video_time"
                // extra.
                type = 4
                video = videoPath
                this.videoTime = videoTime
            }
        ChatDBManager.get().insertMergerChat(messageEntity, isSingle)

        // As with images, only a forward is sent directly. The list path returns the row for the
        // caller to upload.
        if (isForward) {
            requestSendChatMsg(messageEntity)
        } else {
            hasNewMsg = true
            msgAdapter.add(messageEntity)
            doMsgAnimator()
        }

        return messageEntity
    }


    private fun deleteLocalData(time: Any?) {
        hasNewMsg = true
        // The time doubles as the key: the database delete and the list search both use it. Only
        // the newest row with that exact time is removed from the list.
        ChatDBManager.get().deleteMergerChat(extraSessionID, time as Long, extraIsSingle)
        for (i in msgAdapter.itemCount - 1 downTo 0) {
            val itemTime = msgAdapter.items[i].time
            if (itemTime == time) {
                msgAdapter.removeAt(i)
                msgAdapter.notifyItemMoved(i, i)
                break
            }
        }
        val height: Int = binding.rvList.getHeight()
        val range: Int = binding.rvList.computeVerticalScrollRange()
        val layoutManager = binding.rvList.layoutManager as LinearLayoutManager?
        if (layoutManager == null) return
        // When what is left fits inside the list, stackFromEnd is turned off so the remaining rows
        // sit at the top.
        if (range <= height) {
            layoutManager.stackFromEnd = false
        }
        // The session preview is rebuilt from the new last row and its unread count is set to 0.
        // An empty list gives user 0, empty content, time 0 and type 0.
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
        // The scroll is delegated to the keyboard helper. It gets the last index, the currently
        // open panel type and the offset in pixels, so it can keep the last row above whichever
        // panel is shown.
        keyboardHelper.scrollToBottom(msgAdapter.items.size - 1, binding.chatInputPanel.lastPanelType, offset)
        DebugLog.debug("滚到底")
    }


    private fun downLoadMore() {
        // Trailing loads fetch newer rows. The last row's time is the lower bound, and the
        // database query returns rows later than it.
        val topMessageId = msgAdapter.items.lastOrNull()?.time
        topMessageId?.let {
            val time = ChatDBManager.get().getMergerChatGTMsgTime(extraSessionID, it, extraIsSingle)
            val list = time.toList()
            // The rows are appended after 100 ms. isOnceBottom is then recomputed, since this page
            // may have reached the database's newest row.
            lifecycleScope.launch {
                delay(100L)
                msgAdapter.addAll(list)
                val last = ChatDBManager.get().getLastMergerChat(extraSessionID, extraIsSingle)
                val itemList = msgAdapter.items.mapNotNull {
                    it.messageID
                }
                // Example: if the database's last id is 8812 and it is now among the list ids, the
                // list has reached the bottom and live messages may be appended again.
                isOnceBottom = last?.messageID?.let { itemList.contains(it) } == true
                msgAdapterHelper.trailingLoadState =
                    if (list.isEmpty()) LoadState.None else LoadState.NotLoading(false)
            }
        } ?: run {
            // With an empty list there is no bound to load after, so trailing loading is switched
            // off.
            msgAdapterHelper.trailingLoadState = LoadState.None
        }
    }


    private fun getAddMenuList(): List<KeyValueEntity> {
        // Each entry's value is its icon resource id. onMoreItemSelected in initData switches on
        // that id, so the icon is the command key.
        val list = ArrayList<KeyValueEntity>()
        list.add(KeyValueEntity("相册", R.mipmap.gallery))
        list.add(KeyValueEntity("拍摄", com.jalriza.business.R.mipmap.camera))
        // Calls are offered only in one-to-one chats that are not customer service. Orders and
        // goods are offered in any one-to-one chat.
        if (extraIsSingle && extraIsService != 1) {
            list.add(KeyValueEntity("通话", R.mipmap.ic_voice_call))
        }
        if (extraIsSingle) {
            list.add(KeyValueEntity("订单", R.drawable.ic_chat_menu_order))
            list.add(KeyValueEntity("发送商品", R.drawable.ic_chat_menu_goods))
        }
        // Logistics depends on the signed-in user being service staff, not on this chat.
        if (AppManager.isService) {
            list.add(KeyValueEntity("物流", R.drawable.ic_chat_menu_logistics))
        }
        return list
    }


    fun getCallSignature(isVideoCall: Boolean) {
        // The keyboard is closed before any call screen or prompt can appear.
        keyboardHelper.hideKeyboard()
        // The call starts once the call session (signature) is valid; SessionUtil tells the user
        // when it can't be had.
        SessionUtil.ensureValidSession(lifecycleScope, StartCallAction(isVideoCall, this))
    }


    private fun getDisplayMetrics(context: Context): DisplayMetrics {
        // Screen metrics from the default display. initData uses them for the fallback keyboard
        // height.
        val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val display = windowManager.defaultDisplay
        val metrics = DisplayMetrics()
        display.getMetrics(metrics)
        return metrics
    }


    private fun getSingleChatItemEntity(sessionId: Long, content: String): MergerChat {
        val entity = MergerChat()
        // The send state is decided up front: without a network the row starts as failed (2) and
        // the user sees the retry icon at once.
        if (!NetworkUtil.isNetworkAvailable(this)) entity.sendState = 2
        entity.isMsgRead = 1 //0 是未读，1 是已读
        entity.sessionID = sessionId

        val msgTime = System.currentTimeMillis()

        // If the previous message's clock is later than now, the id is derived from that time plus
        // 1. The time stored on the row is reset to msgTime just below.
        val time = if (lastMsgTime != 0L && lastMsgTime > msgTime) lastMsgTime + 1 else msgTime

        entity.time = time
        // The local id is the time cut to Int and made non-positive. Example: 5,000,000,000 ms
        // becomes 705,032,704 as an Int and is negated to -705,032,704. Ids of 0 or below are what
        // setResultToSend and checkSendMallInfo treat as not yet accepted.
        entity.messageID = with(time.toInt()) {
            if (time.toInt() > 0) -this else this
        }
        lastMsgTime = msgTime
        entity.time = msgTime

        // The header reference is the latest row with a shown time, else the last row. A gap under
        // ten minutes hides the header, and an empty session always shows it.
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
        // In group chats isFriend is always 1, so the non-friend paths only apply to one-to-one
        // chats.
        entity.isFriend = if (extraIsSingle) extraIsFriend else 1
        entity.userID = AppManager.userId.toInt()
        entity.userName = AppManager.userName
        entity.name = AppManager.userName
        entity.avatar = AppManager.userAvatar
        entity.self = 1
        entity.content = content
        entity.rollBackContent = if (entity.isTypeContent()) content else ""
        // The unread count starts at 1 for a one-to-one chat. For a group it is the number of
        // members in the stored group row, or 0 without one.
        val unReadCount = if (extraIsSingle) 1 else {
            val g = ChatDBManager.get().getGroupInfoBySessionID(extraSessionID)
            g?.membersBean?.size ?: 0
        }
        entity.unReadCount = unReadCount
        // The session preview is updated as soon as the row is built, before the caller stores the
        // message itself.
        insertToSessionList(entity, content)
        return entity
    }


    private fun groupLauncher(intent: Intent) {
        // Text-selection popups are closed before the next screen opens. A null launcher (before
        // init) makes the launch do nothing.
        clearPop()
        groupLauncher?.launch(intent)
    }


    private fun init() {
        EventBus.getDefault().register(this)
        // A one-shot layout listener records the list's height on the first layout that gives a
        // nonzero value and then removes itself.
        binding.rvList.viewTreeObserver.addOnGlobalLayoutListener(object :
            ViewTreeObserver.OnGlobalLayoutListener {

            override fun onGlobalLayout() {
                if (binding.rvList.height > 0) {
                    rvListHeight = binding.rvList.height
                    binding.rvList.viewTreeObserver.removeOnGlobalLayoutListener(this)
                }
            }
        })
        // The extras read here are the same ones re-read in onNewIntent. Keys shared with other
        // screens must stay identical in both places.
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
        val vipNickColor = getVipNickColor(extraIsVip)
        binding.titleBar.setTitleColor(vipNickColor)
        binding.tvTitle.setTextColor(vipNickColor)
        binding.tvTitle.text = extraUserName
        // Marks this session as the open one in AppManager. onDestroy sets it back to 0.
        AppManager.setSessionId(extraSessionID)

        // A group the user has no stored row for is shown read-only.
        if (!extraIsSingle && !checkIsInGroup()) {
            setCanEdit(false)
        }

        msgCount = intent.getIntExtra("msg_count", 0)
        // Stored unread ids are read on the IO dispatcher and reported as read in one call.
        // hasNewMsg is set only when there were any.
        lifecycleScope.launch(Dispatchers.IO) {
            val unReadCount = ChatDBManager.get().getUnReadChats(extraSessionID, extraIsSingle)?.map {
                it.messageID
            }
            DebugLog.debug("未读数量 : ${unReadCount?.size}")
            unReadCount?.let {
                if (it.isEmpty()) return@let
                requestRead(extraSessionID, it)
                hasNewMsg = true
            }
        }
        // The view model's default request runs on every open. This activity handles none of its
        // result here.
        viewModel.requestDefaultApi()
        // These five registrations are undone one by one in onDestroy. The unread listener is
        // added separately in initData.
        MsgHelp.apply {
            addMsgListener(this@ChatActivity)
            addOnGroupInfoListener(this@ChatActivity)
            addOnCallMsgListener(this@ChatActivity)
            addOnNoteNameChangeListeners(this@ChatActivity)
            addOnInputStatusListener(this@ChatActivity)
        }
        // registerForActivityResult must be called before the activity reaches STARTED. This holds
        // as long as initData runs while the activity is being created.
        groupLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            handleInitResult(result)
        }
        singleChatLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            onLauncherResult(this, result)
        }
    }


    private fun handleInitResult(result: ActivityResult) {
        when (result.resultCode) {
            // 105 comes back from the group details page. Membership, mute and pin flags and the
            // avatar are refreshed, and rows of the user named in the result get their names
            // rebound.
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
                    msgAdapter.loadFriendNames()
                    // The "Serializable" extra is read as a Pair. Its first value is used as a
                    // number and compared with each row's userID after conversion to Int. Zero or
                    // below skips the rebind.
                    val p = result.data?.getSerializableExtra("Serializable") as Pair<*, *>?
                    p?.run {
                        val sessionID = this.first
                        if ((sessionID as Number).toLong() <= 0) return@run
                        for ((index, item) in msgAdapter.items.withIndex()) {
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

            // 101 means the session was deleted elsewhere. Its rows and messages are removed
            // locally, and the caller receives 101 with DELETE true.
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


    private fun onLauncherResult(activity: ChatActivity, result: ActivityResult) {
        // These codes come from the screens opened through singleLauncher, such as the chat
        // details, profile and camera pages.
        when (result.resultCode) {
            101 -> {
                ChatDBManager.get()
                    .deleteSession(activity.extraSessionID)
                ChatDBManager.get()
                    .deleteAllMergerChat(activity.extraSessionID, activity.extraIsSingle)
                val intent = Intent().apply {
                    putExtra("DELETE", true)
                }
                activity.setResult(101, intent)
                activity.finish()
            }

            102 -> {
                val session = ChatDBManager.get()
                    .getSession(activity.extraSessionID)
                // 102 takes the session name from the database. A missing session gives an empty
                // title.
                if (session?.name != activity.extraUserName) {
                    activity.extraUserName = session?.name ?: ""
                    activity.binding.tvTitle.text = activity.extraUserName
                    activity.hasNewMsg = true
                }
                try {
                    activity.msgAdapter.loadFriendNames()
                    val data = result.data?.getParcelableExtra<UserInfo>("Serializable")
                    if (data != null) {
                        activity.msgAdapter.items.forEachIndexed { index, chat ->
                            if (data.userID.toInt() == chat.userID) {
                                activity.msgAdapter.notifyItemChanged(index, "notice-name")
                            }
                        }
                    }
                } catch (ignore: Exception) {
                    DebugLog.debug("tryIgnore ${ignore.message}")
                }
            }

            // 103 reloads the latest page when the list's last row no longer matches the database.
            103 -> {
                activity.loadLastMsg()
            }

            104 -> {
                // 免打扰
                activity.extraIsNotice = result.data?.getIntExtra("new_disturb", 0) ?: 0
                // 置顶
                activity.extraIsTop = result.data?.getIntExtra("new_topping", 0) ?: 0
                if (activity.extraIsSingle) {
                    activity.extraUserName = result.data?.getStringExtra("new_name")
                        ?: activity.extraUserName
                    activity.binding.tvTitle.text = activity.extraUserName
                }
                activity.hasNewMsg = true
            }

            // 106 is the camera result, which holds an image path, a video path or both, plus the
            // video length.
            106 -> {
                val imgPath = result.data?.getStringExtra("output_image_file_path")
                val videoPath = result.data?.getStringExtra("output_video_file_path")
                val duration = result.data?.getLongExtra("output_video_time", 0L) ?: 0L
                // When both paths are null or empty there is nothing to send, so a toast is shown
                // and nothing else happens.
                if ((imgPath.isNullOrEmpty()) && (videoPath.isNullOrEmpty())) {
                    ToastUtils.showShortToast(activity, "获取路径失败！")
                    return
                }
                if (!imgPath.isNullOrEmpty()) {
                    val imageFile = File(imgPath)
                    // An oversized photo stops here. A video in the same result would then not be
                    // sent either, because of the return.
                    if (activity.checkFileIsLarge(imageFile)) return
                    activity.uploadMediaFile(
                        listOf(
                            activity.createSingleChatImgAndSave(
                                false,
                                activity.extraSessionID,
                                imageFile.absolutePath
                            )
                        )
                    )
                }
                if (!videoPath.isNullOrEmpty()) {
                    val videoFile = File(videoPath)
                    DebugLog.debug("视频时长：${duration}s")
                    activity.uploadMediaFile(
                        listOf(
                            activity.createSingleChatVideoAndSave(
                                false,
                                activity.extraSessionID,
                                videoFile.absolutePath,
                                duration
                            )
                        )
                    )
                }
            }

            // 107 renames the title only in one-to-one chats and only with a non-empty name.
            107 -> {
                val newName = result.data?.getStringExtra("new_name")
                if (!newName.isNullOrEmpty() && activity.extraIsSingle) {
                    activity.extraUserName = newName
                    activity.binding.tvTitle.text = activity.extraUserName
                    activity.hasNewMsg = true
                }
            }
        }
    }


    private fun onMenuClick(activity: ChatActivity, view: View) {
        activity.keyboardHelper.hide()
        activity.clearPop()
        // A one-to-one chat with someone who is not a friend opens a small menu with the friend
        // uid and name instead of the details page.
        if (!(activity.extraIsFriend == 1) && activity.extraIsSingle) { // 非好友单聊
            ChatMenuDialog.createAndShow(
                activity.supportFragmentManager,
                Bundle().apply {
                    putLong(
                        "Long",
                        activity.friendUID
                    )
                    putString(
                        "String",
                        activity.extraUserName
                    )
                },
                com.jalriza.chat.view.MenuAddFriendListener(activity)
            )
        } else {
            val bundle = Bundle().apply {
                putLong("session_id", activity.extraSessionID)
                putInt("is_notice", activity.extraIsNotice)
                putInt("is_service", activity.extraIsService)
                putInt("is_top", activity.extraIsTop)
                putLong("userID", activity.extraUserID)
                putString("String", activity.extraUserName)
                putString("userAvatar", activity.extraAvatar)
            }
            if (activity.extraIsSingle) { // 单聊进入
                Intent(activity, SingleChatDetailActivity::class.java).apply {
                    putExtras(bundle)
                    activity.singleLauncher(this)
                }
            } else {
                // The membership flag is refreshed right before it goes to the group details page,
                // so that page sees the current state.
                activity.checkIsInGroup()
                bundle.putBoolean("Boolean", activity.isInGroup)
                Intent(activity, GroupChatDetailActivity::class.java).apply {
                    putExtras(bundle)
                    activity.groupLauncher(this)
                }
            }
        }
    }


    private fun onSliderToTargetClick(activity: ChatActivity, view: View) {
        // Jumps to the row after the stored index. Example: lastMsgIndex 12 scrolls to position
        // 13. The label and index are then reset.
        activity.binding.rvList.scrollToPosition(activity.lastMsgIndex + 1)
        activity.binding.tvSliderToTarget.also {
            it.visibility = View.GONE
            it.text = ""
            it.tag = 0
        }
        activity.lastMsgIndex = -1
    }


    private fun onSliderToBottomClick(activity: ChatActivity, view: View) {
        val tag = activity.binding.tvSliderBottom.tag as Pair<*, *>
        // A -4570 tag means the new messages were never added to the list. The list is cleared and
        // the newest page is loaded from one second ahead of now, so every stored row counts as
        // older.
        if (tag.first == -4570) {
            activity.msgAdapter.submitList(arrayListOf())
            activity.loadLocalChats(System.currentTimeMillis() + 1000)
            activity.isOnceBottom = true
        } else {
            // Otherwise the new messages are already in the list, and a plain scroll to the last
            // row is enough.
            activity.binding.rvList.scrollToPosition(activity.msgAdapter.itemCount - 1)
        }
        activity.binding.tvSliderBottom.also {
            it.visibility = View.GONE
            it.text = ""
            it.tag = Pair(0, 0)
        }
        activity.sliderToBottomCount = 0
    }


    @SuppressLint("ClickableViewAccessibility")
    private fun initMsgAdapter() {

        msgAdapterHelper = QuickAdapterHelper.Builder(msgAdapter)
            .setLeadingLoadStateAdapter(object : LeadingLoadStateAdapter.OnLeadingListener {
                // Leading loads fetch older pages and trailing loads fetch newer ones.
                // isLoadingTop blocks a second older-page request while one is being applied.
                override fun isAllowLoading(): Boolean {
                    return !isLoadingTop
                }

                override fun onLoad() {   // 下拉刷新
                    setRefresh()
                }
            })
            .setTrailingLoadStateAdapter(object : TrailingLoadStateAdapter.OnTrailingListener {
                override fun onFailRetry() {
                }

                override fun onLoad() {   //上拉加载
                    downLoadMore()
                }
            })
            .build()

        // The rows' own parts: thanking for a gift, a shared note, a call record (call again),
        // the read receipt (who read a group message) and a voice-room invitation.
        msgAdapter.addOnItemChildClickListener(R.id.cl_thank) { adapter, view, position ->
            initMsgAdapter_thankGift(adapter, view, position)
        }
        msgAdapter.addOnItemChildClickListener(R.id.cl_note) { adapter, view, position ->
            openNoteDetail(adapter, view, position)
        }

        msgAdapter.addOnItemChildClickListener(R.id.tv_media_call) { adapter, view, position ->
            resendCallClick(adapter, view, position)
        }

        msgAdapter.addOnItemChildClickListener(R.id.tv_un_read) { adapter, view, position ->
            showReadUsers(adapter, view, position)
        }

        // The invitation's room is stored as JSON in the row's extra info. An empty value or one
        // that fails to parse does nothing.
        msgAdapter.addOnItemChildClickListener(R.id.cl_chat_room) { _, _, position ->
            val room = msgAdapter.getItem(position)?.chatExtraInfo?.chatRoom
            if (!room.isNullOrEmpty()) JsonUtil.fromJson(room, ChatRoom::class.java)?.let { joinChatRoom(it) }
        }

        msgAdapter.addOnItemChildClickListener(R.id.tv_talk) { _, _, _ ->
        }

        // Tapping re-edit only rebinds the row.
        msgAdapter.addOnItemChildClickListener(R.id.tv_re_edit) { _, _, position ->
            msgAdapter.notifyItemChanged(position)
        }

        msgAdapter.setListener(object : ChatAdapter.ChatActionListener {
            override fun onChatRoomClick(config: ChatRoom) {
                clearPop()
                keyboardHelper.hide()
                joinChatRoom(config)
            }

            // While the user drags, nothing happens. Otherwise the list is brought back to its
            // last row.
            override fun onGifLoadFailed() {
                if (isDraging) return  //拖动中不处理
                binding.rvList.smoothScrollToPosition(msgAdapter.itemCount - 1)
                doMsgAnimator()
            }

            override fun onAddEmoji(item: MergerChat) {
                requestUserAddGifEmoji(item)
            }

            // The GIF view has only just been laid out, so the jump to the end and the restart of
            // visible GIFs wait 80 ms.
            override fun onGifReady(gifImageView: GifImageView, position: Int) {
                if (isDraging) return
                binding.rvList.postDelayed(
                    { //该GifImageView刚显示 需要延时后滚到底部再播放
                        binding.rvList.scrollToPosition(msgAdapter.itemCount - 1)
                        slideToPlayGif(true)
                    }, 80
                )
            }

            override fun onSaveMedia(item: MergerChat) {
                // The file name is the last path segment of the image, or of the video when there
                // is no image. Example: ".../media/b.jpg" saves as "b.jpg", and an empty name
                // falls back to the current milliseconds.
                val fileName = item.image.ifEmpty { item.video }.split("/").last()
                    .ifEmpty { System.currentTimeMillis() }.toString()

                if (item.isTypeImage()) {
                    MediaFileHelper.downloadAndSaveImage(this@ChatActivity, item.image, fileName)
                }
                if (item.isTypeVideo()) {
                    MediaFileHelper.downloadVideo(
                        this@ChatActivity,
                        item.video,
                        fileName,
                        {
                        },
                        {
                        }
                    )
                }
            }


            override fun onGoodsClick(detail: GoodsDetail) {
                tryIgnore {
                    //点击商品
                    clearPop()
                    ARouter.getInstance()
                        .build("/store/GoodsDetailAct")
                        .withInt("Int", detail.id)
                        .withBoolean("Boolean", detail.isVipGood > 0)
                        .navigation()
                }
            }

            override fun onQuote(item: MergerChat) {
                // Quoting is allowed in one-to-one chats and in groups the user still belongs to.
                // The quoted row is kept until it is sent or the quote is dismissed.
                if (extraIsSingle || checkIsInGroup()) {
                    binding.chatInputPanel.setQuote(true, item.name, item.quoteContent)
                    quoteSingleChat = item
                }
            }

            override fun onConvertText(item: MergerChat) {//转换语音
                // The index is taken before the request, and the callbacks reuse it. A list change
                // during the request would point them at another row.
                val position = msgAdapter.items.indexOf(item)

                val extraInfo = item.convertExtraInfo
                // The transcript box opens at once and its state is saved in extraJson. A cached
                // transcript is shown without a new request.
                extraInfo.isShowConvert = true
                item.extraJson = extraInfo.toJson()  //记录扩展数据
                item.isAudioRead = 1

                msgAdapter.notifyItemChanged(position, "notify-convert")


                // canScrollVertically(1) being false means the list is already at its end. Only
                // then does the box's growth trigger a scroll, so a reader further up is not
                // moved.
                if (!binding.rvList.canScrollVertically(1)) {
                    doMsgAnimator()
                }

                if (extraInfo.convertContent.isEmpty()) {
                    viewModel.requestConvertVoice(
                        mapOf("type" to extraIsSingle.toInt().toString(),
                            "messageID" to item.messageID.toString()
                        ), { result: String ->
                            extraInfo.convertContent = result
                            extraInfo.isShowConvert = true
                            item.extraJson = extraInfo.toJson() //记录扩展数据
                            msgAdapter.notifyItemChanged(position, "notify-convert")
                            if (!binding.rvList.canScrollVertically(1)) {
                                doMsgAnimator()
                            }
                        }, { _ ->
                            extraInfo.isShowConvert = false
                            // On failure the box closes again, and that state is saved in the same
                            // way.
                            item.extraJson = extraInfo.toJson() //记录扩展数据
                            msgAdapter.notifyItemChanged(position, "notify-convert")
                            if (!binding.rvList.canScrollVertically(1)) {
                                doMsgAnimator()
                            }
                        })
                }
            }


            override fun onAvatarClick(item: MergerChat, isLong: Boolean) {
                // Long-pressing an avatar adds an @ span with the user's name and id.
                // Long-click-to-@ mode is turned off again after 1400 ms.
                if (isLong) {  //长按头像 输入@
                    clearPop()
                    binding.chatInputPanel.setLongClickToAt(true)
                    binding.chatInputPanel.addSpan(Pair(item.name, item.userID.toString().toLong()))
                    lifecycleScope.launch { //延时后重置长按@状态
                        delay(1400)
                        binding.chatInputPanel.setLongClickToAt(false)
                    }
                } else {             //点击头像 个人信息
                    keyboardHelper.hide()
                    // In customer-service chats a tap on an avatar only closes the panels.
                    if (extraIsService == 1) {
                        return
                    }
                    val bundle = Bundle()
                    bundle.putLong("Long", item.userID.toLongSafe())
                    bundle.putBoolean("Boolean", extraIsFriend == 1)
                    bundle.putBoolean("type", extraIsSingle) //是否单聊
                    val intent = Intent(this@ChatActivity, FriendHomePageActivity::class.java)
                    intent.putExtras(bundle)
                    singleLauncher(intent)
                }
            }

            override fun onLogisticsClick(detail: LogisticsInfo) {
                //点击物流
                tryIgnore {
                    clearPop()
                    ARouter.getInstance()
                        .build("/store/DeliveryInfoDetailAct")
                        .withInt("Int", detail.id)
                        .withString("String", detail.name)
                        .navigation()
                }
            }

            override fun onVoicePlay(item: MergerChat, isQuote: Boolean) {
                clearPop()
                // a message's own voice (not a quoted one) counts as heard once played
                if (!isQuote) {
                    // Only a row that is still unheard is marked heard and saved. A second play
                    // changes nothing.
                    msgAdapter.items.withIndex().find {
                        (item.messageID == it.value.messageID) && (it.value.isAudioRead == 0)
                    }?.also {
                        it.value.isAudioRead = 1
                        ChatDBManager.get().insertMergerChat(it.value, extraIsSingle)
                        msgAdapter.notifyItemChanged(it.index, "notice-status")
                    }
                }

            }

            override fun onMenuShow(isVisible: Boolean) {
                // Opening a message menu forces a new layout and redraws the item decorations, so
                // the row's size and spacing are measured again.
                if (isVisible) {
                    binding.rvList.requestLayout()
                    binding.rvList.invalidateItemDecorations()
                }

            }

            override fun onResend(item: MergerChat) { //重发消息
                // Offline, the row is marked failed straight away through the same path as a
                // failed send. The tag has the usual session, message and isSingle values.
                if (!NetworkUtils.isConnected(this@ChatActivity)) {
                    ToastUtils.showAppToast("请检查网络")

                    val jsonParams = listOf(
                        item.sessionID.toString(),
                        item.messageID.toString(),
                        extraIsSingle.toString()
                    )

                    setResultSendFailure(jsonParams)
                    return
                }
                val position = msgAdapter.items.indexOf(item)
                keyboardHelper.hide() //隐藏虚拟键盘
                // Confirming resends the message. Cancelling only rebinds the row.
                showRemindDialog(
                    content = "是否重发该消息？",
                    onDefine = {
                        resendMessage(item, position)
                    },
                    onCancel = {
                        msgAdapter.notifyItemChanged(position)
                    }
                )
            }


            override fun onOrderClick(
                item: MergerChat,
                orderDesc: OrderDesc,
                position: Int,
                isQuote: Boolean
            ) {
                tryIgnore {
                    clearPop()
                    keyboardHelper.hide()
                    // The order dialog gets the order id and VIP flag. OrderTimeListener receives
                    // the message row and this activity.
                    ShareOrderDetailDialog.show(
                        supportFragmentManager,
                        Bundle().apply {
                            putInt("Int", orderDesc.id.toInt())
                            putBoolean("Boolean", orderDesc.isVipGoods == 1)
                        },
                        OrderTimeListener(item, this@ChatActivity)
                    )
                }
            }

            override fun onForward(item: MergerChat, selectedText: String) {
                //转发消息
                clearPop()
                // Forwarding follows the same membership rule as quoting.
                if (extraIsSingle || checkIsInGroup()) {
                    showForwardDialog(item, selectedText)
                }
            }

            override fun onReport(item: MergerChat) {  //举报
                SueDialog.show(
                    supportFragmentManager,
                    Bundle().apply {
                        // The report names friendUID, which stays 0 until the online status has
                        // loaded.
                        putLong("userID", friendUID)
                        putString("String", extraUserName)
                        putInt("type", 0)
                    },
                    object : SueDialog.OnListener {
                        override fun onResult() {}
                    }
                )
            }

            override fun onRecall(item: MergerChat) {  //撤回消息
                if (extraIsSingle || checkIsInGroup()) {
                    showRollBackDialog(item)
                }
            }

            // the retry icon of an image or video that failed to send
            override fun onMediaClick(item: MergerChat) {
                onResend(item)
            }

            override fun onDelete(item: MergerChat) {
                clearPop()
                // Deleting the row that is being quoted also drops the pending quote, so it cannot
                // be sent afterwards.
                if (quoteSingleChat?.messageID == item.messageID) {
                    binding.chatInputPanel.setQuote(false)
                    quoteSingleChat = null
                }
                // This reads as (a group the user left) or (a failed row). Both are deleted only
                // on this device, while everything else goes through the server first.
                // checkIsInGroup runs only for group chats.
                if (!extraIsSingle && !checkIsInGroup() || item.sendState == 2) { //不在群内或 sendState 为 2 时只删本地
                    deleteLocalData(item.time) //本地删除
                } else requestDelete(item.messageID.toLong(), item.time)
            }

            // the tip under a message a non-friend refused: add them as a friend
            override fun onTipsClick() { //加好友
                clearPop()
                keyboardHelper.hide()
                toAddFriend()
            }


            //点击了image或video
            override fun onImageClick(view: ImageView, position: Int) {
                // Every stored image and video of the session goes into the viewer. An empty set
                // opens nothing.
                view ?: return

                val mediaItem = msgAdapter.getItem(position) ?: return

                val dataList =
                    ChatDBManager.get().getSessionAllMedia(mediaItem.sessionID, extraIsSingle)
                if (dataList.isEmpty()) {
                    return
                }
                clearPop()
                val layoutManager: RecyclerView.LayoutManager? = binding.rvList.layoutManager
                val ivList: MutableList<ImageView> = ArrayList()
                val mList: MutableList<ChatMediaOpenUrl> = ArrayList()
                //每条媒体消息先放一个占位 view，屏幕上可见的再替换成真实 view
                // Duplicate message IDs in dataList collapse into one entry here, which would
                // leave ivList shorter than mList.
                val tempIvList = dataList.associate { chat ->
                    chat.messageID to ImageView(this@ChatActivity)
                }

                // Each media message first gets a placeholder view. The loop replaces it with the
                // real image view for rows currently on screen, so the opening animation starts
                // from the tapped image.
                val showingViews = tempIvList.toMutableMap()
                val childCount = layoutManager?.childCount ?: 0
                for (i in 0 until childCount) {

                    var iv: ChatImageView? = null
                    val child = layoutManager?.getChildAt(i)
                    if (layoutManager != null && child != null) {
                        iv = child.findViewById<ChatImageView>(R.id.iv_photo)
                    }
                    var sessionAndMsg: Pair<String, Int>? = null
                    if (iv != null && iv.tag != null) {
                        // The image view's tag is parsed as JSON holding a pair. Its first value
                        // is the message id as a string, and it keys the replacement.
                        sessionAndMsg = Gson().fromJson(iv.tag.toString(),
                            object : TypeToken<Pair<String, Int>>() {}.type)

                    }
                    if (iv != null && iv.visibility == View.VISIBLE && sessionAndMsg != null && iv.currentImageView != null) {
                        showingViews[sessionAndMsg.first.toInt()] = iv.currentImageView!!
                    }
                }


                ivList.addAll(showingViews.map { it.value })

                // The start position is the tapped message's index among all media. It matches the
                // order of both lists below because the map keeps dataList's order.
                val showingViewsIndex = dataList.map{
                    it.messageID
                }.indexOf(mediaItem.messageID)

                mList.addAll(
                    dataList.flatMapIndexed { index, s ->
                        val mediaExtraInfo = s.getChatExtraInfo()

                        // The original can be shown when the extra info's local image path points
                        // to an existing file.
                        val canViewOriginal = if (mediaExtraInfo == null) {
                            false
                        } else {
                            MediaUtils.isFileExists(File(mediaExtraInfo.imageLocalPath))
                        }

                        // The thumbnail flag needs all of these: no local original, a thumbnail
                        // setting, a remote image, isHasViewOriginal explicitly false (null does
                        // not count) and a message from someone else.
                        val canViewThumb =
                            !canViewOriginal && ConfigManager.getPhotoThumb().isNotEmpty() && s.image.startsWith(
                                "http"
                            ) && !(mediaExtraInfo?.isHasViewOriginal != false) && !s.isSelf()

                        listOf(
                            ChatMediaOpenUrl(
                                index,
                                s.sessionID,
                                s.messageID,
                                if (s.isTypeImage()) s.image else s.video,
                                10L,
                                s.chatExtraInfo?.imageScale ?: 0.0,
                                s.isSelf(),
                                canViewThumb,
                                s.chatExtraInfo?.imageLocalPath ?: "",
                                extraIsSingle,
                                date = s.groupDate,
                                sendStatus = s.sendState,
                                mediaType = s.type
                            )
                        )
                    }
                )

                // The viewer shows the URLs in order, starts from the tapped one and opens the
                // preview screen with rounded corners of 40.
                OpenImage.with(this@ChatActivity).setImageUrlList(mList).setClickImageViews(
                    ivList
                ).setSrcImageViewScaleType(
                    ImageView.ScaleType.FIT_CENTER,
                    false
                ).setClickPosition(showingViewsIndex)
                    .setOpenPageAnimTimeMs(120L).setImageFragmentCreate(ImageFragmentFactory())
                    .setVideoFragmentCreate(VideoFragmentFactory())
                    .setOpenImageActivityCls(PhotoPreviewWithoutIndicatorActivity::class.java)
                    .setImageShapeParams(
                        ImageShapeType.RECTANGLE,
                        RectangleConnerRadius(40f)
                    )
                    .show()
            }

        })

        //防止刷新动画出现闪屏
        binding.rvList.apply {
            // The list gets a linear layout and a 15dp spacing decoration. Change animations are
            // turned off so partial rebinds do not flash.
            layoutManager = LinearLayoutManager(mActivity)
            addItemDecoration(
                LinearItemDecoration(
                    ResourceUtils.getDimen(
                        mActivity,
                        CommonR.dimen.dp_15
                    ), true
                )
            )
            adapter = msgAdapterHelper.adapter
            (itemAnimator as SimpleItemAnimator?)?.apply {
                supportsChangeAnimations = false
                changeDuration = 0
            }

            // A finger moving over the list closes the panels. Returning false lets the list still
            // scroll.
            setOnTouchListener { _, event ->
                if (event.action == MotionEvent.ACTION_MOVE) {
                    keyboardHelper.hide()
                }
                false
            }


            this.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)

                    when (newState) {
                        // GIFs play only while the list is at rest and stop as soon as it moves.
                        RecyclerView.SCROLL_STATE_IDLE -> {
                            isDraging = false
                            slideToPlayGif(true)
                        }

                        RecyclerView.SCROLL_STATE_DRAGGING ->  //手指拖动
                        {
                            isDraging = true
                            keyboardHelper.hide()
                            slideToPlayGif(false)

                        }

                        else ->
                        {
                            isDraging = true
                            slideToPlayGif(false)
                        }

                    }
                }

                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)

                    val layoutManager = recyclerView.layoutManager as LinearLayoutManager

                    // 目标消息滑入屏幕后 隐藏跳转提示
                    if (binding.tvSliderToTarget.visibility == View.VISIBLE) {
                        // The target label's tag is an adapter position. Once a view exists at
                        // that position, the target is on screen and the label and lastMsgIndex
                        // are reset.
                        tryIgnore {
                            val positionOnTop = binding.tvSliderToTarget
                                .tag as Int
                            val target =
                                layoutManager.findViewByPosition(positionOnTop) //找到目标的view

                            debugLog(" onScrolled 目标view  $target")
                            if (target != null) {
                                binding.tvSliderToTarget.apply {
                                    visibility = View.GONE
                                    text = ""
                                    tag = 0
                                }
                                lastMsgIndex = -1 //取消焦点
                            }
                        }
                    }


                    // 目标消息滑入屏幕后 隐藏底部提示
                    if (binding.tvSliderBottom.visibility == View.VISIBLE) {
                        tryIgnore {
                            val tagPair = binding.tvSliderBottom
                                .tag as Pair<Int, Int>

                            //为 -4570 检测最后一条消息ID 作为滑动到底部判断
                            if (tagPair.first == -4570) {
                                // For the -4570 case the last visible row's id is checked against
                                // the tag's second value, the newest message. The label stays
                                // until that row is visible.
                                val pp = layoutManager.findLastVisibleItemPosition()
                                debugLog("最后一个view 的pos = $pp")

                                val lastItem = msgAdapter.getItem(pp)
                                if (lastItem?.messageID == tagPair.second) {
                                    binding.tvSliderBottom.apply {
                                        visibility = View.GONE
                                        text = ""
                                        tag =
                                            Pair(0, 0)
                                    }
                                    sliderToBottomCount = 0
                                }
                            } else {
                                // Otherwise the tag's first value is the position of the newest
                                // message, and any view at it hides the label and resets the
                                // counter.
                                val target =
                                    layoutManager.findViewByPosition(tagPair.first) //找到目标的view
                                debugLog(" onScrolled 目标view  $target")
                                if (target != null) {
                                    binding.tvSliderBottom.apply {
                                        visibility = View.GONE
                                        text = ""
                                        tag =
                                            Pair(0, 0)
                                    }
                                    sliderToBottomCount = 0
                                }

                            }
                        }

                    }

                }

            })
            // This drops the item animator that was tuned above, so rows change without any
            // animation.
            itemAnimator = null
            setHasFixedSize(true)
            // Keeps 20 off-screen rows bound, so scrolling back over recent messages needs no
            // rebinding.
            setItemViewCacheSize(20)
            setDrawingCacheEnabled(true)
            setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH)
        }
    }

    fun insertToSessionList(mergerChat: MergerChat, content: String = "") {
        // Only an existing session row is updated. A session without a row is left alone.
        val sessionWithGroup = ChatDBManager.get().getSession(mergerChat.sessionID)
        if (sessionWithGroup != null) {
            sessionWithGroup.userID = JsonUtil.toUserId(mergerChat.userID)
            // A non-empty content string overrides the message's own preview text. For example,
            // the media builders pass "[图片]".
            sessionWithGroup.content =
                if (content != null && content.isNotEmpty()) content else mergerChat.typeContent
            sessionWithGroup.time = mergerChat.time
            sessionWithGroup.type = mergerChat.type

            // The name, avatar and flags are taken from the open chat only when the message
            // belongs to it. The registry entry is always keyed by extraSessionID.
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
            FragmentRegistry.registry.put(extraSessionID, sessionWithGroup)
        }
    }


    private fun loadLastMsg() {
        try {
            // Compares the database's last row with the list's last row and reloads the newest
            // page when the ids differ.
            val mergerChat =
                ChatDBManager.get().getLastMergerChat(extraSessionID, extraIsSingle)
            val oldLastMsg =
                msgAdapter.getItem(msgAdapter.itemCount - 1)
            // Chats opened from matching end with tip rows of id -1, which never match the
            // database. They are excluded so the tips are not wiped.
            if (mergerChat?.messageID != oldLastMsg?.messageID && !extraIsFromMatching) {
                // 列表与数据库最后一条不一致时重新加载
                msgAdapter.submitList(null)
                loadLocalChats(System.currentTimeMillis())
            }
        } catch (ignore: Exception) {
            DebugLog.debug("tryIgnore " + ignore.message)
        }

        binding.rvList.invalidate()
    }


    private fun loadLocalChats(timeAlpha: Long) {
        // The flag is set and cleared around the whole method. The older-page insert below runs
        // later in a coroutine, after the flag has already been cleared.
        isLoadingTop = true
        val last = ChatDBManager.get().getLastMergerChat(extraSessionID, extraIsSingle)
        // The newest stored row is marked as having played its GIF. When msg_count was 0, the row
        // object itself is also updated and saved.
        if (last != null) {
            // 将最后一条消息标记为已播放
            ChatDBManager.get()
                .updateMergerChatIsGifPlayed(extraSessionID, last.messageID, 1, extraIsSingle)
            if (msgCount == 0) {
                if (last.isGifPlayed == 0) {
                    last.isGifPlayed = 1
                    DebugLog.debug("判断最后一条 时插入 " + last.messageID)
                    ChatDBManager.get().insertMergerChat(last, extraIsSingle)
                }
            }
        }
        // Up to 20 rows older than timeAlpha. Callers pass "now plus one second" for the newest
        // page and the first row's time minus 1 for the next older page.
        val mergerChats =
            ChatDBManager.get()
                .getMergerChatHistory(extraSessionID, timeAlpha, extraIsSingle, 20)

        val isEnd = mergerChats.isEmpty()
        // Example: 45 stored rows load as 20, then 20, then 5. The next request is empty and sets
        // NotLoading(true), which marks the end.
        if (!isEnd) {
            // The query's order is reversed so the list runs from oldest to newest.
            Collections.reverse(mergerChats)
            if (msgAdapter.itemCount == 0) {
                if (extraIsFromMatching) {
                    // 匹配进入时，在历史消息后追加两条提示消息
                    val tipChats: List<MergerChat> =
                        Gson().fromJson(
                            "[{\"sendState\":1,\"audio\":\"\",\"audioTime\":0,\"avatar\":\"\",\"commodity\":\"[]\",\"content\":\"\u5bf9\u65b9\u4e0d\u662f\u4f60\u7684\u597d\u53cb\uff0c\u4f60\u6b63\u5904\u4e8e\u4e34\u65f6\u4f1a\u8bdd\u4e2d\uff0c\u5982\u679c\u8fd9\u662f\u9a9a\u6270\uff0c\u4f60\u53ef\u4ee5 \",\"emoji\":\"\",\"extra\":\"\",\"gift\":\"[]\",\"image\":\"\",\"isAudioRead\":0,\"isFriend\":1,\"isSelf\":1,\"logistics\":\"[]\",\"messageID\":-1,\"name\":\"\",\"note\":\"[]\",\"order\":\"[]\",\"sessionID\":-1,\"time\":0,\"type\":-1,\"unReadCount\":0,\"userID\":0,\"userName\":\"\",\"video\":\"\",\"videoTime\":0,\"video_call\":\"\",\"voice_call\":\"\"},{\"sendState\":1,\"audio\":\"\",\"audioTime\":0,\"avatar\":\"\",\"commodity\":\"[]\",\"content\":\"\u5e73\u53f0\u5185\u4e25\u7981\u4f4e\u4fd7\uff0c\u9632\u6b62\u6b3a\u8bc8\u7b49\u4e0d\u53ef\u63a7\u4e8b\u4ef6\u7684\u53d1\u751f\uff0c\u4fdd\u62a4\u60a8\u7684\u9690\u79c1\u548c\u8d22\u4ea7\u5b89\u5168\uff0c\u7981\u6b62\u6dfb\u52a0\u7b2c\u4e09\u65b9\u8054\u7cfb\u65b9\u5f0f\u3002\u5982\u6709\u53d1\u73b0\uff0c\u8bf7\u7acb\u5373\u5411\u5e73\u53f0\u8fdb\u884c \",\"emoji\":\"\",\"extra\":\"\",\"gift\":\"[]\",\"image\":\"\",\"isAudioRead\":0,\"isFriend\":1,\"isSelf\":1,\"logistics\":\"[]\",\"messageID\":-1,\"name\":\"\",\"note\":\"[]\",\"order\":\"[]\",\"sessionID\":-1,\"time\":0,\"type\":-1,\"unReadCount\":0,\"userID\":0,\"userName\":\"\",\"video\":\"\",\"videoTime\":0,\"video_call\":\"\",\"voice_call\":\"\"}]",
                            object : TypeToken<List<MergerChat>>() {}.type
                        )
                    // The two fixed tip rows parsed above go after the history, so they are the
                    // last rows shown.
                    val chats = ArrayList<MergerChat>(mergerChats)
                    chats.addAll(tipChats)
                    msgAdapter.submitList(chats)
                } else {
                    msgAdapter.submitList(mergerChats)
                }
                val adapter = binding.rvList.getAdapter()
                if (adapter != null) {
                    val itemCount = adapter.itemCount
                    val linearLayoutManager =
                        binding.rvList.getLayoutManager() as LinearLayoutManager
                    // The first page jumps to its last row with a 100 px offset. 150 ms later, if
                    // no panel is open, the keyboard helper aligns it again.
                    linearLayoutManager.scrollToPositionWithOffset((itemCount - 1), 100)
                }

                lifecycleScope.launch {
                    delay(150)

                    if (binding.chatInputPanel.lastPanelType === PanelType.NONE) {
                        keyboardHelper.scrollToPosition(msgAdapter.itemCount - 1, PanelType.NONE, 20f)
                    }
                }
            } else {
                // Older pages are prepended after 50 ms, keeping the rows already on screen.
                lifecycleScope.launch {
                    delay(50)
                    msgAdapter.addAll(0, mergerChats)
                }
            }
            msgAdapterHelper.leadingLoadState = LoadState.NotLoading(false)
        } else {
            msgAdapterHelper.leadingLoadState = LoadState.NotLoading(true)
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
            // A group the user left cannot quote or re-edit, so the tap does nothing.
            return
        }

        val mergerChat = adapterRef.getItem(itemPosition) as MergerChat?
        if (mergerChat != null) {
            // The row's own quote, if any, is restored as the pending quote. Unparsable JSON is
            // logged and skipped.
            val originalChat = mergerChat.chatExtraInfo?.originalChat
            try {
                val originChat =
                    Gson().fromJson(originalChat, MergerChat::class.java)
                if (originChat != null) {
                    binding.chatInputPanel.setQuote(
                        true,
                        originChat.name,
                        originChat.quoteContent
                    )
                    quoteSingleChat = originChat
                }
            } catch (ignore: Exception) {
                DebugLog.debug("tryIgnore " + ignore.message)
            }

            // The recall text is put back into the input for re-editing, and the list is then kept
            // in view.
            binding.chatInputPanel.setText(mergerChat.rollBackContent)
            doMsgAnimator()
        }
    }


    /** Joins the voice room a chat's invitation names (one room at a time). */
    private fun joinChatRoom(chatRoom: ChatRoom) {
        val manager = ChatRoomManager.get()
        // Only one voice room can be open at a time. A second join is refused with a toast before
        // any session check.
        if (manager.isInRoom) {
            ToastUtils.showAppToast("已在聊天派对中，不可重复加入。")
            return
        }
        SessionUtil.ensureValidSession(lifecycleScope, ChatRoomLauncher(chatRoom, this))
    }

    /** Calls again from a call record (type 13 voice, 14 video). */
    private fun restartCall(mergerChat: MergerChat) {
        // CallStarter receives this activity and the record and is invoked at once.
        CallStarter(this, mergerChat).invoke()
    }

    /** Sends a failed message again: media through the uploader, the rest as a text send. */
    private fun resendMessage(item: MergerChat, position: Int) {
        item.sendState = 0
        // The row is set back to sending (0) on screen and in the database before the request. A
        // second failure can then mark it failed again.
        if (position >= 0) msgAdapter.notifyItemChanged(position, "notice-status")
        ChatDBManager.get().updateMergerChatSendState(item.sessionID, item.messageID, 0, extraIsSingle)
        // Images, videos, voice and GIF stickers go back through the uploader. Everything else is
        // sent again as a plain message.
        if (item.isTypeImage() || item.isTypeVideo() || item.isTypeAudio() || item.type == 12) {
            uploadMediaFile(listOf(item))
        } else {
            requestSendChatMsg(item)
        }
    }


    private fun showReadUsers(
        adapterRef: BaseQuickAdapter<*, *>,
        itemView: View,
        itemPosition: Int
    ) {
        // 仅群聊显示已读用户
        if (extraIsSingle) {
            // Read receipts listing users exist only for groups. In one-to-one chats the tap does
            // nothing.
            return
        }
        val mergerChat = msgAdapter.getItem(itemPosition)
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
        // The keyboard helper is reset before the dialog. Offline, only a toast appears.
        keyboardHelper.reset()
        val mergerChat = msgAdapter.getItem(itemPosition)
        if (mergerChat != null) {
            if (!NetworkUtil.isConnected(this)) {
                ToastUtils.showAppToast("请检查网络")
            } else {
                // The prompt says voice for type 13 and video otherwise, and confirming starts
                // restartCall.
                showRemindDialog(
                    "通话",
                    "是否重新发起" + (if (mergerChat.type == 13) "语音" else "视频") + "通话",
                    onDefine = { restartCall(mergerChat) }
                )
            }
        }
    }


    private fun openNoteDetail(
        adapterRef: BaseQuickAdapter<*, *>,
        itemView: View,
        itemPosition: Int
    ) {
        val mergerChat = msgAdapter.getItem(itemPosition)
        if (mergerChat != null) {
            val chatExtraInfo = mergerChat.chatExtraInfo
            if (chatExtraInfo != null) {
                val noteExtra = chatExtraInfo.noteExtra
                if (noteExtra != null) {
                    // Navigation depends on the square module's router instance. Without it the
                    // tap does nothing. The last flag is true when the note has a video.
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
        // Every touch on the list closes the text-selection popups first.
        clearPop()

        // 键盘弹起时，点列表（非控件）即隐藏所有键盘
        if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
            if (binding.chatInputPanel.isPanelShowing()) {
                lifecycleScope.launch {
                    delay(150)
                }
            } else {
                // With no panel open, lifting the finger resets the keyboard helper. Returning
                // false leaves the event to the list.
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
        val item = msgAdapter.getItem(itemPosition)
        if (item != null) {
            // 更新 礼物消息 已被感谢
            val itemGift: FlowerItem? = JsonUtil.fromJson(item.gift, FlowerItem::class.java)
            // The gift is marked thanked, saved in the row and rebound with the "notify-gift"
            // payload before the thank-you text is sent.
            if (itemGift != null) {
                itemGift.isThanked = true
            }
            item.gift = JsonUtil.toJson(itemGift)
            ChatDBManager.get().insertMergerChat(item, extraIsSingle)
            msgAdapter.notifyItemChanged(itemPosition, "notify-gift")

            // 发送 感谢信息
            val text = "谢谢你的礼物哟"
            // The thanks text goes out through the normal text path and follows the same blank
            // check, non-friend delay and quote handling.
            createSingleChatTxtAndSave(
                false, extraSessionID,
                text
            )
        }
    }


    fun loadOnlineStatus() {
        // isInput goes with the request, so the server learns whether the user is typing.
        // OnlineStatusTimer is created when a text or emoji panel opens.
        viewModel.getUserOnlineStatus(extraSessionID.toString(), isInput, {
            binding.progressBar.visibility = View.GONE
            // The reply also supplies friendUID, which the report dialog, header avatar and
            // add-friend page depend on.
            this@ChatActivity.friendUID = it.userID
            val color = if (it.isOnline) com.jalriza.common.R.color.green else com.jalriza.common.R.color.text
            val c = ResourceUtils.getColor(this, color)
            binding.tvOnline.text = if (it.isOnline) "在线" else "离线"
            binding.tvOnline.setTextColor(c)
            binding.tvFriendOnline.text = if (it.isOnline) "在线" else "离线"
            binding.tvFriendOnline.setTextColor(c)
        }, {
            // On failure only the small status label shows offline. The friend label keeps its
            // last text.
            binding.progressBar.visibility = View.GONE
            val c = ResourceUtils.getColor(this, com.jalriza.common.R.color.text)
            binding.tvOnline.text = "离线"
            binding.tvOnline.setTextColor(c)

        })

    }


    private fun requestDelete(msgId: Long, time: Long) {
        // The server delete must succeed before the local delete. A failed request leaves the
        // message on screen.
        viewModel.deleteMsg(extraIsSingle,
            msgId,
            {
                deleteLocalData(time)
            })

    }


    fun requestRollback(messageID: Long) {
        // After a successful recall the stored row turns into type 8 and replaces the list row
        // with the same id.
        viewModel.rollBack(extraIsSingle, messageID) {
            val merChat: MergerChat? = ChatDBManager.get()
                .getMergerChatByMsgId(extraSessionID, messageID.toInt(), extraIsSingle)
            if (merChat != null) {
                merChat.type = 8
                ChatDBManager.get().insertMergerChat(merChat, extraIsSingle)
                for (chat in msgAdapter.items) {
                    if (chat.messageID == messageID.toInt()) {
                        val index: Int = msgAdapter.items.indexOf(chat)
                        msgAdapter.set(index, merChat)
                        break
                    }
                }
            }
        }
    }


    private fun requestRead(sessionID: Long, messageIDs: List<Int>) {
        val params = mutableMapOf<String, String>()
        params["isSingle"] = extraIsSingle.booleanToInt().toString()
        params["sessionID"] = sessionID.toString()
        // "identifying" is always sent, and always empty.
        params["identifying"] = ""
        // 消息ID过多时不携带该参数
        if (messageIDs.size < 200) {
            // Example: 250 ids exceed the 200 cap, so no messageID parameter is sent. The local
            // update after success still marks all 250.
            params["messageID"] = messageIDs.joinToString(",")
        }
        // Only after the server accepts does the code mark the rows read, clear the session count
        // and tell MsgHelp, so a failed report leaves the local counts unchanged.
        viewModel.setMsgRead(params) {
            ChatDBManager.get().updateUnReadChats(extraSessionID, messageIDs, extraIsSingle)
            ChatDBManager.get().updateSessionCount(extraSessionID, 0)
            MsgHelp.setSessionCount(extraSessionID)
        }
    }


    /**
     * 发送消息
     *
     * @param merChat         消息体,但是为整合到待发送消息的形式
     * @param shoppingID      是否为购物卡片
     */
    internal fun requestSendChatMsg(
        merChat: MergerChat,
        shoppingID: Any? = 0,
        isSingle: Boolean = extraIsSingle
    ) {
        // Any send marks the session changed. The tag list is how setResultToSend and
        // setResultSendFailure find the local row again.
        hasNewMsg = true
        // sessionID、messageID、isSingle，用于回调时定位消息
        val extraTag = listOf(merChat.sessionID.toString(), merChat.messageID.toString(), isSingle.toString())
        // Mentions travel as a comma-separated id string. The shopping id defaults to 0 when null.
        msgViewModel.requestSendChatMsg(
            mergerChat = merChat,
            isSinglePerson = isSingle,
            remindUserIds = remindUserIds.joinToString(separator = ","),
            shoppingID = shoppingID ?: 0,
            onResult = {
                // 保证 引用消息、提醒消息处理完毕后归零
                remindUserIds.clear()
                quoteSingleChat = null
                // 如果有转发是来，需要把转发删除掉, 并销毁对象
                if (forwardDialog != null && forwardDialog?.dialog?.isShowing == true) {
                    // A forward that succeeds closes the forward dialog and drops the reference,
                    // so the next forward creates a new one.
                    forwardDialog?.dismiss()
                    forwardDialog = null
                }
                setResultToSend(it, extraTag)
            },
            onError = {
                ToastUtils.showAppToast(it)
                // 保证 引用消息、提醒消息处理完毕后归零
                quoteSingleChat = null
                setResultSendFailure(extraTag)
            }
        )

    }


    private fun requestUserAddGifEmoji(merChat: MergerChat) {
        // 同步 本地表情包
        viewModel.addGifEmoji(
            mutableMapOf("image" to merChat.emoji, "extra" to merChat.extraJson.toString()),
            onResult = {
                ToastUtils.showAppToast("添加成功")
                // 避免错误导致崩溃
                tryIgnore {
                    // The new sticker goes first. Its key is the id returned by the server,
                    // followed by the existing stickers in their saved order.
                    val tmp = InfoManager.myGifs
                    val newEmoji = LinkedHashMap<String, String>()
                    newEmoji[it.toString()] = merChat.emoji
                    newEmoji.putAll(tmp)
                    DebugLog.debug("添加后的gif  ${newEmoji.toJson()}")
                    // The saved list is replaced and the GIF tab reloaded. Any error is swallowed
                    // by tryIgnore.
                    InfoManager.myGifs = newEmoji
                    binding.expressionPanel.refreshGifFragment()
                }
            }
        )
    }


    private fun setCanEdit(field: Boolean) {
        // Posted to the UI thread so callers on other threads, such as the group handler paths,
        // can use it.
        runOnUiThread {
            binding.chatInputPanel.setCanEdit(field)
        }
    }


    private fun setFinishResult() {
        keyboardHelper.hideKeyboard()
        // Rows still uploading are marked failed before leaving, so they show a retry next time
        // instead of spinning forever.
        ChatDBManager.get().updateUploadingToFailed(extraSessionID)
        var session: ChatSession? = null
        // Without hasNewMsg the session row is not touched and the caller receives a null
        // NEW_INFO.
        if (hasNewMsg) {
            session = ChatDBManager.get().getSession(extraSessionID)
            // A missing session row is created from scratch, so a chat that never had a session
            // row gets one on exit.
            if (session == null) {
                session = ChatSession()
            }
            var newMergerChat: MergerChat? = null
            if (msgAdapter.getItemCount() > 0) {
                newMergerChat = msgAdapter.getItem(msgAdapter.getItemCount() - 1)
            }

            if (newMergerChat == null) session.content = ""
            if (newMergerChat != null) {
                session.userID = JsonUtil.toUserId(newMergerChat.userID)
                session.userName = newMergerChat.userName
                session.count = 0
                session.sessionID = extraSessionID
                session.content = newMergerChat.typeContent
                session.time = newMergerChat.time
                session.name = extraUserName
                session.avatar = extraAvatar
                session.isAt = 0
                session.isSingle = if (extraIsSingle) 1 else 0
                session.isNotice = extraIsNotice
                session.isTop = extraIsTop
                session.type = newMergerChat.type
                session.isFriend = extraIsFriend
                session.isService = extraIsService
            }
            ChatDBManager.get().insertSession(session)
            FragmentRegistry.registry.put(extraSessionID, session)
        }
        // Result code 6 carries the session, so the caller can update its list without reloading.
        setResult(6, Intent().putExtra("NEW_INFO", session))
        finish()
    }


    private fun setRefresh() {
        // Loads rows older than the first row. This expects a non-empty list, which the leading
        // loader provides.
        loadLocalChats(msgAdapter.items.get(0).time - 1)
    }


    /**
     * 消息发送失败的通知
     */
    fun setResultSendFailure(tag: Any?) {
        try {
            // The tag must be a list whose first value is the session id and whose second is the
            // local message id. Anything else throws and is logged.
            @Suppress("UNCHECKED_CAST") val arrayList = ArrayList(tag as List<String>)
            for (chat in msgAdapter.items) {
                if (chat.messageID.toString() == arrayList[1] && chat.sessionID == arrayList[0].toLong()) {
                    var isFriend = ""
                    try {
                        // The third value picks the one-to-one or group table. Without it, the
                        // open chat's type is used.
                        isFriend = tag[2]
                    } catch (e: Exception) {
                    }

                    chat.sendState = 2
                    msgAdapter.notifyItemChanged(
                        msgAdapter.items.indexOf(chat),
                        "notice-status"
                    )
                    // The stored state becomes failed (2). Only the first matching row is changed.
                    ChatDBManager.get().updateMergerChatSendState(
                        extraSessionID,
                        arrayList[1].toInt(),
                        2,
                        if (isFriend.isNotEmpty()) (isFriend == "true") else extraIsSingle
                    )
                    return
                }
            }
        } catch (e: Exception) {
            DebugLog.debug("tryIgnore " + e.message)
        }
    }


    /**
     * 消息发送成功去回调编辑
     *
     * tag 三个值 sessionID、messageID、isSingle -- 极其重要
     */
    fun setResultToSend(newEntity: MergerChat, tag: List<String>) {
        runOnUiThread {
            // Fewer than two values cannot identify a row, so the reply is ignored.
            if (tag.size < 2) {
                DebugLog.debug("设置tag有误")
                return@runOnUiThread
            }
            // A reply for another session comes from a forward. Only the stored row is completed,
            // and only when the tag names its table.
            if (tag[0].toLong() != extraSessionID) {
                var isFriend = ""
                try {
                    isFriend = tag[2]
                } catch (e: Exception) {
                }
                // 进入此分支，说明是转发了，只是消息的完善
                DebugLog.debug("转发的 标识$isFriend")
                if (isFriend.isNotEmpty()) {
                    tryIgnore {
                        // 避免错误导致崩溃
                        ChatDBManager.get().updateMergerChat(
                            tag[1].toInt(),
                            newEntity.messageID,
                            newEntity.time,
                            newEntity.image,
                            newEntity.video,
                            newEntity.audio,
                            newEntity.unReadCount,
                            1,
                            isFriend == "true"
                        )
                    }
                }
                return@runOnUiThread
            }
            var isFriend = -1

            try {
                // The third value is normally "true" or "false". That fails toInt, so isFriend
                // usually stays -1 and the second lookup below is skipped.
                isFriend = tag[2].toInt()
            } catch (e: Exception) {
            }

            var localMsg =
                ChatDBManager.get().getSingleChatByMsgLocalID(tag[1].toInt(), extraIsSingle)
            if (localMsg == null && isFriend > 0) {
                localMsg = ChatDBManager.get().getSingleChatByMsgLocalID(isFriend, extraIsSingle)
            }
            // A reply with an id of 0 or below means the server did not accept the message. The
            // stored row becomes failed and takes the server's friend flag and time.
            if (newEntity.messageID <= 0 && localMsg != null) {
                localMsg.sendState = 2
                localMsg.isFriend = newEntity.isFriend
                localMsg.time = newEntity.time
                ChatDBManager.get().insertMergerChat(localMsg, extraIsSingle)

                val session = ChatDBManager.get().getSession(tag[0].toLong())
                if (session != null && session.isFriend == 1) {
                    session.isFriend = newEntity.isFriend
                    ChatDBManager.get().insertSession(session)
                    hasNewMsg = true
                }
                // 仍在当前会话时才刷新界面
                if (extraSessionID == tag[0].toLong()) {
                    extraIsFriend = newEntity.isFriend
                    setSingleUI()
                    // A zero friend flag limits the input to level 2, the same level initData sets
                    // for non-friends.
                    if (newEntity.isFriend == 0) {
                        binding.chatInputPanel.setRestrictionLevel(2)
                    }
                    for (i in msgAdapter.items.size - 1 downTo 0) {
                        val item = msgAdapter.getItem(i)
                        if (item != null && item.messageID.toString() == tag[1] && item.sessionID == tag[0].toLong()) {
                            item.isFriend = newEntity.isFriend
                            item.sendState = 2
                            msgAdapter.notifyItemChanged(i, "notice-status")
                            // The failed row gets a type 7 tip row built from a JSON copy with the
                            // server's text. Its id is one lower, so both rows keep distinct keys.
                            val newLocalMsg =
                                fromJson(item.toJson(), MergerChat::class.java)
                            newLocalMsg?.let {
                                it.sendState = 1
                                it.type = 7
                                it.content = newEntity.content
                                // 时间加一，保证提示排在原消息之后
                                it.time = newEntity.time + 1
                                it.showTime = 0
                                it.messageID = item.messageID - 1
                                it.image = ""
                                it.audio = ""
                                it.video = ""
                                it.extraJson = newEntity.extraJson
                            }
                            newLocalMsg?.let {
                                msgAdapter.add(it)
                                ChatDBManager.get().insertMergerChat(newLocalMsg, extraIsSingle)
                                binding.rvList.postDelayed({ doMsgAnimator() }, 100)
                            }
                            break
                        }
                    }
                }
                return@runOnUiThread
            } else if (localMsg == null) {
                // The local row was never stored, so the server's copy is stored as sent instead.
                DebugLog.debug("发送消息的时候插入失败，现重新插入")
                newEntity.sendState = 1
                ChatDBManager.get().insertMergerChat(newEntity, extraIsSingle)
            } else {
                // The local row, found by its local id, takes the server id, time, media paths and
                // unread count, and is marked sent.
                tryIgnore {
                    ChatDBManager.get().updateMergerChat(
                        tag[1].toInt(),
                        newEntity.messageID,
                        newEntity.time,
                        newEntity.image,
                        newEntity.video,
                        newEntity.audio,
                        newEntity.unReadCount,
                        1,
                        extraIsSingle
                    )
                }
            }
            // The list row changes the same way. Later pushes carrying the server id then match it
            // in handleReceiveMsg's deduplication.
            for (chat in msgAdapter.items) {
                if (chat.messageID.toString() == tag[1] && chat.sessionID == tag[0].toLong()) {
                    val position = msgAdapter.items.indexOf(chat)
                    chat.messageID = newEntity.messageID
                    chat.time = newEntity.time
                    chat.image = newEntity.image
                    chat.video = newEntity.video
                    chat.audio = newEntity.audio
                    chat.unReadCount = newEntity.unReadCount
                    chat.sendState = 1
                    msgAdapter.notifyItemChanged(position, "notice-status")
                    break
                }
            }

            // A reply quoting an order card refreshes every row showing that order, the same as
            // stage 5 of handleReceiveMsg.
            val originalChat = newEntity.chatExtraInfo?.originalChat
            if (!originalChat.isNullOrEmpty()) {
                val originChat =
                    fromJson(originalChat, MergerChat::class.java)
                // 订单类型消息
                if (originChat != null && originChat.type == 6) {
                    val temp = fromJson(originChat.order, OrderDesc::class.java)
                    temp?.let {
                        updateOrderRemainTime(
                            originChat.messageID,
                            it.state,
                            it.status ?: "",
                            it.deadlineMillis
                        )
                    }
                }
            }
        }
    }


    private fun setSingleUI() {
        // The bar setup runs on every call, including after friendship changes.
        ImmersionBar.with(this)
            .statusBarColor(CommonR.color.transparent)
            .statusBarDarkFont(true)
            .navigationBarColor(CommonR.color.color_bkg_input)
            .navigationBarDarkIcon(true)
            .init()
        // One-to-one non-service chats use the avatar header. For non-friends it shows both
        // avatars and the online status; for friends it shows the friend online label.
        if (extraIsSingle && extraIsService == 0) {
            binding.ivMore.setImageResource(R.drawable.ic_menu_more_ver)
            binding.clRoot.setBackgroundResource(BusinessR.drawable.shape_gradient_bg)
            binding.titleBar.titleView.visibility = View.GONE
            binding.clUserInfo.visibility = if (extraIsFriend == 0) View.VISIBLE else View.GONE
            binding.clOnline.visibility = if (extraIsFriend == 0) View.VISIBLE else View.GONE
            binding.tvFriendOnline.visibility = if (extraIsFriend == 1) View.VISIBLE else View.GONE
            binding.tvTitle.visibility = View.VISIBLE
            binding.tvTitle.text = extraUserName

            ImageLoader.loadImageCropped(this, AppManager.userAvatar, binding.ivMine)
            ImageLoader.loadImageCropped(this, extraAvatar, binding.ivOther)

            binding.ivMine.setOnClickListener {
                keyboardHelper.hideKeyboard()
                val bundle = Bundle()
                bundle.putLong("Long", AppManager.userId)
                bundle.putBoolean("Boolean", false)
                bundle.putBoolean("type", true)

                val intent = Intent(this, FriendHomePageActivity::class.java)
                intent.putExtras(bundle)
                singleLauncher(intent)
            }
            binding.ivOther.setOnClickListener {
                keyboardHelper.hideKeyboard()
                // Tapping the peer's avatar does nothing until the online status has supplied
                // friendUID. The stored friend row decides the friend flag passed on.
                if (friendUID > 0) {
                    val friendHomePage = ChatDBManager.get().getFriendByUid(friendUID)
                    val bundle = Bundle()
                    bundle.putLong("Long", friendHomePage?.friendUid ?: friendUID)
                    bundle.putBoolean("Boolean", friendHomePage != null && friendHomePage.isFriend == 1)
                    bundle.putBoolean("type", true)

                    val intent = Intent(this, FriendHomePageActivity::class.java)
                    intent.putExtras(bundle)
                    singleLauncher(intent)
                }
            }
        } else {
            binding.tvTitle.gravity = Gravity.CENTER
            binding.ivMore.setImageResource(BusinessR.drawable.ic_menu_more)
        }
    }


    @SuppressLint("MissingPermission")
    private fun shock() {
        try {
            // isShock is set before vibrating and cleared by a handler after VIBRATE ms. The
            // Handler binds to the calling thread's looper, which is the UI thread here.
            isShock = true
            val vibratorService = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                AppContextHolder.appContext.getSystemService(Context.VIBRATOR_MANAGER_SERVICE) as VibratorManager
            } else {
                AppContextHolder.appContext.getSystemService(VIBRATOR_SERVICE) as Vibrator
            }
            val handler = Handler()
            handler.postDelayed({ isShock = false }, VIBRATE)
            // The pattern waits DELAY (0) ms and then vibrates 500 ms. START -1 plays it once.
            // Android 12 and later go through the default vibrator of VibratorManager.
            val pattern = longArrayOf(DELAY, VIBRATE, 0L)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                val mVibratorManager =  vibratorService as VibratorManager
                val mVibratorEff =  mVibratorManager.getDefaultVibrator()
                mVibratorEff.vibrate(VibrationEffect.createWaveform(pattern, START))
            } else {
                val mVibratorEff =  vibratorService as Vibrator
                mVibratorEff.vibrate(VibrationEffect.createWaveform(pattern, START))
            }
        } catch (ignored: Exception) {
            DebugLog.debug("tryIgnore " + ignored.message)
        }
    }


    private fun showCallChoose() {
        // The photo picker dialog is reused with its two labels replaced. The camera button starts
        // a video call and the gallery button a voice call.
        val listener = object : PhotoDialog.OnListener {
            override fun onCamera() {
                getCallSignature(true)
            }
            override fun onGallery() {
                getCallSignature(false)
            }
        }
        val bundle = Bundle()
        bundle.putString("String", "视频通话")
        bundle.putString("Other", "语音通话")
        PhotoDialog.show(supportFragmentManager, listener, bundle)
    }


    private fun showForwardDialog(singleChat: MergerChat, text: String) {
        keyboardHelper.hideKeyboard()
        // The dialog is kept in forwardDialog so a successful send in requestSendChatMsg can close
        // it.
        forwardDialog = ForwardDialog.show(supportFragmentManager, singleChat, text, ForwardListener(singleChat, this))
    }


    private fun showImageChooseDialog() {
        showMediaPickDialog(binding.root, 3) {
            val sendMsgList = mutableListOf<MergerChat>()
            it.forEach { mediaBean ->
                // 1：图片  3：视频
                when (StringUtils.getFileType(mediaBean.path)) {
                    // Type 1 from the file-type helper is an image. It is decoded with rotation
                    // and compressed, and the result is cached in the image cache dir under the
                    // same file name.
                    1 -> {
                        var mOldPath: String = File(mediaBean.path).absolutePath
                        if (File(mOldPath).exists()) {
                            try {
                                val originBitmap = MediaFileHelper.loadBitmapWithRotation(mOldPath)
                                if (originBitmap == null) {
                                    mOldPath = File(mOldPath).absolutePath
                                } else {
                                    val bitmapCompressed =
                                        BitmapCompressor.compressBitmap(originBitmap, ConfigManager.getPhotoMaxSize())
                                    if (bitmapCompressed == null) {
                                        mOldPath = File(mOldPath).absolutePath
                                    } else {
                                        val filePath = MediaFileHelper.getImageCacheDir() + "/" + File(mOldPath).name
                                        val imageCacheFile = File(filePath)
                                        // An existing cache file with that name is reused as is.
                                        // If decoding, compression or saving fails, the original
                                        // path is sent.
                                        if (imageCacheFile.exists()) {
                                            mOldPath = imageCacheFile.absolutePath
                                        } else if (MediaFileHelper.saveBitmapToJpeg(bitmapCompressed, File(filePath))) {
                                            try {
                                                DebugLog.debug("保存一份图片到data 成功 :$filePath")
                                            } catch (ignored: Exception) {
                                                DebugLog.debug("tryIgnore " + ignored.message)
                                            }
                                            mOldPath = filePath
                                        }
                                    }
                                }
                            } catch (ignored: Exception) {
                                DebugLog.debug("tryIgnore " + ignored.message)
                            }
                        }
                        // Images over the size limit are left out, but the rest of the selection
                        // is still sent.
                        if (!checkFileIsLarge(File(mOldPath))) {
                            sendMsgList.add(createSingleChatImgAndSave(false, extraSessionID, mOldPath))
                        }
                    }
                    3 -> {
                        // Type 3 is a video. Its duration is divided by 1000 before it is stored.
                        sendMsgList.add(createSingleChatVideoAndSave(false, extraSessionID, File(mediaBean.path).absolutePath, (mediaBean.duration) / 1000))
                    }
                    else -> {}
                }
            }
            // The whole selection uploads in one call. An empty list still reaches
            // uploadMediaFile.
            uploadMediaFile(sendMsgList)
        }
    }


    private fun showRollBackDialog(item: MergerChat) {
        keyboardHelper.hideKeyboard()
        // RollBackListener receives the row and this activity. The keyboard closes first.
        RollBackDialog.show(supportFragmentManager, listener = RollBackListener(item, this))
    }


    fun singleLauncher(intent: Intent) {
        // Every screen opened through this launcher reports back to onLauncherResult.
        clearPop()
        singleChatLauncher?.launch(intent)
    }


    /**
     * 播放gif
     */
    private fun slideToPlayGif(isPlay: Boolean) {
        if (isPlay) {
            val layoutManager = binding.rvList.layoutManager
            // The loop runs over the item count, but it looks up children by index. Indexes past
            // the attached children give no view and nothing happens for them.
            val childCount = layoutManager?.itemCount ?: 0
            for (i in 0 until childCount) {
                val view = layoutManager?.getChildAt(i)
                val imageView = view?.findViewById<GifImageView>(R.id.iv_gif_emoji)
                if (imageView != null && imageView.drawable is GifDrawable) {
                    val gifDrawable = imageView.drawable as GifDrawable
                    gifDrawable.start()
                }

                // A GIF inside a quoted message is started only when its view is visible.
                val quoteView = view?.findViewById<ChatQuoteView>(R.id.tv_quote)
                val quoteImageView = quoteView?.findViewById<GifImageView>(R.id.iv_gif_emoji)
                if (quoteImageView != null && quoteImageView.visibility == View.VISIBLE) {
                    // 处理可见的引用图片视图
                    if (quoteImageView.drawable is GifDrawable) {
                        val gifDrawable = quoteImageView.drawable as GifDrawable
                        gifDrawable.start()
                    }
                }
            }
        } else {
            // Stopping goes through the adapter's map of GIF views, which also covers views no
            // longer attached.
            val map = msgAdapter.gifViewMap

            // 停止map中 所有 GifDrawable
            map.forEach { _, gifImageView ->
                (gifImageView.drawable as? GifDrawable)?.stop()
            }
        }
    }


    fun toAddFriend() {
        val bundle = Bundle()
        // The add-friend path opens the peer's profile with the friend flag false, so it depends
        // on friendUID being loaded.
        bundle.putLong("Long", friendUID)
        bundle.putBoolean("Boolean", false)
        bundle.putBoolean("type", true)

        val intent = Intent(this, FriendHomePageActivity::class.java)
        intent.putExtras(bundle)
        singleLauncher(intent)
    }


    fun updateOrderRemainTime(targetMsgID: Int, state: Int, status: String?, deadlineMillis: Long) {
        // The order is updated in two places: rows that are the order card, and rows quoting it.
        // Every match is saved and rebound with its own payload.
        msgAdapter.items.forEachIndexed { index, item ->
            if (item.messageID == targetMsgID) {
                val order: OrderDesc? = JsonUtil.fromJson(item.order, OrderDesc::class.java)
                order?.state = state
                order?.status = status
                order?.deadlineMillis = deadlineMillis
                if (order != null) {
                    item.order = JsonUtil.toJson(order)
                }
                ChatDBManager.get().insertMergerChat(item, extraIsSingle)
                msgAdapter.notifyItemChanged(index, "notice-order")
            } else {
                val extraInfo: ChatExtraInfo? = item.chatExtraInfo
                val fromChatJson = extraInfo?.originalChat
                if (extraInfo == null || fromChatJson == null || fromChatJson.isEmpty()) {
                    // Rows without a quoted message, and rows quoting another message, are
                    // skipped. return@forEachIndexed only ends the current row.
                    return@forEachIndexed
                }

                val fromChat: MergerChat? = JsonUtil.fromJson<MergerChat>(fromChatJson, MergerChat::class.java)
                if (fromChat == null || targetMsgID != fromChat.messageID) {
                    return@forEachIndexed
                }

                val fromChatOrder: OrderDesc? = JsonUtil.fromJson(fromChat.order, OrderDesc::class.java)
                fromChatOrder?.state = state
                fromChatOrder?.status = status ?: ""
                fromChatOrder?.deadlineMillis = deadlineMillis
                if (fromChatOrder != null) {
                    fromChat.order = JsonUtil.toJson<OrderDesc>(fromChatOrder)
                }
                // The quoted order is written back inside the quoted message and that message back
                // into extraJson, so the quote shows the new state after a reload.
                extraInfo.originalChat = JsonUtil.toJson<MergerChat>(fromChat)
                item.extraJson = JsonUtil.toJson<ChatExtraInfo>(extraInfo)
                msgAdapter.notifyItemChanged(index, "notice-order-quote")
                ChatDBManager.get().insertMergerChat(item, extraIsSingle)
            }
        }
    }


    internal fun uploadMediaFile(chats: List<MergerChat>) {
        // Offline, every row is marked failed at once through the normal failure path, and nothing
        // is queued.
        if (!NetworkUtil.isNetworkAvailable(this)) {
            chats.forEach {
                setResultSendFailure(listOf(it.sessionID.toString(), it.messageID.toString(), extraIsSingle.toString()))
            }
            return
        }
        // The uploader reports through ChatUpdateBus. initData collects that flow for as long as
        // the screen exists.
        ChatUploader.uploadChats(chats, extraIsSingle)
    }


    override fun initData() {
        // The order matters: init reads the extras, initMsgAdapter builds the load helper, and
        // only then does the first page load.
        init()
        binding.titleBar.setOnTitleBarListener(object : OnTitleBarListener {
            override fun onLeftClick(titleBar: TitleBar) {
                super.onLeftClick(titleBar)
                setFinishResult()
            }
        })
        // The title line shows only in group chats when the dark mode check is false.
        binding.titleBar.setLineVisible(!isDark()&&!extraIsSingle)
        // the menu and the two jump labels take the handlers written for them (the chat's details, the jumps)
        binding.ivMore.setOnClickListener { onMenuClick(this, it) }
        binding.tvSliderToTarget.setOnClickListener { onSliderToTargetClick(this, it) }
        binding.tvSliderBottom.setOnClickListener { onSliderToBottomClick(this, it) }
        initMsgAdapter()
        // Level 2 applies to one-to-one chats with someone who is not a friend. All other chats
        // get Int.MAX_VALUE.
        binding.chatInputPanel.setCanAt(!extraIsSingle).setSingleMode(extraIsSingle).setRestrictionLevel(if (extraIsSingle&&extraIsFriend==0)2 else Int.MAX_VALUE).setPanelListener(object : CInputPanel.PanelListener {
            // The @ button here opens the media picker, and the keyboard is then hidden by a
            // delayed helper.
            override fun onAtClick() {
                showImageChooseDialog()
                lifecycleScope.launch {
                    DelayedKeyboardHide(this@ChatActivity).run()
                }
            }

            override fun requestAt(onAt: (List<Pair<String, Long>>) -> Unit) {
                // The group's members to mention: the names and ids go into the input as @ spans.
                ChatRemindDialog.show(
                    supportFragmentManager,
                    0,
                    extraSessionID,
                    object : ChatRemindDialog.Listener {
                        override fun onResult(list: List<GroupDetailUser>) {
                            onAt(list.map { Pair(it.name, it.userID) })
                        }

                        override fun onCancel() {
                        }
                    })
            }

            // The mentioned ids join remindUserIds, and the text then goes through the normal text
            // path.
            override fun onSend(content: String, userIds: List<Long>) {
                remindUserIds.addAll(userIds)
                createSingleChatTxtAndSave(false,extraSessionID, content)
            }

            override fun onPanelChanged(panelType: PanelType) {
                super.onPanelChanged(panelType)
                // The placeholder reserves the keyboard's space only for the system keyboard.
                binding.bgPlaceholder.visibility =
                    if (panelType == PanelType.INPUT_MOTHOD) View.VISIBLE else View.GONE
                if (panelType == PanelType.INPUT_MOTHOD || panelType == PanelType.EXPRESSION) {
                    // The timer is created once per opening of the text or emoji panel. Switching
                    // between the two keeps it. Any other panel cancels it and clears isInput.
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
                // This callback opens the gift dialog with type 3 and the chat's name, avatar and
                // session id.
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

            override fun onEmotionSent(gifEmoji: KeyValueEntity, extra: String) {
                // After the sticker is added, the list jumps to its last row with a 100 px offset.
                createSingleChatGifAndSave(false, extraSessionID, gifEmoji.value.toString(), extraIsSingle, extra)
                binding.rvList.adapter?.run {
                    val itemCount: Int =
                        this.itemCount - 1
                    val layoutManager = binding.rvList.layoutManager as LinearLayoutManager
                    layoutManager.scrollToPositionWithOffset(itemCount, 100)
                }
            }

            override fun onInputText(text: String) {
                // The expression panel's delete key removes the last character through the input
                // panel.
                binding.chatInputPanel.deleteLastChar(text)
            }
        })


        binding.morePanel.setMoreListener(object : CMorePanel.MoreListener {
            override fun onMoreItemSelected(entity: KeyValueEntity) {
                // The switch runs on the icon id from getAddMenuList.
                when(entity.value){
                    R.mipmap.gallery -> {
                        showImageChooseDialog()
                    }
                    com.jalriza.business.R.mipmap.camera, R.drawable.ic_chat_menu_video -> {
                        singleLauncher(Intent(this@ChatActivity,MyCameraActivity::class.java))
                    }
                    R.drawable.ic_chat_menu_order -> chooseOrders()
                    R.drawable.ic_chat_menu_goods -> ChooseGoodsDialog.launch(supportFragmentManager,
                        Bundle().apply {
                            putLong("userID", extraUserID)
                            putLong("session_id", extraSessionID)
                        },
                        GoodsSendListener(this@ChatActivity)
                    )
                    R.drawable.ic_chat_menu_logistics -> chooseOrders(chooseType = 3)
                    // A call needs a network, no open voice room and no other call shown in a
                    // floating window or in another session.
                    R.mipmap.ic_voice_call -> {
                        if (!NetworkUtil.isConnected(this@ChatActivity)){
                            ToastUtils.showAppToast("请检查网络")
                            return
                        }
                        if (ChatRoomManager.get().isInRoom) {
                            ToastUtils.showAppToast("正在聊天派对中，无法发起通话")
                            return
                        }
                        val mpaasConfig = ChatCallManager.get().mpaasConfig
                        if (!CommunicateManager.isFloatingShow && (mpaasConfig?.sessionId.isNullOrEmpty() || extraSessionID.toString()==mpaasConfig?.sessionId ) ) {
                            // If a call is already running for this chat, the call screen is
                            // reopened and the floating window dismissed, instead of a new call
                            // being offered.
                            if (ChatCallManager.get().isCalling) {
                                val intent = Intent(
                                    this@ChatActivity,
                                    CallActivity::class.java
                                )
                                LocalBroadcastManager.getInstance(this@ChatActivity).sendBroadcast(Intent("action_dismiss_floating"))
                                intent.putExtra(
                                    "Serializable",
                                    ChatCallManager.get().mpaasConfig
                                )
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

        // The menu is built once, from the chat type known after init.
        binding.morePanel.setMoreMenu(getAddMenuList())

        binding.voicePanel.setVoiceListener(object : CVoicePanel.VoiceRecordListener {

            override fun onRecordFinished(file: File, duration: Long) {
                createSingleChatAudioAndSave(
                    extraSessionID, file, duration
                )
            }
        })

        // Keyboard height fallback: for a 2400 px tall screen, 2400 / 5 * 2 = 960 px with integer
        // math.
        keyboardHelper.bind(this).bindRootLayout(binding.clRoot).bindRecyclerView(binding.rvList).bindInputPanel(binding.chatInputPanel)
            .bindExpressionPanel(binding.expressionPanel).bindMorePanel(binding.morePanel).bindVoicePanel(binding.voicePanel)
            .setBodyScroll(true)
            .setKeyboardHeight(if (keyboardHeight == 0) (getDisplayMetrics(this).heightPixels / 5 * 2) else keyboardHeight)
            .setOnKeyboardStateListener(object : KeyboardHelper.Listener {
                // A new height is stored app-wide, so the next chat starts with it.
                override fun onKeyboardHeightChanged(height: Int) {
                    keyboardHeight = height
                    AppManager.setSystemKeyboard(height)
                    LogUtil.debug("键盘高度：$height")
                }

                override fun onKeyboardHidden() {}
            })


        // A positive "msg_time" opens the page ending before that time. Otherwise the page starts
        // one second ahead of now.
        val timestamp = intent.getLongExtra("msg_time", 0L)
        if (extraMsgId == -1) {
            loadLocalChats(if (timestamp <= 0) System.currentTimeMillis() + 1000 else timestamp)
            // Loading the newest page means the tail of the list is the database's tail.
            isOnceBottom = true
            // In service chats, preset text is sent once and the quick-input strip sends its picks
            // as text.
            if (extraIsService==1){
                if (extraSendContent.isNotEmpty())
                    createSingleChatTxtAndSave(
                        false, extraSessionID, extraSendContent
                    )
                binding.chatInputPanel.initQuickInput(lifecycleScope, {
                    keyboardHelper.show()
                }, {
                    createSingleChatTxtAndSave(
                        false, extraSessionID, it
                    )
                })
            }
        } else {
            isHistory = true
             // If the target message is not stored, initData stops here. The service label, the
             // unread listener and the upload collection are then never set up.
             ChatDBManager.get().getMergerChatByMsgId(
                extraSessionID, extraMsgId, extraIsSingle
            )?.run {
                 var isLast = false
                val diff = ChatDBManager.get().getMergerChatMsgDistanceToLast(extraSessionID,extraMsgId,extraIsSingle)
                 // A target one to three rows from the newest is loaded with an end range of 8 and
                 // counts as the last. Other targets use the default range.
                 val list: List<MergerChat> = if (diff in 1..3) {
                     isLast = true
                     ChatDBManager.get().getMergerChatRangeByMsgId(
                         extraSessionID,
                         time,
                         extraIsSingle,
                         endRange = 8
                     )
                 } else
                     ChatDBManager.get().getMergerChatRangeByMsgId(extraSessionID, time, extraIsSingle)
                 val positions: MutableList<Int> = ArrayList()
                 list.forEach { positions.add(it.messageID) }
                 val scrollPosition = positions.indexOf(extraMsgId)
                 msgAdapter.submitList(list)
                val lastChat = ChatDBManager.get().getLastMergerChat(extraSessionID, extraIsSingle)
                val ids = msgAdapter.items.map { it.messageID }
                // isOnceBottom is true only when the window includes the database's newest row.
                isOnceBottom =
                    ids.contains(lastChat?.messageID)
                lifecycleScope.launch {
                    val currentScrollIndex = msgAdapter.itemCount - 1
                    if (!isLast)
                        delay(100)
                    binding.rvList.layoutManager?.scrollToPosition(currentScrollIndex)
                    lastMsgIndex = if (isLast) msgAdapter.itemCount - 1 else scrollPosition
                    // Example: with 30 rows and the target at 10, 29 - 10 = 19 is more than 5, so
                    // row 11 is rebound and the target gets offset 1. A target at 26 leaves 3
                    // rows, so it is rebound itself with offset 0.
                    binding.rvList.adapter?.notifyItemChanged(if (currentScrollIndex - lastMsgIndex > 5) lastMsgIndex + 1 else lastMsgIndex)
                    slideToPlayGif(true)
                    (binding.rvList.layoutManager as? LinearLayoutManager)?.scrollToPositionWithOffset(lastMsgIndex, if (currentScrollIndex - lastMsgIndex > 5) 1 else 0)
                }
             } ?: return
        }

        // Visible GIFs start after 100 ms, once the first layout has happened.
        lifecycleScope.launch {
            delay(100)
            slideToPlayGif(true)
        }
        binding.tvServiceWorkTime.visibility=if (extraIsService==1) View.VISIBLE else View.GONE
        val versionConfig = ConfigManager.versionConfig
        // A missing config leaves the work time empty.
        val time: String = versionConfig?.serviceWorkTime ?: ""
        binding.tvServiceWorkTime.text = time


        // Applies batches of unread messages pushed for this session. It is used only when the
        // list shows the newest rows.
        onUnReadMsgListener = object : MsgHelp.OnUnReadMsgListener {
            override fun onResult(value: String) {
                super.onResult(value)
                runOnUiThread {
                    val unReads: List<MergerChat> = Gson().fromJson(value,
                        object : TypeToken<List<MergerChat>>() {}.type)
                    // An empty batch changes nothing, not even hasNewMsg.
                    if (unReads.isEmpty()) {
                        return@runOnUiThread
                    }
                    hasNewMsg = true
                    val mark = mutableListOf<Int>()
                    // Only the first message's session is checked, so a batch is assumed to belong
                    // to one session.
                    if (unReads.get(0).sessionID == extraSessionID && isOnceBottom) {
                        unReads.forEach {
                            mark.add(it.messageID)
                            val ids = msgAdapter.items.map { it.messageID }
                            if (!ids.contains(it.messageID)) {
                                if (msgAdapter.itemCount == 0) {
                                    LogUtil.debug("ddddddd +++ ---")
                                    msgAdapter.add(it)
                                } else {
                                    // Only messages from others with ids at least as large as the
                                    // first row's are inserted. An id above the last row's is
                                    // appended, otherwise it is placed between its neighbours.
                                    // Example: [10, 20, 30] with 25 becomes [10, 20, 25, 30].
                                    if (!it.isSelf() && it.messageID >= msgAdapter.items.get(0).messageID) {
                                        //在中间插入
                                        if (it.messageID > msgAdapter.items.get(msgAdapter.itemCount - 1).messageID) {
                                            LogUtil.debug("ddddddd +++")
                                            msgAdapter.add(it)
                                        } else {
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
                                // Known ids only update the row in place: type 8 marks it
                                // recalled, otherwise the unread count is copied. No rebind
                                // follows here.
                                val chat = msgAdapter.getItem(index)
                                if (chat != null) {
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
                        val chat = msgAdapter.getItem(msgAdapter.itemCount - 1)
                        if (chat != null) {
                            // A last text row from someone else may play its GIF emoji, decided by
                            // its content.
                            if (chat.type==1&&!chat.isSelf()) {
                                chat.isGifPlayed = EmojiHelp.isNeedPlayGif(chat.content)
                                msgAdapter.notifyItemChanged(msgAdapter.itemCount - 1)
                            }
                        }
                        val ids = msgAdapter.items.map { it.messageID }
                        // The first message of the batch is located, and any old divider rows are
                        // removed before a new one may be added.
                        val scrollPositionMark = ids.indexOf(unReads.get(0).messageID)
                        try {
                            // type -11 marks the "new messages" divider row
                            msgAdapter.items.filter { it.type ==-11  }.forEach {
                                val index = msgAdapter.items.indexOf(it)
                                if (index >= 0) {
                                    msgAdapter.removeAt(index)
                                }
                            }
                        } catch (e: Exception) {
                            LogUtil.debug("tryIgnore " + e.message)
                        }
                        // Every id in the batch is reported read, including ones already in the
                        // list.
                        if (mark.isNotEmpty()){
                            requestRead(extraSessionID,mark)
                        }

                        // After 500 ms the code looks for the first row whose bottom lies below
                        // viewTarget's top.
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
                            // If the first visible row ends above viewTarget, later rows are
                            // checked until one reaches past it.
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



                            // The jump label appears only when the stored target is off screen and
                            // differs from the batch's first row. Example: firstIndex 15 and
                            // lastMsgIndex 9 give 15 - 9 - 1 = 5.
                            if (targetView == null && firstIndex != scrollPositionMark && lastMsgIndex > -1) {
                                val diff = firstIndex-lastMsgIndex-1
                                binding.tvSliderToTarget.apply {
                                    visibility = View.VISIBLE
                                    text ="$diff"+"条新消息"
                                    tag = scrollPositionMark
                                    // A divider row goes in at the batch's first position, and the
                                    // label's tag holds that position for onScrolled.
                                    msgAdapter.add(scrollPositionMark,
                                        MergerChat().apply { type = -11 })
                                }
                            }
                        }, 500)
                    }
                }
            }

        }
        // The listener was assigned just above, so it is not null. onDestroy removes it by the
        // same reference.
        MsgHelp.addOnUnReadMsgListener(onUnReadMsgListener!!)

        // SendStateCollector receives this activity and is handed every item of the flow.
        lifecycleScope.launch {
            // The collection runs in lifecycleScope, so it stops when the activity is destroyed.
            // The uploader's results: [the local row, the server's copy] by the local message id.
            ChatUpdateBus.updateFlow.collect(SendStateCollector(this@ChatActivity))
        }
    }


    override fun initView() {
        val layoutParams = binding.bgPlaceholder.layoutParams
        // The keyboard placeholder starts at the stored system keyboard height.
        layoutParams.height = AppManager.getSystemKeyboard()
        binding.bgPlaceholder.layoutParams = layoutParams
        // Stored new-message dividers from the last visit are removed before any page loads, so
        // they never show up again.
        ChatDBManager.get().deleteMergerChatNewMsgTag(extraIsSingle)

        // The header is laid out and the online status requested once at creation. onNewIntent
        // repeats both.
        setSingleUI()
        loadOnlineStatus()
    }

    override fun onActivityReenter(resultCode: Int, data: Intent) {
        super.onActivityReenter(resultCode, data)
        // The extras are copied into a new Bundle, so later changes to the returned intent do not
        // affect it.
        mReenterState = Bundle(data.extras)
    }


    override fun onCallMsg(value: String?) {
        super<MsgHelp.OnCallMsgListener>.onCallMsg(value)
        value ?: return
        // A push that is null or does not parse is ignored before any work is posted.
        val singleChat = JsonUtil.fromJson(value, MergerChat::class.java) ?: return

        // Each push gets a new BooleanRef starting false, so the fallback reload depends only on
        // this push.
        runOnUiThread { handleSetCallMsg(singleChat, Ref.BooleanRef(), this) }
    }



    override fun onDestroy() {
        // The main page badge counts unread messages of every other session whose id is above 1.
        val sessions = ChatDBManager.get().getAllSession().filter { it.sessionID > 1 && it.sessionID != extraSessionID }
        var total = 0
        sessions.forEach {
            total += it.count
        }
        ARouteManager.getMainPageControl()?.updateMainMsgCount(total)
        // A running timer is cancelled so it cannot fire after the screen is gone.
        if (countDownTimer != null) {
            countDownTimer?.cancel()
            countDownTimer = null
        }
        keyboardHelper.release()
        // All voice playback stops, and the open-session marker goes back to 0.
        VoiceManager.stopAll()
        AppManager.setSessionId(0)
        extraMsgId = -1
        // These removals mirror the additions in init and initData, so no listener keeps a
        // reference to the destroyed activity.
        MsgHelp.removeOnGroupInfoListener(this)
        MsgHelp.removeOnMsgListener(this)
        MsgHelp.removeOnNoteNameChangeListener(this)
        MsgHelp.removeOnCallMsgListener(this)
        MsgHelp.removeOnInputStatusListener(this)
        onUnReadMsgListener?.let { MsgHelp.removeOnUnReadMsgListener(it) }
        EventBus.getDefault().unregister(this)
        // The list is emptied before super.onDestroy.
        msgAdapter.submitList(emptyList())
        super.onDestroy()
    }


    override fun onGroupInfoResult(value: String) {
        super<MsgHelp.OnGroupInfoListener>.onGroupInfoResult(value)
        try {
            // runOnUiThread runs the block immediately when already on the main thread. Only then
            // does this catch cover errors inside handleGroupChange.
            runOnUiThread { handleGroupChange(value, this) }
        } catch (e: Exception) {
            DebugLog.log("tryIgnore " + e.message)
        }
    }


    override fun onInputStatusChange(input: Boolean) {
        super<MsgHelp.OnInputStatusListener>.onInputStatusChange(input)
        // Typing status affects only one-to-one chats. While the peer types, the typing label
        // replaces the title and the friend online label.
        if (extraIsSingle) {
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
        // Back goes through setFinishResult, so the session update and result code 6 reach the
        // caller as with the title bar button.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_DOWN) {
            setFinishResult()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: MessageEvent) {
        // A DELETE_FRIEND event for this session sets extraIsFriend to 0, limits input to level 2
        // and rebuilds the header. A destroyed activity skips it.
        if (event.name == "DELETE_FRIEND" && event.code == extraSessionID.toString()) {
            try {
                if (isDestroyed) {
                    return
                }
                extraIsFriend = 0
                binding.chatInputPanel.setRestrictionLevel(2)
                setSingleUI()
            } catch (e: Exception) {
                DebugLog.log("tryIgnore " + e.message)
            }
        }
    }


    override fun onMyMsg(value: String) {
        super<MsgHelp.OnMsgListener>.onMyMsg(value)
        // handleMyMsg is posted to the UI thread, like every other push handler.
        runOnUiThread { handleMyMsg(value, this) }
    }


    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // A reused instance reads its extras again and records the list height again. The
        // listeners registered in init stay in place.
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
            binding.titleBar.setTitleColor(nickColor)
            binding.tvTitle.setTextColor(nickColor)
            setSingleUI()
            loadOnlineStatus()
            // The adapter gets the new chat's type, name and service flag before its rows are
            // replaced.
            msgAdapter.setSessionInfo(extraIsSingle, extraUserName, extraIsService == 1)
            msgAdapter.submitList(emptyList())
            binding.tvTitle.text = extraUserName
            // This is the same rule as initData: level 2 for one-to-one non-friend chats, and
            // Int.MAX_VALUE otherwise.
            binding.chatInputPanel.setRestrictionLevel(if (!extraIsSingle || extraIsFriend != 0) Int.MAX_VALUE else 2)
            AppManager.setSessionId(extraSessionID)
            val msgTime = intent.getLongExtra("msg_time", 0L)
            if (extraMsgId == -1) {
                loadLocalChats(if (msgTime <= 0L) System.currentTimeMillis() + 1000 else msgTime)
                isOnceBottom = true
                if (extraIsService == 1 && extraSendContent.isNotEmpty()) {
                    createSingleChatTxtAndSave(false, extraSessionID, extraSendContent)
                }
            } else {
                isHistory = true
                // In locate mode a missing target message stops here, after the list has already
                // been emptied.
                val mergerChat = ChatDBManager.get()
                    .getMergerChatByMsgId(extraSessionID, extraMsgId, extraIsSingle) ?: return
                val chats = ChatDBManager.get()
                    .getMergerChatRangeByMsgId(extraSessionID, mergerChat.time, extraIsSingle)
                val index = chats.map { it.messageID }.indexOf(extraMsgId)
                // Near the end of the range the target row itself is scrolled to, otherwise the row above it
                var position = 0
                // Example: with 20 rows and the target at 17, 3 rows remain, so the list scrolls
                // to 17. A target at 5 scrolls to 4.
                if (chats.size - index <= 4) {
                    position = index
                } else if (index - 1 >= 0) {
                    position = index - 1
                }
                msgAdapter.submitList(chats)
                val lastMergerChat = ChatDBManager.get().getLastMergerChat(extraSessionID, extraIsSingle)
                isOnceBottom = msgAdapter.items.map { it.messageID }.contains(lastMergerChat?.messageID)
                lifecycleScope.launch {
                    val layoutManager = binding.rvList.layoutManager as LinearLayoutManager?
                    layoutManager?.scrollToPositionWithOffset(position, 0)
                    // After 350 ms both load directions are allowed again, and 50 ms later the
                    // target row is rebound with the locate payload.
                    delay(350)
                    msgAdapterHelper.leadingLoadState = LoadState.NotLoading(false)
                    msgAdapterHelper.trailingLoadState = LoadState.NotLoading(false)
                    delay(50)
                    // Text rows also get the search keyword, so the adapter can mark it in the
                    // located message.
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
        runOnUiThread { handleNickChange(value, this) }
    }


    override fun onNoteChange(value: Pair<Long, String>) {
        super<MsgHelp.OnNoteNameChangeListener>.onNoteChange(value)
        // Note names apply only to one-to-one chats. Group chats ignore the push.
        if (extraIsSingle.not()) {
            return
        }
        runOnUiThread { handleNoteChange(value, this) }
    }


    override fun onPause() {
        super.onPause()
        // The input panel is paused along with the activity.
        binding.chatInputPanel.onPause()
    }


    @SuppressLint("SetTextI18n")
    override fun onReceiveMsg(value: String?) {
        super<MsgHelp.OnMsgListener>.onReceiveMsg(value)
        // Every incoming message is handled on the UI thread by handleReceiveMsg.
        runOnUiThread { handleReceiveMsg(value, this) }
    }


    override fun onResume() {
        super.onResume()
        // lastMsgID is reset so the first message received after resuming is recorded again.
        lastMsgID = 0
        // replaceMaps holds originals opened in the viewer by message id. Each matching row
        // records the local path and is rebound with "notice-image", and the map is then emptied.
        if (ReplaceImage.replaceMaps.isNotEmpty()) {
            val entrySet = ReplaceImage.replaceMaps.entries
            for ((key, value) in entrySet) {
                for (singleChat in msgAdapter.items) {
                    if (singleChat.messageID == key) {
                        val info = singleChat.chatExtraInfo
                        info?.isHasViewOriginal = true
                        info?.imageLocalPath = value.localPath
                        singleChat.extraJson = JsonUtil.toJson(info)
                        msgAdapter.notifyItemChanged(msgAdapter.items.indexOf(singleChat), "notice-image")
                        break
                    }
                }
            }
            ReplaceImage.replaceMaps.clear()
        }
        if (ReplaceImage.deleteMsgIDs.isNotEmpty()) {
            // Rows listed for deletion are removed from the end backwards, so removing one does
            // not shift the indexes still to be checked.
            for (i in msgAdapter.itemCount - 1 downTo 0) {
                val singleChat = msgAdapter.items[i]
                if (ReplaceImage.deleteMsgIDs.contains(singleChat.messageID)) {
                    msgAdapter.removeAt(i)
                }
            }
            ReplaceImage.deleteMsgIDs.clear()
        }

        // A new listener is created on each resume. Its body is handleResume.
        viewTreeObserver = ViewTreeObserver.OnGlobalLayoutListener { handleResume(this) }
    }



    override fun onStop() {
        super.onStop()
        // On stop the stored index points at the last row, the value the unread listener compares
        // later.
        lastMsgIndex = msgAdapter.itemCount - 1
    }
}
