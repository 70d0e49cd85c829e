/*
 * Shows a centred confirmation dialog that the user cannot dismiss by back press or outside tap,
 * with texts, a layout variant and an avatar taken from a Bundle. The factory sets the window
 * options, arguments and listener, then shows the dialog. initVariable copies the bundle into the
 * fields, and initView needs those fields already filled. Each button tap dismisses the dialog and
 * calls the matching optional ActionListener method.
 */
package com.jalriza.chat.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentManager
import com.jalriza.chat.R
import com.jalriza.common.R as CommonR
import app.util.ImageLoader
import app.util.OutlineHelper
import app.util.ResourceUtils
import app.chat.binding.DialogChatRoomControlBinding
import base.BaseDialog

/**
 * 通用提示框
 */
class ConfirmDialog : BaseDialog() {

    class ConfirmDialogFactory {
        /**
         * manager must be non-null, because the !! throws NullPointerException otherwise. A null
         * bundle keeps every field at its default, which gives the type 0 layout with the layout's
         * own texts.
         */
        fun showDialog(manager: FragmentManager?, bundle: Bundle?, listener: ActionListener?): ConfirmDialog {
            val dialog = ConfirmDialog()
            dialog.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
            dialog.setGravity(Gravity.CENTER)
            dialog.setCancel(false)
            dialog.setTouchOutsideCancel(false)
            dialog.setArguments(bundle)
            dialog.setListener(listener)
            dialog.show(manager!!, ConfirmDialog::class.java.getSimpleName())
            return dialog
        }
    }

    /**
     * 回调接口
     */
    interface ActionListener {

        /**
         * Both methods have empty default bodies, so a caller overrides only the callback it
         * needs.
         */
        fun onCancel() {}

        fun onDefine() {}
    }

    companion object {
        @JvmField
        val creator = ConfirmDialogFactory()
    }

    /** 标题,不必须 */
    var title: String = ""
    /**
     * For these texts an empty string means the view keeps the text set in the layout, because
     * initView skips empty values.
     */
    var content: String = ""
    var cancelText: String = ""
    var defineText: String = ""
    var avatarUrl: String = ""
    var userName: String = ""
    /**
     * 0 shows clType0 and 1 shows clType1 with avatar and name. Any other value hides both.
     */
    var type: Int = 0
    private lateinit var binding: DialogChatRoomControlBinding
    private var listener: ActionListener? = null

    /**
     * 取消点击后的回调
     */
    private fun onCancelClick(view: View?) {
        // Here the listener runs before dismiss. onDefineClick does the reverse and dismisses
        // first.
        this.listener?.onCancel()
        dismiss()
    }

    /**
     * 确定按钮
     */
    private fun onDefineClick(view: View?) {
        dismiss()
        this.listener?.onDefine()
    }

    override fun initLayout(): View {
        // Inflated with no parent. The root becomes the dialog content.
        binding = DataBindingUtil.inflate(LayoutInflater.from(requireActivity()), R.layout.dialog_chat_room_control, null, false)
        return binding.root
    }

    override fun initVariable() {
        val bundle = arguments
        // With no arguments every field keeps its default.
        if (bundle == null) return

        this.title = bundle.getString("title") ?: ""
        this.content = bundle.getString("content") ?: ""
        this.cancelText = bundle.getString("cancel") ?: ""
        this.defineText = bundle.getString("define") ?: ""
        this.avatarUrl = bundle.getString("avatar") ?: ""
        this.userName = bundle.getString("name") ?: ""
        // getInt returns 0 when the key is absent, so a missing type selects the type 0 layout.
        this.type = bundle.getInt("type")
    }

    override fun initView(view: View) {
        // Rounds the corners of clBody with a radius read from the dp_10 dimension.
        OutlineHelper.applyRoundRectOutline(ResourceUtils.getDimension(requireActivity(), CommonR.dimen.dp_10), binding.clBody)

        binding.buttonNegative.setOnClickListener(View.OnClickListener { v -> this@ConfirmDialog.onCancelClick(v) })
        binding.buttonPositive.setOnClickListener(View.OnClickListener { v -> this@ConfirmDialog.onDefineClick(v) })
        if (this.title.length > 0) {
            binding.textStatus.setText(this.title)
        }
        if (this.content.length > 0) {
            binding.textSubtitle.setText(this.content)
        }
        if (this.cancelText.length > 0) {
            binding.buttonNegative.setText(this.cancelText)
        }
        if (this.defineText.length > 0) {
            binding.buttonPositive.setText(this.defineText)
        }
        binding.clType0.visibility = if (this.type == 0) View.VISIBLE else View.GONE
        binding.clType1.visibility = if (this.type == 1) View.VISIBLE else View.GONE

        // In the type 1 layout, content is also shown in textTitle and userName in
        // textMemberCount.
        if (this.type == 1) {
            ImageLoader.loadImageCropped(this.requireContext(), this.avatarUrl, binding.imageAvatar);
            binding.textMemberCount.setText(this.userName);
            binding.textTitle.setText(this.content);
        }
    }

    override fun initData() {
    }

    /**
     * 设置回调接口
     */
    fun setListener(listener: ActionListener?) {
        this.listener = listener
    }
}
