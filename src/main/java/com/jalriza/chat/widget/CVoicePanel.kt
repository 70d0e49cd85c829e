/*
 * Hold-to-talk voice input panel: a touch on the root layout starts recording through VoiceManager
 * after a 500 ms hold, and an upward slide past a threshold marks the take as cancelled. Lifting
 * the finger stops recording and hides a centred overlay that is added to the activity's content
 * view. The VoiceManager record callbacks stamp the start and end times. When a file is recorded,
 * it is passed with its length in seconds to the VoiceRecordListener, unless the take was
 * cancelled or too short. The panel also supplies the keyboard-panel height and hides itself
 * shortly after reset.
 */
package com.jalriza.chat.widget

import com.jalriza.common.manager.AppManager
import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import app.chat.binding.FragmentChatInputVoiceBinding
import app.chat.binding.VoiceRecordBinding
import com.jalriza.chat.R
import com.jalriza.chat.widget.select_text.SelectTextEvent
import app.util.ScreenUtil
import org.greenrobot.eventbus.EventBus
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import com.belletor.kulakeyboard.library.IPanel
import app.util.DateFormats
import app.util.DebugLog
import app.util.ImageLoader
import app.util.ResourceUtils
import app.util.ToastUtils
import app.voice.VoiceManager
import java.io.File

class CVoicePanel @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), IPanel {
    /**
     * Pixels of upward travel from the touch-down point beyond which a release cancels the take;
     * it is compared with a raw y difference, so it is not scaled by density.
     */
    private val slideThreshold = 50
    private val hidePanelRunnable = Runnable { hidePanel() }
    private lateinit var binding: FragmentChatInputVoiceBinding
    private var touchStartY = 0f
    /**
     * Set by ACTION_MOVE and read in onRecorded, which drops a take whose last move was past the
     * threshold.
     */
    private var cancelled: Boolean = false
    /**
     * Despite its name, true means the finger has been lifted; the delayed start job checks it to
     * skip recording on a short tap.
     */
    private var pressed: Boolean = false
    private var startJob: Job? = null
    /**
     * Written on touch-down and again by onStart; together with endTime from onFinish it gives the
     * duration passed to the listener.
     */
    private var startTime: Long = 0
    private var endTime: Long = 0
    private var voiceListener: VoiceRecordListener? = null
    private var floatingBinding:VoiceRecordBinding?=null

    init {
        val inflater = LayoutInflater.from(context)
        binding = FragmentChatInputVoiceBinding.inflate(inflater, this, true)
        setupTouchListener()
    }

    /** 获取录音浮层，首次调用时添加到页面内容视图 */
    private fun getFloatingView(): VoiceRecordBinding? {
        // The context must be an AppCompatActivity; the overlay goes on its android.R.id.content,
        // so it floats centred over the whole page rather than inside this panel.
        val rootView: FrameLayout =
            (context as AppCompatActivity).findViewById(android.R.id.content)
        // Inflated and added only once; later calls reuse the cached binding, so showing and
        // hiding is done through visibility alone.
        if (null == floatingBinding) {
            floatingBinding=VoiceRecordBinding.inflate(LayoutInflater.from(context),null,false)
            ImageLoader.loadImage(context, R.mipmap.audio, floatingBinding!!.recordIcon)
            val layoutParams = LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            layoutParams.gravity = Gravity.CENTER
            rootView.addView(floatingBinding!!.root, layoutParams)
        }
        return floatingBinding
    }

    private fun setupTouchListener() {
        binding.rootLayout.setOnTouchListener { v, event ->
            handleTouch(v, event)
        }
        VoiceManager.setRecordListener(object : VoiceManager.RecordListener {
            override fun onFinish() {
                super.onFinish()
                endTime = DateFormats.currentTimeMillis()
            }

            override fun onRecorded(file: File) {
                super.onRecorded(file)
                if (cancelled) {
                    return
                }
                // The length comes from the onStart and onFinish timestamps, not from the file; a
                // result of 0 shows a toast and the listener is not called.
                val recordLengthInSeconds = (DateFormats.getSecondsPart(startTime, endTime))
                DebugLog.debug("录音时长 = ${recordLengthInSeconds}")
                if (recordLengthInSeconds>0) {
                    voiceListener?.let {
                       it.onRecordFinished(file, recordLengthInSeconds)
                    }
                }else{
                    ToastUtils.showAppToast("说话时间太短")
                }

            }

            override fun onError() {
                super.onError()
                // Any recorder error shows the same toast as a zero-length take.
                ToastUtils.showAppToast("说话时间太短")
            }

            override fun onStart() {
                super.onStart()
                startTime = DateFormats.currentTimeMillis()
            }
        })
    }

