/*
 * Holds one chat room user's avatar entry, read by Gson with level taken from the "lv" key. Status
 * checks compare status with ChatRoomUserStatus values, and role checks compare level with
 * ChatRoomUserLevel values.
 */
package com.jalriza.chat.data

import com.google.gson.annotations.SerializedName

data class ItemAvatar(
    val room: String = "",
    val avatar: String = "",
    val userID: Int = 0,
    @SerializedName("lv")
    var level: Int = 0,
    val nickname: String = "",
    var status: Int = 0,

    /** -1 by default */
    var isManager:Int = -1
) {

    fun isBan(): Boolean {
        return status == ChatRoomUserStatus.BANNED.status
    }

    fun isKickOut(): Boolean {
        return status == ChatRoomUserStatus.KICK_OUT.status
    }

    /**
     * Role checks use only level; isManager plays no part in them.
     */
    fun isHomeowner(): Boolean {
        return level == ChatRoomUserLevel.HOMEOWNER.level
    }

    fun isRoomManager(): Boolean {
        return level == ChatRoomUserLevel.MANAGER.level
    }
}
