package com.jalriza.chat.view

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.VibrationEffect
import android.os.Vibrator
import android.os.VibratorManager
import android.view.Gravity
import android.view.View
import launcher.ActivityLauncher
import com.alibaba.android.arouter.facade.annotation.Route
import com.gyf.immersionbar.ImmersionBar
import com.jalriza.business.dialog.PhotoDialog
import com.jalriza.business.ext.showMediaPickDialog
import com.jalriza.business.manager.ConfigManager
import com.jalriza.chat.R
import com.jalriza.chat.data.ChatExtraInfo
import com.jalriza.chat.data.OrderDesc
import com.jalriza.chat.db.entity.MergerChat
import com.jalriza.chat.db.manager.ChatDBManager
import com.jalriza.chat.dialog.ForwardDialog
import com.jalriza.chat.dialog.RollBackDialog
import com.jalriza.chat.manager.MsgHelp
import com.jalriza.chat.viewmodel.ChatViewModel
import com.jalriza.chat.widget.ChatQuoteView
import com.jalriza.common.manager.AppManager
import dagger.hilt.android.AndroidEntryPoint
import json.JsonUtil
import app.util.BitmapCompressor
import app.util.DebugLog
import app.util.ImageLoader
import app.util.MediaFileHelper
import app.util.NetworkUtil
import app.util.StringUtils
import chat.upload.ChatUploader
import context.AppContextHolder
import pl.droidsonroids.gif.GifDrawable
import pl.droidsonroids.gif.GifImageView
import java.io.File
import app.chat.binding.ChatActivityBinding
import com.jalriza.business.R as BusinessR
import com.jalriza.common.R as CommonR

