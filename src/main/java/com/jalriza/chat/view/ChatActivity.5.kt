package com.jalriza.chat.view

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter4.QuickAdapterHelper
import com.chad.library.adapter4.loadState.leading.LeadingLoadStateAdapter
import com.chad.library.adapter4.loadState.trailing.TrailingLoadStateAdapter
import com.flyjingfish.openimagelib.beans.RectangleConnerRadius
import com.flyjingfish.openimagelib.enums.ImageShapeType
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.jalriza.business.dialog.SueDialog
import com.jalriza.business.ext.showRemindDialog
import com.jalriza.business.manager.ARouteManager
import com.jalriza.business.manager.ConfigManager
import com.jalriza.business.widget.LinearItemDecoration
import com.jalriza.business.widget.openImage.OpenImage
import com.jalriza.business.widget.openImage.PhotoPreviewWithoutIndicatorActivity
import com.jalriza.chat.R
import com.jalriza.chat.adapter.ChatAdapter
import com.jalriza.chat.data.ChatMediaOpenUrl
import com.jalriza.chat.data.ChatRoom
import com.jalriza.chat.data.GoodsDetail
import com.jalriza.chat.data.LogisticsInfo
import com.jalriza.chat.data.OrderDesc
import com.jalriza.chat.db.entity.MergerChat
import com.jalriza.chat.db.manager.ChatDBManager
import com.jalriza.chat.dialog.ShareOrderDetailDialog
import com.jalriza.chat.fragment.ImageFragmentFactory
import com.jalriza.chat.fragment.VideoFragmentFactory
import com.jalriza.chat.manager.MsgHelp
import com.jalriza.chat.viewmodel.ChatViewModel
import com.jalriza.chat.widget.ChatImageView
import com.jalriza.common.R as CommonR
import dagger.hilt.android.AndroidEntryPoint
import app.chat.binding.ChatActivityBinding
import ext.jsonToPointLong
import ext.toInt
import ext.toJson
import files.isFileExists
import java.io.File
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import pl.droidsonroids.gif.GifImageView
import session.ensureValidSession
import app.util.MediaFileHelper
import utils.NetworkUtils
import app.util.ResourceUtils
import utils.ToastUtils
import utils.debugLog
import utils.tryIgnore

