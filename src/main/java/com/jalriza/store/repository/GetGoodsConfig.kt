package com.jalriza.store.repository

import app.api.ApiManager
import app.api.ApiService
import com.jalriza.corelib.http.BaseResponse
import com.jalriza.store.data.ConfigBean

/**
 * 获取商品配置
 */
suspend fun ApiService.getGoodsConfig(): BaseResponse<ConfigBean> = ApiManager.getApiService().getAppConfig()
