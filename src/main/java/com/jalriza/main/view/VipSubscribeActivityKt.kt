/*
 * Parses "#RRGGBB" or "RRGGBB" into [r, g, b]; e.g. "#FF8000" gives [255, 128, 0]. Characters
 * after the sixth are ignored.
 */
@file:JvmName("VipSubscribeActivityKt")

package com.jalriza.main.view

fun hexToRgb(color: String): IntArray {
    val hex = if (color.startsWith("#")) color.substring(1) else color
    val rgb = IntArray(3)
    rgb[0] = hex.substring(0, 2).toInt(16)
    rgb[1] = hex.substring(2, 4).toInt(16)
    rgb[2] = hex.substring(4, 6).toInt(16)
    return rgb
}
