package com.jalriza.corelib.http

/**
 * The errors that ExceptionHandle maps a failed request to: key is the code (NetworkConstants),
 * value the message shown to the user.
 */
enum class Error(val key: Int, val value: String) {
    UNKNOWN(NetworkConstants.UNKNOWN, "请求失败，请稍后再试"),
    PARSE_ERROR(NetworkConstants.PARSE_ERROR, "数据解析错误，请稍后再试"),
    NETWORK_ERROR(NetworkConstants.NETWORK_ERROR, "网络连接错误，请检查网络后重试"),
    TIMEOUT_ERROR(NetworkConstants.TIMEOUT_ERROR, "网络连接超时，请稍后重试")
}
