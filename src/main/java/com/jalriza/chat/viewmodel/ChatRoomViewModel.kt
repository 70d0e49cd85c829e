/*
 * Hands a chat room screen's actions to ChatRoomRepository: room types, room lists and a room's
 * users, entering and leaving, messages, shielding, mic requests and bans, kick-outs, managers,
 * sharing and creating rooms. Each method builds a request map from its arguments or takes the
 * caller's map as given, picks one repository call, and passes the decoded result to a callback.
 * The class keeps no state of its own beyond the repository; createChatRoom also writes into
 * ChatRoomManager's config. The calls do not depend on each other, so the caller decides their
 * order.
 */
package com.jalriza.chat.viewmodel

import app.base.BaseViewModel
import app.util4.JsonUtil
import app.util4.launch
import com.jalriza.business.data.UserInfoResult
import com.jalriza.chat.data.ChatExtraInfo
import com.jalriza.chat.data.ChatRoom
import com.jalriza.chat.data.ChatRoomTypeResult
import com.jalriza.chat.data.ItemAvatar
import com.jalriza.chat.db.entity.ChatSession
import com.jalriza.chat.db.entity.MergerChat
import com.jalriza.chat.manager.ChatRoomManager
import com.jalriza.chat.repository.ChatRoomRepository
import com.jalriza.chat.view.ChatRoomActivity
import com.jalriza.corelib.http.ApiPageResult
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/**
 * Every method wraps one repository call in launch with this ViewModel as owner, and results come
 * back through callbacks rather than observable state. Unless a method takes its own onError, its
 * callback runs only on success and the caller hears nothing when a request fails.
 */
@HiltViewModel
class ChatRoomViewModel @Inject constructor(val repository: ChatRoomRepository) : BaseViewModel() {

    /**
     * isShield chooses the endpoint, and both branches send the same one-key map, so the caller
     * must already know the room's current state to toggle it.
     */
    fun controlShield(isShield: Boolean, roomId: String, onResult: () -> Unit) {
        val map = mapOf("room" to roomId)
        launch<Any>(true) {
            request {
                if (isShield) {
                    repository.shieldRoom(map)
                } else {
                    repository.cancelShieldRoom(map)
                }
            }
            onSuccess {
                onResult.invoke()
            }
            onError {

            }
        }
    }

    /**
     * The caller's map is sent as it is; this method adds no keys and checks none.
     */
    fun checkRoomPwdSource(map: Map<String, String>, onResult: (ChatRoom) -> Unit) {
        launch<ChatRoom>(true) {
            request {
                repository.checkRoomPwd(map)
            }
            onSuccess {
                onResult.invoke(it)
            }
            onError {

            }
        }
    }

    /**
     * With no map given, page 1 is requested, so any other page needs an explicit map with its own
     * page key.
     */
    fun loadChatRoomTypes(map: Map<String, String> = mapOf("page" to "1"), onResult: (ChatRoomTypeResult) -> Unit) {
        launch<ChatRoomTypeResult>(true) {
            request {
                repository.getChatRoomTypes(map)
            }
            onSuccess {
                onResult.invoke(it)
            }
            onError {

            }
        }
    }

    fun loadChatRooms(map: Map<String, String>, onResult: (ApiPageResult<ChatRoom>) -> Unit, onError: (Any?) -> Unit) {
        launch<ApiPageResult<ChatRoom>>(true) {
            request {
                repository.getChatRooms(map)
            }
            onSuccess {
                onResult.invoke(it)
            }
            // The this. prefix sends the call to the launch builder's onError and not to the
            // onError parameter of the same name; the failure value is passed on unchanged.
            this.onError {
                onError.invoke(it)
            }
        }
    }

    /**
     * The callback gets the users of the page, not the page.
     */
    fun getChatRoomUsers(roomId: String?, type: Int, onResult: (List<ItemAvatar>) -> Unit) {
        // roomId.toString() turns a null id into the text "null", so a null room is still sent as
        // a request rather than rejected here; the other nullable ids below are converted the same
        // way.
        launch<ApiPageResult<ItemAvatar>>(true) {
            request {
                // The list of the room's users of that type (1 members, 2 muted, 3 on the mic, 4 kicked out).
                repository.getChatRoomUsers(mapOf("room" to roomId.toString(), "type" to "$type"))
            }
            onSuccess {
                // Only the page's data list reaches the callback, and any other fields of the
                // ApiPageResult are dropped here.
                onResult.invoke(it.data)
            }
            onError {

            }
        }
    }

