/*
 * Feedback screen where the user types a message, attaches up to four images from a picker or the
 * camera, and enters a phone number. Each image starts uploading as soon as it is added. The
 * adapter list holds the image items followed by one add tile of type -1. The pick, upload and
 * delete paths all edit that shared list and write upload results back into its items by matching
 * local path. Submission is only sent once every attached image reports success and the phone
 * number passes validation.
 */
package com.jalriza.main.view

import android.annotation.SuppressLint
import android.net.Uri
import android.os.Environment
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.ImageView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import app.util.DateFormats
import app.util.DebugLog
import app.util.IntentUtils
import app.util.KeyboardUtils
import app.util.ResourceUtils
import app.util.ToastUtils
import app.util.clickThrottle
import app.util4.toJson
import com.flyjingfish.openimagelib.beans.RectangleConnerRadius
import com.flyjingfish.openimagelib.enums.ImageShapeType
import com.flyjingfish.openimagelib.enums.MediaType
import com.jalriza.business.R
import com.jalriza.business.adapter.AddPhotoAdapter
import com.jalriza.business.data.MediaInfo
import com.jalriza.business.ext.isChinaPhoneNumberValid
import com.jalriza.business.ext.showMediaPickDialog
import com.jalriza.business.ext.showPhoto
import com.jalriza.business.manager.BucketType
import com.jalriza.business.manager.UploadManager
import com.jalriza.business.manager.UploadType
import com.jalriza.business.widget.GridItemDecoration
import com.flyjingfish.openimagelib.OpenImage
import com.jalriza.business.widget.openImage.PhotoPreviewOwnActivity
import com.jalriza.main.databinding.ActivityAppSueBinding
import com.jalriza.main.viewmodel.MainViewModel
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 *@describe App反馈界面
 */
@AndroidEntryPoint
class AppSueActivity : Hilt_AppSueActivity<ActivityAppSueBinding, MainViewModel>() {

    /**
     * Shared by every method here; besides image items it holds the trailing add tile, whose
     * localPath is empty.
     */
    private val photoAdapter: AddPhotoAdapter by lazy { AddPhotoAdapter() }
    /**
     * Serves both as the grid column count and as the image cap: controlAddView drops the last
     * entry once the list exceeds this size.
     */
    private val spanCount: Int = 4
    /**
     * Only used in the counter text; the length limit is not enforced in this class.
     */
    private val maxLength: Int = 100
    /**
     * A new timestamped path is set before each capture, so every capture in this activity
     * writes to its own file.
     */
    private var takePhotoPath: String = ""
    /**
     * Null until initView registers it, so takePhoto does nothing if called earlier.
     */
    private var mTakePicture: ActivityResultLauncher<Uri>? = null

    /** 追加图片 **/
    private fun addMediaData(mediaInfo: MediaInfo) {
        // New items go just before the last entry, which is the add tile: with [A, add], lastIndex
        // is 1 and the result is [A, new, add]. On an empty list the item is silently dropped.
        val lastIndex = photoAdapter.itemCount - 1
        if (lastIndex >= 0) {
            mediaInfo.uploadStatus = 0
            photoAdapter.add(lastIndex, mediaInfo)
            photoAdapter.notifyDataSetChanged()
        }
    }

    /** 选择图片 **/
    private fun chooseImage() {
        // The current local paths are sent as JSON so the picker can show them as selected; its
        // result is treated as the complete new selection.
        val imgLocalPaths: List<String> =
            photoAdapter.items.filter { it.localPath.isNotEmpty() }
                .map { it.localPath }
        showMediaPickDialog(binding.root, 1, spanCount, imgLocalPaths.toJson()) {
            onPickResult(it.map { it.path })
        }
    }

    /** 开始上传 **/
    private fun upload(file: File) {
        // Each upload runs in its own coroutine bound to the activity lifecycle, so it is
        // cancelled when the screen is destroyed.
        lifecycleScope.launch {
            try {
                val result = UploadManager.upload(
                    BucketType.NOTE,
                    UploadType.IMAGE.value,
                    file.absolutePath
                )
                // Status 1 stores result.first as the remote path, which the confirm button later
                // joins into the img parameter.
                updateFileUploadStatus(file.absolutePath, 1, result.first)
            } catch (e: Exception) {
                // Any exception marks the item as status 2 with an empty path, and the failure
                // view then offers a retry.
                updateFileUploadStatus(file.absolutePath, 2, "")
            }
        }
    }

