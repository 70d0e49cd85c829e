package com.jalriza.chat.widget.chat_keyboard

/**
 * =========================
 * 键盘模式
 */
enum class InputModel {
    MODEL_KEYBOARD,//正常显示键盘
    MODEL_NONE,
    MODEL_VOICE,//语音
    MODEL_EMOJI,//表情
    MODEL_MORE //显示更多内容
}
