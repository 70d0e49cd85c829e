/*
 * A dialog fragment that loads who has and hasn't read one group chat message, using the session
 * and message IDs from its arguments. When the data stage starts it asks ChatViewModel for the
 * read status. Its callback then fills a two-page ViewPager2 with ReadUserFragment pages and links
 * it to the TabLayout. The companion show puts both IDs in the argument bundle before showing,
 * which the getters that call requireArguments rely on. The close button only dismisses.
 */
package com.jalriza.chat.dialog

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.google.android.material.tabs.TabLayoutMediator
import com.jalriza.business.ext.buildTabMediator
import com.jalriza.chat.data.MsgReadUserResult
import com.jalriza.chat.fragment.ReadUserFragment
import com.jalriza.chat.viewmodel.ChatViewModel
import dagger.hilt.android.AndroidEntryPoint
import base.BaseBindingDialog
import app.util4.JsonUtil
import app.chat.binding.ReadUsersDialogBinding

@AndroidEntryPoint
class ReadUsersDialog : Hilt_ReadUsersDialog<ReadUsersDialogBinding>() {

    /**
     * Both getters call requireArguments, which throws if the dialog has no arguments; a missing
     * key becomes an empty string.
     */
    val sessionID: String get() = requireArguments().getString("sessionID").orEmpty()
    val messageID: String get() = requireArguments().getString("messageID").orEmpty()

    /**
     * Assigned only inside setResultToList, so reading it before the view model callback has run
     * throws.
     */
    private lateinit var mediator: TabLayoutMediator

    private val viewmodel by viewModels<ChatViewModel>()

    /**
     * Its size fixes the page count at two, and the mediator takes the tab titles from it in
     * order.
     */
    private val tabTitleList = mutableListOf("未读", "已读")

    override fun initData() {

        requestList()

        }


        private fun requestList() {
            // The adapter is built only in this callback, so the pager stays empty until the
            // request returns.
            viewmodel.loadGroupChatMsgReadCount(
                mapOf(
                    "sessionID" to sessionID.toString(),
                    "messageID" to messageID.toString()
                )) {
                setResultToList(it)
            }
        }


        private fun setResultToList(result: MsgReadUserResult) {
            binding.vpReadUser.adapter =
                object : FragmentStateAdapter(
                    childFragmentManager,
                    lifecycle
                ) {
                    override fun getItemCount(): Int {
                        return tabTitleList.size
                    }

                    // Position 0 gets the users parsed from wd_user; every other position, here
                    // only position 1, gets yd_user.
                    override fun createFragment(position: Int): Fragment {
                        return ReadUserFragment.newInstance(
                            if (position == 0)
                                JsonUtil.parseList(result.wd_user)
                            else
                                JsonUtil.parseList(result.yd_user)
                        )
                    }
                }

            mediator =
                binding.tlRead.buildTabMediator(binding.vpReadUser, tabTitleList = tabTitleList)
            // This must come after the adapter is set, because TabLayoutMediator.attach throws
            // when the pager has no adapter.
            mediator.attach()
            // The tabs exist only after attach, so clearing each tab's background has to follow
            // it.
            repeat(binding.tlRead.tabCount) {
                binding.tlRead.getTabAt(it)?.let { tab -> tab.view.background = null }
            }
        }



    //接口回调
    interface ReadUsersListener {

    }

    //监听
    private var listener: ReadUsersListener? = null

    fun setListener(listener: ReadUsersListener?) {
    }


    override fun initView() {

        binding.closeButton.setOnClickListener {
            dismiss()
        }

    }

    companion object {


        /**
         * Builds the argument bundle, shows the dialog tagged with the class simple name and
         * returns it; a null manager throws at the !! below.
         */
        fun show(
            manager: FragmentManager?,
            sessionID: String,
            messageID: String,
            listener: ReadUsersListener? =null

        ): ReadUsersDialog? {
            val readUsersDialog = ReadUsersDialog()
            readUsersDialog.arguments = Bundle().apply {
                putString("sessionID", sessionID)
                putString("messageID", messageID)
            }
            readUsersDialog.dialog?.setCancelable(true)
            readUsersDialog.setListener(listener)
            readUsersDialog.show(manager!!, ReadUsersDialog::class.java.simpleName)
            return readUsersDialog
            }
            }

        }
