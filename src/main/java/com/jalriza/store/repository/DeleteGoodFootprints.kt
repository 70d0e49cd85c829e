package com.jalriza.store.repository

import app.api.ApiManager
import app.api.ApiService
import com.jalriza.corelib.http.BaseResponse

/**
 * 删除商品浏览记录
 */
suspend fun ApiService.deleteGoodFootprints(param: Map<String, String>): BaseResponse<String> = ApiManager.getApiService().deleteUserLog(param)
