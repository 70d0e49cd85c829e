package com.jalriza.main

import android.app.Activity
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.braleno.listen.AppStart
import com.google.android.material.tabs.TabLayout
import com.jalriza.common.manager.AppManager
import com.jalriza.login.TestServer
import com.jalriza.main.view.MainActivity
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.PrintStream
import java.time.Duration

/** The UI tests' way through the app of part 5: from the start, by the screens' own views. */
object MainUi {
    private val log = StringBuffer()

    init { // the server prints the SMS codes it sends: kept here as well
        System.setOut(object : PrintStream(System.out, true) {
            override fun println(x: String?) {
                log.append(x).append('\n')
                super.println(x)
            }
        })
    }

    /** The code the server sent to mobile last (waits for it). */
    fun smsCode(mobile: String): String {
        val re = Regex("SMS code for $mobile: (\\d{6})")
        check(until { re.find(log) != null }) { "no code for $mobile" }
        return re.findAll(log).last().groupValues[1].also { log.setLength(0) }
    }

    /** The app after the privacy consent, signed in (by the login part's way) as mobile. */
    fun start(mobile: String? = "13800000000"): MainActivity {
        server.StubServer.start()
        // ARouter keeps the Application it was first given (this JVM's first test's): starts by route without a
        // context go through it, so it is pointed at this test's.
        Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext")
            .apply { isAccessible = true }.set(null, RuntimeEnvironment.getApplication())
        AppManager.setProtect(true)
        com.jalriza.chat.manager.ChatPollingManager.stopPolling() // an earlier test's app may still poll
        if (mobile != null) TestServer.login(mobile) else AppManager.setUserToken("") // signed out (an earlier test of this JVM may have signed in)
        return AppStart.launch()
    }

    /** Runs the main looper until check holds (at most 5 s); check is called until it first holds. */
    fun until(ms: Long = 5_000, check: () -> Boolean): Boolean {
        val end = System.currentTimeMillis() + ms
        while (System.currentTimeMillis() < end) {
            if (check()) return true
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            Thread.sleep(20)
        }
        return check()
    }

