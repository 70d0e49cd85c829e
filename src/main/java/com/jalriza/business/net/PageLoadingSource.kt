/*
 * Turns parameter changes into a shared stream of request states. loadMore and reload update a
 * locked parameter map and push a copy into requestFlow. Each copy runs doRequest on the given
 * dispatcher through transformLatest, which cancels any unfinished earlier request. The resulting
 * Loading, Success or Error states are shared eagerly in the given scope, and the latest one is
 * replayed to new collectors.
 */
package com.jalriza.business.net

import app.util.DebugLog
import com.jalriza.corelib.http.ApiPageResult
import java.net.UnknownHostException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.flow.transformLatest

/**
 * 作用 这个类 主要功能是 每当 触发 loadMore 和 reload 的时候 都会发 消息 到  requestFlow
 * 然后然后 会调用 transformLatest { } 里面传递的方法 getSourceFlow 方法 获取 到 流 并 emit 发射
 * flow 构造器方法 内部 会执行 doRequest 方法 并将 返回 的 ApiResult 泛型 类型的发射出去
 */
class PageLoadingSource<T>(
    coroutineScope: CoroutineScope,
    dispatcher: CoroutineDispatcher = Dispatchers.IO,
    private val doRequest: suspend (Map<String, String>) -> ApiPageResult<T>
) {
    /**
     * Holds the accumulated request parameters, including "page". Every access is inside
     * synchronized(currentMap), because callers and the collecting coroutine both touch it.
     */
    private val currentMap = mutableMapOf<String, String>()
    /**
     * With replay 1 and DROP_OLDEST, tryEmit never suspends or fails. A burst of calls leaves only
     * the newest snapshot pending.
     */
    private val requestFlow = MutableSharedFlow<Map<String, String>>(
        replay = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )

    private val resultFlow: SharedFlow<ApiResult<ApiPageResult<T>>> = requestFlow.transformLatest {
        synchronized(currentMap) { currentMap.putAll(it) }
        emitAll(getSourceFlow(it))
    }.flowOn(dispatcher)
        .shareIn(coroutineScope, SharingStarted.Eagerly, replay = 1)

    val flow: SharedFlow<ApiResult<ApiPageResult<T>>>
        get() = resultFlow

    private suspend fun getSourceFlow(request: Map<String, String>?): Flow<ApiResult<ApiPageResult<T>>> = flow {
        DebugLog.debug("请求参数 ： $request")
        request ?: return@flow
        emit(ApiResult.Loading(null, isLoading = true) as ApiResult<ApiPageResult<T>>)
        val data = doRequest(request)
        emit(ApiResult.Success(data))
    }.onStart {
        emit(ApiResult.Loading(null, isLoading = true) as ApiResult<ApiPageResult<T>>)
    }.catch { throwable ->
        if (throwable is UnknownHostException) {
            // A host lookup failure is replaced by a fixed network-error message, while every
            // other throwable is passed through as it is.
            emit(ApiResult.Error(Exception("网络出错")))
        } else {
            emit(ApiResult.Error(throwable))
            // logs the result of printStackTrace()
            DebugLog.debug("${throwable.printStackTrace()}")
        }
    }

    fun loadMore(page: Int) {
        synchronized(currentMap) {
            currentMap["page"] = page.toString()
            // A copy is sent, so later edits cannot change a request that is already queued. For
            // example, loadMore(3) sends the earlier keys plus page="3".
            requestFlow.tryEmit(currentMap.toMap())
        }
    }

    /**
     * 重新发起请求
     */
    fun reload(map: Map<String, String>? = null, isRefresh: Boolean = false) {
        synchronized(currentMap) {
            // isRefresh forces page "1". Otherwise the stored page is run again, or "1" if none
            // was set. Because map is applied afterwards, a "page" key in map wins.
            var page: String = if (isRefresh) "1" else (currentMap["page"] ?: "1")
            currentMap["page"] = page
            if (map != null) {
                currentMap.putAll(map)
            }
            requestFlow.tryEmit(currentMap.toMap())
        }
    }
}
