/*
 * Enumerates session kinds, each mapped to a Long code from 0 to 3.
 */
package com.jalriza.chat.db.entity

enum class SessionType(val type: Long) {
    INTERACTIVE(0),
    CREATIVE(1),
    APPLY(2),
    SYSTEM(3)
}
