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
        // each test starts from the data file's records
        StubServer.db = com.google.gson.JsonParser.parseString(java.nio.file.Files.readString(StubServer.dir.resolve("data.json"))).asJsonObject
        com.jalriza.chat.manager.ChatPollingManager.stopPolling() // an earlier test's app may still poll
        signIn(user)
        return AppStart.launch()
    }

    fun signIn(user: Long) {
        StubServer.SESSIONS["token$user"] = user
        AppManager.setUserToken("token$user")
        AppManager.setUserId(user)
    }

    fun idle(ms: Long = 50) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    /**
     * Waits 12 s of real time and 800 idles of the main looper (16 s of its clock), whichever is longer. Real time is
     * java.time's: under Robolectric System.currentTimeMillis is the looper's clock, which idle moves on.
     */
    fun waitFor(what: String, condition: () -> Boolean) {
        val end = java.time.Instant.now().plusSeconds(12)
        var tries = 0
        // asked once a round: a condition may act (a list scrolled on) and hold no more when asked again
        var met = condition()
        while (!met && (java.time.Instant.now() < end || tries++ < 800)) {
            idle(20)
            Thread.sleep(10)
            met = condition()
        }
        if (!met) throw AssertionError("waited for $what")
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

    /** The shown texts that are a layout's English placeholder words ("user name", "cancel"): none should show. */
    fun placeholders(v: View) = texts(v).filter { it.matches(Regex("[a-z ]+")) }

    /** The row of the list (a RecyclerView under root) that shows the text, once the list has settled. */
    fun row(root: View, text: String): View {
        var found: View? = null
        fun settled(c: View) = c.isAttachedToWindow && (c.parent as? RecyclerView)?.getChildAdapterPosition(c).let { it != null && it != RecyclerView.NO_POSITION } && texts(c).any { text in it }
        fun walk(v: View) {
            if (found != null || !v.isShown) return
            if (v is RecyclerView && v.parent !is androidx.viewpager2.widget.ViewPager2) { // a list, not a pager's pages
                for (i in 0 until v.childCount) if (settled(v.getChildAt(i))) { found = v.getChildAt(i); return }
                // the rows further down; from the end, back to the top
                if (v.childCount > 0) if (v.canScrollVertically(1)) v.scrollBy(0, v.height / 2) else v.scrollToPosition(0)
            }
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        waitFor("a row with $text") {
            found = null
            walk(root)
            found?.let { idle(300); settled(it) } == true
        }
        return found!!
    }

    /** Taps the shown text (or the nearest ancestor that takes taps). */
    fun tap(root: View, text: String) {
        var found: View? = null
        fun walk(v: View) {
            if (found != null || !v.isShown) return
            if (v is TextView && v.text.toString() == text) found = v
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        waitFor("the text $text") { walk(root); found != null }
        var v: View = found!!
        while (!v.hasOnClickListeners() && v.parent is View) v = v.parent as View
        v.performClick()
        idle(100)
    }

    /** The shown dialog fragment's window. */
    fun <T : Fragment> dialog(activity: FragmentActivity, type: Class<T>): View {
        val f = fragment(activity, type)
        idle(300)
        return (f as? androidx.fragment.app.DialogFragment)?.dialog?.window?.decorView ?: f.requireView()
    }

    fun tap(root: View, id: Int) {
        root.findViewById<View>(id).performClick()
        idle(100)
    }

    /** The activity the previous one started, set up. */
    fun <T : Activity> next(from: Activity, type: Class<T>): T {
        waitFor("${type.simpleName} started") { shadowOf(from).peekNextStartedActivity() != null }
        val intent = shadowOf(from).nextStartedActivity
        check(intent.component?.className == type.name) { "started ${intent.component} ${intent.extras?.keySet()?.associateWith { intent.extras?.get(it) }}" }
        return Robolectric.buildActivity(type, intent).setup().also { screens.add(it) }.get().also { idle(300) }
    }

    private val screens = mutableListOf<org.robolectric.android.controller.ActivityController<*>>()

    /** Closes a screen that next() set up (pause, stop, destroy). */
    fun close(activity: Activity) {
        screens.first { it.get() === activity }.pause().stop().destroy()
        idle(100)
    }

    /** Opens an ARouter route (as the app's other parts do) and sets the started activity up. */
    fun route(from: Activity, path: String, build: (com.alibaba.android.arouter.facade.Postcard) -> Unit = {}): Activity {
        com.alibaba.android.arouter.launcher.ARouter.getInstance().build(path).also(build).navigation(from)
        waitFor("$path started") { shadowOf(from).peekNextStartedActivity() != null }
        val intent = shadowOf(from).nextStartedActivity
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(intent.component!!.className) as Class<Activity>
        return Robolectric.buildActivity(type, intent).setup().get().also { idle(300) }
    }

    /** The square's release button and its menu's item (0: a note with images, 1: a video). */
    fun releaseMenu(square: View, item: Int) {
        tap(square, com.jalriza.square.R.id.iv_release)
        fun list(v: View): RecyclerView? = v as? RecyclerView ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { list(g.getChildAt(it)) } }
        list(com.jalriza.square.fragment.ReleasePopupHelper.popupWindow!!.contentView)!!.getChildAt(item).performClick()
        idle(100)
    }

    fun <T : Fragment> fragment(activity: FragmentActivity, type: Class<T>): T {
        fun find(fragments: List<Fragment>): Fragment? = fragments.firstOrNull { type.isInstance(it) && it.isVisible }
            ?: fragments.firstNotNullOfOrNull { if (it.isAdded) find(it.childFragmentManager.fragments) else null }
        var f: Fragment? = null
        waitFor(type.simpleName) { f = find(activity.supportFragmentManager.fragments); f != null }
        @Suppress("UNCHECKED_CAST")
        return f as T
    }

    /** A note added at the server: a copy of note 2 (小树's video at 西湖) with the given id, text and fields. */
    fun note(id: Long, content: String, vararg fields: Pair<String, String>) = StubServer.list("notes").add(
        StubServer.list("notes")[1].asJsonObject.deepCopy().apply {
            addProperty("noteID", id)
            addProperty("content", content)
            fields.forEach { (k, v) -> addProperty(k, v) }
        })

    fun rows(list: String): List<JsonObject> = StubServer.list(list).map { it.asJsonObject }

    fun has(list: String, user: Long, target: Long) =
        rows(list).any { it.get("user_id").asLong == user && it.get("target").asLong == target }
}
