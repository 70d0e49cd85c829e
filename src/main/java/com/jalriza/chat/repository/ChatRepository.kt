/*
 * Wraps the chat endpoints of ApiClient.chatApi as suspend functions. Each method passes its
 * caller-built parameter map unchanged to one endpoint, or to one of two endpoints chosen by an
 * isSingle flag. It then hands that call to requestResponse from BaseRepository, whose result
 * becomes the method's return value. The class holds no state, so its methods need no call order.
 */
package com.jalriza.chat.repository

import app.api2.ApiClient
import com.jalriza.chat.data.ChatConfig
import com.jalriza.chat.data.ChatVoiceConvert
import com.jalriza.chat.data.GroupDetail
import com.jalriza.chat.data.MsgReadUserResult
import com.jalriza.chat.db.entity.GroupInfo
import com.jalriza.chat.db.entity.MergerChat
import com.jalriza.chat.db.entity.OnlineStatus
import com.jalriza.corelib.http.ApiPageResult
import com.jalriza.corelib.http.BaseRepository

/**
 * Each method declares its own return type, nullable (Any?, String?) or not (GroupInfo,
 * ChatConfig), and takes it straight from requestResponse with no check or mapping in this class.
 */
class ChatRepository : BaseRepository() {

    suspend fun addFriendBySessionID(param: Map<String, String>): Any? = requestResponse {
        ApiClient.chatApi.addFriendApply(param)
    }

    suspend fun addGifEmoji(param: Map<String, String>): Int? = requestResponse {
        ApiClient.chatApi.addStickerId(param)
    }

    suspend fun convertVoice(param: Map<String, String>): ChatVoiceConvert = requestResponse {
        ApiClient.chatApi.convertVoiceToText(param)
    }

    suspend fun createGroup(param: Map<String, String>): GroupInfo = requestResponse {
        ApiClient.chatApi.addGroupMember(param)
    }

    /**
     * isSingle picks the endpoint: true sends param to deleteNewsMessages, false to
     * deleteGroupMessages. The same map goes to either one, so the caller must fill it with the
     * keys the chosen endpoint expects.
     */
    suspend fun deleteMsg(isSingle: Boolean, param: Map<String, String>): String? = requestResponse {
        if (isSingle) ApiClient.chatApi.deleteNewsMessages(param)
        else ApiClient.chatApi.deleteGroupMessages(param)
    }

    suspend fun deleteSession(param: Map<String, String>): String? = requestResponse {
        ApiClient.chatApi.deleteMessage(param)
    }

    suspend fun getGroupList(): ApiPageResult<GroupInfo> = requestResponse {
        ApiClient.chatApi.getGroupList()
    }

    suspend fun getSessionInfo(param: Map<String, String>): ChatConfig = requestResponse {
        ApiClient.chatApi.getMaterials(param)
    }

    suspend fun getUserOnlineStatus(param: Map<String, String>): OnlineStatus? = requestResponse {
        ApiClient.chatApi.getOnlineStatus(param)
    }

    suspend fun inviteIntoGroup(param: Map<String, String>): GroupInfo = requestResponse {
        ApiClient.chatApi.inviteToGroup(param)
    }

    /**
     * Sends param to the getGroupInfo endpoint and returns the GroupInfo from that call; what the
     * server does depends on the keys the caller puts in param.
     */
    suspend fun kickOutGroup(param: Map<String, String>): GroupInfo = requestResponse {
        ApiClient.chatApi.getGroupInfo(param)
    }

    suspend fun loadGroupChatMsgReadCount(param: Map<String, String>): MsgReadUserResult? = requestResponse {
        ApiClient.chatApi.getMessageReadUsers(param)
    }

    suspend fun loadGroupDetail(param: Map<String, String>): GroupDetail = requestResponse {
        ApiClient.chatApi.getGroupDetail(param)
    }

    suspend fun quitGroup(param: Map<String, String>): Any? = requestResponse {
        ApiClient.chatApi.dissolveGroup(param)
    }

    suspend fun renameGroup(param: Map<String, String>): String? = requestResponse {
        ApiClient.chatApi.updateGroup(param)
    }

    suspend fun renameUserGroupNick(param: Map<String, String>): String? = requestResponse {
        ApiClient.chatApi.updateGroupNickname(param)
    }

    /**
     * Takes no parameters and calls getGroupUserLog with no map.
     */
    suspend fun requestDefaultApi(): Any? = requestResponse {
        ApiClient.chatApi.getGroupUserLog()
    }

    /**
     * Same split as deleteMsg: true recalls through recallMessages, false through
     * recallGroupMessages.
     */
    suspend fun rollBackMsg(isSingle: Boolean, param: Map<String, String>): String? = requestResponse {
        if (isSingle) ApiClient.chatApi.recallMessages(param)
        else ApiClient.chatApi.recallGroupMessages(param)
    }

    /**
     * true routes to sendSingleChatMsg, false to sendGroupMsg; both yield a MergerChat, so callers
     * get one result type for either kind of chat.
     */
    suspend fun sendMsg(isSingle: Boolean, param: Map<String, String>): MergerChat = requestResponse {
        if (isSingle) ApiClient.chatApi.sendSingleChatMsg(param)
        else ApiClient.chatApi.sendGroupMsg(param)
    }

    suspend fun setMsgRead(param: Map<String, String>): Any? = requestResponse {
        ApiClient.chatApi.markMessagesRead(param)
    }

    suspend fun setSessionDisturb(param: Map<String, String>): String? = requestResponse {
        ApiClient.chatApi.updateMessageConfig(param)
    }

    suspend fun setSessionTop(param: Map<String, String>): String? = requestResponse {
        ApiClient.chatApi.setChatTop(param)
    }
}
