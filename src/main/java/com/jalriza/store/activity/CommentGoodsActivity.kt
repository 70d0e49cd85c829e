/*
 * Lets the user rate a purchased goods item, write a comment, attach up to nine photos from the
 * gallery or camera, and then post the comment for an order. The photo grid's adapter holds one
 * MediaInfo per photo plus a trailing placeholder of type -1 that acts as the add button. Each new
 * photo is inserted before that placeholder with status 0 and uploaded on its own.
 * updateFileUploadStatus then records the remote path or the failure. Submitting is refused until
 * every photo item has a remote path; on success the activity returns result code 1001 and
 * finishes.
 */
package com.jalriza.store.activity

import android.Manifest
import android.annotation.SuppressLint
import android.content.Intent
import android.os.Environment
import android.view.View
import android.widget.ImageView
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.flyjingfish.openimagelib.beans.OpenImageUrl
import com.flyjingfish.openimagelib.beans.RectangleConnerRadius
import com.flyjingfish.openimagelib.enums.ImageShapeType
import com.flyjingfish.openimagelib.enums.MediaType
import com.hjq.bar.TitleBar
import com.jalriza.business.adapter.AddPhotoAdapter
import com.jalriza.business.data.MediaInfo
import com.jalriza.business.dialog.PhotoDialog
import com.jalriza.business.ext.showMediaPickDialog
import com.jalriza.business.manager.BucketType
import com.jalriza.business.manager.UploadManager
import com.jalriza.business.manager.UploadType
import com.jalriza.business.util.SnackBarUtil
import com.jalriza.business.widget.GridItemDecoration
import com.jalriza.business.widget.mediaSelect.MediaEntity
import com.flyjingfish.openimagelib.OpenImage
import com.jalriza.business.widget.openImage.PhotoPreviewOwnActivity
import com.jalriza.store.R
import com.jalriza.store.data.CarBean
import com.jalriza.store.viewmodel.OrderViewModel
import com.jalriza.store.widget.RatingBarView
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.ActivityCommentGoodsBinding
import app.store.adapter.CarInfoAdapter
import app.util.CameraLauncher
import app.util.DateFormats
import app.util.DebugLog
import app.util4.JsonUtil
import app.util.KeyboardUtils
import app.util.ResourceUtils
import app.util.ToastUtils
import app.util.clickThrottle
import com.hjq.bar.OnTitleBarListener as TitleBarListener
import com.hjq.permissions.OnPermissionCallback as PermissionListener
import permission.PermissionHelper as PermissionUtils
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.io.File

@AndroidEntryPoint
class CommentGoodsActivity : Hilt_CommentGoodsActivity<ActivityCommentGoodsBinding, OrderViewModel>() {
    /**
     * Parsed from the JSON "String" extra and null if that extra is absent; its goods_id is sent
     * as sp_id, and its id is returned to the caller.
     */
    private var carBean: CarBean? = null
    /**
     * Order id from the "Int" extra, 0 when missing; sent as oid.
     */
    var orderID: Int = 0
    private var selectCount: Int = 0
    /**
     * Absolute path of the file the camera is asked to write; set just before launching the camera
     * and read back for request code 1 in onActivityResult.
     */
    var cameraUri: String? = null
    /**
     * Its list is the photo items followed by at most one placeholder MediaInfo(-1, ""), and many
     * methods rely on the placeholder being last.
     */
    private val adapter: AddPhotoAdapter by lazy { AddPhotoAdapter() }

    /**
     * Inserts just before the last item, which is normally the placeholder: for [A, +] itemCount
     * is 2, so addIndex is 1 and the list becomes [A, new, +]. Status 0 marks the item as
     * uploading.
     */
    private fun addMediaData(mediaInfo: MediaInfo) {
        val addIndex = adapter.itemCount - 1
        if (addIndex >= 0) {
            mediaInfo.uploadStatus = 0
            adapter.add(addIndex, mediaInfo)
        }
        // Posted so the scroll runs after the new row has been laid out; otherwise the view would
        // not yet reach the new bottom.
        binding.svInfo.post {
            //滚动到底部
            binding.svInfo.fullScroll(View.FOCUS_DOWN)
        }
    }

    /**
     * Nine photos plus the placeholder make 10 items, which is more than 9, so the last item (the
     * placeholder) is dropped. After a deletion leaves 8 photos and no placeholder, a new
     * placeholder is appended.
     */
    private fun controlAddView() {
        if (adapter.itemCount > 9) {
            adapter.removeAt(adapter.itemCount - 1)
        } else if (adapter.items.filter { it.type ==-1 }.isEmpty()){
            adapter.add(MediaInfo(-1, ""))
        }
    }

