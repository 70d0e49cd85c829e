/*
 * Declares config, upload-signing, page, chat-media and push-registration endpoints for Retrofit.
 * Most are suspend POSTs that send query parameters and return ApiResponse. Two differ:
 * downloadFile returns a plain Call against any absolute URL, and sendSingleChatMediaMsg sends its
 * map as a form-encoded body.
 */
package com.jalriza.business.net

import com.jalriza.business.data.OssSignResult
import com.jalriza.business.data.ProtocolResult
import com.jalriza.corelib.http.ApiResponse
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.QueryMap
import retrofit2.http.Url

interface ConfigApiService {

    @GET
    fun downloadFile(@Url url: String): Call<ResponseBody>

    @POST("user/oss_key_url4")
    suspend fun getUploadUrl2(@QueryMap map: Map<String, String>): ApiResponse<OssSignResult>

    /**
     * 获取用户协议
     */
    @POST("index/page")
    suspend fun loadHtmlPage(@QueryMap map: Map<String, String>): ApiResponse<ProtocolResult>

    /**
     * 发送私聊媒体消息
     */
    @FormUrlEncoded
    @POST("news/news_all_add3")
    suspend fun sendSingleChatMediaMsg(@FieldMap fields: Map<String, String>): ApiResponse<Any>

    /**
     * 后台页面获取
     */
    @POST("index/page2")
    suspend fun loadSystemMsgDetailPage(@QueryMap map: Map<String, String>): ApiResponse<ProtocolResult>

    @POST("user/getMessage_like")
    suspend fun requestHtmlLike(@QueryMap map: Map<String, String>): ApiResponse<Int>

    /**
     * Together with the two methods below, this covers push registration: register, unregister,
     * and clear the count.
     */
    @POST("index/push_regid")
    suspend fun pushRegID(@QueryMap map: Map<String, String>): ApiResponse<Any>

    @POST("index/push_regid_del")
    suspend fun clearPushRegID(@QueryMap map: Map<String, String>): ApiResponse<Any>

    @POST("index/push_regid_num_del")
    suspend fun clearPushCount(@QueryMap map: Map<String, String>): ApiResponse<Any>

}
