package com.jalriza.square

import android.location.Location
import android.location.LocationManager
import android.view.View
import android.widget.TextView
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.jalriza.main.view.MainActivity
import com.jalriza.square.SquareUi.has
import com.jalriza.square.SquareUi.idle
import com.jalriza.square.SquareUi.next
import com.jalriza.square.SquareUi.row
import com.jalriza.square.SquareUi.shows
import com.jalriza.square.SquareUi.tap
import com.jalriza.square.SquareUi.texts
import com.jalriza.square.SquareUi.waitFor
import com.jalriza.square.dialog.CommentInputDialog
import com.jalriza.square.fragment.MainHeartFragment
import com.jalriza.square.fragment.MainSquareFragment
import com.jalriza.square.fragment.ReleasePopupHelper
import com.jalriza.square.view.PositionListActivity
import com.jalriza.square.view.ReleaseActivity
import com.jalriza.square.view.SquareNoteActivity
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The square's jobs from the app's start (MainActivity's tabs), against the server. */
@RunWith(RobolectricTestRunner::class)
class SquareUiTest {
    private fun tab(main: MainActivity, index: Int) =
        main.findViewById<TabLayout>(com.jalriza.main.R.id.tl_main).getTabAt(index)!!.select().also { idle(300) }

    private fun squareTab(): Pair<MainActivity, View> {
        val main = SquareUi.start()
        tab(main, 2)
        return main to SquareUi.fragment(main, MainSquareFragment::class.java).requireView()
    }

    @Test
    fun squareTabShowsTheServersNotes() {
        val (_, square) = squareTab()
        // the newest note first, with its author and the first comment
        assertTrue(texts(row(square, "今天的晚霞很好看")).containsAll(listOf("阿听", "小树：真美")))
    }

    @Test
    fun trendsTabShowsTheNotesOfThoseIFollow() {
        val main = SquareUi.start()
        tab(main, 1)
        val trends = SquareUi.fragment(main, MainHeartFragment::class.java).requireView()
        row(trends, "今天的晚霞很好看")
        println(texts(trends))
        assertTrue(texts(trends).none { "周末去爬山" in it })
    }

    @Test
    fun feedLikesANote() {
        val (_, square) = squareTab()
        val note = row(square, "今天的晚霞很好看")
        tap(note, R.id.iv_like)
        waitFor("the like on the server") { has("note_likes", 10001, 1) }
        waitFor("the count shown") { row(square, "今天的晚霞很好看").findViewById<TextView>(R.id.tv_like).text == "1" }
    }

    @Test
    fun detailTakesAComment() {
        val (main, square) = squareTab()
        tap(row(square, "今天的晚霞很好看"), R.id.tv_content)
        val detail = next(main, SquareNoteActivity::class.java)
        waitFor("the comments") { shows(detail, "真美") }
        tap(detail.window.decorView, R.id.btn_comment)
        val input = detail.supportFragmentManager.fragments.filterIsInstance<CommentInputDialog>().single()
        input.requireView().findViewById<EditText>(R.id.et_text).setText("同感")
        tap(input.requireView(), R.id.tv_send)
        waitFor("the comment on the server") { SquareUi.rows("note_comments").any { it.get("content").asString == "同感" } }
        waitFor("the comment shown") { shows(detail, "同感") }
    }

    @Test
    fun releaseButtonPublishesANoteAtAPlace() {
        val (main, square) = squareTab()
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
            android.Manifest.permission.ACCESS_FINE_LOCATION, android.Manifest.permission.ACCESS_COARSE_LOCATION)
        tap(square, R.id.iv_release)
        val menu = ReleasePopupHelper.popupWindow!!.contentView
        fun list(v: View): RecyclerView? = v as? RecyclerView ?: (v as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { list(g.getChildAt(it)) } }
        list(menu)!!.getChildAt(0).performClick()
        idle(100)
        val release = next(main, ReleaseActivity::class.java)
        release.findViewById<EditText>(R.id.et_text).setText("湖边走走")
        // the place picker lists the places near where the device is
        val here = Location(LocationManager.GPS_PROVIDER).apply { latitude = 30.27; longitude = 120.15 }
        shadowOf(release.getSystemService(LocationManager::class.java)).simulateLocation(here)
        tap(release.window.decorView, R.id.cl_location)
        val places = next(release, PositionListActivity::class.java)
        row(places.window.decorView, "西湖文化广场").performClick()
        idle(100)
        shadowOf(release).receiveResult(places.intent, shadowOf(places).resultCode, shadowOf(places).resultIntent)
        idle(100)
        assertTrue(shows(release, "西湖文化广场"))
        tap(release.window.decorView, R.id.btn_release)
        waitFor("the note on the server") { SquareUi.rows("notes").any { it.get("content").asString == "湖边走走" && it.get("localCity").asString == "西湖文化广场" } }
        waitFor("the release screen closed") { release.isFinishing }
    }
}
