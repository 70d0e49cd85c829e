/*
 * Declares one Retrofit call that PUTs a raw OkHttp request body to a full URL given on each call,
 * returning the upload result in an ApiResponse.
 */
package com.jalriza.business.net

import com.jalriza.business.data.UploadOssResult
import com.jalriza.corelib.http.ApiResponse
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.PUT
import retrofit2.http.Url

interface UploadOssApiService {

    @PUT
    suspend fun uploadFileToOss(@Url url: String, @Body body: RequestBody): ApiResponse<UploadOssResult>
}
