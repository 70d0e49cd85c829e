/*
 * Stops media or moves it to the background for the chat room and call screens, chosen by the
 * runtime type of the Activity passed in. stopMedia leaves the local room through the matching
 * manager. For chat rooms it also tells the server in the background. It then broadcasts a local
 * intent so that a floating window closes. setPlaybackAllowed works only while the app is in the
 * background: it either signals a running floating-window service to show the window or starts
 * that service.
 */
package com.jalriza.chat.impl

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import app.api2.ApiClient
import app.AppContextHolder
import com.alibaba.android.arouter.facade.annotation.Route
import com.jalriza.chat.manager.ChatCallManager
import com.jalriza.chat.manager.ChatRoomManager
import com.jalriza.chat.service.ChatRoomWindowService
import com.jalriza.chat.view.CallActivity
import com.jalriza.chat.view.ChatRoomActivity
import com.jalriza.common.data.BackTag
import com.jalriza.common.impl.MediaControl
import app.util.DebugLog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@Route(path = "/chat/impl/MediaControl")
class MediaControlImpl : MediaControl {
    override fun init(context: Context?) {}

    override fun stopMedia(activity: Activity) {
        if (activity is ChatRoomActivity) {
            // A chat room with an empty roomID triggers nothing.
            if (ChatRoomManager.get().roomID.isNotEmpty()) {
                ChatRoomManager.get().leaveRoom()
                val param = mapOf("room" to ChatRoomManager.get().roomID)
                // The network call runs on an IO coroutine in a new scope, so stopMedia returns
                // without waiting. The owner deletes the room and everyone else leaves it, and
                // only while isInRoom holds.
                CoroutineScope(Dispatchers.IO).launch {
                    try {
                        if (ChatRoomManager.get().isInRoom) {
                            if (ChatRoomManager.get().isHomeowner) {
                                ApiClient.getRoomApiLazy().deleteRoom(param)
                            } else {
                                ApiClient.getRoomApiLazy().leaveRoom(param)
                            }
                        }
                    } catch (e: Exception) {
                        DebugLog.log("tryIgnore " + e.message)
                    }
                }
                LocalBroadcastManager.getInstance(AppContextHolder.getAppContext())
                    .sendBroadcast(Intent("action_dismiss_floating_1"))
            }
        }
        if (activity is CallActivity) {
            ChatCallManager.get().leaveRoom()
            activity.endCall()

            LocalBroadcastManager.getInstance(AppContextHolder.getAppContext())
                .sendBroadcast(Intent("action_dismiss_floating"))
        }
    }

    override fun setPlaybackAllowed(activity: Activity, tag: Boolean) {
        if (activity is ChatRoomActivity) {
            if (BackTag.isBackground) {
                // If the service is already running, a broadcast asks it to show the window
                // instead of starting it again.
                if (ChatRoomWindowService.isRunning) {
                    LocalBroadcastManager.getInstance(AppContextHolder.getAppContext())
                        .sendBroadcast(Intent("action_show_floating_1"))
                } else {
                    AppContextHolder.getAppContext().startService(Intent(AppContextHolder.getAppContext(), ChatRoomWindowService::class.java))
                }
            }

        }
    }
}
