/*
 * Shows every image and video of one chat session as a four-column grid, grouped under date header
 * rows, and lets the user select entries to delete, forward or download, or tap one to open a
 * swipeable preview. initData reads the session ID and chat kind from the intent, and initView
 * uses them to load the media from ChatDBManager, so the extras must be read before initView runs.
 * allOpenUrls holds the full header-plus-media list and is shared by the adapter, the floating
 * date label, deletion, preview and onResume. ReplaceImage collects deleted IDs and changed
 * view-original flags, and onResume reads those flags back into the list.
 */
package com.jalriza.chat.view

import android.animation.ObjectAnimator
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import android.widget.ImageView
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.chat.binding.ActivityMediaHistoryBinding
import app.chat.FooterAdapter
import app.chat.MediaAdapter
import app.chat.isImageFile
import com.chad.library.adapter4.QuickAdapterHelper
import com.flyjingfish.openimagelib.beans.RectangleConnerRadius
import com.flyjingfish.openimagelib.enums.ImageShapeType
import com.google.gson.Gson
import com.gyf.immersionbar.ImmersionBar
import com.hjq.bar.OnTitleBarListener
import com.hjq.bar.TitleBar
import com.jalriza.business.ext.showRemindDialog
import com.jalriza.business.manager.ConfigManager
import com.flyjingfish.openimagelib.OpenImage
import com.jalriza.business.widget.openImage.PhotoPreviewByHistoryActivity
import com.jalriza.chat.R
import com.jalriza.chat.data.ChatImageOpenUrl
import com.jalriza.chat.data.ChatMediaOpenUrl
import com.jalriza.chat.data.ReplaceImage
import com.jalriza.chat.db.entity.ChatSession
import com.jalriza.chat.db.entity.MergerChat
import com.jalriza.chat.db.manager.ChatDBManager
import com.jalriza.chat.dialog.ForwardDialog
import com.jalriza.chat.dialog.MediaDownloadDialog
import com.jalriza.chat.fragment.ImageFragmentFactory
import com.jalriza.chat.fragment.VideoFragmentFactory
import com.jalriza.chat.viewmodel.ChatViewModel
import com.jalriza.chat.viewmodel.MsgViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers
import app.util4.JsonUtil
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import com.flyjingfish.openimagelib.transformers.ScaleInTransformer
import app.util.DebugLog
import app.util.ToastUtils
import app.util.clickThrottle
import java.io.File

