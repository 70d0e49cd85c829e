/*
 * Maps four message kinds to fixed integer codes 1 through 4.
 */
package com.jalriza.chat.data

enum class MsgType(val value: Int) {
    CONCERN(1),
    LIKE(2),
    COMMENT(3),
    GIFT(4)
}
