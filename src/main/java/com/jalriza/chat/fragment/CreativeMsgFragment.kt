/*
 * Shows stored creative-type chat messages in a RecyclerView and keeps their chat session record
 * in step with what is displayed. initVariable registers a MsgHelp listener that prepends each
 * incoming item and asks the server to mark the session read; onDestroyView unregisters that
 * listener. initView wires the title bar, item clicks and long-press deletion, then loads the list
 * from ChatDBManager and sends a read request. Deleting an item removes it from the database and
 * the adapter, then rewrites the session's preview text from the new first item.
 */
package com.jalriza.chat.fragment

import app.chat.CreativeMsgAdapter
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.PopupMenu
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.chat.binding.FragmentCreativeMsgBinding
import com.alibaba.android.arouter.launcher.ARouter
import com.hjq.bar.OnTitleBarListener
import com.hjq.bar.TitleBar
import com.jalriza.business.dialog.HtmlContentDialog
import com.jalriza.chat.data.CreativeMsg
import com.jalriza.chat.db.entity.SessionType
import com.jalriza.chat.db.manager.ChatDBManager
import com.jalriza.chat.manager.MsgHelp
import com.jalriza.chat.viewmodel.ChatViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import app.util.DebugLog

@AndroidEntryPoint
class CreativeMsgFragment :
    Hilt_CreativeMsgFragment<FragmentCreativeMsgBinding, ChatViewModel>() {

    private val chatViewModel: ChatViewModel by activityViewModels()

    val adapter = CreativeMsgAdapter()
    /**
     * Used both as the ChatDBManager session key and as the sessionID sent in the read request.
     */
    val sessionType = SessionType.CREATIVE.type
    /**
     * Assigned only in initVariable, so that must run before onDestroyView, or the removal there
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var onOtherMsgListener: MsgHelp.OnOtherMsgListener
    override fun initData() {
    }

    override fun initVariable() {
        onOtherMsgListener = object : MsgHelp.OnOtherMsgListener {
            override fun onResult(pair: Pair<Int, Any>?) {
                super.onResult(pair)
                try {
                    if (pair != null) {
                        // Only results whose first value is 1007 are prepended; a null pair or any
                        // other code still reaches requestMsgRead.
                        if (pair.first == 1007) {
                            // A second value that is not a CreativeMsg throws here; the catch
                            // below logs it, and requestMsgRead is skipped for that result.
                            val item = pair.second as CreativeMsg
                            lifecycleScope.launch {
                                // New items go to index 0 and the list scrolls there, so the
                                // newest message sits first, which the deletion code relies on for
                                // the preview.
                                adapter.add(0, item)
                                val layoutManager = binding.rvMsg.layoutManager as LinearLayoutManager
                                layoutManager.scrollToPositionWithOffset(0, 0)
                            }
                        }
                    }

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

    private fun requestMsgRead() {
        // Both values are sent as strings; the callback is empty, so a failed read request goes
        // unnoticed here.
        val params = mapOf("isSingle" to "0", "sessionID" to sessionType.toString())
        viewModel.setMsgRead(params) {
        }
    }

    override fun initView() {
        registerForContextMenu(binding.rvMsg)
        binding.titleBar.setTitle(chatViewModel.sessionName)
        binding.titleBar.setOnTitleBarListener(object : OnTitleBarListener {
            override fun onLeftClick(titleBar: TitleBar) {
                super.onLeftClick(titleBar)
                // The unread count is reset in the local session record before the activity
                // closes.
                val session = ChatDBManager.get().getSession(sessionType)
                if (session != null) {
                    session.count = 0
                    ChatDBManager.get().insertSession(session)
                }
                requireActivity().finish()
            }
        })

        binding.rvMsg.adapter = adapter
        adapter.clickListener = {
            if (it.type == 16) {
                ARouter.getInstance().build("/store/CouponListAct").navigation()
            } else {
                HtmlContentDialog.show(childFragmentManager, Bundle().apply {
                    putLong("Long", it.webID.toLong())
                    putBoolean("Boolean", false)
                }, object :
                            HtmlContentDialog.OnListener {
                        override fun onResult() {
                            super.onResult()
                        }
                    })
            }
        }

        adapter.setOnItemLongClickListener { adapter, view, position ->
            val item = this@CreativeMsgFragment.adapter.getItem(position)
            if (item != null) {
                showPopupMenu(view, onResult = {
                    ChatDBManager.get().deleteAllCreativeMsgById(item.id)
                    adapter.removeAt(position)
                    val session = ChatDBManager.get().getSession(sessionType)
                    if (session != null) {
                        val fragmentAdapter = this@CreativeMsgFragment.adapter
                        // The session preview shows the newest (first) item's content; an empty list clears
                        // it to "".
                        if (fragmentAdapter.itemCount == 0) {
                            session.content = ""
                        } else {
                            session.content =
                                fragmentAdapter.getItem(0)?.content
                                    ?: ""
                        }
                        ChatDBManager.get().insertSession(session)
                    }
                })
            }
            true
        }

        // The stored list replaces the adapter contents once per view creation; listener items
        // added afterwards are not reloaded from the database.
        val list = ChatDBManager.get().loadCreativeMsg()
        adapter.submitList(list)
        requestMsgRead()
    }

    private fun showPopupMenu(v: View, onResult: () -> Unit) {
        val popup = PopupMenu(requireContext(), v)
        val menu = popup.menu
        menu.add("删除")
        popup.setOnMenuItemClickListener {
            if (it != null) {
                // The title is matched against the same literal added above, so both strings must
                // stay identical for deletion to fire.
                when (it.title) {
                    "删除" -> {
                        onResult.invoke()
                    }
                }
            }
            // Returning true marks the click as handled whatever the title was.
            true
        }
        popup.gravity = Gravity.END
        popup.show()
    }

    companion object {
        @JvmStatic
        fun newInstance() = CreativeMsgFragment()
    }
}
