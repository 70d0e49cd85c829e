package api

import com.jalriza.corelib.http.ApiPageResult
import com.jalriza.corelib.http.ApiResponse
import com.jalriza.business.data.UserInfoResult
import com.jalriza.square.data.BlockAuthor
import com.jalriza.square.data.CommentBean
import com.jalriza.square.data.FanFollowItem
import com.jalriza.square.data.NearbyUserResult
import com.jalriza.square.data.NoteVisibleUserResult
import com.jalriza.square.data.Poi
import com.jalriza.square.data.PoiList
import com.jalriza.square.data.VideoItem
import com.jalriza.square.db.entity.NoteItem
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.QueryMap
import retrofit2.http.Url

/**
 * The notes service: the square's feeds, a note and its comments, likes, follows, shields and
 * blocks, publishing, places. A list whose path the caller chooses goes by its URL.
 */
@JvmSuppressWildcards
interface NoteApi {
    @POST
    suspend fun noteList(@Url url: String, @QueryMap param: Map<String, Any?>): ApiResponse<ApiPageResult<NoteItem>>

    @POST
    suspend fun videoList(@Url url: String, @QueryMap param: Map<String, Any?>): ApiResponse<ApiPageResult<VideoItem>>

    @POST
    suspend fun postToUrl(@Url url: String, @QueryMap param: Map<String, Any?>): ApiResponse<Any?>

    @POST("index/tiezizonghe3")
    suspend fun noteSquare(@QueryMap param: Map<String, Any?>): ApiResponse<ApiPageResult<NoteItem>>

    @POST("index/getGoodslist_hy2")
    suspend fun noteFeed(@QueryMap param: Map<String, Any?>): ApiResponse<ApiPageResult<NoteItem>>

    @POST("index/getGoodslist")
    suspend fun userNotes(@QueryMap param: Map<String, Any?>): ApiResponse<ApiPageResult<NoteItem>>

    @POST("user/tiezi_user_log5")
    suspend fun noteHistory(@QueryMap param: Map<String, Any?>): ApiResponse<ApiPageResult<NoteItem>>

    @POST("user/shanchu_tiezi_log")
    suspend fun deleteHistories(@QueryMap param: Map<String, Any?>): ApiResponse<String>

    @POST("index/goodsdetail")
    suspend fun noteDetail(@QueryMap param: Map<String, Any?>): ApiResponse<NoteItem>

    @POST("index/goodsdetail_hy")
    suspend fun topicNoteDetail(@QueryMap param: Map<String, Any?>): ApiResponse<NoteItem>

    @POST("index/goods_add")
    suspend fun publishNote(@QueryMap param: Map<String, Any?>): ApiResponse<Int>

    @POST("index/goods_del")
    suspend fun deleteNote(@QueryMap param: Map<String, Any?>): ApiResponse<Any?>

    @POST("index/goods_visible")
    suspend fun setVisibleRange(@QueryMap param: Map<String, Any?>): ApiResponse<Any?>

    @POST("index/goods_visible_users")
    suspend fun visibleUsers(@QueryMap param: Map<String, Any?>): ApiResponse<NoteVisibleUserResult>

    @POST("index/goods_like")
    suspend fun likeNote(@QueryMap param: Map<String, Any?>): ApiResponse<Boolean>

    @POST("user/shouchang")
    suspend fun collectNote(@QueryMap param: Map<String, Any?>): ApiResponse<Boolean>

    @POST("index/goods_visit")
    suspend fun visitNote(@QueryMap param: Map<String, Any?>): ApiResponse<Any?>

    @POST("index/user_visit")
    suspend fun visitUser(@QueryMap param: Map<String, Any?>): ApiResponse<Any?>

    @POST("index/goods_feedback")
    suspend fun reportNote(@QueryMap param: Map<String, Any?>): ApiResponse<String>

    @POST("index/pinglun_list")
    suspend fun noteComments(@QueryMap param: Map<String, Any?>): ApiResponse<ApiPageResult<CommentBean>>

    @POST("index/pinglun_add")
    suspend fun comment(@QueryMap param: Map<String, Any?>): ApiResponse<CommentBean>

