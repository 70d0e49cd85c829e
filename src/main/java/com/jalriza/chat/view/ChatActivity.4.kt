package com.jalriza.chat.view

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResult
import common.ActivityLauncher
import com.alibaba.android.arouter.facade.annotation.Route
import com.jalriza.business.data.UserInfo
import com.jalriza.chat.db.manager.ChatDBManager
import com.jalriza.chat.dialog.ChatMenuDialog
import com.jalriza.chat.manager.MsgHelp
import com.jalriza.chat.viewmodel.ChatViewModel
import dagger.hilt.android.AndroidEntryPoint
import app.chat.binding.ChatActivityBinding
import app.util.DebugLog
import utils.ToastUtils
import java.io.File

@Route(path = "/chat/ChatActivity")
@AndroidEntryPoint
class ChatActivity : BaseActivity<ChatActivityBinding, ChatViewModel>(), MsgHelp.OnMsgListener,
    MsgHelp.OnGroupInfoListener, MsgHelp.OnNoteNameChangeListener, MsgHelp.OnCallMsgListener,
    MsgHelp.OnInputStatusListener {

    var extraIsFriend = 0
    var extraAvatar: String? = null
    var extraSessionID: Long = 0
    var extraIsSingle = false
    var extraUserName: String? = null

    private var extraIsNotice = 0
    private var extraIsService = 0
    private var extraIsTop = 0
    private var extraUserID: Long = 0
    private var friendUID: Long = 0
    private lateinit var groupLauncher: ActivityLauncher

    private var hasNewMsg = false
    private var isOnceBottom = false
    private var isInGroup = false
    private var lastMsgIndex = 0
    private var sliderToBottomCount = 0

    companion object

    private fun onLauncherResult(activity: ChatActivity, result: ActivityResult) {
        when (result.resultCode) {
            101 -> {
                // Removes the session and its merged chats, then returns 101 with DELETE set so
                // the opener can drop this chat.
                ChatDBManager.get()
                    .deleteSession(activity.extraSessionID)
                ChatDBManager.get()
                    .deleteAllMergerChat(activity.extraSessionID, activity.extraIsSingle)
                val it = Intent().apply {
                    putExtra("DELETE", true)
                }
                activity.setResult(101, it)
                activity.finish()
            }

            102 -> {
                val session = ChatDBManager.get()
                    .getSession(activity.extraSessionID)
                // The title changes only when the stored name differs. A missing session gives an
                // empty title.
                if (session?.name != activity.extraUserName) {
                    activity.extraUserName = session?.name ?: ""
                    activity.binding.titleText.text = activity.extraUserName
                    activity.hasNewMsg = true
                }
                try {
                    activity.msgAdapter.clearItems()
                    val data = result.data?.getParcelableExtra<UserInfo>("Serializable")
                    if (data != null) {
                        activity.msgAdapter.items.forEachIndexed { index, chat ->
                            if (data.userID.toInt() == chat.userID) {
                                // The payload lets the adapter rebind only the name part of each
                                // matching row.
                                activity.msgAdapter.notifyItemChanged(index, "notice-name")
                            }
                        }
                    }
                } catch (ignore: Exception) {
                    DebugLog.debug("tryIgnore ${ignore.message}")
                }
            }

            103 -> {
                activity.loadLastMsg()
            }

            104 -> {
                // 免打扰
                activity.extraIsNotice = result.data?.getIntExtra("new_disturb", 0) ?: 0
                // 置顶
                activity.extraIsTop = result.data?.getIntExtra("new_topping", 0) ?: 0
                // Only single chats take the new name, and a missing name keeps the current title.
                if (activity.extraIsSingle) {
                    activity.extraUserName = result.data?.getStringExtra("new_name")
                        ?: activity.extraUserName
                    activity.binding.titleText.text = activity.extraUserName
                }
                activity.hasNewMsg = true
            }

            106 -> {
                val imgPath = result.data?.getStringExtra("output_image_file_path")
                val videoPath = result.data?.getStringExtra("output_video_file_path")
                val duration = result.data?.getLongExtra("output_video_time", 0L) ?: 0L
                // At least one path is required. An image and a video from one result are both
                // sent, image first.
                if ((imgPath.isNullOrEmpty()) && (videoPath.isNullOrEmpty())) {
                    ToastUtils.showShortToast(activity, "获取路径失败！")
                    return
                }
                if (!imgPath.isNullOrEmpty()) {
                    val imageFile = File(imgPath)
                    // An oversized image returns from the whole handler, so a video in the same
                    // result is not sent either.
                    if (activity.checkFileIsLarge(imageFile)) return
                    activity.uploadMediaFile(
                        listOf(
                            activity.createSingleChatImgAndSave(
                                false,
                                activity.extraSessionID,
                                imageFile.absolutePath
                            )
                        )
                    )
                }
                if (!videoPath.isNullOrEmpty()) {
                    val videoFile = File(videoPath)
                    DebugLog.debug("视频时长：${duration}s")
                    activity.uploadMediaFile(
                        listOf(
                            activity.createSingleChatVideoAndSave(
                                false,
                                activity.extraSessionID,
                                videoFile.absolutePath,
                                duration
                            )
                        )
                    )
                }
            }

            107 -> {
                val newName = result.data?.getStringExtra("new_name")
                // Empty names are ignored, and group chats never take a name from this result.
                if (!newName.isNullOrEmpty() && activity.extraIsSingle) {
                    activity.extraUserName = newName
                    activity.binding.titleText.text = activity.extraUserName
                    activity.hasNewMsg = true
                }
            }
        }
    }

    private fun onMenuClick(activity: ChatActivity, view: View) {
        activity.keyboardHelper.hide()
        activity.clearPop()
        // Single chats with non-friends open the add-friend menu instead of a detail screen.
        if (!(activity.extraIsFriend == 1) && activity.extraIsSingle) { // 非好友单聊
            ChatMenuDialog.createAndShow(
                activity.supportFragmentManager,
                Bundle().apply {
                    putLong(
                        "Long",
                        activity.friendUID
                    )
                    putString(
                        "String",
                        activity.extraUserName
                    )
                },
                com.jalriza.chat.view.MenuAddFriendListener()
            )
        } else {
            val bundle = Bundle().apply {
                putLong("session_id", activity.extraSessionID)
                putInt("is_notice", activity.extraIsNotice)
                putInt("is_service", activity.extraIsService)
                putInt("is_top", activity.extraIsTop)
                putLong("userID", activity.extraUserID)
                putString("String", activity.extraUserName)
                putString("userAvatar", activity.extraAvatar)
            }
            if (activity.extraIsSingle) { // 单聊进入
                Intent(activity, SingleChatDetailActivity::class.java).apply {
                    putExtras(bundle)
                    activity.singleLauncher(this)
                }
            } else {
                // Membership is checked right before launch so the detail screen receives the
                // current value.
                activity.checkIsInGroup()
                bundle.putBoolean("Boolean", activity.isInGroup)
                Intent(activity, GroupChatDetailActivity::class.java).apply {
                    putExtras(bundle)
                    activity.groupLauncher(this)
                }
            }
        }
    }

    private fun onSliderToTargetClick(activity: ChatActivity, view: View) {
        // Scrolls one past the remembered index; with lastMsgIndex 5 the list moves to item 6. The
        // index is then set to -1 so the jump is not reused.
        activity.binding.messageList.scrollToPosition(activity.lastMsgIndex + 1)
        activity.binding.sliderToTargetText.also {
            it.visibility = View.GONE
            it.text = ""
            it.tag = 0
        }
        activity.lastMsgIndex = -1
    }

    private fun onSliderToBottomClick(activity: ChatActivity, view: View) {
        val tag = activity.binding.sliderBottomText.tag as Pair<*, *>
        // A tag whose first value is -4570 reloads the list from local storage. Any other value
        // only scrolls to the last item. The cast requires the tag to always be a Pair.
        if (tag.first == -4570) {
            activity.msgAdapter.submitList(arrayListOf())
            activity.loadLocalChats(System.currentTimeMillis() + 1000)
            activity.isOnceBottom = true
        } else {
            activity.binding.messageList.scrollToPosition(activity.msgAdapter.itemCount - 1)
        }
        activity.binding.sliderBottomText.also {
            it.visibility = View.GONE
            it.text = ""
            // Resetting to Pair(0, 0) rather than null keeps the Pair cast above valid on the next
            // click.
            it.tag = Pair(0, 0)
        }
        activity.sliderToBottomCount = 0
    }
}
