package com.jalriza.square

import android.app.Activity
import android.content.Intent
import com.alibaba.android.arouter.launcher.ARouter
import com.braleno.listen.AppStart
import com.google.android.material.tabs.TabLayout
import com.jalriza.square.SquareUi.idle
import com.jalriza.square.SquareUi.row
import com.jalriza.square.SquareUi.tap
import com.jalriza.square.fragment.MainSquareFragment
import com.jalriza.square.fragment.MainHeartFragment
import com.jalriza.square.view.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ScratchUiTest {
    fun step(name: String, block: () -> Activity?) {
        println("\n######## $name")
        try {
            val a = block()
            if (a != null) { idle(1000); println(AppStart.screen(a)) }
        } catch (t: Throwable) {
            println("FAILED $name: $t"); t.printStackTrace(System.out)
        }
    }

    fun route(path: String, build: (com.alibaba.android.arouter.facade.Postcard) -> Unit = {}): Activity {
        val app = RuntimeEnvironment.getApplication()
        val p = ARouter.getInstance().build(path); build(p); p.navigation()
        Thread.sleep(300); idle(100)
        val intent = shadowOf(app).nextStartedActivity ?: error("nothing started")
        return Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent).setup().get()
    }

    @Test
    fun explore() {
        server.StubServer.start()
        SquareUi.signIn(10001)
        val main = AppStart.launch()
        val tabs = main.findViewById<TabLayout>(com.jalriza.main.R.id.tl_main)
        tabs.getTabAt(2)!!.select()
        val square = SquareUi.fragment(main, MainSquareFragment::class.java)
        step("detail") { tap(row(square.requireView(), "今天的晚霞很好看"), R.id.tv_content); SquareUi.next(main, SquareNoteActivity::class.java) }
        step("video") { tap(row(square.requireView(), "周末去爬山"), R.id.tv_content); idle(2000); SquareUi.next(main, VideoPlayerActivity::class.java) }
        step("location") { tap(row(square.requireView(), "今天的晚霞很好看"), R.id.tv_location); SquareUi.next(main, LocationNoteActivity::class.java) }
        step("release popup") { tap(square.requireView(), R.id.iv_release); idle(500); println(org.robolectric.shadows.ShadowPopupWindow::class); null }
        step("trends") { tabs.getTabAt(1)!!.select(); idle(2000); println(SquareUi.texts(SquareUi.fragment(main, MainHeartFragment::class.java).requireView())); null }
        for (p in listOf("NoteBrowseHistoryActivity", "NoteDraftsActivity", "ShieldNoteActivity", "BlockAuthorActivity", "FanFollowActivity", "CollectionActivity"))
            step(p) { route("/square/$p") }
        step("UserTrends") { route("/square/UserTrendsActivity") { it.withLong("Long", 10002) } }
        step("Author") { route("/square/AuthorActivity") { it.withLong("Long", 10002) } }
        step("MyNote") { Robolectric.buildActivity(MyNoteActivity::class.java, Intent(main, MyNoteActivity::class.java).putExtra("Long", 3L)).setup().get() }
        step("TopicNote") { Robolectric.buildActivity(TopicNoteActivity::class.java, Intent(main, TopicNoteActivity::class.java).putExtra("Long", 1L).putExtra("Boolean", true)).setup().get() }
        step("Release") { Robolectric.buildActivity(ReleaseActivity::class.java, Intent(main, ReleaseActivity::class.java)).setup().get() }
        step("Position") { Robolectric.buildActivity(PositionListActivity::class.java, Intent(main, PositionListActivity::class.java)).setup().get() }
    }
}
