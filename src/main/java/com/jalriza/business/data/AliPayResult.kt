/*
 * Wraps the key-value map from an Alipay payment call and picks out resultStatus, result and memo.
 * Other keys are ignored, and a missing key leaves its field null.
 */
package com.jalriza.business.data

import android.text.TextUtils

/**
 * 支付宝支付结果
 */
class AliPayResult(rawResult: Map<String, String?>) {
    /**
     * isSuccess compares this exact string with 9000, so a null or any other status counts as
     * failure.
     */
    var resultStatus: String? = null

    var result: String? = null

    var memo: String? = null
    override fun toString(): String {
        return "AliPayResult{" +
                "resultStatus='" + resultStatus + '\'' +
                ", result='" + result + '\'' +
                ", memo='" + memo + '\'' +
                '}'
    }

    /**
     * 是否支付成功
     */
    val isSuccess: Boolean
        get() = TextUtils.equals(resultStatus, "9000")

    init {
        for (key in rawResult.keys) {
            if (TextUtils.equals(key, "resultStatus")) {
                resultStatus = rawResult[key]
            } else if (TextUtils.equals(key, "result")) {
                result = rawResult[key]
            } else if (TextUtils.equals(key, "memo")) {
                memo = rawResult[key]
            }
        }
    }
}
