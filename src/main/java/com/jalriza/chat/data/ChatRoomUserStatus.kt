package com.jalriza.chat.data

/**
 * 聊天房相关用户状态
 */
enum class ChatRoomUserStatus(val status: Int) {
    /**
     * Codes skip values, so look statuses up by status, never by ordinal.
     */
    NORMAL(0),//进入房间
    LEAVE(1),//离开房间
    BANNED(3),//禁言
    KICK_OUT(50),//被踢出房间
    ON_MIC(60),//上麦
    OFF_MIC(61)//下麦
}
