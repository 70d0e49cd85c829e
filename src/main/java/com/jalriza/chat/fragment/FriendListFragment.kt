/*
 * Shows the user's friends in a paging list view, loading pages through the user view model's
 * friends source and also submitting the friends stored in ChatDBManager on resume. Listeners
 * registered with MsgHelp keep rows current: a friend-add callback reloads from the database and
 * scrolls to the added friend, and a nickname callback edits matching rows in place. Tapping a row
 * opens the friend's home page through an activity-result launcher whose result refreshes the chat
 * view model, and a "DELETE_FRIEND" EventBus event does the same.
 */
package com.jalriza.chat.fragment

import android.content.Intent
import android.os.Bundle
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import app.base.BaseViewModel
import app.chat.FriendListAdapter
import app.chat.binding.FriendListFragmentBinding
import app.util.DebugLog
import com.google.gson.Gson
import com.jalriza.business.ext.setPageLoadingSource
import com.jalriza.chat.db.entity.FriendInfo
import com.jalriza.chat.db.manager.ChatDBManager
import com.jalriza.chat.manager.MsgHelp
import com.jalriza.chat.view.AddFriendActivity
import com.jalriza.chat.view.FriendHomePageActivity
import com.jalriza.chat.viewmodel.ChatViewModel
import com.jalriza.chat.viewmodel.UserViewModel
import com.jalriza.common.data.MessageEvent
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@AndroidEntryPoint
class FriendListFragment : Hilt_FriendListFragment<FriendListFragmentBinding, BaseViewModel>() {
    /**
     * Assigned in initVariable; the safe call on item click means taps do nothing while it is
     * still null.
     */
    private var launcher: ActivityResultLauncher<Intent>? = null

    /**
     * lateinit, so it must be assigned in initVariable before onDestroy reads it, or that read
     * throws.
     */
    private lateinit var onNoteNameChangeListener: MsgHelp.OnNoteNameChangeListener

    private lateinit var onFriendAddListener: MsgHelp.OnFriendAddListener

    // 适配器
    val adapter: FriendListAdapter by lazy {
        FriendListAdapter()
    }

    private val chatViewModel by activityViewModels<ChatViewModel>()
    private val userViewModel by activityViewModels<UserViewModel>()

    companion object {
        @JvmStatic
        fun newInstance(): FriendListFragment {
            val args = Bundle()
            val fragment = FriendListFragment()
            fragment.arguments = args
            return fragment
        }
    }

    private var isFirstComing = true

    /**
     * Submits the database friends only when isSwipe is false and the list is non-empty, so an
     * empty result keeps whatever rows are already shown.
     */
    private fun setRefresh(isSwipe: Boolean) {
        if (isSwipe || isFirstComing) {
            isFirstComing = false
        }
        val friends = ChatDBManager.get().getFriendsInfo()
        if (!friends.isNullOrEmpty() && !isSwipe) {
            adapter.submitList(friends)
        }
    }

    override fun initVariable() {
        // A result code of 101 runs deleteToRefresh; any other code, including a cancelled result,
        // runs refreshSessionList.
        launcher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
            if (result.resultCode == 101) {
                chatViewModel.deleteToRefresh()
            } else {
                chatViewModel.refreshSessionList()
            }
        }
        onFriendAddListener = object : MsgHelp.OnFriendAddListener {
            override fun onResult(value: String) {
                super.onResult(value)
                // Returning when not attached avoids requireActivity throwing.
                if (!isAdded) {
                    return
                }
                requireActivity().runOnUiThread {
                    setRefresh(false)
                    // An empty value still reloads the list but skips the scroll.
                    if (value.isEmpty()) {
                        return@runOnUiThread
                    }
                    // Parse failures are ignored, leaving the refreshed list unscrolled; if
                    // several rows share the uid, the last match is where the list ends up.
                    try {
                        val friendInfo = Gson().fromJson(value, FriendInfo::class.java)
                        for ((index, item) in adapter.items.withIndex()) {
                            if (item.friendUid == friendInfo.friendUid) {
                                binding.pageLoading.getList().scrollToPosition(index)
                            }
                        }

                    } catch (_: Exception) {

                    }
                }
            }
        }
        MsgHelp.addOnFriendAddListener(onFriendAddListener)
        //添加备注昵称修改监听
        onNoteNameChangeListener = object : MsgHelp.OnNoteNameChangeListener {
            override fun onNoteChange(value: Pair<Long, String>) {
                super.onNoteChange(value)
            }

            override fun onNickChange(value: Pair<Long, String>) {
                super.onNickChange(value)
                // Each row whose friendUid matches is edited and redrawn, e.g. uid 42 at index 3
                // sets that item's nickname and notifies index 3 only.
                lifecycleScope.launch(Dispatchers.Main) {
                    val uid = value.first
                    val nick = value.second
                    for ((index, item) in adapter.items.withIndex()) {
                        if (item.friendUid == uid) {
                            item.nickname = nick
                            adapter.notifyItemChanged(index)
                        }
                    }
                }
            }
        }
        MsgHelp.addOnNoteNameChangeListeners(onNoteNameChangeListener)
    }

    override fun initView() {
        binding.pageLoading.setPageAdapter(adapter)

        binding.pageLoading.setOnBtnClickListener {
            startActivity(Intent(requireActivity(), AddFriendActivity::class.java))
        }

        // Binds the page-loading view to the friends source before the first reload, which sends
        // an empty "con" parameter.
        requireActivity().setPageLoadingSource(binding.pageLoading,userViewModel.friendsSource)

        //加载数据
        userViewModel.friendsSource.reload(mapOf("con" to ""))

        adapter.setOnItemClickListener { _, _, position ->
            val item = adapter.getItem(position)
            // getItem can return null for the position, in which case nothing is launched.
            when {
                item != null -> {
                    val bundle = Bundle().apply {
                        putLong("Long", item.friendUid)
                        // isFriend equal to 1 is passed as true, any other value as false.
                        putBoolean("Boolean", item.isFriend == 1)
                    }
                    launcher?.launch(Intent(requireActivity(), FriendHomePageActivity::class.java).apply {
                        putExtras(bundle)
                    })
                }
            }
        }
    }

    override fun initData() {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments
        // Registered here and unregistered in onDestroy, so events are received across view
        // recreation.
        EventBus.getDefault().register(this)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // This listener touches binding, so it is removed with the view; the nickname listener
        // stays until onDestroy.
        MsgHelp.removeOnFriendAddListener(onFriendAddListener)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
        MsgHelp.removeOnNoteNameChangeListener(onNoteNameChangeListener)
    }

    /**
     * Delivered on the main thread, so the view model can be called directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: MessageEvent) {
        val name = event.name
        if (name == "DELETE_FRIEND") {
            chatViewModel.deleteToRefresh()
        }
    }

    override fun onPause() {
        super.onPause()
        DebugLog.debug("好友列表不可见")
    }

    override fun onResume() {
        super.onResume()
        DebugLog.debug("好友列表可见")
        // Each time the list becomes visible it is reloaded from the local database.
        setRefresh(false)
    }
}
