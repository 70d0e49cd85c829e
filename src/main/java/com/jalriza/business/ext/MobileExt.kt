package com.jalriza.business.ext

import kotlin.text.Regex

/**
 * The whole string must match, so spaces or a +86 prefix fail.
 */
fun String.isChinaPhoneNumberValid(): Boolean {
    // 11-digit mainland China mobile number: "1", a carrier prefix digit pair, then 8 digits
    val regex =
        "^1(3[" + "0-9]|4[5-9]|5[0-35-9]|6[56]|7[" + "0-8]|8[0-9]|9[0-35689])\\d{8}$"
    return Regex(regex).matches(this)
}
