package com.jalriza.business.data

/**
 * ERROR and FAILURE are kept as separate outcomes from SUCCESS.
 */
enum class PayResult {
    SUCCESS, //成功
    ERROR, //错误
    FAILURE //失败
}
