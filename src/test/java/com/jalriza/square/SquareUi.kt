package com.jalriza.square

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.braleno.listen.AppStart
import com.google.gson.JsonObject
import com.jalriza.common.manager.AppManager
import com.jalriza.main.view.MainActivity
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import server.StubServer
import java.time.Duration

/** The square's screens from the app's start: waits, taps and what the screen shows. */
object SquareUi {
    fun start(user: Long = 10001): MainActivity {
        StubServer.start()
        signIn(user)
        return AppStart.launch()
    }

    fun signIn(user: Long) {
        StubServer.SESSIONS["token$user"] = user
        AppManager.setUserToken("token$user")
        AppManager.setUserId(user)
    }

    fun idle(ms: Long = 50) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    fun waitFor(what: String, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 8_000
        while (!condition() && System.currentTimeMillis() < end) {
            idle(20)
            Thread.sleep(5)
        }
        if (!condition()) throw AssertionError("waited for $what")
    }

    /** The texts shown under the view. */
    fun texts(v: View): List<String> {
        val out = mutableListOf<String>()
        fun walk(v: View) {
            if (!v.isShown) return
            if (v is TextView && v.text.isNotBlank()) out.add(v.text.toString())
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(v)
        return out
    }

    fun shows(activity: Activity, text: String) = texts(activity.window.decorView).any { text in it }

    /** The row of the list (a RecyclerView under root) that shows the text. */
    fun row(root: View, text: String): View {
        var found: View? = null
        fun walk(v: View) {
            if (found != null || !v.isShown) return
            if (v is RecyclerView) for (i in 0 until v.childCount) if (texts(v.getChildAt(i)).any { text in it }) { found = v.getChildAt(i); return }
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        waitFor("a row with $text") { walk(root); found != null }
        return found!!
    }

    fun tap(root: View, id: Int) {
        root.findViewById<View>(id).performClick()
        idle(100)
    }

    /** The activity the previous one started, set up. */
    fun <T : Activity> next(from: Activity, type: Class<T>): T {
        waitFor("${type.simpleName} started") { shadowOf(from).peekNextStartedActivity() != null }
        val intent = shadowOf(from).nextStartedActivity
        check(intent.component?.className == type.name) { "started ${intent.component}" }
        return Robolectric.buildActivity(type, intent).setup().get().also { idle(300) }
    }

    fun <T : Fragment> fragment(activity: FragmentActivity, type: Class<T>): T {
        fun find(fragments: List<Fragment>): Fragment? = fragments.firstOrNull { type.isInstance(it) && it.isVisible }
            ?: fragments.firstNotNullOfOrNull { if (it.isAdded) find(it.childFragmentManager.fragments) else null }
        var f: Fragment? = null
        waitFor(type.simpleName) { f = find(activity.supportFragmentManager.fragments); f != null }
        @Suppress("UNCHECKED_CAST")
        return f as T
    }

    fun rows(list: String): List<JsonObject> = StubServer.list(list).map { it.asJsonObject }

    fun has(list: String, user: Long, target: Long) =
        rows(list).any { it.get("user_id").asLong == user && it.get("target").asLong == target }
}