    fun enterChatRoom(roomId: String?, onResult: (ItemAvatar) -> Unit, onError: (String?) -> Unit) {
        launch<ItemAvatar>(true) {
            request {
                repository.enterChatRoom(mapOf("room" to roomId.toString()))
            }
            onSuccess {
                onResult.invoke(it)
            }
            this.onError {
                // Only the failure's message is forwarded, and it may be null.
                onError.invoke(it.message)
            }
        }
    }

    fun userConcern(userID: String?, onResult: () -> Unit) {
        launch<Boolean>(true) {
            request {
                // The id goes under the key user_id, and a null id is sent as "null".
                repository.userConcern(mapOf("user_id" to userID.toString()))
            }
            onSuccess {
                onResult.invoke()
            }
            onError { }
        }
    }

    fun getUserInfo(userID: String?, onResult: (UserInfoResult) -> Unit) {
        launch<UserInfoResult>(true) {
            request {
                repository.getUserInfo(mapOf("user_id" to userID.toString()))
            }
            onSuccess { onResult.invoke(it) }
            onError { }
        }
    }

    fun sendMsg(map: Map<String, String>, onResult: (ChatRoomActivity.ChatRoomMsgBean) -> Unit) {
        // sendMsg is the one call here that passes false to launch, while the rest pass true or
        // leave the default; what that flag changes is decided inside launch.
        launch<ChatRoomActivity.ChatRoomMsgBean>(false) {
            request {
                repository.sendMsg(map)
            }
            onSuccess {
                onResult.invoke(it)
            }
            onError { }
        }
    }

    fun agreeApplyMic(roomId: String, userID: String, onResult: () -> Unit) {
        launch<Any>(true) {
            request {
                // Both the room and the other user's id go in the map, under room and uid.
                repository.agreeMic(mapOf("room" to roomId, "uid" to userID))
            }
            onSuccess {
                onResult.invoke()
            }
            onError { }
        }
    }

    fun exitChatRoom(roomId: String?, onResult: () -> Unit) {
        launch<String>(true) {
            request {
                repository.exitChatRoom(mapOf("room" to roomId.toString()))
            }
            onSuccess {
                onResult.invoke()
            }
            onError { }
        }
    }

    /**
     * The first page of rooms in random order.
     */
    fun matchingChatRooms(onResult: (ApiPageResult<ChatRoom>) -> Unit) {
        launch<ApiPageResult<ChatRoom>>(true) {
            request {
                // Page and sort are fixed, so this method cannot fetch any further page of random
                // rooms.
                repository.matchingChatRooms(mapOf("page" to "1", "sort" to "rand"))
            }
            onSuccess {
                onResult.invoke(it)
            }
            onError { }
        }
    }

    fun closeUserMic(map: Map<String, String>, onResult: () -> Unit) {
        launch<String>(true) {
            request {
                repository.closeUserMic(map)
            }
            onSuccess {
                onResult.invoke()
            }
            onError {

            }
        }
    }

    fun requestApplyMic(roomId: String, onResult: () -> Unit) {
        launch<Any>(true) {
            request {
                repository.applyMic(mapOf("room" to roomId))
            }
            onSuccess {
                onResult.invoke()
            }
            onError {

            }
        }
    }

    /**
     * Only the room goes in the map, while closeUserMic sends the caller's whole map.
     */
    fun requestCloseMic(roomId: String, onResult: () -> Unit) {
        launch<Any> {
            request {
                repository.closeMic(mapOf("room" to roomId))
            }
            onSuccess {
                onResult.invoke()
            }
            onError {

            }
        }
    }

    fun agreeOpenMic(roomId: String, onResult: () -> Unit) {
        launch<Any> {
            request {
                repository.agreeOpenMic(mapOf("room" to roomId))
            }
            onSuccess {
                onResult.invoke()
            }
            onError { }
        }
    }

