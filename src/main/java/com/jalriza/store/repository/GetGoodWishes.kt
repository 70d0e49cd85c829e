package com.jalriza.store.repository

import app.api.ApiManager
import app.api.ApiService
import com.jalriza.corelib.http.ApiPageResult
import com.jalriza.store.data.GoodsDetailBean

/**
 * 获取收藏商品列表
 */
suspend fun ApiService.getGoodWishes(param: Map<String, String>): ApiPageResult<GoodsDetailBean> = ApiManager.getApiService().getFavoriteGoods(param).data
