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
import dk.d_2
import dk.e_2
import dk.o_2
import dk.u_2

/**
 * Every call is a suspend function, so it must run inside a coroutine, and every map holds only
 * strings, so numbers and ids are converted before they go in. Single-chat paths under news/
 * mirror group paths under qunliao_list/ with the same endpoint names, so calling the wrong method
 * reaches the other chat kind.
 */
interface ChatApi {

    /**
     * 获取更多消息
     */
    @o_2("user/getMessageList3")
    suspend fun getMessageList(@u_2 params: Map<String, String>): ApiResponse<CreativeMsgResult>

    @e_2
    @o_2("news/news_all_add3")
    suspend fun sendSingleChatMsg(@d_2 params: Map<String, String>): ApiResponse<MergerChat>

    /**
     * Shares its path and annotations with sendSingleChatMsg, so both methods reach the same
     * endpoint; only the method name differs.
     */
    @e_2
    @o_2("news/news_all_add3")
    suspend fun sendSingleChatMediaMsg(@d_2 params: Map<String, String>): ApiResponse<MergerChat>

    /**
     * 获取系统消息
     */
    @o_2("user/getMessageList_system")
    suspend fun getSystemMessages(@u_2 params: Map<String, String>): ApiResponse<List<SystemMsg>>

    @o_2("user/commentMeList3")
    suspend fun getCommentsForMe(@u_2 params: Map<String, String>): ApiResponse<InteractiveMsgResult>

    /**
     * The payload is typed nullable, so a successful response may still carry no status.
     */
    @o_2("user/zxtime_sessionID")
    suspend fun getOnlineStatus(@u_2 params: Map<String, String>): ApiResponse<OnlineStatus?>

    @o_2("user_hy/user_hy4")
    suspend fun getFriendList(@u_2 params: Map<String, String>): ApiResponse<ApiPageResult<FriendInfo>>

    @o_2("user_hy/user_sq3")
    suspend fun getApplyNotices(@u_2 params: Map<String, String>): ApiResponse<ApplyNoticeResult>

    /**
     * The payload is left untyped; callers can rely only on the response wrapper, not on its
     * content.
     */
    @o_2("user_hy/user_sq_add_sessionID")
    suspend fun sendFriendApply(@u_2 params: Map<String, String>): ApiResponse<Any?>

    @o_2("news/yidu3")
    suspend fun markMessagesRead(@u_2 params: Map<String, String>): ApiResponse<Any?>

    @o_2("news/news_all_chehui")
    suspend fun recallMessages(@u_2 params: Map<String, String>): ApiResponse<String?>

    @o_2("news/shanchu2")
    suspend fun deleteMessage(@u_2 params: Map<String, String>): ApiResponse<String?>

    @o_2("news/xxshanchu")
    suspend fun deleteNewsMessages(@u_2 params: Map<String, String>): ApiResponse<String?>

    @o_2("news/news_top")
    suspend fun setChatTop(@u_2 params: Map<String, String>): ApiResponse<String?>

    @o_2("news/mdrsz")
    suspend fun updateMessageConfig(@u_2 params: Map<String, String>): ApiResponse<String?>

    /**
     * The returned id may be null even when the call succeeds.
     */
    @o_2("news/news_bqb_user_insertGetId")
    suspend fun addStickerId(@u_2 params: Map<String, String>): ApiResponse<Int?>

    @o_2("news/jieshu_voice_and_video_chat")
    suspend fun endVoiceVideoChat(@u_2 params: Map<String, String>): ApiResponse<Any?>

    @o_2("news/chaloubuque_news_all")
    suspend fun getUnReadMessages(@u_2 params: Map<String, String>): ApiResponse<UnReadMsgResult>

    /**
     * Parses into the same ChatConfig type as getChatConfig but from a different path, so a change
     * to ChatConfig affects both calls.
     */
    @o_2("news/shiliao3")
    suspend fun getMaterials(@u_2 params: Map<String, String>): ApiResponse<ChatConfig>

    @o_2("user/sqshkefu3")
    suspend fun getChatConfig(): ApiResponse<ChatConfig>

    @o_2("news/news_config2")
    suspend fun getGifEmojiConfig(): ApiResponse<GifEmojiResult>

