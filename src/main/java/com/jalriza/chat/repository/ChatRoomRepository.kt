/*
 * Gives the chat-room screens one suspend method per room action on the server. Each method takes
 * a map of string parameters, passes it unchanged to the matching call on the room API from
 * ApiClient.getRoomApiLazy(), and runs that call inside requestResponse, inherited from
 * BaseRepository, returning its nullable result. The class holds no fields, so the calls share no
 * state here. Nothing here enforces an order between them, such as entering a room before taking a
 * mic. Every method suspends, so it must be called from a coroutine.
 */
package com.jalriza.chat.repository

import app.util4.JsonUtil
import app.api2.ApiClient
import app.util.DebugLog
import com.jalriza.business.data.UserInfoResult
import com.jalriza.chat.data.ChatRoom
import com.jalriza.chat.data.ChatRoomTypeResult
import com.jalriza.chat.data.ItemAvatar
import com.jalriza.chat.db.entity.MergerChat
import com.jalriza.chat.view.ChatRoomActivity
import com.jalriza.corelib.http.ApiPageResult
import com.jalriza.corelib.http.BaseRepository

/**
 * The API object is fetched inside each lambda rather than stored, so every call goes through
 * getRoomApiLazy() again. getChatRooms and matchingChatRooms send the same getRooms request and
 * differ only in their declared return type: the first leaves it to inference from
 * requestResponse, while the second fixes it to ApiPageResult<ChatRoom>?.
 */
class ChatRoomRepository : BaseRepository() {

  /**
   * 获取房间
   */
  suspend fun checkRoomPwd(map: Map<String, String>): ChatRoom? =
      requestResponse { ApiClient.getRoomApiLazy().getRoomByPassword(map) }

  /**
   * 获取房间分类
   */
  suspend fun getChatRoomTypes(map: Map<String, String>): ChatRoomTypeResult? =
      requestResponse { ApiClient.getRoomApiLazy().getRoomTypes(map) }

  /**
   * 获取房间列表
   */
  suspend fun getChatRooms(map: Map<String, String>) =
      requestResponse { ApiClient.getRoomApiLazy().getRooms(map) }

  /**
   * 获取匹配的房间列表
   */
  suspend fun matchingChatRooms(map: Map<String, String>): ApiPageResult<ChatRoom>? =
      requestResponse { ApiClient.getRoomApiLazy().getRooms(map) }

  /**
   * 关闭房间
   */
  suspend fun closeChatRoom(map: Map<String, String>): Any? =
      requestResponse { ApiClient.getRoomApiLazy().deleteRoom(map) }

  /**
   * 进入房间
   */
  suspend fun enterChatRoom(map: Map<String, String>): ItemAvatar? =
      requestResponse { ApiClient.getRoomApiLazy().enterRoom(map) }

  /**
   * 创建房间
   */
  suspend fun createChatRoom(map: Map<String, String>): ChatRoom? =
      requestResponse {
        // Creating a room goes through joinRoom with the caller's map. The reply is kept in a
        // local so it can be logged before it is handed back, which makes this the only method
        // that does more than forward.
        val result = ApiClient.getRoomApiLazy().joinRoom(map)
        // JsonUtil.toJson and the string concatenation both run on every call before
        // DebugLog.debug is reached, whatever DebugLog then does with the text.
        DebugLog.debug("创建房间 " + JsonUtil.toJson(result))
        // As the lambda's last expression, result becomes the value that requestResponse receives.
        // Without this line, the debug call would be the lambda's value instead.
        result
      }

  /**
   * 退出房间
   */
  suspend fun exitChatRoom(map: Map<String, String>): String? =
      requestResponse { ApiClient.getRoomApiLazy().leaveRoom(map) }

  /**
   * 上麦
   */
  suspend fun applyMic(map: Map<String, String>): Any? =
      requestResponse { ApiClient.getRoomApiLazy().takeMic(map) }

  /**
   * 下麦
   */
  suspend fun closeMic(map: Map<String, String>): Any? =
      requestResponse { ApiClient.getRoomApiLazy().stepDownFromMic(map) }

  /**
   * 踢麦
   */
  suspend fun closeUserMic(map: Map<String, String>): String? =
      requestResponse { ApiClient.getRoomApiLazy().forceTakeMic(map) }

  /**
   * 同意上麦
   */
  suspend fun agreeMic(map: Map<String, String>): Any? =
      requestResponse { ApiClient.getRoomApiLazy().grantMicAdmin(map) }

  /**
   * 同意开麦
   */
  suspend fun agreeOpenMic(map: Map<String, String>): Any? =
      requestResponse { ApiClient.getRoomApiLazy().acceptInvitation(map) }

  /**
   * 邀请开麦
   */
  suspend fun inviteUserOpenMic(map: Map<String, String>): Any? =
      requestResponse { ApiClient.getRoomApiLazy().inviteToSpeak(map) }

  /**
   * 禁麦
   */
  suspend fun banMic(map: Map<String, String>): String? =
      requestResponse { ApiClient.getRoomApiLazy().muteUser(map) }

  /**
   * 取消禁麦
   */
  suspend fun cancelBanMic(map: Map<String, String>): String? =
      requestResponse { ApiClient.getRoomApiLazy().cancelMute(map) }

  /**
   * 踢人
   */
  suspend fun kickOutUser(map: Map<String, String>): String? =
      requestResponse { ApiClient.getRoomApiLazy().kickOutUser(map) }

  /**
   * 取消踢人
   */
  suspend fun cancelKickOutUser(map: Map<String, String>): String? =
      requestResponse { ApiClient.getRoomApiLazy().cancelKickOutUser(map) }

  /**
   * 设置管理员
   */
  suspend fun settingRoomManager(map: Map<String, String>): Any? =
      requestResponse { ApiClient.getRoomApiLazy().updateRoomAdmin(map) }

  /**
   * 房间内成员
   */
  suspend fun getChatRoomUsers(map: Map<String, String>): ApiPageResult<ItemAvatar>? =
      requestResponse { ApiClient.getRoomApiLazy().getRoomList(map) }

  /**
   * 屏蔽
   */
  suspend fun shieldRoom(map: Map<String, String>): Any? =
      requestResponse { ApiClient.getRoomApiLazy().blockRoomUser(map) }

  /**
   * 取消屏蔽
   */
  suspend fun cancelShieldRoom(map: Map<String, String>): Any? =
      requestResponse { ApiClient.getRoomApiLazy().cancelBlockRoomUser(map) }

  /**
   * 发送消息
   */
  suspend fun sendMsg(map: Map<String, String>): ChatRoomActivity.ChatRoomMsgBean? =
      requestResponse { ApiClient.getRoomApiLazy().sendRoomMsg(map) }

  /**
   * 转发消息（一对一）
   */
  suspend fun shareToFriend(map: Map<String, String>): MergerChat? =
      requestResponse { ApiClient.getRoomApiLazy().shareMsg(map) }

  /**
   * 转发消息（群组）
   */
  suspend fun shareToGroup(map: Map<String, String>): MergerChat? =
      requestResponse { ApiClient.getRoomApiLazy().shareRoomMsg(map) }

  /**
   * 查询用户信息
   */
  suspend fun getUserInfo(map: Map<String, String>): UserInfoResult? =
      requestResponse { ApiClient.getRoomApiLazy().getUserInfo(map) }

  /**
   * 用户关注
   */
  suspend fun userConcern(map: Map<String, String>): Boolean? =
      requestResponse { ApiClient.getRoomApiLazy().followUser(map) }
}
