/*
 * Passes a UserInfoResult straight to the supplied handler without changing or checking it.
 */
package com.jalriza.square.viewmodel

import com.jalriza.business.data.UserInfoResult

internal class FavoriteNoteResultCallback(
    private val onResult: (UserInfoResult) -> Unit
) {
    operator fun invoke(it: UserInfoResult) {
        onResult(it)
    }
}
