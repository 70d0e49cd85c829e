/*
 * Shows a permission notice with its title and content read from the arguments under KEY_TITLE and
 * KEY_CONTENT. Both of its buttons call the listener's onDefine and then dismiss. The settings
 * button then also opens this app's details page in the system settings. The companion show sets
 * height, gravity and cancel flags on the BaseDialog, then attaches the bundle and listener and
 * shows the dialog.
 */
package com.jalriza.business.dialog

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentManager
import base.BaseDialog
import com.jalriza.business.R
import com.jalriza.business.databinding.DialogPermissionBinding
import com.jalriza.common.R.dimen
import app.util.OutlineHelper
import app.util.ResourceUtils

class PermissionDialog : BaseDialog() {
    private var title: String? = null
    private var content: String? = null
    /**
     * Starts as an empty string, but initVariable overwrites it with null when the arguments or
     * the key are missing.
     */
    private var type: String? = ""
    private var listener: OnListener? = null

    private lateinit var binding: DialogPermissionBinding

    fun setListener(listener: OnListener?) {
        this.listener = listener
    }

    override fun initData() {}

    override fun initLayout(): View {
        binding =
            DataBindingUtil.inflate(LayoutInflater.from(requireActivity()), R.layout.dialog_permission, null, false)
        return binding.root
    }

    override fun initVariable() {
        // With no arguments all three fields become null, and a null text leaves the TextView
        // empty.
        title = arguments?.getString(KEY_TITLE)
        content = arguments?.getString(KEY_CONTENT)
        type = arguments?.getString(KEY_TYPE)
    }

    override fun initView(view: View) {
        // Unlike the text setup, this line needs the activity, and requireActivity throws when the
        // dialog is not attached.
        val radius = ResourceUtils.getDimension(requireActivity(), dimen.dp_10)
        OutlineHelper.applyRoundRectOutline(
            radius,
            binding.clBody
        )
        binding.tvTitle.text = title
        binding.tvContent.text = content

        binding.btnKnow.setOnClickListener {
            listener?.onDefine()
            dismiss()
        }

        // The listener is told and the dialog dismissed before the settings screen is requested.
        // Any Exception from building or starting the intent is caught, logged and turned into a
        // short toast.
        binding.btnSetting.setOnClickListener {
            listener?.onDefine()
            dismiss()
            try {
                val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                // The settings action expects a "package:" URI with the app's package name, taken
                // from the context here.
                val uri = Uri.parse("package:${context?.packageName}")
                intent.data = uri
                startActivity(intent)
            } catch (e: Exception) {
                e.printStackTrace()
                Toast.makeText(context, "无法打开应用设置", Toast.LENGTH_SHORT).show()
            }
        }
    }

    interface OnListener {
        fun onDefine() {}
    }

    companion object {
        /**
         * Callers put the title, content and type into the Bundle passed to show under these keys.
         */
        const val KEY_TITLE = "title"
        const val KEY_CONTENT = "content"
        const val KEY_TYPE = "type"

        fun show(
            manager: FragmentManager,
            bundle: Bundle?,
            listener: OnListener?
        ): PermissionDialog {
            val dialog = PermissionDialog()
            // Height wraps the content, the dialog is centered, and false goes to both cancel
            // setters.
            dialog.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
            dialog.setGravity(Gravity.CENTER)
            dialog.setCancel(false)
            dialog.setTouchOutsideCancel(false)
            dialog.arguments = bundle
            dialog.listener = listener
            dialog.show(manager, NoticeDialog::class.java.name)
            return dialog
        }
    }
}
