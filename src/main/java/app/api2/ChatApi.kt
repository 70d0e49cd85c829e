/*
 * Declares Retrofit suspend endpoints for one-to-one messages, friends, system and interaction
 * notices, group chats and support material, each returning the server payload wrapped in
 * ApiResponse. Most calls take a string map through @QueryMap, so the values travel in the URL
 * query of a POST. Only the three send methods post a form body through @FieldMap. Several actions
 * exist in a one-to-one form under news/ and a group form under qunliao_list/ with the same result
 * type, so callers choose the variant by method, not by type. ApiClient hands out one cached
 * instance.
 */
package app.api2

import com.jalriza.business.data.GifEmojiResult
import com.jalriza.chat.data.ApplyNoticeResult
import com.jalriza.chat.data.ChatConfig
import com.jalriza.chat.data.ChatVoiceConvert
import com.jalriza.chat.data.CreativeMsgResult
import com.jalriza.chat.data.GroupDetail
import com.jalriza.chat.data.InteractiveMsgResult
import com.jalriza.chat.data.MsgReadUserResult
import com.jalriza.chat.data.SessionList
import com.jalriza.chat.data.SystemMsg
import com.jalriza.chat.data.UnReadMsgResult
import com.jalriza.chat.db.entity.FriendInfo
import com.jalriza.chat.db.entity.GroupInfo
import com.jalriza.chat.db.entity.MergerChat
import com.jalriza.chat.db.entity.OnlineStatus
import com.jalriza.chat.manager.SessionResult
import com.jalriza.corelib.http.ApiPageResult
import com.jalriza.corelib.http.ApiResponse
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST
import retrofit2.http.QueryMap

interface ChatApi {

    /**
     * 获取更多消息
     */
    @POST("user/getMessageList3")
    suspend fun getMessageList(@QueryMap params: Map<String, String>): ApiResponse<CreativeMsgResult>

    @FormUrlEncoded
    @POST("news/news_all_add3")
    suspend fun sendSingleChatMsg(@FieldMap params: Map<String, String>): ApiResponse<MergerChat>

    @FormUrlEncoded
    @POST("news/news_all_add3")
    suspend fun sendSingleChatMediaMsg(@FieldMap params: Map<String, String>): ApiResponse<MergerChat>

    /**
     * 获取系统消息
     */
    @POST("user/getMessageList_system")
    suspend fun getSystemMessages(@QueryMap params: Map<String, String>): ApiResponse<List<SystemMsg>>

    @POST("user/commentMeList3")
    suspend fun getCommentsForMe(@QueryMap params: Map<String, String>): ApiResponse<InteractiveMsgResult>

    /**
     * The payload type is nullable, so a successful ApiResponse can still carry no OnlineStatus,
     * and callers must check before use.
     */
    @POST("user/zxtime_sessionID")
    suspend fun getOnlineStatus(@QueryMap params: Map<String, String>): ApiResponse<OnlineStatus?>

    @POST("user_hy/user_hy4")
    suspend fun getFriendList(@QueryMap params: Map<String, String>): ApiResponse<ApiPageResult<FriendInfo>>

    @POST("user_hy/user_sq3")
    suspend fun getApplyNotices(@QueryMap params: Map<String, String>): ApiResponse<ApplyNoticeResult>

    /**
     * The result is typed Any?, so no model is parsed from the body and callers can rely only on
     * the ApiResponse wrapper itself.
     */
    @POST("user_hy/user_sq_add_sessionID")
    suspend fun addFriendApply(@QueryMap params: Map<String, String>): ApiResponse<Any?>

    @POST("news/yidu3")
    suspend fun markMessagesRead(@QueryMap params: Map<String, String>): ApiResponse<Any?>

    /** The same report as markMessagesRead, under the name the polling sync calls. */
    @POST("news/yidu3")
    suspend fun readMessages(@QueryMap params: Map<String, String>): ApiResponse<Any?>

    /**
     * Recalls one-to-one messages under news/. Group messages go through recallGroupMessages at
     * the qunliao_list/ path with the same String? result.
     */
    @POST("news/news_all_chehui")
    suspend fun recallMessages(@QueryMap params: Map<String, String>): ApiResponse<String?>

    @POST("news/shanchu2")
    suspend fun deleteMessage(@QueryMap params: Map<String, String>): ApiResponse<String?>

    /**
     * This is a different endpoint from deleteMessage. It posts to news/xxshanchu, whose group
     * counterpart is deleteGroupMessages.
     */
    @POST("news/xxshanchu")
    suspend fun deleteNewsMessages(@QueryMap params: Map<String, String>): ApiResponse<String?>

    @POST("news/news_top")
    suspend fun setChatTop(@QueryMap params: Map<String, String>): ApiResponse<String?>

    @POST("news/mdrsz")
    suspend fun updateMessageConfig(@QueryMap params: Map<String, String>): ApiResponse<String?>

    /**
     * Returns a nullable Int, so a missing data field reaches the caller as null rather than as a
     * number.
     */
    @POST("news/news_bqb_user_insertGetId")
    suspend fun addStickerId(@QueryMap params: Map<String, String>): ApiResponse<Int?>

    @POST("news/jieshu_voice_and_video_chat")
    suspend fun endVoiceVideoChat(@QueryMap params: Map<String, String>): ApiResponse<Any?>

