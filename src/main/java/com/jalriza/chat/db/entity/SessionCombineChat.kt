/*
 * Pairs a session ID with an avatar string that can be reassigned after construction.
 */
package com.jalriza.chat.db.entity

data class SessionCombineChat(val sessionID: Long, var avatar: String)
