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
import dk.o_2
import dk.u_2

interface RoomApi {

    /**
     * 获取聊天室列表
     */
    @o_2("MultiPersonChatRoom/index")
    suspend fun getRooms(@u_2 param: Map<String, String>): ApiResponse<ApiPageResult<ChatRoom>>

    /**
     * 获取聊天室类型
     */
    @o_2("MultiPersonChatRoom/type")
    suspend fun getRoomTypes(@u_2 param: Map<String, String>): ApiResponse<ChatRoomTypeResult>

    /**
     * 创建或加入聊天室
     */
    @o_2("MultiPersonChatRoom/user_add_room")
    suspend fun joinRoom(@u_2 param: Map<String, String>): ApiResponse<ChatRoom>

    /**
     * 根据密码加入聊天室
     */
    @o_2("MultiPersonChatRoom/user_pwd_room")
    suspend fun getRoomByPassword(@u_2 param: Map<String, String>): ApiResponse<ChatRoom>

    /**
     * 进入聊天室
     */
    @o_2("MultiPersonChatRoom/user_enter_room")
    suspend fun enterRoom(@u_2 param: Map<String, String>): ApiResponse<ItemAvatar>

    /**
     * 获取麦上的用户
     */
    @o_2("MultiPersonChatRoom/user_room_list")
    suspend fun getRoomList(@u_2 param: Map<String, String>): ApiResponse<ApiPageResult<ItemAvatar>>


    /**
     * Like the other mic calls it returns a nullable String, so a success may carry no text.
     */
    @o_2("MultiPersonChatRoom/user_room_shangmai_admin_ty")
    suspend fun grantMicAdmin(@u_2 param: Map<String, String>): ApiResponse<String?>

    /**
     * 上麦
     */
    @o_2("MultiPersonChatRoom/user_room_shangmai")
    suspend fun takeMic(@u_2 param: Map<String, String>): ApiResponse<String?>

    /**
     * 下麦
     */
    @o_2("MultiPersonChatRoom/user_room_xiamai")
    suspend fun stepDownFromMic(@u_2 param: Map<String, String>): ApiResponse<String?>

    /**
     * 获取mPaaS配置
     */
    @o_2("index/aly_mpaas")
    suspend fun getMpaasConfig(@u_2 param: Map<String, String>): ApiResponse<MpaasConfig>

    /**
     * 强制上麦
     */
    @o_2("MultiPersonChatRoom/forced_wheat_planting")
    suspend fun forceTakeMic(@u_2 param: Map<String, String>): ApiResponse<String?>


    /**
     * 禁止说话
     */
    @o_2("MultiPersonChatRoom/user_jinyan")
    suspend fun muteUser(@u_2 param: Map<String, String>): ApiResponse<String?>

    /**
     * 解除禁止说话
     */
    @o_2("MultiPersonChatRoom/user_qxjinyan")
    suspend fun cancelMute(@u_2 param: Map<String, String>): ApiResponse<String?>

    /**
     * 踢人
     */
    @o_2("MultiPersonChatRoom/user_room_kick_out")
    suspend fun kickOutUser(@u_2 param: Map<String, String>): ApiResponse<String?>

    /**
     * 取消踢
     */
    @o_2("MultiPersonChatRoom/qx_user_room_kick_out")
    suspend fun cancelKickOutUser(@u_2 param: Map<String, String>): ApiResponse<String?>

    /**
     * 拉黑名单
     */
    @o_2("MultiPersonChatRoom/user_room_block")
    suspend fun blockRoomUser(@u_2 param: Map<String, String>): ApiResponse<Any?>

    /**
     * 解除拉黑
     */
    @o_2("MultiPersonChatRoom/user_room_block_qx")
    suspend fun cancelBlockRoomUser(@u_2 param: Map<String, String>): ApiResponse<Any?>

    /**
     * 解散聊天室
     */
    @o_2("MultiPersonChatRoom/user_delete_room")
    suspend fun deleteRoom(@u_2 param: Map<String, String>): ApiResponse<Any?>

    /**
     * 设置聊天室管理员
     */
    @o_2("MultiPersonChatRoom/homeowner_upadmin")
    suspend fun updateRoomAdmin(@u_2 param: Map<String, String>): ApiResponse<Any?>

    /**
     * 发送消息
     */
    @o_2("MultiPersonChatRoom/news_all_add3")
    suspend fun sendRoomMsg(@u_2 param: Map<String, String>): ApiResponse<ChatRoomActivity.ChatRoomMsgBean?>

    /**
     * 退出聊天室
     */
    @o_2("MultiPersonChatRoom/user_leave_room")
    suspend fun leaveRoom(@u_2 param: Map<String, String>): ApiResponse<String?>

    /**
     * 关注用户
     */
    @o_2("user/followUser")
    suspend fun followUser(@u_2 param: Map<String, String>): ApiResponse<Boolean?>

    /**
     *  通知上麦
     */
    @o_2("MultiPersonChatRoom/user_invitation_speak")
    suspend fun inviteToSpeak(@u_2 param: Map<String, String>): ApiResponse<String?>

    /**
     * 同意上麦邀请
     */
    @o_2("MultiPersonChatRoom/user_agree_invitation")
    suspend fun acceptInvitation(@u_2 param: Map<String, String>): ApiResponse<String?>

    /**
     * 获取用户信息
     */
    @o_2("index/GetUser")
    suspend fun getUserInfo(@u_2 params: Map<String, String>): ApiResponse<UserInfoResult>

    /**
     * 发送群分享
     */
    @o_2("qunliao_list/news_all_add3_share")
    suspend fun shareRoomMsg(@u_2 params: Map<String, String>): ApiResponse<MergerChat>

    /**
     * Same shape as shareRoomMsg, but the path prefix differs: news/ here and qunliao_list/ there.
     * Choosing between the two decides which endpoint receives the share.
     */
    @o_2("news/news_all_add3_share")
    suspend fun shareMsg(@u_2 params: Map<String, String>): ApiResponse<MergerChat>
}
