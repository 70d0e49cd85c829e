/*
 * Screen for a banned account: it shows the ban reason passed in the intent, asks the server for
 * an existing appeal, and either offers an appeal form or shows the pending appeal read-only.
 * Photos come from the camera or gallery through onActivityResult, are inserted before the
 * trailing add slot in adapter, and are uploaded in lifecycleScope; a successful upload writes the
 * returned URL into the matching item's path. Submitting checks the phone number length and that
 * every photo has a path, then sends the appeal and reloads the status. cameraUri is saved in the
 * instance state because the camera result can arrive after the activity has been recreated.
 */
package com.jalriza.main.view

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Environment
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.annotation.Route
import com.jalriza.business.adapter.AddPhotoAdapter
import com.jalriza.business.data.MediaInfo
import com.jalriza.business.dialog.PhotoDialog
import com.jalriza.business.manager.BucketType
import com.jalriza.business.manager.UploadManager
import com.jalriza.business.manager.UploadType
import com.jalriza.business.util.SnackBarUtil
import com.jalriza.business.widget.GridItemDecoration
import com.jalriza.common.R
import com.jalriza.common.manager.AppManager
import com.jalriza.corelib.base.activity.BasicVmVbActivity
import com.jalriza.main.databinding.ActivityAccountBanBinding
import com.jalriza.main.viewmodel.MainViewModel
import dagger.hilt.android.AndroidEntryPoint
import app.util.CameraLauncher
import app.util.DateFormats
import app.util.KeyboardUtils
import app.util.ResourceUtils
import app.util.ToastUtils
import app.util.MediaFileHelper
import com.hjq.permissions.OnPermissionCallback as PermissionCallback
import permission.PermissionHelper as PermissionUtils
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch
import java.io.File

/**
 * 账号封禁
 */
@Route(path = "/main/AccountBanActivity")
@AndroidEntryPoint
class AccountBanActivity : Hilt_AccountBanActivity<ActivityAccountBanBinding, MainViewModel>() {
    private var itemPosition = 0
    private val adapter by lazy { AddPhotoAdapter() }
    private val appealingAdapter by lazy { AddPhotoAdapter() }
    /**
     * Holds the single placeholder item submitted in initView, which serves as the add slot at the
     * end of the grid.
     */
    private var mediaList = mutableListOf<MediaInfo>()
    /**
     * Output file path for the camera; it is set just before the camera is launched and read when
     * result code 1 arrives.
     */
    var cameraUri: String? = null
    /**
     * Receives each returned URL as its upload finishes, so its order follows completion order.
     */
    val uploadedImgs = mutableListOf<String>()

    /**
     * Inserts just before the last item so the add slot stays at the end; e.g. with only the slot,
     * itemCount is 1, index is 0 and the photo goes first. An empty adapter adds nothing.
     */
    private fun addMediaData(mediaInfo: MediaInfo) {
        val index = adapter.itemCount - 1
        if (index < 0) return
        adapter.add(index, mediaInfo)
        adapter.notifyDataSetChanged()
    }

    /**
     * 提交申诉
     */
    private fun requestAppeal(mobile: String, text: String, imagesUrl: List<String>) {
        // Image URLs go as one comma-joined string, e.g. [a, b] gives "a,b". The callback
        // re-enables the button disabled on submit, hides the form and reloads the status so the
        // pending view appears.
        viewModel.requestAppeal(
            mapOf(
                "mobie" to mobile,
                "text" to text,
                "imgarr" to imagesUrl.joinToString(",")
            )
        ) {
            binding.btnApply.isEnabled = true
            binding.clInput.visibility = View.GONE
            requestAppealStatus()
        }
    }

    /**
     * 申诉记录
     */
    private fun requestAppealStatus() {
        viewModel.requestAppealStatus {
            // An empty or null mobie is treated as no appeal on record, so the entry to start one
            // is shown instead.
            if (it.mobie.isNullOrEmpty()) {
                binding.clAppeal.visibility = View.VISIBLE
            } else {
                binding.clAppealing.visibility = View.VISIBLE
                binding.titleBar.setTitle("申诉审核中")

                binding.tvAppealingDesc.text = it.text.ifEmpty { "无描述" }

                // The stored images string is comma-joined; empty pieces are dropped, so an empty
                // string yields an empty list and the image section stays hidden.
                val list = it.images.split(",").filter { s -> s.isNotEmpty() }.map { url ->
                    MediaInfo(0, url)
                }
                if (list.isNotEmpty()) {
                    binding.tvAppealingImage.visibility = View.VISIBLE
                    binding.rvAppealingList.visibility = View.VISIBLE
                    appealingAdapter.submitList(list)
                }
            }
        }
    }