    @POST("index/pinglun_like")
    suspend fun likeComment(@QueryMap param: Map<String, Any?>): ApiResponse<Boolean>

    @POST("index/pinglun_del")
    suspend fun deleteComment(@QueryMap param: Map<String, Any?>): ApiResponse<Any?>

    @POST("user/pingbi")
    suspend fun shieldNote(@QueryMap param: Map<String, Any?>): ApiResponse<String>

    @POST("user/pingbi_del")
    suspend fun unshieldNote(@QueryMap param: Map<String, Any?>): ApiResponse<String>

    @POST("user/pingbi_list")
    suspend fun listComments(@QueryMap param: Map<String, Any?>): ApiResponse<ApiPageResult<NoteItem>>

    @POST("news/lahei")
    suspend fun blockUser(@QueryMap param: Map<String, Any?>): ApiResponse<String>

    @POST("news/lahei_del")
    suspend fun unblockUser(@QueryMap param: Map<String, Any?>): ApiResponse<String>

    @POST("news/lahei_list")
    suspend fun listNotes(@QueryMap param: Map<String, Any?>): ApiResponse<ApiPageResult<BlockAuthor>>

    @POST("user/followUser")
    suspend fun concernUser(@QueryMap param: Map<String, Any?>): ApiResponse<Boolean>

    @POST("user/follow_list")
    suspend fun followList(@QueryMap param: Map<String, Any?>): ApiResponse<ApiPageResult<FanFollowItem>>

    @POST("user/fans_list")
    suspend fun fansList(@QueryMap param: Map<String, Any?>): ApiResponse<ApiPageResult<FanFollowItem>>

    @POST("index/fujin_user")
    suspend fun nearbyUsers(@QueryMap param: Map<String, Any?>): ApiResponse<NearbyUserResult>

    @POST("index/poi_search")
    suspend fun searchPoi(@QueryMap param: Map<String, Any?>): ApiResponse<PoiList>

    @POST("index/poi_around")
    suspend fun nearPoi(@QueryMap param: Map<String, Any?>): ApiResponse<List<Poi>>

    @POST("index/GetUser")
    suspend fun userInfo(@QueryMap param: Map<String, Any?>): ApiResponse<UserInfoResult>

    // The calls of NoteRepository's other methods, which this version's screens don't use.
    @GET
    suspend fun getFromUrl(@Url url: String, @QueryMap param: Map<String, Any?>): ApiResponse<Any?>
    @POST("index/topic_list") suspend fun topicList(@QueryMap param: Map<String, Any?>): ApiResponse<Any?>
    @POST("index/my_goods") suspend fun myNotes(@QueryMap param: Map<String, Any?>): ApiResponse<Any?>
    @POST("user/unfollowUser") suspend fun unfollowUser(@QueryMap param: Map<String, Any?>): ApiResponse<Any?>
    @POST("index/goods_unlike") suspend fun unlikeNote(@QueryMap param: Map<String, Any?>): ApiResponse<Any?>
    @POST("index/goods_update") suspend fun updateNote(@QueryMap param: Map<String, Any?>): ApiResponse<Any?>
    @POST("index/goods_search") suspend fun searchNote(@QueryMap param: Map<String, Any?>): ApiResponse<Any?>
    @POST("index/goods_hide") suspend fun hideNote(@QueryMap param: Map<String, Any?>): ApiResponse<Any?>
    @POST("index/goods_top") suspend fun topNote(@QueryMap param: Map<String, Any?>): ApiResponse<Any?>
    @POST("index/goods_essence") suspend fun essenceNote(@QueryMap param: Map<String, Any?>): ApiResponse<Any?>
    @POST("index/goods_draft") suspend fun saveDraft(@QueryMap param: Map<String, Any?>): ApiResponse<Any?>
    @POST("index/goods_favorite") suspend fun favoriteNote(@QueryMap param: Map<String, Any?>): ApiResponse<Any?>
    @POST("index/goods_rate") suspend fun rateNote(@QueryMap param: Map<String, Any?>): ApiResponse<Any?>
}
