package com.jalriza.chat.view

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.braleno.listen.AppStart
import com.jalriza.chat.ChatTestKit
import com.jalriza.chat.ChatTestKit.ATING
import com.jalriza.chat.ChatTestKit.KEFU
import com.jalriza.chat.ChatTestKit.ME
import com.jalriza.chat.ChatTestKit.SERVICE
import com.jalriza.chat.R
import com.jalriza.chat.fragment.SessionListFragment
import com.jalriza.chat.manager.ChatPollingManager
import com.jalriza.chat.manager.MsgHelp
import com.jalriza.main.view.MainActivity
import com.jalriza.store.activity.GoodsDetailAct
import com.jalriza.store.activity.MallMainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The chat screen's jobs from the program's start: MainActivity's messages tab, a chat opened from it, the mall. */
@RunWith(RobolectricTestRunner::class)
class ChatScreensTest {
    @Before
    fun start() {
        ChatTestKit.signIn()
        ChatTestKit.online()
    }

    /**
     * No sign-out between the tests of this class (its own JVM): an earlier test's screens still poll, and a poll
     * without a session (401) signs the next test's app out. The next test signs in again.
     */
    @After
    fun end() = ChatPollingManager.stopPolling()

    private fun shows(root: View, text: String) = ChatTestKit.shows(root, text)
    private fun shows(a: Activity, text: String) = shows(a.window.decorView, text)

