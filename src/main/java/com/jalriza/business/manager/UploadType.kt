package com.jalriza.business.manager

/**
 * value is the numeric type code. Codes are not contiguous: 5, 7, 8 and 11 are unused.
 */
enum class UploadType(val value: Int) {
    /**
     * 文字
     */
    CONTENT(1),

    /**
     * 图片 example : 12.jpg
     */
    IMAGE(2),

    /**
     * 音频 example : 12.mp3
     */
    AUDIO(3),

    /**
     *视频 example : 12.mp4
     */
    VIDEO(4),


    /**
     * 通话申诉工单订单
     */
    ORDER(6),

    /**
     * 商品
     */
    GOODS(9),

    /**
     * 物流
     */

    LOGISTICS(10),

    /**
     * 动图
     */

    GIF(12)
}
