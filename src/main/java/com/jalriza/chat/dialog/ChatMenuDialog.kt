/*
 * Shows a two-item chat menu for a user whose id and title arrive in the arguments. initView reads
 * them and rounds the panel, and initData wires the two items. The first item calls the listener's
 * onConfirm, then dismisses. The second dismisses and opens a complaint dialog for that user.
 */
package com.jalriza.chat.dialog

import android.os.Bundle
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentManager
import app.chat.binding.DialogChatMenuBinding
import app.util.OutlineHelper
import com.jalriza.business.dialog.SueDialog
import com.jalriza.common.R
import base.BaseBindingDialog

class ChatMenuDialog : BaseBindingDialog<DialogChatMenuBinding>() {

    private var listener:ChatMenuListener? = null

    // 好友id
    var userId: Long = 0L
    /**
     * Passed on to SueDialog under the key "String".
     */
    var title:String = ""

    companion object {


        /**
         * Sets the arguments and the listener before show. A null fragmentManager throws at the
         * !!.
         */
        fun createAndShow(
            fragmentManager: FragmentManager?,
            bundle: Bundle?,
            listener: ChatMenuListener?
        ) : ChatMenuDialog {
            val dialog = ChatMenuDialog()
            dialog.dialog?.setCancelable(false)
            dialog.dialog?.setCanceledOnTouchOutside(false)
            dialog.arguments = bundle
            dialog.setListener(listener)
            dialog.show(fragmentManager!!, dialog.javaClass.simpleName)
            return dialog
        }


    }

    interface ChatMenuListener
    {
        // The empty default body means implementers need not override onConfirm.
        fun onConfirm(){

        }

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setNavigationBarColor(R.color.white)
    }

    override fun initView() {

        arguments?.apply {

            this.apply {
                // A missing "Long" gives 0, and a missing "String" gives the "" default.
                userId = this.getLong("Long")
                title = this.getString("String", "")
            }
        }

        val clParent:ConstraintLayout = binding.clParent
        OutlineHelper.applyExtendedRoundRectOutline(60f,clParent)
    }

    override fun initData() {
        binding.firstItem.setOnClickListener(this::onCancelClick)
        binding.secondItem.setOnClickListener(this::onDeleteClick) // 投诉

    }

    fun setListener(listener:ChatMenuListener?) {
        this.listener = listener
    }

    private fun onCancelClick(view: View) {

        listener?.onConfirm()
        dismiss()
    }

    // 投诉
    private fun onDeleteClick(view: View) {
      dismiss()
        // Uses parentFragmentManager, so SueDialog stays shown after this dialog, already
        // dismissed, is gone. The user id, title and 0 are passed under the "userID", "String" and
        // "Other" keys.
        SueDialog.show(parentFragmentManager,Bundle().apply {
            putLong("userID",userId)
            putString("String", title)
            putInt("Other", 0)
        }, object : SueDialog.OnListener {
            override fun onResult() {

            }
        })
    }


}
