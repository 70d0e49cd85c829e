/*
 * Extension functions that open the app's reminder, media-picker and photo-source dialogs from an
 * activity, a fragment or a FragmentManager. Storage or camera access is asked for at runtime
 * before picking. The Activity and Fragment variants only choose a FragmentManager and forward to
 * the FragmentManager variant. That variant packs the arguments into a Bundle and wraps the
 * caller's lambdas in the dialog's listener. Each permission flow first shows an explanatory
 * snackbar and dismisses it in both the grant and deny callbacks. Only after that does it
 * continue; a denial with do-not-ask-again shows a toast instead.
 */
package com.jalriza.business.ext

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import app.util.ToastUtils
import com.jalriza.business.dialog.PhotoDialog
import com.jalriza.business.dialog.RemindDialog
import com.jalriza.business.util.SnackBarUtil
import com.jalriza.business.widget.mediaSelect.MediaEntity
import com.jalriza.business.widget.mediaSelect.MediaPickDialog
import com.hjq.permissions.OnPermissionCallback as PermissionCallback
import permission.PermissionHelper as PermissionUtils

fun FragmentActivity.showMediaPickDialog(
    root: View,
    mediaType: Int = 0,
    maxCount: Int = 0,
    chooseUrls: String = "",
    onResult: (List<MediaEntity>) -> Unit
) {
    // Without storage permission the picker can only open from the asynchronous onGranted callback
    // below, so the early return at the end of this branch keeps it from also opening right away.
    if (!PermissionUtils.isGranted(this, "android.permission.MANAGE_EXTERNAL_STORAGE")) {
        // The snackbar explains the request while the system prompt is up; it may be null, hence
        // the safe-call dismiss in both callbacks.
        val snackbar = SnackBarUtil.show(this,
            root,
            "获取本地存储权限权限使用说明：",
            "用于访问设备上的照片以供选取")
        PermissionUtils.with(this)
            .permission("android.permission.MANAGE_EXTERNAL_STORAGE")
            .request(object : PermissionCallback {
                override fun onDenied(
                    permissions: List<String>,
                    doNotAskAgain: Boolean
                ) {
                    super.onDenied(permissions, doNotAskAgain)
                    snackbar?.dismiss()
                    // A plain denial just removes the snackbar and leaves the picker closed, so
                    // the user can try again later.
                    if (doNotAskAgain) {
                        ToastUtils.showShortToast(this@showMediaPickDialog, "权限被禁止，请在系统设置打开")
                        return
                    }
                }

                override fun onGranted(permissions: List<String>, allGranted: Boolean) {
                    snackbar?.dismiss()
                    // onGranted ignores allGranted; one permission is requested here.
                    supportFragmentManager.showMediaPickDialog(mediaType, maxCount, chooseUrls = chooseUrls, onResult)
                }
            })
        return
    }
    // The permission is already held, so the picker opens with no prompt or snackbar.
    supportFragmentManager.showMediaPickDialog(mediaType, maxCount,chooseUrls = chooseUrls, onResult)
}

fun FragmentActivity.showRemindDialog(
    title: String = "提示",
    content: String,
    define: String = "确定",
    isShowCancel: Boolean = true,
    onDefine: () -> Unit,
    onCancel: (() -> Unit)? = null
): RemindDialog {
    // Uses the activity's supportFragmentManager, so the dialog belongs to the activity.
    return supportFragmentManager.showRemindDialog(
        title, content, define,isShowCancel, onDefine, onCancel
    )
}

fun Fragment.showRemindDialog(
    title: String = "提示",
    content: String,
    define: String = "确定",
    isShowCancel: Boolean = true,
    onDefine: () -> Unit,
    onCancel: (() -> Unit)? = null
): RemindDialog {
    // Uses childFragmentManager, so the dialog is tied to this fragment rather than its host
    // activity.
    return this.childFragmentManager.showRemindDialog(
        title, content, define,isShowCancel, onDefine, onCancel
    )
}

/**
 * 显示提醒框
 * @param title 标题
 * @param content 提醒内容
 * @param define 确定按钮文本
 * @param isShowCancel 是否显示取消按钮 true 显示取消按钮 false 不显示取消按钮 默认: 显示取消按钮
 * @param onDefine 回调方法
 */
