/*
 * Drives the screen for writing and publishing a note: the user adds photos (type 0) or one video
 * (type 1), a location and a visibility range, or forwards an existing note. initData reads the
 * extras, which may be a note to forward, a type or a draft as JSON, and initView builds the UI
 * from them. Each picked or captured file goes into photoAdapter and starts an upload at once. The
 * upload URL and status are written back to that item, and releaseNote sends only when every item
 * has uploaded. Leaving the screen goes through saveDrafts, which can store the state in
 * DraftsManager for a later session.
 */
package com.jalriza.square.view

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Environment
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.flyjingfish.openimagelib.beans.RectangleConnerRadius
import com.flyjingfish.openimagelib.enums.ImageShapeType
import com.flyjingfish.openimagelib.enums.MediaType
import com.hjq.bar.OnTitleBarListener
import com.hjq.bar.TitleBar
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import com.jalriza.business.adapter.AddPhotoAdapter
import com.jalriza.business.data.MediaInfo
import com.jalriza.business.dialog.PhotoDialog
import com.jalriza.business.ext.getTextValue
import com.jalriza.business.ext.showMediaPickDialog
import com.jalriza.business.manager.BucketType
import com.jalriza.business.manager.UploadManager
import com.jalriza.business.manager.UploadType
import com.jalriza.business.util.LocationUtil
import com.jalriza.business.util.SnackBarUtil
import com.jalriza.business.widget.GridItemDecoration
import com.jalriza.business.widget.media.ImageOrVideoPreviewActivity
import com.jalriza.business.widget.media.MyCameraActivity
import com.jalriza.business.widget.mediaSelect.MediaEntity
import com.flyjingfish.openimagelib.OpenImage
import com.jalriza.business.widget.openImage.PhotoPreviewOwnActivity
import com.jalriza.square.R
import com.jalriza.square.data.NoteDrafts
import com.jalriza.square.data.NoteVisibleUser
import com.jalriza.square.data.Poi
import com.jalriza.square.db.entity.NoteItem
import com.jalriza.square.dialog.NoteVisibleRangeSettingDialog
import com.jalriza.square.dialog.SaveDraftsDialog
import com.jalriza.square.fragment.NoteCache
import com.jalriza.square.help.DraftsManager
import com.jalriza.square.viewmodel.NoteViewModel
import dagger.hilt.android.AndroidEntryPoint
import app.square.binding.ActivityReleaseBinding
import app.square.binding.ListItemPositionQuickChooseBinding
import app.square.binding.ReleaseVisibleUserItemBinding
import app.util4.fromJsonSafe
import app.util4.toJsonString
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.util.CameraLauncher
import app.util.DateFormats
import app.util.DebugLog
import app.util.ImageLoader
import app.util.KeyboardUtils
import app.util.OutlineHelper
import app.util.ResourceUtils
import app.util.ToastUtils
import app.util.MediaFileHelper as UriPathUtils
import app.util.clickThrottle
import java.io.File
import com.jalriza.business.R as BusinessR
import com.jalriza.common.R as CommonR

@AndroidEntryPoint
class ReleaseActivity : Hilt_ReleaseActivity<ActivityReleaseBinding, NoteViewModel>() {

    /**
     * Backing list handed to photoAdapter in initView, seeded with the add-button placeholder
     * (type -1); after that the adapter's items are the source of truth.
     */
    private var mediaList: MutableList<MediaInfo> = mutableListOf()

    /**
     * Note being forwarded, from the "Serializable" extra or a draft's forwardNote; when set, the
     * media grid is hidden and the request's zf_id carries its ID.
     */
    private var mNoteItem: NoteItem? = null

    /**
     * Media mode: 0 is photos and anything else is treated as video (upload maps 0 to IMAGE, else
     * VIDEO); -1 until initData or a draft sets it.
     */
    var type = -1

    /**
     * 可见范围
     */
    private var mVisibleRange = 0

    /**
     * Users attached to ranges 1 and 2 only; updateVisibleRange clears it for every other range.
     */
    private var mVisibleRangeUsers: MutableList<NoteVisibleUser> = mutableListOf()

    /**
     * Location name and coordinates stay empty until setChooseLocation fills them; releaseNote
     * refuses to send while either coordinate is empty.
     */
    private var mPosition = ""

    private var mLat = ""

    private var mLng = ""

    /**
     * Draft this screen was opened from; its createTime identifies which stored draft to replace
     * on save or drop after publishing.
     */
    private var noteDraftsSelect: NoteDrafts? = null