    /**
     * 获取选择媒体的结果
     */
    private fun onPickResult(result: List<MediaEntity>) {
        val pickFilePathList = result.map { it.path }
        // Walks backward so that removeAt does not shift indices the loop has not visited yet.
        // This drops photos the user unchecked in the picker.
        var i = adapter.itemCount - 1
        // 清除未勾选的数据
        while (i >= 0) {
            // The placeholder has an empty localPath, so it is never removed here.
            adapter.getItem(i)?.localPath?.run {
                val item = adapter.getItem(i)
                if (item != null && item.localPath.isNotEmpty()) {
                    if (!(pickFilePathList.contains(item.localPath))) {
                        adapter.removeAt(i)
                    }
                }
            }
            i--
        }
        // Keeps only picked paths not already in the grid, so re-picking the same selection adds
        // nothing.
        val filePathList = mutableListOf<String>()
        result.forEach { mediaEntity ->
            if (!mediaEntity.path.isNullOrEmpty()) {
                val pickPath = mediaEntity.path ?: ""
                val file = File(pickPath)
                val mPath = file.path
                val paths = adapter.items.map { it.localPath }
                if (!paths.contains(mPath)) {
                    filePathList.add(mPath)
                }
            }
        }
        // All new items are inserted before controlAddView runs, so the nine-item cap is applied
        // once to the final count.
        filePathList.map {
            MediaInfo(0, it)
        }.forEach { mediaInfo -> addMediaData(mediaInfo) }
        controlAddView()
        // Starts one upload per new file, one second apart. upload launches its own coroutine, so
        // the delay spaces out the starts rather than waiting for each upload to finish.
        lifecycleScope.launch {
            filePathList.forEach {
                upload(File(it))
                // 逐个上传，每次间隔1秒
                delay(1000)
            }
        }
    }

    /**
     * Builds the form fields, with pinfen as the rating's Float text, for example "4.0". It aborts
     * unless the count of items with a non-empty remote path equals the count of photo items. For
     * example, three photos with one still uploading give 2 versus 3, and the toast is shown.
     */
    private fun requestGoodComment(star: Float) {
        val map = mutableMapOf<String, String>()
        map["sp_id"] = carBean?.goods_id.toString()
        map["oid"] = orderID.toString()
        map["text"] = binding.etComment.text.toString()
        map["pinfen"] = star.toString()
        val uploadingCount = adapter.items.count { it.type != -1 }
        val successPaths = adapter.items.map { it.path }.filter { it.isNotEmpty() }
        if (successPaths.size != uploadingCount) {
            ToastUtils.showAppToast("图片上传中或上传失败，请稍后重试")
            return
        }
        // Remote paths are joined with commas; with no photos this is an empty string.
        map["image"] = successPaths.joinToString(",")
        // Only on success is the goods line's id returned under "Int" with result code 1001, and
        // the screen closed.
        viewModel.commentOrderGoods(map) {
            val intent = Intent()
            intent.putExtra("Int", carBean?.id)
            //通过setResult来设置返回值（参数1：结果码，参数2：返回的数据）
            setResult(1001, intent)
            finish()
        }
    }

