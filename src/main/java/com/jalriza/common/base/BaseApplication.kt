/*
 * Sets up process-wide libraries at startup and tracks whether the app is in the foreground.
 * onCreate prepares storage, the title bar style, the rich text cache and the video player,
 * registers lifecycle callbacks and loads the app config. Only then does it configure crash
 * reporting and push. The callbacks count started activities in BackTag: they close the socket
 * when the app goes to the background, and reinitialize it and query the push alias when it
 * returns.
 */
package com.jalriza.common.base

import android.app.Activity
import android.app.Application
import android.os.Bundle
import cn.jiguang.api.utils.JCollectionAuth
import cn.jpush.android.api.JPushInterface
import com.hjq.bar.TitleBar
import com.jalriza.common.data.BackTag
import com.jalriza.common.manager.AppManager
import com.jalriza.corelib.base.BasicApplication
import com.tencent.bugly.crashreport.CrashReport
import com.tencent.mmkv.MMKV
import com.zzhoujay.richtext.RichText
import provider.SessionHelper
import provider.WebSocketHolder
import com.hjq.bar.style.LightBarStyle as TitleBarStyle
import app.util.CrashHandler
import app.util.debug
import xyz.doikki.videoplayer.ijk.IjkPlayerFactory
import xyz.doikki.videoplayer.player.VideoViewConfig
import xyz.doikki.videoplayer.player.VideoViewManager

open class BaseApplication : BasicApplication() {

    /**
     * Keeps BackTag.countActivity equal to the number of started activities that have not yet
     * stopped. The steps from 1 to 0 and from 0 to 1 mark the moves to the background and back.
     */
    private fun initBackgroundCallBack() {
        registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
            override fun onActivityCreated(activity: Activity, bundle: Bundle?) {}
            override fun onActivityDestroyed(activity: Activity) {
                SessionHelper.getMediaControl()?.stopMedia(activity)
            }

            override fun onActivityPaused(activity: Activity) {}
            override fun onActivityResumed(activity: Activity) {
                BackTag.currentActivity = activity
            }

            override fun onActivitySaveInstanceState(activity: Activity, bundle: Bundle) {}
            // Example: after every activity stops, the count is 0 and isBackground is true; the
            // next start makes the count 1, so the socket is reinitialized. On first launch
            // isBackground is false, so nothing reconnects here.
            override fun onActivityStarted(activity: Activity) {
                BackTag.countActivity++
                if (BackTag.countActivity == 1 && BackTag.isBackground) {
                    // 应用恢复前台
                    BackTag.isBackToFront = true
                    debug("onActivityStarted: 应用进入前台，重新链接长链接")
                    BackTag.isBackground = false
                    WebSocketHolder.getWebSocketControl()?.initialize(activity)
                    JPushInterface.getAlias(this@BaseApplication, 1001)
                }
            }

            // The isBackground check stops close() from running again if the count drops to zero
            // while the app is already in the background.
            override fun onActivityStopped(activity: Activity) {
                BackTag.countActivity--
                if (BackTag.countActivity <= 0 && !(BackTag.isBackground)) {
                    // 应用进入后台
                    debug("onActivityStarted: 应用进入后台，断开长链接")
                    BackTag.isBackground = true
                    //后台断开
                    WebSocketHolder.getWebSocketControl()?.close()
                }
                // This runs on every stop, even one that does not move the app to the background,
                // and passes the current background flag.
                SessionHelper.getMediaControl()?.setPlaybackAllowed(activity, BackTag.isBackground)
            }
        })
    }

    private fun initVideoPlayer() {
        val config =
            VideoViewConfig.newBuilder().setPlayerFactory(IjkPlayerFactory.create()).build()
        VideoViewManager.setConfig(config)
    }

    private fun initRichText() {
        RichText.initCacheDir(this)
    }

    private fun initTitleBar() {
        TitleBar.setDefaultStyle(TitleBarStyle())
    }

    /**
     * AppManager.config is read only after initConfig has run, and MMKV is initialized before
     * every other step.
     */
    override fun onCreate() {
        super.onCreate()
        MMKV.initialize(this)
        initTitleBar()
        initRichText()
        initVideoPlayer()
        initBackgroundCallBack()
        AppManager.initConfig()

        //初始化异常崩溃捕获日志
        CrashHandler.install(this)
        //关闭调试模式
        JPushInterface.setDebugMode(false)
        val appConfig = AppManager.config
        // A null config, or one with isProtect set, takes the crash report branch; otherwise
        // JCollectionAuth authorization is turned off.
        if (appConfig != null && !appConfig.isProtect) {
            JCollectionAuth.setAuth(this, false)
        } else {
            //开启bugly
            CrashReport.initCrashReport(this, "YOUR_BUGLY_APP_ID", false)
        }
        //关闭自动唤醒
        JCollectionAuth.enableAutoWakeup(this, false)
        // Push starts only after the debug mode, authorization and auto-wakeup settings are
        // applied.
        JPushInterface.init(this)// 初始化sdk
    }

}
