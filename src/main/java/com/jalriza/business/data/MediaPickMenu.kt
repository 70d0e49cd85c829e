package com.jalriza.business.data

/**
 * 媒體資料
 */
data class MediaPickMenu(
    val buketName: String?,
    val thumb: String,
    val count: Int,
    val isCheck: Boolean,
    val type: Int = 0
)
