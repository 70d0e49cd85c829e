package com.jalriza.chat.fragment

import android.content.Intent
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.jalriza.business.ext.bindEmptyView
import com.jalriza.business.ext.showRemindDialog
import com.jalriza.business.manager.ARouteManager
import com.jalriza.chat.R
import com.jalriza.chat.db.entity.ChatSession
import com.jalriza.chat.db.entity.GroupInfo
import com.jalriza.chat.db.entity.SessionType
import com.jalriza.chat.db.manager.ChatDBManager
import com.jalriza.chat.manager.MsgHelp
import com.jalriza.chat.view.ChatActivity
import com.jalriza.chat.view.TalksOtherMsgActivity
import com.jalriza.chat.viewmodel.ChatViewModel
import com.jalriza.common.data.MessageEvent
import com.jalriza.common.manager.AppManager
import app.chat.SessionAdapter
import app.base.BaseViewModel
import app.chat.binding.FragmentSessionListBinding
import dagger.hilt.android.AndroidEntryPoint
import app.util4.JsonUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.util.DebugLog
import app.util.ToastUtils

@AndroidEntryPoint
class SessionListFragment : Hilt_SessionListFragment<FragmentSessionListBinding, BaseViewModel>(), MsgHelp.OnSessionListener, MsgHelp.OnGroupInfoListener, MsgHelp.OnSessionCountListener {

    //判断是不是刚好在底部
    private var isFullDown = false
    private var isPause = false

    //声明一个结果处理器。
    private var launcher: ActivityResultLauncher<Intent>? = null

    //初始化ViewModel
    private val chatViewModel: ChatViewModel by activityViewModels()

    //消息列表数据适配器
    val sessionAdapter = SessionAdapter()

    /**
     * 会话排序规则
     * isTop 大的排在前面，降序排列
     * isTop 相同时 time 大的排在前面，降序排列
     */
    private fun compareSessions(
        session1: ChatSession,
        session2: ChatSession
    ): Int {
        return if (session1.isTop != session2.isTop) {
            session2.isTop.compareTo(session1.isTop)
        } else {
            session2.time.compareTo(session1.time)
        }
    }

    override fun initData() {
        loadLocalList()
    }

    override fun initVariable() {
        /* 删除好友 */
        lifecycleScope.launch {
            chatViewModel.deleteFriendStateFlow.collect {
                if (it) {
                    sessionAdapter.submitList(null);
                    loadLocalAndDoRequest();
                }
            }
        }

        /* 刷新列表 */
        lifecycleScope.launch {
            chatViewModel.refreshStateFlow.collect {
                if (it >= 0) {
                    sessionAdapter.loadNicknames()
                    loadLocalAndDoRequest();
                }
            }
        }

        /* 处理页面返回结果 */
        launcher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            when (it?.resultCode) {
                100 -> {
                }

                101 -> {
                    //删除聊天 退群操作
                    val delete = it.data?.extras?.getBoolean("DELETE") ?: false
                    if (delete) {
                        DebugLog.debug("退群操作")
                        val chatSessions = ChatDBManager.get().getAllSession()
                        chatSessions.sortByDescending { session -> session.isTop }
                        sessionAdapter.submitList(chatSessions)
                    }
                }

                else -> {
                    val extras = it?.data?.extras
                    if (extras != null) {
                        if (extras.getBoolean("JUMP_TO_ME_PAGE")) {
                            ARouteManager.getMainPageControl()?.toMainMePage()
                        }
                    }
                    sessionAdapter.loadNicknames()
                }
            }
        }

