package com.jalriza.chat.view

import android.os.Bundle
import app.util.ToastUtils
import app.util4.JsonUtil
import com.jalriza.chat.data.ItemAvatar
import com.jalriza.chat.data.LongLinkData
import com.jalriza.chat.data.LongLinkType
import com.jalriza.chat.db.entity.MergerChat
import com.jalriza.chat.dialog.ConfirmDialog
import com.jalriza.chat.manager.ChatRoomManager
import com.jalriza.common.manager.AppManager

/**
 * In the RTC room: this user enters the room on the server (which refuses the kicked out and
 * closed rooms), tells the others and shows the room.
 */
fun EnterRoomHandler(manager: ChatRoomManager, activity: ChatRoomActivity) {
    activity.viewModel.enterChatRoom(manager.roomID, { me ->
        activity.sendRtcMessage(JsonUtil.toJson(LongLinkData(me, LongLinkType.TYPE_USER_ENTER.linkType)), emptyList())
        activity.showRoom()
    }, { error ->
        ToastUtils.showAppToast(error)
        activity.leaveRoom(false)
    })
}

/**
 * The RTC room the owner made is up: the server keeps the room (its id, token, name, type and
 * password), then the room shows.
 */
fun CreateRoomUiUpdater(activity: ChatRoomActivity, manager: ChatRoomManager) {
    val config = manager.mpaasConfig ?: return
    val params = mapOf(
        "room" to config.roomId.orEmpty(), "token" to config.rtoken.orEmpty(), "name" to config.roomName.orEmpty(),
        "das" to config.roomDesc.orEmpty(), "type" to config.roomType.toString(), "pwd" to activity.roomPassword
    )
    activity.viewModel.createChatRoom(params) { activity.showRoom() }
}

/**
 * An event another user sent through the room (LongLinkType): enter, leave, messages and gifts,
 * the owner closing the room, kicking out, banning, the mic.
 */
fun LongLinkHandler(data: LongLinkData, activity: ChatRoomActivity, manager: ChatRoomManager) {
    val json = JsonUtil.toJsonString(data.data)
    val me = AppManager.userId.toString()
    when (data.type) {
        LongLinkType.TYPE_USER_ENTER.linkType -> JsonUtil.fromJson(json, ItemAvatar::class.java)?.let { activity.onUserEnter(it) }
        LongLinkType.TYPE_USER_LEAVE.linkType -> activity.removeUser(json.toDouble().toInt())
        LongLinkType.TYPE_ROOM_MSG.linkType -> JsonUtil.fromJson(json, MergerChat::class.java)?.let {
            if (!activity.isShield) activity.addMessage(it)
        }
        LongLinkType.TYPE_ROOM_DELETE.linkType -> {
            ToastUtils.showAppToast("房主已解散聊天")
            activity.leaveRoom(true)
        }
        LongLinkType.TYPE_USER_KICK_OUT.linkType -> if (json.toDouble().toInt().toString() == me) {
            ToastUtils.showAppToast("你已被移出派对")
            activity.leaveRoom(false)
        } else {
            activity.removeUser(json.toDouble().toInt())
        }
        LongLinkType.TYPE_USER_BAN_MIC.linkType -> {
            val banned = json.toDouble().toInt() == 3
            manager.muteAllLocalAudio(banned)
            ToastUtils.showAppToast(if (banned) "你已被禁言" else "你已被解除禁言")
        }
        LongLinkType.TYPE_INVITED_OPEN_MIC.linkType ->
            ConfirmDialog.creator.showDialog(activity.supportFragmentManager, Bundle().apply {
                putString("title", "上麦邀请")
                putString("content", "房主邀请你上麦聊天")
                putString("cancel", "拒绝")
                putString("define", "上麦")
            }, object : ConfirmDialog.ActionListener {
                override fun onDefine() {
                    activity.viewModel.agreeOpenMic(manager.roomID) {
                        activity.sendRtcMessage(JsonUtil.toJson(LongLinkData(me, LongLinkType.TYPE_USER_OPEN_MIC.linkType)), emptyList())
                        activity.loadRoomUsers()
                    }
                }
            })
        LongLinkType.TYPE_RECEIVE_USER_APPLY.linkType -> JsonUtil.fromJson(json, ItemAvatar::class.java)?.let { user ->
            ConfirmDialog.creator.showDialog(activity.supportFragmentManager, Bundle().apply {
                putString("title", "上麦申请")
                putString("content", "${user.nickname} 申请上麦")
                putString("cancel", "忽略")
                putString("define", "同意")
            }, object : ConfirmDialog.ActionListener {
                override fun onDefine() {
                    activity.viewModel.agreeApplyMic(manager.roomID, user.userID.toString()) {
                        activity.sendRtcMessage(JsonUtil.toJson(LongLinkData(user.userID, LongLinkType.TYPE_USER_OPEN_MIC.linkType)), emptyList())
                        activity.loadRoomUsers()
                    }
                }
            })
        }
        else -> activity.loadRoomUsers()
    }
}
