/*
 * Wraps a handler of ApiPageResult with any type argument and forwards each page result to it
 * unchanged, whatever its element type.
 */
package com.jalriza.square.viewmodel

import com.jalriza.corelib.http.ApiPageResult

private class PageResultCallback(private val callback: (ApiPageResult<*>) -> Unit) :
    (ApiPageResult<*>) -> Unit {
    override fun invoke(value: ApiPageResult<*>) = callback(value)
}
