package com.jalriza.business.data

/**
 *  序列帧图片高度
 */
data class ImageHeight(val value: String)
