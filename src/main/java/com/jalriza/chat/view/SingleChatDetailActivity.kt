/*
 * Shows settings for a one-to-one chat session: a mute switch, a pin switch and an entry to search
 * the session's history. The starting state comes from intent extras. Each tap on a switch sends a
 * request through the view model. On success the value is copied into the local session and friend
 * records; on failure the switch is flipped back. Returning from the history screen reloads the
 * session from the local database, and leaving by the title bar or back key reports the current
 * mute, pin and name values to the caller.
 */
package com.jalriza.chat.view

import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.result.ActivityResultLauncher
import android.content.Intent
import android.view.KeyEvent
import android.view.View
import androidx.activity.result.ActivityResult
import com.hjq.bar.TitleBar
import com.jalriza.chat.db.manager.ChatDBManager
import com.jalriza.chat.viewmodel.ChatViewModel
import com.jalriza.common.R
import com.jalriza.corelib.base.activity.BasicVmVbActivity
import dagger.hilt.android.AndroidEntryPoint
import app.chat.binding.ActivitySingleChatDetailBinding
import app.util.ResourceUtils
import app.util.ToastUtils
import com.hjq.bar.OnTitleBarListener as TitleBarListener

/** 单聊详情 */
@AndroidEntryPoint
class SingleChatDetailActivity : Hilt_SingleChatDetailActivity<ActivitySingleChatDetailBinding, ChatViewModel>() {
    /**
     * Stays 0 until initData reads the extra, and is the key for every local session lookup here.
     */
    private var sessionId: Long = 0
    private lateinit var launcher: ActivityResultLauncher<Intent>
    private var userName = ""
    private var userAvatar = ""
    /**
     * Holds the reverse of the mute switch: 0 means mute is on, 1 means notifications are on.
     */
    private var isNotice = 1
    private var isService = false
    private var isTop = 0
    private var friendUserId: Long = -1
    /**
     * Missing extras fall back to 0 or an empty string, so a missing is_notice shows mute as on.
     */
    override fun initData() {
        sessionId = intent.getLongExtra("session_id", 0)
        isNotice = intent.getIntExtra("is_notice", 0)
        isService = intent.getIntExtra("is_service", 0) == 1
        isTop = intent.getIntExtra("is_top", 0)
        friendUserId = intent.getLongExtra("userID", 0)
        userName = intent.getStringExtra("String") ?: ""
        userAvatar = intent.getStringExtra("userAvatar") ?: ""
    }

