/*
 * A confirmation dialog whose message text, confirm label and confirm text colour come from the
 * argument keys "String", "Other" and "Int". Each button calls the optional RollBackListener and
 * then dismisses. The companion show sets the listener and bundle before showing the dialog.
 */
package com.jalriza.chat.dialog

import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentManager
import app.chat.binding.DialogRollBackBinding
import app.util.OutlineHelper
import app.util.ResourceUtils
import com.jalriza.common.R
import base.BaseBindingDialog

class RollBackDialog :BaseBindingDialog<DialogRollBackBinding>(){


    override fun initData() {

    }

    override fun initView() {

        // With no arguments the text and colours set in the layout stay as they are.
        arguments?.let {
            it.getString("String")?.let {
                binding.textMessage.text = it
            }
            it.getString("Other")?.let {
                binding.buttonConfirm.text =it
            }

            // getInt returns 0 for a missing key, so only an explicit 1 selects R.color.text; 0 or
            // any other value gives red_light.
            it.getInt("Int")
                .apply {
                    binding.buttonConfirm
                        .setTextColor(ResourceUtils.getColor(requireContext()
                            , if (this == 1)
                                R.color.text
                            else
                                R.color.red_light
                            ))


                }
        }

        // Clips the root view to a rounded rectangle whose corner radius is dp_10.
        OutlineHelper
            .applyRoundRectOutline(
                ResourceUtils
                    .getDimension(requireActivity(), R.dimen.dp_10),
                binding.root
            )


        binding.buttonCancel.setOnClickListener {
            onCancelClick(it)
        }

        binding.buttonConfirm.setOnClickListener {
            onConfirmClick(it)
        }

    }

    private fun onCancelClick(view: View?) {
        listener?.onCancel()
        dismiss()
    }

    private fun onConfirmClick(view: View?) {
        // The keyboard is closed before the listener runs and before the dialog goes away.
        closeKeyBoard()
        listener?.onConfirm()
        dismiss()
    }

    //接口回调
    interface RollBackListener {
        /**
         * Both callbacks have empty default bodies, so an implementer can override just the one it
         * needs.
         */
        fun onConfirm() {}
        fun onCancel() {}
    }


    //监听
    @JvmField
    var listener: RollBackListener? = null


    fun setListener(listener: RollBackListener) {
        this.listener = listener
    }


    companion object {

        /**
         * The default empty bundle leaves the layout texts in place and makes the confirm text
         * red_light.
         */
        fun show(
            manager: FragmentManager,
            bundle: Bundle = Bundle(),
            listener: RollBackListener
        ): RollBackDialog? {
            val addContactDialog = RollBackDialog()
            addContactDialog.dialog?.setCancelable(true)

            addContactDialog.dialog?.setCanceledOnTouchOutside(true)
            addContactDialog.setListener(listener)
            addContactDialog.arguments = bundle
            addContactDialog.show(manager, RollBackDialog::class.java.simpleName)
            return addContactDialog
        }
    }



}
