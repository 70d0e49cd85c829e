package com.jalriza.main.net

import com.jalriza.business.data.VersionConfig
import com.jalriza.corelib.http.ApiPageResult
import com.jalriza.corelib.http.ApiResponse
import com.jalriza.main.data.AccountBan
import com.jalriza.main.data.AppealStatus
import com.jalriza.main.data.CertificateBean

import retrofit2.http.POST
import retrofit2.http.QueryMap

/**
 * Paths resolve against the base URL that MainApi supplies. Parameter maps go into the URL query
 * string, not a form body, even on POST. Endpoints declared without parameters send no query at
 * all.
 */
interface MainApiService {

    //申请提交应用反馈
    @POST("index/feedback")
    suspend fun requestAppFeedback(@QueryMap param: Map<String, String>): ApiResponse<Any>


    //封号状态查询
    @POST("user/fenghaozt")
    suspend fun getBanStatus(): ApiResponse<AccountBan>

    //申诉状态查询
    @POST("user/shenshu")
    suspend fun getAppealStatus(): ApiResponse<AppealStatus>

    //app配置，配置的信息通过data返回
    @POST("index/app_bbh")
    suspend fun getAppConfig(@QueryMap param: Map<String, String>): ApiResponse<VersionConfig>

    //提交申诉
    @POST("user/fenghaoshenshu")
    suspend fun requestAppeal(@QueryMap param: Map<String, String>): ApiResponse<String>

    //证书列表
    @POST("configuration/zhenshu")
    suspend fun getCertificateList(): ApiResponse<ApiPageResult<CertificateBean>>

    //清空首页会话记录
    @POST("news/shanchu3")
    suspend fun clearAllSession(): ApiResponse<String>

}
