package com.jalriza.store.repository

import app.api.ApiManager
import app.api.ApiService
import com.jalriza.corelib.http.BaseResponse
import com.jalriza.store.data.OrderOssResult

/**
 * 获取OSS签名URL
 */
suspend fun ApiService.getSignatureURL(param: Map<String, String>): BaseResponse<OrderOssResult> = ApiManager.getApiService().getOssUploadUrl(param)
