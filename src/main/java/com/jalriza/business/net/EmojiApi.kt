/*
 * Emoji endpoints, where the system and collected lists both return GifEmojiResult.
 */
package com.jalriza.business.net

import com.jalriza.business.data.GifEmojiResult
import com.jalriza.corelib.http.ApiResponse
import retrofit2.http.POST
import retrofit2.http.QueryMap

/**
 * 表情接口
 */
interface EmojiApi {

    /**
     * 软件自带表情包
     */
    @POST("news/news_config2")
    suspend fun getSysEmoji(): ApiResponse<GifEmojiResult>

    @POST("news/news_bqb_user_select")
    suspend fun getCollectionEmoji(): ApiResponse<GifEmojiResult>

    /**
     * Delete and add take only a query map and return untyped data.
     */
    @POST("news/news_bqb_user_del")
    suspend fun deleteEmoji(@QueryMap map: Map<String, String>): ApiResponse<Any>

    @POST("news/news_bqb_user_insertGetId")
    suspend fun addEmoji(@QueryMap map: Map<String, String>): ApiResponse<Any>
}
