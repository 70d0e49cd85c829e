/*
 * Declares Retrofit endpoints for multi-person chat rooms: listing, joining and entering rooms,
 * microphone seats, muting, kicking and blocking members, setting admins, room messages and
 * leaving. Most paths sit under MultiPersonChatRoom/. The interface also reaches index/, user/,
 * qunliao_list/ and news/ for configuration, user info, following and sharing. Every call is a
 * suspend POST whose arguments go in the URL query through @QueryMap, with the payload wrapped in
 * ApiResponse. ApiClient.roomApi hands out the instance.
 */
package app.api2

import com.jalriza.business.data.UserInfoResult
import com.jalriza.chat.data.ChatRoom
import com.jalriza.chat.data.ChatRoomTypeResult
import com.jalriza.chat.data.ItemAvatar
import com.jalriza.chat.data.MpaasConfig
import com.jalriza.chat.db.entity.MergerChat
import com.jalriza.chat.view.ChatRoomActivity
import com.jalriza.corelib.http.ApiPageResult
import com.jalriza.corelib.http.ApiResponse
import retrofit2.http.POST
import retrofit2.http.QueryMap

/**
 * sendRoomMsg parses into ChatRoomActivity.ChatRoomMsgBean, a type nested in a screen class, so
 * this API layer depends on that activity. A change to the nested class changes how room-message
 * responses are parsed. Room messages are also sent in the query string, unlike the form bodies of
 * ChatApi's send calls.
 */
interface RoomApi {

    /**
     * 获取聊天室列表
     */
    @POST("MultiPersonChatRoom/index")
    suspend fun getRooms(@QueryMap param: Map<String, String>): ApiResponse<ApiPageResult<ChatRoom>>

    /**
     * 获取聊天室类型
     */
    @POST("MultiPersonChatRoom/type")
    suspend fun getRoomTypes(@QueryMap param: Map<String, String>): ApiResponse<ChatRoomTypeResult>

    /**
     * 创建或加入聊天室
     */
    @POST("MultiPersonChatRoom/user_add_room")
    suspend fun joinRoom(@QueryMap param: Map<String, String>): ApiResponse<ChatRoom>

    /**
     * 根据密码加入聊天室
     */
    @POST("MultiPersonChatRoom/user_pwd_room")
    suspend fun getRoomByPassword(@QueryMap param: Map<String, String>): ApiResponse<ChatRoom>

    /**
     * 进入聊天室
     */
    @POST("MultiPersonChatRoom/user_enter_room")
    suspend fun enterRoom(@QueryMap param: Map<String, String>): ApiResponse<ItemAvatar>

    /**
     * 获取麦上的用户
     */
    @POST("MultiPersonChatRoom/user_room_list")
    suspend fun getRoomList(@QueryMap param: Map<String, String>): ApiResponse<ApiPageResult<ItemAvatar>>


    /**
     * Returns a nullable String, as takeMic, stepDownFromMic and forceTakeMic do, so a successful
     * call may carry no text.
     */
    @POST("MultiPersonChatRoom/user_room_shangmai_admin_ty")
    suspend fun grantMicAdmin(@QueryMap param: Map<String, String>): ApiResponse<String?>

    /**
     * 上麦
     */
    @POST("MultiPersonChatRoom/user_room_shangmai")
    suspend fun takeMic(@QueryMap param: Map<String, String>): ApiResponse<String?>

    /**
     * 下麦
     */
    @POST("MultiPersonChatRoom/user_room_xiamai")
    suspend fun stepDownFromMic(@QueryMap param: Map<String, String>): ApiResponse<String?>

    /**
     * 获取mPaaS配置
     */
    @POST("index/aly_mpaas")
    suspend fun getMpaasConfig(@QueryMap param: Map<String, String>): ApiResponse<MpaasConfig>

    /**
     * 强制上麦
     */
    @POST("MultiPersonChatRoom/forced_wheat_planting")
    suspend fun forceTakeMic(@QueryMap param: Map<String, String>): ApiResponse<String?>


    /**
     * 禁止说话
     */
    @POST("MultiPersonChatRoom/user_jinyan")
    suspend fun muteUser(@QueryMap param: Map<String, String>): ApiResponse<String?>

    /**
     * 解除禁止说话
     */
    @POST("MultiPersonChatRoom/user_qxjinyan")
    suspend fun cancelMute(@QueryMap param: Map<String, String>): ApiResponse<String?>

    /**
     * 踢人
     */
    @POST("MultiPersonChatRoom/user_room_kick_out")
    suspend fun kickOutUser(@QueryMap param: Map<String, String>): ApiResponse<String?>

    /**
     * 取消踢
     */
    @POST("MultiPersonChatRoom/qx_user_room_kick_out")
    suspend fun cancelKickOutUser(@QueryMap param: Map<String, String>): ApiResponse<String?>

    /**
     * 拉黑名单
     */
    @POST("MultiPersonChatRoom/user_room_block")
    suspend fun blockRoomUser(@QueryMap param: Map<String, String>): ApiResponse<Any?>

    /**
     * 解除拉黑
     */
    @POST("MultiPersonChatRoom/user_room_block_qx")
    suspend fun cancelBlockRoomUser(@QueryMap param: Map<String, String>): ApiResponse<Any?>

    /**
     * 解散聊天室
     */
    @POST("MultiPersonChatRoom/user_delete_room")
    suspend fun deleteRoom(@QueryMap param: Map<String, String>): ApiResponse<Any?>

    /**
     * 设置聊天室管理员
     */
    @POST("MultiPersonChatRoom/homeowner_upadmin")
    suspend fun updateRoomAdmin(@QueryMap param: Map<String, String>): ApiResponse<Any?>

    /**
     * 发送消息
     */
    @POST("MultiPersonChatRoom/news_all_add3")
    suspend fun sendRoomMsg(@QueryMap param: Map<String, String>): ApiResponse<ChatRoomActivity.ChatRoomMsgBean?>

    /**
     * 退出聊天室
     */
    @POST("MultiPersonChatRoom/user_leave_room")
    suspend fun leaveRoom(@QueryMap param: Map<String, String>): ApiResponse<String?>

    /**
     * 关注用户
     */
    @POST("user/followUser")
    suspend fun followUser(@QueryMap param: Map<String, String>): ApiResponse<Boolean?>

    /**
     *  通知上麦
     */
    @POST("MultiPersonChatRoom/user_invitation_speak")
    suspend fun inviteToSpeak(@QueryMap param: Map<String, String>): ApiResponse<String?>

    /**
     * 同意上麦邀请
     */
    @POST("MultiPersonChatRoom/user_agree_invitation")
    suspend fun acceptInvitation(@QueryMap param: Map<String, String>): ApiResponse<String?>

    /**
     * 获取用户信息
     */
    @POST("index/GetUser")
    suspend fun getUserInfo(@QueryMap params: Map<String, String>): ApiResponse<UserInfoResult>

    /**
     * 发送群分享
     */
    @POST("qunliao_list/news_all_add3_share")
    suspend fun shareRoomMsg(@QueryMap params: Map<String, String>): ApiResponse<MergerChat>

    /**
     * Uses the same query-map style and MergerChat result as shareRoomMsg but posts under news/
     * instead of qunliao_list/, matching the one-to-one versus group split in ChatApi. A change to
     * MergerChat alters both share calls and ChatApi's send calls.
     */
    @POST("news/news_all_add3_share")
    suspend fun shareMsg(@QueryMap params: Map<String, String>): ApiResponse<MergerChat>
}
