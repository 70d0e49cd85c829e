/*
 * Wraps a callback for ApiPageResult of any type argument and forwards each page result to it
 * unchanged.
 */
package com.jalriza.square.viewmodel

import com.jalriza.corelib.http.ApiPageResult

private class FollowUserPageCallback(
    private val callback: (ApiPageResult<*>) -> Unit
) : (ApiPageResult<*>) -> Unit {
    override fun invoke(p1: ApiPageResult<*>) {
        callback(p1)
    }
}
