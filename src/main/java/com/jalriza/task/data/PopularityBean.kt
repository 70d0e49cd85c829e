/*
 * Immutable record of one entry's fields, with value equality and copy from the data class.
 */
package com.jalriza.task.data

data class PopularityBean(
    val addtime: String,
    val avatar: String,
    val id: Int,
    val image: String,
    val mid: Int,
    val name:String,
    val nickname: String,
    val num: Int,
    val popularity: String,
    val uid: Int,
    val xid: Int,
    val ydtime: Int
)
