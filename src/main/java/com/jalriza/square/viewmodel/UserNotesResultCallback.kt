/*
 * Parses a JSON string into a PoiList with JsonUtil and passes the result, which may be null, to
 * the handler.
 */
package com.jalriza.square.viewmodel

import com.jalriza.square.data.PoiList
import app.util4.JsonUtil

internal class UserNotesResultCallback(
    private val onResult: (PoiList?) -> Unit
) {
    operator fun invoke(string: String) {
        onResult(JsonUtil.fromJson(string, PoiList::class.java))
    }
}