        MsgHelp.addOnGroupInfoListener(this)
        MsgHelp.addSessionListener(this)
        MsgHelp.addOnSessionCountListener(this)

    }

    override fun initView() {
        //删除会话
        sessionAdapter.addOnItemChildClickListener(R.id.btn_delete) { adapter, view, position ->
            adapter.getItem(position)?.let {
                val session = it
                DebugLog.debug("提醒删除 “${session.name}”")
                showRemindDialog(
                    content = "是否删除该聊天",
                    onDefine = {
                        ChatDBManager.get().deleteSession(session.sessionID)
                        when (session.sessionID) {
                            SessionType.INTERACTIVE.type -> {
                                ChatDBManager.get().deleteAllInteractiveMsg()
                                requestOtherRead(session.sessionID)
                            }

                            SessionType.CREATIVE.type -> {
                                ChatDBManager.get().deleteAllCreativeMsg()
                                requestOtherRead(session.sessionID)
                            }

                            SessionType.APPLY.type -> {
                                ChatDBManager.get().deleteAllApplyNoticeMsg()
                                requestOtherRead(session.sessionID)
                            }

                            SessionType.SYSTEM.type -> {
                                ChatDBManager.get().deleteAllSystemMsg()
                                requestOtherRead(session.sessionID)
                            }

                            else -> {
                                //设置已读
                                chatViewModel.deleteSession(session.isSingle, session.sessionID) {}
                                val msgRequestTag = "${AppManager.getMsgRequestTags()[AppManager.userId]}"
                                requestDeleteSessionRead(session, msgRequestTag)
                                requestDeleteSessionRead(session)

                                //删除聊天的时候需要清除消息块本地数据
                                ChatDBManager.get().deleteAllMergerChat(session.sessionID, session.isSingle == 1)

                                ToastUtils.showAppToast("删除成功")
                            }
                        }

                        for (i in sessionAdapter.itemCount - 1 downTo 0) {
                            if (sessionAdapter.items[i].sessionID == session.sessionID) {
                                sessionAdapter.removeAt(i)
                            }
                        }

                        /* 关闭打开的 */
                        sessionAdapter.closeOpenedItem()

                        /* 修改App主页角标 */
                        updateMainNumber()
                    },
                    onCancel = {
                        sessionAdapter.closeOpenedItem()
                    }
                )
            }
        }

        //会话item点击
        sessionAdapter.addOnItemChildClickListener(R.id.cl_body) { adapter, view, position ->
            //关闭tag
            sessionAdapter.closeOpenedItem()
            adapter.getItem(position)?.let {
                val session = it
                session.isAt = 0//解除@
                when (session.sessionID) {
                    SessionType.INTERACTIVE.type, SessionType.CREATIVE.type, SessionType.APPLY.type, SessionType.SYSTEM.type -> {
                        launcher?.let { resultLauncher ->
                            val intent = Intent(requireActivity(), TalksOtherMsgActivity::class.java)
                            intent.putExtra("Long", session.sessionID)
                            intent.putExtra("String", session.name)
                            resultLauncher.launch(intent)
                        }
                        session.count = 0
                        ChatDBManager.get().insertSession(session)
                    }

                    else -> {
                        val bundle = Bundle().apply {
                            putLong("session_id", session.sessionID)
                            putBoolean("is_single", session.isSingle == 1)
                            putLong("Other", session.userID)
                            putString("String", session.name)
                            putString("session_avatar", session.avatar)
                            putInt("is_notice", session.isNotice)
                            putInt("is_service", session.isService)
                            putInt("is_friend", session.isFriend)
                            putInt("is_top", session.isTop)
                            putInt("msg_count", session.count)
                            putBoolean("isVip", session.isNickVip)
                        }
                        launcher?.let { resultLauncher ->
                            val intent = Intent(requireActivity(), ChatActivity::class.java)
                            intent.putExtras(bundle)
                            resultLauncher.launch(intent)
                        }
                        session.count = 0
                        ChatDBManager.get().insertSession(session)
                    }
                }

            }
        }

        //绑定适配器
        binding.rvList.apply {
            adapter = sessionAdapter
            itemAnimator = null
            layoutManager = LinearLayoutManager(requireActivity())
            isNestedScrollingEnabled = false
        }
        //为列表绑定空页面
        binding.rvList.bindEmptyView(
            binding.clParent,
            sessionAdapter,
            "快和您的好友聊天吧~",
            R.drawable.bg_empty_session_list
        )

        binding.svSession.viewTreeObserver.addOnScrollChangedListener {
            val lastChild = binding.svSession.getChildAt(binding.svSession.childCount - 1)
            val scrollDistance: Int = lastChild.bottom - (binding.svSession.height + binding.svSession.scrollY)
            if (!isPause) {
                isFullDown = scrollDistance <= 0;
                if (isFullDown) {
                    DebugLog.debug("触底")
                }
            }
        }
    }

    fun loadLocalAndDoRequest() {
        val sessionList: MutableList<ChatSession> = ChatDBManager.get().getAllSession()
        sessionList.sortByDescending { it.isTop }
        sessionAdapter.items = sessionList
        sessionAdapter.notifyDataSetChanged()
        updateMainNumber()
    }

    /**
     * 从本地数据库加载聊天列表
     */
    fun loadLocalList() {
        val adapterList = sessionAdapter.items //取出adapter的所有item
        val idList = adapterList.map { chatSession -> chatSession.sessionID } //取出adapter每行数据的聊天ID
        val dbList = ChatDBManager.get().getAllSession() // 从数据库获取所有聊天记录

        if (dbList.isEmpty()) {
            // 如果数据库中没有聊天记录，清空adapter
            sessionAdapter.submitList(emptyList())
            updateMainNumber()
            return
        }

        //遍历数据库的所有聊天记录
        for (session in dbList) {
            if (!idList.contains(session.sessionID)) {
                //数据库的聊天并不在adapter中？解决方案就是把这条聊天插入到adapter首部。
                sessionAdapter.add(0, session)
            } else {
                //如果adapter的对应聊天与最新的聊天相比，各个属性不一样了，那就从最新的数据拿属性重新插入到adapter上
                for (i in sessionAdapter.itemCount - 1 downTo 0) {
                    val nowSession = adapterList[i]
                    if (nowSession.sessionID == session.sessionID) {
                        if (nowSession.content != session.content || nowSession.count != session.count ||
                            nowSession.time != session.time || nowSession.name != session.name ||
                            nowSession.isNotice != session.isNotice || nowSession.isAt != session.isAt ||
                            nowSession.isTop != session.isTop || nowSession.type != session.type ||
                            nowSession.isFriend != session.isFriend || nowSession.avatar != session.avatar
                        ) {
                            nowSession.apply {
                                userID = session.userID
                                name = session.name
                                count = session.count
                                content = session.content
                                time = session.time
                                isAt = session.isAt
                                isNotice = session.isNotice
                                isTop = session.isTop
                                type = session.type
                                isFriend = session.isFriend
                                avatar = session.avatar
                            }
                            //插入到adapter首部
                            sessionAdapter.removeAt(i)
                            sessionAdapter.add(0, nowSession)
                            sessionAdapter.notifyDataSetChanged()
                        }

                    }
                }
            }
        }
        val sortedSessions: MutableList<ChatSession> = sessionAdapter.items.toMutableList() //复制聊天列表
        sortedSessions.sortWith{ a, b -> compareSessions(a,b)} //排序
        sessionAdapter.submitList(sortedSessions) //提交sortedSessions到adapter本身
        updateMainNumber()
    }

    /**
     * 更新首页消息数
     */
    private fun updateMainNumber() {
        val adapterItems = sessionAdapter.items
        val adapterItemsCount = adapterItems.filter { chatSession -> chatSession.sessionID == 2L || chatSession.sessionID > 3L }
        val counts = adapterItemsCount.map {
            it.count
        }
        var number = 0
        for (count in counts) {
            number += count
        }
        ARouteManager.getMainPageControl()?.updateMainMsgCount(number)
    }

    /**
     * 手动删除群所带来的聊天列表重排序。
     */
    fun deleteGroup() {
        val chatSessions: MutableList<ChatSession> = ChatDBManager.get().getAllSession()
        chatSessions.sortByDescending { it.isTop }
        sessionAdapter.submitList(chatSessions)
    }

    private fun requestDeleteSessionRead(item: ChatSession, identifying: String = "") {
        val map = mutableMapOf<String, String>().apply {
            put("sessionID", "${item.sessionID}")
            put("isSingle", "${item.isSingle}")
            put("identifying", identifying)
        }
        chatViewModel.setMsgRead(map) {
            ChatDBManager.get().deleteSession(item.sessionID)
            //删除聊天的时候需要清除消息块本地数据
            ChatDBManager.get().deleteAllMergerChat(item.sessionID, item.isSingle == 1)

            for (i in sessionAdapter.itemCount - 1 downTo 0) {
                if (sessionAdapter.items[i].sessionID == item.sessionID) {
                    sessionAdapter.removeAt(i)
                    sessionAdapter.notifyItemMoved(i, i)
                    break
                }
            }
            //重置消息主页角标
            updateMainNumber()
        }
    }

    //其他入口消息已读
    private fun requestOtherRead(sessionID: Long) {
        val map = mutableMapOf<String, String>().apply {
            put("isSingle", "0")
            put("sessionID", "$sessionID")
        }

        chatViewModel.setMsgRead(map) {}
    }

    override fun onCountChange(value: Long) {
        for (nowSession in sessionAdapter.items.withIndex()) {
            val item = nowSession.value
            if (value == item.sessionID) {
                item.count = 0
                sessionAdapter.notifyItemChanged(nowSession.index)
                updateMainNumber()
                break
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        MsgHelp.removeSessionListener(this)
        MsgHelp.removeOnSessionCountListener(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        MsgHelp.removeOnGroupInfoListener(this)
    }

    override fun onGroupInfoResult(value: String) {
        super.onGroupInfoResult(value)
        try {
            val groupInfo: GroupInfo = Gson().fromJson(value, GroupInfo::class.java)
            if (groupInfo.type == -11) {
                //群修改信息
                DebugLog.debug("列表接收到了 ${JsonUtil.toJson(groupInfo)}")
                lifecycleScope.launch(Dispatchers.Main) {
                    for (nowSession in sessionAdapter.items.withIndex()) {
                        val item = nowSession.value
                        if (item.sessionID == groupInfo.sessionID) {
                            item.avatar = groupInfo.avatar
                            item.name = groupInfo.name
                            sessionAdapter.notifyItemChanged(nowSession.index)
                            break
                        }
                    }
                }
            }
        } catch (e: Exception) {
            DebugLog.debug("tryIgnore ${e.message}")
            //ignore
        }
    }

    /**
     * 接收 EventBus 事件
     * @param event App事件包裹类
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: MessageEvent) {
        when (event.name) {
            "DELETE_FRIEND" -> {
                loadLocalAndDoRequest()
            }
        }
    }

    override fun onPause() {
        super.onPause()
        isPause = true
    }

    override fun onResume() {
        super.onResume()
        sessionAdapter.closeSwipe()
        isPause = false
        if (isFullDown) {
            binding.svSession.post {
                binding.svSession.smoothScrollTo(0, 3000, 100);
            }
        }

        //更新已在聊天页面的消息列表
        for (bean in FragmentRegistry.registry) {
            for (nowSession in sessionAdapter.items.withIndex()) {
                val item = nowSession.value
                if (bean.key == item.sessionID) {
                    if (item.time >= bean.value.time) {
                        if (item.isTop != bean.value.isTop) {
                            //置顶发生了变化，得重新安排位置。
                            loadLocalList()
                        } else {
                            //时间没有更新，直接替换数据
                            sessionAdapter.set(nowSession.index, bean.value)
                        }
                    } else {
                        //最上面要置顶的位数
                        val topSize = sessionAdapter.items.count { chatSession -> chatSession.isTop == 1 }
                        //拿所有的会话id
                        val sessionIds = sessionAdapter.items.map { chatSession -> chatSession.sessionID }
                        //获取当前id在表里的下标
                        val nowIndex = sessionIds.indexOf(bean.value.sessionID)
                        //如果数据库的数据如果置顶的话，那就插入到最上方
                        if (bean.value.isTop == 1) {
                            //需要置顶
                            if (nowIndex == -1) {
                                sessionAdapter.add(0, bean.value)
                                binding.rvList.scrollToPosition(0)
                            }else{
                                sessionAdapter.set(nowIndex, bean.value)
                                sessionAdapter.move(nowIndex, 0)
                                //获取滚动距离 如果已经到了底部不会自动滑上去
                                val nowScroll = binding.svSession.scrollY
                                val measuredHeight = binding.svSession.measuredHeight //高度
                                DebugLog.debug("滚动了 $nowScroll  高度 $measuredHeight")

                                if (nowScroll <= measuredHeight) {
                                    binding.svSession.smoothScrollTo(0, 0, 50);
                                }
                            }
                        } else {
                            //不需要置顶
                            if (nowIndex == -1) {
                                //第一次插入
                                sessionAdapter.add(topSize, bean.value)
                                binding.rvList.scrollToPosition(0)
                            }else{
                                //插入并移动位置
                                sessionAdapter.set(nowIndex, bean.value)
                                sessionAdapter.move(nowIndex, topSize)
                                //获取滚动距离 如果已经到了底部不会自动滑上去
                                val nowScroll = binding.svSession.scrollY
                                val measuredHeight = binding.svSession.measuredHeight //高度
                                DebugLog.debug("滚动了 $nowScroll  高度 $measuredHeight")
                                if (nowScroll <= measuredHeight) {
                                    binding.svSession.smoothScrollTo(0, 0, 50)
                                }
                            }
                        }

                    }
                    break
                }
            }
        }
        FragmentRegistry.registry.clear()
    }

    /**
     * 有新消息的时候，插入到adapter的上方
     */
    override fun onSessionInfo(value: String) {
        super.onSessionInfo(value)
        val session = JsonUtil.fromJson(value, ChatSession::class.java) ?: return
        lifecycleScope.launch(Dispatchers.Main) {
            //——新消息到了，要不要插入到置顶上面的非置顶区。
            if (sessionAdapter.itemCount == 0) {
                //adapter一个也没有的话，新消息直接插入到0就行了。
                sessionAdapter.add(session)
            } else {
                //最上面要置顶的位数
                val topSize = sessionAdapter.items.count { chatSession -> chatSession.isTop == 1 }
                //拿所有的会话id
                val sessionIds = sessionAdapter.items.map { chatSession -> chatSession.sessionID }
                //获取当前id在表里的下标
                val nowIndex = sessionIds.indexOf(session.sessionID)
                //如果数据库的数据如果置顶的话，那就插入到最上方
                if (session.isTop == 1) {
                    //需要置顶
                    if (nowIndex == -1) {
                        //adapter还没有这个数据，在置顶区内按时间找插入位置
                        var index = topSize
                        for (position in 0 until topSize) {
                            val item = sessionAdapter.items[position]
                            if (session.time >= item.time) {
                                index = position
                                break
                            }
                        }
                        sessionAdapter.add(index, session)
                        binding.rvList.smoothScrollToPosition(0)//把消息填到最上面
                    } else {
                        //adapter如果有这个数组的话，那就拿出来做更新比较
                        val nowSession: ChatSession? = sessionAdapter.getItem(nowIndex)
                        //id不等于-1那就获取
                        if (nowSession != null) {
                            if (nowSession.sessionID == session.sessionID) {
                                //关闭侧划菜单
                                sessionAdapter.closeOpenedItem()
                                sessionAdapter.set(nowIndex, session)

                                var index = 0
                                for (position in 0 until topSize) {
                                    val item = sessionAdapter.items[position]
                                    if (session.time >= item.time) {
                                        index = position
                                        break
                                    }
                                }
                                //把消息填到最上面
                                sessionAdapter.move(nowIndex, index)

                                binding.svSession.stopNestedScroll()
                                val nowScroll = binding.svSession.scrollY + 150
                                val measuredHeight = binding.svSession.measuredHeight //高度
                                DebugLog.debug("滚动了 $nowScroll  高度 $measuredHeight")
                                binding.rvList.postDelayed({
                                    if (nowScroll <= measuredHeight) {
                                        binding.svSession.smoothScrollTo(0, 0, 50);
                                    }
                                }, 150)
                            }
                        }

                    }

                } else {
                    //不需要置顶
                    //列表置顶如果时间也更靠前，但是列表没有更靠前，那就需要本地进行时间的对比
                    if (nowIndex == -1) {
                        var index = sessionAdapter.itemCount
                        for (position in topSize until sessionAdapter.itemCount) {
                            val item = sessionAdapter.items[position]
                            if (session.time >= item.time) {
                                index = position
                                break
                            }
                        }
                        //插入
                        sessionAdapter.add(index, session)
                        binding.rvList.smoothScrollToPosition(0)//把消息填到最上面
                    } else {
                        //如果有的话，更新并移动位置
                        val nowSession = sessionAdapter.getItem(nowIndex)
                        if (nowSession != null) {
                            if (nowSession.sessionID == session.sessionID) {
                                sessionAdapter.closeOpenedItem()//关闭侧划菜单
                                sessionAdapter.set(nowIndex, session)

                                var index = topSize//插入的位置
                                for (position in topSize until sessionAdapter.itemCount) {
                                    val item = sessionAdapter.items[position]
                                    if (session.time >= item.time) {
                                        index = position
                                        break
                                    }
                                }

                                //把消息填到最上面
                                sessionAdapter.move(nowIndex, index)

                                binding.svSession.stopNestedScroll()
                                val nowScroll = binding.svSession.scrollY + 150
                                val measuredHeight = binding.svSession.measuredHeight //高度
                                DebugLog.debug("滚动了 $nowScroll  高度 $measuredHeight")
                                binding.rvList.postDelayed({
                                    if (nowScroll <= measuredHeight) {
                                        binding.svSession.smoothScrollTo(0, 0, 50)
                                    }
                                }, 150)
                            }
                        }
                    }


                }
            }
            updateMainNumber()
        }
        ChatDBManager.get().insertSession(session)
    }

    override fun onSessionUpdate() {
        super.onSessionUpdate()
        lifecycleScope.launch(Dispatchers.Main) {
            loadLocalList()
        }
    }

    companion object {
        @JvmStatic
        fun newInstance() = SessionListFragment()
    }
}
