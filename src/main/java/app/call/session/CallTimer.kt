/*
 * Keeps one call clock at a time. start launches a one-second Ticker measured from the wall-clock
 * start time. Each tick stores the gap in elapsed and hands its formatted text to the callback.
 * stop cancels the ticker and zeroes elapsed.
 */
package app.call.session

import android.os.CountDownTimer
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import app.util.DebugLog

object CallTimer {
    private var timer: CountDownTimer? = null
    /**
     * Milliseconds since start, refreshed on each tick; it reads 0 before the first tick and after
     * stop.
     */
    var elapsed = 0L


    fun formatDuration(duration: Long): String {
        val date = Date(duration)
        val format = SimpleDateFormat("mm:ss", Locale.US)
        // From one hour on the pattern gains hours: 3,725,000 ms prints "01:02:05", while 65,000 ms
        // prints "01:05".
        if (duration >= 60 * 60 * 1000) {
            format.applyPattern("HH:mm:ss")
        }
        format.timeZone = TimeZone.getTimeZone("UTC") // 使用 UTC 避免计算时区偏移导致时间不对
        return format.format(date)
    }

    fun start(onResult: (String) -> Unit) {
        timer = Ticker(System.currentTimeMillis(), onResult).start()
    }

    fun stop() {
        timer?.onFinish()
        timer?.cancel()
        timer = null
        elapsed = 0
    }

    class Ticker(private val startTime: Long, private val onResult: (String) -> Unit) :
        CountDownTimer(Long.MAX_VALUE, 1000) { // 最大持续时间，每秒触发一次

        override fun onTick(millisUntilFinished: Long) {
            // Measuring from startTime instead of counting ticks keeps the shown time right even
            // when ticks arrive late.
            elapsed = System.currentTimeMillis() - startTime
            val formatted = formatDuration(elapsed)
            onResult(formatted)
            DebugLog.debug("开始计时:$formatted")
        }

        override fun onFinish() {
        }
    }
}
