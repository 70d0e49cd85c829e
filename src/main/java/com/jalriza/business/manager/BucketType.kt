package com.jalriza.business.manager

/**
 * Each bucket carries a fixed integer code in value, numbered from 1.
 */
enum class BucketType(val value: Int) {

    //聊天
    CHAT(1),

    //笔记
    NOTE(2),

    //订单
    ORDER(3),

    DEBUG(4),
}
