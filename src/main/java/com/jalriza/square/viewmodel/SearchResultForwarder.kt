/*
 * Passes each search page result through to the supplied callback without filtering or changing
 * it.
 */
package com.jalriza.square.viewmodel

import com.jalriza.corelib.http.ApiPageResult

class SearchResultForwarder(private val callback: (ApiPageResult<*>) -> Unit) : (ApiPageResult<*>) -> Unit {
    override fun invoke(it: ApiPageResult<*>) {
        callback(it)
    }
}
