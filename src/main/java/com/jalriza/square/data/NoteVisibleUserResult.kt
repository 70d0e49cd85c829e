/*
 * Gson maps the JSON keys hy, fs and gz onto three lists of NoteVisibleUser.
 */
package com.jalriza.square.data

import com.google.gson.annotations.SerializedName

data class NoteVisibleUserResult(
    @SerializedName("hy")
    val friends: List<NoteVisibleUser>,
    @SerializedName("fs")
    val fans: List<NoteVisibleUser>,
    @SerializedName("gz")
    val concerns: List<NoteVisibleUser>
)