fun FragmentManager.showRemindDialog(
    title: String = "提示",
    content: String,
    define: String = "确定",
    isShowCancel: Boolean = true,
    onDefine: () -> Unit,
    onCancel: (() -> Unit)? = null
): RemindDialog {
    // The dialog receives its arguments only through this Bundle, so each key here must stay in
    // step with what RemindDialog reads.
    val bundle = Bundle().apply {
        putString("title", title)
        putString("content", content)
        putString("define", define)
        putBoolean("isShowCancel", isShowCancel)
    }
    return RemindDialog.show(this, bundle, object : RemindDialog.OnListener {
        override fun onDefine() {
            onDefine.invoke()
        }

        override fun onCancel() {
            // onCancel is optional; when null, cancelling runs no caller code.
            onCancel?.invoke()
        }
    })
}

fun FragmentManager.showMediaPickDialog(
    mediaType: Int,
    maxCount: Int,
    chooseUrls: String,
    onResult: (List<MediaEntity>) -> Unit
): MediaPickDialog {
    // mediaType goes under "Int", maxCount under "Other" and chooseUrls under "String"; swapping
    // keys would hand the picker the wrong values.
    val bundle = Bundle().apply {
        putInt("Int", mediaType)
        putInt("Other",maxCount)
        putString("String", chooseUrls)
    }
    return MediaPickDialog.show(this, bundle, object : MediaPickDialog.OnListener {
        override fun onResult(paths: List<MediaEntity>) {
            // The listener's default runs first, then the selection is passed to the caller.
            super.onResult(paths)
            onResult(paths)
        }
    })
}

fun FragmentActivity.showPhoto(
    root:View,
    tips:String,
    onChoose: () -> Unit,
    onTake: () -> Unit,
) {
    // The chooser opens with no permission check; each option checks what it needs when tapped.
    PhotoDialog.show(supportFragmentManager, object : PhotoDialog.OnListener {
        override fun onCamera() {
            super.onCamera()
            // Taking a photo needs both camera and storage permission; only if both are held does
            // onTake run at once.
            if (PermissionUtils.isGranted(this@showPhoto, "android.permission.CAMERA")
                    && PermissionUtils.isGranted(this@showPhoto,
                        "android.permission.MANAGE_EXTERNAL_STORAGE")){
                onTake()
                return
            }
            // The caller's tips text explains why the camera is needed, while the title names both
            // permissions.
            val snackbar = SnackBarUtil.show(this@showPhoto,
                root,
                "相机、获取本地存储权限权限使用说明：",
                tips)
            PermissionUtils.with(this@showPhoto)
                .permission(
                    "android.permission.CAMERA",
                    "android.permission.MANAGE_EXTERNAL_STORAGE")
                .request(object : PermissionCallback {
                    override fun onDenied(
                        permissions: List<String>,
                        doNotAskAgain: Boolean
                    ) {
                        super.onDenied(permissions, doNotAskAgain)
                        snackbar?.dismiss()
                        if (doNotAskAgain) {
                            ToastUtils.showShortToast(this@showPhoto, "权限被禁止，请在系统设置打开")
                            return
                        }
                    }

                    override fun onGranted(permissions: List<String>, allGranted: Boolean) {
                        snackbar?.dismiss()
                        // After a grant, onTake runs only if every requested permission was
                        // granted; a partial grant just removes the snackbar.
                        if (allGranted){
                            onTake()
                        }
                    }
                })
        }

        // onView and onCancel only call the listener defaults and add no behaviour.
        override fun onView() {
            super.onView()
        }

        override fun onCancel() {
            super.onCancel()
        }

        override fun onGallery() {
            super.onGallery()
            // The gallery needs only storage permission and follows the same snackbar-then-request
            // flow as showMediaPickDialog, ending in onChoose instead of the picker.
            if (!PermissionUtils.isGranted(this@showPhoto, "android.permission.MANAGE_EXTERNAL_STORAGE")){
                val snackbar = SnackBarUtil.show(this@showPhoto,
                    root,
                    "获取本地存储权限权限使用说明：",
                    "用于访问设备上的照片以供选取")
                PermissionUtils.with(this@showPhoto)
                    .permission("android.permission.MANAGE_EXTERNAL_STORAGE")
                    .request(object : PermissionCallback {
                        override fun onDenied(
                            permissions: List<String>,
                            doNotAskAgain: Boolean
                        ) {
                            super.onDenied(permissions, doNotAskAgain)
                            snackbar?.dismiss()
                            if (doNotAskAgain) {
                                ToastUtils.showShortToast(this@showPhoto, "权限被禁止，请在系统设置打开")
                                return
                            }
                        }

                        override fun onGranted(permissions: List<String>, allGranted: Boolean) {
                            snackbar?.dismiss()
                            onChoose()
                        }
                    })
                return
            }
            // Storage is already granted, so the gallery choice goes straight to the caller.
            onChoose()
        }
    })
}
