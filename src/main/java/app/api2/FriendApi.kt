package app.api2

import com.jalriza.business.data.UserImpression
import com.jalriza.chat.data.AddFriendResult
import com.jalriza.chat.data.FriendBean
import com.jalriza.chat.db.entity.FriendInfo
import com.jalriza.corelib.http.ApiPageResult
import com.jalriza.corelib.http.ApiResponse

import dk.o_2
import dk.u_2

/**
 * 网络请求接口类-
 *
 */
interface FriendApi {

    /**
     * 获取好友列表
     */
    @o_2("user_hy/user_hy4")
    suspend fun getFriendList(@u_2 map: MutableMap<String, String>): ApiResponse<ApiPageResult<FriendInfo>>

    /**
     * The payload is a Boolean, so callers can read the outcome directly instead of only checking
     * the wrapper.
     */
    @o_2("user/followUser")
    suspend fun followUser(@u_2 map: MutableMap<String, String>): ApiResponse<Boolean>

    /**
     * The payload is typed as Any, so callers can rely only on the ApiResponse wrapper and not on
     * a data shape.
     */
    @o_2("user_hy/user_hy_add")
    suspend fun addFriend(@u_2 map: MutableMap<String, String>): ApiResponse<Any>

    @o_2("news/lahei")
    suspend fun addToBlacklist(@u_2 map: MutableMap<String, String>): ApiResponse<String>

    @o_2("user_hy/user_sq_add")
    suspend fun sendFriendRequest(@u_2 map: MutableMap<String, String>): ApiResponse<Any>

    @o_2("user/user_message_board_index")
    suspend fun getMessageBoard(@u_2 map: MutableMap<String, String>): ApiResponse<ApiPageResult<UserImpression>>

    @o_2("user/xiugaibeizhu")
    suspend fun updateRemark(@u_2 map: MutableMap<String, String>): ApiResponse<Any>

    @o_2("user_hy/user_find")
    suspend fun findUser(@u_2 map: MutableMap<String, String>): ApiResponse<Any>

    @o_2("user/user_message_board_del")
    suspend fun deleteMessage(@u_2 map: MutableMap<String, String>): ApiResponse<Any>

    /**
     * Unlike addFriend, the payload is typed as AddFriendResult.
     */
    @o_2("news/user_hy_liwu")
    suspend fun sendGift(@u_2 map: MutableMap<String, String>): ApiResponse<AddFriendResult>

    @o_2("user_hy/user_hy_del")
    suspend fun deleteFriend(@u_2 map: MutableMap<String, String>): ApiResponse<Any>

    /**
     * The payload is an Int rather than Any.
     */
    @o_2("user/user_message_board_add")
    suspend fun addMessage(@u_2 map: MutableMap<String, String>): ApiResponse<Int>

    @o_2("user_hy/user_hy_jujue")
    suspend fun rejectFriend(@u_2 map: MutableMap<String, String>): ApiResponse<Any>

    /**
     * A paged result of FriendBean, not the FriendInfo used by getFriendList.
     */
    @o_2("user_hy/user_sq_ss3")
    suspend fun getFriendRequests(@u_2 map: MutableMap<String, String>): ApiResponse<ApiPageResult<FriendBean>>

}