    /**
     * 显示选择/拍照弹窗
     */
    private fun showPhoto() {
        PhotoDialog.show(supportFragmentManager, object : PhotoDialog.OnListener {
            override fun onCamera() {
                super.onCamera()
                // The camera is launched at once only if both permissions are already granted;
                // otherwise they are requested first.
                val isGranted = PermissionUtils.isGranted(this@AccountBanActivity, Manifest.permission.CAMERA)
                        && PermissionUtils.isGranted(this@AccountBanActivity, Manifest.permission.MANAGE_EXTERNAL_STORAGE)
                if (isGranted) {
                    // The file is named by the current time in milliseconds with a .jpg suffix,
                    // placed at the root of external storage.
                    cameraUri = Environment.getExternalStorageDirectory().path +
                            File.separator + DateFormats.currentTimeMillis() + ".jpg"
                    CameraLauncher.launchCamera(this@AccountBanActivity, File(cameraUri))
                    return
                }
                // The snackbar explains the request while the system prompt is open and is
                // dismissed in both callbacks.
                val snackBar = SnackBarUtil.show(
                    this@AccountBanActivity, binding.root,
                    "相机、获取本地存储权限权限使用说明：",
                    "用于拍照上传申诉证明"
                )
                PermissionUtils.with(this@AccountBanActivity)
                    .permission(
                        Manifest.permission.CAMERA,
                        Manifest.permission.MANAGE_EXTERNAL_STORAGE
                    )
                    .request(object : PermissionCallback {
                        override fun onDenied(
                            permissions: List<String>,
                            doNotAskAgain: Boolean
                        ) {
                            super.onDenied(permissions, doNotAskAgain)
                            if (snackBar != null) snackBar.dismiss()
                            if (doNotAskAgain) {
                                ToastUtils.showAppToast("权限被禁止，请在系统设置打开")
                            }
                        }

                        override fun onGranted(
                            permissions: List<String>,
                            allGranted: Boolean
                        ) {
                            if (snackBar != null) snackBar.dismiss()
                            // With a partial grant, nothing is launched.
                            if (!allGranted) {
                                return
                            }
                            cameraUri = Environment.getExternalStorageDirectory().path +
                                    File.separator + DateFormats.currentTimeMillis() + ".jpg"
                            CameraLauncher.launchCamera(this@AccountBanActivity, File(cameraUri))
                        }
                    })
            }

            override fun onGallery() {
                super.onGallery()
                //判断权限
                if (!PermissionUtils.isGranted(this@AccountBanActivity, Manifest.permission.MANAGE_EXTERNAL_STORAGE)) {
                    val snackBar = SnackBarUtil.show(
                        this@AccountBanActivity, binding.root,
                        "获取本地存储权限权限使用说明：",
                        "用于访问设备上的照片以供选取"
                    )
                    PermissionUtils.with(this@AccountBanActivity)
                        .permission(Manifest.permission.MANAGE_EXTERNAL_STORAGE)
                        .request(object : PermissionCallback {
                            override fun onDenied(
                                permissions: List<String>,
                                doNotAskAgain: Boolean
                            ) {
                                super.onDenied(permissions, doNotAskAgain)
                                if (snackBar != null) snackBar.dismiss()
                                if (doNotAskAgain) {
                                    ToastUtils.showAppToast("权限被禁止，请在系统设置打开")
                                }
                            }

                            override fun onGranted(
                                permissions: List<String>,
                                allGranted: Boolean
                            ) {
                                // Only one permission was requested, so the gallery opens without
                                // checking allGranted.
                                snackBar?.dismiss()
                                CameraLauncher.launchGallery(this@AccountBanActivity)
                            }
                        })
                } else {
                    CameraLauncher.launchGallery(this@AccountBanActivity)
                }
            }

            override fun onView() {
                super.onView()
            }

            override fun onCancel() {
                super.onCancel()
            }
        })
    }

    /**
     * Runs in lifecycleScope, so a pending upload is cancelled with the activity.
     */
    private fun upload(file: File) {
        lifecycleScope.launch {
            try {
                val data = UploadManager.upload(
                    BucketType.NOTE,
                    UploadType.IMAGE.value,
                    file.absolutePath
                )
                val url = data.first
                ToastUtils.showAppToast("上传成功")
                uploadedImgs.add(url)
                // The item is found by comparing its localPath with the uploaded file's path, then
                // given the returned URL as its path.
                adapter.items.forEach { media ->
                    if (media.localPath == file.path){
                        media.path = url
                    }
                }
            } catch (e: Exception) {
                // Cancellation is rethrown so that leaving the screen is not reported as an upload
                // error.
                if (e is CancellationException) throw e
                ToastUtils.showAppToast("上传出错，请重试！")
            }
        }
    }

