package com.braleno.listen

import android.content.ComponentName
import android.content.Intent
import android.os.Looper
import com.google.android.material.tabs.TabLayout
import com.jalriza.main.view.LauncherActivity
import com.jalriza.main.view.MainActivity
import com.jalriza.main.view.MainService
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class StartTest {
    /** The start: App.onCreate, LauncherActivity, then after 500 ms MainActivity with its four tabs. */
    @Test
    fun launcherOpensMainWithFourTabs() {
        server.StubServer.start()
        // MainActivity binds MainService: Robolectric hands the binding the service's own binder.
        val app = RuntimeEnvironment.getApplication()
        val service = Robolectric.buildService(MainService::class.java).create().get()
        shadowOf(app).setComponentNameAndServiceForBindService(ComponentName(app, MainService::class.java), service.onBind(Intent()))
        val launcher = Robolectric.buildActivity(LauncherActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        val main = Robolectric.buildActivity(MainActivity::class.java, shadowOf(launcher).nextStartedActivity).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
        val tabs = main.findViewById<TabLayout>(com.jalriza.main.R.id.tl_main)
        assertEquals(listOf("消息", "动态", "广场", "我的"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })
    }
}
