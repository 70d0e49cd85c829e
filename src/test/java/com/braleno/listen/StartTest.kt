package com.braleno.listen

import com.google.android.material.tabs.TabLayout
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class StartTest {
    /** The start: App.onCreate, LauncherActivity, then after 500 ms MainActivity with its four tabs. */
    @Test
    fun launcherOpensMainWithFourTabs() {
        val tabs = AppStart.launch().findViewById<TabLayout>(com.jalriza.main.R.id.tl_main)
        assertEquals(listOf("消息", "动态", "广场", "我的"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })
    }
}
