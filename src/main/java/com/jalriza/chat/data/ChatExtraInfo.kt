/*
 * Extends MediaExtraInfo with mutable per-message display flags and payloads, each with a default
 * value, plus two alias properties that read and write isHasViewOriginal and isShowConvert.
 */
package com.jalriza.chat.data

import com.jalriza.business.data.MediaExtraInfo

open class ChatExtraInfo : MediaExtraInfo() {
    var isHasViewOriginal = false //是否展示查看原文
    var isHasWH = false //是否有宽高比的消息(确定是否进行缩略图计算)
    var isIllegal = false//是否是违规消息
    var originalChat = "" //原文格式
    var chatRoom = ""//进入房间id 号
    var tipsInfo = ChatTipsInfo()//消息提示类型
    var isShowConvert = false//是否显示转换
    var convertContent: String = ""
    var noteExtra = NoteExtra()

    /** The callers' names for isHasViewOriginal and isShowConvert. */
    var hasViewOriginal: Boolean
        @JvmName("hasViewOriginalValue") get() = isHasViewOriginal
        /**
         * Kotlin would give both this setter and isHasViewOriginal's setter the JVM name
         * setHasViewOriginal, so renaming avoids that clash.
         */
        @JvmName("hasViewOriginalValue") set(value) { isHasViewOriginal = value }
    var showConvert: Boolean
        @JvmName("showConvertValue") get() = isShowConvert
        /**
         * Renamed for the same reason, since isShowConvert's setter is also setShowConvert.
         */
        @JvmName("showConvertValue") set(value) { isShowConvert = value }
}
