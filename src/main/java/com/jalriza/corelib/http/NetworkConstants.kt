/*
 * Numeric request failure codes; BaseRepository uses UNKNOWN (1000) when a response has no code.
 */
package com.jalriza.corelib.http

class NetworkConstants {
    companion object {
        //请求错误统一回执
        const val UNKNOWN = 1000

        //解析错误
        const val PARSE_ERROR = 1001

        //网络错误
        const val NETWORK_ERROR = 1002

        //超时错误
        const val TIMEOUT_ERROR = 1006
    }
}
