/*
 * Declares Retrofit endpoints for reports. Two fixed paths return lists of report types. launchSue
 * posts query parameters to a URL the caller passes through @Url, so the submit path is chosen on
 * each call.
 */
package com.jalriza.business.net

import com.jalriza.business.data.SueResult
import com.jalriza.corelib.http.ApiResponse
import retrofit2.http.QueryMap
import retrofit2.http.POST
import retrofit2.http.Url

interface SueApi {

    /**
     * 获取默认的 举报类型
     */
    @POST("index/toushu_config2")
    suspend fun loadDefaultSueList(): ApiResponse<SueResult>


    /**
     * 获取聊天室的举报类型
     */
    @POST("MultiPersonChatRoom/report_type")
    suspend fun loadChatRoomSueList(): ApiResponse<SueResult>

    /**
     * 发起举报
     */
    @POST
    suspend fun launchSue(@Url url: String, @QueryMap map: Map<String, String>): ApiResponse<Any?>

}