@AndroidEntryPoint
class MediaHistoryActivity :
    Hilt_MediaHistoryActivity<ActivityMediaHistoryBinding, ChatViewModel>() {

    /**
     * Builds and sends the forwarded media messages; the bound viewModel handles deletion.
     */
    private val msgViewModel: MsgViewModel by viewModels()

    /**
     * Reads and writes rows for this session in ChatDBManager. Stays 0 when the intent carries no
     * "Long" extra.
     */
    var sessionID: Long = 0
    /**
     * Kept so the forward callback can dismiss the dialog once its sends finish.
     */
    var forwardDialog: ForwardDialog? = null
    private var listener: HistoryListener? = null
    private val historyAdapter by lazy { MediaAdapter() }
    private val footerAdapter by lazy { FooterAdapter() }
    private lateinit var adapterHelper: QuickAdapterHelper

    var isSingle: Boolean = true
    /**
     * Date headers (itemType 0) followed by the media entries of that date. Adapter positions are
     * also used as indexes into this list, so both must keep the same order.
     */
    val allOpenUrls: MutableList<ChatMediaOpenUrl> = arrayListOf()

    private fun List<Int>.isInCheck(matches: List<Int>) {
        matches.forEach {
            contains(it)
        }
    }

    /**
     * Leaves selection mode: restores the title to the select label, disables the action buttons
     * and slides the control bar away. Pass false when the list is already empty, because then
     * there are no rows to refresh.
     */
    fun resetDefaultUI(isNeedNotify: Boolean = true) {
        binding.titleBar.setRightTitle("选择")

        setBtnEnable(false)
        setBtnAnim(false)
        if (isNeedNotify) {
            // Each row is cleared and refreshed with the "notify" payload, so the adapter can
            // rebind only the checkbox state.
            historyAdapter.items.forEachIndexed { index, chatMediaOpenUrl ->
                chatMediaOpenUrl.isCheck = false
                chatMediaOpenUrl.isShowCheck = false
                historyAdapter.notifyItemChanged(index, "notify")
            }
        }
    }

    /**
     * Shows fade in from 0.5 to 1 alpha in 50 ms. Hides fade from 1 to 0 in 500 ms.
     */
    fun View.setAnim(isShow: Boolean) {
        val objectAnimator = ObjectAnimator.ofFloat(
            this,
            "alpha",
            if (isShow) 0.5f else 1f,
            if (isShow) 1f else 0f
        )
        objectAnimator.duration = if (isShow) 50 else 500
        objectAnimator.interpolator = AccelerateDecelerateInterpolator()
        objectAnimator.start()
    }

    /**
     * Shows or hides the selected-count label and the bottom control bar. When shown, the count
     * starts from whatever onCheck writes later. When hidden, the label is reset to zero files.
     */
    private fun setBtnAnim(isShow: Boolean) {
        binding.tvCheckCount.visibility = if (isShow) View.VISIBLE else View.GONE
        if (!isShow) {
            binding.tvCheckCount.text = "已选择0个文件"
        } else {
            // canScrollVertically(1) is false when the grid is already at its end. In that case it
            // is scrolled to the last row again, so the end stays pinned while the bar appears.
            val canScroll = binding.rvMedia.canScrollVertically(1)
            DebugLog.debug("isAtBottom  ${!canScroll}")
            if (!canScroll) {
                binding.rvMedia.scrollToPosition(historyAdapter.itemCount - 1)
            }
        }
        binding.clControl.clearAnimation()
        val animation: Animation = if (isShow) {
            // Slides up from one own-height below its resting place; the hide branch slides down
            // by one own-height.
            TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, 1f,
                Animation.RELATIVE_TO_SELF, 0f
            ).apply {
                duration = 300
            }
        } else {
            TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, 1f
            ).apply {
                duration = 300
            }
        }
        animation.repeatMode = Animation.REVERSE
        // Animates only when the visibility actually changes, so pressing the same state twice
        // does not replay the slide.
        if ((binding.clControl.visibility == View.VISIBLE) != isShow) {
            binding.clControl.startAnimation(animation)
            binding.clControl.visibility = if (isShow) View.VISIBLE else View.GONE
        }
    }

    /**
     * Hands the selected entries to the download dialog as JSON under the "String" key.
     */
    private fun startDownload(checks: List<ChatMediaOpenUrl>) {
        MediaDownloadDialog.showDialog(
            supportFragmentManager,
            Bundle().apply {
                putString("String", JsonUtil.toJson(checks))
            }
        )
    }

    /**
     * Updates the floating date label from the first visible grid position while scrolling. An
     * empty list hides the label.
     */
    fun checkTitleDate() {
        if (historyAdapter.items.isEmpty()) {
            binding.tvFloatView.alpha = 0f
            return
        }
        val layoutManager = binding.rvMedia.layoutManager as LinearLayoutManager?
        val firstVisiblePosition = layoutManager?.findFirstVisibleItemPosition()

        firstVisiblePosition?.let {
            // The grid position indexes allOpenUrls directly. This works because the history
            // adapter comes before the footer in the combined adapter. Header rows and media rows
            // both carry a date, so either gives the label text.
            val openUrl: ChatMediaOpenUrl? = allOpenUrls.get(it)
            val date = openUrl?.date
            date?.let {
                if (date.isNotEmpty()) {
                    binding.tvFloatView.text = date
                    // Fades in only when the label is fully hidden, so continued scrolling does
                    // not restart the fade on every call.
                    if (binding.tvFloatView.alpha == 0f) {
                        binding.tvFloatView.setAnim(true)
                    }
                }
            }
        }
    }

    /**
     * Returns checked entries in adapter order. Header rows are left out only if they are
     * unchecked.
     */
    fun getCheckItems(): List<ChatMediaOpenUrl> {
        return historyAdapter.items.mapNotNull {
            if (it is ChatMediaOpenUrl && it.isCheck) {
                it
            } else {
                null
            }
        }
    }

    override fun initData() {
        intent?.let {
            // Both extras fall back to false and 0 when absent, which overrides the field
            // defaults.
            isSingle = it.getBooleanExtra("Boolean", false)
            sessionID = it.getLongExtra("Long", 0L)
        }
    }

    override fun initView() {
        ImmersionBar.with(this)
            .statusBarDarkFont(true)
            .statusBarColor(com.jalriza.common.R.color.black)
            .transparentNavigationBar()
            .init()

        binding.titleBar.rightView.gravity = Gravity.CENTER
        binding.titleBar.rightView.setPadding(50, 0, 50, 0)
        binding.titleBar.rightView.gravity = Gravity.CENTER
        binding.titleBar.setOnTitleBarListener(object : OnTitleBarListener {

            override fun onLeftClick(bar: TitleBar?) {
                super.onLeftClick(bar)
                finish()
            }

            // Toggles between the select and cancel labels. d is true when selection mode has just
            // been entered. Every row's check is cleared and its checkbox is shown only in
            // selection mode, then the whole range is rebound with the "notify" payload.
            override fun onRightClick(bar: TitleBar?) {
                super.onRightClick(bar)
                bar?.setRightTitle(if (bar.rightTitle == "选择") "取消" else "选择")
                val d = bar?.rightTitle == "取消"
                setBtnAnim(d)
                setBtnEnable(false)
                historyAdapter.items.forEachIndexed { index, any ->
                    any.isCheck = false
                    any.isShowCheck = d
                }
                historyAdapter.notifyItemRangeChanged(
                    0,
                    historyAdapter.itemCount,
                    "notify"
                )
            }
        })

        // Deletes the checked messages after the user confirms. The callback receives the deleted
        // message IDs and then removes the matching database rows, adapter rows and list entries.
        binding.ivDelete.clickThrottle {
            val checks = getCheckItems()
            val checkPositions = checks.map {
                it.messageId
            }
            DebugLog.debug("已勾选 $checkPositions")
            if (checks.isEmpty()) return@clickThrottle

            showRemindDialog(content = "确认删除？", define = "删除", onDefine = {
                viewModel.deleteMultiMsg(isSingle, checks) {
                    ChatDBManager.get().deleteMergerChats(sessionID, it, isSingle)
                    // Walks backwards so that removeAt does not shift the indexes still to be
                    // visited. A header row goes only when all of its bound IDs were deleted. For
                    // example, a header bound to [5,6,7] stays when only 6 is deleted, and goes
                    // when all three are.
                    for (index in historyAdapter.itemCount - 1 downTo 0) {
                        val historyItem = historyAdapter.items[index]
                        // The header's bindIDs are read from allOpenUrls at the same index, which
                        // relies on the adapter items and allOpenUrls still lining up before
                        // either is pruned.
                        if (historyItem.itemType == 0 && it.containsAll(allOpenUrls.get(index).bindIDs)) {
                            historyAdapter.removeAt(index)
                        } else if (it.contains(historyItem.messageId)) {
                            historyAdapter.removeAt(index)
                        }
                    }
                    // Prunes the shared list the same way and strips deleted IDs from each
                    // header's bindIDs. For example, a header with [5,6,7] keeps [5,7] after 6 is
                    // deleted, so a later delete of 5 and 7 can remove it.
                    for (allIndex in allOpenUrls.size - 1 downTo 0) {
                        val historyItem = allOpenUrls.get(allIndex)
                        if (it.contains(historyItem.messageId)) {
                            allOpenUrls.removeAt(allIndex)
                        }
                        for (allItemIndex in historyItem.bindIDs.size - 1 downTo 0) {
                            if (it.contains(historyItem.bindIDs.get(allItemIndex))) {
                                historyItem.bindIDs.removeAt(allItemIndex)
                            }
                        }
                    }
                    binding.tvCheckCount.text = "已选择0个文件"
                    // Records the deleted IDs in the shared ReplaceImage collection so that other
                    // screens can see them.
                    ReplaceImage.deleteMsgIDs.addAll(it)
                    // When nothing is left, selection mode is ended without row refreshes, and the
                    // footer is switched to the state it gets for an empty list at load time.
                    if (historyAdapter.itemCount == 0) {
                        resetDefaultUI(false)
                        footerAdapter.setItem(1, null)
                    }
                }
            })
        }

        binding.clControl.clickThrottle {
            // Intentionally does nothing
        }

        // Forwards the checked media. A single pick reuses its stored MergerChat. Several picks
        // use a placeholder MergerChat of type 99, whose empty content makes the dialog show a
        // one-by-one count text instead.
        binding.ivForward.clickThrottle {
            val checks = getCheckItems()
            val checkPositions = checks.map {
                it.messageId
            }
            DebugLog.debug("已勾选 $checkPositions")
            if (checks.isEmpty()) return@clickThrottle

            val mergeChat: MergerChat? = if (checks.size == 1) {
                ChatDBManager.get().getMergerChatByMsgId(sessionID, checks[0].messageId, isSingle)
            } else {
                MergerChat().also {
                    it.type = 99
                    it.sessionID = sessionID
                }
            }
            // Only the single-pick database lookup can come back null; the user is told to retry
            // and no dialog opens.
            if (mergeChat == null) {
                ToastUtils.showAppToast("读取消息失败，请重试！")
                return@clickThrottle
            }
            forwardDialog = ForwardDialog.open(
                supportFragmentManager,
                mergeChat,
                mergeChat.content.ifEmpty { "[逐条发送]共${checks.size}条消息" },
                object : ForwardDialog.ForwardListener {
                    override fun onMediaEdited(
                        chatSession: ChatSession,
                        mediaPath: String,
                        duration: Long,
                        newContent: String,
                        messageType: Int
                    ) {
                        // Runs off the main thread and re-sends each checked item as a new image
                        // or video message in chatSession. The checks captured at click time are
                        // used, not the current selection.
                        lifecycleScope.launch(Dispatchers.IO) {
                            val deleteIds = arrayListOf<Int>()
                            checks.forEachIndexed { index, changeItem ->
                                val mergeChat =
                                    ChatDBManager.get()
                                        .getMergerChatByMsgId(
                                            sessionID,
                                            changeItem.messageId,
                                            isSingle
                                        )

                                mergeChat?.let {
                                    // For type 2 the view-original flag is cleared on the extra
                                    // info before it is serialized into the new image message.
                                    // Image rows restore it to true further down.
                                    val info = mergeChat.chatExtraInfo
                                    val chat: MergerChat = if (mergeChat.type == 2) {
                                        info?.isHasViewOriginal = false
                                        msgViewModel.createSingleChatImgAndSave(
                                            chatSession,
                                            mergeChat.image,
                                            JsonUtil.toJson(info)
                                        )
                                    } else {
                                        msgViewModel.createSingleChatVideoAndSave(
                                            chatSession,
                                            mergeChat.video,
                                            mergeChat.videoTime
                                        )
                                    }

                                    try {
                                        // Own messages that were never marked sent (sendState not
                                        // 1) have their media uploaded first, followed by a
                                        // one-second pause. Other messages are sent directly by
                                        // reference. Exceptions are only logged, so one failed
                                        // item does not stop the rest of the loop.
                                        if (mergeChat.sendState != 1 && mergeChat.isSelf()) {
                                            msgViewModel.uploadMediaFile(chatSession, listOf(chat))
                                            delay(1000L)
                                        } else {
                                            msgViewModel.requestSendChatMsg(chatSession, chat)
                                        }
                                    } catch (e: Exception) {
                                        DebugLog.debug("tryIgnore ${e.message}")
                                    }

                                    // Writes the restored view-original flag back to the stored
                                    // row.
                                    if (mergeChat.isTypeImage()) {
                                        info?.isHasViewOriginal = true
                                        mergeChat.extraJson = JsonUtil.toJson(info)
                                        ChatDBManager.get().insertMergerChat(mergeChat, isSingle)
                                        // For an item showing the view-original option that is not
                                        // the user's own view, the option is cleared and a
                                        // ChatImageOpenUrl copy is stored under the message ID.
                                        // The copy is made by serializing to JSON and reading back
                                        // through Gson; onResume later applies it to matching
                                        // entries.
                                        if (!changeItem.isSelfView && changeItem.showViewOriginal) {
                                            changeItem.showViewOriginal = false
                                            ReplaceImage.replaceMaps.put(
                                                changeItem.messageId.toInt(),
                                                Gson().fromJson(
                                                    JsonUtil.toJson(changeItem),
                                                    ChatImageOpenUrl::class.java
                                                )
                                            )

                                        }
                                    }
                                }
                            }
                            checks.forEachIndexed { index, changeItem ->
                                deleteIds.add(changeItem.messageId.toInt())
                            }
                            // Clears the view-original option on every forwarded entry in the
                            // shared list, matched by integer message ID.
                            allOpenUrls.forEach {
                                if (deleteIds.contains(it.messageId.toInt())) {
                                    it.showViewOriginal = false
                                }
                            }
                            // The extra text typed in the dialog is sent after a one-second pause,
                            // and only if it is not empty. The dialog is dismissed 100 ms later.
                            delay(1000L)
                            if (newContent.isNotEmpty()) {
                                msgViewModel.createSingleChatTxtAndSave(chatSession, newContent)
                            }

                            delay(100)
                            forwardDialog?.dismiss()
                            forwardDialog = null
                        }
                    }
                })
        }

        // Starts the download dialog with whatever is checked and then leaves selection mode.
        binding.ivDownload.clickThrottle {
            val checks = getCheckItems()
            startDownload(checks)
            resetDefaultUI()
        }

        // The footer adapter is appended after the media adapter, so media rows take the first
        // positions of the combined adapter.
        adapterHelper = QuickAdapterHelper.Builder(historyAdapter).build()
        adapterHelper.addAfterAdapter(footerAdapter)

        binding.rvMedia.run {
            layoutManager = GridLayoutManager(
                this@MediaHistoryActivity,
                4
            ).also {
                // Header rows (view type 0) span all four columns, so each date starts a new row.
                // Media rows take one column, four per row.
                it.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                    override fun getSpanSize(position: Int): Int {
                        return if (historyAdapter.getItemViewType(position) == 0) 4 else 1
                    }
                }
            }
            adapter = adapterHelper.adapter
        }

        // Builds one ChatMediaOpenUrl per stored media row, with the row's index in the query
        // result as its first argument.
        val mergerChats = ChatDBManager.get().getSessionAllMedia(sessionID, isSingle)
        mergerChats.flatMapIndexed { index, it ->
            val info = it.chatExtraInfo
            val isImage: Boolean = if (info == null) {
                false
            } else {
                // A row with no extra info counts as not an image. Otherwise the local path is
                // checked as an image file.
                isImageFile(File(info.imageLocalPath))
            }
            // The thumbnail flag is set only when all hold: no local image file, a configured
            // photo thumbnail value, an http image URL, extra info present with view-original not
            // set to true, and the message is not the user's own.
            val imageThumbnail =
                !isImage && ConfigManager.getPhotoThumb().isNotEmpty() && it.image.startsWith("http") && info != null && info.isHasViewOriginal != true && !it.isSelf()
            listOf(
                ChatMediaOpenUrl(
                    index,
                    it.sessionID,
                    it.messageID,
                    if (it.isTypeImage()) it.image else it.video,
                    it.videoTime,
                    it.chatExtraInfo?.imageScale ?: 0.0,
                    it.isSelf(),
                    imageThumbnail,
                    it.chatExtraInfo?.imageLocalPath ?: "",
                    isSingle,
                    date = it.groupDate,
                    sendStatus = it.sendState,
                    mediaType = it.type
                )
            )
        }.apply {
            // groupBy keeps dates in the order they first appear. For example, dates A, A, B give
            // [header A bound to 2 IDs, item, item, header B bound to 1 ID, item].
            val groupedData = groupBy {
                it.date
            }
            groupedData.forEach { key, list ->
                allOpenUrls.add(
                    ChatMediaOpenUrl(
                        date = key,
                        bindIDs = list.map {
                            it.messageId
                        }.toMutableList(),
                        itemType = 0
                    )
                )
                allOpenUrls.addAll(list)
            }

            historyAdapter.submitList(allOpenUrls)
            // The footer gets 1 for an empty history and 0 otherwise, matching the value set after
            // the last item is deleted.
            footerAdapter.setItem(if (allOpenUrls.size == 0) 1 else 0, null)
            // Posted so that scrolling happens after the grid has laid out its rows. The second
            // call moves the last row 200 px down from the top edge. GridLayoutManager extends
            // LinearLayoutManager, so the cast holds.
            binding.rvMedia.post {
                binding.rvMedia.scrollToPosition(historyAdapter.itemCount - 1)
                val layoutManager = binding.rvMedia.layoutManager as LinearLayoutManager
                layoutManager.scrollToPositionWithOffset(historyAdapter.itemCount - 1, 200)
                binding.rvMedia.addOnScrollListener(object :
                    RecyclerView.OnScrollListener() {
                    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                        super.onScrollStateChanged(recyclerView, newState)
                        // Fades the date label out once scrolling stops. onScrolled brings it back
                        // with the current date.
                        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                            if (historyAdapter.items.isNotEmpty()) {
                                binding.tvFloatView.setAnim(false)
                            }
                        }
                    }

                    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                        super.onScrolled(recyclerView, dx, dy)
                        checkTitleDate()
                    }
                })
            }

            //点击事件
            historyAdapter.setListener(object : MediaAdapter.Listener {

                // Called when a checkbox changes. Buttons are enabled only while something is
                // checked, and the count label follows the selection.
                override fun onCheck() {
                    val checks = getCheckItems()
                    setBtnEnable(checks.isNotEmpty())
                    binding.tvCheckCount.text = "已选择${checks.size}个文件"
                }

                // Opens the previewer over the media entries only, starting at the tapped one.
                // Each media item gets a spare ImageView keyed by message ID. Spares are then
                // replaced by the on-screen ImageViews whose tag holds that message ID.
                override fun onMediaClick(detail: ChatMediaOpenUrl) {
                    val mediaUrls = allOpenUrls.filter {
                        it.itemType == 1
                    }
                    val itemIndex = mediaUrls.indexOf(detail)
                    val layoutManager = binding.rvMedia.layoutManager
                    val imageViewList: MutableList<ImageView> = mutableListOf()
                    val completeImageViewList =
                        mediaUrls.associate { it.messageId to ImageView(this@MediaHistoryActivity) }
                            .toMutableMap()
                    layoutManager?.run {
                        val childCount = layoutManager.childCount
                        for (i in 0 until childCount) {
                            val child: View? = layoutManager.getChildAt(i)
                            val imageView =
                                child?.findViewById<ImageView>(R.id.iv_media)
                            if (imageView != null) {
                                val tag = imageView.tag
                                if (tag != null) {
                                    completeImageViewList[tag.toString().toInt()] = imageView
                                }
                            }
                        }
                    }
                    // associate and toMutableMap keep insertion order, and replacing a value keeps
                    // its key's place. So the view list stays in the same order as mediaUrls,
                    // which the click position indexes.
                    imageViewList.addAll(
                        completeImageViewList.map { it.value }
                    )
                    DebugLog.debugLong("ImageViews", "${imageViewList}")
                    // Copies are handed to the previewer so that setting isAutoPlay on the tapped
                    // video does not change the adapter's own entries.
                    val cloneImageUrlList: List<ChatMediaOpenUrl> =
                        mediaUrls.map { entity -> entity.copy() }.toMutableList()
                    if (detail.isTypeVideo) {
                        cloneImageUrlList[itemIndex].isAutoPlay = true
                    }
                    val openImage: OpenImage = OpenImage.with(this@MediaHistoryActivity)
                        .setImageUrlList(cloneImageUrlList)
                        .setClickImageViews(imageViewList)
                        .setSrcImageViewScaleType(
                            if (detail.isTypeVideo) ImageView.ScaleType.FIT_CENTER else ImageView.ScaleType.CENTER_CROP,
                            false
                        )
                        .setClickPosition(itemIndex)
                        .setShowSrcImageView(true)
                        .setImageFragmentCreate(ImageFragmentFactory())
                        .setVideoFragmentCreate(VideoFragmentFactory())
                        .addPageTransformer(ScaleInTransformer())
                    // The preview screen receives the tapped message ID under "Int" inside the
                    // "Index-Bundle" extra.
                    openImage.setOpenImageActivityCls(
                        PhotoPreviewByHistoryActivity::class.java,
                        "Index-Bundle",
                        Bundle().apply {
                            putInt("Int", detail.messageId)
                        }
                    ).setImageShapeParams(
                        ImageShapeType.RECTANGLE,
                        RectangleConnerRadius(4f)
                    ).show()
                }
            })
        }
    }

    /**
     * Applies view-original flags stored in ReplaceImage.replaceMaps to entries with the same
     * integer message ID. The adapter is not refreshed here.
     */
    override fun onResume() {
        super.onResume()
        ReplaceImage.replaceMaps.forEach { messageId, chatImageOpenUrl ->
            allOpenUrls.forEach {
                val itemMessageId = it.messageId.toInt()
                if (messageId != null && itemMessageId == messageId) {
                    it.showViewOriginal = chatImageOpenUrl.showViewOriginal
                }
            }
        }
    }

    /**
     * Action buttons share one state: enabled and selected together, or neither.
     */
    fun setBtnEnable(isEnable: Boolean) {
        binding.ivDelete.isEnabled = isEnable
        binding.ivDelete.isSelected = isEnable
        binding.ivForward.isSelected = isEnable
        binding.ivForward.isEnabled = isEnable
        binding.ivDownload.isSelected = isEnable
        binding.ivDownload.isEnabled = isEnable
    }

    interface HistoryListener

    fun setListener(listener: HistoryListener) {

    }
}

/** Fades the floating date in (true) or out (false). */
private fun android.widget.TextView.setAnim(show: Boolean) {
    // Cancels any running fade first, so a new call replaces it instead of competing with it.
    animate().cancel()
    animate().alpha(if (show) 1f else 0f).setDuration(200).start()
}
