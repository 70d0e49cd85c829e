/*
 * Declares the account service endpoints as a Retrofit interface. Every method is a suspend POST
 * whose result comes wrapped in ApiResponse. Arguments go in through @QueryMap, so each map entry
 * is sent as a URL query parameter and the request body stays empty. ConfigApi builds the working
 * instance against its shared base URL.
 */
package com.jalriza.business.net

import com.jalriza.business.data.BgList
import com.jalriza.business.data.CheckAddStatus
import com.jalriza.business.data.CheckLoginResult
import com.jalriza.business.data.GiftPackResult
import com.jalriza.business.data.GiftResult
import com.jalriza.business.data.RechargeList
import com.jalriza.business.data.RechargeRecord
import com.jalriza.corelib.http.ApiPageResult
import com.jalriza.corelib.http.ApiResponse
import retrofit2.http.POST
import retrofit2.http.QueryMap

interface AccountApi {


    /**
     * 获取账户余额
     */
    @POST("user/money")
    suspend fun getAccountMoney(): ApiResponse<String>

    /**
     * The map is sent as-is with no default keys added, so the caller must supply every parameter
     * the purchase needs.
     */
    @POST("order_pay/xianhua_lqpay_zjgm")
    suspend fun buyGift(@QueryMap map: Map<String, String>): ApiResponse<String>

    /**
     * The result is paged, and this method adds no paging keys, so any page or size values must
     * already be in the map.
     */
    @POST("money_tx/log2")
    suspend fun getRechargeRecords(@QueryMap map: Map<String, String>): ApiResponse<ApiPageResult<RechargeRecord>>

    @POST("user/UserBackgroundImage_list")
    suspend fun loadBgList(): ApiResponse<BgList>

    @POST("user_hy/user_sq_state")
    suspend fun loadApplyStatus(@QueryMap map: Map<String, String>): ApiResponse<CheckAddStatus>

    @POST("user/zhtime")
    suspend fun loadLastLoginTime(@QueryMap map: Map<String, String>): ApiResponse<CheckLoginResult>

    /**
     * Data is typed as Any, so callers can rely only on the ApiResponse wrapper fields, not on a
     * typed payload.
     */
    @POST("user/shimingrenzhen")
    suspend fun setAuthentication(@QueryMap map: Map<String, String>): ApiResponse<Any>

    @POST("user/money_config")
    suspend fun loadRechargeMoneyConfig(): ApiResponse<RechargeList>

    @POST("user/set")
    suspend fun setMyPageBg(@QueryMap map: Map<String, String>): ApiResponse<Any>


    @POST("xianhua/xianhua_ck3")
    suspend fun loadGifts(): ApiResponse<GiftResult>

    @POST("xianhua/XianhuaGiftPackList")
    suspend fun loadGiftPack(): ApiResponse<GiftPackResult>

    /**
     * Counterpart of setTeenageStatus, which sends the new value through its map.
     */
    @POST("user/qsn_state")
    suspend fun loadTeenageStatus(): ApiResponse<Int>

    @POST("user/qsn_state_update")
    suspend fun setTeenageStatus(@QueryMap map: Map<String, String>): ApiResponse<String>


    /**
     * This and the three methods below share one signature and differ only by path, so the caller
     * picks the endpoint that matches where the reward is given.
     */
    @POST("xianhua/zs_xianhua2")
    suspend fun rewardAuthor(@QueryMap map: Map<String, String>): ApiResponse<Any>

    @POST("news/news_all_add_liwu")
    suspend fun rewardChatPage(@QueryMap map: Map<String, String>): ApiResponse<Any>

    @POST("MultiPersonChatRoom/zs_xianhua")
    suspend fun rewardChatRoom(@QueryMap map: Map<String, String>): ApiResponse<Any>

    @POST("live_broadcast_user/zs_xianhua")
    suspend fun rewardLive(@QueryMap map: Map<String, String>): ApiResponse<Any>

}
