package com.jalriza.business

import android.app.Activity
import android.app.Notification
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Looper
import android.provider.MediaStore
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import cn.jpush.android.api.JPushInterface
import cn.jpush.android.api.NotificationMessage
import com.braleno.listen.AppStart
import com.google.android.material.tabs.TabLayout
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import android.os.SystemClock
import android.view.MotionEvent
import com.jalriza.business.widget.media.ImageOrVideoPreviewActivity
import com.jalriza.business.widget.media.MyCameraActivity
import com.jalriza.business.widget.mediaSelect.MediaPickDialog
import com.jalriza.business.widget.mediaSelect.MediaPreviewActivity
import com.jalriza.business.fragment.EmojiFragment
import com.jalriza.chat.manager.ChatPollingManager
import android.content.ContentProvider
import android.content.ContentValues
import android.database.MatrixCursor
import org.junit.After
import org.robolectric.shadows.ShadowContentResolver
import com.jalriza.chat.ChatTestKit
import com.jalriza.chat.fragment.SessionListFragment
import com.jalriza.chat.view.ChatActivity
import com.jalriza.business.dialog.PhotoDialog
import com.jalriza.business.dialog.ProtectDialog
import com.jalriza.business.manager.ConfigManager
import com.jalriza.business.manager.DarkManager
import com.jalriza.business.manager.EmojiManager
import com.jalriza.business.manager.InfoManager
import com.jalriza.business.service.NotificationVoice
import com.jalriza.common.data.BackTag
import com.jalriza.common.manager.AppManager
import com.jalriza.main.view.InfoActivity
import com.jalriza.main.view.MainActivity
import com.xiaomi.mipush.sdk.MiPushClient
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowBuild
import org.robolectric.shadows.ShadowToast
import server.StubServer
import java.io.File
import java.time.Duration

