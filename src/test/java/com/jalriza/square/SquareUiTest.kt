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
import com.jalriza.square.view.MyNoteActivity
import com.jalriza.square.view.TopicNoteActivity
import com.jalriza.square.view.VideoPlayerActivity
import com.jalriza.square.view.LocationNoteActivity
import com.jalriza.square.dialog.NoteOperateDialog
import com.hjq.bar.TitleBar
import com.jalriza.business.dialog.RemindDialog
import com.jalriza.square.view.ReleaseActivity
import com.jalriza.square.view.NoteBrowseHistoryActivity
import com.jalriza.square.view.SquareNoteActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Assert.assertEquals
import com.jalriza.square.dialog.Comment3Dialog
import org.junit.Test
import androidx.fragment.app.FragmentActivity
import server.StubServer
import com.jalriza.business.manager.ARouteManager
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
        val square = SquareUi.fragment(main, MainSquareFragment::class.java).requireView()
        // the square's pager gets its pages a second after the start
        row(square, "今天的晚霞很好看")
        repeat(10) { Thread.sleep(100); idle(50) } // both feeds' first pages in: taps count from then on
        return main to square
    }

    @Test
    fun squareTabShowsTheServersNotes() {
        val (_, square) = squareTab()
        // the newest note first, with its author and the first comment
        val note = row(square, "今天的晚霞很好看")
        assertTrue(texts(note).containsAll(listOf("阿听", "小树：真美")))
        assertTrue(texts(note).none { it == "user name" || it == "forward content" }) // no forward: its card hidden
    }

    @Test
    fun trendsTabShowsTheNotesOfThoseIFollow() {
        val main = SquareUi.start()
        tab(main, 1)
        val trends = SquareUi.fragment(main, MainHeartFragment::class.java).requireView()
        assertTrue(texts(row(trends, "今天的晚霞很好看")).none { it == "user name" || it == "forward content" })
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

    /** Two notes liked one right after the other (the second tap before the first answer): each like lands on its note. */
    @Test
    fun feedLikesTwoNotesInARow() {
        val (_, square) = squareTab()
        val notes = listOf("今天的晚霞很好看", "周末去爬山")
        val rows = notes.map { row(square, it) }
        assertTrue(rows.zip(notes).all { (r, n) -> r.isAttachedToWindow && n in texts(r) })
        rows.forEach { it.findViewById<View>(R.id.iv_like).performClick() }
        waitFor("both likes on the server") { has("note_likes", 10001, 1) && has("note_likes", 10001, 2) }
        waitFor("each count shown") { notes.all { row(square, it).findViewById<TextView>(R.id.tv_like).text == "1" } }
    }

    @Test
    fun detailTakesAComment() {
        val (main, square) = squareTab()
        tap(row(square, "今天的晚霞很好看"), R.id.tv_content)
        val detail = next(main, SquareNoteActivity::class.java)
        waitFor("the comments") { shows(detail, "真美") }
        assertFalse(shows(detail, "forward content")) // a note without a forward
        tap(detail.window.decorView, R.id.btn_comment)
        val input = detail.supportFragmentManager.fragments.filterIsInstance<CommentInputDialog>().single()
        input.requireView().findViewById<EditText>(R.id.et_text).setText("同感")
        tap(input.requireView(), R.id.tv_send)
        waitFor("the comment on the server") { SquareUi.rows("note_comments").any { it.get("content").asString == "同感" } }
        waitFor("the comment shown") { shows(detail, "同感") }
    }

    @Test
    fun detailPutsNewerCommentsOnTopNewestFirst() {
        val (main, square) = squareTab()
        // two comments made since the feed loaded: the detail shows the feed's 真美 at once, then merges the server's page
        StubServer.list("note_comments").add(com.google.gson.JsonParser.parseString(
            """{"id": 2, "goods_id": 1, "user_id": 10002, "content": "第二条", "pid": 0, "to_name": "", "create_time": 1700000500}"""))
        StubServer.list("note_comments").add(com.google.gson.JsonParser.parseString(
            """{"id": 3, "goods_id": 1, "user_id": 10002, "content": "第三条", "pid": 0, "to_name": "", "create_time": 1700000600}"""))
        tap(row(square, "今天的晚霞很好看"), R.id.tv_content)
        val detail = next(main, SquareNoteActivity::class.java)
        waitFor("the newer comments") { shows(detail, "第二条") && shows(detail, "第三条") }
        assertEquals(listOf("第三条", "第二条", "真美"), texts(detail.findViewById(R.id.rv_comment)).filter { it in setOf("第三条", "第二条", "真美") })
    }

    @Test
    fun releaseButtonPublishesANoteAtAPlace() {
        val (main, square) = squareTab()
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
            android.Manifest.permission.ACCESS_FINE_LOCATION, android.Manifest.permission.ACCESS_COARSE_LOCATION)
        // a place 7 km away, which the picker doesn't list
        StubServer.list("places").add(StubServer.list("places")[1].asJsonObject.deepCopy().apply { addProperty("name", "钱塘江"); addProperty("location", "120.21,30.23") })
        SquareUi.releaseMenu(square, 0)
        val release = next(main, ReleaseActivity::class.java)
        release.findViewById<EditText>(R.id.et_text).setText("湖边走走")
        // the place picker lists the places near where the device is
        val here = Location(LocationManager.GPS_PROVIDER).apply { latitude = 30.27; longitude = 120.15 }
        shadowOf(release.getSystemService(LocationManager::class.java)).simulateLocation(here)
        tap(release.window.decorView, R.id.cl_location)
        val places = next(release, PositionListActivity::class.java)
        row(places.window.decorView, "西湖文化广场").performClick()
        idle(100)
        assertTrue(!shows(places, "钱塘江"))
        shadowOf(release).receiveResult(places.intent, shadowOf(places).resultCode, shadowOf(places).resultIntent)
        idle(100)
        assertTrue(shows(release, "西湖文化广场"))
        tap(release.window.decorView, R.id.btn_release)
        waitFor("the note on the server") { SquareUi.rows("notes").any { it.get("content").asString == "湖边走走" && it.get("localCity").asString == "西湖文化广场" } }
        waitFor("the release screen closed") { release.isFinishing }
    }

    /** The release screen's picture → the picker (MediaStore's one photo) → upload (oss_key_url4, PUT) → the note holds its URL. */
    @Test
    fun releaseButtonPublishesANoteWithAPicture() {
        val (main, square) = squareTab()
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(android.Manifest.permission.MANAGE_EXTERNAL_STORAGE,
            android.Manifest.permission.ACCESS_FINE_LOCATION, android.Manifest.permission.ACCESS_COARSE_LOCATION)
        val photo = java.io.File(app.cacheDir, "lake.jpg").apply { writeBytes(byteArrayOf(1, 2, 3, 4)) }
        val row = arrayOf<Any?>(7, "lake.jpg", photo.path, 4L, "image/jpeg", 1700000000L, 8, 8, "Camera")
        org.robolectric.shadows.ShadowContentResolver.registerProviderInternal("media", object : android.content.ContentProvider() {
            override fun onCreate() = true
            override fun query(u: android.net.Uri, p: Array<String>?, s: String?, a: Array<String>?, o: String?) =
                android.database.MatrixCursor(p).apply { if (u.path!!.contains("images")) addRow(row) }
            override fun getType(u: android.net.Uri) = null
            override fun insert(u: android.net.Uri, v: android.content.ContentValues?) = null
            override fun delete(u: android.net.Uri, s: String?, a: Array<String>?) = 0
            override fun update(u: android.net.Uri, v: android.content.ContentValues?, s: String?, a: Array<String>?) = 0
        })
        SquareUi.releaseMenu(square, 0)
        val release = next(main, ReleaseActivity::class.java)
        release.findViewById<EditText>(R.id.et_text).setText("湖边的照片")
        // a place near where the device is, from the places the screen lists
        val here = Location(LocationManager.GPS_PROVIDER).apply { latitude = 30.27; longitude = 120.15 }
        shadowOf(release.getSystemService(LocationManager::class.java)).simulateLocation(here)
        row(release.findViewById(R.id.rv_location), "西湖文化广场").performClick()
        release.findViewById<RecyclerView>(R.id.rv_list).getChildAt(0).performClick()
        idle(300)
        tap(SquareUi.dialog(release, com.jalriza.business.dialog.PhotoDialog::class.java), com.jalriza.business.R.id.btn_gallery)
        val picker = SquareUi.dialog(release, com.jalriza.business.widget.mediaSelect.MediaPickDialog::class.java)
        val rv = picker.findViewById<RecyclerView>(com.jalriza.business.R.id.rv_media)
        waitFor("the picker's photo") { rv.adapter?.itemCount == 1 }
        // the placeholder layout gives the grid no height in the dialog: laid out at a phone's size
        rv.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY))
        rv.layout(0, 0, 720, 1280)
        tap(picker.findViewById<RecyclerView>(com.jalriza.business.R.id.rv_media).getChildAt(0), com.jalriza.business.R.id.view_image)
        tap(picker, com.jalriza.business.R.id.btn_finish)
        val grid = release.findViewById<RecyclerView>(R.id.rv_list).adapter as com.jalriza.business.adapter.AddPhotoAdapter
        waitFor("the picture uploaded") { grid.items.any { it.type == 0 && it.uploadStatus == 1 } }
        tap(release.window.decorView, R.id.btn_release)
        waitFor("the note on the server with the picture") {
            SquareUi.rows("notes").any { it.get("content").asString == "湖边的照片" && it.get("images").asString.contains("/files/NOTE-10001-") }
        }
        val url = SquareUi.rows("notes").first { it.get("content").asString == "湖边的照片" }.get("images").asString
        assertTrue(java.net.URL(url).readBytes().contentEquals(photo.readBytes()))
        waitFor("the release screen closed") { release.isFinishing }
    }

    @Test
    fun myNoteFromTheTrendsTabIsDeleted() {
        val main = SquareUi.start()
        tab(main, 1)
        // the trends tab's own list (the square tab's feed, also laid out, lists the note too)
        tap(row(SquareUi.fragment(main, MainHeartFragment::class.java).requireView(), "第一条分享"), R.id.tv_content)
        val mine = next(main, MyNoteActivity::class.java)
        tap(mine.window.decorView, R.id.tv_delete)
        tap(SquareUi.dialog(mine, RemindDialog::class.java), "确定")
        waitFor("the note gone from the server") { SquareUi.rows("notes").none { it.get("noteID").asLong == 3L } }
        waitFor("the screen closed") { mine.isFinishing }
    }

    @Test
    fun videoNoteOpensThePlayerWhereItIsLiked() {
        val (main, square) = squareTab()
        tap(row(square, "周末去爬山"), R.id.tv_content)
        SquareUi.note(4, "江上夜游")
        val player = next(main, VideoPlayerActivity::class.java)
        // the page on screen: the video's text and its like button
        // the page bound to the video (its info, with the text, shows as the shared-element transition starts, which a
        // screen set up here has not)
        waitFor("the video's page") { player.findViewById<TextView>(R.id.tv_content_expand)?.text == "周末去爬山" }
        // the pager goes on to the other video, without the opened one again
        waitFor("the next video") { player.mVideoList.size > 1 }
        assertEquals(listOf(2L, 4L), player.mVideoList.map { it.noteID })
        // the opened video is a file at the server (a missing one is answered in JSON)
        assertEquals("video/mp4", java.net.URL(player.mVideoList[0].video).openConnection().contentType)
        // 赞, 评论 and 收藏 each over a picture (its shape and colour as drawn); the unselected 赞 and 收藏 differ
        val looks = listOf(R.id.tv_like, R.id.tv_comment, R.id.tv_collection).map { id -> player.findViewById<TextView>(id).let { t ->
            (t.compoundDrawablesRelative[1] as? android.graphics.drawable.GradientDrawable)?.let { it.shape to (t.compoundDrawableTintList ?: it.color)?.defaultColor } } }
        assertTrue("$looks", null !in looks && looks[0] != looks[2])
        tap(player.window.decorView, R.id.tv_like)
        waitFor("the like on the server") { has("note_likes", 10001, 2) }
        waitFor("the count shown") { player.findViewById<TextView>(R.id.tv_like).text == "1" }
    }

    @Test
    fun notePlaceShowsItsNotesAndWhoIsNear() {
        val (main, square) = squareTab()
        tap(row(square, "今天的晚霞很好看"), R.id.tv_location)
        // 小树 is 33 m from the place
        StubServer.list("users")[2].asJsonObject.apply { addProperty("latitude", "30.2703"); addProperty("longitude", "120.15") }
        val place = next(main, LocationNoteActivity::class.java)
        // the people near the place, nearest first, with their distances
        val near = place.findViewById<RecyclerView>(R.id.rv_func).adapter as drafts.NearbyUserAdapter
        waitFor("the nearby users") { near.items.isNotEmpty() }
        assertEquals(listOf("阿听" to 0, "小树" to 33), near.items.map { it.userName to it.distance })
        assertTrue(texts(place.window.decorView).none { it in setOf("want to go", "im coming", "change", "title") })
        // the map's own threads stop with the screen (they would outlive this test)
        SquareUi.close(place)
    }

    @Test
    fun browseHistoryIsDeleted() {
        val main = SquareUi.start()
        StubServer.list("note_visits").add(com.google.gson.JsonParser.parseString(
            """{"id": 1, "user_id": 10001, "target": 2, "time": 1700000500}"""))
        val history = SquareUi.route(main, "/square/NoteBrowseHistoryActivity") as FragmentActivity
        row(history.window.decorView, "周末去爬山")
        tap(history.window.decorView, R.id.iv_manager)
        tap(history.window.decorView, R.id.cl_all)
        tap(history.window.decorView, R.id.btn_delete)
        tap(SquareUi.dialog(history, RemindDialog::class.java), "确定")
        waitFor("the history empty on the server") { SquareUi.rows("note_visits").isEmpty() }
        waitFor("the list emptied") { !shows(history, "周末去爬山") }
    }

    @Test
    fun browseHistoryLeftAtOnceCloses() {
        val main = SquareUi.start()
        // left before the screen watches its list (250 ms after it opens)
        val history = org.robolectric.Robolectric.buildActivity(NoteBrowseHistoryActivity::class.java,
            android.content.Intent(main, NoteBrowseHistoryActivity::class.java)).setup()
        history.pause().stop().destroy()
        idle(300)
        assertTrue(history.get().isDestroyed)
    }

    @Test
    fun followingListUnfollows() {
        val follows = SquareUi.route(SquareUi.start(), "/square/FanFollowActivity") { it.withInt("Int", 1) } as FragmentActivity
        tap(row(follows.window.decorView, "阿听"), R.id.btn_concern)
        tap(SquareUi.dialog(follows, RemindDialog::class.java), "确定")
        waitFor("the follow gone from the server") { !has("follows", 10001, 10002) }
        waitFor("the list shows none followed") { shows(follows, "我的关注（0）") }
    }

    /** A search on the following list that matches no one: the list shows no one, not the rows of before. */
    @Test
    fun followingListSearchWithoutMatchShowsNoOne() {
        val follows = SquareUi.route(SquareUi.start(), "/square/FanFollowActivity") { it.withInt("Int", 1) } as FragmentActivity
        row(follows.window.decorView, "阿听")
        val page = follows.supportFragmentManager.fragments.filterIsInstance<com.jalriza.square.fragment.FanFollowFragment>()
            .map { it.requireView() }.first { texts(it).any { t -> t.startsWith("我的关注") } }
        val search = page.findViewById<EditText>(R.id.et_search)
        search.setText("无此人")
        search.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH)
        waitFor("the list emptied") { texts(page).none { "阿听" in it } }
    }

    @Test
    fun userTrendsShowTheirNotes() {
        val trends = SquareUi.route(SquareUi.start(), "/square/UserTrendsActivity") { it.withLong("Long", 10002).withBoolean("Boolean", false) }
        row(trends.window.decorView, "今天的晚霞很好看")
        assertTrue(!shows(trends, "周末去爬山"))
    }

    @Test
    fun otherPartsOpenANoteThroughTheProvider() {
        val main = SquareUi.start()
        StubServer.list("note_comments").add(com.google.gson.JsonParser.parseString(
            """{"id": 2, "goods_id": 1, "user_id": 10002, "content": "谢谢", "pid": 1, "to_name": "小树", "create_time": 1700000500}"""))
        ARouteManager.otherToSquareInstance.toNoteDetail(main, 10002, 1, false)
        // a friend's note opens in the friends' detail
        val detail = next(main, TopicNoteActivity::class.java)
        waitFor("the note") { shows(detail, "今天的晚霞很好看") }
        // a comment's reply count opens its replies, where a reply reaches the server
        val comment = row(detail.findViewById(R.id.rv_comment), "真美")
        tap(comment, R.id.tv_count)
        val replies = SquareUi.dialog(detail, Comment3Dialog::class.java)
        waitFor("the replies") { texts(replies).any { "谢谢" in it } }
        tap(replies, R.id.tv_text)
        val input = SquareUi.fragment(detail, CommentInputDialog::class.java)
        input.requireView().findViewById<EditText>(R.id.et_text).setText("再看一次")
        tap(input.requireView(), R.id.tv_send)
        waitFor("the reply on the server") { SquareUi.rows("note_comments").any { it.get("content").asString == "再看一次" && it.get("pid").asLong == 1L } }
        // the row's 回复 replies to the comment, as its icon does
        val reply = comment.findViewById<TextView>(R.id.tv_name).text as android.text.Spanned
        reply.getSpans(0, reply.length, android.text.style.ClickableSpan::class.java).single().onClick(comment)
        idle(300)
        assertTrue(detail.supportFragmentManager.fragments.any { it is CommentInputDialog && it.arguments?.getString("name") == "小树" })
    }

    /** 阿听's reply to 小树 on her own note, while I keep the remark 听听 for 阿听: the reply names 小树 in the list and in the replies. */
    @Test
    fun replyNamesItsTargetNotTheRemarkOfTheNotesAuthor() {
        val main = SquareUi.start()
        SquareUi.rows("friends").first { it.get("uid").asLong == 10001L && it.get("fid").asLong == 10002L }.addProperty("note", "听听")
        val friends = com.jalriza.chat.db.manager.ChatDBManager.get()
        waitFor("阿听 among my friends") { friends.getFriendsInfo().any { it.friendUid == 10002L } }
        friends.insertFriendsInfo(friends.getFriendsInfo().first { it.friendUid == 10002L }.copy(noteName = "听听"))
        StubServer.list("note_comments").add(com.google.gson.JsonParser.parseString(
            """{"id": 2, "goods_id": 1, "user_id": 10002, "content": "谢谢", "pid": 1, "to_name": "小树", "create_time": 1700000500}"""))
        ARouteManager.otherToSquareInstance.toNoteDetail(main, 10002, 1, false)
        val detail = next(main, TopicNoteActivity::class.java)
        val comment = row(detail.findViewById(R.id.rv_comment), "真美")
        waitFor("the reply in the list") { "回复小树：谢谢" in texts(comment) }
        tap(comment, R.id.tv_count)
        val replies = SquareUi.dialog(detail, Comment3Dialog::class.java)
        waitFor("the reply in the replies") { "回复@小树：谢谢" in texts(replies) }
    }

    @Test
    fun forwardedNoteShowsTheOriginalsCard() {
        val main = SquareUi.start()
        // 阿听's note that forwards her note 1
        SquareUi.note(5, "转给大家看", "userID" to "10002", "video" to "", "zf_id" to "1", "time" to "1700000700")
        ARouteManager.otherToSquareInstance.toNoteDetail(main, 10002, 5, false)
        val detail = next(main, TopicNoteActivity::class.java)
        waitFor("the note") { shows(detail, "转给大家看") }
        waitFor("the original's card") { detail.findViewById<View>(R.id.cl_forward).isShown }
        assertEquals("今天的晚霞很好看", detail.findViewById<TextView>(R.id.tv_forward_content).text.toString())
    }

    @Test
    fun authorPageFollows() {
        val author = SquareUi.route(SquareUi.start(), "/square/AuthorActivity") { it.withLong("Long", 10003) }
        waitFor("the author's note") { shows(author, "周末去爬山") }
        tap(author.window.decorView, R.id.btn_concern)
        waitFor("the follow on the server") { has("follows", 10001, 10003) }
    }

    @Test
    fun detailMenuCollectsIntoTheCollection() {
        val (main, square) = squareTab()
        tap(row(square, "今天的晚霞很好看"), R.id.tv_content)
        val detail = next(main, SquareNoteActivity::class.java)
        detail.findViewById<TitleBar>(R.id.title_bar).rightView.performClick()
        idle(300)
        tap(SquareUi.dialog(detail, NoteOperateDialog::class.java), "收藏")
        waitFor("the collection on the server") { has("collects", 10001, 1) }
        // two collected videos: the one opened from the collection, then the other
        SquareUi.note(4, "江上夜游", "time" to "1700000100")
        StubServer.list("collects").add(com.google.gson.JsonParser.parseString("""{"id": 7, "user_id": 10001, "target": 2, "time": 1700000600}"""))
        StubServer.list("collects").add(com.google.gson.JsonParser.parseString("""{"id": 8, "user_id": 10001, "target": 4, "time": 1700000700}"""))
        // the collection (its grid's cards show the author and the likes)
        val collection = SquareUi.route(main, "/square/CollectionActivity")
        assertEquals(listOf<String>(), SquareUi.placeholders(row(collection.window.decorView, "阿听")))
        tap(row(collection.window.decorView, "小树"), R.id.iv_cover)
        val player = next(collection, VideoPlayerActivity::class.java)
        waitFor("the next collected video") { player.mVideoList.size > 1 }
        assertEquals(listOf(2L, 4L), player.mVideoList.map { it.noteID })
    }

    /** Publishing to chosen users (部分可见): the range dialogs, the server keeps the range, another user doesn't see the note. */
    @Test
    fun releaseToChosenUsersHidesTheNoteFromOthers() {
        val (main, square) = squareTab()
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
            android.Manifest.permission.ACCESS_FINE_LOCATION, android.Manifest.permission.ACCESS_COARSE_LOCATION)
        SquareUi.releaseMenu(square, 0)
        val release = next(main, ReleaseActivity::class.java)
        release.findViewById<EditText>(R.id.et_text).setText("只给阿听看")
        val here = Location(LocationManager.GPS_PROVIDER).apply { latitude = 30.27; longitude = 120.15 }
        shadowOf(release.getSystemService(LocationManager::class.java)).simulateLocation(here)
        row(release.findViewById(R.id.rv_location), "西湖文化广场").performClick()
        tap(release.window.decorView, R.id.cl_visible_range)
        val range = SquareUi.dialog(release, com.jalriza.square.dialog.NoteVisibleRangeSettingDialog::class.java)
        assertEquals(listOf<String>(), SquareUi.placeholders(range))
        tap(range, "部分人可见")
        val users = SquareUi.dialog(release, com.jalriza.square.dialog.NoteVisibleUserDialog::class.java)
        row(users, "阿听").performClick()
        idle(100)
        tap(users, R.id.btn_finish)
        waitFor("the chosen user on the release screen") { shows(release, "部分人可见") && shows(release, "阿听") }
        tap(release.window.decorView, R.id.btn_release)
        // 阿听 is a friend, a fan and followed: the screen sends the id once per list it is checked in
        waitFor("the note on the server for 10002 only") {
            SquareUi.rows("notes").any { it.get("content").asString == "只给阿听看" && it.get("visibleRang").asInt == 2 && it.get("uids").asString.split(",").toSet() == setOf("10002") }
        }
        waitFor("the release screen closed") { release.isFinishing }
        // another user's square: the others' notes, not this one
        SquareUi.signIn(10003)
        val other = com.braleno.listen.AppStart.launch()
        tab(other, 2)
        val theirs = SquareUi.fragment(other, MainSquareFragment::class.java).requireView()
        row(theirs, "今天的晚霞很好看")
        assertTrue(texts(theirs).none { "只给阿听看" in it })
    }

    /** The video page's collect, follow and comments (the comment sheet's input), each reaching the server and the page. */
    @Test
    fun videoPageCollectsFollowsAndTakesAComment() {
        val (main, square) = squareTab()
        tap(row(square, "周末去爬山"), R.id.tv_content)
        val player = next(main, VideoPlayerActivity::class.java)
        // the page bound to the video (its info, with the text, shows as the shared-element transition starts, which a
        // screen set up here has not)
        waitFor("the video's page") { player.findViewById<TextView>(R.id.tv_content_expand)?.text == "周末去爬山" }
        tap(player.window.decorView, R.id.tv_collection)
        waitFor("the collection on the server") { has("collects", 10001, 2) }
        waitFor("the collection count shown") { player.findViewById<TextView>(R.id.tv_collection).text == "1" }
        tap(player.window.decorView, R.id.btn_concern)
        waitFor("the follow on the server") { has("follows", 10001, 10003) }
        tap(player.window.decorView, R.id.tv_comment)
        val sheet = SquareUi.dialog(player, com.jalriza.square.dialog.VideoCommentDialog::class.java)
        tap(sheet, R.id.tv_text)
        val input = SquareUi.fragment(player, CommentInputDialog::class.java)
        input.requireView().findViewById<EditText>(R.id.et_text).setText("好高的山")
        tap(input.requireView(), R.id.tv_send)
        waitFor("the comment on the server") { SquareUi.rows("note_comments").any { it.get("goods_id").asLong == 2L && it.get("content").asString == "好高的山" } }
        waitFor("the comment in the sheet") { texts(sheet).any { "好高的山" in it } }
    }

    /** The nearby tab (location allowed): the location's fix names the district, which becomes the tab's title. */
    @Test
    fun nearbyTabTakesTheDistrictAsItsTitle() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
            android.Manifest.permission.ACCESS_FINE_LOCATION, android.Manifest.permission.ACCESS_COARSE_LOCATION)
        val (main, square) = squareTab()
        val tabs = square.findViewById<TabLayout>(R.id.tab_layout)
        val nearby = (0 until tabs.tabCount).map { tabs.getTabAt(it)!! }.first { it.text == com.jalriza.square.fragment.SquareTab.NEARBY.value }
        nearby.select()
        idle(300)
        // the location SDK's fix (its servers are not reached here), delivered to the listener the app registered
        com.jalriza.business.util.AMapUtil.onLocationChanged(com.amap.api.location.AMapLocation("lbs").apply {
            latitude = 30.26; longitude = 120.15; district = "西湖区" })
        waitFor("the district as the tab's title") { nearby.text == "西湖" }
        // the tab chosen again with the fix: its list, refreshed, shows the nearer notes first
        SquareUi.note(5, "断桥残雪", "latitude" to "30.26", "longitude" to "120.15", "time" to "1699999000")
        tabs.getTabAt(0)!!.select()
        nearby.select()
        idle(300)
        val squareTab = SquareUi.fragment(main, MainSquareFragment::class.java)
        val feed = squareTab.tabFragmentList[squareTab.tabTitleList.indexOf(com.jalriza.square.fragment.SquareTab.NEARBY)] as com.jalriza.square.fragment.NoteFragment
        feed.setRefresh(true)
        waitFor("the nearest note first") { texts(feed.requireView()).firstOrNull { it in listOf("断桥残雪", "今天的晚霞很好看", "周末去爬山") } == "断桥残雪" }
    }
}
