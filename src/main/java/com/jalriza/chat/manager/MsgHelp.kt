package com.jalriza.chat.manager

import com.alibaba.android.arouter.launcher.ARouter
import com.jalriza.business.data.EventName
import com.jalriza.business.impl.UpdateNoteData
import com.jalriza.business.manager.ARouteManager
import com.jalriza.common.data.MessageEvent
import org.greenrobot.eventbus.EventBus

/**
 * Single-slot listeners are replaced by each set or add call, and passing null clears them; a
 * remove call clears the slot only while it still holds that listener. List listeners pile up
 * until removed, so callers must remove them to stop calls and release references.
 */
object MsgHelp {
    private var listener: OnListener? = null              //socket连接状态
    private var linkListener: OnLinkListener? = null      //socket链接
    private var sessionListener: OnSessionListener? = null      //session机制更新监听
    private var userNotesCountListener: UserNotesCountListener? = null      //notes数量监听
    private var otherMsgListener: OnOtherMsgListener? = null      //其他消息事件
    /**
     * Listeners must not add or remove list entries from inside a callback. forEach would then
     * throw ConcurrentModificationException.
     */
    private var msgListener = mutableListOf<OnMsgListener>()              //所有消息监听
    /**
     * This list accepts null entries, so dispatch uses a safe call.
     */
    private var onCallMsgListener = mutableListOf<OnCallMsgListener?>()              //callmsg监听
    private var friendAddListeners = mutableListOf<OnFriendAddListener>()              //好友申请监听
    private var groupInfoListeners = mutableListOf<OnGroupInfoListener>()              //群信息监听
    private var onSessionCountListeners = mutableListOf<OnSessionCountListener>()              //会话总未读数监听
    private var onNoteNameChangeListeners = mutableListOf<OnNoteNameChangeListener>()              //nick修改
    private var onChatRoomMsgListeners = mutableListOf<OnChatRoomMsgListener>()              //chatroom事件
    private var onUnReadMsgListeners = mutableListOf<OnUnReadMsgListener>()              //未读数量变化事件
    private var onInputStatusListeners = mutableListOf<OnInputStatusListener>()              //正在输入消息事件

    fun setSession(value: String) {
        sessionListener?.onSessionInfo(value)
    }

    fun setOtherMsg(type: Int, value: Any) {
        otherMsgListener?.onResult(Pair(type, value))
    }

    fun updateSessionList() {
        sessionListener?.onSessionUpdate()
    }
    fun sendCallSingleChat(value: String?) {
        onCallMsgListener.forEach {
            it?.onCallMsg(value)
        }
    }

    fun sendLinkOpen() {
        linkListener?.onOpen()
    }

    fun sendLinkClose() {
        linkListener?.onClose()
    }

    fun sendChatRoomMsg(value: String) {
        onChatRoomMsgListeners.forEach {
            it.onResult(value)
        }
    }

    fun sendUnReadMsg(value: String) {
        onUnReadMsgListeners.forEach {
            it.onResult(value)
        }
    }

    fun setFriendAddInfo(value: String) {
        friendAddListeners.forEach {
            it.onResult(value)
        }
    }

    /** The server's total of unread messages (the polling sync's num): shown on the messages tab's badge through the main page. */
    fun setUnReadCount(count: Int) {
        ARouteManager.getMainPageControl().updateMainMsgCount(count)
    }

    fun setSessionCount(value: Long) {
        onSessionCountListeners.forEach {
            it.onCountChange(value)
        }
    }

    fun setUserNotesCount(count: Long) {
        userNotesCountListener?.onResult(count)
        // The event is posted even when no count listener is set. The count goes out as a decimal
        // string, e.g. 5 becomes "5".
        EventBus.getDefault().post(MessageEvent().apply {
            name = EventName.heartRedPoint
            code = count.toString()
        })
    }

    fun setUserNote(value: Pair<Long, String>) {
        onNoteNameChangeListeners.forEach {
            it.onNoteChange(value)
        }
        // The cast allows null. When the route yields nothing, only the listeners above get the
        // change.
        val updateInfo = ARouter.getInstance().build("/square/UpdateNoteDataImpl").navigation() as UpdateNoteData?
        updateInfo?.updateUserNoteName(value)
    }

    fun setUserNick(value: Pair<Long, String>) {
        onNoteNameChangeListeners.forEach {
            it.onNickChange(value)
        }
    }

    fun updateInputStatus(value: Boolean) {
        onInputStatusListeners.forEach {
            it.onInputStatusChange(value)
        }
    }

    fun setGroupInfo(value: String) {
        groupInfoListeners.forEach {
            it.onGroupInfoResult(value)
        }
    }

    fun setMyMsg(value: String) {
        msgListener.forEach {
            it.onMyMsg(value)
        }
    }

    fun setMsg(value: String?) {
        msgListener.forEach {
            it.onReceiveMsg(value)

        }
    }

    /**
     * Status codes sent to OnListener are 0 for open, 1 for connect and 2 for close.
     */
    fun onOpen() {
        listener?.onUpdateStatus(0)
    }

    fun onConnect() {
        listener?.onUpdateStatus(1)
    }

    fun onClose() {
        listener?.onUpdateStatus(2)
    }

    /**
     * Adding the same listener twice makes it receive each message twice, and one remove drops
     * only one copy.
     */
    fun addMsgListener(listener: OnMsgListener) {
        msgListener.add(listener)
    }

