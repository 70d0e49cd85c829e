/*
 * A bottom dialog that lets the user choose who can see a note, or delete it. initView reads the
 * note id, the current range code, the delete-button flag and a JSON user list from the arguments,
 * highlights the current choice and wires the buttons. "All" and "self only" go through
 * setNoteVisibleRang. The two user-list choices hide this dialog and open NoteVisibleUserDialog,
 * whose callbacks either pass results on and close, or show this dialog again on cancel. Results
 * reach the caller only through the VisibleRangeListener given to show.
 */
package com.jalriza.square.dialog

import android.content.res.ColorStateList
import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.activityViewModels
import base.BaseBindingDialog
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.jalriza.business.ext.showRemindDialog
import com.jalriza.common.R
import com.jalriza.square.data.NoteVisibleUser
import com.jalriza.square.viewmodel.NoteViewModel
import dagger.hilt.android.AndroidEntryPoint
import app.square.binding.DialogVideoMenuBinding
import app.util4.toJson
import app.util.DebugLog
import app.util.OutlineHelper
import app.util.ResourceUtils
import app.util.ToastUtils.showAppToast

@AndroidEntryPoint
class NoteVisibleRangeSettingDialog : Hilt_NoteVisibleRangeSettingDialog<DialogVideoMenuBinding>() {
    private var noteID: Long = 0L
    /**
     * Holds a range code from 0 to 3, as mapped in initView, and is updated before each onResult
     * report.
     */
    private var visibleRang: Int = 0//可见范围
    var listener: VisibleRangeListener? = null

    private var isShowDelete = true

    /**
     * Filled only from the "String" argument, and passed to the child dialog only when noteID is
     * 0.
     */
    private var visibleRangeUsers: MutableList<NoteVisibleUser> = mutableListOf()

    private val viewModel by activityViewModels<NoteViewModel>()

    override fun initData() {
    }

    override fun initView() {
        arguments?.apply {
            // An absent "Long" gives 0, which the rest of the dialog treats as a note that has not
            // been posted yet.
            noteID = getLong("Long")
            isShowDelete = getBoolean("Boolean", true)
            visibleRang = getInt("Int")
            val type = object : TypeToken<List<NoteVisibleUser>>() {}.type
            // Gson returns null for a null JSON string, so a missing "String" argument leaves the
            // list empty.
            val list = Gson().fromJson<List<NoteVisibleUser>>(getString("String"), type)
            if (list != null) {
                visibleRangeUsers.addAll(list)
            }
        }

        binding.ivClose.setOnClickListener {
            dismiss()
        }

        binding.clParent.let { OutlineHelper.applyExtendedRoundRectOutline(60f, it) }

        val themeColor = ResourceUtils.getColor(requireContext(), R.color.theme)

        // 界面刷新
        DebugLog.debug("操作弹窗可见范围 $visibleRang")
        // 0：所有人可见，1：不给谁看，2：部分可见，3：仅自己可见
        when (visibleRang) {
            // Codes 0 and 3 reveal a check mark, while 1 and 2 tint the arrow icon; any other
            // value highlights nothing.
            0 -> {
                binding.btnAll.setTextColor(themeColor)
                binding.ivAll.isVisible = true
            }

            1 -> {
                binding.btnNotSee.setTextColor(themeColor)
                binding.ivNotSee.imageTintList = ColorStateList.valueOf(themeColor)
            }

            2 -> {
                binding.btnPart.setTextColor(themeColor)
                binding.ivPart.imageTintList = ColorStateList.valueOf(themeColor)
            }

            3 -> {
                binding.btnSelf.setTextColor(themeColor)
                binding.ivSelf.isVisible = true
            }
        }


        binding.btnDelete.isVisible = isShowDelete
        binding.btnDelete.setOnClickListener {
            // The dialog is hidden rather than dismissed, so it stays alive under the confirmation
            // prompt; both the confirm and the cancel callback dismiss it afterwards.
            dialogHide()
            showRemindDialog("删除", "是否要删除此帖子，删除后不可恢复！", "确定", false, {
                listener?.onDelete(noteID)
                dismiss()
            }, {
                dismiss()
            })
        }


        binding.btnAll.setOnClickListener {
            setNoteVisibleRang(0)
        }
        binding.btnPart.setOnClickListener {
            showNoteVisibleUserDialog(2)
        }
        binding.btnNotSee.setOnClickListener {
            showNoteVisibleUserDialog(1)
        }
        binding.btnSelf.setOnClickListener {
            setNoteVisibleRang(3)
        }
    }

