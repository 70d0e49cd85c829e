/*
 * Collects an after-sales request for one order (reason, description, contact, phone and up to
 * three photos) and posts it through the view model. initData fills price, orderID and commitType
 * from the intent, and initView reads them, so they must be set first; commitType 0 hides the
 * contact and photo sections and relaxes validation. Photos come from the camera (handled in
 * onActivityResult with request code 1) or from the media picker (onPickResult). Each photo is
 * inserted ahead of a trailing type -1 placeholder and uploaded in lifecycleScope, and
 * updateFileUploadStatus writes the status and remote path back onto the adapter item.
 * postAfterService refuses to submit while any photo still lacks a remote path.
 */
package com.jalriza.store.activity

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Environment
import android.provider.MediaStore
import android.widget.ImageView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import app.databinding.ActivityCommitAfterServiceBinding
import app.util.CameraLauncher
import app.util.DateFormats
import app.util.OutlineHelper
import app.util.ResourceUtils
import app.util.ToastUtils
import app.util.clickThrottle
import app.util.debug
import app.util.KeyboardUtils
import app.util4.toJson
import com.jalriza.business.widget.mediaSelect.MEDIA_TYPE_IMAGE
import app.util4.isPhoneNumber
import com.flyjingfish.openimagelib.beans.RectangleConnerRadius
import com.flyjingfish.openimagelib.enums.ImageShapeType
import com.flyjingfish.openimagelib.enums.MediaType
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.jalriza.business.adapter.AddPhotoAdapter
import com.jalriza.business.data.MediaInfo
import com.jalriza.business.dialog.PhotoDialog
import com.jalriza.business.ext.formatPriceWithSymbol
import com.jalriza.business.ext.showMediaPickDialog
import com.jalriza.business.manager.BucketType
import com.jalriza.business.manager.UploadManager
import com.jalriza.business.manager.UploadType
import com.jalriza.business.util.SnackBarUtil
import com.jalriza.business.widget.GridItemDecoration
import com.jalriza.business.widget.mediaSelect.MediaEntity
import com.flyjingfish.openimagelib.OpenImage
import com.jalriza.business.widget.openImage.PhotoPreviewOwnActivity
import com.jalriza.corelib.base.activity.BasicVmVbActivity
import com.jalriza.store.viewmodel.CommitAfterServiceViewModel
import com.jalriza.store.widget.TitlebarView
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import com.hjq.permissions.OnPermissionCallback as PermissionCallback
import permission.PermissionHelper
import java.io.File

/**
 * 售后提交
 *
 */
