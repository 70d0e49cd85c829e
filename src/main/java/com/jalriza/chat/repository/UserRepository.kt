/*
 * Wraps the friend endpoints of ApiClient.friendApi for following, blocking, message-board notes,
 * friend requests and friend lists. Each suspend function passes the parameter map its caller
 * built straight to one endpoint inside the inherited requestResponse block and returns whatever
 * that block yields. The two functions that take a CoroutineScope build a PageLoadingSource
 * instead, and its loader calls the endpoint itself. The class keeps no state between calls.
 */
package com.jalriza.chat.repository

import app.api2.ApiClient
import com.jalriza.business.data.UserImpression
import com.jalriza.business.net.PageLoadingSource
import com.jalriza.chat.data.AddFriendResult
import com.jalriza.chat.data.FriendBean
import com.jalriza.chat.db.entity.FriendInfo
import com.jalriza.corelib.http.ApiPageResult
import com.jalriza.corelib.http.BaseRepository
import kotlinx.coroutines.CoroutineScope

class UserRepository : BaseRepository() {
    //取消关注用户或关注用户
    suspend fun concernUser(param: Map<String, String>): Boolean = requestResponse {
        ApiClient.friendApi.followUser(param)
    }

    //屏蔽用户或者取消屏蔽用户
    suspend fun blockFriendChat(param: Map<String, String>): String = requestResponse {
        ApiClient.friendApi.addToBlacklist(param)
    }

    //获取留言板信息
    suspend fun loadingImpressions(param: Map<String, String>): ApiPageResult<UserImpression> = requestResponse {
        ApiClient.friendApi.getMessageBoard(param)
    }

    //编辑友网留言
    suspend fun addUserImpression(param: Map<String, String>): Int = requestResponse {
        ApiClient.friendApi.addMessage(param)
    }

    //删除留言
    suspend fun deleteUserImpression(param: Map<String, String>) = requestResponse {
        ApiClient.friendApi.deleteMessage(param)
    }

    /**
     * No return type is declared here, so the result type is inferred from requestResponse applied
     * to findUser.
     */
    suspend fun loadFriendDetail(param: Map<String, String>) = requestResponse {
        ApiClient.friendApi.findUser(param)
    }

    //编辑好友备注名
    suspend fun editFriendNickName(param: Map<String, String>) = requestResponse {
        ApiClient.friendApi.updateRemark(param)
    }

    //添加好友
    suspend fun addFriend(param: Map<String, String>) = requestResponse {
        ApiClient.friendApi.sendFriendRequest(param)
    }

    /**
     * The friend request here goes through the sendGift endpoint, and the result is typed as
     * AddFriendResult.
     */
    suspend fun payAndAddFriend(param: Map<String, String>): AddFriendResult = requestResponse {
        ApiClient.friendApi.sendGift(param)
    }

    suspend fun getFriendsInfo(param: Map<String, String>): ApiPageResult<FriendInfo> = requestResponse {
        ApiClient.friendApi.getFriendList(param)
    }

    //同意添加好友
    suspend fun agreeAddFriend(param: Map<String, String>) = requestResponse {
        ApiClient.friendApi.addFriend(param)
    }

    //拒绝添加好友
    suspend fun refuseAddFriend(param: Map<String, String>) = requestResponse {
        ApiClient.friendApi.rejectFriend(param)
    }

    //删除好友
    suspend fun deleteFriend(param: Map<String, String>) = requestResponse {
        ApiClient.friendApi.deleteFriend(param)
    }

    /**
     * PageLoadingSource supplies params to this loader, which reads .data directly and skips
     * requestResponse; getFriendsInfo uses the same getFriendList endpoint.
     */
    fun getFriendsSource(scope: CoroutineScope): PageLoadingSource<FriendInfo> = PageLoadingSource(scope) { params ->
        ApiClient.friendApi.getFriendList(params).data
    }

    suspend fun searchUser(param: Map<String, String>): ApiPageResult<FriendBean> = requestResponse {
        ApiClient.friendApi.getFriendRequests(param)
    }

    /**
     * This overload differs from the suspend searchUser only by taking a scope, and it pages
     * through the same getFriendRequests endpoint.
     */
    fun searchUser(scope: CoroutineScope): PageLoadingSource<FriendBean> = PageLoadingSource(scope) { params ->
        ApiClient.friendApi.getFriendRequests(params).data
    }
}
