/*
 * Forwards goods-comment list and comment-like requests to the repository and returns their
 * results through callbacks supplied by the caller. Each method passes a block to launch that sets
 * the request and registers success and failure handlers on the same builder.
 */
package com.jalriza.store.viewmodel

import app.base.BaseViewModel
import com.jalriza.corelib.http.AppException
import com.jalriza.store.data.GoodsCommentDetail
import com.jalriza.store.repository.MallNewRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import app.util4.launch

@HiltViewModel
class GoodCommentsViewModel @Inject constructor(
    private val repository: MallNewRepository
) : BaseViewModel() {

    fun loadGoodCommentsList(
        param: Map<String, String>,
        onResult: (GoodsCommentDetail) -> Unit,
        onError: (AppException) -> Unit
    ) {
        launch {
            it.request { repository.loadGoodCommentsList(param) }
            it.onSuccess(onResult::invoke)
            it.onFailure(onError::invoke)
        }
    }

    fun requestGoodCommentLike(param: Map<String, String>, onResult: (Int) -> Unit) {
        launch(true) {
            it.request { repository.requestGoodCommentLike(param) }
            it.onSuccess(onResult::invoke)
            // Like failures are dropped, so the caller gets no callback on error and onResult runs
            // only on success.
            it.onFailure { }
        }
    }
}
