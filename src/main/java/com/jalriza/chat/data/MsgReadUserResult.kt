/*
 * Groups MsgReadUser entries into two lists, wd_user and yd_user.
 */
package com.jalriza.chat.data

data class MsgReadUserResult(
    val wd_user: List<MsgReadUser>,
    val yd_user: List<MsgReadUser>
)
