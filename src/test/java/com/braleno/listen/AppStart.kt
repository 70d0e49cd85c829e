package com.braleno.listen

import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.jalriza.main.view.LauncherActivity
import com.jalriza.main.view.MainActivity
import com.jalriza.main.view.MainService
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The app from its start under Robolectric, against the server in stubs/: the screen it reaches. */
object AppStart {
    fun launch(): MainActivity {
        server.StubServer.start()
        // an earlier test's app, alive in this JVM, would poll on: its passes take this app's new messages
        com.jalriza.chat.manager.ChatPollingManager.stopPolling()
        // MainActivity binds MainService: Robolectric hands the binding the service's own binder.
        val app = RuntimeEnvironment.getApplication()
        val service = Robolectric.buildService(MainService::class.java).create().get()
        shadowOf(app).setComponentNameAndServiceForBindService(ComponentName(app, MainService::class.java), service.onBind(Intent()))
        val launcher = Robolectric.buildActivity(LauncherActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        val main = Robolectric.buildActivity(MainActivity::class.java, shadowOf(launcher).nextStartedActivity).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
        return main
    }

    /** The activity's name and the texts it shows. */
    fun screen(activity: Activity): String {
        val texts = mutableListOf<String>()
        fun walk(v: View) {
            if (!v.isShown) return
            if (v is TextView && v.text.isNotBlank()) texts.add(v.text.toString())
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(activity.window.decorView)
        return "${activity.javaClass.name}\n" + texts.joinToString("\n") { "  $it" }
    }
}
