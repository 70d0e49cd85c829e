package network

import com.jalriza.corelib.http.ApiPageResult
import com.jalriza.corelib.http.ApiResponse
import com.jalriza.task.data.ConfigModel
import com.jalriza.task.data.DailyTask
import com.jalriza.task.data.IntegralRecord
import com.jalriza.task.data.PopularityBean
import com.jalriza.task.data.RedeemModel
import com.jalriza.task.data.RuleModel
import com.jalriza.task.data.UserIntegralModel
import com.jalriza.task.data.WithdrawRecordModel
import retrofit2.http.POST
import retrofit2.http.QueryMap

/**
 * The tasks and points service (TaskRepository's calls): sign-in and daily tasks, points and their
 * exchange to diamonds, popularity and its exchange.
 */
@JvmSuppressWildcards
interface TaskApi {
    /** 签到 (today's sign-in; code 0 when today is already signed). */
    @POST("renwu/qiandao")
    suspend fun signIn(): ApiResponse<Any>

    /** 人气值兑换 (xz: the chosen amount's position); answers the popularity left. */
    @POST("renqi/duihuan")
    suspend fun exchangePopularity(@QueryMap map: Map<String, Any?>): ApiResponse<Int>

    /** 积分兑换配置 (amounts, ratio, notes). */
    @POST("jifen_tixian/config")
    suspend fun fetchWithdrawalConfig(): ApiResponse<ConfigModel>

    /** 签到与每日任务 (the week's days, the tasks, points). */
    @POST("renwu/renwu_list")
    suspend fun fetchSignInTasks(): ApiResponse<DailyTask>

    /** 人气值兑换记录 (page). */
    @POST("renqi/duihuan_log")
    suspend fun fetchPopularityExchangeLog(@QueryMap map: Map<String, Any>): ApiResponse<ApiPageResult<WithdrawRecordModel>>

    /** 人气值配置 (the user's popularity, amounts, ratio, notes). */
    @POST("renqi/config")
    suspend fun fetchPopularityConfig(): ApiResponse<ConfigModel>

    /** 人气值记录 (page). */
    @POST("renqi/renqi_log")
    suspend fun fetchPopularityLog(@QueryMap map: Map<String, Any>): ApiResponse<ApiPageResult<PopularityBean>>

    /** 获取积分信息 */
    @POST("jifen_tixian/user_jifen")
    suspend fun getUserIntegral(): ApiResponse<UserIntegralModel>

    /** 领取任务奖励 (id: the task). */
    @POST("renwu/lingqu")
    suspend fun claimTaskReward(@QueryMap map: Map<String, Any>): ApiResponse<Any>

    /** 积分记录 (page). */
    @POST("jifen/jifen_log")
    suspend fun fetchIntegralLog(@QueryMap map: Map<String, Any>): ApiResponse<ApiPageResult<IntegralRecord>>

    /** 积分兑换记录 */
    @POST("jifen_tixian/tixian_log")
    suspend fun fetchWithdrawalLog(): ApiResponse<RedeemModel>

    /** 后台页面 (id, type): the points rules. */
    @POST("index/page")
    suspend fun fetchPage(@QueryMap map: Map<String, Any>): ApiResponse<RuleModel>

    /** 积分兑换星钻 (xz: the chosen amount's position). */
    @POST("jifen_tixian/tixian")
    suspend fun withdraw(@QueryMap map: Map<String, Any>): ApiResponse<Any>
}
