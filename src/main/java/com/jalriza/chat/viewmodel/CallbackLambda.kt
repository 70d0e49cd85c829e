/*
 * Wraps a no-argument callback as an (Any) -> Unit that ignores whatever argument it receives.
 */
package com.jalriza.chat.viewmodel

/** 回调实现: 忽略输入参数, 直接调用无参回调 */
class CallbackLambda(private val callback: () -> Unit) : (Any) -> Unit {
        override fun invoke(it: Any) { callback() }
    }
