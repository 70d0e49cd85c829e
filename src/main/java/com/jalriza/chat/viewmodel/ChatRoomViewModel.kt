package com.jalriza.chat.viewmodel

import com.jalriza.business.data.UserInfoResult
import com.jalriza.chat.data.ChatRoomTypeResult
import com.jalriza.chat.data.ItemAvatar
import com.jalriza.chat.manager.ChatRoomManager
import com.jalriza.chat.repository.ChatRoomRepository
import app.base.BaseViewModel

class ChatRoomViewModel : BaseViewModel() {

    val repository = ChatRoomRepository()

    // Creates the room, stores its sort name in the mPaaS config, then loads the room's users of type 1.
    fun createChatRoom(params: Map<String, String>, onSuccess: (Any?) -> Unit) {
        request({
            val room = repository.createChatRoom(params)
            // If mpaasConfig is null the sort name is not stored, and a null room stores null.
            ChatRoomManager.get().mpaasConfig?.roomSortName = room?.sortName
            // Runs only after creation returns; a missing "room" key is sent as the text "null".
            repository.getChatRoomUsers(mapOf("room" to params["room"].toString(), "type" to "1"))
        }, {
            // The caller gets the data of the user list, not the created room.
            onSuccess(it.data)
        }, {
        })
    }

    /**
     * Only this method passes failures to its caller; the other methods here give no callback on
     * failure.
     */
    fun enterChatRoom(roomId: String?, onSuccess: (ItemAvatar) -> Unit, onError: (String?) -> Unit) {
        request({
            // A null roomId is sent as the text "null".
            repository.enterChatRoom(mapOf("room" to roomId.toString()))
        }, {
            onSuccess(it)
        }, {
            onError(it.message)
        })
    }

    fun exitChatRoom(roomId: String?, onSuccess: () -> Unit) {
        request({
            repository.exitChatRoom(mapOf("room" to roomId.toString()))
        }, {
            onSuccess()
        }, {
        })
    }

    fun getChatRoomUsers(roomId: String?, type: Int, onSuccess: (Any?) -> Unit) {
        request({
            repository.getChatRoomUsers(mapOf("room" to roomId.toString(), "type" to type.toString()))
        }, {
            onSuccess(it.data)
        }, {
        })
    }

    fun getUserInfo(userId: String?, onSuccess: (UserInfoResult) -> Unit) {
        request({
            repository.getUserInfo(mapOf("user_id" to userId.toString()))
        }, {
            onSuccess(it)
        }, {
        })
    }

    fun inviteUserOpenMic(roomId: String, uid: String, onSuccess: () -> Unit) {
        request({
            repository.inviteUserOpenMic(mapOf("room" to roomId, "uid" to uid))
        }, {
            onSuccess()
        }, {
        })
    }

    fun getChatRoomTypes(params: Map<String, String>, onSuccess: (ChatRoomTypeResult) -> Unit) {
        request({
            repository.getChatRoomTypes(params)
        }, {
            onSuccess(it)
        }, {
        })
    }

    fun getChatRooms(params: Map<String, String>, onSuccess: (Any?) -> Unit) {
        request({
            repository.getChatRooms(params)
        }, {
            // Passes the whole result, not its data field as the user-list calls do.
            onSuccess(it)
        }, {
        })
    }
}