    /**
     * 照片适配器，用来显示和管理已选择的照片。
     */
    private val photoAdapter by lazy { AddPhotoAdapter() }

    /**
     * 位置适配器，用来显示列表，用户可以从列表中选择位置。
     */
    private val locationAdapter by lazy { LocationAdapter() }

    /**
     * 可见用户列表适配器，显示哪些用户可以查看内容。
     */
    private val visibleRangeUserAdapter by lazy { VisibleUserAdapter() }

    /**
     * Target file path for a camera photo, set right before CameraLauncher.launch and read back in
     * onActivityResult under request code 1.
     */
    var cameraUri: String? = null

    /**
     * Assigned in initView; the location row and the video camera option launch through it.
     */
    private lateinit var launcher: ActivityResultLauncher<Intent>

    /**
     * Inserts before the current last item so the placeholder stays at the end. Example: [A, +]
     * has itemCount 2, index 1, giving [A, new, +]. On an empty adapter nothing is added.
     */
    private fun addMediaData(mediaInfo: MediaInfo) {
        val index = photoAdapter.itemCount - 1
        if (index >= 0) {
            // Status 0 marks the item as not yet uploaded until upload reports 1 (success) or 2
            // (failure).
            mediaInfo.uploadStatus = 0
            photoAdapter.add(index, mediaInfo)
            photoAdapter.notifyDataSetChanged()
        }
    }

    /**
     * Keeps the add placeholder in step with the limit: photos allow 9 media plus the placeholder,
     * video allows 1. Example: 9 photos plus placeholder is 10 > 9, so the last item, the
     * placeholder after addMediaData, is removed. With 1 video and placeholder, 2 > 1 removes it
     * too.
     */
    private fun controlAddView() {
        if (photoAdapter.itemCount > if (type == 0) 9 else 1) {
            photoAdapter.removeAt(photoAdapter.itemCount - 1)
        } else {
            // Re-adds the placeholder only if none exists, so calling this after every add or
            // delete never duplicates it.
            if (photoAdapter.items.filter { it.type == -1 }.isEmpty()) {
                photoAdapter.add(MediaInfo(-1, ""))
            }
        }
    }

    /**
     * Extras use generic keys: "Serializable" for a forwarded NoteItem, "Int" for the type and
     * "String" for draft JSON. A draft overrides both.
     */
    override fun initData() {
        intent.extras?.let {
            val serializable = it.getSerializable("Serializable")
            serializable?.let { item ->
                mNoteItem = item as NoteItem
            }
            type = it.getInt("Int", -1)
            val draftsJson = it.getString("String")
            // A draft that fails to parse leaves noteDraftsSelect null and sets type to -1.
            draftsJson?.let { json ->
                val drafts = fromJsonSafe(json, NoteDrafts::class.java)
                this.noteDraftsSelect = drafts
                if (drafts != null) {
                    if (drafts.forwardNote != null) {
                        mNoteItem = noteDraftsSelect?.forwardNote
                    }
                }
                type = noteDraftsSelect?.noteType ?: -1
            }

        }
    }

