/*
 * Chat media helpers. They split a millisecond duration into hours, minutes and seconds, and check
 * that a file is an existing image by its name ending. They also record a video message's frame
 * size and aspect ratio in its extra JSON from a background coroutine. The MediaUtils object
 * forwards several names to these same functions, so every alias reaches one implementation.
 */
package app.chat

import android.app.Activity
import android.media.MediaMetadataRetriever
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import com.jalriza.chat.data.ChatExtraInfo
import com.jalriza.chat.db.entity.MergerChat
import app.util.DebugLog
import app.util4.JsonUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.io.File
import java.math.BigDecimal
import java.math.RoundingMode

/*
 * 媒体文件处理工具
 * 包含时长拆分、图片判断以及视频尺寸信息的获取和处理逻辑
 */

/**
 * 分割时长为小时、分、秒（忽略整天部分）
 */
fun splitDuration(duration: Long): Array<Long> {
    // Worked example: 90,061,000 ms is one day plus 3,661,000 ms. That gives hour 1, remainHour
    // 61,000, minute 1, remainMinute 1,000 and second 1, so the result is [1, 1, 1].
    val remainDay : Long = duration % (24 * 60 * 60 * 1000L)  // 除去整天后剩余的毫秒数
    val hour: Long = remainDay / (60 * 60 * 1000)  // 按一小时计等于多少个小时
    val remainHour: Long = remainDay % (60 * 60 * 1000)         // 除去小时后剩余的毫秒数
    val minute: Long = remainHour / (60 * 1000)          // 按一分钟计等于多少分钟
    val remainMinute: Long = remainHour % (60 * 1000)    // 除去小时和分钟后剩余的毫秒数
    val second: Long = remainMinute / 1000                  // 剩余不足1分钟的秒数

    // Kotlin's % keeps the sign of a negative input, so each part is clamped to 0. For example,
    // -5000 gives second -5, which becomes 0, so the result is [0, 0, 0].
    return arrayOf(if (hour < 0) 0L else hour, if (minute < 0) 0L else minute, if (second < 0) 0L else second)
}

/**
 * 判断文件是否是图片
 */
fun isImageFile(file: File): Boolean {
    // The extension test is case-sensitive and matches only the last characters of the name, with
    // no dot required.
    return file.absolutePath.isNotEmpty() && file.exists() && file.isFile && (file.name.endsWith(
        "jpg"
    ) || file.name.endsWith("jpeg") || file.name.endsWith("png"))
}

/**
 * 填充视频尺寸信息
 */
fun fillVideoSize(activity: Activity?, item: MergerChat) {
    // 类型4为视频消息
    if (item.type == 4 && null != activity) {
        // Work starts only when no size is recorded yet: either there is no extra info, or isHasWH
        // is not true. The activity is cast to FragmentActivity, so any other Activity throws
        // ClassCastException. The coroutine runs on the IO dispatcher and is cancelled with the
        // activity's lifecycle.
        if (item.chatExtraInfo == null || true != item.chatExtraInfo?.isHasWH) {
            (activity as FragmentActivity).lifecycleScope.launch(Dispatchers.IO) {
                // The retriever is released in finally, whether or not decoding succeeds.
                val retriever = MediaMetadataRetriever()
                try {
                    retriever.setDataSource(item.video)

                    // Takes the sync frame nearest 1 microsecond, near the start, as a Bitmap
                    // whose dimensions are read.
                    val frame = retriever.getFrameAtTime(1, MediaMetadataRetriever.OPTION_CLOSEST_SYNC)
                    val width = frame?.getWidth()
                    val height = frame?.getHeight()

                    if (width != null && height != null) {
                        // The ratio is rounded half-up to two decimals; for example 1920 by 1080
                        // gives 1.777…, which becomes 1.78.
                        var ratio = width / (height * 1.0)
                        val bd = BigDecimal(ratio)
                        val newRatio = bd.setScale(2, RoundingMode.HALF_UP)
                        ratio = newRatio.toDouble()

                        // An existing object is updated in place, and a new one is built only when
                        // none exists. Either branch sets isHasWH and rewrites extraJson.
                        val extraInfo = item.chatExtraInfo
                        if (extraInfo == null) {
                            val chatExtraInfo = ChatExtraInfo()
                            chatExtraInfo.imageWidth = width
                            chatExtraInfo.imageHeight = height
                            chatExtraInfo.imageScale = ratio
                            chatExtraInfo.isHasWH = true
                            item.extraJson = JsonUtil.toJson(chatExtraInfo)
                        } else {
                            extraInfo.imageScale = ratio
                            extraInfo.imageWidth = width
                            extraInfo.imageHeight = height
                            extraInfo.isHasWH = true

                            item.extraJson = JsonUtil.toJson(extraInfo)
                        }
                    }
                } catch (e: Exception) {
                    // Failing to open or decode the video only logs, and the item is left
                    // untouched.
                    DebugLog.debug("tryIgnore ${e.message}")
                } finally {
                    retriever.release()
                }
            }
        }
    }
}

/** The helpers above as the chat's adapter and quote view call them. */
object MediaUtils {
    /**
     * Each alias calls the top-level function by its full name; an unqualified call would resolve
     * to this member and recurse.
     */
    fun splitDuration(duration: Long): Array<Long> = app.chat.splitDuration(duration)
    fun splitTime(duration: Long): Array<Long> = app.chat.splitDuration(duration)
    fun isImageFile(file: File): Boolean = app.chat.isImageFile(file)
    /** Whether a local image the message points at is there to show. */
    fun isFileExists(file: File): Boolean = app.chat.isImageFile(file)
    fun fillVideoSize(activity: Activity?, item: MergerChat) = app.chat.fillVideoSize(activity, item)
    /** Measures a video message's frame when its size is not recorded yet. */
    fun prepareImage(activity: Activity?, item: MergerChat) = app.chat.fillVideoSize(activity, item)
}
