/*
 * Forwards each ApiPageResult unchanged to the wrapped callback, so a lambda can serve as a named
 * function type.
 */
package com.jalriza.square.viewmodel

import com.jalriza.corelib.http.ApiPageResult

class PageResultForwarder(private val callback: (ApiPageResult<*>) -> Unit) : (ApiPageResult<*>) -> Unit {
    override fun invoke(it: ApiPageResult<*>) {
        callback(it)
    }
}
