package com.jalriza.business.data

/**
 * 序列帧参数： 图片格式
 */
data class Format(val value: String)
