/*
 * Provides small conversion helpers: Gson serialization and parsing, count abbreviation with the 万
 * and 亿 units, distance text in metres or kilometres, null-to-zero defaults, and a mobile number
 * pattern check. The top-level functions do the work. The JsonUtil object mostly forwards to them
 * under several names, so either calling style reaches the same code. A new Gson is built on each
 * call, and no state is shared.
 */
package app.util4

import app.util.DebugLog
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import java.math.RoundingMode
import java.text.DecimalFormat

/**
 * 智能缩写大数字
 */
fun formatLargeNumber(number: Double): String {
    // The pattern keeps at most one decimal place and drops a trailing zero; DecimalFormat rounds
    // HALF_EVEN by default.
    val decimalFormat = DecimalFormat("#.#")
    return when {
        // Units are checked from largest to smallest: 150000000 gives 1.5 and so "1.5亿", while
        // 99999 gives 9.9999, which rounds to "10万". Negative numbers fall through unabbreviated.
        number >= 100000000 -> decimalFormat.format(number / 100000000) + "亿"
        number >= 10000 -> decimalFormat.format(number / 10000) + "万"
        else -> decimalFormat.format(number)
    }
}

/**
 * 将 Int 转换为缩写字符串
 */
fun Int.formatIntCount(): String = formatLargeNumber(toDouble())

/**
 * 将 Long 转换为缩写字符串
 */
fun Long.formatLongCount(): String = formatLargeNumber(toDouble())

/**
 * 安全解析 JSON 字符串为具体的业务 Bean，解析失败返回 null
 */
fun <T> fromJsonSafe(json: String?, clazz: Class<T>): T? {
    // Parse errors and type mismatches are caught and return null, so callers cannot tell a failed
    // parse from a null input.
    return try {
        Gson().fromJson(json, clazz)
    } catch (e: Exception) {
        null
    }
}

/**
 * 格式化距离展示
 * > 1000m 转为 km 并保留一位小数
 */
fun Float.formatDistance(): String {
    val distance = this
    var result = ""
    try {
        // Only values strictly above 1000 switch units: 1000f prints "1000m", and 1250f becomes
        // 1.25, which rounds HALF_UP to "1.3km".
        if (distance > 1000f) {
            // The pattern has no minimum integer digits, but the quotient here always exceeds 1,
            // so a leading digit is printed.
            val df = DecimalFormat(".#")
            df.roundingMode = RoundingMode.HALF_UP
            val resultStr = df.format(distance / 1000f)
            result = "${resultStr}km"
        } else {
            // toInt truncates toward zero, so 999.9f prints "999m".
            result = "${distance.toInt()}m"
        }
    } catch (e: Exception) {
        // On an exception, the empty initial result is returned.
        DebugLog.d("tryIgnore ${e.message}")
    }
    return result
}

fun intOrZero(integer: Int?): Int = integer ?: 0
fun sizeOrZero(list: List<*>?): Int = list?.size ?: 0
fun Boolean.booleanToInt(): Int = if (this) 1 else 0

/**
 * Both conversions go through the Int's decimal text, which always parses, so the zero fallbacks
 * are never reached for an Int input.
 */
fun toFloatSafe(intVal: Int): Float = intVal.toString().toFloatOrNull() ?: 0f
fun Int.toLongSafe(): Long = toString().toLongOrNull() ?: 0L

fun String.isPhoneNumber(): Boolean {
    // Matches exactly 11 digits: a 1, then a digit from 3 to 9, then nine more. Spaces or a +
    // prefix fail. The Regex is compiled on every call.
    val regex = Regex("^1[3-9]\\d{9}$")
    return regex.matches(this)
}

/**
 * 将对象安全转换为普通的 JSON 字符串
 */
fun Any?.toJsonString(): String {
    // Null becomes the empty string here, whereas Any?.toJson writes the text null.
    if (this == null) return ""
    return Gson().toJson(this)
}

fun Any?.toJsonSpecialFloats(): String {
    if (this == null) return ""
    // Lets NaN and Infinity be written instead of Gson rejecting them with an exception.
    return GsonBuilder().serializeSpecialFloatingPointValues().create().toJson(this)
}

/**
 * 对象转 JSON 字符串（null 写作 "null"），可写作 obj.toJson() 或 toJson(obj)
 */
fun Any?.toJson(): String = Gson().toJson(this)

/**
 * The extension toJson compiles to the same static toJson(Object) signature, so this overload
 * needs its own JVM name.
 */
@JvmName("toJsonOf")
fun toJson(obj: Any?): String = obj.toJson()

/**
 * Gson 工具：解析失败返回 null；数字的缩写与转换
 */
object JsonUtil {
    fun <T> toJson(obj: T): String = obj.toJson()
    fun <T> fromJson(json: String?, clazz: Class<T>): T? = fromJsonSafe(json, clazz)
    fun toJsonString(obj: Any?): String = obj.toJsonString()

    fun formatCount(count: Int): String = formatLargeNumber(count.toDouble())
    fun formatCount(count: Long): String = count.formatLongCount()
    fun formatDistance(distance: Float): String = distance.formatDistance()

    fun toInt(bool: Boolean): Int = bool.booleanToInt()
    fun toLong(value: Int): Long = value.toLongSafe()
    // Unlike the Int overload, this parses text: null, non-numeric, or out-of-range strings give
    // 0L.
    fun toLong(value: String?): Long = value?.toLongOrNull() ?: 0L
    fun toFloat(value: Int): Float = toFloatSafe(value)
    fun orZero(value: Int?): Int = intOrZero(value)
    fun sizeOf(list: List<*>?): Int = sizeOrZero(list)
    // Null text counts as not matching.
    fun isPhoneNumber(text: String?): Boolean = text?.isPhoneNumber() == true

    // The same conversions under the names other callers use.
    fun formatIntCount(count: Int): String = formatCount(count)
    fun formatExposure(count: Int): String = formatCount(count)
    fun formatNumber(count: Int): String = formatCount(count)
    // Returns the plain decimal text with no abbreviation, unlike formatCount.
    fun useType(count: Int): String = count.toString()
    fun boolToInt(bool: Boolean): Int = toInt(bool)
    fun booleanToInt(bool: Boolean): Int = toInt(bool)
    fun toFlag(bool: Boolean): Int = toInt(bool)
    fun vipFlag(bool: Boolean): Int = toInt(bool)
    fun toStatus(bool: Boolean): Int = toInt(bool)
    fun toLongValue(value: Int): Long = toLong(value)
    fun toLongCount(value: Int): Long = toLong(value)
    fun toCount(value: Int): Long = toLong(value)
    fun toUserId(value: Int): Long = toLong(value)
    fun parseLong(value: String?): Long = toLong(value)
    fun encodeKey(userId: Int): String = userId.toString()
    // This resolves to the member toJson, so a null list yields the text null.
    fun parseList(list: List<*>?): String = toJson(list)
    // Produces text such as [1, 2, 3].
    fun arrayToString(array: IntArray): String = array.contentToString()
}