    override fun initClick() {
        super.initClick()
        adapter.setOnItemClickListener { adapter, view, position ->
            KeyboardUtils.hideKeyboard(this@AccountBanActivity, view)
            // Only the last item, the add slot, opens the photo dialog.
            if (position == adapter.itemCount - 1) {
                itemPosition = position
                showPhoto()
            }
        }
        adapter.addOnItemChildClickListener(com.jalriza.business.R.id.iv_delete) { _, _, position ->
            val media = adapter.getItem(position)
            // Deletion is ignored unless the item's isSuccess() returns true.
            if (media?.isSuccess() != true) return@addOnItemChildClickListener
            adapter.removeAt(position)
            adapter.notifyDataSetChanged()
            uploadedImgs.removeAt(position)
        }

        binding.btnApply.setOnClickListener {
            val mobile = binding.etMobile.text.toString().trim()
            // The trimmed number must be exactly 11 characters long.
            if (mobile.length != 11) {
                ToastUtils.showAppToast("请填写完整的手机号码")
                return@setOnClickListener
            }
            val desc = binding.etDesc.text.toString().trim()
            val imgUrls = adapter.items.map { it.path }.filter { it.isNotEmpty() }
            // The add slot is excluded by the minus one, so every photo must already have a
            // non-empty path; e.g. two photos plus the slot give 2, and if only one has a path the
            // toast is shown.
            if (adapter.items.size - 1 != imgUrls.size){
                ToastUtils.showAppToast("图片未上传完成，请稍后")
                return@setOnClickListener
            }
            requestAppeal(mobile, desc, imgUrls)
            // The button stays disabled until the appeal callback turns it back on, which blocks
            // repeat submits.
            binding.btnApply.isEnabled = false
        }

        binding.btnAppeal.setOnClickListener {
            binding.clAppeal.visibility = View.GONE
            binding.clInput.visibility = View.VISIBLE
        }
    }

    override fun initData() {
        requestAppealStatus()
    }

    override fun initView() {
        /**
         * 获取账号封禁理由
         */
        val banReason = intent.getStringExtra("String")
        if (banReason != null) {
            binding.tvRemind.text = banReason
        }
        // Both grids use three columns with 5dp spacing.
        binding.rvList.addItemDecoration(
            GridItemDecoration(
                3, ResourceUtils.getDimensionSize(
                    context = this@AccountBanActivity,
                    id = R.dimen.dp_5
                ), ResourceUtils.getDimensionSize(this@AccountBanActivity, R.dimen.dp_5)
            )
        )
        binding.rvAppealingList.addItemDecoration(
            GridItemDecoration(
                3, ResourceUtils.getDimensionSize(
                    context = this@AccountBanActivity,
                    id = R.dimen.dp_5
                ), ResourceUtils.getDimensionSize(this@AccountBanActivity, R.dimen.dp_5)
            )
        )

        adapter.setShowDelete(true)
        appealingAdapter.setShowDelete(false)
        binding.rvList.adapter = adapter
        binding.rvAppealingList.adapter = appealingAdapter
        // The placeholder with id -1 and an empty path is the add slot; addMediaData keeps it
        // last.
        mediaList.add(MediaInfo(-1, ""))
        adapter.submitList(mediaList)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString("cameraUri", cameraUri)
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        // A value that is already set is kept; otherwise the saved path is restored so result code
        // 1 can still build its file.
        if (cameraUri == null) cameraUri = savedInstanceState.getString("cameraUri")
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled camera or picker adds nothing.
        if (resultCode != Activity.RESULT_OK) return

        when (requestCode) {
            // Code 1 is handled as the camera result and reads the file written at cameraUri.
            1 -> {
                val file = File(cameraUri!!)
                val path = file.path
                //添加图片都截取数据导集合中
                addMediaData(MediaInfo(0, path))
                upload(file)
            }

            2 -> {
                //获取选中图片的uri
                val uri = data?.data ?: return
                // The content URI is resolved to a file path so that upload can read the file
                // directly.
                val realPath = MediaFileHelper.getPathFromUri(this,uri)
                val file = File(realPath)
                val path = file.path
                //添加图片都截取数据导集合中
                addMediaData(MediaInfo(0, path))
                upload(file)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clears the stored user token when this activity is finishing, not on recreation.
        if (isFinishing) AppManager.setUserToken("")
    }


}
