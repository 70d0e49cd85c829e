/*
 * Shows a bottom-sheet dialog where the user types a new nickname and submits it as a nickname
 * order through PayUtil. initVariable reads the current nickname from the arguments, and confirm
 * compares the input against it before it builds a CreateOrderRequest. PayUtil's callbacks then
 * hide, re-show or dismiss the dialog and report to the OnListener attached through show. The
 * overridden dismiss hides the soft keyboard before the dialog closes.
 */
package com.jalriza.main.dialog

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.lifecycleScope
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.jalriza.business.data.CreateOrderRequest
import com.jalriza.business.data.OrderPayType
import com.jalriza.business.data.OrderType
import com.jalriza.business.util.PayUtil
import com.jalriza.common.manager.AppManager
import com.jalriza.main.databinding.DialogEditNicknameBinding
import app.util.ToastUtils
import base.BaseBindingDialog
import org.greenrobot.eventbus.EventBus

/**
 * 修改昵称
 */
class EditNicknameDialog : BaseBindingDialog<DialogEditNicknameBinding>() {

    /**
     * Current nickname, read from the "String" argument. It is empty when that argument is
     * missing, so any non-empty input then counts as a change.
     */
    private var nickname = ""

    /**
     * The text submitted by the last confirm tap. It is what the listener receives after payment
     * succeeds or the payment flow closes.
     */
    var newName = ""
    /**
     * Must be set through setListener before a PayUtil callback runs, because it is lateinit. Only
     * the three-argument show sets it.
     */
    private lateinit var listener: OnListener

    override fun initData() {
        binding.etValue.setHint(AppManager.getNickNameHint())
    }

    /**
     * Re-enables confirm whenever the dialog is shown again, so a dialog that PayUtil hid and then
     * restored can be submitted again.
     */
    override fun dialogShow() {
        binding.btnConfirm.isEnabled = true
        super.dialogShow()
    }

    override fun initVariable() {
        arguments?.let { bundle ->
            nickname = bundle.getString("String") ?: ""
        }
    }

    override fun initView() {
        binding.btnClose.setOnClickListener {
            destory()
            dismiss()
        }
        binding.btnConfirm.setOnClickListener {
            newName = binding.etValue.text.toString()
            // Example: with nickname "Ann", an input of "Ann" or "" shows the toast and returns
            // without creating an order.
            if (TextUtils.isEmpty(newName) || newName == nickname) {
                ToastUtils.showAppToast("昵称未修改")
                return@setOnClickListener
            }
            // Stays disabled while the payment flow runs, so a second tap cannot start another
            // order.
            binding.btnConfirm.isEnabled = false
            val createOrderRequest = CreateOrderRequest(
                type = OrderType.NickNameOrder,
                payType = OrderPayType.NickNameOrder.orderPayType,
                isNickName = true,
                nickname = newName,
            )
            // onCancel shows the dialog again, re-enables confirm and calls listener.onCancel.
            // onSucc and onClose report newName and close.
            PayUtil.createOrderAndGetAllPayWay(
                scope = lifecycleScope,
                activity = requireActivity(),
                request = createOrderRequest,
                onResult = { dialogHide() },
                onCancel = {
                    dialogShow()
                    binding.btnConfirm.isEnabled = true
                    listener.onCancel()
                },
                onSucc = {
                    listener.onResult(newName)
                    dismiss()
                },
                onFail = {
                    dialogShow()
                },
                onClose = {
                    listener.onResult(newName)
                    dismiss()
                }
            )
        }
        binding.etValue.run {
            requestFocus()
            addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int
                ) {
                }

                override fun afterTextChanged(s: Editable?) {
                    // Shows the clear icon only while the field holds text. Tapping the icon
                    // empties the field, which hides it again.
                    binding.ivDelete.visibility = if (s.isNullOrEmpty()) View.GONE else View.VISIBLE
                }
            })
        }
        binding.ivDelete.setOnClickListener {
            binding.etValue.setText("")
        }
    }

    /**
     * Switches whether the input can take focus and show a cursor. Only destory calls it, and
     * always with false.
     */
    private fun setInputFocus(isFocus: Boolean) {
        binding.etValue.run {
            isCursorVisible = isFocus
            isFocusable = isFocus
            isFocusableInTouchMode = isFocus
            if (isFocus) {
                requestFocus()
            } else {
                clearFocus()
            }
        }
    }

    /**
     * Hides the soft keyboard for whichever view holds focus in the dialog window. If no view has
     * focus, the window token passed is null.
     */
    override fun dismiss() {
        // 关闭软键盘
        val currentFocus = this.dialog?.currentFocus
        val imm = requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(currentFocus?.windowToken, 0)
        // 再将输入框的焦点清除
        binding.etValue.clearFocus()

        super.dismiss()
    }

    override fun onStart() {
        // The peek height is set only when the hosting dialog is a BottomSheetDialog. Otherwise
        // the safe cast yields null and nothing changes.
        super.onStart()
        (dialog as? BottomSheetDialog)?.behavior?.peekHeight = 1900
    }

    fun setListener(listener: OnListener) {
        this.listener = listener
    }

    /**
     * Runs from the close button before dismiss. It closes the keyboard, stops the field taking
     * focus again, and unregisters this dialog from the default EventBus.
     */
    private fun destory() {
        closeKeyBoard()
        setInputFocus(false)
        binding.etValue.clearFocus()
        EventBus.getDefault().unregister(this)
    }

    /**
     * onCancel has an empty default body, so an implementer only has to provide onResult.
     */
    interface OnListener {

        fun onResult(newName: String)

        fun onCancel() {

        }
    }

    companion object {
        private const val HANDLER_WHAT_ALIPAY = 100

        /**
         * Shows the dialog without arguments or a listener, so nickname stays empty.
         */
        fun show(manager: FragmentManager?): EditNicknameDialog {
            val dialog = EditNicknameDialog()
            dialog.dialog?.setCancelable(true)
            dialog.show(manager!!, EditNicknameDialog::class.java.simpleName)
            return dialog
        }

        /**
         * The bundle supplies the current nickname under "String", and the listener is attached
         * before show so the callbacks can reach it.
         */
        fun show(
            manager: FragmentManager?,
            bundle: Bundle,
            listener: OnListener
        ): EditNicknameDialog {
            val dialog = EditNicknameDialog()
            dialog.arguments = bundle
            dialog.dialog?.setCancelable(true)
            dialog.dialog?.setCanceledOnTouchOutside(true)
            dialog.setListener(listener)
            dialog.show(manager!!, EditNicknameDialog::class.java.simpleName)
            return dialog
        }
    }
}
