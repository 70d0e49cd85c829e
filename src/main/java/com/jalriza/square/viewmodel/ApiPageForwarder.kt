/*
 * Turns a page-result callback into a named function object that passes each result on unchanged.
 */
package com.jalriza.square.viewmodel

import com.jalriza.corelib.http.ApiPageResult

class ApiPageForwarder(private val callback: (ApiPageResult<*>) -> Unit) : (ApiPageResult<*>) -> Unit {
    override fun invoke(result: ApiPageResult<*>) {
        callback(result)
    }
}