    /**
     * Removal matches by equals, so the same instance that was added must be passed.
     */
    fun removeOnMsgListener(listener: OnMsgListener) {
        msgListener.remove(listener)
    }

    fun addOnCallMsgListener(listener: OnCallMsgListener?) {
        onCallMsgListener.add(listener)
    }

    fun removeOnCallMsgListener(listener: OnCallMsgListener) {
        onCallMsgListener.remove(listener)
    }

    fun addOnNoteNameChangeListeners(onNoteNameChangeListener: OnNoteNameChangeListener) {
        onNoteNameChangeListeners.add(onNoteNameChangeListener)
    }

    fun removeOnNoteNameChangeListener(onNoteNameChangeListener: OnNoteNameChangeListener) {
        onNoteNameChangeListeners.remove(onNoteNameChangeListener)
    }

    fun addOnSessionCountListener(sessionCountListener: OnSessionCountListener) {
        onSessionCountListeners.add(sessionCountListener)
    }

    fun removeOnSessionCountListener(sessionCountListener: OnSessionCountListener) {
        onSessionCountListeners.remove(sessionCountListener)
    }

    fun addOnFriendAddListener(friendAddListener: OnFriendAddListener) {
        friendAddListeners.add(friendAddListener)
    }

    fun removeOnFriendAddListener(friendAddListener: OnFriendAddListener) {
        try {
            friendAddListeners.remove(friendAddListener)
        } catch (e: Exception) {

        }
    }

    fun addOnGroupInfoListener(groupInfoListener: OnGroupInfoListener) {
        groupInfoListeners.add(groupInfoListener)
    }

    fun removeOnGroupInfoListener(groupInfoListener: OnGroupInfoListener) {
        groupInfoListeners.remove(groupInfoListener)
    }

    fun addOnChatRoomMsgListener(onChatRoomMsgListener: OnChatRoomMsgListener) {
        onChatRoomMsgListeners.add(onChatRoomMsgListener)
    }

    fun removeOnChatRoomMsgListener(onChatRoomMsgListener: OnChatRoomMsgListener) {
        onChatRoomMsgListeners.remove(onChatRoomMsgListener)
    }

    fun addOnUnReadMsgListener(onUnReadMsgListener: OnUnReadMsgListener) {
        onUnReadMsgListeners.add(onUnReadMsgListener)
    }

    fun removeOnUnReadMsgListener(onUnReadMsgListener: OnUnReadMsgListener) {
        onUnReadMsgListeners.remove(onUnReadMsgListener)
    }

    fun addOnInputStatusListener(onInputStatusListener: OnInputStatusListener) {
        onInputStatusListeners.add(onInputStatusListener)
    }

    fun removeOnInputStatusListener(onInputStatusListener: OnInputStatusListener) {
        onInputStatusListeners.remove(onInputStatusListener)
    }

    fun addListener(listener: OnListener?) {
        this.listener = listener
    }

    fun addSessionListener(listener: OnSessionListener?) {
        this.sessionListener = listener
    }

    fun removeSessionListener(listener: OnSessionListener) {
        if (this.sessionListener == listener) this.sessionListener = null
    }

    fun addLinkListener(listener: OnLinkListener?) {
        this.linkListener = listener
    }

    fun setUserNotesCountListener(userNotesCountListener: UserNotesCountListener?) {
        this.userNotesCountListener = userNotesCountListener
    }

    fun addOnOtherMsgListener(otherMsgListener: OnOtherMsgListener?) {
        this.otherMsgListener = otherMsgListener
    }

    fun removeOnOtherMsgListener(otherMsgListener: OnOtherMsgListener) {
        if (this.otherMsgListener == otherMsgListener) this.otherMsgListener = null
    }

    /**
     * Methods have empty default bodies, so implementers override only the callbacks they need.
     */
    interface OnListener {
        fun onUpdateStatus(type: Int) {}
    }

    interface OnLinkListener {
        fun onOpen() {}
        fun onClose() {}
    }

    interface OnMsgListener {
        fun onReceiveMsg(value: String?) {}
        fun onMyMsg(value: String) {}
    }

    interface OnCallMsgListener {
        fun onCallMsg(value: String?) {}
    }

    interface OnOtherMsgListener {
        /**
         * The first value is the type passed to setOtherMsg; the second is its payload.
         */
        fun onResult(pair:Pair<Int,Any>?) {}
    }
    interface OnSessionListener {
        fun onSessionInfo(value: String) {}
        fun onSessionUpdate() {}
    }

    interface UserNotesCountListener {
        fun onResult(count: Long) {}
    }

    interface OnSessionCountListener {
        fun onCountChange(value: Long) {}
    }

    interface OnFriendAddListener {
        fun onResult(value: String) {}
    }

    interface OnNoteNameChangeListener {
        fun onNoteChange(value: Pair<Long, String>) {}
        fun onNickChange(value: Pair<Long, String>) {}
    }

    interface OnGroupInfoListener {
        fun onGroupInfoResult(value: String) {}
    }

    interface OnChatRoomMsgListener {
        fun onResult(value: String) {}
    }

    interface OnUnReadMsgListener {
        fun onResult(value: String) {}
    }

    interface OnInputStatusListener {
        fun onInputStatusChange(input: Boolean) {}
    }


}
