/*
 * Shows a floating chat-room bubble while the user is away from ChatRoomActivity, and takes room
 * commands through local broadcasts. onCreate registers the receiver and shows the bubble, and
 * broadcasts can then show or hide it, reopen the room page, or leave the room and destroy the
 * engine through ChatRoomManager. The inflated layout and one CallFloatingView are cached and
 * reused, and a tap hides the bubble and reopens the page. isRunning tracks whether an instance is
 * alive.
 */
package com.jalriza.chat.service

import android.app.ActivityManager
import android.app.ActivityOptions
import android.app.PendingIntent
import android.app.Service
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.IBinder
import android.view.View
import android.widget.ImageView

import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.bumptech.glide.Glide
import com.jalriza.chat.R
import com.jalriza.chat.manager.ChatRoomManager
import com.jalriza.chat.view.ChatRoomActivity
import com.jalriza.chat.widget.CallFloatingView

import app.util.DebugLog
import app.session.SessionHelper

/**
 * Service to handle floating window for chat room
 */
class ChatRoomWindowService : Service() {
    /**
     * Cached bubble layout; it is reused across shows and cleared only in onDestroy.
     */
    private var chatRoomView: View? = null
    private var floatingView: CallFloatingView? = null

    /**
     * Local broadcast receiver
     */
    private val localReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        // The action names differ from CallWindowService's, so a broadcast meant for one floating
        // window does not toggle the other.
        override fun onReceive(context: Context?, intent: Intent?) {
            DebugLog.debug("服务回调 " + intent?.action)
            if ("action_show_floating_1" == intent?.action) {
                showChatRoomWindow()
            } else if ("action_dismiss_floating_1" == intent?.action) {
                floatingView?.removeFromWindow()
            } else if ("action_show_chat_room_page" == intent?.action) {
                openChatRoomPage()
            } else if ("action_quit_room" == intent?.action) {
                // Quitting leaves the room and destroys the engine but neither removes the bubble
                // nor stops this service.
                ChatRoomManager.Companion.get().leaveRoom()
                ChatRoomManager.Companion.get().destroyEngine()
            }
        }
    }

    private fun showChatRoomFloating() {
        // Marks the chat-room session active on every show, including after a dismiss.
        SessionHelper.markActive("chat_room")

        if (null == chatRoomView) {
            chatRoomView = View.inflate(this, R.layout.layout_chat_room_small, null)
        }
        // The animated avatar is loaded again on every show, even when the layout is cached.
        chatRoomView?.findViewById<ImageView>(R.id.iv_avatar)?.apply {
            Glide.with(this@ChatRoomWindowService).asGif().load(R.drawable.ic_chat_room_small)
                .into(this)
        }
        // init floating window
        if (null == floatingView) {
            floatingView = CallFloatingView(this)
        }
        chatRoomView?.let { floatingView?.attachView(it) }
        // Replaced on each show, so only the latest closure handles taps.
        floatingView?.clickListener = (object : CallFloatingView.FloatingClickListener {
            override fun onClick() {
                floatingView?.removeFromWindow()
                openChatRoomPage()
            }
        })
    }

    override fun onBind(intent: Intent?): IBinder? {
        TODO("Not yet implemented")
    }

    /**
     * Registers the receiver and shows the bubble at once, without any config check.
     */
    override fun onCreate() {
        super.onCreate()
        isRunning = true
        // Register broadcast event
        val localFilter = IntentFilter()
        localFilter.addAction("action_show_floating_1")
        localFilter.addAction("action_dismiss_floating_1")
        localFilter.addAction("action_show_chat_room_page")
        localFilter.addAction("action_quit_room")
        LocalBroadcastManager.getInstance(this).registerReceiver(localReceiver, localFilter)
        showChatRoomWindow()
    }

    /**
     * Unregisters before clearing references so no later broadcast can rebuild the bubble on a
     * dying instance.
     */
    override fun onDestroy() {
        super.onDestroy()
        isRunning = false
        LocalBroadcastManager.getInstance(this).unregisterReceiver(localReceiver)
        releaseResources()
        // Release resource references
        floatingView?.removeFromWindow()
        floatingView = null
        chatRoomView = null
        SessionHelper.markInactive("chat_room")
    }

    /**
     * START_STICKY asks the system to recreate the service after it is killed, and the new
     * onCreate shows the bubble again.
     */
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        return START_STICKY
    }

    /**
     * Bring the application to front
     */
    private fun bringAppToFront(context: Context) {
        // Moves the first of up to 100 running tasks whose top activity belongs to this package to
        // the front.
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
     * Open the chat room Activity
     */
    private fun openChatRoomPage() {
        // Only ChatRoomManager's config travels as an extra, under "Serializable"; it is launched
        // through an immutable PendingIntent with request code 0 so the fade animations apply.
        bringAppToFront(this)
        val intent = Intent(this, ChatRoomActivity::class.java)
        intent.putExtra(
            "Serializable",
            ChatRoomManager.Companion.get().mpaasConfig
        )
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        val options =
            ActivityOptions.makeCustomAnimation(this, R.anim.fade_in, R.anim.fade_out)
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
     * Setup small window
     */
    private fun showChatRoomWindow() {
        // The entry point used by both onCreate and the show broadcast.
        showChatRoomFloating()
    }

    companion object {
        /**
         * Whether the service is running
         */
        var isRunning: Boolean = false
            private set
    }
}
