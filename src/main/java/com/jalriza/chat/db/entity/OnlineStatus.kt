/*
 * Carries a user's online flag with a time value; Gson reads the flag from the JSON key
 * user_status.
 */
package com.jalriza.chat.db.entity

import com.google.gson.annotations.SerializedName

data class OnlineStatus(
    val time: Long,
    val userID: Long,
    @SerializedName(value = "user_status") val isOnline: Boolean
)
