/*
 * Sends debug, info and error messages to Android's Log, using the tag "DebugTools" unless one is
 * given. Every method is gated on DEBUG_ENABLED and a non-null message. Short aliases and the
 * top-level functions forward to debug, debugLong splits long text into chunks, and tryIgnore logs
 * an Exception from its block instead of letting it propagate.
 */
package app.util

import android.util.Log

object DebugLog {
    /**
     * While this is false, every method here returns without writing to Log.
     */
    const val DEBUG_ENABLED = false

    @JvmStatic
    fun debug(info: String?) {
        debugWithTag("DebugTools", info)
    }

    @JvmStatic
    fun log(info: String?) = debug(info)

    @JvmStatic
    fun d(info: String?) = debug(info)

    @JvmStatic
    fun debugWithTag(tag: String, info: String?) {
        if (DEBUG_ENABLED && info != null) {
            Log.d(tag, info)
        }
    }

    @JvmStatic
    fun logError(info: String?) {
        errorWithTag("DebugTools", info)
    }

    fun errorWithTag(tag: String, info: String?) {
        if (DEBUG_ENABLED && info != null) {
            Log.e(tag, info)
        }
    }

    @JvmStatic
    fun info(info: String?) {
        infoWithTag("DebugTools", info)
    }

    @JvmStatic
    fun infoWithTag(tag: String, info: String?) {
        if (DEBUG_ENABLED && info != null) {
            Log.i(tag, info)
        }
    }

    //分段打印出log日志
    @JvmStatic
    fun debugLong(tag: String, msg: String?) {
        if (!DEBUG_ENABLED) {
            return
        }
        // An empty tag, or a null or empty message, prints nothing.
        if (tag.isEmpty() || msg == null || msg.isEmpty()) {
            return
        }
        // Chunks are counted in chars, not bytes: a 7000-char message prints as 3072, 3072 and 856
        // chars.
        val maxLogSize = 3 * 1024

        if (msg.length > maxLogSize) {
            var message: String = msg
            while (message.length > maxLogSize) {
                val logContent = message.substring(0, maxLogSize)
                message = message.substring(maxLogSize)
                Log.d(tag, logContent)
            }
            Log.d(tag, message)
        } else {
            Log.d(tag, msg)
        }
    }

}

fun debug(info: String?) = DebugLog.debug(info)

fun debugLog(info: String?) = DebugLog.debug(info)

/**
 * Runs block; an exception from it is only logged.
 */
inline fun tryIgnore(block: () -> Unit) {
    try {
        block()
    } catch (e: Exception) {
        DebugLog.debug("tryIgnore ${e.message}")
    }
}
