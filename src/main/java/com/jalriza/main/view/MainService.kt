/*
 * Runs as a started foreground service with a low-importance notification, and bound clients reach
 * the instance through MainBinder to call startPolling or addListener. startPolling runs a
 * background loop that, every 5 s while BackTag.isBackground is set, logs the push connection
 * state and calls the last-login-time endpoint with the current user token. The handler reposts
 * its own message every 3 s once a message is handled. onDestroy drops pending handler messages,
 * cancels the polling job and removes the notification.
 */
package com.jalriza.main.view

import android.app.Service
import android.content.Intent
import android.os.Binder
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import android.os.Message
import androidx.core.app.NotificationChannelCompat
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import app.AppContextHolder
import cn.jpush.android.api.JPushInterface
import com.jalriza.business.R
import com.jalriza.business.net.ConfigApi
import com.jalriza.common.data.BackTag
import com.jalriza.common.manager.AppManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import app.util.DebugLog

class MainService : Service() {

    companion object {
        /*** 表示处理消息*/
        private const val HANDLER_WHAT_SOCKET_TASK: Int = 100

        /*** 显示对话框*/
        private const val HANDLER_SHOW_CALL_FLOATING: Int = 0x001 + 100
    }

    private var listener: OnListener? = null

    private var isClose = false
    private var pollingJob: Job? = null
    private val binder = MainBinder()

    /**
     * Looper.myLooper() must be non-null when the service is built; the platform creates services
     * on the main thread, which has a looper.
     */
    private val handler: Handler = object : Handler(Looper.myLooper()!!) {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            if (msg.what == HANDLER_WHAT_SOCKET_TASK) {
                socketTask()
            }
        }
    }

    /**
     * Removing before posting keeps at most one message queued, so each handled message schedules
     * exactly one more 3000 ms later.
     */
    private fun socketTask() {
        handler.removeMessages(HANDLER_WHAT_SOCKET_TASK)
        handler.sendEmptyMessageDelayed(HANDLER_WHAT_SOCKET_TASK, 3000)
    }

    fun addListener(listener: OnListener?) {
        this.listener = listener
    }

    override fun onBind(intent: Intent): IBinder {
        DebugLog.debug("服务【绑定】")
        return binder
    }


    override fun onCreate() {
        super.onCreate()
        DebugLog.debug("服务【创建】")
    }

    override fun onDestroy() {
        DebugLog.debug("服务【销毁】")
        handler.removeMessages(HANDLER_WHAT_SOCKET_TASK)
        pollingJob?.cancel()
        stopForeground(true)
        super.onDestroy()
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        DebugLog.debug("服务启动")
        // The platform takes a foreground start only with a notification, on a channel of its own.
        NotificationManagerCompat.from(this).createNotificationChannel(
            NotificationChannelCompat.Builder("main_service", NotificationManagerCompat.IMPORTANCE_LOW).setName("后台服务").build()
        )
        // Id 1 names this notification; the channel created just above has the same id,
        // "main_service", which the builder requires.
        startForeground(1, NotificationCompat.Builder(this, "main_service").setSmallIcon(R.mipmap.ic_launcher).build())
        // START_STICKY makes the system recreate the service after it is killed and call this
        // again with a null intent, which is why intent is nullable.
        return START_STICKY
    }

    override fun onUnbind(intent: Intent): Boolean {
        DebugLog.debug("服务【解绑】")
        return super.onUnbind(intent)
    }

    interface OnListener {
        fun onMessage(value: String) {}
    }

    /**
     * onBind returns this binder, so a client in the same process casts it and reads service to
     * call methods directly.
     */
    inner class MainBinder : Binder() {
        val service: MainService
            get() = this@MainService
    }

    /**
     * Cancelling first leaves a single loop however often this is called; the scope is not tied to
     * the service, so only onDestroy cancelling pollingJob ends it.
     */
    fun startPolling() {
        pollingJob?.cancel()
        pollingJob = CoroutineScope(Dispatchers.IO).launch {
            while (isActive) {
                if (BackTag.isBackground){
                    DebugLog.debug("polling hhh   极光状态 ${JPushInterface.getConnectionState(AppContextHolder.context)}")

                    // Request failures are logged and swallowed so one bad call does not end the
                    // loop.
                    try {
                        ConfigApi.accountApi.loadLastLoginTime(mapOf("token" to AppManager.userToken))
                    }catch (e: Exception){
                        DebugLog.debug("tryIgnore ${e.message}")
                    }

                }
                // The delay is outside the try, so cancellation while waiting ends the loop; the
                // period is 5 s plus the request time.
                delay(5000)
            }
        }
    }
}
