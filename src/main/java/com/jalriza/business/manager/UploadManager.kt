/*
 * Uploads a local file to object storage in two steps. First it asks the config API for a signing
 * result for a generated file name. It then applies that result's headers to UploadOssApi and
 * sends the file bytes with the returned sign as the key. upload() returns an image URL plus a
 * flag telling whether that URL came from the upload response. Any failure other than coroutine
 * cancellation is wrapped in OssUploadException, which carries the request params, the signing
 * result as JSON and the server error text.
 */
package com.jalriza.business.manager

import app.util.DebugLog
import app.util4.JsonUtil
import com.jalriza.business.data.OssSignResult
import com.jalriza.business.net.ConfigApi
import com.jalriza.business.net.UploadOssApi
import com.jalriza.common.manager.AppManager
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import retrofit2.HttpException
import kotlin.coroutines.cancellation.CancellationException
import java.io.File
import java.util.UUID

/**
 * 用于上传文件到oss
 */
object UploadManager {

    //获取OssKeyUrl
    private suspend fun getUploadUrl2(request: Map<String, String>) = ConfigApi.configApiService.getUploadUrl2(request)

    // 上传文件接口
    @Throws(OssUploadException::class)
    suspend fun upload(bucketType: BucketType, uploadType: Int, filePath: String): Pair<String, Boolean> {
        // 根据上传类型获取文件后缀名
        val appId = bucketType.value
        val suffix = uploadType.getFileSuffix()
        // For example, IMAGE (2) gives "jpg" and a name like "<bucket name>-<userId>-<random
        // UUID>.jpg". An unmapped type such as CONTENT (1) gives an empty suffix, so the name ends
        // in a bare dot.
        val uniqueName = "${bucketType.name}-${AppManager.userId}-${UUID.randomUUID()}.$suffix"
        val params = mapOf("type" to appId.toString(),"file_name" to uniqueName)
        var ossRequest: OssSignResult? = null
        try {
            // 第一步获取OssKeyUrl
            val getOssUrlResponse = getUploadUrl2(params)
            if (!getOssUrlResponse.isSuccess()) {
                throw Exception("${getOssUrlResponse.msg} 调用oss_key_url4接口出错")
            }

            ossRequest = getOssUrlResponse.data

            // The headers are set on the shared UploadOssApi instance before the upload call that
            // follows.
            UploadOssApi.INSTANCE.setHeader(ossRequest.headers)
            val key = ossRequest.sign
            // 构造上传请求
            val multipartBody: RequestBody = File(filePath).asRequestBody("application/octet-stream".toMediaType())

            // 第二步上传单个文件到Oss
            val uploadResponse = UploadOssApi.api.uploadFileToOss(key, multipartBody)


            DebugLog.debug("上传文件结果: $uploadResponse")

            if (!uploadResponse.isSuccess()) {
                throw Exception("${uploadResponse.msg}调用Oss上传文件接口出错")
            }

            // If the upload response sets isNeedToast, its own imgurl is returned with true.
            // Otherwise the URL from the signing step is returned with false.
            return if (uploadResponse.data.isNeedToast) {
                Pair(uploadResponse.data.imgurl, true)
            } else {
                Pair(ossRequest.imgurl, false)
            }
        } catch (e: Exception) {
            // Cancellation is rethrown unchanged so that coroutine cancellation propagates instead
            // of being reported as an upload error.
            if (e is CancellationException) throw e
            e.printStackTrace()
            var localeMessage: String? = null
            // For HTTP errors the error body text becomes the reported response; for any other
            // exception its message is used.
            if (e is HttpException) {
                //返回错误描述
                localeMessage = e.response()?.errorBody()?.string()
                DebugLog.debug("网络请求报错 : $localeMessage")
            } else {
                localeMessage = e.message
            }
            // Every other failure, including a non-success response, is rethrown as OssUploadException
            // with the params and the signing result as JSON.
            throw OssUploadException("上传文件出错", e.message + "\n httpRequest:" + params + " \n ossRequest:" + JsonUtil.toJsonString(ossRequest), localeMessage)
        }
    }

    /**
     * The exception message joins request and response with a newline, while tag holds a short
     * label.
     */
    class OssUploadException(var tag: String, var request: String?, private var response: String?) : Exception("$request \n $response")
}
