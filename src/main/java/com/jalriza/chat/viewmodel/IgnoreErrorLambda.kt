/*
 * A single shared error handler that accepts any AppException and does nothing with it.
 */
package com.jalriza.chat.viewmodel

import com.jalriza.corelib.http.AppException

/** 忽略接口错误回调实现 */
object IgnoreErrorLambda : (AppException) -> Unit {
        override fun invoke(it: AppException) { }
    }
