/*
 * Provides string hashing helpers. digest either Base64-encodes a string or hashes its UTF-8 bytes
 * with digestBytes and renders the result as lowercase hex through toHexString. Failures come back
 * as empty strings or nulls rather than exceptions.
 */
package app.util

import android.text.TextUtils
import android.util.Base64
import java.nio.charset.StandardCharsets
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException

// "BASE64" encodes the string; any other value is used as a MessageDigest algorithm and hex-encoded.
fun String.digest(algorithm: String): String {
    // Blank input, including whitespace-only input, yields an empty string before the algorithm is
    // looked at.
    if (isBlank()) return ""
    return when (algorithm) {
        "BASE64" -> Base64.encodeToString(toByteArray(Charsets.UTF_8), Base64.DEFAULT)
        else -> toHexString(digestBytes(this, algorithm)).orEmpty()
    }
}

fun digestBytes(data: String?, algorithm: String?): ByteArray? {
    if (TextUtils.isEmpty(data)) return null
    var digestInstance: MessageDigest?
    try {
        digestInstance = MessageDigest.getInstance(algorithm)
        digestInstance!!.reset()
        digestInstance.update(data!!.toByteArray(StandardCharsets.UTF_8))
    } catch (e: NoSuchAlgorithmException) {
        // An unknown algorithm name gives null, which digest turns into an empty string.
        return null
    }
    return digestInstance.digest()
}

fun toHexString(bytes: ByteArray?): String? {
    if (bytes == null) return null
    val str = StringBuilder()
    for (i in bytes.indices) {
        val hex = bytes[i].toInt() and 0xFF
        // Pads single-digit values so that each byte takes two characters; for example, 0x0A
        // becomes "0a" rather than "a".
        if (Integer.toHexString(hex).length == 1) {
            str.append(0).append(Integer.toHexString(hex))
        } else {
            str.append(Integer.toHexString(hex))
        }
    }
    return str.toString()
}
