package com.jalriza.square

import android.view.View
import android.widget.EditText
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import event.PageStateEvent
import com.google.android.material.tabs.TabLayout
import com.jalriza.business.dialog.RemindDialog
import com.jalriza.business.dialog.TeenageSettingDialog
import com.jalriza.common.manager.AppManager
import com.jalriza.main.view.MainActivity
import com.jalriza.square.SquareUi.has
import com.jalriza.square.SquareUi.idle
import com.jalriza.square.SquareUi.next
import com.jalriza.square.SquareUi.row
import com.jalriza.square.SquareUi.shows
import com.jalriza.square.SquareUi.tap
import com.jalriza.square.SquareUi.waitFor
import com.jalriza.square.dialog.CommentInputDialog
import com.jalriza.square.dialog.ConcernMenuDialog
import com.jalriza.square.dialog.NoteOperateDialog
import com.jalriza.square.dialog.TeenageModeDialog
import com.jalriza.square.dialog.SaveDraftsDialog
import com.jalriza.square.fragment.MainHeartFragment
import com.jalriza.square.fragment.MainSquareFragment
import com.jalriza.square.view.MyNoteActivity
import com.jalriza.square.view.ReleaseActivity
import com.jalriza.square.view.ShieldNoteActivity
import com.jalriza.square.view.SquareNoteActivity
import com.hjq.bar.TitleBar
import com.jalriza.main.view.MeSettingActivity
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** The rules the square's jobs rest on (empty input, a blocked author or shielded note, the server's refusal, the teen-mode dialog's 12 h), and the drafts, from the app's start. */
@RunWith(RobolectricTestRunner::class)
class SquareRulesUiTest {
    private fun tab(main: MainActivity, index: Int) =
        main.findViewById<TabLayout>(com.jalriza.main.R.id.tl_main).getTabAt(index)!!.select().also { idle(300) }

    private fun squareTab(main: MainActivity): View {
        tab(main, 2)
        val square = SquareUi.fragment(main, MainSquareFragment::class.java).requireView()
        row(square, "今天的晚霞很好看")
        repeat(10) { Thread.sleep(100); idle(50) }
        return square
    }

    private fun toast(text: String) = waitFor("the toast $text") { ShadowToast.getTextOfLatestToast() == text }

    @Test
    fun emptyNoteAndBlankCommentAreRefused() {
        val main = SquareUi.start()
        val square = squareTab(main)
        val notes = SquareUi.rows("notes").size
        SquareUi.releaseMenu(square, 0)
        val release = next(main, ReleaseActivity::class.java)
        tap(release.window.decorView, R.id.btn_release)
        toast("不能发表空的动态哦~")
        assertEquals(notes, SquareUi.rows("notes").size)

        tap(row(square, "今天的晚霞很好看"), R.id.tv_content)
        val detail = next(main, SquareNoteActivity::class.java)
        tap(detail.window.decorView, R.id.btn_comment)
        val input = detail.supportFragmentManager.fragments.filterIsInstance<CommentInputDialog>().single()
        input.requireView().findViewById<EditText>(R.id.et_text).setText("   ")
        tap(input.requireView(), R.id.tv_send)
        toast("不可评论空白文本")
        assertEquals(1, SquareUi.rows("note_comments").size)
    }

    @Test
    fun blockedAuthorLeavesTheFeedUntilUnblocked() {
        val main = SquareUi.start()
        val follows = SquareUi.route(main, "/square/FanFollowActivity") { it.withInt("Int", 1) } as androidx.fragment.app.FragmentActivity
        tap(row(follows.window.decorView, "阿听"), R.id.iv_more)
        val menu = SquareUi.dialog(follows, ConcernMenuDialog::class.java)
        assertEquals(listOf<String>(), SquareUi.placeholders(menu)) // 投诉, 拉黑, 取消关注, 取消
        tap(menu, "拉黑")
        waitFor("the block on the server") { has("blacklist", 10001, 10002) }

        // the square no longer shows the author's notes
        val square = SquareUi.fragment(main, MainSquareFragment::class.java)
        tab(main, 2)
        row(square.requireView(), "周末去爬山")
        waitFor("the author's notes gone from the square") { !shows(main, "今天的晚霞很好看") }

        // the blocked authors (from the settings): listed, and unblocked
        val blocked = SquareUi.route(main, "/square/BlockAuthorActivity")
        tap(row(blocked.window.decorView, "阿听"), R.id.btn_remove)
        waitFor("the block gone from the server") { !has("blacklist", 10001, 10002) }
    }

    @Test
    fun othersNoteCannotBeDeleted() {
        // the trends tab opens every note in the note screen with its delete button; the server refuses others' notes
        // (the screen's error handler is empty: no message is shown)
        val main = SquareUi.start()
        tab(main, 1)
        tap(row(SquareUi.fragment(main, MainHeartFragment::class.java).requireView(), "今天的晚霞很好看"), R.id.tv_content) // not the square tab's feed
        val note = next(main, MyNoteActivity::class.java)
        tap(note.window.decorView, R.id.tv_delete)
        tap(SquareUi.dialog(note, RemindDialog::class.java), "确定")
        repeat(10) { Thread.sleep(100); idle(50) }
        assertEquals(true, SquareUi.rows("notes").any { it.get("noteID").asLong == 1L })
        assertFalse(note.isFinishing)
    }

