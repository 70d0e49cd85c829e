/*
 * Describes a group with its member list, counts and type; only name can change after
 * construction.
 */
package com.jalriza.chat.data

class GroupDetail(
    val avatar: String,
    val nickname: String,
    val groupID: String,
    val list: MutableList<GroupDetailUser>,
    val maxNumber: Int,
    var name: String,
    val number: Int,
    val type: Int
)
