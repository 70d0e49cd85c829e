/*
 * Maps any throwable from a request to an AppException built from an Error entry, so callers see
 * one error type. Checks run in order and the first match wins: HTTP status errors and refused
 * connections give NETWORK_ERROR, JSON and parse errors give PARSE_ERROR, SSL errors give UNKNOWN,
 * and connect timeouts, socket timeouts and unknown hosts give TIMEOUT_ERROR.
 */
package com.jalriza.corelib.http

import android.net.ParseException
import com.google.gson.JsonParseException
import com.google.gson.stream.MalformedJsonException
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import javax.net.ssl.SSLException
import org.apache.http.conn.ConnectTimeoutException
import org.json.JSONException
import retrofit2.HttpException

object ExceptionHandle {
    fun handleException(e: Throwable?): AppException {
        if (e != null) {
            // 当Retrofit的 Response 返回的 code 不在 [200..300）中时 抛出http 异常
            if (e is HttpException) {
                return AppException(Error.NETWORK_ERROR)
            }
            // 平常我们自己解析 Json 异常时抛出的 JsonParseException
            // Json 语法错误 异常
            // Android 的支持包中，自带了 org.json 包，当中的 JSONException 异常
            if (e is JsonParseException
                || e is JSONException
                || e is ParseException
                || e is MalformedJsonException
            ) {
                return AppException(Error.PARSE_ERROR)
            }
            // 拒绝连接
            if (e is ConnectException) {
                return AppException(Error.NETWORK_ERROR)
            }
            // 有效性 异常
            if (e is SSLException) {
                return AppException(Error.UNKNOWN)
            }
            // 超时 异常
            if (e is ConnectTimeoutException) {
                return AppException(Error.TIMEOUT_ERROR)
            }
            // 超时 异常
            if (e is SocketTimeoutException) {
                return AppException(Error.TIMEOUT_ERROR)
            }
            // 未知主机 异常
            if (e is UnknownHostException) {
                // An unknown host is reported with the same timeout entry as the two timeout cases
                // above.
                return AppException(Error.TIMEOUT_ERROR)
            }
            // An AppException, such as one thrown for a non-success response, passes through with
            // its own code and message; anything else is UNKNOWN.
            return if (e is AppException) {
                e
            } else AppException(Error.UNKNOWN)
        } else {
            // A null throwable is also reported as UNKNOWN.
            return AppException(Error.UNKNOWN)
        }
    }
}
