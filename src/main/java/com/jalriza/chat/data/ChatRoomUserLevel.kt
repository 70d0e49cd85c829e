package com.jalriza.chat.data

/**
 * Stored codes are 0, 90 and 99, not ordinals, so compare through level.
 */
enum class ChatRoomUserLevel(val level: Int) {
    NORMAL(0),//普通用户
    MANAGER(90),//管理员
    HOMEOWNER(99)//房主
}
