/*
 * Fetches goods categories as a CategoryResult from getCategories on ApiManager's shared service,
 * with no query parameters.
 */
package com.jalriza.store.repository

import app.api.ApiManager
import app.api.ApiService
import com.jalriza.corelib.http.BaseResponse
import com.jalriza.store.dao.CategoryResult

/**
 * 获取商品分类
 */
suspend fun ApiService.loadCategory(): BaseResponse<CategoryResult> {
    return ApiManager.getInstance().apiServiceLazy.getCategories()
}
