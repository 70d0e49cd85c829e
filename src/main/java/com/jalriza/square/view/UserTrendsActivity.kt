/*
 * Shows one user's notes in a hosted NoteFragment and returns the opening note with fresh like and
 * comment data when the screen closes. initData reads the intent through setArguments, records a
 * homepage visit, then builds or reattaches the fragment and ties its loading callback to the
 * just-saw card. initView wires the title bar and that card. The back key and the title bar's left
 * click both go through setFinishResult. onResume closes the screen whenever the shown user is
 * blocked.
 */
package com.jalriza.square.view

import android.content.Intent
import android.view.KeyEvent
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.annotation.Route
import com.hjq.bar.OnTitleBarListener
import com.hjq.bar.TitleBar
import com.jalriza.business.data.UserInfo
import com.jalriza.common.R.color
import com.jalriza.common.manager.AppManager
import com.jalriza.square.R
import com.jalriza.square.db.entity.NoteItem
import com.jalriza.square.fragment.NoteCache
import com.jalriza.square.fragment.NoteFragment
import com.jalriza.square.fragment.NoteModule
import com.jalriza.square.fragment.NoteRequest
import com.jalriza.square.viewmodel.NoteViewModel
import dagger.hilt.android.AndroidEntryPoint
import app.util.clickThrottle
import app.square.binding.UserTrendsBinding
import cache.BlockedUserCache
import kotlinx.coroutines.launch

@AndroidEntryPoint
@Route(path = "/square/UserTrendsActivity")
class UserTrendsActivity : Hilt_UserTrendsActivity<UserTrendsBinding, NoteViewModel>() {

    private lateinit var launcher: ActivityResultLauncher<Intent>
    private var noteItem: NoteItem? = null
    var noteFragment: NoteFragment? = null
    private var userID = 0L
    private var mUserInfo: UserInfo = UserInfo()
    private var isShowBottomBtn = true

    /**
     * Returns true and keeps noteItem when the incoming id equals the current one; since userID
     * starts at 0, an intent without a "Long" extra takes this early return.
     */
    private fun setArguments(intent: Intent): Boolean {
        isShowBottomBtn = intent.getBooleanExtra("Boolean", true)
        val tmpUserID = intent.getLongExtra("Long", 0)
        if (userID == tmpUserID) {
            return true
        }
        userID = tmpUserID
        val serializableExtra = intent.getSerializableExtra("Serializable")
        if (serializableExtra != null) {
            // The extra must be a NoteItem, because the cast has no fallback.
            noteItem = serializableExtra as NoteItem
        }
        return false
    }

    private fun setFinishResult() {
        if (noteFragment != null && noteItem != null) {
            noteFragment?.let { fragment ->
                fragment.listData.forEach {
                    // Matches by noteID, and each matching entry overwrites the fields, so with
                    // duplicates the last one wins.
                    if (noteItem!!.noteID == it.noteID) {
                        // 从列表同步点赞与评论数据
                        noteItem!!.isLike = it.isLike
                        noteItem!!.likeCount = it.likeCount
                        noteItem!!.commentCount = it.commentCount
                    }
                }
            }
        }
        val intent = Intent()
        intent.putExtra("param_result_item", noteItem)
        intent.putExtra("Serializable", mUserInfo)
        // Callers read the note under "param_result_item" and the user under "Serializable", with
        // result code 102.
        setResult(102, intent)
        noteItem?.let {
            // Stores the synced copy under its noteID so that other screens can read the updated
            // counts.
            NoteCache.putNoteItem(it.noteID, it)
        }
        // If the transition exit throws, a plain finish still closes the screen.
        try {
            finishAfterTransition()
        } catch (error: Exception) {
            finish()
        }
    }

    override fun initData() {
        launcher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
            result.resultCode
        }
        setArguments(intent)
        // A visit is recorded only for other users; if both ids are 5, no request is sent.
        if (userID != AppManager.userId) {
            viewModel.visitUserHomepage(mapOf("user_id" to userID.toString()))
        }

        // isShowAddAndChat is the inverse of isShowBottomBtn, so the default extra of true hides
        // add and chat.
        noteFragment = NoteFragment.newInstance(
            NoteRequest(
                NoteModule.MODULE_AUTHOR.moduleName,
                noteUserId = userID.toString(),
                isShowConcern = false,
                isShowAddAndChat = !isShowBottomBtn,
                requestUrl = "/api/index/getGoodslist",
                emptyViewConfig = NoteRequest.EmptyViewConfig(
                    emptyBgColor = color.color_bkg_item
                )
            ),
            2
        ).apply {
            onFragmentResult = object : NoteFragment.FragmentResult {
                override fun onResult() {
                }

                // The card shows only while loading: type 1 shows the spinner, type 0 the icon,
                // and any other type hides both. Once loading stops the card hides, and the inner
                // views keep their last state.
                override fun setLoadingState(isLoading: Boolean, loadingType: Int) {
                    super.setLoadingState(isLoading, loadingType)
                    val activityBinding = this@UserTrendsActivity.binding
                    activityBinding.cvJustSaw.isVisible = isLoading
                    if (isLoading) {
                        activityBinding.progressJustSaw.isVisible = loadingType == 1
                        activityBinding.ivJustSaw.isVisible = loadingType == 0
                    }
                }
            }
        }
        // After recreation the fragment manager already holds the old fragment in fl_note_list.
        // The new instance is dropped and only its callback is moved over, because adding it would
        // stack a second list.
        noteFragment?.let { fragment ->
            val restored = supportFragmentManager.findFragmentById(R.id.fl_note_list) as? NoteFragment
            if (restored != null) {
                restored.onFragmentResult = fragment.onFragmentResult
                noteFragment = restored
            } else {
                val beginTransaction =
                    supportFragmentManager.beginTransaction()
                beginTransaction.add(R.id.fl_note_list, fragment).commit()
            }
        }
    }

    override fun initView() {
        binding.titleBar.setOnTitleBarListener(object : OnTitleBarListener {
            override fun onLeftClick(titleBar: TitleBar) {
                super.onLeftClick(titleBar)
                setFinishResult()
            }

            override fun onRightClick(titleBar: TitleBar?) {
                super.onRightClick(titleBar)
            }

        })

        // The scroll runs in lifecycleScope, so it is cancelled if the activity is destroyed.
        binding.cvJustSaw.clickThrottle {
            lifecycleScope.launch {
                noteFragment?.scrollToJustSaw()
            }
        }
    }


    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // Only ACTION_DOWN is consumed, so the press goes through setFinishResult and a result is
        // always set.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_DOWN) {
            setFinishResult()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onResume() {
        super.onResume()

        // This runs on every resume, so blocking the user elsewhere closes this screen on return.
        // That path skips setFinishResult and sets no result.
        val blockedUsers = BlockedUserCache.getBlockedUsers()
        if(blockedUsers[userID] != null) {
            //关掉我自己
            finish()
        }
    }
}
