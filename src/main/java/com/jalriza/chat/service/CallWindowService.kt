/*
 * Keeps a floating call window on screen away from the call page, choosing a video or voice layout
 * from ChatCallManager's current config. Three inputs drive it: onCreate and the local
 * show/dismiss broadcasts rebuild the window through setupSmallWindow, the ChatCallManager
 * small-view listener pushes timer text and room events, and a tap on the floating view reopens
 * CallActivity. The inflated layouts and one CallFloatingView are cached in fields and reused
 * across shows. When the room ends, the handler first shows an end state and then clears those
 * fields 500 ms later, while isRunning lets other code check whether an instance exists.
 */
package com.jalriza.chat.service

import android.annotation.SuppressLint
import android.app.ActivityManager
import android.app.ActivityOptions
import android.app.PendingIntent
import android.app.Service
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.res.ColorStateList
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import android.os.Message
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.jalriza.chat.R
import com.jalriza.chat.manager.ChatCallManager
import com.jalriza.chat.manager.CommunicateManager
import com.jalriza.chat.view.CallActivity
import com.jalriza.chat.widget.CallFloatingView

import app.util.DebugLog
import app.util.OutlineHelper
import app.util.ResourceUtils
import app.util4.JsonUtil
import app.AppContextHolder
import app.call.session.CallTimer
import app.session.SessionHelper
import rtc.model.StreamInfo

/**
 * Service to handle floating window across different pages
 */
class CallWindowService : Service() {
    /**
     * Containers inside the video layout that are handed to ChatCallManager.resetRenderView; they
     * stay null until showVideoSmallWindow inflates that layout.
     */
    private var smallRenderRight: FrameLayout? = null
    private var mainRender: FrameLayout? = null
    /**
     * Cached inflated layouts; a non-null value is reused on the next show instead of being
     * inflated again, so the close paths null them to force a fresh inflate.
     */
    private var videoView: View? = null
    private var voiceView: View? = null
    /**
     * Tip labels written by the listener callbacks; before their layout is inflated they are null
     * and the safe calls do nothing.
     */
    private var videoTips: TextView? = null
    private var voiceTips: TextView? = null
    private var phoneIcon: ImageView? = null
    /**
     * One floating window shared by both layouts; each show attaches whichever layout the current
     * config selects.
     */
    private var floatingView: CallFloatingView? = null

