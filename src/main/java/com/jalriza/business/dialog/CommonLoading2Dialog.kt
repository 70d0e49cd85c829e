/*
 * Small centered loading dialog built from the app loading layout on a transparent, lightly dimmed
 * window. buildDialog configures each new instance. showLoading and hideLoading only show or
 * dismiss it, and both carry EventBus main-thread subscriber annotations.
 */
package com.jalriza.business.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.drawable.AnimationDrawable
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.WindowManager
import com.jalriza.common.R
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Loading dialog. Each buildDialog call creates a new instance.
 */
class CommonLoading2Dialog private constructor(context: Context, msg: String) : Dialog(context) {

    companion object {
        private var animDrawable: AnimationDrawable? = null
        fun buildDialog(context: Context, msg: String): CommonLoading2Dialog {
            val mDialog = CommonLoading2Dialog(context, msg)
            mDialog.setContentView(R.layout.app_dialog_loading)
            // A back press cancels it, but taps outside do not.
            mDialog.setCancelable(true)
            mDialog.setCanceledOnTouchOutside(false)
            // The window background is transparent, so only the layout's own drawing shows. The
            // dimAmount of 0.2 darkens what is behind the dialog by a fifth.
            mDialog.window!!.setBackgroundDrawable(ColorDrawable(0))
            mDialog.window!!.attributes.gravity = Gravity.CENTER
            var lp = mDialog.window!!.attributes
            lp.dimAmount = 0.2f
            // Wrap content keeps the window only as large as the layout.
            lp.width = WindowManager.LayoutParams.WRAP_CONTENT
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT
            mDialog.window!!.attributes = lp
            return mDialog
        }
    }

    fun setTitle(msg: String): CommonLoading2Dialog {
        // msg is ignored. This returns this instance.
        return this
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public fun showLoading() {
        show()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public fun hideLoading() {
        dismiss()
    }
}