    private fun showPhoto() {
        PhotoDialog.show(supportFragmentManager, object : PhotoDialog.OnListener {
            /**
             * 访问相册
             */
            override fun onGallery() {
                super.onGallery()
                // Current local paths are passed as JSON so the picker can show them as already
                // chosen; 9 is the selection limit.
                val selectPaths = adapter.items.map { it.localPath }.filter { it.isNotEmpty() }
                showMediaPickDialog(
                    binding.root,
                    1,
                    9,
                    chooseUrls = JsonUtil.toJson(selectPaths),
                    onResult = { result ->
                        onPickResult(result)
                    })
            }

            /**
             * 拍照
             */
            override fun onCamera() {
                super.onCamera()
                // Both CAMERA and MANAGE_EXTERNAL_STORAGE must already be granted. The photo file
                // is then named by the current milliseconds in the external storage root.
                if (PermissionUtils.isGranted(this@CommentGoodsActivity, Manifest.permission.CAMERA) &&
                    PermissionUtils.isGranted(
                        this@CommentGoodsActivity, Manifest.permission.MANAGE_EXTERNAL_STORAGE
                    )
                ) {
                    cameraUri = Environment.getExternalStorageDirectory().path +
                            File.separator + (DateFormats.currentTimeMillis()) + ".jpg"
                    CameraLauncher.open(this@CommentGoodsActivity, cameraUri?.let { File(it) })
                } else {
                    // The explanatory snackbar stays visible while the system prompt is open, and
                    // it is dismissed in both callbacks.
                    val snackbar = SnackBarUtil.show(
                        this@CommentGoodsActivity, binding.root, "相机、获取本地存储权限权限使用说明：：", "用于拍照发表帖子"
                    )
                    PermissionUtils.with(this@CommentGoodsActivity).permission(
                        Manifest.permission.CAMERA, Manifest.permission.MANAGE_EXTERNAL_STORAGE
                    ).request(object : PermissionListener {
                            override fun onDenied(permissions: List<String>, isNeverAskAgain: Boolean) {
                                super.onDenied(permissions, isNeverAskAgain)
                                snackbar?.dismiss()
                                // With never-ask-again the prompt cannot appear again, so the user
                                // is sent to system settings.
                                if (isNeverAskAgain) {
                                    ToastUtils.showShortToast(
                                        this@CommentGoodsActivity, "权限被禁止，请在系统设置打开"
                                    )
                                    return
                                }
                            }

                            override fun onGranted(permissions: List<String>, allGranted: Boolean) {
                                snackbar?.dismiss()
                                // The camera opens only when every requested permission was
                                // granted; a partial grant does nothing.
                                if (!allGranted) {
                                    return
                                }
                                cameraUri = Environment.getExternalStorageDirectory().path +
                                        File.separator + (DateFormats.currentTimeMillis()) + ".jpg"
                                CameraLauncher.open(
                                    this@CommentGoodsActivity, cameraUri?.let { File(it) })
                            }
                        })
                }
            }

            /**
             * 预览
             */
            override fun onView() {
                super.onView()
            }

            /**
             * 取消
             */
            override fun onCancel() {
                super.onCancel()
            }
        })
    }

    /**
     * Updates every item whose localPath matches, so duplicates all change. Status 1 means
     * uploaded and 2 means failed. The work is done on the UI thread because the adapter is
     * touched from upload coroutines. An item deleted before its upload ends is simply not found.
     */
    internal fun updateFileUploadStatus(localPath: String, status: Int, path: String) {
        runOnUiThread {
            adapter.items.forEachIndexed { index, mediaInfo ->
                if (mediaInfo.localPath == localPath) {
                    DebugLog.debug("当前位置$index ,更新状态为$status")
                    mediaInfo.uploadStatus = status
                    mediaInfo.path = path
                    adapter.set(index, mediaInfo)
                }
            }
        }
    }