@AndroidEntryPoint
@Route(path = "/chat/ChatActivity")
class ChatActivity : BaseMvvmActivity<ChatActivityBinding, ChatViewModel>(), MsgHelp.OnMsgListener,
    MsgHelp.OnGroupInfoListener, MsgHelp.OnNoteNameChangeListener, MsgHelp.OnCallMsgListener,
    MsgHelp.OnInputStatusListener {

    private var DELAY: Long
    private val VIBRATE: Long
    private val START: Int

    private var extraIsFriend: Int = 0

    private var extraIsService: Int = 0
    private var extraIsSingle: Boolean = false
    private var extraSessionID: Long = 0L

    private var extraUserName: String? = null
    private var extraAvatar: String? = null

    private var friendUID: Long = 0

    private var isShock: Boolean = false

    private var forwardDialog: ForwardDialog? = null

    private var singleChatLauncher: ActivityLauncher? = null

    // 键盘的高度
    var keyboardHeight: Int = AppManager.keyboardHeight
        private set

    private fun setSingleUI() {
        ImmersionBar.u0(this)
            .j0(CommonR.color.transparent)
            .l0(true)
            .N(CommonR.color.color_bkg_input)
            .Q(true)
            .F()
        // The avatar header is used only for single chats that are not service chats. Other chats
        // get a centred title.
        if (extraIsSingle && extraIsService == 0) {
            binding.moreIcon.setImageResource(R.drawable.ic_menu_more_ver)
            binding.chatContainer.setBackgroundResource(BusinessR.drawable.shape_gradient_bg)
            binding.titleBar.titleView.visibility = View.GONE
            // Non-friends see the user-info and online rows. Friends see only the friend-online
            // label.
            binding.clUserInfo.visibility = if (extraIsFriend == 0) View.VISIBLE else View.GONE
            binding.clOnline.visibility = if (extraIsFriend == 0) View.VISIBLE else View.GONE
            binding.tvFriendOnline.visibility = if (extraIsFriend == 1) View.VISIBLE else View.GONE
            binding.titleText.visibility = View.VISIBLE
            binding.titleText.text = extraUserName

            ImageLoader.loadImageCropped(this, AppManager.userAvatar, binding.mineAvatar)
            ImageLoader.loadImageCropped(this, extraAvatar, binding.otherAvatar)

            binding.mineAvatar.setOnClickListener {
                keyboardHelper.hideKeyboard()
                val bundle = Bundle()
                bundle.putLong("Long", AppManager.userId)
                bundle.putBoolean("Boolean", false)
                bundle.putBoolean("type", true)

                val intent = Intent(this, FriendHomePageActivity::class.java)
                intent.putExtras(bundle)
                singleLauncher(intent)
            }
            binding.otherAvatar.setOnClickListener {
                keyboardHelper.hideKeyboard()
                // Opens nothing until friendUID is set. The local friend record decides the
                // "Boolean" flag. With no record, the flag is false and friendUID is used.
                if (friendUID > 0) {
                    val friendHomePage = ChatDBManager.get().getFriendByUid(friendUID)
                    val bundle = Bundle()
                    bundle.putLong("Long", friendHomePage?.friendUid ?: friendUID)
                    bundle.putBoolean("Boolean", friendHomePage != null && friendHomePage.isFriend == 1)
                    bundle.putBoolean("type", true)

                    val intent = Intent(this, FriendHomePageActivity::class.java)
                    intent.putExtras(bundle)
                    singleLauncher(intent)
                }
            }
        } else {
            binding.titleText.gravity = Gravity.CENTER
            binding.moreIcon.setImageResource(BusinessR.drawable.ic_menu_more)
        }
    }

    @SuppressLint("MissingPermission")
    private fun shock() {
        try {
            // isShock stays true until VIBRATE milliseconds later, when the posted callback clears
            // it.
            isShock = true
            val vratorManager = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                AppContextHolder.appContext.getSystemService(Context.VIBRATOR_MANAGER_SERVICE) as VibratorManager
            } else {
                AppContextHolder.appContext.getSystemService(VIBRATOR_SERVICE) as Vibrator
            }
            val handler = Handler()
            handler.postDelayed({ isShock = false }, VIBRATE)
            // Waveform timings: wait DELAY, vibrate VIBRATE, then 0 off. START is the repeat index
            // passed to createWaveform.
            val pattern = longArrayOf(DELAY, VIBRATE, 0L)
            // From API 31 the vibrator comes from VibratorManager. Earlier versions use the
            // Vibrator service directly. The casts follow the branch taken above.
            if (Build.VERSION.SDK_INT >= 31) {
                val mVibratorManager =  vratorManager as VibratorManager
                val mVibratorEff =  mVibratorManager.getDefaultVibrator()
                mVibratorEff.vibrate(VibrationEffect.createWaveform(pattern, START))
            } else {
                val mVibratorEff =  vratorManager as Vibrator
                mVibratorEff.vibrate(VibrationEffect.createWaveform(pattern, START))
            }
        } catch (ignored: Exception) {
            DebugLog.debug("tryIgnore " + ignored.message)
        }
    }

    private fun showCallChoose() {
        val listener = object : PhotoDialog.OnListener {
            override fun onCamera() {
                getCallSignature(true)
            }
            override fun onGallery() {
                getCallSignature(false)
            }
        }
        val bundle = Bundle()
        // The first option ("String") calls onCamera, which requests a video call signature. The
        // second ("Other") calls onGallery, which requests a voice call signature.
        bundle.putString("String", "视频通话")
        bundle.putString("Other", "语音通话")
        PhotoDialog.show(supportFragmentManager, listener, bundle)
    }

    private fun showForwardDialog(singleChat: MergerChat, text: String) {
        keyboardHelper.hideKeyboard()
        // The dialog is kept in forwardDialog so it can be reached after it is shown.
        forwardDialog = ForwardDialog.show(supportFragmentManager, singleChat, text, ForwardListener(singleChat, this))
    }

    private fun showImageChooseDialog() {
        showMediaPickDialog(binding.root, 3) {
            val sendMsgList = mutableListOf<MergerChat>()
            it.forEach { mediaBean ->
                // 1：图片  3：视频
                when (StringUtils.getMediaType(mediaBean.path)) {
                    1 -> {
                        // Any failure while loading, compressing or saving leaves the original
                        // path, so the image is still sent uncompressed.
                        var mOldPath: String = File(mediaBean.path).absolutePath
                        if (File(mOldPath).exists()) {
                            try {
                                val originBitmap = MediaFileHelper.loadBitmapWithRotation(mOldPath)
                                if (originBitmap == null) {
                                    mOldPath = File(mOldPath).absolutePath
                                } else {
                                    val bitmapCompressed =
                                        BitmapCompressor.compressBitmap(originBitmap, ConfigManager.photoMaxSize)
                                    if (bitmapCompressed == null) {
                                        mOldPath = File(mOldPath).absolutePath
                                    } else {
                                        // The compressed copy is cached under the original file
                                        // name. If a file with that name is already there, it is
                                        // reused without saving again.
                                        val filePath = MediaFileHelper.getImageCacheDir() + "/" + File(mOldPath).name
                                        val imageCacheFile = File(filePath)
                                        if (imageCacheFile.exists()) {
                                            mOldPath = imageCacheFile.absolutePath
                                        } else if (MediaFileHelper.saveBitmapToJpeg(bitmapCompressed, File(filePath))) {
                                            try {
                                                DebugLog.debug("保存一份图片到data 成功 :$filePath")
                                            } catch (ignored: Exception) {
                                                DebugLog.debug("tryIgnore " + ignored.message)
                                            }
                                            mOldPath = filePath
                                        }
                                    }
                                }
                            } catch (ignored: Exception) {
                                DebugLog.debug("tryIgnore " + ignored.message)
                            }
                        }
                        // Images that checkFileIsLarge rejects are dropped from the batch without
                        // a message.
                        if (!checkFileIsLarge(File(mOldPath))) {
                            sendMsgList.add(createSingleChatImgAndSave(false, extraSessionID, mOldPath))
                        }
                    }
                    3 -> {
                        // Videos are sent from their original path, with no size check or
                        // compression.
                        sendMsgList.add(createSingleChatVideoAndSave(false, extraSessionID, File(mediaBean.path).absolutePath, (mediaBean.duration) / 1000))
                    }
                    else -> {}
                }
            }
            uploadMediaFile(sendMsgList)
        }
    }

    private fun showRollBackDialog(item: MergerChat) {
        keyboardHelper.hideKeyboard()
        RollBackDialog.show(supportFragmentManager, listener = RollBackListener(item, this))
    }

    private fun singleLauncher(intent: Intent) {
        // Clears any open pop-up before leaving the screen. If singleChatLauncher is null, nothing
        // is launched.
        clearPop()
        singleChatLauncher?.launch(intent)
    }

    /**
     * 播放gif
     */
    private fun slideToPlayGif(isPlay: Boolean) {
        if (isPlay) {
            val layoutManager = binding.messageList.layoutManager
            val childCount = layoutManager?.itemCount ?: 0
            for (i in 0 until childCount) {
                val view = layoutManager?.getChildAt(i)
                val imageView = view?.findViewById<GifImageView>(R.id.iv_gif_emoji)
                if (imageView != null && imageView.drawable is GifDrawable) {
                    val gifDrawable = imageView.drawable as GifDrawable
                    gifDrawable.start()
                }

                val view1 = layoutManager?.getChildAt(i)
                val quoteView = view1?.findViewById<ChatQuoteView>(R.id.tv_quote)
                val quoteImageView = quoteView?.findViewById<GifImageView>(R.id.iv_gif_emoji)
                // Quoted GIFs are started only while their view is visible.
                if (quoteImageView != null && quoteImageView.visibility == View.VISIBLE) {
                    // 处理可见的引用图片视图
                    if (quoteImageView.drawable is GifDrawable) {
                        val gifDrawable = quoteImageView.drawable as GifDrawable
                        gifDrawable.start()
                    }
                }
            }
        } else {
            // Stopping goes through every GIF view the adapter tracked, not just those on screen.
            val map = msgAdapter.gifViewMap

            // 停止map中 所有 GifDrawable
            map.forEach { _, gifImageView ->
                (gifImageView.drawable as? GifDrawable)?.stop()
            }
        }
    }

    private fun toAddFriend() {
        val bundle = Bundle()
        bundle.putLong("Long", friendUID)
        bundle.putBoolean("Boolean", false)
        bundle.putBoolean("type", true)

        val intent = Intent(this, FriendHomePageActivity::class.java)
        intent.putExtras(bundle)
        singleLauncher(intent)
    }

    /**
     * Applies a new order state to every loaded message carrying it: either the message itself or
     * a quote that embeds it. Each changed item is written back to the database and rebound with a
     * partial payload.
     */
    private fun updateOrderRemainTime(targetMsgID: Int, state: Int, status: String?, deadlineMillis: Long) {
        msgAdapter.items.forEachIndexed { index, item ->
            if (item.messageID == targetMsgID) {
                val order: OrderDesc? = JsonUtil.fromJson(item.order, OrderDesc::class.java)
                order?.state = state
                order?.status = status
                order?.deadlineMillis = deadlineMillis
                if (order != null) {
                    item.order = JsonUtil.toJson(order)
                }
                ChatDBManager.get().insertMergerChat(item, extraIsSingle)
                msgAdapter.notifyItemChanged(index, "notice-order")
            } else {
                // Quote match. The order sits inside the quoted message's JSON, which sits inside
                // the extra info's JSON.
                val extraInfo: ChatExtraInfo? = item.chatExtraInfo
                val fromChatJson = extraInfo?.originalChat
                if (extraInfo == null || fromChatJson == null || fromChatJson.isEmpty()) {
                    return@forEachIndexed
                }

                val fromChat: MergerChat? = JsonUtil.fromJson<MergerChat>(fromChatJson, MergerChat::class.java)
                if (fromChat == null || targetMsgID != fromChat.messageID) {
                    return@forEachIndexed
                }

                // Rewrites from the inside out: order into the quoted message, quoted message into
                // the extra info, extra info into extraJson. Changing the order of these steps
                // would save stale inner JSON.
                val fromChatOrder: OrderDesc? = JsonUtil.fromJson(fromChat.order, OrderDesc::class.java)
                fromChatOrder?.state = state
                // In this branch a null status is stored as an empty string. The direct branch
                // keeps it null.
                fromChatOrder?.status = status ?: ""
                fromChatOrder?.deadlineMillis = deadlineMillis
                if (fromChatOrder != null) {
                    fromChat.order = JsonUtil.toJson<OrderDesc>(fromChatOrder)
                }
                extraInfo.originalChat = JsonUtil.toJson<MergerChat>(fromChat)
                item.extraJson = JsonUtil.toJson<ChatExtraInfo>(extraInfo)
                // The "notice-order-quote" payload lets the adapter refresh only the quote part.
                msgAdapter.notifyItemChanged(index, "notice-order-quote")
                ChatDBManager.get().insertMergerChat(item, extraIsSingle)
            }
        }
    }

    /**
     * Offline, nothing is uploaded. Each chat is reported as a send failure, identified by session
     * ID, message ID and the single-chat flag, passed as strings.
     */
    private fun uploadMediaFile(chats: List<MergerChat>) {
        if (!NetworkUtil.isNetworkAvailable(this)) {
            chats.forEach {
                setResultSendFailure(listOf(it.sessionID.toString(), it.messageID.toString(), extraIsSingle.toString()))
            }
            return
        }
        ChatUploader.uploadChats(chats, extraIsSingle)
    }

}
