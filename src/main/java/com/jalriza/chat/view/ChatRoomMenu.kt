/*
 * Lists the chat room menu entries, each pairing a display label with a drawable resource ID held
 * as Any. MENU_CLOSE and MENU_QUIT share the same close icon but carry different labels.
 */
package com.jalriza.chat.view

import com.jalriza.chat.R

enum class ChatRoomMenu(val menuName: String, val menuIcon: Any) {
    MENU_CONNECT_MIC("连麦管理", R.drawable.ic_chat_room_menu_connect_mic),
    MENU_BAN_MIC("禁言管理", R.drawable.ic_chat_room_menu_ban_mic),
    MENU_ROOM_USER("派对人员", R.drawable.ic_chat_room_menu_user),
    MENU_KICK_OUT("已踢出人员", R.drawable.ic_chat_room_menu_kick_out),
    MENU_SETTING_MANAGER("设置房管", R.drawable.ic_chat_room_menu_setting_manager),
    MENU_SHARE_ROOM("分享派对", R.drawable.ic_chat_room_menu_share_room),
    MENU_CLOSE("关闭派对", R.drawable.ic_chat_room_menu_close),
    MENU_REPORT("举报", R.drawable.ic_chat_room_menu_report),
    MENU_SHIELD("屏蔽", R.drawable.ic_chat_room_menu_shield),
    MENU_QUIT("退出派对", R.drawable.ic_chat_room_menu_close),
}
