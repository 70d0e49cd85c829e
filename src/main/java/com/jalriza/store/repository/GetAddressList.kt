package com.jalriza.store.repository

import app.api.ApiManager
import com.jalriza.corelib.http.BaseResponse
import com.jalriza.store.data.AddressListBean

/**
 * 获取收货地址列表
 */
suspend fun getAddressList(): BaseResponse<AddressListBean> = ApiManager.getApiService().getAddressList()
