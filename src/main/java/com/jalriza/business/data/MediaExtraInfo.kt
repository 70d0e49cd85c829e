/*
 * Mutable holder for an album image's local path, pixel size and scale, defaulting to zero or
 * empty.
 */
package com.jalriza.business.data

open class MediaExtraInfo {

    /**
     * 图片地址比例
     */
    var imageScale: Double = 0.0

    /**
     * 相册图片的地址
     */
    var imageLocalPath: String = ""

    /**
     * 图片的宽度
     */
    var imageWidth: Int = 0

    /**
     * 图片的高度
     */
    var imageHeight: Int = 0
}
