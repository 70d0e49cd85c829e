/*
 * Shows a bottom sheet listing the members of a group chat, minus the current user, and hands the
 * picked members back through a Listener. show() builds the sheet with its arguments and listener.
 * initData then loads the group through the view model, and setChatInfo fills the adapter. The
 * toolbar's right title doubles as the mode flag: while it reads "多选", a tap returns that one
 * member at once. After it switches to "完成", taps toggle checks and the title button returns every
 * checked member.
 */
package com.jalriza.chat.dialog

import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import com.google.android.material.R as MaterialR
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.hjq.bar.TitleBar
import com.hjq.bar.OnTitleBarListener as TitleBarListener
import com.jalriza.chat.data.GroupDetail
import com.jalriza.chat.data.GroupDetailUser
import com.jalriza.chat.viewmodel.ChatViewModel
import com.jalriza.common.R
import com.jalriza.common.manager.AppManager
import dagger.hilt.android.AndroidEntryPoint
import app.chat.RemindAdapter
import app.chat.binding.ChatRemindDialogBinding
import app.util.OutlineHelper
import app.util.ResourceUtils

@AndroidEntryPoint
class ChatRemindDialog() : Hilt_ChatRemindDialog<ChatRemindDialogBinding>() {
    /**
     * Kept in the arguments, so the sheet that the system restores (a rotation) loads the same group.
     */
    private val type: Int get() = requireArguments().getInt("type")
    private val sessionId: Long get() = requireArguments().getLong("sessionId")

    /**
     * Keeps the values in the arguments Bundle rather than in fields, so the no-argument
     * constructor the system uses on recreation still finds them.
     */
    constructor(type: Int, sessionId: Long) : this() {
        arguments = Bundle().apply {
            putInt("type", type)
            putLong("sessionId", sessionId)
        }
    }

    /**
     * Set by show(). It is not restored when the sheet is recreated, so it is checked before use.
     */
    private lateinit var listener: Listener
    private val viewmodel: ChatViewModel by viewModels()
    /**
     * Check and checkbox-visibility state live on the GroupDetailUser items themselves, not in the
     * adapter.
     */
    private val adapter: RemindAdapter by lazy {
        RemindAdapter()
    }

    override fun onStart() {
        super.onStart()
        // 1. 找到底部弹框的 View，并把高度设为屏幕高度的 3/4
        val sheetView = dialog?.findViewById<FrameLayout>(MaterialR.id.design_bottom_sheet)!!
        // The sheet takes three quarters of the screen, for example 2400 px tall gives 2400 * 3 /
        // 4 = 1800 px.
        sheetView.layoutParams.height = resources.displayMetrics.heightPixels * 3 / 4
        // 2. 找到 View 的行为管理器
        BottomSheetBehavior.from(sheetView).apply {
            // 3. 设置折叠弹框高度为 3000
            this.peekHeight = 3000
            // 4. 执行展开弹框
            this.state = 3
        }
    }

    override fun initView() {
        val radius = ResourceUtils.getDimensionSize(context, R.dimen.dp_15).toFloat()
        OutlineHelper.applyRoundRectOutline(radius, binding.toolbar)
        binding.toolbar.setOnTitleBarListener(object : TitleBarListener {
            override fun onLeftClick(titleBar: TitleBar?) {
                super.onLeftClick(titleBar)
                if (::listener.isInitialized) listener.onCancel()
                dismiss()
            }

            override fun onRightClick(titleBar: TitleBar?) {
                super.onRightClick(titleBar)
                val rightTitle = titleBar?.rightTitle
                // Branches on the current right title, so a title that matches neither value does
                // nothing.
                when (rightTitle) {
                    "多选" -> {
                        //显示是否多选
                        binding.tvCancel.visibility = View.VISIBLE
                        binding.toolbar.setRightTitle("完成")
                        setIsShowCheckbox(true)
                    }

                    "完成" -> {
                        // Only members with isCheck set are returned, which is an empty list if
                        // none were ticked.
                        if (::listener.isInitialized) listener.onResult(adapter.items.filter { it.isCheck })
                        dismiss()
                    }
                }
            }
        })
        binding.toolbar.setRightTitle("多选")
        // Leaves multi-select by restoring the title and hiding checkboxes, but isCheck stays set
        // on items, so re-entering multi-select shows earlier ticks.
        binding.tvCancel.setOnClickListener {
            binding.toolbar.setRightTitle("多选")
            binding.tvCancel.visibility = View.GONE
            setIsShowCheckbox(false)
        }
        binding.remindList.adapter = adapter
        adapter.setOnItemClickListener { adapter, _, position ->
            val user = adapter.getItem(position) as GroupDetailUser
            // In single-select mode a tap ends the sheet at once; otherwise it only flips that
            // row's check and redraws that row.
            if (binding.toolbar.rightTitle == "多选") {
                if (::listener.isInitialized) listener.onResult(listOf(user))
                dismiss()
            } else {
                user.isCheck = !user.isCheck
                adapter.notifyItemChanged(position)
            }
        }
    }

    /**
     * Every item is changed, so the whole list is redrawn instead of single rows.
     */
    private fun setIsShowCheckbox(isShow: Boolean) {
        adapter.items.forEach {
            it.isShowCheck = isShow
        }
        adapter.notifyDataSetChanged()
    }

    companion object {
        fun show(
            fragmentManager: FragmentManager?,
            type: Int,
            sessionId: Long,
            listener: Listener
        ): ChatRemindDialog {
            val dialog = ChatRemindDialog(type, sessionId).apply {
                getDialog()?.setCancelable(true)
                getDialog()?.setCanceledOnTouchOutside(true)
                setListener(listener)
            }
            // Throws if no FragmentManager is given; the class's simple name is used as the
            // fragment tag.
            dialog.show(fragmentManager!!, ChatRemindDialog::class.java.simpleName)
            return dialog
        }
    }

    fun setListener(listener: Listener) {
        this.listener = listener
    }

    interface Listener {
        fun onCancel()

        fun onResult(list: List<GroupDetailUser>)
    }

    override fun initData() {
        requestGroupDetail(sessionId)
    }

    private fun requestGroupDetail(sessionId: Long) {
        // The id is sent as a string, and the callback replaces the adapter's list with the loaded
        // members.
        viewmodel.loadGroupChatDetail(sessionId.toString(), onResult = {
            setChatInfo(it)
        })
    }

    // 列表中不显示当前用户自己
    private fun setChatInfo(detail: GroupDetail) {
        // Members whose userID equals AppManager.userId are dropped before the list is submitted.
        adapter.submitList(detail.list.filter { it.userID != AppManager.userId })
    }
}
