/*
 * Payment methods, each carrying an integer payType code from 0 to 5.
 */
package com.jalriza.business.widget

enum class PayWayType( // 0是余额支付、1是支付宝支付、2是微信APP支付、3是微信小程序支付
    val payType: Int
) {
    STAR_PAY(0), ALI_PAY(1), WX_PAY(2), MINI_PAY(3), WX_BEHALF_PAY(4), BEHALF_PAY(5);
}
