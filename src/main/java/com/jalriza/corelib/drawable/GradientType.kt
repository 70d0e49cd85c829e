package com.jalriza.corelib.drawable

//渐变方式
enum class GradientType {
    /**
     * Values carry no explicit codes, so each ordinal follows declaration order.
     */
    LINEAR, //线性渐变。
    RADIAL, //放射状渐变。
    SWEEP //扫描线渐变。
}
