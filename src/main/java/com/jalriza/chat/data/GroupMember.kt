/*
 * Group member record whose VIP flag is recomputed from the vips string on each read.
 */
package com.jalriza.chat.data

import com.jalriza.business.ext.isListenVip

data class GroupMember(
    var avatar: Any?,
    var noteName: String? = "",
    val nickname: String = "",
    var groupNickname: String = "",
    val userID: Long = -1,
    val vips: String = "",
    val type: Int
) {
    val isNickVip: Boolean
        get() = vips.isListenVip()
}
