package com.jalriza.chat.fragment

import android.os.Bundle
import android.view.Gravity
import android.view.MenuItem
import android.view.View
import android.widget.PopupMenu
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.chat.SystemMsgAdapter
import app.chat.binding.SysNoticeFragmentBinding
import app.util.DebugLog
import app.util.ResourceUtils
import com.hjq.bar.OnTitleBarListener
import com.hjq.bar.TitleBar
import com.jalriza.business.widget.LinearItemDecoration
import com.jalriza.chat.data.SystemMsg
import com.jalriza.chat.db.entity.ChatSession
import com.jalriza.chat.db.entity.SessionType
import com.jalriza.chat.db.manager.ChatDBManager
import com.jalriza.chat.manager.MsgHelp
import com.jalriza.chat.view.openSystemMsgDetail
import com.jalriza.chat.viewmodel.ChatViewModel
import com.jalriza.common.R
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class SystemMsgFragment : Hilt_SystemMsgFragment<SysNoticeFragmentBinding?, ChatViewModel>() {
    private val systemMsgAdapter = SystemMsgAdapter()
    private val sessionType = SessionType.SYSTEM.type
    private lateinit var onOtherMsgListener: MsgHelp.OnOtherMsgListener
    /**
     * Shared with the host activity, which supplies sessionName.
     */
    private val chatViewModel: ChatViewModel by activityViewModels()

    private fun showPopupMenu(v: View, onResult: () -> Unit) {
        val popupMenu = PopupMenu(requireContext(), v)
        popupMenu.menu.add("删除")
        popupMenu.setOnMenuItemClickListener { item: MenuItem? ->
            if (item?.title == "删除") {
                onResult()
            }
            true
        }
        popupMenu.gravity = Gravity.END
        popupMenu.show()
    }

    override fun initData() {

    }

    override fun initVariable() {
        onOtherMsgListener = object : MsgHelp.OnOtherMsgListener {
            override fun onResult(pair: Pair<Int, Any>?) {
                super.onResult(pair)
                try {
                    // 1009 carries a newly arrived system message
                    if (pair != null && pair.first == 1009) {
                        // A payload that is not a SystemMsg throws ClassCastException here; the
                        // catch below only logs it.
                        val msg: SystemMsg = pair.second as SystemMsg
                        // lifecycleScope runs on the main dispatcher, so the adapter changes on
                        // the UI thread, and nothing runs after the fragment's lifecycle is
                        // destroyed.
                        lifecycleScope.launch {
                            systemMsgAdapter.add(0, msg)
                            (binding!!.listView.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(
                                0,
                                0
                            )
                        }
                    }
                    // Runs for every listener result, not only code 1009.
                    requestMsgRead()
                } catch (e: Exception) {
                    DebugLog.debug(e.message)
                }
            }
        }
        MsgHelp.addOnOtherMsgListener(onOtherMsgListener)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        MsgHelp.removeOnOtherMsgListener(onOtherMsgListener)
    }

    override fun initView() {
        registerForContextMenu(binding!!.listView)

        binding!!.titleBar.title = chatViewModel.sessionName

        binding!!.titleBar.setOnTitleBarListener(object : OnTitleBarListener {
            override fun onLeftClick(titleBar: TitleBar?) {
                super.onLeftClick(titleBar)
                // Clears the system session's unread count before the activity closes.
                val session: ChatSession? = ChatDBManager.get().getSession(sessionType)
                if (session != null) {
                    session.count = 0
                    ChatDBManager.get().insertSession(session)
                }
                requireActivity().finish()
            }
        })

        binding!!.listView.apply {
            adapter = systemMsgAdapter
            addItemDecoration(
                LinearItemDecoration(
                    ResourceUtils.getDimensionSize(
                        requireContext(),
                        R.dimen.dp_15
                    ), true
                )
            )
            systemMsgAdapter.setOnItemClickListener { adapter, view, position ->
                val systemMsg: SystemMsg? = adapter.getItem(position) as SystemMsg?
                if (systemMsg != null) {
                    val bundle = Bundle()
                    // The detail screen receives the message content under the key "String".
                    bundle.putString("String", systemMsg.content)
                    openSystemMsgDetail(requireActivity(), bundle)
                }
            }
            systemMsgAdapter.setOnItemLongClickListener { adapter, view, position ->
                val systemMsg: SystemMsg? = systemMsgAdapter.getItem(position)
                if (systemMsg != null) {
                    showPopupMenu(view) {
                        ChatDBManager.get().deleteSystemMsgById(systemMsg.id)

                        // Removes by the position captured at long-press, after the database row
                        // is gone.
                        adapter.removeAt(position)

                        val session = ChatDBManager.get().getSession(sessionType)
                        if (session != null) {
                            // An emptied list clears the session preview; otherwise the preview
                            // takes the content of the newest (first) item.
                            if (systemMsgAdapter.itemCount == 0) {
                                session.content = ""
                            } else {
                                session.content =
                                    (systemMsgAdapter.getItem(0)
                                            as SystemMsg?)?.content ?: ""
                            }
                            ChatDBManager.get().insertSession(session)
                        }
                    }
                }
                // Returning true consumes the long press, so the item click listener does not also
                // fire.
                true
            }

            val list = ChatDBManager.get().loadSystemMsg()

            systemMsgAdapter.submitList(list)
        }
        requestMsgRead()
    }

    private fun requestMsgRead() {
        val params = hashMapOf<String, String>()
        params["isSingle"] = "0"
        // The system session type number, sent as text.
        params["sessionID"] = sessionType.toString()
        viewModel.setMsgRead(params) { }
    }

    companion object {
        @JvmStatic
        fun newInstance(): SystemMsgFragment {
            return SystemMsgFragment()
        }
    }
}
