/*
 * Sends a comment like request by forwarding the string parameter map to the shared API service.
 */
package com.jalriza.store.repository

import app.api.ApiManager
import app.api.ApiService

suspend fun ApiService.requestGoodCommentLike(param: Map<String, String>) =   ApiManager.apiServiceLazy.likeComment(param)