    /** The row of a list that shows text. */
    private fun row(root: View, text: String, reload: () -> Unit = {}): View {
        var found: View? = null
        fun walk(v: View) {
            if (found != null) return
            if (v.parent is RecyclerView && ChatTestKit.texts(v).any { it.contains(text) }) found = v
            if (v is android.view.ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        ChatTestKit.until { walk(root); found != null } || ChatTestKit.until { reload(); walk(root); found != null } // up to 20 s under load
        return found ?: error("no row shows $text: " + ChatTestKit.texts(root))
    }

    /** Clicks the view that shows text. */
    private fun tap(root: View, text: String) {
        fun find(v: View): View? = if (v is android.widget.TextView && v.text.toString() == text) v
            else (v as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
        find(root)!!.performClick()
    }

    /** The activity that from started next, built and shown. */
    private inline fun <reified T : Activity> next(from: Activity): T {
        assertTrue(ChatTestKit.until { shadowOf(from).peekNextStartedActivity() != null })
        val intent = shadowOf(from).nextStartedActivity
        assertEquals(T::class.java.name, intent.component!!.className)
        return Robolectric.buildActivity(T::class.java, intent).setup().get()
    }

    /** What 阿听's app fetches of the chat with me (newest first). */
    private fun theirs() = ChatTestKit.call(ATING, "news/news_all_list3_wd3", mapOf("id" to "$ME", "page" to "1"))!!
        .asJsonObject.getAsJsonArray("data").map { it.asJsonObject }

    /** MainActivity → messages tab → the chat whose row shows text (阿听's by default). */
    private fun chatWithAting(text: String = "阿听"): ChatActivity {
        val main = AppStart.launch()
        fun tab() = main.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }
            .filterIsInstance<SessionListFragment>().singleOrNull()?.takeIf { it.view != null }
        assertTrue(ChatTestKit.until { tab() != null })
        val list = tab()!!
        // the sync's session updates go to one listener: with several MainActivity instances alive in this JVM
        // (one per test) it may be an earlier test's list, so this list reloads from the database as it does on an update
        row(list.requireView(), text) { list.loadLocalList() }
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(200)) // a reloaded list lays out its rows anew
        row(list.requireView(), text).findViewById<View>(R.id.cl_body).performClick()
        return next(main)
    }

    /** Each message listed once, in time order. */
    private fun listedOnce(chat: ChatActivity) = chat.msgAdapter.items.map { it.messageID }
        .also { assertEquals(chat.msgAdapter.items.sortedBy { it.time }.map { it.messageID }.distinct(), it) }

    /**
     * Chat: the messages tab lists 阿听's chat; opened, it lists each message once, also after its older pages load;
     * what is typed goes to 阿听 and shows; what 阿听 writes shows.
     */
    @Test
    fun chat() {
        ChatTestKit.call(ATING, "news/news_all_add3", mapOf("news_id" to "$ME", "content" to "界面上见"))
        val chat = chatWithAting()
        assertTrue(shows(chat, "界面上见"))
        // scrolled to the top as a user would, until the older pages end
        val rv = chat.findViewById<RecyclerView>(R.id.rv_list)
        assertTrue(ChatTestKit.until { rv.scrollToPosition(0); chat.msgAdapterHelper.leadingLoadState.endOfPaginationReached })
        listedOnce(chat)
        chat.findViewById<EditText>(R.id.et_content).setText("从界面发出")
        chat.findViewById<View>(R.id.btn_send_content).performClick()
        assertTrue(ChatTestKit.until { theirs().any { it.get("content").asString == "从界面发出" } })
        assertTrue(shows(chat, "从界面发出"))

        ChatPollingManager.startPolling() // restarted
        ChatTestKit.call(ATING, "news/news_all_add3", mapOf("news_id" to "$ME", "content" to "收到啦"))
        assertTrue(shows(chat, "收到啦"))
    }

    /** A closed chat leaves no unread listener on MsgHelp, which outlives it (its batches would reach a destroyed screen). */
    @Test
    fun closedChatLeavesNoListener() {
        val chat = chatWithAting()
        fun listeners() = (MsgHelp::class.java.getDeclaredField("onUnReadMsgListeners").apply { isAccessible = true }.get(null) as List<*>).size
        val before = listeners()
        Robolectric.buildActivity(ChatActivity::class.java, chat.intent).setup().pause().stop().destroy()
        assertEquals(before, listeners())
    }

    /** The chat's rules: a user who blocked me refuses what I send, and the chat says so; an empty text sends nothing. */
    @Test
    fun chatRefusals() {
        ChatTestKit.call(ATING, "news/news_all_add3", mapOf("news_id" to "$ME", "content" to "在吗"))
        val chat = chatWithAting()
        val input = chat.findViewById<EditText>(R.id.et_content)
        val send = chat.findViewById<View>(R.id.btn_send_content)
        ChatTestKit.call(ATING, "news/lahei", mapOf("pid" to "$ME"))
        try {
            input.setText("还在吗")
            send.performClick()
            assertTrue(shows(chat, "消息已发出，但被对方拒收了"))
            assertTrue(theirs().none { it.get("content").asString == "还在吗" })
        } finally {
            ChatTestKit.call(ATING, "news/lahei", mapOf("pid" to "$ME"))
        }

        val before = theirs().size
        Thread.sleep(1100) // the send button takes one click a second
        send.performClick()
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))
        Thread.sleep(500)
        assertEquals(before, theirs().size)
    }

    /** The rows of the chat's list that are my own messages (the end-aligned rows). */
    private fun myRows(chat: ChatActivity): List<View> {
        val rv = chat.findViewById<RecyclerView>(R.id.rv_list)
        return (0 until rv.childCount).map(rv::getChildAt)
            .filter { rv.getChildViewHolder(it) is com.jalriza.chat.adapter.ChatAdapter.EndViewHolder }
    }

    /** The chat's list shows a message of mine whose view id is shown (and not marked failed). */
    private fun listShowsMine(chat: ChatActivity, id: Int) = ChatTestKit.until {
        // the newest messages are at the end: scrolled there as a user would (a tall row may keep them off screen)
        chat.findViewById<RecyclerView>(R.id.rv_list).run { scrollToPosition(adapter!!.itemCount - 1) }
        myRows(chat).any { shownIn(it, id) && !shownIn(it, R.id.iv_failure) }
    }

    /** Whether a view with id under v is shown (a row holds several views of one id: its own and its quote's). */
    private fun shownIn(v: View, id: Int): Boolean = (v.id == id && v.isShown) ||
        (v is android.view.ViewGroup && (0 until v.childCount).any { shownIn(v.getChildAt(it), id) })

    /** 阿听's messages of a type from me that the server holds and that are not in before. */
    private fun newOfMine(type: Int, before: Set<Long>) = theirs()
        .filter { it.get("type").asInt == type && it.get("isSelf").asInt == 0 && it.get("messageID").asLong !in before }

    private fun ids() = theirs().map { it.get("messageID").asLong }.toSet()

    /** Clicks the nearest ancestor (or itself) that listens for clicks of the text view showing text. */
    private fun click(root: View, text: String) {
        fun find(v: View): View? = if (v is android.widget.TextView && v.text.toString() == text && v.isShown) v
            else (v as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
        assertTrue(text, ChatTestKit.until { find(root) != null })
        generateSequence(find(root)!!) { it.parent as? View }.first { it.hasOnClickListeners() }.performClick()
    }

    /** Image: the input panel's camera button; the photo comes back as the camera's result; it is uploaded, sent and shown. */
    @Test
    fun image() {
        ChatTestKit.call(ATING, "news/news_all_add3", mapOf("news_id" to "$ME", "content" to "拍张照片看看"))
        val chat = chatWithAting("拍张照片看看")
        val before = ids()
        chat.findViewById<View>(R.id.btn_take_media).performClick()
        assertTrue(ChatTestKit.until { shadowOf(chat).peekNextStartedActivity() != null })
        val camera = shadowOf(chat).nextStartedActivity
        assertEquals(com.jalriza.business.widget.media.MyCameraActivity::class.java.name, camera.component!!.className)
        val photo = java.io.File(chat.cacheDir, "photo${System.nanoTime()}.png").apply {
            outputStream().use { android.graphics.Bitmap.createBitmap(8, 6, android.graphics.Bitmap.Config.ARGB_8888).compress(android.graphics.Bitmap.CompressFormat.PNG, 100, it) }
        }
        shadowOf(chat).receiveResult(camera, com.jalriza.business.widget.media.RESULT_MEDIA,
            Intent().putExtra(com.jalriza.business.widget.media.RESULT_OUTPUT_IMAGE_FILE_PATH, photo.absolutePath))
        assertTrue(ChatTestKit.until { newOfMine(2, before).any { it.get("image").asString.startsWith("http") } })
        val url = newOfMine(2, before).first().get("image").asString
        assertTrue(java.net.URL(url).readBytes().contentEquals(photo.readBytes()))
        assertTrue(listShowsMine(chat, R.id.iv_photo))
    }

    /** Voice: the voice button opens the record panel; pressed, held over a second (the recorder's file) and released, it is sent and shown. */
    @Test
    fun voice() {
        shadowOf(org.robolectric.RuntimeEnvironment.getApplication())
            .grantPermissions(android.Manifest.permission.RECORD_AUDIO, android.Manifest.permission.MANAGE_EXTERNAL_STORAGE)
        ChatTestKit.call(ATING, "news/news_all_add3", mapOf("news_id" to "$ME", "content" to "说句话吧"))
        val chat = chatWithAting("说句话吧")
        val before = ids()
        chat.findViewById<View>(R.id.btn_voice).performClick()
        val press = chat.findViewById<View>(R.id.voice_panel).findViewById<View>(R.id.cl_voice)
        assertTrue(ChatTestKit.until { press.isShown })
        fun touch(action: Int) {
            val t = android.os.SystemClock.uptimeMillis()
            press.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, action, 10f, 10f, 0))
        }
        touch(android.view.MotionEvent.ACTION_DOWN)
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(600)) // recording starts half a second after the press
        // what the microphone gives: the recorder stand-in (Robolectric's MediaRecorder) writes no sound, so the file
        // VoiceManager handed it (its path fixed at its first use in this JVM) gets some here
        val out = app.voice.VoiceManager::class.java.getDeclaredField("outputPath").apply { isAccessible = true }.get(app.voice.VoiceManager) as String
        java.io.File(out).apply { parentFile!!.mkdirs() }.writeBytes(ByteArray(256) { it.toByte() })
        Thread.sleep(1200) // held a second
        touch(android.view.MotionEvent.ACTION_UP)
        assertTrue(ChatTestKit.until { newOfMine(3, before).any { it.get("audio").asString.startsWith("http") && it.get("audioTime").asInt >= 1 } })
        assertTrue(listShowsMine(chat, R.id.tv_talk))
    }

    /** Sticker: the emoji button opens the expression panel; a system GIF tapped is sent and shown. */
    @Test
    fun sticker() {
        ChatTestKit.call(ATING, "news/news_all_add3", mapOf("news_id" to "$ME", "content" to "来个表情"))
        val chat = chatWithAting("来个表情")
        val before = ids()
        chat.findViewById<View>(R.id.btn_expression).performClick()
        assertTrue(ChatTestKit.until { chat.findViewById<View>(R.id.expression_panel).isShown })
        val tabs = chat.findViewById<com.google.android.material.tabs.TabLayout>(R.id.tl_emoji)
        tabs.getTabAt(2)!!.view.performClick()
        val vp = chat.findViewById<androidx.viewpager2.widget.ViewPager2>(R.id.vp_emoji)
        assertTrue(ChatTestKit.until { vp.currentItem == 2 })
        vp.setCurrentItem(2, false) // the pager's smooth scroll to the tab's page gets no animation frames here: the page is jumped to
        fun gifs() = chat.supportFragmentManager.fragments.filterIsInstance<com.jalriza.chat.fragment.GifEmojiFragment>()
            .mapNotNull { it.view?.findViewById<RecyclerView>(R.id.rv_content) }.firstOrNull { it.isShown && it.childCount > 0 }
        assertTrue(ChatTestKit.until { gifs() != null })
        gifs()!!.getChildAt(0).performClick()
        assertTrue(ChatTestKit.until { newOfMine(12, before).any { it.get("emoji").asString.endsWith("emoji1.png") } })
        assertTrue(listShowsMine(chat, R.id.iv_gif_emoji))
    }

    /** Gift: the gift button opens the gift panel; 星星 chosen and given (paid from the balance), the gift message reaches 阿听 and shows. */
    @Test
    fun gift() {
        server.StubServer.find("users", "user_id", ME).addProperty("money", "1000")
        ChatTestKit.call(ATING, "news/news_all_add3", mapOf("news_id" to "$ME", "content" to "送我花吧"))
        val chat = chatWithAting("送我花吧")
        val before = ids()
        chat.findViewById<View>(R.id.btn_gift).performClick()
        assertTrue(ChatTestKit.until { chat.supportFragmentManager.fragments.any { it is com.jalriza.business.dialog.GiftDialog && it.view != null } })
        val gift = chat.supportFragmentManager.fragments.filterIsInstance<com.jalriza.business.dialog.GiftDialog>().single()
        // the gift list selects its first gift (66 of them by default) as it loads
        assertTrue(ChatTestKit.until { gift.binding.tvAccountMoney.text.toString() == "1000.00" && gift.binding.tvNum.text.toString() == "66" })
        click(gift.requireView(), "星星")
        assertTrue(ChatTestKit.until { gift.binding.tvPopularity.text.toString() == "人气值 +50" })
        gift.binding.btnGiving.performClick()
        assertTrue(ChatTestKit.until { newOfMine(5, before).isNotEmpty() })
        assertTrue(listShowsMine(chat, R.id.cl_gift))
    }

    /** Order: the more panel's 订单 lists my orders; an order row's button sends it to 阿听 (to pay for it); the card shows. */
    @Test
    fun order() {
        ChatTestKit.call(ATING, "news/news_all_add3", mapOf("news_id" to "$ME", "content" to "哪个订单"))
        val chat = chatWithAting("哪个订单")
        val before = ids()
        chat.findViewById<View>(R.id.btn_more).performClick()
        click(chat.findViewById(R.id.more_panel), "订单")
        assertTrue(ChatTestKit.until { chat.supportFragmentManager.findFragmentByTag("ChooseOrderDialog")?.view != null })
        val orders = chat.supportFragmentManager.findFragmentByTag("ChooseOrderDialog")!!.requireView().findViewById<RecyclerView>(R.id.rv_order)
        assertTrue(ChatTestKit.until { orders.childCount > 0 && orders.getChildAt(0).findViewById<View>(R.id.btn_send) != null })
        orders.getChildAt(0).findViewById<View>(R.id.btn_send).performClick()
        assertTrue(ChatTestKit.until { newOfMine(6, before).any { it.get("order").asString.contains("\"id\"") } })
        assertTrue(listShowsMine(chat, R.id.cl_order))
    }

    /** Goods: the more panel's 发送商品 lists the goods I opened; a row's button sends it to 阿听 with its picture; the card shows. */
    @Test
    fun goods() {
        for (gid in listOf("1", "2")) ChatTestKit.call(ME, "shangpin/miaosha_goods", mapOf("gid" to gid)) // opened: my footprints
        ChatTestKit.call(ATING, "news/news_all_add3", mapOf("news_id" to "$ME", "content" to "推荐个东西"))
        val chat = chatWithAting("推荐个东西")
        val before = ids()
        chat.findViewById<View>(R.id.btn_more).performClick()
        click(chat.findViewById(R.id.more_panel), "发送商品")
        assertTrue(ChatTestKit.until { chat.supportFragmentManager.findFragmentByTag("ChooseGoodsDialog")?.view != null })
        val days = chat.supportFragmentManager.findFragmentByTag("ChooseGoodsDialog")!!.requireView().findViewById<RecyclerView>(R.id.rv_goods)
        fun send() = (days.getChildAt(0) as? android.view.ViewGroup)?.findViewById<RecyclerView>(R.id.rv_goods)?.getChildAt(0)?.findViewById<View>(R.id.btn_send_goods)
        assertTrue(ChatTestKit.until { send() != null })
        send()!!.performClick()
        // the newest footprint's goods (the footprints' own ids are unlike their goods')
        assertTrue(ChatTestKit.until { newOfMine(9, before).any { it.get("commodity").asString.let { c -> c.contains("机械键盘") && c.contains("/files/goods/g2.png") } } })
        assertTrue(listShowsMine(chat, R.id.cl_goods) && shows(chat, "机械键盘"))
    }

    /**
     * The service role (kefu 1): signed in as 客服阿禾, in the chat with 小听, 发送商品, 订单 and 物流 list 小听's footprints
     * and orders (not the account's own, it has none) and send her goods, her order and its logistics; each card shows.
     */
    @Test
    fun serviceRolePickers() {
        ChatTestKit.call(ME, "shangpin/miaosha_goods", mapOf("gid" to "3")) // opened by 小听: her newest footprint
        ChatTestKit.call(ME, "news/news_all_add3", mapOf("news_id" to "$KEFU", "content" to "订单到哪了"))
        ChatTestKit.signIn("13800000004")
        val chat = chatWithAting("订单到哪了")
        fun sent(type: Int) = ChatTestKit.call(ME, "news/news_all_list3_wd3", mapOf("id" to "$KEFU", "page" to "1"))!!.asJsonObject
            .getAsJsonArray("data").map { it.asJsonObject }.filter { it["type"].asInt == type && it["isSelf"].asInt == 0 }
        for ((item, sheet, list, type, card) in listOf(Pick("发送商品", "ChooseGoodsDialog", R.id.rv_goods, 9, R.id.cl_goods),
                Pick("订单", "ChooseOrderDialog", R.id.rv_order, 6, R.id.cl_order), Pick("物流", "ChooseOrderDialog", R.id.rv_order, 10, R.id.cl_logistics))) {
            if (!chat.findViewById<View>(R.id.more_panel).isShown) chat.findViewById<View>(R.id.btn_more).performClick()
            click(chat.findViewById(R.id.more_panel), item)
            assertTrue(ChatTestKit.until { chat.supportFragmentManager.findFragmentByTag(sheet)?.view != null })
            val rows = chat.supportFragmentManager.findFragmentByTag(sheet)!!.requireView().findViewById<RecyclerView>(list)
            fun send() = if (type == 9) (rows.getChildAt(0) as? android.view.ViewGroup)?.findViewById<RecyclerView>(R.id.rv_goods)?.getChildAt(0)?.findViewById<View>(R.id.btn_send_goods)
                else rows.getChildAt(0)?.findViewById<View>(R.id.btn_send)
            assertTrue(item, ChatTestKit.until { send() != null })
            send()!!.performClick()
            assertTrue(item, ChatTestKit.until { sent(type).isNotEmpty() })
            assertTrue(item, listShowsMine(chat, card))
        }
        // 小听's goods (保温杯), her newest order (2) and its courier
        assertTrue(sent(9).single()["commodity"].asString.contains("保温杯"))
        assertTrue(sent(6).single()["order"].asString.contains("\"id\":2"))
        assertTrue(sent(10).single()["logistics"].asString.contains("中通快递"))
    }

    private data class Pick(val item: String, val sheet: String, val list: Int, val type: Int, val card: Int)

    /**
     * Chat settings from the chat's menu: the pin and do-not-disturb switches go to the server. History from the settings:
     * a search by a word, whose hit opens the chat on it and its neighbours; the media gallery (a video of one hour reads
     * 01:00:00); a search in other letter case.
     */
    @Test
    fun chatSettingsAndHistory() {
        ChatTestKit.call(ME, "news/news_top", mapOf("sessionID" to "$ATING", "isSingle" to "1", "top" to "0"))
        ChatTestKit.call(ATING, "news/news_all_add3", mapOf("news_id" to "$ME", "video" to "https://img.example/hour.mp4", "video_time" to "3600"))
        ChatTestKit.call(ATING, "news/news_all_add3", mapOf("news_id" to "$ME", "content" to "Sunset at six"))
        ChatTestKit.call(ATING, "news/news_all_add3", mapOf("news_id" to "$ME", "xiangche" to "https://img.example/sunset.png"))
        ChatTestKit.call(ATING, "news/news_all_add3", mapOf("news_id" to "$ME", "content" to "周六一起看日落"))
        ChatTestKit.call(ATING, "news/news_all_add3", mapOf("news_id" to "$ME", "content" to "记得带相机"))
        val chat = chatWithAting("记得带相机")
        chat.findViewById<View>(R.id.iv_more).performClick()
        val settings = next<SingleChatDetailActivity>(chat)
        settings.findViewById<View>(R.id.switch_topping).apply { isPressed = true }.performClick()
        assertTrue(ChatTestKit.until { ChatTestKit.call(ME, "news/shiliao3", mapOf("pid" to "$ATING"))!!.asJsonObject.get("isTop").asInt == 1 })
        // do-not-disturb (off as the chat began) on is kept as the settings read it back (isNotice 0)
        val disturb = settings.findViewById<android.widget.CompoundButton>(R.id.switch_disturb)
        assertTrue(!disturb.isChecked)
        disturb.apply { isPressed = true }.performClick()
        assertTrue(ChatTestKit.until { ChatTestKit.call(ME, "news/shiliao3", mapOf("pid" to "$ATING"))!!.asJsonObject.get("isNotice").asInt == 0 })

        settings.findViewById<android.view.ViewGroup>(R.id.sf_history).getChildAt(0).performClick()
        val history = next<SingleChatHistoryActivity>(settings)
        val box = history.findViewById<EditText>(R.id.et_search)
        box.setText("日落")
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        assertTrue(shows(history.findViewById(R.id.rv_history), "周六一起看日落"))
        row(history.findViewById(R.id.rv_history), "周六一起看日落").performClick()
        val hit = listedOnce(next<ChatActivity>(history))
        val around = com.jalriza.chat.db.manager.ChatDBManager.get().getMergerChatHistory(ATING, Long.MAX_VALUE, true, 3)
            .map { it.messageID }.reversed() // the image, the hit, the next
        assertEquals(around, hit.filter { it in around })

        // the media gallery: the image 阿听 sent, under its day's header
        history.findViewById<View>(R.id.iv_close).performClick()
        history.findViewById<View>(R.id.tv_type_media).performClick()
        val media = next<MediaHistoryActivity>(history).findViewById<RecyclerView>(R.id.rv_media)
        assertTrue(ChatTestKit.until { media.childCount >= 2 && media.adapter!!.getItemViewType(1) != 0 })
        assertTrue(shows(media, "01:00:00")) // the video of one hour

        // the search matches in any letter case, as the database does
        box.setText("sunset")
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        assertTrue(shows(history.findViewById(R.id.rv_history), "Sunset at six"))
    }

    /**
     * Group chat settings from the group chat's menu: the members show; one removed, the title counts the 3 left;
     * do-not-disturb and pin on, the group reopened from the groups tab reads them on, and its remove choice and
     * nickname editor survive a rebuild; leaving (confirmed) takes me out at the server.
     */
    @Test
    fun groupSettingsAndLeaving() {
        if (server.StubServer.find("users", "user_id", 10009L) == null)
            server.StubServer.list("users").add(com.google.gson.JsonParser.parseString("{\"user_id\":10009,\"nickname\":\"小林\"}"))
        val qid = ChatTestKit.call(ME, "qunliao/qunliao_add_uid4", mapOf("name" to "读书会", "avatar" to "", "uid" to "$ATING,${ChatTestKit.XIAOSHU},10009"))!!
            .asJsonObject.get("sessionID").asString
        ChatTestKit.call(ChatTestKit.XIAOSHU, "qunliao_list/news_all_add3", mapOf("qid" to qid, "content" to "读书会今晚开始"))
        val chat = chatWithAting("读书会今晚开始")
        // each bubble is labelled with its sender, the chat's title with the group
        assertTrue(ChatTestKit.texts(row(chat.findViewById(R.id.rv_list), "读书会今晚开始")).contains("小树"))
        assertTrue(shows(chat.findViewById<View>(R.id.tv_title), "读书会"))
        chat.findViewById<View>(R.id.iv_more).performClick()
        val first = next<GroupChatDetailActivity>(chat)
        val users = first.findViewById<RecyclerView>(R.id.rv_user)
        assertTrue(shows(users, "小林"))
        val last = users.adapter!!.itemCount - 1 // the remove button
        users.scrollToPosition(last)
        assertTrue(ChatTestKit.until { users.findViewHolderForAdapterPosition(last) != null })
        users.findViewHolderForAdapterPosition(last)!!.itemView.performClick()
        assertTrue(ChatTestKit.until { first.supportFragmentManager.findFragmentByTag("UserChooseDialog")?.view != null })
        val remove = first.supportFragmentManager.findFragmentByTag("UserChooseDialog")!!.requireView()
        row(remove, "小林").findViewById<View>(R.id.cl_body).performClick()
        remove.findViewById<View>(R.id.btn_control).performClick()
        assertTrue(shows(first, "聊天详情(3)"))
        for (id in listOf(R.id.switch_disturb, R.id.switch_topping)) first.findViewById<View>(id).apply { isPressed = true }.performClick()
        assertTrue(ChatTestKit.until {
            ChatTestKit.call(ME, "qunliao_list/qunliao_user3", mapOf("page" to "1"))!!.asJsonObject.getAsJsonArray("data").map { it.asJsonObject }
                .any { it["sessionID"].asString == qid && it["isNotice"].asInt == 0 && it["isTop"].asInt == 1 }
        })

        val main = AppStart.launch()
        val groups = main.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }
            .filterIsInstance<com.jalriza.chat.fragment.GroupListFragment>().single()
        row(groups.requireView(), "读书会").performClick()
        val again = next<ChatActivity>(main)
        again.findViewById<View>(R.id.iv_more).performClick()
        val settings = next<GroupChatDetailActivity>(again)
        for (id in listOf(R.id.switch_disturb, R.id.switch_topping)) assertTrue(settings.findViewById<android.widget.CompoundButton>(id).isChecked)
        // the settings rebuilt with the remove choice and the nickname editor open (a rotation) rebuild both on this group
        val rebuilt = Robolectric.buildActivity(GroupChatDetailActivity::class.java, settings.intent).setup()
        val rows = rebuilt.get().findViewById<RecyclerView>(R.id.rv_user)
        assertTrue(shows(rows, "小树"))
        val end = rows.adapter!!.itemCount - 1 // the remove button
        rows.scrollToPosition(end)
        assertTrue(ChatTestKit.until { rows.findViewHolderForAdapterPosition(end) != null })
        rows.findViewHolderForAdapterPosition(end)!!.itemView.performClick()
        assertTrue(ChatTestKit.until { rebuilt.get().supportFragmentManager.findFragmentByTag("UserChooseDialog")?.view != null })
        rebuilt.get().findViewById<android.view.ViewGroup>(R.id.sf_my_name).getChildAt(0).performClick()
        assertTrue(ChatTestKit.until { rebuilt.get().supportFragmentManager.findFragmentByTag("EditGroupInfoDialog")?.view != null })
        val restored = rebuilt.recreate().get().supportFragmentManager
        assertTrue(ChatTestKit.until { restored.findFragmentByTag("EditGroupInfoDialog")?.view?.let { shows(it, "我在群里的昵称") } == true })
        assertTrue(ChatTestKit.until { restored.findFragmentByTag("UserChooseDialog")?.view != null })
        val choice = restored.findFragmentByTag("UserChooseDialog")!!.requireView()
        assertEquals("移出", choice.findViewById<android.widget.TextView>(R.id.btn_control).text.toString())
        row(choice, "小树")
        settings.findViewById<View>(R.id.btn_quit).performClick()
        assertTrue(ChatTestKit.until { settings.supportFragmentManager.fragments.any { it is com.jalriza.business.dialog.RemindDialog } })
        val remind = settings.supportFragmentManager.fragments.filterIsInstance<com.jalriza.business.dialog.RemindDialog>().single()
        tap(remind.dialog!!.window!!.decorView, "确定")
        assertTrue(ChatTestKit.until { settings.isFinishing })
        val members = ChatTestKit.call(ATING, "qunliao_list/qunliao_user", mapOf("qid" to qid))!!.asJsonObject.getAsJsonArray("list")
        assertTrue(members.none { it.asJsonObject.get("userID").asLong == ME })
    }

    /** The mall's online service opens the service's chat; what is asked reaches it and its answer shows. */
    @Test
    fun customerServiceFromTheMall() {
        AppStart.launch()
        val mall = Robolectric.buildActivity(MallMainActivity::class.java).setup().get()
        // the service is the last of the functions, which scroll sideways
        assertTrue(ChatTestKit.until { mall.findViewById<RecyclerView>(com.jalriza.store.R.id.rv_func)?.adapter?.itemCount == 7 })
        mall.findViewById<RecyclerView>(com.jalriza.store.R.id.rv_func).scrollToPosition(6)
        row(mall.window.decorView, "在线客服").performClick()
        val chat = next<ChatActivity>(mall)
        assertEquals(SERVICE, chat.intent.getLongExtra("session_id", 0))
        chat.findViewById<EditText>(R.id.et_content).setText("我的订单什么时候发货")
        chat.findViewById<View>(R.id.btn_send_content).performClick()
        ChatPollingManager.startPolling()
        assertTrue(shows(chat, "您好，这里是听听客服"))
    }

    /** Sharing goods from their page: the chosen chat gets the goods message at the server. */
    @Test
    fun sharingGoods() {
        AppStart.launch()
        val goods = Robolectric.buildActivity(GoodsDetailAct::class.java,
            Intent(org.robolectric.RuntimeEnvironment.getApplication(), GoodsDetailAct::class.java).putExtra("Int", 1)).setup().get()
        // the page shows a skeleton until the goods have loaded
        assertTrue(ChatTestKit.until { goods.findViewById<View>(com.jalriza.store.R.id.iv_share) != null })
        goods.findViewById<View>(com.jalriza.store.R.id.iv_share).performClick()
        assertTrue(ChatTestKit.until { goods.supportFragmentManager.findFragmentByTag("ShareSessionChooseDialog") != null })
        val dialog = goods.supportFragmentManager.findFragmentByTag("ShareSessionChooseDialog")!!
        row(dialog.requireView(), "阿听").findViewById<View>(R.id.cl_body).performClick()
        dialog.requireView().findViewById<View>(R.id.btn_control).performClick()
        assertTrue(ChatTestKit.until { theirs().any { it.get("type").asInt == 9 && it.get("commodity").asString.contains("蓝牙耳机") } })
        assertTrue(ChatTestKit.until { org.robolectric.shadows.ShadowToast.getTextOfLatestToast() == "已分享" })
    }
}
