/*
 * Mutable holder for a session list result, with its items, counters, timestamps and flags.
 */
package com.jalriza.chat.manager

data class SessionResult(
        var data: MutableList<SessionResultItem>,
        var count: Int,
        var num: Int,
        var newNoteCount: Long,
        var lastLoginTime: Long,
        var at: MutableList<Long>,
        var inputStatus: Boolean
)