@AndroidEntryPoint
class CommitAfterServiceAct :
    Hilt_CommitAfterServiceAct<ActivityCommitAfterServiceBinding, CommitAfterServiceViewModel>() {

    /**
     * Request code sent with the system image picker that the permission launcher opens.
     */
    companion object {
        private const val REQUEST_CODE=2
    }
    /**
     * Read from the "price" extra, shown in the apply-price field and sent as complaint_money.
     */
    private var price: Double = 0.0
    private var orderID: Int = 0
    /**
     * Read from the extra keyed "Int"; 0 is treated as refund only, and any value above 0 shows
     * the contact and photo sections.
     */
    private var commitType: Int = 0
    /**
     * Options for the shipping-method dialog; the first one is preset in initView.
     */
    private val shippingMethodTypes = arrayOf("上门取件", "自行寄件")
    /**
     * Options for the refund-reason dialog; the chosen text is sent as rfund_name, and index 0 is
     * preset.
     */
    private val refundReasonTypes = arrayOf(
        "没有收到货",
        "七天无理由退货",
        "收到商品有划痕或破损",
        "商品质量有问题",
        "商品少发漏发发错",
        "商品与描述不一致",
        "其他"
    )

    /**
     * Inserts before the last adapter item, which is normally the placeholder, so the placeholder
     * stays at the end; status 0 marks the photo as pending. For example [A, +] has lastIndex 1
     * and becomes [A, new, +]. On an empty adapter nothing is added.
     */
    private fun addMediaData(mediaInfo: MediaInfo) {
        val lastIndex = adapter.itemCount - 1
        if (lastIndex >= 0) {
            mediaInfo.uploadStatus = 0
            adapter.add(lastIndex, mediaInfo)
        }
    }


    /**
     * Keeps at most three photos plus a placeholder. Three photos and the placeholder give
     * itemCount 4, so the last item (the placeholder) is dropped; deleting one photo leaves 2
     * items with no placeholder, so one is appended.
     */
    private fun controlAddView() {
        if (adapter.itemCount > 3) {
            adapter.removeAt(adapter.itemCount - 1)

        } else {
            val filter = adapter.items.filter { it.type == -1 }
            if (filter.isEmpty()) {
                adapter.add(MediaInfo(-1, ""))
            }

        }
    }

    /**
     * 提交售后申请
     */
    private fun postAfterService(orderID: Int) {
        val reason = binding.ifReason.value
        val descr = binding.ifGoodsIssues.value
        val contact = binding.ifUser.value
        val phone = binding.ifMobile.value
        // Reason and description are always required, while contact, phone and photos are checked
        // only when commitType is not 0.
        val onlyRefund = commitType == 0

        if (reason.isEmpty()) {
            ToastUtils.showAppToast("请选择退货原因")
            return
        }
        if (descr.isEmpty()) {
            ToastUtils.showAppToast("请输入问题描述")
            return
        }
        if (contact.isEmpty() && !onlyRefund) {
            ToastUtils.showAppToast("请输入联系人")
            return
        }
        if (!phone.isPhoneNumber() && !onlyRefund) {
            ToastUtils.showAppToast("请输入正确的手机号码")
            return
        }
        // size counts real photos and imgUrlList keeps the non-empty path values, which
        // updateFileUploadStatus sets only on success. Two photos with one still uploading give 2
        // against 1, so the "uploading" toast shows; a failed upload keeps its path empty and
        // blocks submission until it is retried or deleted.
        val size = adapter.items.count { it.type != -1 }
        val imgUrlList = adapter.items.map { it.path }.filter { it.isNotEmpty() }

        if (size == 0 && !onlyRefund) {
            ToastUtils.showAppToast("请先上传图片")
            return
        }

        if (imgUrlList.size != size) {
            ToastUtils.showAppToast("图片正在上传中，请稍后")
            return
        }


        // Every value goes as a string: the remote image paths are comma-joined and commitType is
        // sent as type.
        val params = hashMapOf<String, String>()
        params["complaint_desc"] = descr
        params["complaint_mobile"] = phone
        params["complaint_money"] = price.toString()
        params["complaint_name"] = contact
        params["imageList"] = imgUrlList.joinToString(",")
        params["order_id"] = orderID.toString()
        params["rfund_name"] = reason
        params["type"] = commitType.toString()


        viewModel.postAfterService(params) {
            // On success the order list opens with isAfter set, with flags that clear the activities
            // above an order list already open; the form itself is finished either way.
            startActivity(Intent(this, MyOrderListAct::class.java).putExtra("isAfter", true).apply {
                flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK
            })
            finish()


        }
    }

    /**
     * Offers camera or gallery. The camera path runs directly only when both CAMERA and
     * MANAGE_EXTERNAL_STORAGE are granted; otherwise a snackbar explains the request while the
     * permissions are asked for.
     */
    private fun showPhoto() {
        PhotoDialog.show(supportFragmentManager, object : PhotoDialog.OnListener {
            override fun onCamera() {
                super.onCamera()
                if (PermissionHelper.isGranted(this@CommitAfterServiceAct,Manifest.permission.CAMERA) && PermissionHelper.isGranted(this@CommitAfterServiceAct,Manifest.permission.MANAGE_EXTERNAL_STORAGE)
                ) {
                    // The target file in the external storage root is named by the current time in
                    // milliseconds and kept in cameraUri, so onActivityResult can find it after
                    // the camera returns.
                    cameraUri =  Environment.getExternalStorageDirectory().path + File.separator + DateFormats.currentTimeMillis() + ".jpg"
                    CameraLauncher.openCamera(this@CommitAfterServiceAct,cameraUri?.let { File(it) })
                } else {
                    val snackbar = SnackBarUtil.show(
                        this@CommitAfterServiceAct,
                        binding.root,
                        "相机、获取本地存储权限权限使用说明：：",
                        "用于拍照发表帖子"
                    )

                    PermissionHelper.with(this@CommitAfterServiceAct)
                        .permission(Manifest.permission.CAMERA, Manifest.permission.MANAGE_EXTERNAL_STORAGE)
                        .request(object : PermissionCallback {
                            override fun onGranted(permissions: List<String>, allGranted: Boolean) {
                                snackbar?.dismiss()
                                // The camera opens only when every requested permission was
                                // granted; a partial grant just closes the snackbar.
                                if (!allGranted) return

                                cameraUri =  Environment.getExternalStorageDirectory().path + File.separator + DateFormats.currentTimeMillis() + ".jpg"
                                CameraLauncher.openCamera(this@CommitAfterServiceAct,cameraUri?.let { File(it) })
                            }

                            override fun onDenied(permissions: List<String>, neverAskAgain: Boolean) {
                                super.onDenied(permissions, neverAskAgain)
                                snackbar?.dismiss()
                                // The settings hint is shown only when the denial is permanent.
                                if (!neverAskAgain) return
                                ToastUtils.showShortToast(
                                    this@CommitAfterServiceAct, "权限被禁止，请在系统设置打开"
                                )
                            }
                        })
                }

            }


            override fun onCancel() {
                super.onCancel()
            }

            override fun onGallery() {
                super.onGallery()
                // The picker allows three images and gets the current local paths as JSON, so they
                // are preselected; the whole returned selection goes to onPickResult.
                showMediaPickDialog(
                    root = binding.root,
                    mediaType = MEDIA_TYPE_IMAGE,
                    maxCount = 3,
                    chooseUrls = adapter.items.filter { it.localPath.isNotEmpty() }.map { it.localPath }
                        .toJson()
                ) { onPickResult(it) }
            }

            override fun onView() {
                super.onView()
            }


        })
    }

    /**
     * Path of the pending camera capture, set before the camera opens and read in
     * onActivityResult.
     */
    internal var cameraUri: String? = null
    private var picCount: Int = 0
    private fun showRefundReasonDialog() {
        singleChooseDialog(refundReasonTypes, 0) { which, text -> binding.ifReason.setTvValue(text) }
    }

    private fun showShippingMethodDialog() {
        singleChooseDialog(shippingMethodTypes, 0) { which, text -> binding.ifShippingMethod.setTvValue(text) }
    }

    /**
     * Shows a single-choice list with pos checked, passes the chosen index and its text to
     * onChoose, then closes. Both callers pass 0, so the first option is checked each time the
     * dialog opens.
     */
    private fun singleChooseDialog(items: Array<String>, pos: Int, onChoose: (Int, String) -> Unit) {
        MaterialAlertDialogBuilder(this)
            .setSingleChoiceItems(items, pos) { dialog, which ->
                onChoose(which, items[which])
                dialog.dismiss()
            }
            .show()
    }



    /**
     * Registered in initView; once every permission is granted it opens the system image picker.
     */
    private lateinit var permissionLauncher: ActivityResultLauncher<Array<String>>
    /**
     * Treats list as the full new selection. It first removes photos whose local path was
     * unselected (items with an empty localPath are kept), then adds only paths not already
     * present, fixes the placeholder and uploads the new files.
     */
    internal fun onPickResult(list: List<MediaEntity>) {
        val pathList = list.map { it.path }
        // 从后往前遍历，避免索引移位问题
        for (i in adapter.itemCount - 1 downTo 0) {
            val item = adapter.getItem(i)
            val localPath = item?.localPath
            if (!localPath.isNullOrEmpty() && localPath !in pathList) {
                adapter.removeAt(i)
            }
        }
        val selectMediaList = mutableListOf<String>()
        for (entity in list) {
            val path = entity.path
            if (!path.isNullOrEmpty()) {
                val file = File(path)
                if (!adapter.items.map { it.localPath }.contains(file.path)) {
                    selectMediaList.add(file.path)
                }
            }

        }
        for (item in selectMediaList) {
            addMediaData(MediaInfo(0, item))
        }
        controlAddView()
        // The one-second delay spaces out the calls, but each upload launches its own coroutine,
        // so only their start times are staggered.
        lifecycleScope.launch {
            for (item in selectMediaList) {
                upload(File(item))
                delay(1000)
            }
        }
    }

    /**
     * Runs on the UI thread and updates every item whose localPath matches, then calls set so the
     * row redraws. If the item was deleted while uploading, nothing matches and the result is
     * dropped.
     */
    private fun updateFileUploadStatus(localPath: String, status: Int, path: String) {
        runOnUiThread {
            adapter.items.forEachIndexed { index, mediaInfo ->
                if (mediaInfo.localPath == localPath) {
                    debug("当前位置$index ,更新状态为$status")
                    mediaInfo.uploadStatus = status
                    mediaInfo.path = path
                    adapter.set(index, mediaInfo)
                }
            }
        }
    }

    /**
     * type 0 uploads as an image and anything else as a video, always to the NOTE bucket. On
     * success status 1 is stored with the first element of the result as the remote path; any
     * exception stores status 2 and an empty path.
     */
    private fun upload(file: File, type: Int = 0) {

            lifecycleScope.launch {

            try {
                val uploadType = if (type == 0) UploadType.IMAGE.value else UploadType.VIDEO.value
                val result = UploadManager.upload(BucketType.NOTE, uploadType, file.absolutePath)
                updateFileUploadStatus(file.absolutePath, 1, result.first as String)
            } catch (ex: Exception) {

                updateFileUploadStatus(file.absolutePath, 2, "")
            }
        }

    }

    /**
     * Holds the photos followed by a type -1 placeholder that opens the photo dialog.
     */
    private val adapter: AddPhotoAdapter by lazy { AddPhotoAdapter() }
    private val imgList: MutableList<Any> = mutableListOf()


    /**
     * Missing extras default to 0, so a bare intent opens the refund-only form with a zero price
     * and order id.
     */
    override fun initData() {
        price = intent.getDoubleExtra("price", 0.0)
        orderID = intent.getIntExtra("orderID", 0)
        commitType = intent.getIntExtra("Int", 0)


    }

    override fun initView() {
        OutlineHelper.applyRoundRectOutline(30f, binding.clContactInfo, binding.clRefundInfo, binding.llImage)
        permissionLauncher = registerForActivityResult(
            ActivityResultContracts.RequestMultiplePermissions()
        ) { resultMap ->
            // 筛选出未授权的权限（值为 false 的项）
            val deniedPermissions = resultMap.filter { !it.value }

            if (deniedPermissions.isNotEmpty()) {
                // 情况1：有权限被拒绝
                ToastUtils.showAppToast("读取本地图片文件权限未开启，请前往设置打开！")
                return@registerForActivityResult
            }

            startActivityForResult(Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI),
                REQUEST_CODE
            )
        }
        binding.titleBar.setOnViewClick(object : TitlebarView.OnViewClickListener {
            override fun onRightClick() {
            }

            override fun onBackClick() {
                finish()
            }
        })
        // Shown only for non-zero commitType, matching the checks skipped in postAfterService for
        // refund only.
        binding.clContactInfo.isVisible = commitType > 0
        binding.llImage.isVisible = commitType > 0
        binding.ifReason.setTvValue( refundReasonTypes[0]);
        binding.ifReason.setOnBodyClickListener {
            showRefundReasonDialog()
        }
        binding.ifShippingMethod.setTvValue(shippingMethodTypes[0]);
        binding.ifShippingMethod.setOnBodyClickListener {
            showShippingMethodDialog()
        };
        binding.ifApplyPrice.setTvValue( "${price.toString().formatPriceWithSymbol()}");

        // Submit button
       binding.btnCommit.clickThrottle {

           KeyboardUtils.hideKeyboard(this@CommitAfterServiceAct, binding.root)
            postAfterService(
                   orderID
                )


        };
        // A three-column grid holds three photos, or two photos plus the placeholder, in one row.
        binding.rvImage.layoutManager = GridLayoutManager(this, 3)
        binding.rvImage.addItemDecoration(
            GridItemDecoration(
                3,
                ResourceUtils.getDimensionSize(this, com.jalriza.common.R.dimen.dp_5),
                ResourceUtils.getDimensionSize(this, com.jalriza.common.R.dimen.dp_5)
            )
        )
        binding.rvImage.adapter = adapter
        // The list starts with only the placeholder, which addMediaData and controlAddView rely
        // on.
        adapter.submitList(mutableListOf(MediaInfo(-1, "")))
        adapter.setOnItemClickListener { adapter, view, position ->
            KeyboardUtils.hideKeyboard(this@CommitAfterServiceAct, binding.root)
            val item = adapter.getItem(position) ?: return@setOnItemClickListener
            if (item.type == -1) {
                // Counts the items before the trailing placeholder; three of them means the limit
                // is reached.
                if (this@CommitAfterServiceAct.adapter.itemCount - 1 == 3) {
                    ToastUtils.showAppToast("最多只能上传3张")
                    return@setOnItemClickListener
                }
                showPhoto()
            } else {
                // Previews the items that have local paths. The placeholder is last and excluded,
                // so the clicked adapter position also indexes the filtered list.
                OpenImage.with(this)
                    .setImageUrlList(adapter.items.filter { it.localPath.length > 0 }.map { it.localPath }, MediaType.IMAGE)
                    .setClickRecyclerView(this@CommitAfterServiceAct.binding.rvImage) { _, _ ->
                        return@setClickRecyclerView com.jalriza.business.R.id.iv_photo
                    }
                    .setSrcImageViewScaleType(ImageView.ScaleType.CENTER_CROP, true)
                    .setClickPosition(position)
                    .setImageShapeParams(ImageShapeType.RECTANGLE, RectangleConnerRadius(15f))
                    .setOpenImageActivityCls(PhotoPreviewOwnActivity::class.java).show()
            }
        }
        adapter.addOnItemChildClickListener(com.jalriza.store.R.id.iv_delete) { adapter, view, position ->
            val item = adapter.getItem(position) ?: return@addOnItemChildClickListener
            // Deleting is ignored while the item is uploading; after removal controlAddView
            // restores the placeholder if needed.
            if (item.isUploading()) return@addOnItemChildClickListener

            when (view.id) {
                com.jalriza.store.R.id.iv_delete -> {
                    this@CommitAfterServiceAct.adapter.removeAt(position)
                    this@CommitAfterServiceAct.controlAddView()
                }

                else -> {}
            }
        }
        // Retry resets the item to pending and uploads its local file again; the result is matched
        // back by local path.
        adapter.addOnItemChildClickListener(com.jalriza.business.R.id.cl_failure) { adapter, view, position ->


            val item = adapter.getItem(position) ?: return@addOnItemChildClickListener
            item.uploadStatus = 0
            upload(File(item.localPath))
        }

    }
    /**
     * Only RESULT_OK with request code 1 is acted on (the camera capture, which is added, placed
     * before the placeholder and uploaded); any other result code goes to super.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {

        when (resultCode) {

            Activity.RESULT_OK -> {
                when (requestCode) {
                    1 -> {
                        if (picCount == 3) {
                            ToastUtils.showAppToast("图片不能超过9张")
                            return
                        }

                        // Nothing is added if no camera path was recorded.
                        val file = cameraUri?.let { File(it) } ?: return
                        val path = file.path
                        addMediaData(MediaInfo(0, path))
                        controlAddView()
                        upload(file)


                    }
                }
            }
            else -> super.onActivityResult(requestCode, resultCode, data)
        }

    }
}
