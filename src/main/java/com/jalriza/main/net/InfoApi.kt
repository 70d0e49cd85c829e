package com.jalriza.main.net

import com.jalriza.business.data.ListenVip
import com.jalriza.business.data.UserImpression
import com.jalriza.business.data.UserInfoResult
import com.jalriza.business.data.VIPResult
import com.jalriza.corelib.http.ApiPageResult
import com.jalriza.corelib.http.ApiResponse
import com.jalriza.main.data.IPResult
import com.jalriza.main.data.ViewMeCount
import com.jalriza.main.data.ViewMeItem

import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.QueryMap
import retrofit2.http.Url

interface InfoApi {
    //查看我鱼见的人数
    @POST("yujian/num3")
    suspend fun loadViewMeCount(@QueryMap param: Map<String, String>): ApiResponse<ViewMeCount>

    //查看我替看的列表
    @POST("yujian/index2")
    suspend fun loadViewMeList(@QueryMap param: Map<String, String>): ApiResponse<ApiPageResult<ViewMeItem>>

    //注销
    @POST("user/zhuxiao")
    suspend fun setUserOff(): ApiResponse<String>

    //用户信息设置
    @POST("user/set")
    suspend fun setUserInfo(@QueryMap param: Map<String, String>): ApiResponse<Any>


    //加入购物车
    @POST("yujian/yujian_car_add")
    suspend fun addViewVipToCar(): ApiResponse<Long>


    //用户信息接口
    @POST("index/GetUser")
    suspend fun loadUserInfo(): ApiResponse<UserInfoResult>

    //用户会员列表
    @POST("user/user_vip_list4")
    suspend fun loadOpenVips(): ApiResponse<ListenVip>

    //加入购物车
    @POST("user/user_vip_car_add")
    suspend fun activateVip(@QueryMap param: Map<String, String>): ApiResponse<Int>

    //获取开过的会员
    @POST("user/user_vip_list2")
    suspend fun loadUserVips(): ApiResponse<VIPResult>

    //获取ip所在城市
    @GET
    suspend fun loadIP(@Url url: String = URL_IP): IPResult

    //用户对我的留言
    @POST("user/user_message_board_index")
    suspend fun loadUserImpressions(@QueryMap param: Map<String, String>): ApiResponse<ApiPageResult<UserImpression>>

    //删除印象
    @POST("user/user_message_board_del")
    suspend fun deleteImpression(@QueryMap param: Map<String, String>): ApiResponse<Any>

    //修改会员状态, 已读
    @POST("user/user_vip_status_update")
    suspend fun updateVipStatus(@QueryMap param: Map<String, String>): ApiResponse<Any>
}