    /**
     * 处理触摸事件
     */

    private fun handleTouch(v: View, event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                pressed = false
                cancelled = false
                // Provisional start time, overwritten by onStart once recording actually begins.
                startTime = DateFormats.currentTimeMillis()
                EventBus.getDefault().post(SelectTextEvent("clearLastSpan"))
                EventBus.getDefault().post(SelectTextEvent("dismissOperatePop"))
                touchStartY = event.y
                VoiceManager.requestFocus()
                VoiceManager.stopPlayback()
                // Cancels a pending start from an earlier press, so two delayed jobs cannot both
                // start recording.
                startJob?.cancel()
                // Runs on the activity's lifecycle scope, so the context must be a
                // FragmentActivity and the job ends with the activity.
                startJob = (context as FragmentActivity).lifecycleScope.launch {
                    delay(500)
                    // If the finger was lifted within 500 ms, no recording starts, although
                    // ACTION_UP has already called stopRecording.
                    if (pressed) {
                        return@launch
                    }
                    VoiceManager.startRecording()
                    binding.hintText.text = "松开 发送"
                    getFloatingView()?.let {
                        it.root.visibility=View.VISIBLE
                    }
                }

                return true
            }

            MotionEvent.ACTION_MOVE -> {
                // Positive when the finger has moved up; e.g. a touch-down at y=400 and a move to
                // y=330 give 70, which is above 50, so the take is marked cancelled.
                val moveY: Float = touchStartY - event.y  // 按下设置为原点，计算Y轴偏移位置
                if (moveY > slideThreshold) {
                    // 偏移值达到滑动阈值
                    binding.hintText.text = "松开 取消"
                    getFloatingView()?.let {
                        it.recordText.text="手指下滑 继续录音"
                        it.recordIcon.setImageDrawable(ResourceUtils.getDrawable(context, R.drawable.ic_audio_release_cancel))

                    }
                    cancelled = true
                } else {

                    binding.hintText.text = "松开 发送"
                    getFloatingView()?.let {
                        it.recordText.text="手指上滑 取消发送"
                        ImageLoader.loadImage(context, R.mipmap.audio, it.recordIcon)
                    }
                    cancelled = false
                }
                return true
            }

            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                // Marks the release before the start job's delay ends, so a tap shorter than 500
                // ms never records.
                pressed = true
                binding.hintText.text = "按住 说话"
                getFloatingView()?.let {
                    it.root.visibility=View.GONE
                    it.recordText.text="手指上滑 取消发送"
                    ImageLoader.loadImage(context, R.mipmap.audio, it.recordIcon)
                }

                // onRecorded then runs with the cancelled value left by the last move.
                VoiceManager.stopRecording()
                VoiceManager.releaseFocus()
                return true
            }
        }
        // Actions other than down, move, up and cancel are not consumed.
        return false
    }


    private fun hidePanel() {
        visibility = View.GONE
    }

    override fun getPanelHeight(): Int {
        val layoutHeight = AppManager.getSystemKeyboard()
        if (layoutHeight == 0) {
            val metrics = ScreenUtil.getDisplayMetrics(context)
            // Fallback when no keyboard height is known: two fifths of the screen height minus 50,
            // using integer division; e.g. 2400 px gives 2400/5 = 480, times 2 = 960, minus 50 =
            // 910.
            return metrics.heightPixels / 5 * 2 - 50
        }
        return layoutHeight
    }

    override fun onVisibilityChanged(changedView: View, visibility: Int) {
        super.onVisibilityChanged(changedView, visibility)
        // Re-applies full width and the current panel height on every visibility change, so the
        // panel follows the latest keyboard height.
        val layout = layoutParams
        layout.width = LayoutParams.MATCH_PARENT
        layout.height = this.getPanelHeight()

        layoutParams = layout
    }

    override fun reset() {
        // Hides the panel after 100 ms through the stored runnable.
        postDelayed(hidePanelRunnable, 100)
    }

    fun setPressContent(text: String) {
        binding.hintText.text = text
    }

    fun setVoiceListener(listener: VoiceRecordListener) {
        voiceListener = listener
    }

    interface VoiceRecordListener {
        fun onRecordFinished(file: File, duration: Long)
    }
}
