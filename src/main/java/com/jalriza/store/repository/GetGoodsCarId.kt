package com.jalriza.store.repository

import app.api.ApiManager
import app.api.ApiService
import com.jalriza.corelib.http.BaseResponse

/**
 * 添加商品到购物车，返回购物车 id
 */
suspend fun ApiService.getGoodsCarId(param: Map<String, String>): BaseResponse<String> = ApiManager.getApiService().addToCartV2(param)
