package com.jalriza.chat.viewmodel

import util.JsonUtil
import util.RequestLauncher
import app.base.BaseViewModel
import com.jalriza.chat.data.ChatExtraInfo
import com.jalriza.chat.data.ChatRoom
import com.jalriza.chat.db.entity.ChatSession
import com.jalriza.chat.repository.ChatRoomRepository
import dagger.hilt.android.lifecycle.HiltViewModel

/**
 * Every method wraps one repository call in RequestLauncher.launch with this ViewModel as owner,
 * and results come back through callbacks rather than observable state. Unless a method takes its
 * own onError, its callback runs only on success and the caller hears nothing when a request
 * fails.
 */
@HiltViewModel
class ChatRoomViewModel(val repository: ChatRoomRepository) : BaseViewModel() {

    /**
     * Shielding and unshielding send the same body; isShield only chooses which endpoint gets it.
     */
    fun controlShield(isShield: Boolean, roomId: String, onResult: () -> Unit) {
        val map = mapOf("room" to roomId)
        RequestLauncher.launch(this, isShowLoading = true, build = {
            request({
                if (isShield) {
                    repository.shieldChatRoom(map)
                } else {
                    repository.unShieldChatRoom(map)
                }
            })
            onSuccess {
                onResult.invoke()
            }
            onError {

            }
        })
    }

    fun checkRoomPwdSource(map: Map<String, String>, onResult: (Any?) -> Unit) {
        RequestLauncher.launch(this, true, build = {
            request({
                repository.checkPwdSource(map)
            })
            onSuccess {
                onResult.invoke(it)
            }
            onError {

            }
        })
    }

    /**
     * With no map given, only the first page is requested.
     */
    fun loadChatRoomTypes(map: Map<String, String> = mapOf("page" to "1"), onResult: (Any?) -> Unit) {
        RequestLauncher.launch(this, true, build = {
            request({
                repository.sources(map)
            })
            onSuccess {
                onResult.invoke(it)
            }
            onError {

            }
        })
    }

    /**
     * Failures are handed to the caller's onError, one of the few methods here that report them.
     */
    fun loadChatRooms(map: Map<String, String>, onResult: (Any?) -> Unit, onError: (Any?) -> Unit) {
        RequestLauncher.launch(this, true, build = {
            request({
                repository.rooms(map)
            })
            onSuccess {
                onResult.invoke(it)
            }
            this.onError {
                onError.invoke(it)
            }
        })
    }

    /**
     * roomId may be null and goes into the map as it is.
     */
    fun getChatRoomUsers(roomId: String?, page: Int, onResult: (Any?) -> Unit) {
        RequestLauncher.launch(this, true, build = {
            request({
                // Page is sent as text, so page 2 becomes "page" to "2".
                repository.roomUsers(mutableMapOf("room" to roomId, "page" to "$page"))
            })
            onSuccess {
                onResult.invoke(it)
            }
            onError {

            }
        })
    }

    /**
     * Failures are handed to the caller's onError so entry can be refused on screen.
     */
    fun enterChatRoom(roomId: String?, onResult: (Any?) -> Unit, onError: (Any?) -> Unit) {
        RequestLauncher.launch(this, true, build = {
            request({
                repository.enterChatRoom(mutableMapOf("room" to roomId))
            })
            onSuccess {
                onResult.invoke(it)
            }
            this.onError {
                onError.invoke(it)
            }
        })
    }

    fun userConcern(userID: String?, onResult: () -> Unit) {
        RequestLauncher.launch(this, true, build = {
            request({
                repository.concern(mutableMapOf("uid" to userID))
            })
            onSuccess {
                onResult.invoke()
            }
            onError { }
        })
    }

    fun getUserInfo(userID: String?, onResult: (Any?) -> Unit) {
        RequestLauncher.launch(this, true, build = {
            request({
                repository.usersInfo(mutableMapOf("uid" to userID))
            })
            onSuccess { onResult.invoke(it) }
            onError { }
        })
    }

    fun sendMsg(map: Map<String, String>, onResult: (Any?) -> Unit) {
        RequestLauncher.launch(this, true, build = {
            request({
                repository.sendMsg(map)
            })
            onSuccess {
                onResult.invoke(it)
            }
            onError { }
        })
    }

    fun agreeApplyMic(roomId: String, userID: String, onResult: () -> Unit) {
        RequestLauncher.launch(this, true, build = {
            request({
                repository.agreeMic(mutableMapOf("room" to roomId, "uid" to userID))
            })
            onSuccess {
                onResult.invoke()
            }
            onError { }
        })
    }

    fun exitChatRoom(roomId: String?, onResult: () -> Unit) {
        RequestLauncher.launch(this, true, build = {
            request({
                repository.exitChatRoom(mutableMapOf("room" to roomId))
            })
            onSuccess {
                onResult.invoke()
            }
            onError { }
        })
    }

