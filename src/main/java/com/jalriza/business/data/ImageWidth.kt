package com.jalriza.business.data

/**
 * 序列帧图片宽度
 */
data class ImageWidth(val value: String)
