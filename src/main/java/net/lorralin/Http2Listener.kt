/*
 * Declares the callbacks an HTTP/2 reader hands each stream's events to: data chunks read from a
 * BufferedSource, stream resets with their ErrorCode, and request and response header lists,
 * tagged with an inFinished flag where given. NONE is a shared no-op instance.
 */
package net.lorralin

import okhttp3.internal.http2.ErrorCode
import okhttp3.internal.http2.Header
import okio.BufferedSource

interface Http2Listener {
    fun onData(streamId: Int, source: BufferedSource, length: Int, inFinished: Boolean): Boolean

    fun onRstStream(streamId: Int, errorCode: ErrorCode)

    fun onRequestHeaders(streamId: Int, requestHeaders: MutableList<Header>): Boolean

    fun onResponseHeaders(streamId: Int, responseHeaders: MutableList<Header>, inFinished: Boolean): Boolean

    companion object {
        /**
         * 默认实现：跳过收到的数据，接受所有请求头与响应头
         */
        @JvmField
        val NONE: Http2Listener = NoOpHttp2Listener()

        class NoOpHttp2Listener : Http2Listener {
            override fun onData(streamId: Int, source: BufferedSource, length: Int, inFinished: Boolean): Boolean {
                // Skipping exactly length bytes consumes this chunk from the source even though
                // the data is thrown away.
                source.skip(length.toLong())
                return true
            }

            override fun onRstStream(streamId: Int, errorCode: ErrorCode) {}

            override fun onRequestHeaders(streamId: Int, requestHeaders: MutableList<Header>): Boolean = true

            override fun onResponseHeaders(streamId: Int, responseHeaders: MutableList<Header>, inFinished: Boolean): Boolean = true
        }
    }
}
