/*
 * Loads a goods comment list, forwarding the query map unchanged to getCommentList and returning
 * its GoodsCommentDetail response.
 */
package com.jalriza.store.repository

import app.api.ApiManager
import app.api.ApiService
import com.jalriza.corelib.http.BaseResponse
import com.jalriza.store.data.GoodsCommentDetail

//评价列表
suspend fun ApiService.loadGoodCommentsList(param: Map<String, String>): BaseResponse<GoodsCommentDetail> {
    return ApiManager.getInstance().apiServiceLazy.getCommentList(param)
}
