/*
 * Abstract envelope BaseRepository reads: success flag, code, message and payload.
 */
package com.jalriza.corelib.http

abstract class BaseResponse<out T> {
    abstract fun isSuccess(): Boolean
    abstract fun getResponseCode(): Int?
    abstract fun getResponseMsg(): String?
    abstract fun getResponseData(): T?
}