    /**
     * The payload arrives as one String and is not parsed further here.
     */
    @o_2("user/kefu_gjz")
    suspend fun getCustomerServiceKeywords(): ApiResponse<String>


    //-------------------------------群聊相关------------------------------------------------------------------

    /**
     * 获取群聊天会话列表
     */
    @o_2("qunliao_list/news_list7")
    suspend fun getSessionList(): ApiResponse<SessionList>

    /**
     * 发送群聊文本类消息
     */
    @e_2
    @o_2("qunliao_list/news_all_add3")
    suspend fun sendGroupMsg(@d_2 params: Map<String, String>): ApiResponse<MergerChat>

    /**
     * 获取群聊未读消息
     */
    @o_2("qunliao_list/news_all_list3_wd3")
    suspend fun getUnReadGroupMessages(@u_2 params: Map<String, String>): ApiResponse<UnReadMsgResult>

    /**
     * 获取群聊天会话列表
     */
    @o_2("qunliao_list/news_list_news_qun_wd")
    suspend fun getGroupSessions(@u_2 params: Map<String, String>): ApiResponse<SessionResult>

    /**
     * 获取群列表
     */
    @o_2("qunliao_list/qunliao_user3")
    suspend fun getGroupList(): ApiResponse<ApiPageResult<GroupInfo>>

    /**
     * 获取群角色
     */
    @o_2("qunliao_list/qunliao_user")
    suspend fun getGroupDetail(@u_2 params: Map<String, String>): ApiResponse<GroupDetail>

    @o_2("qunliao_list/news_qun_user_log")
    suspend fun getGroupUserLog(): ApiResponse<Any?>

    /**
     * 更新群信息
     */
    @o_2("qunliao/qun_update")
    suspend fun updateGroup(@u_2 params: Map<String, String>): ApiResponse<String?>

    /**
     * 修改昵称
     */
    @o_2("qunliao_list/xiugaiqunnic")
    suspend fun updateGroupNickname(@u_2 params: Map<String, String>): ApiResponse<String?>

    /**
     * 查看群信息并且申请加群
     */
    @o_2("qunliao/qlqy")
    suspend fun getGroupInfo(@u_2 params: Map<String, String>): ApiResponse<GroupInfo>

    @o_2("qunliao/tcql")
    suspend fun dissolveGroup(@u_2 params: Map<String, String>): ApiResponse<Any?>

    /**
     * 获取单聊未读消息
     */
    @o_2("news/news_all_list3_wd3")
    suspend fun getUnReadSingleMessages(@u_2 params: Map<String, String>): ApiResponse<UnReadMsgResult>

    /**
     * 邀请入群
     */
    @o_2("qunliao/yqjrq1")
    suspend fun inviteToGroup(@u_2 params: Map<String, String>): ApiResponse<GroupInfo>

    /**
     * The result itself is nullable, so a call may succeed without any read-user data.
     */
    @o_2("qunliao_list/user_messageID_unReadCount")
    suspend fun getMessageReadUsers(@u_2 params: Map<String, String>): ApiResponse<MsgReadUserResult?>

    /**
     * Returns GroupInfo, the same type as inviteToGroup and getGroupInfo.
     */
    @o_2("qunliao/qunliao_add_uid4")
    suspend fun addGroupMember(@u_2 params: Map<String, String>): ApiResponse<GroupInfo>

    /**
     * 删除群聊天消息
     */
    @o_2("qunliao_list/xxshanchu")
    suspend fun deleteGroupMessages(@u_2 params: Map<String, String>): ApiResponse<String?>

    /**
     * 撤回群聊天消息
     */
    @o_2("qunliao_list/news_all_chehui")
    suspend fun recallGroupMessages(@u_2 params: Map<String, String>): ApiResponse<String?>


    /**
     * 音频转文字
     */
    @o_2("qunliao_list/voice_text")
    suspend fun convertVoiceToText(@u_2 params: Map<String, String>): ApiResponse<ChatVoiceConvert>

    /**
     * 上传异常
     */
    @o_2("user/oss_bug_log")
    suspend fun uploadBugLog(@u_2 params: Map<String, String>): ApiResponse<Any?>
}
