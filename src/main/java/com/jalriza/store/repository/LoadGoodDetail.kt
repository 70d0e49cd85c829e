/*
 * Loads goods detail as a GoodsDetailBean by passing the query map unchanged to getFlashSaleGoods
 * on ApiManager's shared service.
 */
package com.jalriza.store.repository

import app.api.ApiManager
import app.api.ApiService
import com.jalriza.corelib.http.BaseResponse
import com.jalriza.store.data.GoodsDetailBean

/**
 * 获取商品详情
 */
suspend fun ApiService.loadGoodDetail(param: Map<String, String> ): BaseResponse<GoodsDetailBean> {
    return ApiManager.getInstance().apiServiceLazy.getFlashSaleGoods(param)
}
