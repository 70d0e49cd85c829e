/*
 * A singleton that holds nine event-name strings as vals. Each string is the same as its property
 * name, so every name matches its value exactly.
 */
package com.jalriza.business.data

object EventName {
    /**
     * 刷新订单列表
     */
    val freshOrderList = "freshOrderList"

    /**
     * 评论成功
     */
    val commentsuccess = "commentsuccess"

    /**
     * 跳转至订单列表
     */
    val gotoOrderList = "gotoOrderList"

    /**
     * 修改订单状态
     */
    val changeorderstate = "changeorderstate"

    /**
     * 跳转到客服
     */
    val gotokefu = "gotokefu"

    // 支付结果
    val payResult = "payResult"

    // 消息红点
    val heartRedPoint = "heartRedPoint"

    // 广场选中tab
    val squarePageSelect = "squarePageSelect"

    // 加载emoji笑脸
    val loadEmoticon = "loadEmoticon"

}