    fun matchingChatRooms(onResult: (Any?) -> Unit) {
        RequestLauncher.launch(this, true, build = {
            request({
                repository.matchingRooms()
            })
            onSuccess {
                onResult.invoke(it)
            }
            onError { }
        })
    }

    fun closeUserMic(map: Map<String, String>, onResult: () -> Unit) {
        RequestLauncher.launch(this, true, build = {
            request({
                repository.closeUserMic(map)
            })
            onSuccess {
                onResult.invoke()
            }
            onError {

            }
        })
    }

    fun requestApplyMic(roomId: String, onResult: () -> Unit) {
        RequestLauncher.launch(this, true, build = {
            request({
                repository.requestApplyMic(mutableMapOf("room" to roomId))
            })
            onSuccess {
                onResult.invoke()
            }
            onError {

            }
        })
    }

    fun requestCloseMic(roomId: String, onResult: () -> Unit) {
        // No loading flag is passed here, so this call takes launch's default instead of the true
        // passed by most siblings.
        RequestLauncher.launch(this, build = {
            request({
                repository.requestCloseMic(mutableMapOf("room" to roomId))
            })
            onSuccess {
                onResult.invoke()
            }
            onError {

            }
        })
    }

    fun agreeOpenMic(roomId: String, onResult: () -> Unit) {
        // Also relies on launch's default loading flag.
        RequestLauncher.launch(this, build = {
            request({
                repository.agreeOpenMic(mapOf("room" to roomId))
            })
            onSuccess {
                onResult.invoke()
            }
            onError { }
        })
    }

    fun inviteUserOpenMic(roomId: String, userID: String, onResult: () -> Unit) {
        // Also relies on launch's default loading flag.
        RequestLauncher.launch(this, build = {
            request({
                repository.inviteOpenMic(mutableMapOf("room" to roomId, "uid" to userID))
            })
            onSuccess {
                onResult.invoke()
            }
            onError { }
        })
    }

    /**
     * Failures are forwarded to onError, while success carries no payload to onResult.
     */
    fun controlBanMic(isBan: Boolean, map: Map<String, String>, onResult: () -> Unit, onError: (Any?) -> Unit) {
        RequestLauncher.launch(this, isShowLoading = true, build = {
            request({
                if (isBan) {
                    repository.openAllUserMic(map)
                } else {
                    repository.closeAllUserMic(map)
                }
            })
            onSuccess {
                onResult.invoke()
            }
            this.onError {
                onError.invoke(it)
            }
        }
        )
    }

    fun sendDefaultMsg(map: Map<String, String>, onResult: (Any?) -> Unit) {
        RequestLauncher.launch(this, isShowLoading = true, build = {
            request({
                repository.sendMsg(map)
            })
            onSuccess {
                onResult.invoke(it)
            }
            onError { }
        })
    }

    fun shareChatRoom(item: ChatSession, chatRoom: ChatRoom?, onResult: (Any?) -> Unit) {
        val data = mutableMapOf<String, String>()
        // Sessions with isSingle == 1 are addressed by news_id, and any other value falls back to
        // qid. Both keys carry the session ID as a string.
        data[if (item.isSingle == 1) "news_id" else "qid"] = item.getSessionID().toString()
        val extra = ChatExtraInfo()
        // The room is serialized on its own and then stored in extra, which is serialized again.
        // The server therefore receives the room as a JSON string nested inside the extra JSON.
        extra.chatRoom = JsonUtil.toJson(chatRoom)
        data["extra"] = JsonUtil.toJson(extra)
        // No loading flag is passed, so sharing relies on launch's default.
        RequestLauncher.launch(this, build = {
            request({
                repository.shareChatRoom(data)
            })
            onSuccess {
                onResult.invoke(it)
            }
            onError { }
        })
    }

    fun settingRoomManager(map: Map<String, String>, onResult: () -> Unit) {
        RequestLauncher.launch(this, isShowLoading = true, build = {
            request({
                repository.settingRoomManager(map)
            })
            onSuccess {
                onResult.invoke()
            }
            onError {

            }
        })
    }

    fun closeChatRoom(roomId: String?, onResult: () -> Unit) {
        RequestLauncher.launch(this, true, build = {
            request({
                repository.closeChatRoom(mutableMapOf("room" to roomId))
            })
            onSuccess {
                onResult.invoke()
            }
            onError {

            }
        })
    }

    fun controlKickOutUser(isBan: Boolean, map: Map<String, String>, onResult: () -> Unit) {
        RequestLauncher.launch(this, isShowLoading = true, build = {
            request({
                repository.kickOutUser(map)
            })
            onSuccess {
                onResult.invoke()
            }
            onError {

            }
        })
    }

    fun createChatRoom(map: Map<String, String>, onResult: (Any?) -> Unit) {
        RequestLauncher.launch(this, isShowLoading = true, build = {
            request({
                repository.createChatRoom(map)
            })
            onSuccess {
                onResult.invoke(it)
            }
            onError {
            }
        })
    }
}
