package com.jalriza.store.repository

import app.api.ApiManager
import app.api.ApiService
import com.jalriza.corelib.http.BaseResponse
import com.jalriza.store.data.MakeOrderBean

/**
 * 获取可用优惠券，返回下单信息
 */
suspend fun ApiService.getUsableCoupon(param: Map<String, String>): BaseResponse<MakeOrderBean> = ApiManager.getApiService().buyGoods(param)
