package com.jalriza.store.repository

import app.api.ApiManager

/**
 * Forwards param to likeComment untouched. The return type follows that call.
 */
suspend fun requestGoodCommentLike(param: Map<String, String>) =   ApiManager.apiServiceLazy.likeComment(param)
