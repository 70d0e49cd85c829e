/*
 * Shows a bottom-sheet list of users parsed from a JSON argument, with the current user removed,
 * and reports the picked users through ResultListener. The toolbar's right title doubles as the
 * mode flag. With "多选" a tap returns that single user at once. With "完成" checkboxes are shown,
 * taps toggle isCheck, and pressing the title returns every checked user. show() sets the listener
 * and arguments before the dialog is shown, so initData and initView can read them.
 */
package com.elvilin.dialog

import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import androidx.fragment.app.FragmentManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.hjq.bar.TitleBar
import com.jalriza.chat.data.GroupDetailUser
import com.jalriza.chat.data.ItemAvatar
import com.jalriza.common.R
import com.jalriza.common.manager.AppManager
import app.util.OutlineHelper
import app.util.ResourceUtils
import app.chat.RemindAdapter
import app.chat.binding.ChatRemindDialogBinding
import com.hjq.bar.OnTitleBarListener as TitleBarListener
import base.BaseBindingDialog

class ChatRoomRemindDialog : BaseBindingDialog<ChatRemindDialogBinding>() {

    private val PLACE_HOLDER = ""

    private lateinit var listener: ResultListener
    private val adapter: RemindAdapter by lazy {
        RemindAdapter()
    }

    fun setListener(listener: ResultListener) {
        this.listener = listener
    }

    /**
     * Reads the JSON list stored under the key "String". If arguments is null, nothing is
     * submitted and the list stays empty.
     */
    override fun initData() {
       arguments?.let {
           val json = it.getString("String")

           val users = Gson().fromJson<List<ItemAvatar>>(json, object : TypeToken<List<ItemAvatar>>() {}.type)

           //移除自己
           val temp = mutableListOf<ItemAvatar>()
           // Drops the signed-in user, for example with AppManager.userId 42 and JSON users 42 and
           // 7, only user 7 is listed.
           users.forEach {
               if (it.userID.toLong() != AppManager.userId) {
                   temp.add(it)
               }
           }

           // Builds one GroupDetailUser per remaining user in the same order, filling the
           // remaining constructor fields with fixed values.
           var list = mutableListOf<GroupDetailUser>()
           temp.forEach {
               list.addAll(listOf(GroupDetailUser(it.avatar,it.nickname,0,it.userID.toLong(),false,false,0,"")))
           }
           adapter.submitList(list)
       }
    }

    override fun initView() {
        // The toolbar gets a rounded outline whose radius is the dp_15 dimension in pixels.
        val radius = ResourceUtils.getDimensionSize(context, R.dimen.dp_15)
        OutlineHelper.applyRoundRectOutline(radius.toFloat(), binding.toolbar)
        binding.toolbar.setOnTitleBarListener(object : TitleBarListener {
            override fun onLeftClick(titleBar: TitleBar?) {
                super.onLeftClick(titleBar)
                // listener is lateinit and is unset when the dialog is recreated by the system.
                if (::listener.isInitialized) listener.onCancel()
                dismiss()
            }

            override fun onRightClick(titleBar: TitleBar?) {
                super.onRightClick(titleBar)
                // Branches on the current title text, so the titles set below must match these
                // strings exactly.
                when (titleBar?.rightTitle) {
                    "多选" -> {
                        binding.tvCancel.visibility = View.VISIBLE
                        binding.toolbar.setRightTitle("完成")
                        setIsShowCheckbox(true)
                    }
                    "完成" -> {
                        // Collects the checked items, which may be an empty list; it is still
                        // delivered before dismissing.
                        val lis = adapter.items.filter { it.isCheck }
                        if (::listener.isInitialized) listener.onResult(lis)
                        dismiss()
                    }
                }
            }
        })
        // Starts in single-pick mode.
        binding.toolbar.setRightTitle("多选")

        // Leaves multi-select without returning anything; only the checkboxes are hidden, and
        // existing isCheck values are kept.
        binding.tvCancel.setOnClickListener {
            binding.toolbar.setRightTitle("多选")
            binding.tvCancel.visibility = View.GONE
            setIsShowCheckbox(false)
        }
        binding.remindList.adapter = adapter
        adapter.setOnItemClickListener { adapter, _, position ->
            val item = adapter.getItem(position) as GroupDetailUser

            // In single-pick mode, the tapped user is returned alone and the dialog closes.
            if (binding.toolbar.rightTitle == "多选") {
                if (::listener.isInitialized) listener.onResult(mutableListOf(item))
                dismiss()
                return@setOnItemClickListener
            }

            // In multi-select mode, toggles the row's check state and redraws only that row.
            item.isCheck = !item.isCheck
            adapter.notifyItemChanged(position)
        }
    }

    /**
     * Sizes the sheet to three quarters of the display height, for example 2400 px gives 1800 px,
     * and opens it fully expanded.
     */
    override fun onStart() {
        super.onStart()
        val bottomSheet = dialog?.findViewById<FrameLayout>(
            com.google.android.material.R.id.design_bottom_sheet
        )
        val height = getDisplayHeight() * 3 / 4
        bottomSheet!!.layoutParams.height = height
        val sheetBehavior = BottomSheetBehavior.from(bottomSheet)
        sheetBehavior.setPeekHeight(3000)
        sheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED)
    }

    /**
     * 是否显示CheckBox
     */
    fun setIsShowCheckbox(show: Boolean) {
        // Every row's checkbox visibility changes, so the whole list is refreshed.
        adapter.items.forEach {
            it.isShowCheck = show
        }
        adapter.notifyDataSetChanged()
    }

    companion object {
        /**
         * The listener and arguments are set before show(), so they are in place when initData and
         * initView run.
         */
        fun show(manager: FragmentManager?, bundle: Bundle, listener: ResultListener):ChatRoomRemindDialog {
            val dialog = ChatRoomRemindDialog()
            dialog.dialog?.setCancelable(true)
            dialog.dialog?.setCanceledOnTouchOutside(true)
            dialog.setListener(listener)
            dialog.arguments = bundle
            dialog.show(manager!!, ChatRoomRemindDialog::class.java.simpleName)
            return dialog
        }
    }

    /**
     * onResult receives one user from a single tap or the checked users from "完成"; onCancel is
     * called only from the left toolbar button.
     */
    interface ResultListener {
        fun onResult(list: List<GroupDetailUser>)

        fun onCancel()
    }
}
