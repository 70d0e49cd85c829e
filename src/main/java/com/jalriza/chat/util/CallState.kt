package com.jalriza.chat.util

/**
 * Codes are strings with gaps between them, so value cannot be derived from the ordinal.
 */
enum class CallState(val value: String) {
    WAIT("0"),//匹配中
    CONNECT("1"),//已匹配
    NOTCONNECTED("10"),//未匹配
    REFUSE("20"),
    CANCEL("30"),//取消
    FINISH("99")//通话完成
}