    override fun initView() {
        // Rounds the forwarded note's preview image with a 10f corner radius.
        OutlineHelper.applyRoundRectOutline(10f, binding.ivImage)
        binding.titleBar.setOnTitleBarListener(object : OnTitleBarListener {

            override fun onLeftClick(titleBar: TitleBar) {
                super.onLeftClick(titleBar)
                KeyboardUtils.hideKeyboard(this@ReleaseActivity, titleBar)
                // The back arrow goes through saveDrafts, which finishes the activity itself or
                // asks whether to keep a draft.
                saveDrafts()
            }

            override fun onRightClick(titleBar: TitleBar) {
                super.onRightClick(titleBar)
            }
        })
        binding.clLocation.setOnClickListener {
            KeyboardUtils.hideKeyboard(this, it)
            launcher.launch(Intent(this, PositionListActivity::class.java))
        }

        // Clearing the location resets name and coordinates, restores the neutral tint and shows
        // the nearby suggestions again, so releaseNote will block until a new place is chosen.
        binding.ivDelete.setOnClickListener {
            binding.ivDelete.visibility = View.GONE
            binding.tvLocation.text = "标记地点"
            mPosition = ""
            mLat = ""
            mLng = ""
            val color = ResourceUtils.getColor(this, CommonR.color.color_icon_tint)
            binding.ivLocation.setColorFilter(color)
            binding.tvLocation.setTextColor(color)
            binding.rvLocation.visibility = View.VISIBLE
        }
        photoAdapter.animationEnable = true
        photoAdapter.setOnItemClickListener { _, _, pos ->
            KeyboardUtils.hideSoftInput(this, binding.etText)
            binding.etText.clearFocus()
            val item: MediaInfo? = photoAdapter.getItem(pos)
            if (item != null) {
                // Tapping the placeholder opens a picker; the limits are checked again here
                // because the placeholder can remain while the adapter is full.
                if (item.type == -1) {
                    // 因为添加了一个item
                    if (type == 0) {
                        // itemCount minus the placeholder equals the media count; 9 photos already
                        // present blocks another pick.
                        if (photoAdapter.itemCount - 1 == 9) {
                            ToastUtils.showAppToast("最多只能上传9张")
                            return@setOnItemClickListener
                        }
                        showPhoto()
                    } else {
                        // Two items means one video plus the placeholder, so a second video is
                        // refused.
                        if (photoAdapter.itemCount == 2) {
                            ToastUtils.showAppToast("只能上传一个视频")
                            return@setOnItemClickListener
                        }
                        showVideo()
                    }
                } else {
                    // Only photos open the image viewer, which is built from the items with a
                    // local path. The clicked position is passed through, and shared-element
                    // animation uses the iv_photo view of each grid cell.
                    if (type == 0) {
                        OpenImage.with(this)
                            .setImageUrlList(
                                photoAdapter.items.filter { it.localPath.isNotEmpty() }
                                    .map { it.localPath }, MediaType.IMAGE
                            )
                            .setClickRecyclerView(
                                binding.rvList
                            ) { _, _ ->
                                BusinessR.id.iv_photo
                            }.setSrcImageViewScaleType(ImageView.ScaleType.CENTER_CROP, true)
                            .setClickPosition(
                                pos
                            ).setImageShapeParams(
                                ImageShapeType.RECTANGLE,
                                RectangleConnerRadius(15f)
                            )
                            .setOpenImageActivityCls(PhotoPreviewOwnActivity::class.java)
                            .show()
                    }
                }
            }
        }
        // The placeholder is added before submitList so an empty note still shows the add button.
        mediaList.add(MediaInfo(-1, ""))
        photoAdapter.submitList(mediaList)
        binding.rvList.layoutManager = GridLayoutManager(this, 3)
        binding.rvList.addItemDecoration(
            GridItemDecoration(
                3,
                ResourceUtils.getDimensionSize(this, CommonR.dimen.dp_2),
                ResourceUtils.getDimensionSize(this, CommonR.dimen.dp_2)
            )
        )
        binding.rvList.adapter = photoAdapter
        // A forwarded note replaces the media grid with a preview card of the deepest note in the
        // forward chain.
        mNoteItem?.let { item ->
            binding.rvList.visibility = View.GONE
            binding.clForward.visibility = View.VISIBLE
            var forwardData = item.getForwardData
            val sb = StringBuilder()
            if (forwardData == null) {
                binding.tvUserName.text = "@${item.name}"
                binding.tvContent.text = item.content
                if (!item.imageList.isNullOrEmpty()) {
                    ImageLoader.loadImage(this, item.imagePreviewURL, binding.ivImage)
                } else {
                    ImageLoader.loadImage(this, item.avatarURL, binding.ivImage)
                }
            } else {
                // Builds the forward chain text from the outer note inward. Example: A forwarding
                // B forwarding C gives "//@A:a//@B:b//@C:c", and the card shows C, the note whose
                // getForwardData is null.
                sb.append("//@").append(item.name).append(":").append(item.content)
                while (forwardData != null) {
                    forwardData?.apply {
                        DebugLog.debug(content)
                        sb.append("//@").append(name).append(":").append(content)
                        if (this.getForwardData == null) {
                            binding.tvUserName.text = "@${name}"
                            binding.tvContent.text = content
                            if (!imageList.isNullOrEmpty()) {
                                ImageLoader.loadImage(this@ReleaseActivity, imagePreviewURL, binding.ivImage)
                            } else {
                                ImageLoader.loadImage(this@ReleaseActivity, avatarURL, binding.ivImage)
                            }
                        }
                        forwardData = this.getForwardData
                    }
                }
                // The chain text goes into the editor with the cursor at position 0, so the user
                // types in front of the quoted chain.
                binding.etText.setText(sb.toString())
                binding.etText.setSelection(0)
            }
        }

        // Restores a draft: its media are inserted at index 0, ahead of the placeholder, and its
        // visibility settings are applied through updateVisibleRange.
        noteDraftsSelect?.let {
            type = it.noteType
            binding.etText.setText(it.content)
            photoAdapter.addAll(0, it.images)
            updateVisibleRange(it.visibleRange, it.visibleRangeUsers)
        }

        // Result code 100 carries a Poi chosen in PositionListActivity. Result code 106 carries a
        // recorded video path, which is added and uploaded as type 1.
        launcher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            when (it.resultCode) {
                100 -> {
                    it.data?.let { data ->
                        val poi: Poi? = data.getSerializableExtra("Serializable") as Poi?
                        poi?.let { item ->
                            setChooseLocation(item)
                        }
                    }
                }

                106 -> {
                    it.data?.let { data ->
                        data.getStringExtra("output_video_file_path")?.let { path ->
                            addMediaData(MediaInfo(1, path))
                            upload(File(path), 1)
                        }
                    }
                }
            }

        }

