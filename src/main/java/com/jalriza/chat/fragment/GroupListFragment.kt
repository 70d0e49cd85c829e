/*
 * Shows group chats in a pull-to-refresh list, read from the local database or, when the database
 * has none or the user swipes, fetched through the shared ChatViewModel and stored. Live group
 * changes arrive as JSON through a MsgHelp listener, registered in initVariable and removed in
 * onDestroyView. Each change inserts a row at its sorted position, reloads the list, or patches
 * one row. Edits and removals recorded in GroupManager.updateMap are applied, then cleared,
 * whenever the page state emits and after ChatActivity returns. Both ways of opening a chat,
 * tapping a row or creating a group from the empty view, use one result launcher.
 */
package com.jalriza.chat.fragment

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter4.BaseQuickAdapter
import com.google.gson.Gson
import com.jalriza.business.widget.RecycleViewWithEmpty
import com.jalriza.chat.data.GroupManager
import com.jalriza.chat.db.entity.ChatSession
import com.jalriza.chat.db.entity.GroupInfo
import com.jalriza.chat.db.manager.ChatDBManager
import com.jalriza.chat.dialog.UserChooseDialog
import com.jalriza.chat.manager.MsgHelp
import com.jalriza.chat.view.ChatActivity
import com.jalriza.chat.viewmodel.ChatViewModel
import com.jalriza.common.R
import com.jalriza.common.manager.AppManager
import app.util.DebugLog
import app.util.ToastUtils
import app.util.ResourceUtils
import app.util4.toJson
import app.util4.toLongSafe as toLongValue
import app.chat.GroupInfoAdapter
import app.chat.binding.FragmentGroupListBinding
import app.base.BaseFragment
import app.base.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * 类的功能：群聊列表
 */
