/*
 * Pairs an add-friend status code with the merged chat list it produced.
 */
package com.jalriza.chat.data

import com.jalriza.chat.db.entity.MergerChat

data class AddFriendResult(
    val chats:List<MergerChat>,
    val status:Int
)
