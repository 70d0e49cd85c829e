/*
 * A bottom dialog that lets the user replace or preview their business-card background image.
 * "Change" hides the dialog and offers gallery or camera, and both routes end in upload(). That
 * method uploads the file, saves the returned URL as the user's "PersonalBackground" through
 * InfoViewModel, updates the cached InfoManager.userInfo and reports to the listener. The camera
 * launcher is registered in initView, so takePhoto only works after initView has run.
 */
package com.jalriza.main.dialog

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.jalriza.business.ext.showMediaPickDialog
import com.jalriza.business.ext.showPhoto
import com.jalriza.business.manager.BucketType
import com.jalriza.business.manager.InfoManager
import com.jalriza.business.manager.UploadManager
import com.jalriza.business.manager.UploadType
import com.jalriza.business.view.HtmlImagePreviewActivity
import com.jalriza.common.R
import com.jalriza.main.databinding.DialogChangeBusinessCardMenuBinding
import com.jalriza.main.viewmodel.InfoViewModel
import dagger.hilt.android.AndroidEntryPoint
import app.util4.JsonUtil
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch
import app.util.DebugLog
import app.util.DateFormats
import app.util.IntentUtils
import app.util.OutlineHelper
import app.util.ToastUtils
import app.util.clickThrottle
import java.io.File

@AndroidEntryPoint
class ChangeBusinessCardDialog : Hilt_ChangeBusinessCardDialog<DialogChangeBusinessCardMenuBinding>() {

    /**
     * Callbacks for the caller: onLoading(true) when an upload starts, onLoading(false) when it
     * ends by success, save error or exception; onResult receives the uploaded URL only on
     * success.
     */
    interface OnResultListener {
        fun onLoading(isShow: Boolean)
        fun onResult(path: String)
    }

    private val infoViewModel: InfoViewModel by viewModels()
    private var mTakePicture: ActivityResultLauncher<Uri>? = null
    /**
     * Evaluated once per dialog instance, so the file handed to the camera and the file uploaded
     * in the camera callback are the same path.
     */
    private val takePhotoPath: String by lazy {
        Environment.getExternalStorageDirectory().path + File.separator + DateFormats.currentTimeMillis() + ".jpg"
    }
    private var listener: OnResultListener? = null

    companion object {

        @JvmStatic
        fun show(manager: FragmentManager?, listener: OnResultListener?): ChangeBusinessCardDialog {
            val dialog = ChangeBusinessCardDialog()
            dialog.dialog?.setCancelable(false)
            dialog.dialog?.setCanceledOnTouchOutside(false)
            dialog.listener = listener
            // The manager must not be null; a null manager throws NullPointerException here.
            dialog.show(manager!!, ChangeBusinessCardDialog::class.java.simpleName)
            return dialog
        }
    }


    override fun initView() {

        OutlineHelper.applyExtendedRoundRectOutline(60f, binding.clParent)

        // The callback receives true only when the camera saved an image to the supplied URI; a
        // cancelled or failed capture dismisses the dialog without uploading.
        mTakePicture = registerForActivityResult(ActivityResultContracts.TakePicture()) {
            if (it && takePhotoPath.isNotEmpty()) {
                dialogHide()
                DebugLog.debug("拍照的path $takePhotoPath")
                upload(takePhotoPath)
            } else {
                dismiss()
            }
        }

        binding.btnCancel.setOnClickListener { dismiss() }
        binding.btnChangeBusinessCard.clickThrottle {
            dialogHide()
            requireActivity().showPhoto(binding.root, "用于拍照修改用户头像", { chooseImageFromGallery() }, { takePhoto() })
        }
        binding.btnViewBusinessCard.clickThrottle {
            requireActivity().startActivity(
                Intent(requireActivity(), HtmlImagePreviewActivity::class.java).apply {
                    // The preview receives a JSON list with one element, the current
                    // businessCardBg, which is null when no user info is cached.
                    putExtra("Int", 1)
                    putExtra("String", JsonUtil.toJson(listOf(InfoManager.userInfo?.businessCardBg)))
                })
            dismiss()
        }

    }

    private fun chooseImageFromGallery() {
        // An empty selection uploads nothing, and only the first picked item is used.
        requireActivity().showMediaPickDialog(binding.root, 1, 1, "") {
            DebugLog.debug("选择的图片 ${it.firstOrNull()}")
            if (it.isNotEmpty()) upload(it[0].path)
        }
    }

    private fun takePhoto() {
        // If initView has not run, mTakePicture is null and no camera opens.
        mTakePicture?.launch(IntentUtils.getFileUri(activity, File(takePhotoPath)))
    }

    private fun upload(path: String) {

        lifecycleScope.launch {
            listener?.onLoading(true)
            try {
                // Only the first value of the returned pair, the image URL, is used.
                val resultUrl = UploadManager.upload(
                    bucketType = BucketType.NOTE,
                    uploadType = UploadType.IMAGE.value,
                    filePath = path
                ).first

                // On success, the URL is copied into the cached user object and written back
                // through InfoManager.userInfo before the dialog closes; onError only clears the
                // loading state and leaves the dialog open.
                infoViewModel.setUserInfo(
                    mutableMapOf(Pair("PersonalBackground", resultUrl)),
                    onResult = {
                        ToastUtils.showAppToast("设置成功")
                        listener?.onResult(resultUrl)
                        listener?.onLoading(false)
                        val userInfo = InfoManager.userInfo
                        userInfo?.businessCardBg = resultUrl
                        InfoManager.userInfo = userInfo
                        dismiss()
                    },
                    onError = { listener?.onLoading(false) }
                )


            } catch (e: Exception) {
                // Cancellation is rethrown, so ending the lifecycle scope is not reported as a
                // failed upload.
                if (e is CancellationException) throw e
                ToastUtils.showAppToast("上传失败 ${e.message}")
                listener?.onLoading(false)
                dismiss()
            }
        }


    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setNavigationBarColor(R.color.white)
    }

    /**
     * Nothing to load; all setup happens in initView.
     */
    override fun initData() {
    }

}