class GroupListFragment : BaseFragment<FragmentGroupListBinding, BaseViewModel>() {
    companion object {
        /**
         * Attaches an empty arguments Bundle; nothing in this fragment reads values from it.
         */
        fun newInstance(): GroupListFragment {
            val args = Bundle()
            val fragment = GroupListFragment()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * The list loads only when a user token is present; setRefresh(false) reads the database and
     * shows the spinner on the first call.
     */
    override fun initData() {
        if (AppManager.userToken.isNotEmpty()) {
            setRefresh(false)
        }
    }

    /**
     * Null until initVariable registers it; the launcher?.launch calls do nothing while it is
     * still null.
     */
    private var launcher: ActivityResultLauncher<Intent>? = null
    /**
     * Assigned in initVariable and read in onDestroyView, so initVariable must have run first or
     * the read throws UninitializedPropertyAccessException.
     */
    private lateinit var onGroupInfoListener: MsgHelp.OnGroupInfoListener

    override fun initVariable() {
        // Both chat launches share this launcher, so any return from ChatActivity, whatever its
        // result, runs onChatResult.
        launcher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
            onChatResult(result)
        }
        //监听群聊列表更新
        onGroupInfoListener = object : MsgHelp.OnGroupInfoListener {
            override fun onGroupInfoResult(value: String) {
                super.onGroupInfoResult(value)
                // On the main thread: the list's views are changed (from another thread the window's layout request is lost)
                lifecycleScope.launch(Dispatchers.Main) {
                    try {
                        val groupInfo = Gson().fromJson(
                            value,
                            GroupInfo::class.java
                        )
                        // Finds the new group's slot by adding it to a copy of the rows and
                        // sorting by name, descending. Example: rows [C, A] plus B sort to [C, B,
                        // A], so B goes in at index 1.
                        if (groupInfo.needAdd) {
                            val items = adapter.items.toMutableList()

                            items.add(groupInfo)
                            // compareValues(o2, o1) sorts names in descending order, and null
                            // names end up last.
                            val index = items.sortedWith { o1, o2 ->
                                compareValues(
                                    o2.name,
                                    o1.name
                                )
                            }
                                .indexOf(groupInfo)

                            // Only the adapter gets the new group; the database is not written on
                            // this path.
                            adapter.add(index, groupInfo)
                            binding.recyclerView.recycleView.smoothScrollToPosition(index)
                        } else {
                            // Status 0 reloads the whole list from the database with no spinner,
                            // because firstLoad is false by then. Any other status patches the
                            // matching row.
                            if (groupInfo.status == 0) {
                                setRefresh(false)
                            } else {
                                updateGroupItem(groupInfo)
                            }
                        }
                    } catch (e: Exception) {
                        // A parse or list-update failure is logged and that one update is dropped.
                        DebugLog.debug("group list exception ${e.message}")
                    }
                }
            }
        }
        // Registered once per initVariable call and paired with the removal in onDestroyView.
        MsgHelp.addOnGroupInfoListener(onGroupInfoListener)

        //监听页面状态
        lifecycleScope.launch {
            // The first emission of 2 while firstLoad is still true loads the list. Every
            // emission, including that one, also applies the pending GroupManager changes.
            chatViewModel.pageStateFlow.collect {
                if (it == 2 && firstLoad) {
                    setRefresh(false)
                }
                //通知群聊修改
                applyGroupUpdates()
            }
        }

    }

    override fun initView() {
        //设置刷新事件
        binding.swipeRefreshLayout.apply {
            setColorSchemeColors(ResourceUtils.getColor(context, R.color.theme))
            // A swipe always goes to the network, even when the database already holds groups.
            setOnRefreshListener {
                onRefreshRequested()
            }
        }

        //设置RecyclerView
        binding.recyclerView.apply {
            // The qualified reference names the fragment's lazy adapter explicitly inside the
            // apply block.
            setAdapter(this@GroupListFragment.adapter)
            setLayoutManager(LinearLayoutManager(requireActivity()))

            //空显示布局点击监听
            setOnClickListener(object : RecycleViewWithEmpty.OnBtnClickListener {
                override fun onClick() {
                    // The dialog result is JSON for a new group: it is stored, a group session is
                    // built for it, and the chat opens.
                    UserChooseDialog.show(
                        childFragmentManager,
                        2,
                        null,
                        object : UserChooseDialog.ResultListener {
                            override fun onResult(res: String) {
                                try {
                                    val groupInfo = Gson().fromJson(
                                        res,
                                        GroupInfo::class.java
                                    )
                                    // The group is stored before the chat opens, so a later
                                    // database load includes it.
                                    val db = ChatDBManager.get()
                                    db.insertGroupInfo(groupInfo)
                                    val chatSession = ChatSession()
                                    chatSession.sessionID =
                                        groupInfo.sessionID
                                    // 0 marks a group session, so is_single below is written as
                                    // false.
                                    chatSession.isSingle = 0
                                    chatSession.userID = groupInfo.uid.toLongValue()
                                    chatSession.name = groupInfo.name
                                    chatSession.avatar = groupInfo.avatar
                                    chatSession.isNotice = 1
                                    chatSession.isTop = 0
                                    chatSession.isFriend = 0
                                    // The bundle sends msg_count 1 to the chat, but count is reset
                                    // to 0 before the session is stored.
                                    chatSession.count = 1
                                    //传递参数
                                    val bundle = Bundle()
                                    //传输参数
                                    bundle.putLong("session_id", chatSession.sessionID)
                                    bundle.putBoolean(
                                        "is_single",
                                        chatSession.isSingle == 1
                                    )
                                    bundle.putLong("Other", chatSession.userID)
                                    bundle.putString("String", chatSession.name)
                                    bundle.putString("session_avatar", chatSession.avatar)
                                    bundle.putInt("is_notice", chatSession.isNotice)
                                    // isService is never set here, so the bundle carries
                                    // ChatSession's default value.
                                    bundle.putInt("is_service", chatSession.isService)
                                    bundle.putInt("is_friend", chatSession.isFriend)
                                    bundle.putInt("is_top", chatSession.isTop)
                                    bundle.putInt("msg_count", chatSession.count)

                                    bundle.putBoolean(
                                        "isVip",
                                        chatSession.isNickVip
                                    )
                                    //跳转
                                    launcher?.launch(
                                        Intent(
                                            requireActivity(),
                                            ChatActivity::class.java
                                        ).apply {
                                            putExtras(bundle)
                                        }
                                    )
                                    // The session is saved after the launch call with count 0.
                                    chatSession.count = 0
                                    ChatDBManager.get().insertSession(chatSession)

                                } catch (e: Exception) {
                                    // A failure skips every later step; if it happens before
                                    // insertSession, the group may be stored without a session.
                                    DebugLog.debug(
                                        "tryIgnore ${e.message}"
                                    )
                                }

                            }
                        })
                }
            })
        }
        // Taps are handled in onGroupItemClick, which opens the chat for that row.
        adapter.setOnItemClickListener { adapter, view, position ->
            onGroupItemClick(adapter, view, position)//item点击

        }

    }

    /**
     * Lazy, so initView, the listener and applyGroupUpdates all use one instance, created on first
     * access.
     */
    val adapter: GroupInfoAdapter by lazy { GroupInfoAdapter() }

    /**
     * Scoped to the host activity, so this fragment shares its page-state flow and session refresh
     * with other fragments in that activity.
     */
    val chatViewModel: ChatViewModel by activityViewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments
    }

    /**
     * True until the first setRefresh call. It controls the first-load spinner and the page-state
     * load.
     */
    private var firstLoad = true

    override fun onPause() {
        super.onPause()
        DebugLog.debug("群聊列表不可见")
    }

    override fun onDestroyView() {
        super.onDestroyView()
        MsgHelp.removeOnGroupInfoListener(onGroupInfoListener)
    }