    /** 更新上传状态：1 成功，2 失败 **/
    private fun updateFileUploadStatus(localPath: String, status: Int, path: String) {
        // Matching is by local path, so every item with that path gets the same status and remote
        // path.
        photoAdapter.items.forEachIndexed { index, mediaInfo ->
            if (mediaInfo.localPath == localPath) {
                mediaInfo.uploadStatus = status
                mediaInfo.path = path
                photoAdapter.set(index, mediaInfo)
                photoAdapter.notifyDataSetChanged()
            }
        }
    }

    /** 控制上传添加按钮 **/
    private fun controlAddView() {
        // With four images plus the add tile the count is 5, so the last entry, the tile, is
        // removed. When the count later drops to four or fewer, the tile is added back.
        if (photoAdapter.itemCount > spanCount) {
            photoAdapter.removeAt(photoAdapter.itemCount - 1)
        } else {
            val addItem =
                photoAdapter.items.filter { it.type == -1 }
            // The tile is only re-added when none is present, so repeated calls never create two.
            if (addItem.isEmpty()) {
                photoAdapter.add(MediaInfo(-1, ""))
            }
        }
    }

    /**
     * @param urls 选择的图片
     */
    private fun onPickResult(urls: List<String>) {
        // The loop runs from the last index down to 0. Walking backwards keeps removals from
        // shifting indices not yet visited. Images missing from urls are removed, and the add tile
        // is kept because its localPath is empty.
        for (i in photoAdapter.itemCount - 1 downTo -1 + 1) {
            val item = photoAdapter.getItem(i)
            if (!item?.localPath.isNullOrEmpty()) {
                if (!urls.contains(item!!.localPath)) {
                    photoAdapter.removeAt(i)
                }
            }
        }
        //上传更新
        val newUrls: MutableList<String> = mutableListOf()
        urls.forEach { url ->
            if (!url.isNullOrEmpty()) {
                val file = File(url)
                // Paths already in the list are skipped, so images kept from an earlier pick are
                // not uploaded again.
                val existPaths: List<String> =
                    photoAdapter.items.map { it.localPath }
                if (!existPaths.contains(file.path)) {
                    newUrls.add(file.path)
                }
            }
        }
        // Each path becomes one MediaInfo of type 0, added in order before the add tile.
        newUrls.flatMap { listOf(MediaInfo(0, it)) }.forEach {
            addMediaData(it)
        }
        // Runs after the insertions so the tile is removed if the list now holds four images.
        controlAddView()
        // upload starts its own coroutine and returns at once, so the delay spaces upload starts
        // one second apart instead of waiting for each upload to finish.
        lifecycleScope.launch {
            newUrls.forEach {
                val file = File(it)
                upload(file)
                delay(1000)
            }
        }
    }

    /** 拍照照片 **/
    private fun takePhoto() {
        // The path is set before launching so the result callback can read it. The file name is
        // the current time in milliseconds under the external storage root.
        takePhotoPath = Environment.getExternalStorageDirectory().path + File.separator + DateFormats.currentTimeMillis() + ".jpg"
        val uriForFile: Uri = IntentUtils.getFileUri(this@AppSueActivity, File(takePhotoPath))
        mTakePicture?.launch(uriForFile)
    }