    fun inviteUserOpenMic(roomId: String, userID: String, onResult: () -> Unit) {
        launch<Any> {
            request {
                repository.inviteUserOpenMic(mapOf("room" to roomId, "uid" to userID))
            }
            onSuccess {
                onResult.invoke()
            }
            onError { }
        }
    }

    /**
     * Failures are forwarded to onError with their message, while success carries no payload.
     */
    fun controlBanMic(isBan: Boolean, map: Map<String, String>, onResult: () -> Unit, onError: (String?) -> Unit) {
        // isBan chooses between banMic and cancelBanMic, and both get the same caller-built map.
        launch<String>(true) {
            request {
                if (isBan) {
                    repository.banMic(map)
                } else {
                    repository.cancelBanMic(map)
                }
            }
            onSuccess {
                onResult.invoke()
            }
            this.onError {
                onError.invoke(it.message)
            }
        }
    }

    /**
     * Shares the room into a chat: sessions with isSingle == 1 are addressed by news_id, any other
     * by qid. The room goes as a JSON string nested in the extra JSON.
     */
    fun shareChatRoom(item: ChatSession, chatRoom: ChatRoom?, onResult: (MergerChat) -> Unit) {
        // The map is built on the calling thread before launch, so an exception thrown while
        // building it is not handled by the onError below.
        val data = mutableMapOf<String, String>()
        // The same isSingle test chooses the endpoint below, which keeps key and endpoint matched:
        // news_id goes with shareToFriend and qid with shareToGroup.
        data[if (item.isSingle == 1) "news_id" else "qid"] = item.sessionID.toString()
        val extra = ChatExtraInfo()
        extra.chatRoom = JsonUtil.toJson(chatRoom)
        data["extra"] = JsonUtil.toJson(extra)
        launch<MergerChat> {
            request {
                if (item.isSingle == 1) repository.shareToFriend(data) else repository.shareToGroup(data)
            }
            onSuccess {
                onResult.invoke(it)
            }
            onError { }
        }
    }

    /**
     * The caller's map is sent unchanged, so it must hold whatever keys the endpoint needs.
     */
    fun settingRoomManager(map: Map<String, String>, onResult: () -> Unit) {
        launch<Any>(true) {
            request {
                repository.settingRoomManager(map)
            }
            onSuccess {
                onResult.invoke()
            }
            onError {

            }
        }
    }

    /**
     * onResult takes no argument, so the call's own result is dropped.
     */
    fun closeChatRoom(roomId: String?, onResult: () -> Unit) {
        launch<Any>(true) {
            request {
                repository.closeChatRoom(mapOf("room" to roomId.toString()))
            }
            onSuccess {
                onResult.invoke()
            }
            onError {

            }
        }
    }

    /**
     * isKickOut chooses the endpoint for the same map; unlike controlBanMic, this method gives no
     * error callback.
     */
    fun controlKickOutUser(isKickOut: Boolean, map: Map<String, String>, onResult: () -> Unit) {
        launch<String>(true) {
            request {
                if (isKickOut) repository.kickOutUser(map) else repository.cancelKickOutUser(map)
            }
            onSuccess {
                onResult.invoke()
            }
            onError {

            }
        }
    }

    /**
     * Creates the room, stores its sort name in the room's config, then loads the room's users of
     * type 1; the caller gets the users, not the created room.
     */
    fun createChatRoom(params: Map<String, String>, onSuccess: (List<ItemAvatar>) -> Unit) {
        launch<ApiPageResult<ItemAvatar>>(true) {
            request {
                // The two calls run in order in one request block. If creation fails, the config
                // stays as it was and no users are requested. If creation succeeds but loading the
                // users fails, the sort name is already stored but onSuccess never runs. A null
                // room writes null over any earlier sort name.
                val room = repository.createChatRoom(params)
                // If mpaasConfig is null the sort name is not stored.
                ChatRoomManager.get().mpaasConfig?.roomSortName = room?.sortName
                // The room id comes from params["room"], not from the created room, so params must
                // carry it; without that key the request sends "null".
                repository.getChatRoomUsers(mapOf("room" to params["room"].toString(), "type" to "1"))
            }
            onSuccess {
                onSuccess(it.data)
            }
            onError {
            }
        }
    }
}