    private fun setNoteVisibleRang(visibleType: Int) {
        visibleRang = visibleType
        // With no posted note there is nothing to update, so the choice is reported through
        // onUsersSelected with an empty list instead of onResult.
        if (noteID == 0L) {
            //未发帖即进行可见范围设置
            listener?.onUsersSelected(visibleType, listOf())
            dismiss()
        } else {
            // "All" and "self only" need no user ids, so uids and status are sent blank; the
            // callback shows a toast, reports visibleRang through onResult, then dismisses.
            viewModel.setNoteVisibleRang(mapOf(
                "id" to noteID.toString(),
                "type" to visibleType.toString(),
                "uids" to "",
                "status" to ""
            )) {
                showAppToast("设置成功")
                listener?.onResult(visibleRang)
                dismiss()
            }
        }
    }

    private fun showNoteVisibleUserDialog(type: Int) {
        dialogHide()
        val bundle = Bundle().apply {
            putLong("Long", noteID)
            putInt("Int", type)
            // A posted note's users are left for the child dialog to handle, so only an unposted
            // note carries the locally held list.
            if (noteID == 0L) {
                putString("String", visibleRangeUsers.toJson())
            }
        }
        NoteVisibleUserDialog.show(childFragmentManager, bundle, object : NoteVisibleUserDialog.VisibleUserListener {
            // Fires both listener callbacks with an empty user list; the success toast is shown
            // only for a posted note.
            override fun onResult(type: Int) {
                super.onResult(type)
                visibleRang = type
                listener?.onResult(visibleRang)
                listener?.onUsersSelected(type, listOf())
                if (noteID != 0L) {
                    showAppToast("设置成功")
                }
                dismiss()
            }

            // Forwards the chosen users without changing visibleRang or calling onResult.
            override fun onSettingChanged(type: Int, users: List<NoteVisibleUser>) {
                super.onSettingChanged(type, users)
                listener?.onUsersSelected(type, users)
                dismiss()
            }

            // The parent was only hidden, so cancelling the user picker brings it back instead of
            // closing everything.
            override fun onCancel() {
                super.onCancel()
                dialogShow()
            }
        })
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // 设置底部导航栏颜色
        setNavigationBarColor(R.color.white)
    }


    /**
     * Every method has an empty default, so callers override only the events they need.
     */
    interface VisibleRangeListener {
        fun onResult(visibleRang: Int) {}
        fun onUsersSelected(visibleRang: Int, users: List<NoteVisibleUser>) {}
        fun onDelete(noteId: Long) {}
    }


    companion object {
        /**
         * 显示笔记可见范围设置弹窗
         * @param manager DialogFragment管理器
         * @param bundle 参数,可见范围type（默认所有人可见）"Int",物品id（"Long"）删帖时需要传递删除物品的id isShowDelete（是否显示删除按钮），"Boolean")
         * @param listener 可见范围监听事件
         * @return DialogFragment实例
         */
        @JvmStatic
        fun show(
            manager: FragmentManager?,
            bundle: Bundle?,
            listener: VisibleRangeListener?
        ): NoteVisibleRangeSettingDialog {
            return NoteVisibleRangeSettingDialog().apply {
                dialog?.setCancelable(false)
                dialog?.setCanceledOnTouchOutside(false)
                this.arguments = bundle
                this.listener = listener
                // The manager is force-unwrapped, so a null manager throws; the tag is the class's
                // simple name.
                show(manager!!, NoteVisibleRangeSettingDialog::class.java.simpleName)
            }
        }
    }
}
