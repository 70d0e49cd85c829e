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
    val decimalFormat = DecimalFormat("#.#")
    return when {
        // For example, 123456789 gives "1.2亿" and 20000 gives "2万", because "#.#" drops a trailing
        // zero.
        number >= 100000000 -> decimalFormat.format(number / 100000000) + "亿"
        number >= 10000 -> decimalFormat.format(number / 10000) + "万"
        else -> decimalFormat.format(number)
    }
}

/**
 * 将 Int 转换为缩写字符串
 */
fun formatIntCount(count: Int): String = formatLargeNumber(count.toDouble())

/**
 * 将 Long 转换为缩写字符串
 */
fun formatLongCount(count: Long): String = formatLargeNumber(count.toDouble())

/**
 * 安全解析 JSON 字符串为具体的业务 Bean，解析失败返回 null
 */
fun <T> String.fromJsonSafe(clazz: Class<T>): T? {
    return try {
        Gson().fromJson(this, clazz)
    } catch (e: Exception) {
        null
    }
}

/**
 * 格式化距离展示
 * > 1000m 转为 km 并保留一位小数
 */
fun formatDistance(distance: Float): String {
    var result = ""
    try {
        if (distance > 1000f) {
            val df = DecimalFormat(".#")
            // For example, 1250 gives "1.3km". A distance of exactly 1000 stays "1000m".
            df.roundingMode = RoundingMode.HALF_UP
            val resultStr = df.format(distance / 1000f)
            result = "${resultStr}km"
        } else {
            // The value is truncated, so 999.9 gives "999m".
            result = "${distance.toInt()}m"
        }
    } catch (e: Exception) {
        DebugLog.d("tryIgnore ${e.message}")
    }
    // The result is an empty string if formatting threw.
    return result
}

fun intOrZero(integer: Int?): Int = integer ?: 0
fun sizeOrZero(list: List<*>?): Int = list?.size ?: 0
fun booleanToInt(bool: Boolean): Int = if (bool) 1 else 0

fun toFloatSafe(intVal: Int): Float = intVal.toString().toFloatOrNull() ?: 0f
fun toLongSafe(intVal: Int): Long = intVal.toString().toLongOrNull() ?: 0L

fun String.isPhoneNumber(): Boolean {
    // Accepts 11 digits: a 1, then 3 to 9, then nine more digits.
    val regex = Regex("^1[3-9]\\d{9}$")
    return regex.matches(this)
}

/**
 * 将对象安全转换为普通的 JSON 字符串
 */
fun toJsonString(obj: Any?): String {
    if (obj == null) return ""
    return Gson().toJson(obj)
}

fun toJsonSpecialFloats(obj: Any?): String {
    if (obj == null) return ""
    // Writes NaN and Infinity instead of throwing, which plain Gson does for them.
    return GsonBuilder().serializeSpecialFloatingPointValues().create().toJson(obj)
}
