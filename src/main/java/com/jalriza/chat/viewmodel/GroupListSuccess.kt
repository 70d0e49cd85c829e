/*
 * Takes the data list out of the ApiPageResult and passes only that list to onSuccess, not the
 * surrounding result object.
 */
package com.jalriza.chat.viewmodel

import com.jalriza.corelib.http.ApiPageResult

class GroupListSuccess<T>(
    private val onSuccess: (List<T>) -> Unit
) : Function1<ApiPageResult<T>, Unit> {
    override fun invoke(p1: ApiPageResult<T>) {
        onSuccess(p1.data)
    }
}
