/*
 * Shows a centered confirmation dialog that states the gift price and gift name for adding a
 * friend. The dialog is configured and shown at once by newInstance. It cannot be closed by back
 * or outside taps, so it closes only through its two buttons. initView reads addFriendConfig when
 * it builds the text, so it depends on initVariable having parsed the arguments first. Otherwise
 * the default AddFriendConfig values are shown.
 */
package com.jalriza.chat.dialog

import app.util4.JsonUtil
import android.os.Bundle
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentManager
import app.chat.binding.ApplyAddUserDialogBinding
import app.util.OutlineHelper
import app.util.ResourceUtils
import app.util.SpannableBuilder
import com.jalriza.chat.R
import com.jalriza.chat.data.AddFriendConfig
import base.BaseDialog

class AddFriendConfirmDialog : BaseDialog() {

    /**
     * Both methods have empty default bodies, so a caller overrides only the callbacks it needs.
     */
    interface AddFriendConfirmListener {

        fun onDefine() {}

        fun onCancel() {}
    }

    private lateinit var binding: ApplyAddUserDialogBinding

    private var listener: AddFriendConfirmListener? = null

    /**
     * Starts as a default AddFriendConfig and is replaced by the parsed arguments in initVariable.
     */
    var addFriendConfig = AddFriendConfig()

    override fun initData() {
    }

    override fun initLayout(): View {
        // Inflated with no parent and not attached, so the returned root becomes the dialog
        // content.
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(
                requireActivity()
            ), R.layout.dialog_apply_add_user_confirm, null, false
        )
        return binding.root
    }

    override fun initVariable() {
        arguments?.run {
            // The "String" argument holds the config as JSON. A missing key keeps the current
            // config, and a parse result of null falls back to a fresh AddFriendConfig.
            getString("String")?.run {
                addFriendConfig = JsonUtil.fromJson(this, AddFriendConfig::class.java)?: AddFriendConfig();
            }
        }
    }

    override fun initView(view: View) {

        // Only the price piece gets the theme-colored span. The gift name is placed between quotes
        // in the last piece.
        binding.tvContent.text = SpannableBuilder()
            .append("确认花费 ")
            .append(
                addFriendConfig.addFriendGiftPrice.toString(),
                ForegroundColorSpan(ResourceUtils.getAppColor(com.jalriza.common.R.color.theme))
            )
            .append(" 星钻，送出\"${addFriendConfig.addFriendGiftName}\"来添加好友吗？")
            .text

        val radius = ResourceUtils.getDimension(requireActivity(), com.jalriza.common.R.dimen.dp_20)
        // Clips clBody to rounded corners with a 20dp radius.
        OutlineHelper.applyRoundRectOutline(radius, binding.clBody)

        binding.btnConfirm.setOnClickListener { onDefineClick(it) }
        binding.btnCancel.setOnClickListener { onCancelClick(it) }
    }

    fun setListener(listener: AddFriendConfirmListener?) {
        this.listener = listener
    }

    private fun onDefineClick(view: View) {
        // The dialog is dismissed before the listener is called, and both buttons follow this
        // order.
        dismiss()
        listener?.onDefine()
    }

    private fun onCancelClick(view: View) {
        dismiss()
        listener?.onCancel()
    }

    companion object {
        fun newInstance(
            manager: FragmentManager?,
            bundle: Bundle?,
            listener: AddFriendConfirmListener?
        ): AddFriendConfirmDialog {
            val dialog = AddFriendConfirmDialog()
            dialog.run {
                setHeight(ConstraintLayout.LayoutParams.WRAP_CONTENT)
                setGravity(Gravity.CENTER)
                // With both cancel options off, onDefine or onCancel always reaches the listener
                // before the dialog closes.
                isCancel = false
                setTouchOutsideCancel(false)
                arguments = bundle
                setListener(listener)
                // The dialog is shown here, so the returned instance is already on screen.
                show(manager!!, AddFriendConfirmDialog::class.java.simpleName)
            }
            return dialog
        }
    }
}
