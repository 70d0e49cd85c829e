package com.jalriza.chat.view

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.braleno.listen.AppStart
import com.jalriza.chat.ChatTestKit
import com.jalriza.chat.R
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class CallsUiTest {
    private fun all(v: View): List<View> = listOf(v) + if (v is ViewGroup) (0 until v.childCount).flatMap { all(v.getChildAt(it)) } else emptyList()
    private fun withText(root: View, text: String) = all(root).first { it is TextView && it.text.toString() == text }
    private fun idle(ms: Long = 50) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))
    private fun <T : Activity> next(from: Activity, cls: Class<T>): T {
        var intent: Intent? = null
        ChatTestKit.until { shadowOf(from).nextStartedActivity?.also { intent = it } != null }
        println("started: ${intent!!.component}")
        return Robolectric.buildActivity(cls, intent).setup().get()
    }

    @Test
    fun explore() {
        ChatTestKit.signIn()
        val main = AppStart.launch()
        for (v in all(main.window.decorView).filter { it is TextView && it.text.toString() == "阿听" }) {
            var q: View? = v; val ids = mutableListOf<String>()
            while (q != null) { ids += (if (q.id > 0) runCatching { q.resources.getResourceEntryName(q.id) }.getOrDefault("?") else "-") + ":" + q.javaClass.simpleName + ":" + q.isShown; q = q.parent as? View }
            println("ROW " + ids)
        }
        val row = withText(main.window.decorView, "阿听")
        var p: View = row
        while (p.findViewById<View>(R.id.cl_body) == null) p = p.parent as View
        p.findViewById<View>(R.id.cl_body).performClick()
        val chat = next(main, ChatActivity::class.java)
        idle(300)
        chat.findViewById<View>(R.id.btn_more).performClick()
        idle(300)
        val item = withText(chat.window.decorView, "通话")
        (item.parent as View).performClick()
        idle(300)
        println(ShadowDialog.getLatestDialog())
        println(chat.supportFragmentManager.fragments)
    }
}
