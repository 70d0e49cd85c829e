/*
 * Bottom sheet with a single length-limited text field that returns its text to a listener on
 * commit. show() passes a Bundle, and initVariable copies its values into fields. initView applies
 * those fields to the views and keeps message and the character counter in step with each edit.
 * onStart sets the sheet to three fifths of the display height and expands it.
 */
package com.jalriza.business.dialog

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.WindowManager
import android.widget.FrameLayout
import androidx.fragment.app.FragmentManager
import com.google.android.material.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.jalriza.business.databinding.DialogContentBinding
import base.BaseBindingDialog

class ContentDialog : BaseBindingDialog<DialogContentBinding>() {

    companion object {
        const val KEY_ID = "id"
        @JvmStatic
        fun show(manager: FragmentManager?, bundle: Bundle?, listener: OnListener?): ContentDialog {
            val dialog = ContentDialog()
            dialog.arguments = bundle
            dialog.setListener(listener)
            dialog.show(manager!!, ContentDialog::class.java.simpleName)
            return dialog
        }
    }

    interface OnListener {
        fun onResult(message: String)
    }

    private var title = ""
    private var maxLength = 50
    private var message = ""
    private var hint = ""
    private var listener: OnListener? = null

    fun setListener(listener: OnListener?) {
        this.listener = listener
    }

    /**
     * This reads the keys "String", "Int", "Other" and "msg_content". getInt gives 0 when "Int" is
     * absent, so only a positive value replaces the default limit of 50.
     */
    override fun initVariable() {
        arguments?.let {
            title = it.getString("String") ?: ""
            var max = it.getInt("Int")
            if (max > 0) {
                maxLength = max
            }
            message = it.getString("Other") ?: ""
            hint = it.getString("msg_content") ?: ""
        }
        // Adjust-nothing keeps the window from resizing or panning when the keyboard opens.
        dialog?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING)
    }

    @SuppressLint("SetTextI18n")
    override fun initView() {
        if (maxLength >= 0) {
            binding.etRemark.setFilters(arrayOf<InputFilter>(InputFilter.LengthFilter(maxLength)))
        } else {
            binding.etRemark.setFilters(arrayOf<InputFilter>())
        }
        if (title.isNotEmpty()) {
            binding.tvTitle.text = title
        }
        if (hint.isNotEmpty()) {
            binding.etRemark.hint = hint
        }
        if (message.isNotEmpty()) {
            // setText runs the length filter, so prefilled text longer than the limit is cut.
            // Reading it back keeps message and the counter on the stored text; for example, 60
            // characters with a limit of 50 give "(50/50)".
            binding.etRemark.setText(message)
            message = binding.etRemark.text.toString()
            binding.tvNumber.text = "(${message.length}/${maxLength})"
        }
        binding.etRemark.addTextChangedListener(object: TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // When there is no prefilled text, the counter is first set here, on the first edit.
            override fun afterTextChanged(s: Editable?) {
                var changedLength = s.toString().length
                binding.tvNumber.text = "(${changedLength}/${maxLength})"
                message = s.toString()
            }
        })
        binding.btnClose.setOnClickListener {
            dismiss()
        }
        binding.btnCommit.setOnClickListener {
            // This sends the latest text, or the prefilled text if it was never edited, or an
            // empty string. The close button sends nothing.
            listener?.onResult(message)
            dismiss()
        }
    }

    override fun initData() {

    }

    override fun onStart() {
        super.onStart()
        val bottomSheet = dialog?.findViewById<FrameLayout>(R.id.design_bottom_sheet)!!
        val params = bottomSheet.layoutParams
        // Integer division applies here: a 2400-pixel display gives 1440.
        params.height = getDisplayHeight() * 3 / 5
        // 设置Bottom Sheet高度
        val behavior: BottomSheetBehavior<FrameLayout> = BottomSheetBehavior.from(bottomSheet)
        behavior.setState(BottomSheetBehavior.STATE_EXPANDED)
    }
}
