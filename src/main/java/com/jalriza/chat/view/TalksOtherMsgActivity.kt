/*
 * Hosts one message-category page in a ViewPager2 and clears that category's unread count on back.
 * The long extra does two jobs: it is the session type that picks the fragment, and it is the
 * session id looked up on exit. The string extra becomes the shared view model's session name. The
 * pager adapter reads the list that init fills, so it holds one page.
 */
package com.jalriza.chat.view

import android.view.KeyEvent
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.base.BaseViewModel
import app.chat.binding.ActivityTalksOtherMsgBinding
import com.jalriza.chat.db.entity.SessionType
import com.jalriza.chat.db.manager.ChatDBManager
import com.jalriza.chat.fragment.CreativeMsgFragment
import com.jalriza.chat.fragment.InteractiveMsgFragment
import com.jalriza.chat.fragment.NewFriendsFragment
import com.jalriza.chat.fragment.SystemMsgFragment
import com.jalriza.chat.viewmodel.ChatViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class TalksOtherMsgActivity : Hilt_TalksOtherMsgActivity<ActivityTalksOtherMsgBinding, BaseViewModel>() {

    private val chatViewModel: ChatViewModel by viewModels()
    private val tabFragmentList = mutableListOf<Fragment>()
    /**
     * Stays -1 when the intent carries no long extra, and that value later skips the unread reset.
     */
    private var type = -1L

    private fun init() {
        intent?.let {
            type = it.getLongExtra("Long", -1)

            chatViewModel.sessionName = it.getStringExtra("String") ?: ""

            tabFragmentList.add(
                when (type) {
                    SessionType.INTERACTIVE.type -> {
                        InteractiveMsgFragment.newInstance()
                    }

                    SessionType.CREATIVE.type -> {
                        CreativeMsgFragment.newInstance()
                    }

                    SessionType.APPLY.type -> {
                        NewFriendsFragment.newInstance()
                    }

                    SessionType.SYSTEM.type -> {
                        SystemMsgFragment.newInstance()
                    }

                    else -> {
                        // An unrecognized type still yields one blank page, so the pager has a
                        // page to show.
                        Fragment()
                    }
                }
            )
        }
    }

    override fun initData() {
        init()
    }

    override fun initView() {

        binding?.viewPager?.apply {
            adapter = object :
                FragmentStateAdapter(supportFragmentManager, lifecycle) {
                override fun createFragment(position: Int): Fragment {
                    // Returns the stored instance instead of building a new one, so position 0
                    // maps to the fragment chosen in init.
                    return tabFragmentList[position]
                }

                override fun getItemCount(): Int {
                    return tabFragmentList.size
                }

            }
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_DOWN) {
            // Example: type 2 fetches session 2, sets its count to 0 and writes it back before the
            // screen finishes.
            if (type >= 0) {
                val session = ChatDBManager.get().getSession(type)
                if (session != null) {
                    session.count = 0
                    ChatDBManager.get().insertSession(session)
                }
            }
            finish()
            // Returning true consumes the back press, so the default handling does not run as
            // well.
            return true
        }
        return super.onKeyDown(keyCode, event)
    }
}