    override fun initView() {
        if (isDark()) binding.rootLayout.setBackgroundColor(ResourceUtils.getColor(this, R.color.bg_dark))
        // Service sessions hide both rows and both switches, so their values can't be changed from
        // this screen.
        binding.sfDisturb.visibility = if (isService) View.GONE else View.VISIBLE
        binding.sfTopping.visibility = if (isService) View.GONE else View.VISIBLE
        binding.switchDisturb.visibility = if (isService) View.GONE else View.VISIBLE
        binding.switchTopping.visibility = if (isService) View.GONE else View.VISIBLE

        // Example: is_notice 0 checks the mute switch, and is_top 1 checks the pin switch.
        binding.switchDisturb.isChecked = isNotice == 0
        binding.switchTopping.isChecked = isTop == 1
        // Setting isChecked in this callback sends no request because the switch listeners ignore
        // changes that are not pressed. If the session is not found locally, the switches and
        // fields keep their values.
        launcher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
                //返回后刷新会话状态
                ChatDBManager.get().getSession(sessionId)?.also {
                    binding.switchTopping.isChecked = it.isTop == 1
                    isTop = it.isTop
                    binding.switchDisturb.isChecked = it.isNotice == 0
                    isNotice = it.isNotice
                }
            }
    }

    /**
     * The left title bar button takes the same path as the back key, so the caller always gets the
     * result extras.
     */
    override fun initClick() {
        super.initClick()
        binding.titleBar.setOnTitleBarListener(object : TitleBarListener {
            override fun onLeftClick(titleBar: TitleBar?) {
                super.onLeftClick(titleBar)
                setFinishResult()
            }
        })
        binding.funcViewSecond.setOnBodyClickListener {
            val intent =
                Intent(this, SingleChatHistoryActivity::class.java)
            intent.putExtra("session_id", sessionId)
            intent.putExtra("userName", userName)
            launcher.launch(intent)
        }
        // The isPressed check skips changes made in code, such as the revert in onError or the
        // refresh after history, so only a user tap sends a request. Checking mute sends state 1
        // and stores isNotice 0.
        binding.switchDisturb.setOnCheckedChangeListener { buttonView, isChecked ->
            if (!buttonView.isPressed) return@setOnCheckedChangeListener
            requestDisturb(if (isChecked) 1 else 0)
            isNotice = if (isChecked) 0 else 1
        }
        // Uses the same pressed-only guard as the mute switch; pinned is 1 both in the request and
        // in isTop.
        binding.switchTopping.setOnCheckedChangeListener { buttonView, isChecked ->
            if (!buttonView.isPressed) return@setOnCheckedChangeListener
            requestSetTopping(if (isChecked) 1 else 0)
            isTop = if (isChecked) 1 else 0
        }
    }

    /**
     * Sends the mute state (1 for on) for this single session. On success, the isNotice value at
     * callback time goes into the local session and into the friend with friendUserId. On failure
     * the switch is toggled back and isNotice is taken from it again: a failed tap that turned
     * mute on leaves the switch unchecked and isNotice 1.
     */
    private fun requestDisturb(state: Int) {
        val pairs =
            mapOf(
                "sessionID" to sessionId.toString(),
                "isSingle" to "1",
                "state" to state.toString()
            )

        viewModel.setSessionDisturb(param = pairs, onResult = {
            ToastUtils.showAppToast("设置成功")
            ChatDBManager.get().getSession(sessionId)?.also {
                //可能为NULL
                it.isNotice = isNotice
                // Saves by inserting the loaded session object that now carries the new value.
                ChatDBManager.get().insertSession(it)
                ChatDBManager.get()
                    .updateFriendIsNoticeByUid(friendUserId, isNotice)
            }
        }, onError = {
            ToastUtils.showShortToast(this, it)
            binding.switchDisturb.isChecked = !binding.switchDisturb.isChecked
            isNotice = if (binding.switchDisturb.isChecked) 0 else 1
        })
    }

    /**
     * Works like requestDisturb, but for pinning: the value is sent under "top" and isTop is
     * written to the local session and friend on success.
     */
    private fun requestSetTopping(state: Int) {
        val pairs =
            mapOf(
                "sessionID" to sessionId.toString(),
                "isSingle" to "1",
                "top" to state.toString()
            )

        viewModel.setSessionTop(
            param = pairs,
            onResult = {
                ToastUtils.showShortToast(this, "设置成功")
                ChatDBManager.get().getSession(sessionId)?.also {
                    //可能为NULL
                    it.isTop = isTop
                    ChatDBManager.get().insertSession(it)
                    ChatDBManager.get()
                        .updateFriendIsTopByUid(friendUserId, isTop)
                }
            },
            onError = {
                ToastUtils.showShortToast(this, it)
                binding.switchTopping.isChecked = !binding.switchTopping.isChecked
                isTop = if (binding.switchTopping.isChecked) 1 else 0
            }
        )
    }

    /**
     * new_name returns the name received in the intent, since this screen never changes it.
     */
    private fun setFinishResult() {
        val intent = Intent()
        intent.putExtra("new_disturb", isNotice)
        intent.putExtra("new_topping", isTop)
        intent.putExtra("new_name", userName)
        setResult(104, intent)
        finish()
    }

    /**
     * Only the back key's down event is consumed. Returning true stops the default handling, so
     * the activity finishes through setFinishResult with the result set.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_DOWN) {
            setFinishResult()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }
}