    /**
     * This is one of three unread fetches that parse into UnReadMsgResult. It, getUnReadNewsList
     * and getUnReadGroupMessages each use a different path, so a change to that type affects all
     * three.
     */
    @POST("news/chaloubuque_news_all")
    suspend fun getUnReadMessages(@QueryMap params: Map<String, String>): ApiResponse<UnReadMsgResult>

    /**
     * Parses into the same ChatConfig type as getMallMaterials but from a different path, so a change
     * to ChatConfig affects both calls.
     */
    @POST("news/shiliao3")
    suspend fun getMaterials(@QueryMap params: Map<String, String>): ApiResponse<ChatConfig>

    /**
     * Like getGifEmojiConfig and getCustomerServiceKeywords, this takes no arguments, so the
     * request carries no query string from the caller.
     */
    @POST("user/sqshkefu3")
    suspend fun getMallMaterials(): ApiResponse<ChatConfig>

    @POST("news/news_config2")
    suspend fun getGifEmojiConfig(): ApiResponse<GifEmojiResult>

    @POST("user/kefu_gjz")
    suspend fun getCustomerServiceKeywords(): ApiResponse<String>


    //-------------------------------群聊相关------------------------------------------------------------------

    /**
     * 获取群聊天会话列表
     */
    @POST("qunliao_list/news_list7")
    suspend fun getSessionList(): ApiResponse<SessionList>

    /**
     * 发送群聊文本类消息
     */
    @FormUrlEncoded
    @POST("qunliao_list/news_all_add3")
    suspend fun sendGroupMsg(@FieldMap params: Map<String, String>): ApiResponse<MergerChat>

    /**
     * 获取群聊未读消息
     */
    @POST("qunliao_list/news_all_list3_wd3")
    suspend fun getUnReadGroupMessages(@QueryMap params: Map<String, String>): ApiResponse<UnReadMsgResult>

    /**
     * 获取群聊天会话列表
     */
    @POST("qunliao_list/news_list_news_qun_wd")
    suspend fun getGroupSessions(@QueryMap params: Map<String, String>): ApiResponse<SessionResult>

    /**
     * 获取群列表
     */
    @POST("qunliao_list/qunliao_user3")
    suspend fun getGroupList(): ApiResponse<ApiPageResult<GroupInfo>>

    /**
     * 获取群角色
     */
    @POST("qunliao_list/qunliao_user")
    suspend fun getGroupDetail(@QueryMap params: Map<String, String>): ApiResponse<GroupDetail>

    /**
     * No parameters are sent and the result is untyped Any?, so callers can read little beyond the
     * ApiResponse wrapper.
     */
    @POST("qunliao_list/news_qun_user_log")
    suspend fun getGroupUserLog(): ApiResponse<Any?>

    /**
     * 更新群信息
     */
    @POST("qunliao/qun_update")
    suspend fun updateGroup(@QueryMap params: Map<String, String>): ApiResponse<String?>

    /**
     * 修改昵称
     */
    @POST("qunliao_list/xiugaiqunnic")
    suspend fun updateGroupNickname(@QueryMap params: Map<String, String>): ApiResponse<String?>

    /**
     * 查看群信息并且申请加群
     */
    @POST("qunliao/qlqy")
    suspend fun getGroupInfo(@QueryMap params: Map<String, String>): ApiResponse<GroupInfo>

    /**
     * Posts under qunliao/ rather than qunliao_list/. Both prefixes serve group calls in this
     * interface, so the prefix must match the exact endpoint.
     */
    @POST("qunliao/tcql")
    suspend fun dissolveGroup(@QueryMap params: Map<String, String>): ApiResponse<Any?>

    /**
     * 获取单聊未读消息
     */
    @POST("news/news_all_list3_wd3")
    suspend fun getUnReadNewsList(@QueryMap params: Map<String, String>): ApiResponse<UnReadMsgResult>

    /**
     * 邀请入群
     */
    @POST("qunliao/yqjrq1")
    suspend fun inviteToGroup(@QueryMap params: Map<String, String>): ApiResponse<GroupInfo>

    /**
     * The payload is nullable, so a response without read-user data yields null inside
     * ApiResponse.
     */
    @POST("qunliao_list/user_messageID_unReadCount")
    suspend fun getMessageReadUsers(@QueryMap params: Map<String, String>): ApiResponse<MsgReadUserResult?>

    /**
     * Parses into GroupInfo, as inviteToGroup and getGroupInfo do, so a change to that entity
     * alters all three calls.
     */
    @POST("qunliao/qunliao_add_uid4")
    suspend fun addGroupMember(@QueryMap params: Map<String, String>): ApiResponse<GroupInfo>

    /**
     * 删除群聊天消息
     */
    @POST("qunliao_list/xxshanchu")
    suspend fun deleteGroupMessages(@QueryMap params: Map<String, String>): ApiResponse<String?>

    /**
     * 撤回群聊天消息
     */
    @POST("qunliao_list/news_all_chehui")
    suspend fun recallGroupMessages(@QueryMap params: Map<String, String>): ApiResponse<String?>


    /**
     * 音频转文字
     */
    @POST("qunliao_list/voice_text")
    suspend fun convertVoiceToText(@QueryMap params: Map<String, String>): ApiResponse<ChatVoiceConvert>

    /**
     * 上传异常
     */
    @POST("user/oss_bug_log")
    suspend fun uploadBugLog(@QueryMap params: Map<String, String>): ApiResponse<Any?>
}