    /** Runs the main looper (and its clock) for a short while, so that requests answer and posts run. */
    fun settle(ms: Long = 300) {
        repeat((ms / 20).toInt()) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            Thread.sleep(20)
        }
    }

    fun tab(main: MainActivity, pos: Int) {
        main.findViewById<TabLayout>(R.id.tl_main).getTabAt(pos)!!.select()
        settle()
    }

    private fun dialogs(fm: FragmentManager): List<DialogFragment> = fm.fragments.flatMap {
        (if (it is DialogFragment) listOf(it) else emptyList()) + if (it.isAdded) dialogs(it.childFragmentManager) else emptyList()
    }

    /** The dialog of that class shown over activity (waits for it). */
    fun <T : DialogFragment> dialog(activity: FragmentActivity, type: Class<T>): T {
        check(until { dialogs(activity.supportFragmentManager).any { type.isInstance(it) && it.view != null } }) { "no ${type.simpleName}" }
        return type.cast(dialogs(activity.supportFragmentManager).first { type.isInstance(it) })
    }

    fun texts(v: View): List<String> = when {
        !v.isShown -> emptyList()
        v is TextView -> listOf(v.text.toString())
        v is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }

    fun shows(root: View, text: String) = until { texts(root).any { it.contains(text) } }

    /** The shown view whose text is text. */
    fun find(root: View, text: String): View? = when {
        !root.isShown -> null
        root is TextView && root.text.toString() == text -> root
        root is ViewGroup -> (0 until root.childCount).firstNotNullOfOrNull { find(root.getChildAt(it), text) }
        else -> null
    }

    /** Clicks the shown text (or the row that holds it), then waits past the app's 1 s click throttle. */
    fun click(root: View, text: String) {
        check(until { find(root, text) != null }) { "no \"$text\" in ${texts(root)}" }
        var v: View = find(root, text)!!
        while (!v.hasOnClickListeners() && v.parent is View) v = v.parent as View
        click(v)
    }

    fun click(activity: Activity, id: Int) {
        check(until { activity.findViewById<View>(id)?.isShown == true }) { "no view ${activity.resources.getResourceName(id)}" }
        click(activity.findViewById<View>(id))
    }

    fun click(v: View) {
        v.performClick()
        settle(1000)
    }

    /** A finger drags the text up far past its end: whether it scrolled to its last line (and no further). */
    fun dragToEnd(text: TextView): Boolean {
        val t = android.os.SystemClock.uptimeMillis()
        for ((action, y) in listOf(MotionEvent.ACTION_DOWN to text.height - 1f, MotionEvent.ACTION_MOVE to -99_999f, MotionEvent.ACTION_UP to -99_999f))
            text.dispatchTouchEvent(MotionEvent.obtain(t, t, action, text.width / 2f, y, 0))
        return text.scrollY > 0 && !text.canScrollVertically(1)
    }

    /** The first view of that class under root. */
    fun <T : View> first(root: View, type: Class<T>): T = when {
        type.isInstance(root) -> type.cast(root)
        root is ViewGroup -> (0 until root.childCount).firstNotNullOf { runCatching { first(root.getChildAt(it), type) }.getOrNull() }
        else -> throw NoSuchElementException(type.simpleName)
    }

    /** Whether a toast showed text (waits for it). */
    fun toast(text: String) = until { org.robolectric.shadows.ShadowToast.showedToast(text) }

    /** The gallery (MediaStore's images) holding a small photo of each name, storage access granted. */
    fun gallery(vararg names: String): List<java.io.File> {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(android.Manifest.permission.MANAGE_EXTERNAL_STORAGE)
        val photos = names.mapIndexed { i, name -> java.io.File(app.cacheDir, name).apply { writeBytes(byteArrayOf(5, 6, 7, i.toByte())) } }
        org.robolectric.shadows.ShadowContentResolver.registerProviderInternal("media", object : android.content.ContentProvider() {
            override fun onCreate() = true
            override fun query(u: android.net.Uri, p: Array<String>?, s: String?, a: Array<String>?, o: String?) =
                android.database.MatrixCursor(p).apply {
                    if (u.path!!.contains("images")) photos.forEachIndexed { i, f -> addRow(arrayOf<Any?>(9 + i, f.name, f.path, 4L, "image/jpeg", 1700000000L, 8, 8, "Camera")) }
                }
            override fun getType(u: android.net.Uri) = null
            override fun insert(u: android.net.Uri, v: android.content.ContentValues?) = null
            override fun delete(u: android.net.Uri, s: String?, a: Array<String>?) = 0
            override fun update(u: android.net.Uri, v: android.content.ContentValues?, s: String?, a: Array<String>?) = 0
        })
        return photos
    }

    /** The photo dialog over activity → 从相册选择 → the picker: each of the gallery's count photos chosen, then sent. */
    fun pickPhotos(activity: FragmentActivity, count: Int) {
        click(dialog(activity, com.jalriza.business.dialog.PhotoDialog::class.java).requireView(), "从相册选择")
        val picker = dialog(activity, com.jalriza.business.widget.mediaSelect.MediaPickDialog::class.java).requireView()
        val rv = picker.findViewById<androidx.recyclerview.widget.RecyclerView>(com.jalriza.business.R.id.rv_media)
        check(until(10_000) { rv.adapter?.itemCount == count }) { "the picker lists ${rv.adapter?.itemCount}" }
        // the placeholder layout gives the grid no height in the dialog: laid out at a phone's size
        rv.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY))
        rv.layout(0, 0, 720, 1280)
        check(until { rv.childCount == count }) { "${rv.childCount} shown" }
        for (i in 0 until count) click(rv.getChildAt(i).findViewById<View>(com.jalriza.business.R.id.view_image))
        click(picker.findViewById<View>(com.jalriza.business.R.id.btn_finish))
    }

    /** The activity that activity started last, set up. */
    fun <T : Activity> opened(activity: Activity, type: Class<T>): T {
        var intent: android.content.Intent? = null
        check(until { shadowOf(activity).nextStartedActivity?.also { intent = it } != null }) { "nothing started from ${AppStart.screen(activity)}" }
        check(intent!!.component!!.className == type.name) { "started ${intent!!.component}" }
        return Robolectric.buildActivity(type, intent).setup().get()
    }
}
