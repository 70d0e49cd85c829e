/*
 * Carries the immutable string fields of a third-party payment message.
 */
package com.jalriza.business.data

/**
 * The first eight fields default to empty strings and may be omitted; the last seven must be
 * passed; package is backticked because it is a Kotlin keyword.
 */
data class ThirdPayMsg(
    val sign2: String = "",
    val appid: String = "",
    val noncestr: String = "",
    val `package`: String = "",
    val partnerid: String = "",
    val prepayid: String = "",
    val sign: String = "",
    val timestamp: String = "",

    val path: String,
    val xcx_original_id: String,
    val dir: String,
    val gh_id: String,
    val peerpay_message: String,
    val share_imgUrl: String,
    val share_title: String
)