    /**
     * Type 0 uploads as an image and any other value as a video. result.first is stored as the
     * remote path. Any exception marks the item failed with an empty path, which keeps
     * requestGoodComment blocked until the photo is retried or deleted.
     */
    private fun upload(file: File, type: Int = 0) {
        lifecycleScope.launch {
            try {
                val bucketType = if (type == 0) {
                    UploadType.IMAGE
                } else {
                    UploadType.VIDEO
                }
                val result = UploadManager.upload(BucketType.NOTE, bucketType.value, file.absolutePath)
                updateFileUploadStatus(file.absolutePath, 1,result.first)
            } catch (e: Exception) {
                updateFileUploadStatus(file.absolutePath, 2,"")
            }
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun initData() {
        // Reads the extras that initView and requestGoodComment depend on.
        orderID = intent.getIntExtra("Int", 0)
        carBean = intent.getStringExtra("String")?.let { JsonUtil.fromJson(it, CarBean::class.java) }

    }

    @SuppressLint("ClickableViewAccessibility")
    override fun initView() {
        binding.titleBar.setOnTitleBarListener(object : TitleBarListener {
            override fun onLeftClick(bar: TitleBar?) {
                super.onLeftClick(bar)
                finish()
            }
        })
        // Three-column grid with 5dp gaps matching the decoration's span count.
        binding.rvImages.layoutManager = GridLayoutManager(this, 3)
        binding.rvImages.addItemDecoration(
            GridItemDecoration(
                3,
                ResourceUtils.getDimensionSize(this, com.jalriza.common.R.dimen.dp_5),
                ResourceUtils.getDimensionSize(this, com.jalriza.common.R.dimen.dp_5)
            )
        )
        binding.rvImages.adapter = adapter
        // The grid starts with only the placeholder, so the first tap opens the photo dialog.
        adapter.submitList(mutableListOf(MediaInfo(-1, "")))
        carBean?.let {
            binding.rvGoods.adapter = CarInfoAdapter().apply {
                submitList(listOf(it))
            }
        }
        // A rating above zero and non-empty text are both required before any request is made.
        binding.btnCommit.clickThrottle {
            KeyboardUtils.hideKeyboard(this, binding.etComment)
            binding.etComment.clearFocus()
            val rating = binding.ratingBar.rating
            if (rating <= 0f) {
                ToastUtils.showAppToast("请先进行评分")
                return@clickThrottle
            }
            if (binding.etComment.text.toString().length == 0) {
                ToastUtils.showAppToast("不可提交空白评论")
                return@clickThrottle
            }
            requestGoodComment(rating)
        }
        binding.ratingBar.setOnRatingChangeListener(object : RatingBarView.OnRatingChangeListener {
            override fun onRatingChanged(ratingBarView: RatingBarView, rating: Float, fromUser: Boolean) {
                DebugLog.debug("评分: $rating")
            }
        })

        // Touching outside the text field hides the keyboard. The event is then handed to the
        // activity's onTouchEvent, whose return value decides whether the view consumes it.
        binding.svInfo.setOnTouchListener { _, event ->
            KeyboardUtils.hideKeyboard(this, binding.etComment)
            binding.etComment.clearFocus()
            onTouchEvent(event)
        }

        binding.ratingBar.setOnTouchListener { _, event ->
            KeyboardUtils.hideKeyboard(this, binding.etComment)
            binding.etComment.clearFocus()
            onTouchEvent(event)
        }

        binding.rvGoods.setOnTouchListener { _, event ->
            KeyboardUtils.hideKeyboard(this, binding.etComment)
            binding.etComment.clearFocus()
            onTouchEvent(event)
        }
        adapter.setOnItemClickListener { _, _, i ->
            KeyboardUtils.hideKeyboard(this, binding.etComment)
            binding.etComment.clearFocus()
            val itemClick = adapter.getItem(i)
            itemClick?.run {
                if (type == -1) {
                    // itemCount minus the placeholder is the photo count; at 9 no more may be
                    // added.
                    if (adapter.itemCount - 1 == 9) {
                        ToastUtils.showAppToast("最多只能上传9张")
                        return@setOnItemClickListener
                    }
                    showPhoto()
                } else {
                    // The preview list holds only local paths. Because the placeholder sits last,
                    // a photo's adapter position i matches its preview position.
                    val imageUrlList = adapter.items.filter { it.localPath.isNotEmpty() }
                        .map { it.localPath }
                    OpenImage.with(this@CommentGoodsActivity)
                        .setImageUrlList(imageUrlList, MediaType.IMAGE)
                        .setClickRecyclerView(binding.rvImages) { _: OpenImageUrl, _: Int -> com.jalriza.business.R.id.iv_photo }
                        .setSrcImageViewScaleType(ImageView.ScaleType.CENTER_CROP, true)
                        .setClickPosition(i).setImageShapeParams(
                            ImageShapeType.RECTANGLE, RectangleConnerRadius(15f)
                        ).setOpenImageActivityCls(PhotoPreviewOwnActivity::class.java).show()
                }
            }
        }
        // Deleting is ignored while the item is uploading. controlAddView restores the placeholder
        // if the deletion dropped below the cap.
        adapter.addOnItemChildClickListener(R.id.iv_delete) { _, view, i ->
            val itemClick = adapter.getItem(i)
            itemClick?.run {
                if (isUploading()) {
                    return@addOnItemChildClickListener
                }
                if (view.id == R.id.iv_delete) {
                    adapter.removeAt(i)
                    controlAddView()
                }
            }
        }
        // Tapping the failure overlay resets the status to uploading and re-uploads the same local
        // file.
        adapter.addOnItemChildClickListener(com.jalriza.business.R.id.cl_failure) { _, _, i ->
            val itemClick = adapter.getItem(i)
            itemClick?.run {
                itemClick.uploadStatus = 0
                upload(File(itemClick.localPath))
            }
        }
    }

    /**
     * Request code 1 is the camera capture. The captured file is added, the cap is re-applied and
     * its upload starts. Non-OK results go to the superclass.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (resultCode == RESULT_OK) {
            when (requestCode) {
                /**
                 * 拍照
                 */
                1 -> {
                    if (selectCount == 9) {
                        ToastUtils.showAppToast("图片不能超过9张")
                        return
                    }
                    val file = cameraUri?.let { File(it) }
                    file?.let {
                        val path = it.path
                        addMediaData(MediaInfo(0, path))
                        controlAddView()
                        upload(file)
                    }
                }
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }
}