    /**
     * 设置刷新，读取数据库数据或读取网络数据
     *
     * @param isSwipe 是否为下拉刷新
     */
    private fun setRefresh(isSwipe: Boolean) {
        // The spinner shows only for a swipe or the first load; later silent reloads leave it
        // hidden. Clearing firstLoad here stops the page-state collector from loading again.
        if (isSwipe || firstLoad) {//执行滑动刷新和首次进入的刷新
            firstLoad = false
            binding.swipeRefreshLayout.isRefreshing = true
        }
        //读取数据库群聊信息
        val groupInfos = ChatDBManager.get().getAllGroupInfo()
        DebugLog.debugLong(
            "updateGroup", "点击群聊列表 ${groupInfos.toJson()}"
        )
        // Example: a swipe with 5 groups in the database still calls requestList, while a
        // non-swipe call with 5 groups shows them sorted.
        if (groupInfos.isNullOrEmpty() || isSwipe) {
            //重新加载网络请求
            requestList()
        } else {
            // The database result is synchronous, so the spinner is stopped at once.
            binding.swipeRefreshLayout.isRefreshing = false
            val list = groupInfos.sortedWith { o1, o2 ->
                compareValues(
                    o2.name,
                    o1.name
                )
            }
                .toMutableList()
            //设置数据
            adapter.submitList(list)
        }
    }

    /**
     * 请求群聊列表
     */
    fun requestList() {
        // On success the spinner stops, the groups are stored, and the list shows them in the
        // order received, not sorted by name. On failure the message is shown as a toast and the
        // current rows stay.
        chatViewModel.getGroupList({
            binding.swipeRefreshLayout.isRefreshing = false
            //使用数据库保存数据
            ChatDBManager.get().insertGroupInfos(it)
            adapter.submitList(it)
        }, {
            ToastUtils.showAppToast(it)
            binding.swipeRefreshLayout.isRefreshing = false
        })
    }

    /**
     * 下拉刷新
     */
    private fun onRefreshRequested() {
        // Marks the reload as a swipe so it goes to the network.
        setRefresh(true)
    }

    /**
     * 跳转到聊天页面结果
     *
     * @param activityResult 聊天页面返回的结果
     */
    private fun onChatResult(activityResult: ActivityResult) {
        //刷新聊天列表
        chatViewModel.refreshSessionList()
        // 修改相关item数据
        applyGroupUpdates()
    }

    /**
     * 群聊列表item的点击事件
     *
     * @param adapter 列表适配器
     * @param view 被点击的view
     * @param position 被点击的位置
     */
    private fun onGroupItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Stops the parent from intercepting the current touch before the chat opens.
        binding.recyclerView.parent.requestDisallowInterceptTouchEvent(true)
        // The cast assumes every adapter item is a GroupInfo.
        val groupInfo = adapter.getItem(position) as GroupInfo
        //传递参数
        val bundle = Bundle()
        //传输参数
        bundle.putLong("session_id", groupInfo.sessionID)
        bundle.putBoolean("is_single", false)
        // Here "Other" carries the sessionID, while the create path puts the session's userID in
        // it.
        bundle.putLong("Other", groupInfo.sessionID)
        bundle.putString("String", groupInfo.name)
        bundle.putString("session_avatar", groupInfo.avatar)
        bundle.putInt("is_top", groupInfo.isTop)
        bundle.putInt("is_notice", groupInfo.isNotice)
        val intent = Intent(
            requireActivity(),
            ChatActivity::class.java
        ).apply {
            putExtras(bundle)
        }
        // is_service, is_friend and msg_count are not sent on this path, so ChatActivity gets no
        // values for them.
        launcher?.launch(intent)
    }


    /**
     * 修改item数据
     */
    fun updateGroupItem(groupInfo: GroupInfo) {
        // Looks for the first row whose sessionID matches and copies only members, avatar and name
        // into it. With no match, nothing changes.
        for ((index, item) in adapter.items.withIndex()) {
            if (item.sessionID == groupInfo.sessionID) {
                item.members = groupInfo.members
                item.avatar = groupInfo.avatar
                item.name = groupInfo.name
                adapter.notifyItemChanged(index)
                break
            }
        }
    }

    /**
     * 应用GroupManager中记录的群聊修改，之后清空记录
     */
    fun applyGroupUpdates() {
        // For each recorded session, first == 0 copies fields from second (skipped if second is
        // null); any other value removes the row. Example: {7 → (1, null)} removes the row with
        // sessionID 7.
        GroupManager.updateMap.entries.forEach { (sessionId, pair) ->
            for (index in adapter.itemCount - 1 downTo 0) {//倒序遍历，因为可能移除item
                val item = adapter.items[index]
                if (item.sessionID == sessionId) {
                    if (pair.first == 0) {//更新数据
                        binding.recyclerView.getChildAt(index)?.requestFocus()
                        pair.second?.let {
                            item.avatar = it.avatar
                            item.name = it.name
                            item.isNotice = it.isNotice
                            item.isTop = it.isTop
                            adapter.notifyItemChanged(index)
                            item.members = it.members
                        }
                    } else {//移除数据
                        adapter.removeAt(index)
                    }
                    break
                }
            }
        }
        // Clearing applies each recorded change once; entries for sessions not in the list are
        // dropped too.
        GroupManager.updateMap.clear()
    }

}