/** Media, uploads, stores and push (jobs 7 to 10) from the app's start, signed in as the server's first user. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h1600dp")
class MediaPushUiTest {
    private val user: JsonObject get() = StubServer.find("users", "user_id", 10001)
    private val app get() = RuntimeEnvironment.getApplication()
    private val main: MainActivity by lazy { AppStart.launch() }

    @Before
    fun start() {
        StubServer.start()
        StubServer.SESSIONS["media-ui"] = 10001L
        AppManager.setUserToken("media-ui")
        AppManager.setUserId(10001L)
        // FileProvider keeps the paths of this JVM's first test; each test has its own storage folders.
        (androidx.core.content.FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as HashMap<*, *>).clear()
        // ARouter keeps the first test's application and handler (as StoreUiTest resets them): routes start on this test's.
        for ((name, value) in listOf("mContext" to app, "mHandler" to android.os.Handler(Looper.getMainLooper())))
            Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField(name).apply { isAccessible = true }.set(null, value)
    }

    /** The chat screens of a test poll the server: they stop with it (the next test signs in anew). */
    @After
    fun end() = ChatPollingManager.stopPolling()

    /** A request as 阿听's (10002) app makes it; answers the reply's data. */
    private fun asAting(path: String, params: Map<String, String>): JsonElement? {
        StubServer.SESSIONS["ating-ui"] = 10002L
        val conn = java.net.URL(StubServer.start() + "/" + path).openConnection() as java.net.HttpURLConnection
        conn.requestMethod = "POST"; conn.doOutput = true
        conn.setRequestProperty("token", "ating-ui")
        conn.outputStream.use { out -> out.write(params.entries.joinToString("&") { it.key + "=" + java.net.URLEncoder.encode(it.value, "UTF-8") }.toByteArray()) }
        return JsonParser.parseString(conn.inputStream.bufferedReader().readText()).asJsonObject["data"]
    }

    /** What 阿听's app reads of the chat with me. */
    private fun atingReads() = asAting("news/news_all_list3_wd3", mapOf("id" to "10001", "page" to "1"))!!.asJsonObject["data"].asJsonArray.map { it.asJsonObject }

    /** The images of the chat with 阿听 that the server holds. */
    private fun images() = atingReads().map { it["image"]?.takeIf { i -> !i.isJsonNull }?.asString.orEmpty() }.filter { it.isNotEmpty() }.toSet()

    /** 阿听 writes first; MainActivity → the messages list → 阿听's chat. */
    private fun chatWithAting(): ChatActivity {
        asAting("news/news_all_add3", mapOf("news_id" to "10001", "content" to "来聊"))
        ChatTestKit.online()
        fun list() = main.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }
            .filterIsInstance<SessionListFragment>().singleOrNull()?.takeIf { it.view != null }
        until { list() != null }
        fun row(): View? {
            val rv = list()!!.requireView().let { v -> generateSequence(listOf(v)) { vs -> vs.flatMap { (it as? ViewGroup)?.let { g -> (0 until g.childCount).map(g::getChildAt) } ?: emptyList() }.ifEmpty { null } }.flatten().filterIsInstance<RecyclerView>().first() }
            return (0 until rv.childCount).map(rv::getChildAt).firstOrNull { ChatTestKit.texts(it).contains("阿听") }
        }
        // the sync's session updates may go to an earlier test's list: this one reloads from the database, as on an update;
        // a row tapped while the list lays it out anew opens nothing: tapped again
        var open: Intent? = null
        until {
            open = generateSequence { shadowOf(main).nextStartedActivity }.firstOrNull { it.component?.className == ChatActivity::class.java.name }
            if (open == null) {
                if (row() == null) { ChatTestKit.poll(); list()!!.loadLocalList(); settle(300) } // a pass of the app's polling
                row()?.findViewById<View>(com.jalriza.chat.R.id.cl_body)?.performClick()
                settle(200)
            }
            open != null
        }
        return Robolectric.buildActivity(ChatActivity::class.java, open).setup().get()
    }

    /** 阿听's chat, its more panel opened and label pressed. */
    private fun chatMore(label: String): ChatActivity {
        shadowOf(app).grantPermissions(android.Manifest.permission.MANAGE_EXTERNAL_STORAGE, android.Manifest.permission.CAMERA, android.Manifest.permission.RECORD_AUDIO)
        val chat = chatWithAting()
        chat.findViewById<View>(com.jalriza.chat.R.id.btn_more).performClick()
        settle()
        click(chat, label)
        return chat
    }

    /** The image sent to 阿听 that was not in before: its bytes. */
    private fun newImage(before: Set<String>): ByteArray {
        until { (images() - before).isNotEmpty() }
        return java.net.URL((images() - before).first()).readBytes()
    }

    private fun shownMessages(chat: ChatActivity) = chat.findViewById<RecyclerView>(com.jalriza.chat.R.id.rv_list).adapter!!.itemCount

    private fun settle(ms: Long = 300) = repeat((ms / 20).toInt()) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20)); Thread.sleep(20)
    }

    private fun until(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 20_000
        while (!condition()) if (System.currentTimeMillis() < end) settle(40) else throw AssertionError("timed out")
    }

    private fun texts(v: View): List<String> = when {
        !v.isShown -> emptyList()
        v is TextView -> listOf(v.text.toString())
        v is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }

    private fun find(root: View, text: String): View? = when {
        !root.isShown -> null
        root is TextView && root.text.toString() == text -> root
        root is ViewGroup -> (0 until root.childCount).firstNotNullOfOrNull { find(root.getChildAt(it), text) }
        else -> null
    }

    /** Clicks the view showing text (or its nearest ancestor that listens for clicks). */
    private fun click(a: Activity, text: String) {
        until { find(a.window.decorView, text) != null }
        generateSequence(find(a.window.decorView, text)!!) { it.parent as? View }.first { it.hasOnClickListeners() }.performClick()
        settle()
    }

    /** Taps (again until it opens, as a user would) the view that starts a T from activity; T is built from its intent. */
    private fun <T : Activity> opened(activity: Activity, cls: Class<T>, tap: () -> Unit): T {
        var intent: Intent? = null
        until {
            intent = generateSequence { shadowOf(activity).nextStartedActivity }.firstOrNull { it.component?.className == cls.name }
            if (intent == null) { tap(); settle(200) }
            intent != null
        }
        return Robolectric.buildActivity(cls, intent).setup().get()
    }

    /** The intent that activity started last. */
    private fun started(activity: Activity): Intent {
        var intent: Intent? = null
        until { shadowOf(activity).nextStartedActivity?.also { intent = it } != null }
        return intent!!
    }

    private fun meTab() {
        main.findViewById<TabLayout>(com.jalriza.main.R.id.tl_main).getTabAt(3)!!.select()
        settle()
    }

    /** Me → 编辑资料 (InfoActivity) → the avatar's PhotoDialog → 相册: the picked photo comes back cropped and is uploaded. */
    private fun pickAvatar(beforeUpload: () -> Unit = {}): InfoActivity {
        shadowOf(app).grantPermissions(android.Manifest.permission.MANAGE_EXTERNAL_STORAGE, android.Manifest.permission.CAMERA)
        meTab()
        click(main, "编辑资料")
        val info = Robolectric.buildActivity(InfoActivity::class.java, started(main)).setup().get()
        settle()
        info.binding.clAvatar.performClick()
        settle()
        val dialog = info.supportFragmentManager.fragments.first { it is PhotoDialog } as PhotoDialog
        dialog.binding.btnGallery.performClick()
        settle()
        val gallery = started(info)
        assertEquals(Intent.ACTION_PICK, gallery.action)
        val picked = File(app.cacheDir, "picked.jpg").apply {
            outputStream().use { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
        }
        shadowOf(info).receiveResult(gallery, Activity.RESULT_OK, Intent().setData(Uri.fromFile(picked)))
        // The crop app writes its square into the output it was handed.
        val crop = started(info)
        assertEquals("com.android.camera.action.CROP", crop.action)
        val out = crop.getParcelableExtra<Uri>(MediaStore.EXTRA_OUTPUT)!!
        app.contentResolver.openOutputStream(out)!!.use { picked.inputStream().copyTo(it) }
        beforeUpload()
        shadowOf(info).receiveResult(crop, Activity.RESULT_OK, Intent())
        return info
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun avatarPickedCroppedAndUploaded() {
        ShadowToast.reset()
        val info = pickAvatar()
        until { ShadowToast.getTextOfLatestToast() == "头像上传成功！" }
        assertTrue(info.newAvatar.endsWith(".jpg"))
        assertTrue(java.net.URL(info.newAvatar).readBytes().isNotEmpty())
    }

    /** Upload refused (the session is gone when the signed URL is asked for): the failure shows, nothing is kept to save. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun avatarUploadRefused() {
        val info = pickAvatar { StubServer.SESSIONS.remove("media-ui") }
        until { info.binding.clFailure.visibility == View.VISIBLE }
        assertEquals(View.GONE, info.binding.loading.visibility)
        assertEquals("", info.newAvatar)
    }

    /**
     * Push starts once the privacy dialog of the first start is accepted: on a Xiaomi phone the regId reaches the server
     * (index/push_regid). A ringing call pushed (through the JPush stand-in) in the background shows its banner; "通话未接通" ends it.
     */
    @Test
    fun pushRegisteredAndCallBannerShown() {
        ShadowBuild.setManufacturer("Xiaomi")
        until { main.supportFragmentManager.fragments.any { it is ProtectDialog && it.view != null } }
        main.supportFragmentManager.fragments.first { it is ProtectDialog }.requireView().findViewById<View>(com.jalriza.business.R.id.btn_define).performClick()
        settle()
        until { user.has("regid") }
        assertEquals(MiPushClient.getRegId(app), user["regid"].asString)
        BackTag.isBackground = true
        try {
            val call = NotificationMessage().apply {
                notificationId = 7; notificationTitle = "阿听"; notificationContent = "邀请您语音通话"; notificationChannelId = "m_channel_ring"
            }
            assertTrue(JPushInterface.deliverNotification(app, null, call))
            val shown = shadowOf(app.getSystemService(android.app.NotificationManager::class.java))
            until { shown.allNotifications.isNotEmpty() }
            assertEquals("邀请您语音通话", shown.getNotification(7).extras.getString(Notification.EXTRA_TEXT))
            JPushInterface.deliverNotification(app, null, NotificationMessage().apply {
                notificationId = 7; notificationContent = "通话未接通"; notificationChannelId = "m_channel_ring"
            })
            until { shown.getNotification(7).extras.getString(Notification.EXTRA_TEXT) == "通话未接通" }
            assertTrue(NotificationVoice.isStop)
        } finally {
            BackTag.isBackground = false
        }
    }

    /** A call that rings after an earlier one ended (通话未接通) gets its banner re-posted every 5 s, as the first did. */
    @Test
    fun nextCallBannerRepeated() {
        // push starts once the privacy dialog of the first start is accepted (an earlier test's start may have: no dialog)
        until {
            main.supportFragmentManager.fragments.firstOrNull { it is ProtectDialog }?.view?.findViewById<View>(com.jalriza.business.R.id.btn_define)?.performClick()
            JPushInterface.getConnectionState(app)
        }
        val nm = app.getSystemService(android.app.NotificationManager::class.java)
        fun push(id: Int, text: String) = assertTrue(JPushInterface.deliverNotification(app, null, NotificationMessage().apply {
            notificationId = id; notificationTitle = "阿听"; notificationContent = text; notificationChannelId = "m_channel_ring"
        }))
        BackTag.isBackground = true
        try {
            push(7, "邀请您语音通话")
            settle()
            push(7, "通话未接通")
            settle()
            push(8, "邀请您视频通话")
            until { shadowOf(nm).getNotification(8) != null }
            nm.cancel(8)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
            assertEquals("邀请您视频通话", shadowOf(nm).getNotification(8)?.extras?.getString(Notification.EXTRA_TEXT))
            push(8, "通话未接通")
            settle()
        } finally {
            BackTag.isBackground = false
        }
    }

    /** The start fills the stores from the server (the config, the profile the Me tab shows); each account keeps its own copy. */
    @Test
    fun storesFilledAtStartAndKeptPerAccount() {
        meTab()
        until { InfoManager.userInfo?.nickname == user["nickname"].asString }
        assertTrue(texts(main.window.decorView).contains(user["nickname"].asString))
        assertEquals(StubServer.db.getAsJsonObject("version")["kefuTime"].asString, ConfigManager.versionConfig!!.serviceWorkTime)

        EmojiManager.setSysGifs(linkedMapOf("[a]" to "a.gif"))
        DarkManager.manualMode = 2
        AppManager.setUserId(10002L)
        assertEquals(0, EmojiManager.getSysGifs().size)
        AppManager.setUserId(10001L)
        assertEquals("a.gif", EmojiManager.getSysGifs()["[a]"])
        assertEquals(2, DarkManager.manualMode)
    }

    /** The chat's 拍摄: MyCameraActivity (on the camera stand-in) takes a photo with a tap; Finish hands it back and the chat sends it to 阿听. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun cameraPhotoSentInTheChat() {
        val before = images()
        val chat = chatMore("拍摄")
        val open = started(chat)
        assertEquals(MyCameraActivity::class.java.name, open.component!!.className)
        val camera = Robolectric.buildActivity(MyCameraActivity::class.java, open).setup().get()
        // A tap is a press under 150 ms of real time; a longer one records a too-short video and the shutter shows again: tap
        // again (as again after a second with no photo: Cancel brings the shutter back).
        var tapped = System.currentTimeMillis()
        until {
            if (camera.binding.clPreview.visibility != View.VISIBLE && System.currentTimeMillis() - tapped > 1_000) camera.binding.btnCancel.performClick()
            if (camera.binding.lcProgress.visibility == View.VISIBLE) {
                tapped = System.currentTimeMillis()
                val t = SystemClock.uptimeMillis()
                camera.binding.lcProgress.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10f, 10f, 0))
                camera.binding.lcProgress.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 10f, 10f, 0))
                settle(100)
            }
            camera.binding.clPreview.visibility == View.VISIBLE && camera.mImageLocalPath.isNotEmpty()
        }
        camera.binding.btnFinish.performClick()
        assertTrue(camera.isFinishing)
        val shown = shownMessages(chat)
        shadowOf(chat).receiveResult(open, shadowOf(camera).resultCode, shadowOf(camera).resultIntent)
        assertTrue(newImage(before).isNotEmpty())
        until { shownMessages(chat) > shown }
    }

    /** The chat's 拍摄 held down past its 10 s: the recording ends there, once; the timer starts no new ones while the finger stays down. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun cameraHeldPastTenSecondsRecordsOnce() {
        val camera = Robolectric.buildActivity(MyCameraActivity::class.java, started(chatMore("拍摄"))).setup().get()
        settle()
        ShadowToast.reset()
        val t = SystemClock.uptimeMillis()
        camera.binding.lcProgress.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10f, 10f, 0))
        // 10.25 s: the 10 s mark and two ticks after it; a stop this soon in real time says "录制时间太短", once at most
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10_250))
        assertTrue(ShadowToast.shownToastCount() <= 1)
    }

    /** The chat's 相册: the picker lists the image MediaStore holds; chosen, previewed (MediaPreviewActivity, 1/1) and sent from there: 阿听 gets it, the chat shows one more message. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun imagePickedPreviewedAndSent() {
        val photo = File(app.getExternalFilesDir(null), "sea.jpg").apply {
            outputStream().use { Bitmap.createBitmap(16, 16, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
        }
        // MediaStore holds one image (a provider for "media" answering the images' table).
        ShadowContentResolver.registerProviderInternal("media", object : ContentProvider() {
            override fun onCreate() = true
            override fun query(uri: Uri, p: Array<String>?, s: String?, a: Array<String>?, o: String?) =
                if (uri != MediaStore.Images.Media.EXTERNAL_CONTENT_URI) null else MatrixCursor(p).apply {
                    addRow(arrayOf(1, "sea.jpg", photo.path, photo.length(), "image/jpeg", 1L, 16, 16, "Camera"))
                }
            override fun getType(uri: Uri): String? = null
            override fun insert(uri: Uri, values: ContentValues?): Uri? = null
            override fun delete(uri: Uri, s: String?, a: Array<String>?) = 0
            override fun update(uri: Uri, values: ContentValues?, s: String?, a: Array<String>?) = 0
        })
        val before = images()
        val chat = chatMore("相册")
        until { chat.supportFragmentManager.fragments.any { it is MediaPickDialog && it.view != null } }
        val picker = chat.supportFragmentManager.fragments.first { it is MediaPickDialog }.requireView()
        val grid = picker.findViewById<RecyclerView>(R.id.rv_media)
        until { grid.childCount == 1 }
        grid.getChildAt(0).findViewById<View>(R.id.view_image).performClick()
        assertEquals("发送(1)", picker.findViewById<TextView>(R.id.btn_finish).text.toString())
        picker.findViewById<View>(R.id.tv_preview).performClick()
        val open = started(chat)
        val preview = Robolectric.buildActivity(MediaPreviewActivity::class.java, open).setup().get()
        until { texts(preview.window.decorView).contains("1/1") }
        val shown = shownMessages(chat)
        preview.binding.btnFinish.performClick()
        shadowOf(chat).receiveResult(open, shadowOf(preview).resultCode, shadowOf(preview).resultIntent)
        assertTrue(newImage(before).isNotEmpty())
        until { shownMessages(chat) > shown }
    }

    /** The chat's emoji panel: a tap on an emoji (the grid's gesture detector) puts it into the input; sent, 阿听 gets it and the chat shows it. */
    @Test
    fun emojiTappedIntoTheChat() {
        val chat = chatWithAting()
        val input = chat.findViewById<TextView>(com.jalriza.chat.R.id.et_content)
        input.text = ""
        chat.findViewById<View>(com.jalriza.chat.R.id.btn_expression).performClick()
        settle()
        until { chat.supportFragmentManager.fragments.any { it is EmojiFragment && it.view != null } }
        val grid = chat.supportFragmentManager.fragments.filterIsInstance<EmojiFragment>().first { it.view != null }.binding.rvEmoji
        val adapter = grid.adapter as com.jalriza.business.adapter.EmojiAdapter
        // the first emoji cell (rows of type 0 are headers; "recently used" may come first)
        fun cell() = (0 until grid.childCount).map(grid::getChildAt).firstOrNull { adapter.getItem(grid.getChildAdapterPosition(it))?.type == 1 && it.width > 0 }
        until { cell() != null }
        val key = adapter.getItem(grid.getChildAdapterPosition(cell()!!))!!.title.replace("\\", "")
        // a tap (down and up at once): onSingleTapUp of the grid's detector
        until {
            if (input.text.isEmpty()) {
                val c = cell()!!
                val t = SystemClock.uptimeMillis()
                grid.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, c.left + 5f, c.top + 5f, 0))
                grid.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, c.left + 5f, c.top + 5f, 0))
                settle(100)
            }
            input.text.isNotEmpty()
        }
        assertEquals(key, input.text.toString())
        // the send button takes one click a second: pressed again while the text is still in the input
        until {
            if (input.text.isNotEmpty()) chat.findViewById<View>(com.jalriza.chat.R.id.btn_send_content).performClick()
            atingReads().any { it["content"]?.takeIf { c -> !c.isJsonNull }?.asString == key }
        }
        until { texts(chat.window.decorView).any { it.contains(key) } }
    }

    /**
     * The chat's media gallery (chat → its menu → 查找聊天记录 → 图片及视频): a tap on the image 阿听 sent opens
     * PhotoPreviewByHistoryActivity on that image, its message's id handed over.
     */
    @Test
    fun historyImageOpensItsPreview() {
        asAting("news/news_all_add3", mapOf("news_id" to "10001", "xiangche" to "https://img.example/history.png"))
        val chat = chatWithAting()
        val settings = opened(chat, com.jalriza.chat.view.SingleChatDetailActivity::class.java) {
            chat.findViewById<View>(com.jalriza.chat.R.id.iv_more).performClick()
        }
        val history = opened(settings, com.jalriza.chat.view.SingleChatHistoryActivity::class.java) {
            settings.findViewById<ViewGroup>(com.jalriza.chat.R.id.sf_history).getChildAt(0).performClick()
        }
        val gallery = opened(history, com.jalriza.chat.view.MediaHistoryActivity::class.java) {
            history.findViewById<View>(com.jalriza.chat.R.id.tv_type_media).performClick()
        }
        val grid = gallery.findViewById<RecyclerView>(com.jalriza.chat.R.id.rv_media)
        // a media cell (its image tagged with its message's id; headers have none)
        fun cell() = (0 until grid.childCount).map(grid::getChildAt).lastOrNull { it.findViewById<View>(com.jalriza.chat.R.id.iv_media)?.tag != null }
        until { cell() != null }
        val messageId = cell()!!.findViewById<View>(com.jalriza.chat.R.id.iv_media).tag as Int
        // its place among the media (date headers are type 0)
        val index = (0 until grid.getChildAdapterPosition(cell()!!)).count { grid.adapter!!.getItemViewType(it) == 1 }
        val preview = opened(gallery, com.jalriza.business.widget.openImage.PhotoPreviewByHistoryActivity::class.java) { cell()!!.performClick() }
        assertEquals(messageId, preview.intent.getBundleExtra("Index-Bundle")!!.getInt("Int"))
        val pager = preview.findViewById<androidx.viewpager2.widget.ViewPager2>(R.id.viewPager)
        assertEquals(index, pager.currentItem)
        until { preview.supportFragmentManager.findFragmentByTag("f" + pager.currentItem)?.view != null }
    }

    /** The chat's header: 阿听's avatar opens her home page; a tap on its avatar opens PhotoPreviewOwnActivity on it (1/1). */
    @Test
    fun friendAvatarOpensItsPreview() {
        val ating = StubServer.find("users", "user_id", 10002)
        val was = ating["avatar"]
        ating.addProperty("avatar", StubServer.start() + "/files/note1.png")
        try {
            val chat = chatWithAting()
            val home = opened(chat, com.jalriza.chat.view.FriendHomePageActivity::class.java) {
                chat.findViewById<View>(com.jalriza.chat.R.id.iv_other).performClick()
            }
            assertEquals(10002L, home.intent.getLongExtra("Long", 0))
            // the home shows the cached profile first; the avatar opens once the fetched one is in
            val preview = opened(home, com.jalriza.business.widget.openImage.PhotoPreviewOwnActivity::class.java) {
                home.findViewById<View>(com.jalriza.chat.R.id.iv_avatar).performClick()
            }
            until { preview.binding.tvTitle.text.toString() == "1/1" }
            assertEquals(1, preview.binding.viewPager.adapter!!.itemCount)
        } finally {
            ating.add("avatar", was)
        }
    }

    /** The media preview opened on the second of two pictures shows that one (2/2). */
    @Test
    fun mediaPreviewOpensAtItsPosition() {
        val infos = arrayListOf(com.jalriza.business.data.MediaInfo(0, "a.jpg"), com.jalriza.business.data.MediaInfo(0, "b.jpg"))
        val intent = Intent(app, ImageOrVideoPreviewActivity::class.java).putExtra("media_preview_path", infos).putExtra("media_preview_pos", 1)
        val preview = Robolectric.buildActivity(ImageOrVideoPreviewActivity::class.java, intent).setup().get()
        settle()
        assertEquals(1, preview.findViewById<androidx.viewpager2.widget.ViewPager2>(R.id.vp_media).currentItem)
        assertTrue(texts(preview.window.decorView).contains("2/2"))
    }

    /**
     * The square's 发布视频: the release screen's add cell → 相册 → the picker (type video) lists the video MediaStore holds;
     * chosen, it is uploaded, and its play button opens ImageOrVideoPreviewActivity on it (1/1).
     */
    @Test
    fun releasedVideoOpensItsPreview() {
        val video = File(app.getExternalFilesDir(null), "walk.mp4").apply { writeBytes(ByteArray(64) { it.toByte() }) }
        ShadowContentResolver.registerProviderInternal("media", object : ContentProvider() {
            override fun onCreate() = true
            override fun query(uri: Uri, p: Array<String>?, s: String?, a: Array<String>?, o: String?) =
                if (uri != MediaStore.Video.Media.EXTERNAL_CONTENT_URI) null else MatrixCursor(p).apply {
                    addRow(arrayOf(2, "walk.mp4", video.path, video.length(), "video/mp4", 1L, 3000, 16, 16, "Camera"))
                }
            override fun getType(uri: Uri): String? = null
            override fun insert(uri: Uri, values: ContentValues?): Uri? = null
            override fun delete(uri: Uri, s: String?, a: Array<String>?) = 0
            override fun update(uri: Uri, values: ContentValues?, s: String?, a: Array<String>?) = 0
        })
        shadowOf(app).grantPermissions(android.Manifest.permission.MANAGE_EXTERNAL_STORAGE, android.Manifest.permission.CAMERA)
        main.findViewById<TabLayout>(com.jalriza.main.R.id.tl_main).getTabAt(2)!!.select()
        settle()
        fun square() = main.supportFragmentManager.fragments.flatMap { listOf(it) + it.childFragmentManager.fragments }
            .firstOrNull { it is com.jalriza.square.fragment.MainSquareFragment && it.view != null }
        until { square() != null }
        val release = opened(main, com.jalriza.square.view.ReleaseActivity::class.java) {
            square()!!.requireView().findViewById<View>(com.jalriza.square.R.id.iv_release).performClick()
            settle()
            fun list(v: View): RecyclerView? = v as? RecyclerView ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { list(g.getChildAt(it)) } }
            com.jalriza.square.fragment.ReleasePopupHelper.popupWindow?.contentView?.let(::list)?.getChildAt(1)?.performClick() // 发布视频
        }
        val media = release.findViewById<RecyclerView>(com.jalriza.square.R.id.rv_list)
        until { media.childCount > 0 }
        media.getChildAt(0).performClick()
        settle()
        until { release.supportFragmentManager.fragments.any { it is PhotoDialog && it.view != null } }
        (release.supportFragmentManager.fragments.first { it is PhotoDialog } as PhotoDialog).binding.btnGallery.performClick()
        settle()
        until { release.supportFragmentManager.fragments.any { it is MediaPickDialog && it.view != null } }
        val picker = release.supportFragmentManager.fragments.first { it is MediaPickDialog }.requireView()
        val grid = picker.findViewById<RecyclerView>(R.id.rv_media)
        until { grid.childCount == 1 }
        grid.getChildAt(0).findViewById<View>(R.id.view_image).performClick()
        picker.findViewById<View>(R.id.btn_finish).performClick()
        settle()
        val items = (media.adapter as com.jalriza.business.adapter.AddPhotoAdapter).items
        until { items.any { it.type == 1 && it.isSuccess() } }
        fun play() = (0 until media.childCount).map(media::getChildAt).mapNotNull { it.findViewById<View>(com.jalriza.square.R.id.iv_play) }.firstOrNull { it.visibility == View.VISIBLE }
        until { play() != null }
        val preview = opened(release, ImageOrVideoPreviewActivity::class.java) { play()!!.performClick() }
        @Suppress("UNCHECKED_CAST")
        val shown = preview.intent.getSerializableExtra("media_preview_path") as ArrayList<com.jalriza.business.data.MediaInfo>
        assertEquals(video.path, shown.single().localPath)
        until { texts(preview.window.decorView).contains("1/1") }
    }
}
