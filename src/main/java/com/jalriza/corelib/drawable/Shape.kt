package com.jalriza.corelib.drawable

//形状
enum class Shape {
    /**
     * Declaration order fixes each ordinal; RECTANGLE is ordinal zero here.
     */
    RECTANGLE, //矩形。
    OVAL, //椭圆形。
    LINE, //用直线表示形状。
    RING   //环
}
