/*
 * Declares Retrofit suspend endpoints for friend lists, follows, friend requests, blacklisting,
 * gifts, remarks and message-board entries. Each is a POST whose parameters come only from a
 * caller-built string map that @QueryMap sends as URL query parameters, with no request body. Key
 * names and required keys are not checked here. Each call suspends until the reply is parsed into
 * an ApiResponse, and the list calls wrap their items in an ApiPageResult page.
 */
package app.api2

import com.jalriza.business.data.UserImpression
import com.jalriza.chat.data.AddFriendResult
import com.jalriza.chat.data.FriendBean
import com.jalriza.chat.db.entity.FriendInfo
import com.jalriza.corelib.http.ApiPageResult
import com.jalriza.corelib.http.ApiResponse

import retrofit2.http.POST
import retrofit2.http.QueryMap

/**
 * 网络请求接口类-
 *
 */
interface FriendApi {

    /**
     * 获取好友列表
     */
    @POST("user_hy/user_hy4")
    suspend fun getFriendList(@QueryMap map: Map<String, String>): ApiResponse<ApiPageResult<FriendInfo>>

    /**
     * Unlike most endpoints here, which return Any, this one parses its data as a Boolean.
     */
    @POST("user/followUser")
    suspend fun followUser(@QueryMap map: Map<String, String>): ApiResponse<Boolean>

    @POST("user_hy/user_hy_add")
    suspend fun addFriend(@QueryMap map: Map<String, String>): ApiResponse<Any>

    @POST("news/lahei")
    suspend fun addToBlacklist(@QueryMap map: Map<String, String>): ApiResponse<String>

    @POST("user_hy/user_sq_add")
    suspend fun sendFriendRequest(@QueryMap map: Map<String, String>): ApiResponse<Any>

    @POST("user/user_message_board_index")
    suspend fun getMessageBoard(@QueryMap map: Map<String, String>): ApiResponse<ApiPageResult<UserImpression>>

    @POST("user/xiugaibeizhu")
    suspend fun updateRemark(@QueryMap map: Map<String, String>): ApiResponse<Any>

    @POST("user_hy/user_find")
    suspend fun findUser(@QueryMap map: Map<String, String>): ApiResponse<Any>

    @POST("user/user_message_board_del")
    suspend fun deleteMessage(@QueryMap map: Map<String, String>): ApiResponse<Any>

    /**
     * The reply data is parsed as AddFriendResult, not as the gift or a plain acknowledgement.
     */
    @POST("news/user_hy_liwu")
    suspend fun sendGift(@QueryMap map: Map<String, String>): ApiResponse<AddFriendResult>

    @POST("user_hy/user_hy_del")
    suspend fun deleteFriend(@QueryMap map: Map<String, String>): ApiResponse<Any>

    /**
     * Returns an Int in the response data, while deleteMessage returns untyped Any.
     */
    @POST("user/user_message_board_add")
    suspend fun addMessage(@QueryMap map: Map<String, String>): ApiResponse<Int>

    @POST("user_hy/user_hy_jujue")
    suspend fun rejectFriend(@QueryMap map: Map<String, String>): ApiResponse<Any>

    /**
     * Returns a page of FriendBean, a different item type from the FriendInfo page that
     * getFriendList returns.
     */
    @POST("user_hy/user_sq_ss3")
    suspend fun getFriendRequests(@QueryMap map: Map<String, String>): ApiResponse<ApiPageResult<FriendBean>>

}
