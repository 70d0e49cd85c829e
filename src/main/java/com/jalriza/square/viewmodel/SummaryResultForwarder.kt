/*
 * Relays every ApiPageResult it receives, unchanged, to the callback given at construction.
 */
package com.jalriza.square.viewmodel

import com.jalriza.corelib.http.ApiPageResult

class SummaryResultForwarder(private val callback: (ApiPageResult<*>) -> Unit) : (ApiPageResult<*>) -> Unit {
    override fun invoke(it: ApiPageResult<*>) {
        callback(it)
    }
}