    /**
     * Local broadcast receiver for floating window events
     */
    private val localReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        // Receives broadcasts through the LocalBroadcastManager registration made in onCreate;
        // dismiss only removes the window and keeps the cached views and floating instance for the
        // next show.
        override fun onReceive(context: Context?, intent: Intent?) {
            if ("action_show_floating" == intent?.action) {
                setupSmallWindow()
            } else if ("action_dismiss_floating" == intent?.action) {
                floatingView?.removeFromWindow()
            }
        }
    }
    @SuppressLint("SetTextI18n", "UseCompatLoadingForColorStateLists")
    private val handler: Handler = object : Handler(Looper.myLooper()!!) {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            when (msg.what) {
                MSG_CLOSE_INTERCEPT_WINDOW -> {

                    // The end-state colour comes from the common module's resources, read through
                    // the app-wide context.
                    val red = ResourceUtils.getColor(AppContextHolder.getContext(), com.jalriza.common.R.color.red)

                    voiceTips?.apply {
                        text = "通话结束"
                        setTextColor(red)
                    }
                    phoneIcon?.apply {
                        imageTintList = ColorStateList.valueOf(red)
                    }

                    // Close the floating window shortly afterwards
                    val message = Message()
                    message.what = MSG_CLOSE_WINDOW
                    sendMessageDelayed(message, 500)
                }

                MSG_CLOSE_WINDOW -> {
                    // 重置其他相关的状态或变量
                    mainRender = null
                    smallRenderRight = null
                    floatingView?.removeFromWindow()
                    floatingView = null
                    voiceView = null
                    videoView = null
                    SessionHelper.markInactive("video_call")
                    SessionHelper.markInactive("voice_call")
                }
            }
        }
    }

    /**
     * Show video small window
     */
    @SuppressLint("ClickableViewAccessibility", "SetTextI18n")
    private fun showVideoSmallWindow() {
        // Marks the video session active on every show, including re-shows after a dismiss
        // broadcast.
        SessionHelper.markActive("video_call")
        if (null == videoView) {
            videoView = View.inflate(this, R.layout.layout_video_call_small, null)
            videoTips = videoView?.findViewById(R.id.tv_tips)
            // The background render view is shown only while ChatCallManager's mainDorvavanView is
            // null.
            val bgRender: View? = videoView?.findViewById(R.id.bg_render)
            bgRender?.visibility =
                if (ChatCallManager.Companion.get().mainDorvavanView == null) View.VISIBLE else View.GONE
            // Once the timer has counted anything the layout's default tip is blanked; with
            // elapsed at 0 the inflated text stays.
            if (CallTimer.elapsed > 0) {
                videoTips?.text = ""
            }
            val clParent = videoView?.findViewById<ConstraintLayout>(R.id.cl_parent)
            mainRender = videoView?.findViewById(R.id.main_render)
            smallRenderRight = videoView?.findViewById(R.id.small_render_right)
            // Rounds the root layout's corners with a radius of 15.
            clParent?.let { OutlineHelper.applyRoundRectOutline(15f, it) }
        }

        // Init floating window
        if (null == floatingView) {
            floatingView = CallFloatingView(this)
        }
        // The click listener is replaced on every show, so only the latest closure handles taps.
        videoView?.let { floatingView?.attachView(it) }
        floatingView?.clickListener = (object : CallFloatingView.FloatingClickListener {
            override fun onClick() {
                floatingView?.removeFromWindow()
                // A stopSound failure is logged and ignored so the call screen still opens.
                try {
                    CommunicateManager.stopSound()
                } catch (e: Exception) {
                    DebugLog.debug("tryIgnore " + e.message)
                }
                openCallActivity()
            }
        })

        // Reset render view
        ChatCallManager.Companion.get().resetRenderView(mainRender!!, smallRenderRight!!)
    }

    /**
     * Show voice small window
     */
    private fun showVoiceSmallWindow() {
        SessionHelper.markActive("voice_call")

        // init call view
        if (null == voiceView) {
            voiceView = View.inflate(this, R.layout.layout_voice_call_small, null)
            voiceTips = voiceView?.findViewById(R.id.tv_tips)
            phoneIcon = voiceView?.findViewById(R.id.iv_phone)

            // Seeds the tip with the formatted elapsed time when a call already in progress is
            // shown; later updates come from onChronometer.
            val instance = CallTimer
            if (instance.elapsed > 0) {
                voiceTips?.setText(instance.formatDuration(instance.elapsed))
            }
        }

        // init floating window
        if (null == floatingView) {
            floatingView = CallFloatingView(this)
        }
        voiceView?.let { floatingView?.attachView(it) }
        floatingView?.clickListener = (object : CallFloatingView.FloatingClickListener {
            override fun onClick() {
                floatingView?.removeFromWindow()
                try {
                    CommunicateManager.stopSound()
                } catch (e: Exception) {
                    DebugLog.debug("tryIgnore " + e.message)
                }
                openCallActivity()
            }
        })
    }

    override fun onBind(intent: Intent?): IBinder? {
        TODO("Not yet implemented")
    }

    /**
     * Order: set the flag, register the receiver, show the window at once, then install the
     * listener; with no config yet, setupSmallWindow shows nothing.
     */
    override fun onCreate() {
        super.onCreate()
        isRunning = true
        // Register broadcast event
        val localFilter = IntentFilter()
        localFilter.addAction("action_show_floating")
        localFilter.addAction("action_dismiss_floating")
        LocalBroadcastManager.getInstance(this).registerReceiver(localReceiver, localFilter)
        setupSmallWindow()

        ChatCallManager.Companion.get().setOnSmallViewListener(object : ChatCallManager.OnSmallViewListener {
            override fun onChronometer(time: String) {
                // Only the voice tip receives timer text; the video tip is never updated here.
                voiceTips?.text = time
            }

            override fun onBackToFront() {
            }

            // Both exit callbacks post the same message, so any participant leaving or self
            // leaving ends the window through the two-step close.
            override fun onParticipantsLeaveRoom(uidList: List<StreamInfo>) {
                val message = Message()
                message.what = MSG_CLOSE_INTERCEPT_WINDOW
                handler.sendMessage(message)
            }

            override fun onSelfLeaveRoom() {
                val message = Message()
                message.what = MSG_CLOSE_INTERCEPT_WINDOW
                handler.sendMessage(message)
            }

            override fun onParticipantsEnterRoom() {
                videoTips?.text = ""
                voiceTips?.text = ""
            }
        })
    }

    /**
     * Unregisters first so no later show broadcast rebuilds the window, then clears the same state
     * as MSG_CLOSE_WINDOW except the render containers.
     */
    override fun onDestroy() {
        super.onDestroy()
        isRunning = false
        LocalBroadcastManager.getInstance(this).unregisterReceiver(localReceiver)
        releaseResources()
        // Release resource references
        floatingView?.removeFromWindow()
        floatingView = null
        voiceView = null
        videoView = null
        SessionHelper.markInactive("video_call")
        SessionHelper.markInactive("voice_call")
    }

    /**
     * START_STICKY asks the system to recreate the service after it is killed; the new instance
     * runs onCreate again and shows the window if a config is present.
     */
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // Keep service alive
        return START_STICKY
    }

    /**
     * Bring the application to front
     */
    private fun bringAppToFront(context: Context) {
        // Scans up to 100 tasks and moves the first one whose top activity belongs to this package
        // to the front.
        val am = context.getSystemService(ACTIVITY_SERVICE) as ActivityManager
        val runningTasks = am.getRunningTasks(100)
        for (task in runningTasks) {
            if (task.topActivity!!.packageName == context.packageName) {
                am.moveTaskToFront(task.id, 0)
                break
            }
        }
    }

    /**
     * Open the call Activity
     */
    private fun openCallActivity() {
        // Brings the existing task forward first, then passes the config under "Serializable" and
        // its auto-hang-on flag under "Boolean", which is null when there is no config.
        bringAppToFront(this)
        val intent = Intent(this, CallActivity::class.java)
        DebugLog.debug("小窗变大时的config " + JsonUtil.toJsonString(ChatCallManager.Companion.get().mpaasConfig))
        intent.putExtra("Serializable", ChatCallManager.Companion.get().mpaasConfig)
        val autoHandOn = ChatCallManager.Companion.get().mpaasConfig?.isAutoHangOn
        intent.putExtra("Boolean", autoHandOn)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        val options: ActivityOptions =
            ActivityOptions.makeCustomAnimation(this, R.anim.fade_in, R.anim.fade_out)
        // Sent as an immutable PendingIntent with request code 0 so the fade animations in the
        // options bundle apply; a cancelled intent is only printed.
        val pendingIntent = PendingIntent.getActivity(
            applicationContext, 0, intent, PendingIntent.FLAG_IMMUTABLE, options.toBundle()
        )
        try {
            pendingIntent.send()
        } catch (e: PendingIntent.CanceledException) {
            e.printStackTrace()
        }
    }

    private fun releaseResources() {
    }

    /**
     * Setup small window （包含语音和视频）
     */
    private fun setupSmallWindow() {
        // Without a config there is no call to show, so no window is created.
        if (ChatCallManager.Companion.get().mpaasConfig == null) return
        val isVideoCall = ChatCallManager.Companion.get().mpaasConfig?.isVideoCall
        // A null or false isVideoCall falls through to the voice layout.
        if (isVideoCall == true) {
            showVideoSmallWindow()
        } else {
            showVoiceSmallWindow()
        }
    }

    companion object {
        private const val MSG_CLOSE_INTERCEPT_WINDOW = 1001
        private const val MSG_CLOSE_WINDOW = 1002

        /**
         * Whether the service is running
         */
        var isRunning: Boolean = false
            private set
    }
}
