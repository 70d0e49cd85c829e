/*
 * Runs a suspend request and turns its result into the payload or an AppException, using the
 * BaseResponse success flag and ExceptionHandle mapping.
 */
package com.jalriza.corelib.http

import kotlinx.coroutines.delay

open class BaseRepository {
    suspend fun <T> requestResponse(
        delayTime: Long = 0L,
        requestCall: suspend () -> BaseResponse<T>?
    ): T {
        val result = runCatching {
            requestCall()
        }
        // Waits delayTime on both outcomes before returning or throwing
        if (result.isFailure) {
            result.exceptionOrNull()?.let {
                delay(delayTime)
                // ExceptionHandle maps the thrown error to a code and message, which are rethrown
                // as a new AppException.
                val exception = ExceptionHandle.handleException(it)
                throw AppException(exception.errCode, exception.errorMsg)
            }
            return null as T
        }
        val response = result.getOrNull()
        delay(delayTime)
        // A null response yields null cast to T; a failed one throws with its code, or
        // NetworkConstants.UNKNOWN (1000) when the code is null.
        return response?.run {
            if (isSuccess()) {
                getResponseData()
            } else {
                throw AppException(getResponseCode() ?: NetworkConstants.UNKNOWN, getResponseMsg())
            }
        } as T
    }
}