        // Tapping one of the nearby suggestions picks it just like choosing in
        // PositionListActivity.
        binding.rvLocation.adapter = locationAdapter
        locationAdapter.setOnItemClickListener { _, _, position ->
            val item: Poi? = locationAdapter.getItem(position)
            item?.let {
                setChooseLocation(it)
            }
        }
        // On the first location fix this loads nearby places from the static LocationUtil
        // coordinates and stops updates. Any exception is only logged, leaving the suggestion list
        // empty.
        LocationUtil.getLocation(this) { _, _ ->
            try {
                requestNearList(LocationUtil.latitude, LocationUtil.longitude)
                LocationUtil.removeUpdates()
            } catch (e: Exception) {
                DebugLog.debug("tryIgnore " + e.message)
            }
        }
        // The dialog receives the current range and user list as JSON, and its selection comes
        // back through updateVisibleRange.
        binding.clVisibleRange.clickThrottle {
            NoteVisibleRangeSettingDialog.show(
                supportFragmentManager,
                Bundle().apply {
                    putBoolean("Boolean", false)
                    putInt("Int", mVisibleRange)
                    putString("String", mVisibleRangeUsers.toJsonString())
                },
                object : NoteVisibleRangeSettingDialog.VisibleRangeListener {
                    override fun onUsersSelected(type: Int, users: List<NoteVisibleUser>) {
                        super.onUsersSelected(type, users)
                        updateVisibleRange(type, users)
                    }
                }
            )
        }
        binding.rvVisibleRange.adapter = visibleRangeUserAdapter
        // clickThrottle plus disabling the button in releaseNote keeps a double tap from sending
        // twice.
        binding.btnRelease.clickThrottle {
            releaseNote()
        }
        binding.tvSave.setOnClickListener {
            saveDrafts()
        }
    }

    /**
     * Handles the request-code results. Code 1 is a camera photo at cameraUri, 2 a gallery image
     * URI and 4 a video URI. Each adds the file, adjusts the placeholder and starts an upload; any
     * result other than RESULT_OK is ignored.
     */
    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                1 -> {
                    this.cameraUri?.let {
                        val file = File(it)
                        addMediaData(MediaInfo(0, file.path))
                        controlAddView()
                        upload(file)
                    }
                }

                2 -> {
                    data?.let {
                        it.data?.let { uri ->
                            val path = UriPathUtils.getPathFromUri(this, uri)
                            val file = File(path)
                            addMediaData(MediaInfo(0, file.path))
                            controlAddView()
                            upload(file)
                        }
                    }
                }

                4 -> {
                    data?.let {
                        it.data?.let { uri ->
                            val path = UriPathUtils.getPathFromUri(this, uri)
                            val file = File(path)
                            addMediaData(MediaInfo(1, file.path))
                            controlAddView()
                            upload(file, 1)
                        }
                    }
                }
            }
        }
    }

    /**
     * Back presses are consumed so the draft prompt in saveDrafts decides whether the screen
     * closes.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_DOWN) {
            saveDrafts()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    /**
     * Makes the adapter mirror the picker's full selection. Files deselected in the picker are
     * removed, new ones are added and uploaded, and files already present are left alone along
     * with their upload state.
     */
    fun onPickResult(result: List<MediaEntity>) {
        val pickPaths = result.map { it.path }

        /**
         * 先从数据源中删除pickPaths列表中不存在的元素。
         */
        var deleteItemIndex = photoAdapter.itemCount - 1
        // Walks backwards so removeAt does not shift the indices still to be visited. Items with
        // an empty localPath are kept.
        while (deleteItemIndex > -1) {
            val item = photoAdapter.getItem(deleteItemIndex)
            if (!item?.localPath.isNullOrEmpty()) {
                if (!pickPaths.contains(item!!.localPath)) {
                    photoAdapter.removeAt(deleteItemIndex)
                }
            }
            deleteItemIndex--
        }
        val paths = mutableListOf<String>()
        result.forEach {
            if (!it.path.isNullOrEmpty()) {
                val file = File(it.path)
                // The current local paths are read inside the loop, so the check reflects removals
                // done above.
                val dataSetPaths = photoAdapter.items.map { it.localPath }
                if (!dataSetPaths.contains(file.path)) {
                    paths.add(file.path)
                }
            }
        }
        val pairs = mutableListOf<MediaInfo>()
        paths.forEach {
            // New items take the activity's type, so a gallery pick in photo mode becomes images
            // and one in video mode becomes a video.
            val pair = listOf(MediaInfo(type, it))
            pairs.addAll(pair)
        }
        pairs.forEach {
            addMediaData(it)
        }
        controlAddView()
        // Uploads start one second apart. upload launches its own coroutine, so the delay only
        // staggers the starts and does not wait for each upload to finish.
        lifecycleScope.launch {
            paths.forEach {
                upload(File(it), type)
                delay(1000L)
            }
        }
    }


    /**
     * Validates before sending. The text, trimmed of control characters and spaces, must be
     * non-empty. Photo notes need every media item uploaded, video notes need at least one
     * uploaded video, and a location must be chosen.
     */
    private fun releaseNote() {
        KeyboardUtils.hideSoftInput(this@ReleaseActivity, binding.etText)
        val text = binding.etText.text.toString().trim { it <= ' ' }
        if (text.isEmpty()) {
            ToastUtils.showAppToast("不能发表空的动态哦~")
            return
        }
        // Media items are those with a local path; isSuccess decides whether each one finished
        // uploading.
        val paths = photoAdapter.items.filter { it.localPath.isNotEmpty() }
        val failPath = paths.filter { !it.isSuccess() }
        if (type == 0 && failPath.isNotEmpty()) {
            ToastUtils.showAppToast(if (photoAdapter.items.size == 1) "请至少选择一张图片" else "图片正在上传或上传不成功，请重试")
            return
        }
        if (type == 1 && (failPath.isNotEmpty() || paths.isEmpty())) {
            ToastUtils.showAppToast(if (photoAdapter.items.size == 1) "请先上传视频" else "视频正在上传或上传不成功，请重试")
            return
        }

        if (mLat.isEmpty() || mLng.isEmpty()) {
            ToastUtils.showAppToast("请先获取当前位置")
            return
        }
        // Disabled until request's success or failure callback re-enables it.
        binding.btnRelease.isEnabled = false
        request(
            text,
            paths.map { it.path }.joinToString(","),
            mPosition,
            mLat,
            mLng
        )
    }


    /**
     * Sends the note through NoteViewModel. Media URLs go under images or video depending on type,
     * and the other field stays empty.
     */
    private fun request(
        text: String, mediaPaths: String, position: String, latitude: String, longitude: String
    ) {
        val requestUrl = mapOf(
            "content" to text,
            "images" to if (type == 0) mediaPaths else "",
            "video" to if (type == 1) mediaPaths else "",
            "wz_name" to position,
            "latitude" to latitude,
            "longitude" to longitude,
            "tags_ids" to "0",
            "zf_id" to mNoteItem?.noteID.toString(),
            "type" to mVisibleRange.toString(),
            "uids" to mVisibleRangeUsers.map { it.userID }.joinToString(",")
        )
        // On success a forward increments the cached note's forwardCount and returns it with
        // result 102. A new note returns result 102 with a Boolean flag and the Int from the
        // callback.
        viewModel.launchNote(requestUrl, {
            binding.btnRelease.isEnabled = true
            if (mNoteItem != null) {
                mNoteItem?.let {
                    it.forwardCount = it.forwardCount + 1
                    NoteCache.putNoteItem(it.noteID, it)
                    val data = Intent()
                    data.putExtra("param_result_item", mNoteItem)
                    setResult(102, data)
                }
            } else {
                val data = Intent()
                data.putExtra("Boolean", true)
                data.putExtra("Int", it)
                setResult(102, data)
            }
            // 更新草稿箱
            if (noteDraftsSelect != null) {
                val select = noteDraftsSelect!!
                val draftsList = DraftsManager.noteDrafts
                for (i in draftsList.size - 1 downTo 0) {
                    if (draftsList[i].createTime == select.createTime) {
                        draftsList.removeAt(i)
                    }
                }
                DraftsManager.noteDrafts = draftsList
            }
            finish()
        }, {
            ToastUtils.showAppToast(it)
            binding.btnRelease.isEnabled = true
        })
    }

    /**
     * Requests nearby places around the fix and shows at most the first 6.
     */
    private fun requestNearList(latitude: Double, longitude: Double) {
        val requestParams = mapOf(
            "code" to "YOUR_POI_CODE",
            "lat" to latitude.toString(),
            "lng" to longitude.toString(),
            "region" to "1000",
            "page_size" to "50",
        )
        viewModel.loadNearPoi(requestParams) {
            locationAdapter.submitList(it.take(6))
        }
    }


    /**
     * The save prompt appears only when there is new text different from the opened draft, or any
     * media with a local path. Otherwise the activity finishes directly. Example: reopening a
     * draft without editing text or media still prompts if it holds media.
     */
    private fun saveDrafts() {
        val currentText = binding.etText.getTextValue()
        val isChanged = currentText.isNotEmpty() && currentText != noteDraftsSelect?.content
        if (isChanged || photoAdapter.items.any { it.localPath.isNotEmpty() }) {
            SaveDraftsDialog.show(supportFragmentManager, object : SaveDraftsDialog.SaveDraftsListener {
                override fun onSave() {
                    super.onSave()
                    // Copies every media item except the placeholder.
                    val mediaPaths = mutableListOf<MediaInfo>().apply {
                        addAll(photoAdapter.items.filter { it.type != -1 })
                    }
                    // Media without an uploaded URL are marked failed, so a restored draft shows
                    // them for retry through the cl_failure tap.
                    mediaPaths.forEach {
                        if (it.path.isEmpty()) {
                            it.uploadStatus = 2
                        }
                    }
                    val drafts = NoteDrafts(
                        System.currentTimeMillis(),
                        currentText,
                        mediaPaths,
                        type,
                        mNoteItem,
                        mVisibleRange,
                        mVisibleRangeUsers
                    )
                    // Before adding the new draft this drops any stored draft with the same
                    // non-empty text, or the draft being edited. Then it inserts the new one
                    // first.
                    val draftsList = DraftsManager.noteDrafts
                    for (i in draftsList.size - 1 downTo 0) {
                        val item = draftsList[i]
                        if ((currentText.isNotEmpty() && item.content == currentText) || (noteDraftsSelect != null && item.createTime == noteDraftsSelect!!.createTime)) {
                            draftsList.removeAt(i)
                        }
                    }
                    draftsList.add(0, drafts)
                    DraftsManager.noteDrafts = draftsList
                    ToastUtils.showAppToast("已存至草稿")
                    finish()
                }

                override fun onDiscard() {
                    super.onDiscard()
                    finish()
                }

                override fun onCancel() {
                    super.onCancel()
                }

            })
        } else {
            finish()
        }
    }

    /**
     * Video gallery picks go through onPickResult like photo picks.
     */
    private fun selectVideo() {
        showMediaPickDialog(binding.root, 2, 1) {
            onPickResult(it)
        }
    }

    /**
     * The Poi location string is split at the comma as longitude then latitude. Example:
     * "116.40,39.90" sets mLng "116.40" and mLat "39.90". Any other shape leaves the coordinates
     * unchanged.
     */
    private fun setChooseLocation(item: Poi) {
        binding.rvLocation.visibility = View.GONE
        mPosition = item.name
        binding.tvLocation.text = mPosition
        val color = ResourceUtils.getColor(this, CommonR.color.theme)
        binding.tvLocation.setTextColor(color)
        binding.ivLocation.setColorFilter(color)
        binding.ivDelete.visibility = View.VISIBLE
        val location = item.location.split(",")
        if (location.size == 2) {
            mLat = location[1]
            mLng = location[0]
        }
    }

    /**
     * Photo source chooser: camera or gallery.
     */
    private fun showPhoto() {
        PhotoDialog.show(supportFragmentManager, object : PhotoDialog.OnListener {
            override fun onCamera() {
                super.onCamera()
                // The camera needs CAMERA and MANAGE_EXTERNAL_STORAGE. The photo path is the
                // external storage root plus the current time in milliseconds plus ".jpg", and it
                // is kept in cameraUri for onActivityResult.
                if (XXPermissions.isGranted(this@ReleaseActivity, android.Manifest.permission.CAMERA)
                    && XXPermissions.isGranted(
                        this@ReleaseActivity, android.Manifest.permission.MANAGE_EXTERNAL_STORAGE
                    )
                ) {
                    cameraUri =
                        Environment.getExternalStorageDirectory().path + File.separator + DateFormats.currentTimeMillis() + ".jpg"
                    CameraLauncher.launch(this@ReleaseActivity, cameraUri?.let { File(it) })
                } else {
                    // While the permission request runs, a snackbar explains why camera and
                    // storage access are needed; both callbacks dismiss it.
                    val requestPermissionSnackBar = SnackBarUtil.show(
                        this@ReleaseActivity,
                        binding.root,
                        "相机、获取本地存储权限权限使用说明：：",
                        "用于拍照发表帖子"
                    )
                    XXPermissions.with(this@ReleaseActivity).permission(
                        android.Manifest.permission.CAMERA,
                        android.Manifest.permission.MANAGE_EXTERNAL_STORAGE
                    )
                        .request(object : OnPermissionCallback {
                            override fun onGranted(
                                permissions: List<String>, allGranted: Boolean
                            ) {
                                requestPermissionSnackBar?.dismiss()
                                // A partial grant closes the snackbar but does not open the
                                // camera.
                                if (!allGranted) {
                                    return
                                }
                                cameraUri =
                                    Environment.getExternalStorageDirectory().path + File.separator + DateFormats.currentTimeMillis() + ".jpg"
                                CameraLauncher.launch(
                                    this@ReleaseActivity, cameraUri?.let { File(it) })
                            }

                            override fun onDenied(
                                permissions: List<String>, isNeverAsk: Boolean
                            ) {
                                super.onDenied(permissions, isNeverAsk)
                                requestPermissionSnackBar?.dismiss()
                                // A toast pointing to system settings appears only when the denial
                                // is permanent.
                                if (!isNeverAsk) {
                                    return
                                }
                                ToastUtils.showShortToast(
                                    this@ReleaseActivity, "权限被禁止，请在系统设置打开"
                                )
                            }
                        })
                }
            }

            override fun onGallery() {
                super.onGallery()
                // The current local paths are sent as a JSON array; the returned selection
                // replaces the set of photos through onPickResult.
                showMediaPickDialog(
                    binding.root,
                    1,
                    9,
                    photoAdapter.items.filter { it.localPath.isNotEmpty() }.map { it.localPath }
                        .toJsonString()
                ) {
                    onPickResult(it)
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
     * Video source chooser: the camera option records through MyCameraActivity, whose path returns
     * under result code 106, and the gallery option uses selectVideo. The bundle sets the dialog's
     * camera label to "录制" (record).
     */
    private fun showVideo() {
        PhotoDialog.show(supportFragmentManager, object : PhotoDialog.OnListener {
            override fun onCamera() {
                super.onCamera()
                val intent = Intent(this@ReleaseActivity, MyCameraActivity::class.java)
                intent.putExtra("is_video", true)
                launcher.launch(intent)
            }

            override fun onGallery() {
                super.onGallery()
                selectVideo()
            }

            override fun onView() {
                super.onView()
            }

            override fun onCancel() {
                super.onCancel()
            }

        }, Bundle().apply {
            putString("String", "录制")
        })
    }

    /**
     * Called from upload: status 1 with the URL on success, 2 with an empty URL on failure. Every
     * item with a matching local path is updated.
     */
    fun updateFileUploadStatus(filePath: String, status: Int, url: String) {
        photoAdapter.items.forEachIndexed { index, image ->
            if (image.localPath == filePath) {
                DebugLog.debug("当前位置${index} ,更新状态为${status}")
                image.uploadStatus = status
                image.path = url
                photoAdapter.set(index, image)
                photoAdapter.notifyDataSetChanged()
            }
        }
    }


    /**
     * Range 0 shows everyone, 1 hide from chosen users, 2 only chosen users, 3 only me; unknown
     * values show "everyone". Only ranges 1 and 2 show and keep the user avatars.
     */
    fun updateVisibleRange(visibleRange: Int, visibleRangeUsers: List<NoteVisibleUser>) {
        mVisibleRange = visibleRange
        binding.tvVisibleRange.text = when (visibleRange) {
            0 -> "所有人可见"
            2 -> "部分人可见"
            3 -> "仅自己可见"
            1 -> "不给谁看"
            else -> "所有人可见"
        }
        val isVisibleVisibleRangeRv = (visibleRange == 1 || visibleRange == 2)
        binding.rvVisibleRange.visibility = if (isVisibleVisibleRangeRv) View.VISIBLE else View.GONE
        mVisibleRangeUsers.clear()
        if (isVisibleVisibleRangeRv) {
            mVisibleRangeUsers.addAll(visibleRangeUsers)
        }
        // The same mutable list is submitted each time, so it stays shared with the adapter.
        visibleRangeUserAdapter.submitList(mVisibleRangeUsers)
    }

    /**
     * Nearby-place suggestions, showing each Poi's name.
     */
    inner class LocationAdapter : BaseQuickAdapter<Poi, LocationAdapter.LocationViewHolder>() {

        override fun onCreateViewHolder(
            context: Context,
            parent: ViewGroup,
            viewType: Int
        ): LocationViewHolder {
            return LocationViewHolder(parent)
        }

        override fun onBindViewHolder(
            holder: LocationViewHolder,
            position: Int,
            item: Poi?
        ) {
            holder.binding.tvLocation.text = item?.name
        }

        inner class LocationViewHolder(
            parent: ViewGroup,
            val binding: ListItemPositionQuickChooseBinding = ListItemPositionQuickChooseBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        ) : RecyclerView.ViewHolder(binding.root)
    }


    /**
     * Avatar strip for users chosen in visibility ranges 1 and 2.
     */
    inner class VisibleUserAdapter :
        BaseQuickAdapter<NoteVisibleUser, VisibleUserAdapter.VisibleUserViewHolder>() {

        override fun onCreateViewHolder(
            context: Context,
            parent: ViewGroup,
            viewType: Int
        ): VisibleUserViewHolder {
            return VisibleUserViewHolder(parent)
        }

        override fun onBindViewHolder(
            holder: VisibleUserViewHolder,
            position: Int,
            item: NoteVisibleUser?
        ) {
            ImageLoader.loadImage(context, item?.avatar, holder.binding.imageView)
        }

        inner class VisibleUserViewHolder(
            parent: ViewGroup,
            val binding: ReleaseVisibleUserItemBinding = ReleaseVisibleUserItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        ) : RecyclerView.ViewHolder(binding.root)
    }

    /**
     * Item buttons on media cells: delete, play video and retry a failed upload.
     */
    override fun initClick() {
        super.initClick()
        photoAdapter.addOnItemChildClickListener(BusinessR.id.iv_delete) { _, view, pos ->
            val item = photoAdapter.getItem(pos)
            item?.let {
                // Deleting is ignored while the item is uploading, so the upload result always has
                // an item to update.
                if (it.isUploading()) {
                    return@addOnItemChildClickListener
                }
                when (view.id) {
                    BusinessR.id.iv_delete -> {
                        photoAdapter.removeAt(pos)
                        // Re-adds the placeholder if the delete dropped below the limit.
                        controlAddView()
                    }
                }
            }
        }

        photoAdapter.addOnItemChildClickListener(R.id.iv_play) { _, view, pos ->
            val item = photoAdapter.getItem(pos)
            item?.let {
                // Plays the tapped video alone in the preview screen, using its local file.
                startActivity(Intent(this, ImageOrVideoPreviewActivity::class.java).apply {
                    putExtra(
                        "media_preview_path", arrayListOf(
                            MediaInfo(1, it.localPath, true)
                        )
                    )
                })
            }
        }

        photoAdapter.addOnItemChildClickListener(BusinessR.id.cl_failure) { adapter, view, pos ->
            val item = photoAdapter.getItem(pos)
            item?.let {
                // Retry resets the status to 0 and uploads again with the activity's current type.
                it.uploadStatus = 0
                adapter.notifyDataSetChanged()
                upload(File(it.localPath), type)
            }
        }
    }


    /**
     * Each file uploads in its own lifecycleScope coroutine, cancelled with the activity. The
     * first element of the result is the remote URL, and any exception marks the item as failed
     * with status 2.
     */
    fun upload(file: File, type: Int = 0) {
        lifecycleScope.launch {
            val path = file.absolutePath
            try {
                val uploadType = if (type == 0) {
                    UploadType.IMAGE
                } else {
                    UploadType.VIDEO
                }
                val result = UploadManager.upload(BucketType.NOTE, uploadType.value, path)
                val reqUrl = result.first
                updateFileUploadStatus(file.absolutePath, 1, reqUrl)
            } catch (e: Exception) {
                updateFileUploadStatus(file.absolutePath, 2, "")
            }
        }
    }


}
