/*
 * Brings the chat socket and call screens back when an activity initializes this: it clears the
 * last voice notification, then on an IO coroutine connects WebSocketManager, checks the server's
 * last login time and resets the push badge and count. On the calling thread it then reopens the
 * call or chat room screen when one is active and no floating window shows it. handleRemoteLogin
 * compares the server time with the stored lastLoginTime and, when the server time is newer,
 * clears the local session and restarts at the main screen. close and connect hand off to
 * WebSocketManager.
 */
package com.jalriza.chat.impl

import android.app.Activity
import android.app.NotificationManager
import android.content.Context
import android.content.Intent

import androidx.localbroadcastmanager.content.LocalBroadcastManager

import cn.jpush.android.api.JPushInterface

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.jalriza.business.data.CheckLoginResult
import com.jalriza.business.manager.ARouteManager
import com.jalriza.business.manager.ConfigManager
import com.jalriza.business.manager.InfoManager
import com.jalriza.business.manager.RegisterPushManager
import com.jalriza.business.net.ConfigApi
import com.jalriza.business.service.NotificationVoice
import com.jalriza.chat.R
import com.jalriza.chat.db.manager.ChatDBManager
import com.jalriza.chat.manager.ChatCallManager
import com.jalriza.chat.manager.ChatRoomManager
import com.jalriza.chat.manager.WebSocketManager
import com.jalriza.chat.view.CallActivity
import com.jalriza.chat.view.ChatRoomActivity
import com.jalriza.common.impl.WebSocketControl
import com.jalriza.common.manager.AppManager

import app.util.DebugLog

import app.AppContextHolder

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import com.jalriza.chat.service.CallWindowService
import com.jalriza.chat.service.ChatRoomWindowService

/**
 * Registered with ARouter under this path, so callers can obtain it by path lookup instead of a
 * direct reference.
 */
@Route(path = "/chat/impl/WebSocketControl")
class WebSocketControlImpl:WebSocketControl {

    /**
     * Left empty; all setup runs in initialize, which needs an Activity.
     */
    override fun init(context: Context) {

    }

    override fun initialize(activity: Activity) {
        // The NotificationManager is fetched as nullable, so the cancel is skipped if the service
        // is missing; the sound is stopped either way.
        val notificationId=(AppContextHolder.get().getSystemService(Context.NOTIFICATION_SERVICE)as NotificationManager?)
        notificationId?.cancel(NotificationVoice.lastNotificationId)
        NotificationVoice.stopPlay()

        // The two try blocks are independent, so a failing login check does not skip the badge and
        // push-count reset, and neither failure reaches the caller.
        CoroutineScope(Dispatchers.IO).launch {
            WebSocketManager.connect()
            try {
                // Without a token the whole job ends here
                if(AppManager.userToken.isEmpty())
                    return@launch
                val map=mapOf(Pair("token",AppManager.userToken))
                // The token goes in a one-entry map; on success data is cast to CheckLoginResult
                // and handleRemoteLogin runs on this IO coroutine.
                val resp=ConfigApi.accountApi.loadLastLoginTime(map)

                if(resp.isSuccess()){
                    val data= resp.data as CheckLoginResult
                    handleRemoteLogin(data.time)
                }
            }catch (e:Exception){
                DebugLog.debug("tryIgnore "+e.message)
            }
            try {
                // Sets the launcher badge to 0 and sends the push registration id, brand and the
                // local count from getOtherSessionCount so the server's push count is cleared.
                JPushInterface.setBadgeNumber(AppContextHolder.get(),0)
                val map= mapOf(
                    Pair("regid",RegisterPushManager.globalPushRegID.toString()),
                    Pair("type",RegisterPushManager.globalBrand.toString()),
                    Pair("num", ChatDBManager.get().getOtherSessionCount().toString())
                )
                ConfigApi.configApiService.clearPushCount(map)
            }catch (e:Exception){
                DebugLog.debug("tryIgnore "+e.message)
            }
        }
        // Reopens an active call or chat room only when no floating window shows it (the window
        // reopens its screen itself). Both screens start if both are active.
        val floating = CallWindowService.isRunning || ChatRoomWindowService.isRunning
        DebugLog.debug("悬浮窗服务 $floating")
        //处理正在通话显示逻辑
        if (!floating) {
            //正在通话中 直接进入
            if (ChatCallManager.get().isCalling) {
                val intent = Intent(activity, CallActivity::class.java)
                intent.putExtra("Serializable", ChatCallManager.get().mpaasConfig)
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                activity.startActivity(intent)
                activity.overridePendingTransition(0, 0)
            }
            //处理在聊天室
            if(ChatRoomManager.get().isInRoom){
                val intent= Intent(activity, ChatRoomActivity::class.java)
                intent.putExtra("Serializable",ChatRoomManager.get().mpaasConfig)
                intent.flags=Intent.FLAG_ACTIVITY_NEW_TASK
                activity.startActivity(intent)
                activity.overridePendingTransition(0,0)
            }
        }
    }

    /**
     * Returns at once; the socket is closed on an IO coroutine.
     */
    override fun close() {
        CoroutineScope(Dispatchers.IO).launch {
            WebSocketManager.close()
        }
    }
    /**
     * 重连
     */
    override fun connect() {
        // Passes whether a token exists, so a logged-out user reconnects without that unread load.
        WebSocketManager.reconnectToLoadUnRead(AppManager.userToken.isNotEmpty())
    }

    /**
     * Logs out when the server time is newer than the stored one: stored 100 and server 120 logs
     * out, 100 or less does nothing. With no config the comparison is against 0, so any positive
     * time logs out.
     */
    fun handleRemoteLogin(time:Int){
        val config=AppManager.config
        if(time>(config?.lastLoginTime?:0L)){
            // The three local broadcasts go out before any session state is cleared.
            LocalBroadcastManager.getInstance(AppContextHolder.get()).sendBroadcast(Intent("action_dismiss_floating_1"))
            LocalBroadcastManager.getInstance(AppContextHolder.get()).sendBroadcast(Intent("action_quit_room"))
            LocalBroadcastManager.getInstance(AppContextHolder.get()).sendBroadcast(Intent("action_dismiss_floating"))
            // This must come before setUserId(0), since it removes the tag entry keyed by the
            // current userId and keeps all others.
            val map=AppManager.getMsgRequestTags().toMutableMap()
            map.remove(AppManager.userId)
            AppManager.setMsgRequestTags(map)
            AppManager.setUserId(0)
            AppManager.setUserToken("")
            AppManager.setSessionToken("")
            AppManager.setAuthentication(false)
            AppManager.setSingleSignOn(AppContextHolder.get().getString(R.string.base_check_login_tips))
            JPushInterface.deleteAlias(AppContextHolder.get(), 1001)
            ConfigManager.dismissGiftPackDialog()
            ChatDBManager.get().removeSessionCount()
            ChatDBManager.get().reset()
            // Closes the socket through the router lookup; ?. skips it if no control is found.
            ARouteManager.getWebSocketControl()?.close()
            InfoManager.userInfo = null
            // NEW_TASK with CLEAR_TASK drops the existing back stack, so the main screen starts
            // alone.
            ARouter.getInstance().build("/main/MainActivity")
                .withFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                .navigation()
        }
    }

}
