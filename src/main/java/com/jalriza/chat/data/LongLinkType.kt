/*
 * Maps the kinds of long-link event to integer codes 1 to 12. The events are room deletion, user
 * enter and leave, mic apply, open, close and ban, room info change, room message, mic invite,
 * kick-out and manager change.
 */
package com.jalriza.chat.data

enum class LongLinkType(val linkType: Int, ) {
    /**
     * 房间被删
     */
    TYPE_ROOM_DELETE(1),

    /**
     * 用户进入
     */
    TYPE_USER_ENTER(2),

    /**
     * 用户离开
     */
    TYPE_USER_LEAVE(3),

    /**
     * 用户申请上麦
     */
    TYPE_RECEIVE_USER_APPLY(4),

    /**
     * 用户抱上麦
     */
    TYPE_USER_OPEN_MIC(5),

    /**
     * 用户抱下麦
     */
    TYPE_USER_CLOSE_MIC(6),

    /**
     * 禁麦
     */
    TYPE_USER_BAN_MIC(7),

    /**
     * 房间信息更新
     */
    TYPE_ROOM_INFO_CHANGE(8),

    /**
     * 房间消息
     */
    TYPE_ROOM_MSG(9),

    /**
     * 邀请通知
     */
    TYPE_INVITED_OPEN_MIC(10),

    /**
     * 踢出房间通知
     */
    TYPE_USER_KICK_OUT(11),

    /**
     * 管理员变更通知
     */
    TYPE_SETTING_ROOM_MANAGER(12)


    /**
     * The semicolon closes the entry list.
     */
    ;
}
