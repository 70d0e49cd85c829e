/*
 * Reacts to the permission request made before picking an image: both outcomes dismiss the
 * optional snackbar, a grant prepares the camera helper and launches the stored intent, and a
 * permanent denial shows a toast.
 */
package com.jalriza.main.fragment

import android.content.Intent
import com.google.android.material.snackbar.Snackbar
import app.util.CameraLauncher
import app.util.ToastUtils
import pa.OnPermissionCallback

// Permission result callback for image selection
class SelectImageResultListener(private val snackBar: Snackbar?,
                                private val fragment: MainMeFragment,
                                private val intent: Intent) : OnPermissionCallback {
    override fun onDenied(permissions: List<String>, doNotAskAgain: Boolean) {
        super.onDenied(permissions, doNotAskAgain)
        snackBar?.dismiss()
        if (doNotAskAgain) {
            // Only a denial with do-not-ask-again shows this, since the system dialog will no
            // longer appear and the user must enable the permission in settings.
            ToastUtils.showShortToast(fragment.requireActivity(), "权限被禁止，请在系统设置打开")
        }
    }

    override fun onGranted(permissions: List<String>, allGranted: Boolean) {
        snackBar?.dismiss()
        // CameraLauncher is prepared before the launch so it is ready when the chooser returns.
        CameraLauncher.prepare(fragment.requireActivity())
        fragment.selectImageLauncher.launch(intent)
    }
}
