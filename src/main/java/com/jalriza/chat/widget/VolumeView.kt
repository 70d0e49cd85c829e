/*
 * Shows a voice-volume icon that can be animated through three frames. startAnimation runs a
 * CountDownTimer that swaps the image on each tick, and stopAnimation cancels it and clears the
 * reference. Because both share the single timer field, a repeated start replaces the running
 * timer instead of adding another.
 */
package com.jalriza.chat.widget

import android.content.Context
import android.os.CountDownTimer
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import app.chat.binding.WidgetChatRoomVolumeBinding
import com.jalriza.chat.R

class VolumeView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private var timer: CountDownTimer? = null
    /**
     * Holds the next frame to show, kept within 1..3; it is not reset by stopAnimation, so a
     * restart continues the cycle where it stopped.
     */
    private var volumeLevel = 1
    lateinit var binding: WidgetChatRoomVolumeBinding

    init {
        val inflater = LayoutInflater.from(context)
        binding = WidgetChatRoomVolumeBinding.inflate(inflater, this, true)
        init(context, attrs)
    }

    fun init(context: Context, attrs: AttributeSet?) {
        context.obtainStyledAttributes(attrs, R.styleable.ChatImage).apply {
            recycle()
        }
    }

    // Cycles through the three voice frames every 400 ms until stopped.
    fun startAnimation() {
        // Cancels any running timer first so two timers never drive the image at once.
        timer?.cancel()
        // Long.MAX_VALUE as the total duration keeps onTick firing every 400 ms until the timer is
        // cancelled.
        timer = object : CountDownTimer(Long.MAX_VALUE, 400) {
            override fun onTick(millisUntilFinished: Long) {
                // For example, level 1 shows frame 1 and advances to 2, while level 3 shows frame
                // 3 and wraps back to 1.
                val volumeImageRes = when (volumeLevel) {
                    1 -> R.drawable.ic_chat_room_voice_1.also {
                        volumeLevel++
                    }
                    2 -> R.drawable.ic_chat_room_voice_2.also {
                        volumeLevel++
                    }
                    3 -> R.drawable.ic_chat_room_voice_3.also {
                        volumeLevel = 1
                    }
                    else -> 0
                }
                binding.ivVolume.setImageResource(volumeImageRes)
            }

            override fun onFinish() {

            }
        }.start()
    }

    fun stopAnimation() {
        timer?.cancel()
        timer = null
    }


}