@Route(path = "/chat/ChatActivity")
@AndroidEntryPoint
class ChatActivity : Hilt_ChatActivity<ChatActivityBinding, ChatViewModel>(), MsgHelp.OnMsgListener,
    MsgHelp.OnGroupInfoListener, MsgHelp.OnNoteNameChangeListener, MsgHelp.OnCallMsgListener,
    MsgHelp.OnInputStatusListener {

    companion object


    private val mActivity: ChatActivity = this@ChatActivity

    var extraIsFriend: Int = 0  //是否是好友

    var extraIsSingle: Boolean = false //单聊or群聊

    var extraUserName: String? = null  //名称

    private var extraIsService: Int = 0 //是否客服

    lateinit var msgAdapterHelper: QuickAdapterHelper  //adapter的辅助类 实现 下拉刷新 上拉加载

    // 当前焦点消息位置
    private var lastMsgIndex: Int = 0
    /**
     * Reset to 0 whenever the bottom hint is hidden.
     */
    private var sliderToBottomCount: Int = 0


    private var isLoadingTop = false

    // 是否正在拖拽
    private var isDraging: Boolean = false
    /**
     * Passed as the reported user ID when a report is filed.
     */
    private var friendUID: Long = 0
    var quoteSingleChat: MergerChat? = null

    @SuppressLint("ClickableViewAccessibility")
    private fun initMsgAdapter() {

        msgAdapterHelper = QuickAdapterHelper.Builder(msgAdapter)
            .setLeadingLoadStateAdapter(object : LeadingLoadStateAdapter.OnLeadingListener {
                // A new top load is refused while isLoadingTop is true, which prevents overlapping
                // page loads.
                override fun isAllowLoading(): Boolean {
                    return !isLoadingTop
                }

                override fun onLoad() {   // 下拉刷新
                    setRefresh()
                }
            })
            .setTrailingLoadStateAdapter(object : TrailingLoadStateAdapter.OnTrailingListener {
                override fun onFailRetry() {
                }

                override fun onLoad() {   //上拉加载
                    downLoadMore()
                }
            })
            .build()

        // These child clicks only redraw their row.
        msgAdapter.addOnItemChildClickListener(R.id.cl_thank) { _, _, position ->
            msgAdapter.notifyItemChanged(position)
        }
        msgAdapter.addOnItemChildClickListener(
            R.id.cl_note
        ) { _, _, position ->
            msgAdapter.notifyItemChanged(position)
        }

        msgAdapter.addOnItemChildClickListener(
            R.id.tv_media_call
        ) { _, _, position ->
            msgAdapter.notifyItemChanged(position)
        }

        msgAdapter.addOnItemChildClickListener(R.id.tv_un_read) { _, _, position ->
            msgAdapter.notifyItemChanged(position)
        }

        msgAdapter.addOnItemChildClickListener(R.id.cl_chat_room) { _, _, position ->
            msgAdapter.notifyItemChanged(position)
        }

        // Tapping this child has no effect.
        msgAdapter.addOnItemChildClickListener(R.id.tv_talk) { _, _, _ ->
        }

        msgAdapter.addOnItemChildClickListener(R.id.tv_re_edit) { _, _, position ->
            msgAdapter.notifyItemChanged(position)
        }

        msgAdapter.setListener(object : ChatAdapter.ChatActionListener {
            override fun onRoomClick(config: ChatRoom) {
                lifecycleScope.ensureValidSession {
                }
            }

            override fun onClose() {
                // This is ignored while the user is dragging, so the list does not jump away from
                // their finger.
                if (isDraging) return  //拖动中不处理
                binding.rvChat.smoothScrollToPosition(msgAdapter.itemCount - 1)
                doMsgAnimator()
            }

            override fun onAddEmoji(item: MergerChat) {
                requestUserAddGifEmoji(item)
            }

            override fun onGifShown(gifImageView: GifImageView, position: Int) {
                // The same applies here: no auto-scroll or GIF play while dragging.
                if (isDraging) return
                binding.rvChat.postDelayed(
                    { //该GifImageView刚显示 需要延时后滚到底部再播放
                        binding.rvChat.scrollToPosition(msgAdapter.itemCount - 1)
                        slideToPlayGif(true)
                    }, 80
                )
            }

            override fun onSave(item: MergerChat) {
                // The name is the last path segment of the image, or of the video when the image
                // is empty. For example, ".../a/b/c.jpg" gives "c.jpg", while a path ending in "/"
                // gives an empty segment and falls back to the current time in millis.
                val fileName = item.image.ifEmpty { item.video }.split("/").last()
                    .ifEmpty { System.currentTimeMillis() }.toString()

                if (item.isTypeImage()) {
                    MediaFileHelper.saveImage(this@ChatActivity, item.image, fileName)
                }
                if (item.isTypeVideo()) {
                    MediaFileHelper.downloadVideo(
                        this@ChatActivity,
                        item.video,
                        fileName,
                        {
                        },
                        {
                        }
                    )
                }
            }


            override fun onGoodsTap(detail: GoodsDetail) {
                tryIgnore {
                    //点击商品
                    clearPop()
                    // isVipGood() greater than 0 is passed as true.
                    ARouter.getInstance()
                        .build("/store/GoodsDetailAct")
                        .withInt("Int", detail.id)
                        .withBoolean("Boolean", (detail.isVipGood() > 0))
                        .navigation()
                }
            }

            override fun onQuote(item: MergerChat) {
                // Quoting is allowed in a single chat, or in a group only while the user is still
                // a member.
                if (extraIsSingle || checkIsInGroup()) {
                    binding.chatInputPanel.setQuote(true, item.name, item.getQuoteContent())
                    quoteSingleChat = item
                }
            }

            override fun onConvert(item: MergerChat) {//转换语音
                // This position is captured once and reused by both async callbacks below. If the
                // list shifts before they run, they refresh that same index.
                val position = msgAdapter.items.indexOf(item)

                val extraInfo = item.getConvertExtraInfo()
                extraInfo?.setShowConvert(true)
                item.setExtraJson(if (extraInfo != null) extraInfo.toJson() else null)  //记录扩展数据
                item.isAudioRead = 1

                msgAdapter.notifyItemChanged(position, "notify-convert")


                // The list is re-animated only when it is already at the bottom, so a user reading
                // older messages is not moved.
                if (!binding.rvChat.canScrollVertically(1)) {
                    doMsgAnimator()
                }

                // The server is asked only when no converted text is stored yet. Otherwise the
                // stored text is just shown again.
                if (extraInfo?.getConvertContent().isNullOrEmpty()) {
                    viewModel.requestConvertVoice(
                        mapOf("type" to extraIsSingle.toInt().toString(),
                            "messageID" to item.messageID.toString()
                        ), { result: String ->
                            extraInfo?.setConvertContent(result)
                            extraInfo?.setShowCopy(true)
                            extraInfo?.setShowConvert(true)
                            item.setExtraJson(if (extraInfo != null) extraInfo.toJson() else null) //记录扩展数据
                            msgAdapter.notifyItemChanged(position, "notify-convert")
                            if (!binding.rvChat.canScrollVertically(1)) {
                                doMsgAnimator()
                            }
                        }, { _, _ ->
                            extraInfo?.setShowConvert(false)
                            item.setExtraJson(
                                if (extraInfo != null) extraInfo.toJson() else null
                            ) //记录扩展数据
                            msgAdapter.notifyItemChanged(position, "notify-convert")
                            if (!binding.rvChat.canScrollVertically(1)) {
                                doMsgAnimator()
                            }
                        })
                }
            }


            override fun onAvatarPress(item: MergerChat, isLong: Boolean) {
                if (isLong) {  //长按头像 输入@
                    clearPop()
                    binding.chatInputPanel.setLongClickToAt(true)
                    // userID is parsed through its string form, so a non-numeric value throws
                    // here.
                    binding.chatInputPanel.addSpan(Pair(item.name, item.userID.toString().toLong()))
                    // The long-press @ state lasts 1400 ms, then input returns to normal.
                    lifecycleScope.launch { //延时后重置长按@状态
                        delay(1400)
                        binding.chatInputPanel.setLongClickToAt(false)
                    }
                } else {             //点击头像 个人信息
                    keyboardHelper.hide()
                    // The keyboard is already hidden, but customer service chats never open a
                    // profile page.
                    if (extraIsService == 1) {
                        return
                    }
                    val bundle = Bundle()
                    bundle.putLong("Long", item.userID.jsonToPointLong())
                    bundle.putBoolean("Boolean", extraIsFriend == 1)
                    bundle.putBoolean("type", extraIsSingle) //是否单聊
                    val intent = Intent(this@ChatActivity, FriendHomePageActivity::class.java)
                    intent.putExtras(bundle)
                    singleLauncher(intent)
                }
            }

            override fun onLogisticsTap(detail: LogisticsInfo) {
                //点击物流
                tryIgnore {
                    clearPop()
                    ARouter.getInstance()
                        .build("/store/DeliveryInfoDetailAct")
                        .withInt("Int", detail.id)
                        .withString("String", detail.name)
                        .navigation()
                }
            }

            override fun onAudioPlay(item: MergerChat, isPlaying: Boolean) {
                clearPop()
                if (isPlaying) {
                    // Only the first matching message that is still unread is marked read. It is
                    // saved to the DB and then redrawn with a partial payload.
                    msgAdapter.items.withIndex().find {
                        (item.messageID == it.value.messageID) && (it.value.isAudioRead == 0)
                    }?.also {
                        it.value.isAudioRead = 1
                        ChatDBManager.get().insertMergerChat(it.value, extraIsSingle)
                        msgAdapter.notifyItemChanged(it.index, "notice-status")
                    }
                }

            }

            override fun onMenuVisibility(isVisible: Boolean) {
                if (isVisible) {
                    binding.rvChat.requestLayout()
                    binding.rvChat.invalidateItemDecorations()
                }

            }

            override fun onResend(item: MergerChat) { //重发消息
                // When offline, no dialog is shown and the message is marked as failed straight
                // away.
                if (!NetworkUtils.isConnected(this@ChatActivity)) {
                    ToastUtils.showAppToast("请检查网络")

                    val jsonParams = listOf(
                        item.sessionID.toString(),
                        item.messageID.toString(),
                        extraIsSingle.toString()
                    )

                    setResultSendFailure(jsonParams)
                    return
                }
                val position = msgAdapter.items.indexOf(item)
                keyboardHelper.hide() //隐藏虚拟键盘
                showRemindDialog(
                    content = "是否重发该消息？",
                    onSend = { _ ->
                        viewModel.reSendMessage(
                            extraIsSingle,
                            item,
                            viewModel.getSendId(extraIsSingle, item.sessionID), //收件方id
                            {  //成功
                                // The position was taken before the dialog opened, and the resent
                                // message replaces the row at that index.
                                msgAdapter[position] = it
                            },
                            {  //重发失败 本身就是失败样式
                            }
                        )
                    },
                    onCancel = {
                        msgAdapter.notifyItemChanged(position)
                    }
                )
            }


            override fun onOrderAction(
                item: MergerChat,
                orderDesc: OrderDesc,
                orderType: Int,
                isFind: Boolean
            ) {
                tryIgnore {
                    clearPop()
                    keyboardHelper.hide()
                    ShareOrderDetailDialog.show(
                        supportFragmentManager,
                        Bundle().apply {
                            putInt("Int", orderDesc.id.toInt())
                            // Only isVipGoods() equal to 1 counts as VIP here.
                            putBoolean("Boolean", orderDesc.isVipGoods() == 1)
                        },
                        {
                        }
                    )
                }
            }

            override fun onForward(item: MergerChat, selectedText: String) {
                //转发消息
                clearPop()
                // Forwarding follows the same membership rule as quoting.
                if (extraIsSingle || checkIsInGroup()) {
                    showForwardDialog(item, selectedText)
                }
            }

            override fun onReport(item: MergerChat) {  //举报
                super.onReport(item)
                SueDialog.show(
                    supportFragmentManager,
                    Bundle().apply {
                        putLong("userID", friendUID)
                        putString("String", extraUserName)
                        putInt("type", 0)
                    },
                    {
                    }
                )
            }

            override fun onRollback(item: MergerChat) {  //撤回消息
                // Recalling a message follows the same membership rule as quoting.
                if (extraIsSingle || checkIsInGroup()) {
                    showRollBackDialog(item)
                }
            }

            override fun onRefreshList() {
                clearPop()
                keyboardHelper.hide()
                //商城跳转到会话
                ARouteManager.getOtherToChatInstance()?.mallToChatPage(this@ChatActivity, "")
            }

            override fun onDelete(item: MergerChat) {
                clearPop()
                // If the deleted message is being quoted, the quote bar is cleared first so it
                // cannot point at a removed message.
                if (quoteSingleChat?.messageID == item.messageID) {
                    binding.chatInputPanel.setQuote(false)
                    quoteSingleChat = null
                }
                // && binds tighter than ||, so this reads as (not single and not in group) or
                // sendState == 2.
                if (!extraIsSingle && !checkIsInGroup() || item.sendState == 2) { //不在群内或 sendState 为 2 时只删本地
                    deleteLocalData(item.time) //本地删除
                } else requestDelete(item.messageID, item.time)
            }

            override fun onCustomAction(item: MergerChat) { //加好友
                clearPop()
                keyboardHelper.hide()
                toAddFriend()
            }


            //点击了image或video
            override fun onImageClick(view: ImageView?, position: Int) {
                // Without a source view there is nothing to animate the preview from.
                view ?: return

                val mediaItem = msgAdapter.getItem(position) ?: return

                val dataList =
                    ChatDBManager.get().getSessionAllMedia(mediaItem.sessionID, extraIsSingle)
                // If the session has no media, there is nothing to preview.
                if (dataList.isEmpty()) {
                    return
                }
                clearPop()
                val layoutManager: RecyclerView.LayoutManager? = binding.rvChat.layoutManager
                val ivList: MutableList<ImageView> = ArrayList()
                val mList: MutableList<ChatMediaOpenUrl> = ArrayList()
                //每条媒体消息先放一个占位 view，屏幕上可见的再替换成真实 view
                val iterable: Iterable<MergerChat> = dataList
                // Duplicate message IDs in dataList collapse into one entry here, which would
                // leave ivList shorter than mList.
                val tempIvList = iterable.associate { chat ->
                    chat.messageID to ImageView(this@ChatActivity)
                }

                val showingViews = tempIvList.toMutableMap()
                // Only attached children are checked, so rows scrolled off screen keep their
                // placeholders.
                val childCount = layoutManager?.childCount ?: 0
                for (i in 0 until childCount) {

                    var iv: ChatImageView? = null
                    val childAt = layoutManager?.getChildAt(i)
                    if (layoutManager != null && childAt != null) {
                        iv = childAt.findViewById<ChatImageView>(R.id.iv_photo)
                    }
                    var sessionAndMsg: Pair<String, Int>? = null
                    if (iv != null && iv.tag != null) {
                        sessionAndMsg = Gson().fromJson(iv.tag.toString(),
                            object : TypeToken<Pair<String, Int>>() {}.type)

                    }
                    // A view is used only if it is visible, carries a parsed tag, and has a
                    // current image.
                    if (iv != null && iv.visibility == View.VISIBLE && sessionAndMsg != null && iv.currentImageView != null) {
                        // The tag's first string must be a message ID in decimal, because it
                        // replaces the placeholder stored under that key. Assigning to an existing
                        // key keeps its place in the map. A visible view whose ID is not in
                        // dataList is appended at the end instead, which breaks the alignment with
                        // mList.
                        showingViews[sessionAndMsg.first.toInt()] = iv.currentImageView!!
                    }
                }


                // associate and toMutableMap keep insertion order, so ivList follows dataList
                // order. ivList[i] is therefore the view for mList[i], and for a row that is not
                // on screen it is the placeholder.
                ivList.addAll(showingViews.map { it.value })

                // This is the tapped message's index in the session media list, not its adapter
                // position. It is -1 when the message is not in dataList.
                val showingViewsIndex = dataList.map{
                    it.messageID
                }.indexOf(mediaItem.messageID)

                mList.addAll(
                    iterable.flatMapIndexed { index, s ->
                        val mediaExtraInfo = s.getChatExtraInfo()

                        val canViewOriginal = if (mediaExtraInfo == null) {
                            false
                        } else {
                            // If the original file is already on disk, it is shown directly and
                            // canViewThumb becomes false.
                            isFileExists(File(mediaExtraInfo.getImageLocalPath()))
                        }

                        // A thumbnail is offered only when no local original exists, a thumb
                        // config is set, the image is remote, the message is someone else's, and
                        // extra info exists with isHasViewOriginal() false. A null extra info
                        // makes the last check false.
                        val canViewThumb =
                            !canViewOriginal && ConfigManager.getPhotoThumb().isNotEmpty() && s.image.startsWith(
                                "http"
                            ) && !(mediaExtraInfo?.isHasViewOriginal() != false) && !s.isSelf()

                        listOf(
                            ChatMediaOpenUrl(
                                index,
                                s.sessionID,
                                s.messageID,
                                if (s.isTypeImage()) s.image else s.video,
                                10L,
                                s.getChatExtraInfo()?.getImageScale() ?: 0.0,
                                s.isSelf(),
                                canViewThumb,
                                s.getChatExtraInfo()?.getImageLocalPath() ?: "",
                                extraIsSingle,
                                groupDate = s.getGroupDate(),
                                sendState = s.sendState,
                                type = s.type
                            )
                        )
                    }
                )

                OpenImage.with(this@ChatActivity).setImageUrlList(mList).setClickImageViews(
                    ivList
                ).setSrcImageViewScaleType(
                    ImageView.ScaleType.FIT_CENTER,
                    false
                ).setClickPosition(showingViewsIndex)
                    .setOpenPageAnimTimeMs(120L).setImageFragmentCreate(ImageFragmentFactory())
                    .setVideoFragmentCreate(VideoFragmentFactory())
                    .setOpenImageActivityCls(PhotoPreviewWithoutIndicatorActivity::class.java)
                    .setImageShapeParams(
                        ImageShapeType.RECTANGLE,
                        RectangleConnerRadius(40f)
                    )
                    .show()
            }

        })

        //防止刷新动画出现闪屏
        binding.rvChat.apply {
            layoutManager = LinearLayoutManager(mActivity)
            addItemDecoration(
                LinearItemDecoration(
                    ResourceUtils.getDimen(
                        mActivity,
                        CommonR.dimen.dp_15
                    ), true
                )
            )
            adapter = msgAdapterHelper.e()
            (itemAnimator as SimpleItemAnimator?)?.apply {
                supportsChangeAnimations = false
                w(0)
            }

            // Returning false lets the RecyclerView still handle scrolling. Any finger move just
            // hides the keyboard.
            setOnTouchListener { _, event ->
                if (event.action == MotionEvent.ACTION_MOVE) {
                    keyboardHelper.hide()
                }
                false
            }


            this.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)

                    // Settling after a fling is treated like dragging, so GIFs stay paused until
                    // the list is idle.
                    when (newState) {
                        RecyclerView.SCROLL_STATE_IDLE -> {
                            isDraging = false
                            slideToPlayGif(true)
                        }

                        RecyclerView.SCROLL_STATE_DRAGGING ->  //手指拖动
                        {
                            isDraging = true
                            keyboardHelper.hide()
                            slideToPlayGif(false)

                        }

                        else ->
                        {
                            isDraging = true
                            slideToPlayGif(false)
                        }

                    }
                }

                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)

                    val layoutManager = recyclerView.layoutManager as LinearLayoutManager

                    // 目标消息滑入屏幕后 隐藏跳转提示
                    if (binding.tvSliderToTarget.visibility == View.VISIBLE) {
                        tryIgnore {
                            // The tag must hold the Int adapter position of the target message. It
                            // is reset to 0 when the hint hides.
                            val positionOnTop = binding.tvSliderToTarget
                                .tag as Int
                            val target =
                                layoutManager.findViewByPosition(positionOnTop) //找到目标的view

                            debugLog(" onScrolled 目标view  $target")
                            if (target != null) {
                                binding.tvSliderToTarget.apply {
                                    visibility = View.GONE
                                    text = ""
                                    tag = 0
                                }
                                // Setting -1 means no message is focused any more.
                                lastMsgIndex = -1 //取消焦点
                            }
                        }
                    }


                    // 目标消息滑入屏幕后 隐藏底部提示
                    if (binding.tvSliderBottom.visibility == View.VISIBLE) {
                        tryIgnore {
                            val tagPair = binding.tvSliderBottom
                                .tag as Pair<Int, Int>

                            //为 -4570 检测最后一条消息ID 作为滑动到底部判断
                            if (tagPair.first == -4570) {
                                val pp = layoutManager.findLastVisibleItemPosition()
                                debugLog("最后一个view 的pos = $pp")

                                val lastItem = msgAdapter.getItem(pp)
                                // The bottom hint hides only once the last visible row holds the
                                // tagged message ID. Its counter is reset with it.
                                if (lastItem?.messageID == tagPair.second) {
                                    binding.tvSliderBottom.apply {
                                        visibility = View.GONE
                                        text = ""
                                        tag =
                                            Pair(0, 0)
                                    }
                                    sliderToBottomCount = 0
                                }
                            } else {
                                val target =
                                    layoutManager.findViewByPosition(tagPair.first) //找到目标的view
                                debugLog(" onScrolled 目标view  $target")
                                if (target != null) {
                                    binding.tvSliderBottom.apply {
                                        visibility = View.GONE
                                        text = ""
                                        tag =
                                            Pair(0, 0)
                                    }
                                    sliderToBottomCount = 0
                                }

                            }
                        }

                    }

                }

            })
            // This drops the item animator configured above, so notifyItemChanged redraws rows
            // without any change animation.
            itemAnimator = null
            setHasFixedSize(true)
            // Up to 20 off-screen rows are kept bound, so scrolling back does not rebind them.
            setItemViewCacheSize(20)
            setDrawingCacheEnabled(true)
            setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH)
        }
    }


}
