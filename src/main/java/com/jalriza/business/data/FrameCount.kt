package com.jalriza.business.data

/**
 * 序列帧参数： 总帧数
 */
data class FrameCount(val value: String)
