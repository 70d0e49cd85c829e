/*
 * Drives the chat home screen: a login panel shown while no user token is stored, and otherwise a
 * three-page pager of session, friend and group lists with a popup menu for starting a group chat
 * or adding a friend. initVariable starts the socket connection, polling and push alias, hooks
 * connection status into the first tab's title, and registers the result launcher. initView wires
 * the clicks that use that launcher, so initVariable must have run first. initData attaches the
 * pager adapter and styles the tabs. onResume, onHiddenChanged and the login result re-read
 * AppManager.userToken to swap between login panel and body and refresh sessions through the
 * activity-scoped ChatViewModel.
 */
package com.jalriza.chat.fragment

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.isVisible
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import cn.jpush.android.api.JPushInterface
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.google.android.material.tabs.TabLayout
import com.google.gson.Gson
import com.jalriza.business.ext.setTab
import com.jalriza.business.manager.ConfigManager
import com.jalriza.business.widget.menu_dialog.DialogMenuBean
import com.jalriza.business.widget.menu_dialog.DialogMenuPopWindow
import com.jalriza.chat.R
import com.jalriza.chat.db.entity.ChatSession
import com.jalriza.chat.db.entity.GroupInfo
import com.jalriza.chat.db.manager.ChatDBManager
import com.jalriza.chat.dialog.UserChooseDialog
import com.jalriza.chat.manager.ChatPollingManager
import com.jalriza.chat.manager.MsgHelp
import com.jalriza.chat.manager.WebSocketManager
import com.jalriza.chat.view.AddFriendActivity
import com.jalriza.chat.view.ChatActivity
import com.jalriza.chat.view.GlobalSearchActivity
import com.jalriza.chat.viewmodel.ChatViewModel
import com.jalriza.common.R.dimen
import com.jalriza.common.manager.AppManager
import com.jalriza.login.dialog.LoginDialog
import app.util.ResourceUtils
import app.util4.JsonUtil
import app.base.BaseFragment
import app.base.BaseViewModel
import app.call.session.SessionUtil
import app.chat.binding.FragmentMainMessageBinding
import app.util.DebugLog
import app.util.OutlineHelper
import app.util.clickThrottle
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@AndroidEntryPoint
@Route(path = "/chat/MainMessageFragment")
class MainMessageFragment :
    Hilt_MainMessageFragment<FragmentMainMessageBinding, BaseViewModel>() {

    /**
     * Assigned only in initVariable; the search click and group creation launch through it, and
     * using it before assignment throws UninitializedPropertyAccessException.
     */
    lateinit var launcher: ActivityResultLauncher<Intent>
    /**
     * Scoped to the host activity, so sibling fragments of that activity get the same instance for
     * setPage and refreshSessionList.
     */
    private val chatViewModel: ChatViewModel by activityViewModels()

    companion object {
        @JvmStatic
        fun newInstance() = MainMessageFragment()
    }

    /**
     * Cached copy of AppManager.userToken, re-read in initView, onResume and after login; empty
     * means logged out.
     */
    private var token: String = ""
    /**
     * Order matters: the menu click handler treats index 0 as group chat and index 1 as add
     * friend.
     */
    private val dlPopItem: MutableList<DialogMenuBean> = mutableListOf(
        DialogMenuBean(R.mipmap.ic_menu_add_group_chat, "发起群聊", Color.parseColor("#FFFFFF")),
        DialogMenuBean(R.mipmap.ic_menu_add_friend, "添加好友", Color.parseColor("#FFFFFF")),

        )
    /**
     * Lazy so the adapter and the casts below share the same instances; index 0 must stay a
     * SessionListFragment, otherwise each cast throws ClassCastException and is only logged.
     */
    private val tabFragmentList: List<BaseFragment<out ViewDataBinding, BaseViewModel>> by lazy {
        mutableListOf(
            SessionListFragment.newInstance(),
            FriendListFragment.newInstance(),
            GroupListFragment.newInstance()
        )
    }
    /**
     * Lazy because requireActivity needs an attached fragment; in practice it is created in
     * initView when the item listener is set.
     */
    private val menuPop: DialogMenuPopWindow by lazy {
        DialogMenuPopWindow(
            requireActivity(), dlPopItem, 1, false
        )
    }

    /**
     * Moves the pager and records the page in the shared view model so other observers of
     * ChatViewModel see the active tab.
     */
    private fun showFragment(page: Int) {
        binding.viewPager.currentItem = page
        chatViewModel.setPage(page)
    }

    private fun showLogin() {
        LoginDialog.show(childFragmentManager, object : LoginDialog.Listener {
            override fun onResult() {
                token = AppManager.userToken
                // The dialog can report a result without a token having been stored; the screen
                // then stays on the login panel.
                if (token.isEmpty()) return
                binding.clBody.visibility = View.VISIBLE
                binding.clLogin.visibility = View.GONE
                binding.ivMenu.isVisible = true
                // The cast to SessionListFragment is guarded because a different fragment at index
                // 0 would throw; failures are only logged.
                try {
                    val fragment = tabFragmentList[0] as SessionListFragment
                    fragment.loadLocalAndDoRequest()
                } catch (e: Exception) {
                    DebugLog.debug("tryIgnore " + e.message)
                }
                // Runs the same upload cleanup that initVariable runs for an already logged-in
                // user, now that a user exists.
                ChatDBManager.get().updateAllUploadingToFailed()
                ChatDBManager.get().updateMergerChatAvatar(AppManager.userId, AppManager.userAvatar)
                ConfigManager.checkToShowGiftPackDialog(childFragmentManager)
            }

            override fun onAccountBan(reason: String) {
                // The ban reason travels under the "String" key, and the host activity is closed
                // so the ban screen replaces it.
                ARouter.getInstance().build("/main/AccountBanActivity").withString("String", reason).navigation()
                requireActivity().finish()
            }
        })
    }

    override fun initVariable() {
        if (AppManager.hasUserToken) {
            ChatDBManager.get().updateAllUploadingToFailed()
        }
        // Passes whether a token is stored at this moment, so a logged-out start passes false.
        WebSocketManager.reconnectToLoadUnRead(AppManager.userToken.isNotEmpty())
        // Connecting on the IO dispatcher keeps network work off the main thread; lifecycleScope
        // cancels it when the fragment is destroyed.
        lifecycleScope.launch(Dispatchers.IO) {
            WebSocketManager.connect()
        }
        ChatPollingManager.startPolling()
        JPushInterface.setAlias(requireActivity(), 1001, AppManager.userId.toString())
        MsgHelp.addListener(object : MsgHelp.OnListener {
            override fun onUpdateStatus(status: Int) {
                super.onUpdateStatus(status)
                // Status can arrive after the fragment is detached, when requireActivity would
                // throw, so such updates are dropped.
                if (!this@MainMessageFragment.isAdded) return
                // Binding views may only be touched on the main thread, while the listener can be
                // called from any thread.
                requireActivity().runOnUiThread {
                    var title = "消息"
                    // Status 0, 1 or 2 picks the title; any other value keeps the default title
                    // set above.
                    when (status) {
                        0 -> title = "消息"
                        1 -> title = "收取中"
                        2 -> title = "未连接"
                    }
                    val tab = binding.tabLayout.getTabAt(0)
                    tab?.setText(title)
                }
            }

        })
        // registerForActivityResult must be called before the fragment is started. Result code 101
        // with DELETE true calls deleteGroup, 101 without it does nothing, and any other code,
        // including a cancel, reloads the local session list.
        launcher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            try {
                if (result?.resultCode == 101) {
                    val delete = result.data?.extras?.getBoolean("DELETE")
                    if (delete == true) {
                        (tabFragmentList[0] as SessionListFragment).deleteGroup()
                    }
                } else {
                    (tabFragmentList[0] as SessionListFragment).loadLocalList()
                }

            } catch (e: Exception) {
                DebugLog.debug("tryIgnore " + e.message)
            }

        }

    }

    override fun initView() {
        //重置选中的会话
        AppManager.setSessionId(0)
        token = AppManager.userToken
        // The login panel visibility and the menu button follow the token; clBody is not touched
        // here.
        if (token.isEmpty()) binding.clLogin.visibility = View.VISIBLE
        else binding.clLogin.visibility = View.GONE
        if (token.isNotEmpty()) binding.ivMenu.isVisible = true
        else binding.ivMenu.isVisible = false
        // The badge shows the singleSignOn text only while logged out and is cleared otherwise.
        binding.textBadge.text = if (token.isEmpty()) AppManager.singleSignOn else ""
        val dp5h = ResourceUtils.getDimension(requireContext(), dimen.dp_5)
        OutlineHelper.applyRoundRectOutline(dp5h, binding.btnLogin)
        binding.btnLogin.clickThrottle {
            showLogin()
        }

        binding.ivMenu.setOnClickListener {
            val contentView = menuPop.contentView
            // measure(0, 0) passes UNSPECIFIED specs, giving the content's natural width before
            // the popup has been shown.
            contentView.measure(0, 0)
            val popupWidth = contentView.measuredWidth

            //获取当前控件在屏幕上的位置，弹窗右边对齐到菜单按钮下方
            val windowPos = IntArray(2)
            binding.ivMenu.getLocationOnScreen(windowPos)
            // Right-aligns the popup under the button: button at x 900 with width 60 and popup
            // width 300 gives 900 - 300 + 60 - 10 = 650.
            val xOff = windowPos[0] - popupWidth + binding.ivMenu.measuredWidth - 10
            val yOff = windowPos[1] + binding.ivMenu.measuredHeight - 20
            menuPop.showAtLocation(binding.ivMenu, Gravity.NO_GRAVITY, xOff, yOff)
        }
        binding.textTitle.setOnClickListener {
            launcher.launch(Intent(requireActivity(), GlobalSearchActivity::class.java))
        }
        menuPop.setOnItemClickListener { selectItem ->
            when (selectItem) {
                0 -> {
                    //添加群聊
                    UserChooseDialog.show(
                        childFragmentManager,
                        2,
                        null,
                        object : UserChooseDialog.ResultListener {
                            // Parse, database or launch failures are caught and only logged, so
                            // the user sees no error and no chat opens.
                            override fun onResult(res: String) {
                                try {
                                    val gson = Gson()
                                    val groupInfo = gson.fromJson(res, GroupInfo::class.java)
                                    ChatDBManager.get().insertGroupInfo(groupInfo)
                                    val session = ChatSession()
                                    session.sessionID = groupInfo.sessionID
                                    session.isSingle = 0
                                    // The group's uid becomes the session's userID and is passed
                                    // as "Other" in the bundle.
                                    session.userID = JsonUtil.toLong(groupInfo.uid)
                                    session.name = groupInfo.name
                                    session.avatar = groupInfo.avatar
                                    session.isNotice = 1
                                    session.isTop = 0
                                    session.isFriend = 0
                                    session.count = 1
                                    val bundle = Bundle()
                                    bundle.putLong("session_id", session.sessionID)
                                    bundle.putBoolean("is_single", session.isSingle == 1)
                                    bundle.putLong("Other", session.userID)
                                    bundle.putString("String", session.name)
                                    bundle.putString("session_avatar", session.avatar)
                                    bundle.putInt("is_notice", session.isNotice)
                                    // isService and isNickVip are not set here, so ChatSession's
                                    // defaults are sent.
                                    bundle.putInt("is_service", session.isService)
                                    bundle.putInt("is_friend", session.isFriend)
                                    bundle.putInt("is_top", session.isTop)
                                    bundle.putInt("msg_count", session.count)
                                    bundle.putBoolean("isVip", session.isNickVip)
                                    val intent = Intent(requireActivity(), ChatActivity::class.java)
                                    intent.putExtras(bundle)
                                    // The chat opens with msg_count 1 from the bundle, but the
                                    // stored session is saved with count 0 after the launch.
                                    launcher.launch(intent)
                                    session.count = 0
                                    ChatDBManager.get().insertSession(session)
                                } catch (e: Exception) {
                                    DebugLog.debug("tryIgnore " + e.message)
                                }
                            }
                        }
                    )
                }
                1 -> {
                    //添加好友
                    startActivity(Intent(requireActivity(), AddFriendActivity::class.java))
                }

            }
        }
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {

                // TabLayout's listener types allow null tabs, so nulls are ignored.
                if (tab == null) return
                showFragment(tab.position)
                // setTab(true) or setTab(false) applies selected or unselected styling; together
                // with onTabUnselected only one tab looks selected.
                tab.setTab(true)
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                if (tab == null) return
                tab.setTab(false)
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {

            }
        })

    }

    /**
     * Visibility is refreshed on both hide and show, but the session list reloads only when the
     * fragment becomes visible.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (AppManager.userToken.isEmpty()) {
            binding.clLogin.visibility = View.VISIBLE
            binding.clBody.visibility = View.GONE
            binding.textBadge.text = AppManager.singleSignOn
        } else {
            binding.clLogin.visibility = View.GONE
            binding.clBody.visibility = View.VISIBLE
            binding.ivMenu.isVisible = true
        }
        if (hidden) return
        try {
            chatViewModel.refreshSessionList()
        } catch (e: Exception) {
            DebugLog.debug("tryIgnore " + e.message)
        }

    }

    override fun onResume() {
        super.onResume()
        DebugLog.debug("显示Fragment - 首页列表")
        // Re-reads the token so a login or logout done elsewhere while this screen was paused
        // switches between login panel and body.
        token = AppManager.userToken
        if (token.isEmpty()) {
            binding.clLogin.visibility = View.VISIBLE
            binding.clBody.visibility = View.GONE
            binding.textBadge.text = AppManager.singleSignOn
        } else {
            binding.clLogin.visibility = View.GONE
            binding.clBody.visibility = View.VISIBLE
            binding.ivMenu.isVisible = true
        }
        try {
            chatViewModel.refreshSessionList()
        } catch (e: Exception) {
            DebugLog.debug("tryIgnore " + e.message)
        }
    }

    override fun initData() {
        // A limit of 3 with three pages keeps every page's view alive, so switching tabs does not
        // recreate lists.
        binding.viewPager.setOffscreenPageLimit(3)
        binding.viewPager.setNoScroll(true)
        binding.viewPager.adapter =
            object : FragmentPagerAdapter(childFragmentManager) {
                // The adapter returns the lazy list's instances rather than creating new ones,
                // keeping the casts on index 0 valid.
                override fun getCount(): Int = tabFragmentList.size

                override fun getItem(position: Int): Fragment =
                    tabFragmentList[position]

            }
        // Styles tab 0 as selected and the rest as unselected, matching the pager's initial page
        // 0.
        val tabCount = binding.tabLayout.tabCount
        for (i in 0 until tabCount) {
            val tab = binding.tabLayout.getTabAt(i)
            tab?.setTab(i == 0)
        }
        SessionUtil.ensureValidSession(lifecycleScope) { }
    }

}