    @SuppressLint("SetTextI18n")
    override fun initView() {
        // The launcher is registered here during setup, because the activity result API requires
        // registration before the activity is started.
        mTakePicture =
            registerForActivityResult(ActivityResultContracts.TakePicture()) { isSuccess: Boolean ->
                if (isSuccess && takePhotoPath.isNotEmpty()) {
                    DebugLog.debug("拍照的path $takePhotoPath")
                    // The new photo is appended to the current local paths so onPickResult treats
                    // it as the only new selection and keeps the existing images.
                    onPickResult(photoAdapter.items.map { it.localPath }.filter { it.isNotEmpty() } + takePhotoPath)
                }
            }
        //编辑
        binding.etContent.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                val textLength: Int = s.toString().length
                // The counter is hidden while the field is empty.
                binding.tvContentCount.visibility = if (textLength > 0) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
                binding.tvContentCount.text = "($textLength/$maxLength)"
            }
        })
        //图片列表
        photoAdapter.setOnItemClickListener { adapter, view, position ->
            KeyboardUtils.hideKeyboard(this@AppSueActivity, binding.etContent)
            binding.etContent.clearFocus()
            val item = photoAdapter.getItem(position)
            if (item != null) {
                // The add tile opens a choice between the gallery picker and the camera.
                if (item.type == -1) {
                    showPhoto(
                        binding.root,
                        "用于拍照上传反馈",
                        {
                            chooseImage()
                        },
                        {
                            takePhoto()
                        })
                } else {
                    // The preview uses only local images. Because the add tile is always last, the
                    // clicked adapter position is also the index into this filtered list.
                    val imageUris: List<String> = photoAdapter.items
                        .filter { it.localPath.isNotEmpty() }.map { it.localPath }
                    OpenImage.with(this@AppSueActivity)
                        .setImageUrlList(imageUris, MediaType.IMAGE)
                        .setClickRecyclerView(binding.rvImage) { _, _ -> R.id.iv_photo }
                        .setSrcImageViewScaleType(ImageView.ScaleType.CENTER_CROP, true)
                        .setClickPosition(position)
                        .setImageShapeParams(ImageShapeType.RECTANGLE, RectangleConnerRadius(15f))
                        .setOpenImageActivityCls(PhotoPreviewOwnActivity::class.java).show()
                }
            }
        }
        //列表删除
        photoAdapter.addOnItemChildClickListener(R.id.iv_delete) { adapter, view, position ->
            val item = photoAdapter.getItem(position)
            if (item != null) {
                // Deletion is ignored while the item is uploading.
                if (item.isUploading()) {
                    return@addOnItemChildClickListener
                }
                if (view.id == R.id.iv_delete) {
                    // After removing an image, controlAddView restores the add tile if the list
                    // has dropped to four entries or fewer.
                    photoAdapter.removeAt(position)
                    //控制添加按钮
                    controlAddView()
                }
            }
        }
        //重新上传
        photoAdapter.addOnItemChildClickListener(R.id.cl_failure) { adapter, view, position ->
            val item = photoAdapter.getItem(position)
            item?.let {
                // The status is reset to 0 and the same local path is uploaded again; the result
                // is matched back by that path.
                it.uploadStatus = 0
                adapter.notifyDataSetChanged()
                upload(File(it.localPath))
            }
        }
        //初始状态
        photoAdapter.submitList(mutableListOf(MediaInfo(-1, "")))
        //关于图片
        val mSpace = ResourceUtils.getDimensionSize(this@AppSueActivity, com.jalriza.common.R.dimen.dp_2)
        // The grid uses spanCount columns, so four images fill one row.
        binding.rvImage.layoutManager = GridLayoutManager(this@AppSueActivity, spanCount)
        binding.rvImage.addItemDecoration(
            GridItemDecoration(
                spanCount,
                mSpace,
                mSpace
            )
        )
        binding.rvImage.adapter = photoAdapter
        binding.btnConfirm.clickThrottle {
            val editContent: String = binding.etContent.text.toString()
            // Checks run in order: text first, then upload state, then the phone number; the first
            // failure shows a toast and stops.
            if (editContent.isEmpty()) {
                ToastUtils.showAppToast("请先输入反馈内容")
                return@clickThrottle
            }
            val imgLists: List<MediaInfo> =
                photoAdapter.items.filter { it.localPath.isNotEmpty() }
            //是否符合上传要求
            val uploadLists = imgLists.filter { item -> !item.isSuccess() }
            // An itemCount above 1 means at least one image is attached. Any image not reported as
            // successful by isSuccess blocks submission.
            if (photoAdapter.itemCount > 1 && uploadLists.isNotEmpty()) {
                ToastUtils.showAppToast("图片正在上传或上传不成功，请重试")
                return@clickThrottle
            }
            val editPhone: String = binding.etMobile.text.toString()
            //手机号码
            if (!editPhone.isChinaPhoneNumberValid()) {
                ToastUtils.showAppToast("手机号码不合法")
                return@clickThrottle
            }
            // img holds the remote paths joined with commas, and is empty when no images are
            // attached.
            val params = hashMapOf(
                "name" to "",
                "img" to imgLists.joinToString(",") { it.path },
                "text" to editContent,
                "mobile" to editPhone,
                "device" to "android"
            )
            // The callback shows the returned message and then closes the screen.
            viewModel.requestAppFeedback(params) { message ->
                ToastUtils.showAppToast(message.toString())
                finish()
            }
        }

    }

    override fun initData() {

    }
}
