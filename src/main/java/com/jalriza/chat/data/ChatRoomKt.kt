@file:JvmName("ChatRoomKt")

package com.jalriza.chat.data

/**
 * 房间配置参数转换为房间实体
 */
fun MpaasConfig.mpaasConfigToChatRoom(): ChatRoom =
        ChatRoom(
                room = roomId ?: "",
                token = rtoken ?: "",
                type = roomType,
                sortName = roomSortName ?: "",
                name = roomName ?: "",
                roomDesc = roomDesc ?: "",
                uid = (uid ?: "0").toInt(),
                avatar = userAvatar ?: "",
                nickname = userName ?: ""
        )
