/*
 * A named wrapper that hands every page result straight to its callback without inspecting it.
 */
package com.jalriza.square.viewmodel

import com.jalriza.corelib.http.ApiPageResult

class PagedResultForwarder(private val callback: (ApiPageResult<*>) -> Unit) : (ApiPageResult<*>) -> Unit {
    override fun invoke(it: ApiPageResult<*>) {
        callback(it)
    }
}
