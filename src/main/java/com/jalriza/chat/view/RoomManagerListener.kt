/*
 * Reacts to chat room manager events by updating the activity and the manager's isInRoom state.
 * These events are the enter result, finish, incoming long-link messages, departing participants
 * and room info. Coroutines run on the activity's lifecycleScope, so they are cancelled when the
 * activity is destroyed.
 */
package com.jalriza.chat.view

import androidx.lifecycle.lifecycleScope
import app.util.DebugLog
import app.util.ToastUtils
import com.google.gson.Gson
import com.jalriza.chat.data.LongLinkData
import com.jalriza.chat.manager.ChatRoomManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import rtc.model.Msg4Receive
import rtc.model.StreamInfo

class RoomManagerListener(private val manager: ChatRoomManager, private val activity: ChatRoomActivity) : ChatRoomManager.OnChatRoomManagerListener {

    override fun onEnterRoom(errorCode: Int) {
        // Any nonzero code is shown in a toast and the room is exited without marking it entered.
        if (errorCode != 0) {
            ToastUtils.showAppToast("进入房间失败,错误码【$errorCode】")
            activity.exitChatRoom()
            return
        }
        manager.isInRoom = true
        activity.lifecycleScope.launch {
            EnterRoomHandler(manager, activity)
        }
    }

    override fun onFinish() {
        super.onFinish()
        val isHomeowner = manager.isHomeowner
        // A homeowner requests closing the room; any other user just exits.
        if (isHomeowner) activity.requestCloseChatRoom() else activity.exitChatRoom() 
    }

    override fun onMsgReceive(msg4Receive: Msg4Receive) {
        val json = msg4Receive.msg
        try {
            // Each message body is parsed as LongLinkData and handed off in a coroutine; a parse
            // exception drops that message.
            val dataJson = Gson().fromJson(json, LongLinkData::class.java)
            activity.lifecycleScope.launch {
                LongLinkHandler(dataJson, activity, manager)
            }
        } catch (e: Exception) {
        }
    }

    override fun onParticipantsLeave(uidList: List<StreamInfo>) {
        if (uidList.isNotEmpty()) {
            DebugLog.debug("退出 用户ID:${uidList[0].name}")
            uidList.forEach { streamInfo ->
                for (i in activity.roomUserAdapter.itemCount - 1 downTo 0) {
                    val entity = activity.roomUserAdapter.getItem(i)
                    if (entity?.userID.toString() == streamInfo.name) {
                        if (entity?.isHomeowner() == true) { //房主退出
                            ToastUtils.showAppToast("房主已解散聊天")
                            // When the homeowner leaves, the room is left and the method returns
                            // before the count label is updated.
                            activity.leaveRoom(true)
                            return
                        }
                        activity.roomUserAdapter.removeAt(i)
                    }
                }
            }
        }
        // Shows the remaining member count, e.g. "4人" after one of five leaves.
        activity.binding.hintText.setText("${activity.roomUserAdapter.itemCount}人")
    }

    override fun onRoomInfo() {
        manager.isInRoom = true
        try {
            activity.lifecycleScope.launch(Dispatchers.Main) {
                CreateRoomUiUpdater(activity, manager)
            }
        } catch (e: Exception) {
            DebugLog.debug("创建房间接口 ： ${e.message}")
        }
    }
}
