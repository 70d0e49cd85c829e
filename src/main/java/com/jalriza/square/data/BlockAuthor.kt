/*
 * Data record whose only mutable field, isRemoveDisable, defaults to false and can change after
 * construction.
 */
package com.jalriza.square.data

data class BlockAuthor(
    val id: Int,
    val lahei_state: String,
    val pid: Int,
    val pid_avatar: String,
    val pid_nickname: String,
    val state: Int,
    val uid: Int,
    var isRemoveDisable: Boolean = false,
)
