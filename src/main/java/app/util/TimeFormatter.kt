/*
 * Builds Chinese-language labels for timestamps using the device's default calendar and time zone.
 * formatSmartTime chooses a label by how far the timestamp lies before local midnight, as computed
 * by startOfDay. getWeekOrMonthLabel groups a timestamp as this week, this month, or a year/month
 * string, based on getWeekRelation.
 */
package app.util

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.TimeUnit

object TimeFormatter {

    // 0: same week as now, 1: same month, 2: otherwise
    fun getWeekRelation(timestamp: Long): Int {
        val nowCal = Calendar.getInstance()
        val targetCal = Calendar.getInstance().apply { timeInMillis = timestamp }
        nowCal.firstDayOfWeek = Calendar.MONDAY
        targetCal.firstDayOfWeek = Calendar.MONDAY
        return when {
            // Year and month are compared first, so a date in the same week but across a month
            // boundary yields 2 rather than 0.
            nowCal.get(Calendar.YEAR) != targetCal.get(Calendar.YEAR) -> 2
            nowCal.get(Calendar.MONTH) != targetCal.get(Calendar.MONTH) -> 2
            nowCal.get(Calendar.WEEK_OF_YEAR) == targetCal.get(Calendar.WEEK_OF_YEAR) -> 0
            else -> 1
        }
    }

    fun formatSmartTime(timestamp: Long): String {
        val now = System.currentTimeMillis()
        val todayStart = startOfDay(now)
        return when {
            timestamp >= todayStart -> "今天${formatTime("HH:mm", timestamp)}"
            timestamp >= todayStart - TimeUnit.DAYS.toMillis(1) -> "昨天${formatTime("HH:mm", timestamp)}"
            // Covers only the five days before yesterday, so a timestamp six days back still shows
            // a weekday name.
            timestamp >= todayStart - TimeUnit.DAYS.toMillis(6) -> {
                val time = formatTime("HH:mm", timestamp)
                val cal = Calendar.getInstance().apply { this.timeInMillis = timestamp }
                "${getChineseWeekday(cal)} $time"
            }
            else -> {
                val cal = Calendar.getInstance().apply { timeInMillis = timestamp }
                val year = cal.get(Calendar.YEAR)
                val currentYear = Calendar.getInstance().apply { timeInMillis = System.currentTimeMillis() }.get(Calendar.YEAR)
                // Future timestamps fall into the first branch, so this branch sees only older
                // times. Same-year dates keep the time of day, while earlier years show only the
                // date.
                if (year < currentYear) formatTime("yyyy-MM-dd", timestamp)
                else formatTime("MM-dd HH:mm", timestamp)
            }
        }
    }

    fun getWeekOrMonthLabel(timestamp: Long): String {
        return when (getWeekRelation(timestamp)) {
            0 -> "本周"
            1 -> "这个月"
            2 -> DateFormats.format(timestamp, SimpleDateFormat("yyyy/M", Locale.PRC))
            else -> ""
        }
    }

    fun formatTime(pattern: String, timestamp: Long): String {
        // No locale is passed, so the default locale applies, and a new formatter is built on
        // every call.
        return SimpleDateFormat(pattern).format(timestamp)
    }

    fun getChineseWeekday(calendar: Calendar): String {
        return when (calendar.get(Calendar.DAY_OF_WEEK)) {
            Calendar.SUNDAY -> "星期天"
            Calendar.MONDAY -> "星期一"
            Calendar.TUESDAY -> "星期二"
            Calendar.WEDNESDAY -> "星期三"
            Calendar.THURSDAY -> "星期四"
            Calendar.FRIDAY -> "星期五"
            Calendar.SATURDAY -> "星期六"
            else -> ""
        }
    }

    fun startOfDay(timestamp: Long): Long {
        val offset = TimeZone.getDefault().rawOffset
        val dayMs = TimeUnit.DAYS.toMillis(1)
        // Uses the zone's raw offset, which leaves out daylight saving. For example, at UTC+8 the
        // offset is 28,800,000 ms, and the remainder strips the time elapsed since local midnight.
        return timestamp - (timestamp + offset) % dayMs
    }
}