    @Test
    fun unsentNoteIsKeptAsADraft() {
        val main = SquareUi.start()
        SquareUi.releaseMenu(squareTab(main), 0)
        val release = next(main, ReleaseActivity::class.java)
        release.findViewById<EditText>(R.id.et_text).setText("还没想好")
        tap(release.window.decorView, R.id.tv_save)
        val save = SquareUi.dialog(release, SaveDraftsDialog::class.java)
        assertEquals(listOf<String>(), SquareUi.placeholders(save))
        tap(save, "保存")
        waitFor("the release screen closed") { release.isFinishing }
        // the drafts: listed, and opened again in the release screen
        val drafts = SquareUi.route(main, "/square/NoteDraftsActivity")
        tap(row(drafts.window.decorView, "还没想好"), R.id.btn_edit)
        val again = next(drafts, ReleaseActivity::class.java)
        assertEquals("还没想好", again.findViewById<EditText>(R.id.et_text).text.toString())
    }

    @Test
    fun teenModeDialogOnTheSquareTabOnceIn12Hours() {
        AppManager.setCurrShowTeenageTime(0) // never shown yet (an earlier test of this JVM may have shown it)
        // Robolectric leaves earlier tests' apps alive, and their square tabs would hear the process-wide tab event
        // first (and show the dialog there): only this app's may
        val event = PageStateEvent.observable()
        @Suppress("UNCHECKED_CAST")
        (LiveData::class.java.getDeclaredField("mObservers").apply { isAccessible = true }.get(event) as Iterable<Map.Entry<Observer<in Int>, *>>)
            .map { it.key }.forEach { event.removeObserver(it) }
        val main = SquareUi.start()
        val square = SquareUi.fragment(main, MainSquareFragment::class.java)
        repeat(10) { Thread.sleep(50); idle(50) }
        assertTrue(square.childFragmentManager.fragments.none { it is TeenageModeDialog }) // not before its tab shows
        tab(main, 2)
        val teen = SquareUi.dialog(main, TeenageModeDialog::class.java)
        assertEquals(listOf<String>(), SquareUi.placeholders(teen))
        tap(teen, "去设置")
        SquareUi.fragment(main, TeenageSettingDialog::class.java)
        assertFalse(AppManager.isShowTeenage)
        // the square tab shown again within 12 h: no dialog
        tab(main, 0)
        tab(main, 2)
        repeat(10) { Thread.sleep(50); idle(50) }
        assertTrue(square.childFragmentManager.fragments.none { it is TeenageModeDialog })
    }

    @Test
    fun shieldedNoteLeavesTheFeedUntilUndone() {
        val main = SquareUi.start()
        val square = squareTab(main)
        val feed = row(square, "今天的晚霞很好看").parent as RecyclerView
        val notes = feed.adapter!!.itemCount
        tap(row(square, "今天的晚霞很好看"), R.id.tv_content)
        val detail = next(main, SquareNoteActivity::class.java)
        waitFor("the note loaded") { shows(detail, "今天的晚霞很好看") }
        detail.findViewById<TitleBar>(R.id.title_bar).rightView.performClick()
        idle(300)
        tap(SquareUi.dialog(detail, NoteOperateDialog::class.java), "屏蔽")
        tap(SquareUi.dialog(detail, RemindDialog::class.java), "确定")
        toast("已屏蔽") // the app has the server's answer
        assertTrue(has("shields", 10001, 1))
        // back: the feed drops the note
        detail.findViewById<TitleBar>(R.id.title_bar).leftView.performClick()
        shadowOf(main).receiveResult(detail.intent, shadowOf(detail).resultCode, shadowOf(detail).resultIntent)
        waitFor("the note gone from the feed") { feed.adapter!!.itemCount == notes - 1 && SquareUi.texts(feed).none { "今天的晚霞很好看" in it } }

        // the shielded notes (from the Me tab's settings): listed, and the shield undone
        arouterOnThisApp()
        tab(main, 3)
        tap(main.window.decorView, com.jalriza.main.R.id.btn_setting)
        val settings = next(main, MeSettingActivity::class.java)
        tap(settings.window.decorView, "屏蔽的动态")
        val shielded = next(settings, ShieldNoteActivity::class.java)
        tap(row(shielded.window.decorView, "今天的晚霞很好看"), R.id.btn_remove_shield)
        waitFor("the shield gone from the server") { !has("shields", 10001, 1) }
    }

    /** ARouter keeps the Application it was first given (this JVM's first test's): a start by route without a context goes through this test's. */
    private fun arouterOnThisApp() = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext")
        .apply { isAccessible = true }.set(null, RuntimeEnvironment.getApplication())
}
