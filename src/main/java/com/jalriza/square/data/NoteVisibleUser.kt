/*
 * Serializable user entry; status is a var so selection changes in place.
 */
package com.jalriza.square.data

import java.io.Serializable

data class NoteVisibleUser(
    val avatar : String,
    val nickname : String,
    //0未选择 1选中 2已经被选中
    var status :Int,
    val userID : Int
): Serializable
