/*
 * Shows and edits the signed-in user's profile: sex, birthday, education, income, location,
 * signature, two visibility switches and the avatar, plus a list of other users' impressions of
 * them. The view model loads the profile into mUserInfo through setResultToInfo. Each picker
 * writes its choice back into mUserInfo and its form row. requestSet reads mUserInfo and the
 * switches when the title bar's right button is pressed. The avatar goes from camera or gallery
 * through crop, JPEG recompression and UploadManager, and avatarPending blocks saving while no
 * usable avatar URL is known.
 */
package com.jalriza.main.view

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.view.View
import android.widget.ImageView
import androidx.lifecycle.lifecycleScope
import com.flyjingfish.openimagelib.beans.RectangleConnerRadius
import com.flyjingfish.openimagelib.enums.ImageShapeType
import com.flyjingfish.openimagelib.enums.MediaType
import com.github.gzuliyujiang.wheelpicker.entity.DateEntity
import com.hjq.bar.TitleBar
import com.jalriza.business.data.UserInfo
import com.jalriza.business.data.UserInfoResult
import com.jalriza.business.dialog.PhotoDialog
import com.jalriza.business.ext.getTextValue
import com.jalriza.business.ext.showRemindDialog
import com.jalriza.business.manager.ARouteManager
import com.jalriza.business.manager.BucketType
import com.jalriza.business.manager.UploadManager
import com.jalriza.business.manager.UploadType
import com.jalriza.business.util.SnackBarUtil
import com.jalriza.business.widget.FlowLayoutManager
import com.jalriza.business.widget.FlowLinearItemDecoration
import com.flyjingfish.openimagelib.OpenImage
import com.jalriza.business.widget.openImage.PhotoPreviewOwnActivity
import com.jalriza.common.R
import com.jalriza.common.manager.AppManager
import com.jalriza.corelib.base.activity.BasicVmVbActivity
import com.jalriza.main.adapter.InfoImpressionAdapter
import com.jalriza.main.databinding.ActivityInfoBinding
import com.jalriza.main.net.InfoApiManager
import com.jalriza.main.net.URL_IP
import com.jalriza.main.viewmodel.InfoViewModel
import dagger.hilt.android.AndroidEntryPoint
import app.util.CameraLauncher
import app.util.DateFormats
import app.util.DebugLog
import app.util.ImageLoader
import app.util.IntentUtils
import app.util.KeyboardUtils
import app.util.MediaFileHelper
import app.util.OutlineHelper
import app.util.ResourceUtils
import app.util.ToastUtils
import app.util.clickThrottle
import app.util4.JsonUtil
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.io.File
import java.io.FileOutputStream
import com.hjq.bar.OnTitleBarListener as TitleBarListener
import com.hjq.permissions.OnPermissionCallback
import permission.PermissionHelper
import com.flyjingfish.openimagelib.transformers.ScaleInTransformer
import picker.DatePicker
import picker.OptionPicker

//个人资料
@AndroidEntryPoint
class InfoActivity : Hilt_InfoActivity<ActivityInfoBinding, InfoViewModel>() {
    /**
     * Crop output file, set when request code 1 or 2 starts a crop and read by code 3 and by the
     * retry click; while still null, a retry only shows the reselect toast.
     */
    private var photoFile: File? = null

    /**
     * Working copy of the profile; setResultToInfo replaces it whole, the pickers change its
     * fields in place, and requestSet reads it when saving.
     */
    var mUserInfo: UserInfo = UserInfo()
    /**
     * Avatar URL handed to updateMergerChatAvatar after a successful save; copied from the loaded
     * profile, cleared when a new crop is processed and set again by a successful upload.
     */
    var newAvatar = ""
    /**
     * Starts true so the save button is refused until the first profile load arrives.
     */
    private var avatarPending = true

    private val impressionAdapter by lazy { InfoImpressionAdapter() }
    /**
     * Absolute file path of the camera photo, built in onCamera and read back under request code 1
     * to locate the captured image.
     */
    var cameraUri = ""
    /**
     * Indexes line up with getSex codes, because showSex stores the picked index directly: picking
     * index 2 saves sex 2, which getSex maps back to the third label.
     */
    private val sexSources = listOf("保密", "男神", "女神")
    private val educationSources = listOf(
        "保密", "中专", "大专", "本科", "留学生", "研究生", "博士", "硕士", "教授"
    )
    /**
     * Picked text is stored as the income value itself, so these labels are what requestSet sends.
     */
    private val incomeSources = listOf("保密", "0~10W", "10~20W", "20~50W", "100W+")

    //删除印象
    fun deleteImpression(id: Int,success: () -> Unit) {
        // Sends the impression id as a string; the toast and the success callback run only from
        // the view model's success path.
        viewModel.run {
            deleteImpression(mapOf("id" to id.toString())) {
                ToastUtils.showAppToast("删除成功")
                success.invoke()
            }
        }
    }

    /**
     * A new OptionPicker is built on every read, so each dialog starts without data or a listener
     * left from an earlier one.
     */
    private val picker: OptionPicker
        get() {
            val picker = OptionPicker(this)
            picker.wheelView.setSelectedTextColor(ResourceUtils.getColor(this, R.color.theme))
            return picker
        }

    private fun getSex(value: Int): String {
        // Codes 1 and 2 have their own labels; 0 and any other value fall to the first label.
        return when (value) {
            1 -> {
                "男神"
            }

            2 -> {
                "女神"
            }

            else -> {
                "保密"
            }
        }
    }

    override fun initData() {
        // The profile is requested at once and the impressions 250 ms later; the delay runs in
        // lifecycleScope, so it is cancelled if the activity is destroyed first.
        setRefresh()
        lifecycleScope.launch {
            delay(250)
            requestImpression()
        }
    }

    fun requestImpression() {
        viewModel.run {
            // Asks for page 1 of the current user's impressions but shows at most the first ten.
            // The empty label appears only when the server list itself is empty.
            loadUserImpressions(
                mapOf(
                    "page" to "1",
                    "user_id" to (AppManager.userId.toString())
                )
            ) {
                impressionAdapter.submitList(it.data.take(10))
                binding.tvEmpty.visibility = if (it.data.isEmpty()) View.VISIBLE else View.GONE

            }
        }
    }


    private fun requestInfo() {
        // Every successful load goes through setResultToInfo, which resets all form rows and
        // clears avatarPending.
        viewModel.loadUserInfo(true) {
           setResultToInfo(it)
        }
    }

    private fun requestSet(entity: UserInfo) {
        // All values are strings; the two switches become "0" or "1" through
        // JsonUtil.booleanToInt.
        val result = mutableMapOf<String, String>()

        result["is_see_follow"] = JsonUtil.booleanToInt(binding.switchConcern.isChecked).toString()
        result["is_see_fans"] = JsonUtil.booleanToInt(binding.switchFans.isChecked).toString()

        // The sex field is taken from identity, which showSex keeps equal to sex.
        result["sex"] = entity.identity.toString()
        result["avatar"] = entity.avatar
        // The signature is read from the text field rather than from mUserInfo.sign, so unsaved
        // typing is what gets sent.
        result["dec"] = binding.etSign.getTextValue()
        result["shengri"] = entity.birthday
        result["xueli"] = entity.education
        result["shouru"] = entity.income
        result["province"] = entity.province
        result["cityName"] = entity.cityName
        result["latitude"] = entity.latitude
        result["longitude"] = entity.longitude
        result["okpiclist"] = ""
        viewModel.run {
            // Both callbacks re-enable the right button that onRightClick disabled. Only success
            // pushes newAvatar to dbControl, and only when dbControl is not null.
            setUserInfo(result,{
                binding.titleBar.rightView.isClickable=true
                ARouteManager.dbControl?.updateMergerChatAvatar(mUserInfo.userID,newAvatar)
                ToastUtils.showAppToast("修改成功")
            },{
                binding.titleBar.rightView.isClickable=true
            })
        }
    }

    private fun setRefresh() {
        requestInfo()
    }


    private fun setResultToInfo(it: UserInfoResult) {

        // Placeholders are shown only in the rows; empty fields stay empty in mUserInfo and are
        // sent empty on save.
        mUserInfo = it.userinfo
        newAvatar=mUserInfo.avatar
        // Marks the avatar as known, which lets onRightClick save.
        avatarPending = false
        ImageLoader.loadCircleImage(this, mUserInfo.avatar, binding.ivAvatar)
        binding.etSign.setText(mUserInfo.sign)
        binding.fcSex.setTvValue(getSex(mUserInfo.sex))
        binding.fcBirthday.setTvValue(mUserInfo.birthday.ifEmpty { "未设置" })
        binding.fcEducation.setTvValue(mUserInfo.education.ifEmpty { "保密" })
        binding.fcIncome.setTvValue(mUserInfo.income.ifEmpty { "保密" })
        binding.fcIp.setTvValue(mUserInfo.cityName.ifEmpty { "点击更新" })
        binding.switchConcern.setChecked(mUserInfo.isHideConcern)
        binding.switchFans.setChecked(mUserInfo.isHideFans)
    }

    //----------------------------------------------------更新信息----------------------------------------------------

    //性别 生日 学历 收入 地区

    private fun showCheckDialog(
        options: List<String>,
        selected: String?,
        onResult: (Int, String) -> Unit
    ) {
        // Each call gets a new picker from the getter above.
        val picker = picker
        picker.setStyle(1, 15, ResourceUtils.getColor(this, R.color.color_bkg_dialog))
        picker.setBodyHeight(140)
        picker.setData(options)
        // Preselects the entry equal to the stored text. A stored value not in the list gives no
        // match there.
        picker.setDefaultValue(selected)
        // Reports the index and the text, turning a null item into an empty string.
        picker.setListener { index, item -> onResult(index, item as String? ?: "") }
        picker.show()
    }

    private fun showDate() {
        val picker = DatePicker(this)
        picker.setStyle(1, 15, ResourceUtils.getColor(this, R.color.color_bkg_dialog))
        picker.setBodyHeight(240)
        val dateWheelLayout = picker.wheelLayout
        if (dateWheelLayout != null) {
            // Choices run from 1923-01-01 to today, and the picker starts on today, so a future
            // birthday cannot be picked.
            dateWheelLayout.setRange(
                DateEntity.target(1923, 1, 1),
                DateEntity.today(),
                DateEntity.today()
            )
            dateWheelLayout.setDateMode(0)
            dateWheelLayout.setDateLabel("年", "月", "日")
            val color = ResourceUtils.getColor(this, R.color.theme)
            val yearWheelView = dateWheelLayout.yearWheelView
            yearWheelView.setSameWidthEnabled(false)
            yearWheelView.setSelectedTextColor(color)
            yearWheelView.setMaxWidthText("20224年年")
            dateWheelLayout.monthWheelView.setSelectedTextColor(color)
            dateWheelLayout.dayWheelView.setSelectedTextColor(color)
            // Preselects the stored "year-month-day" birthday, e.g. "1995-07-03" splits into 1995,
            // 7 and 3. A value without three parts is skipped. A non-numeric part throws, is
            // logged here, and leaves the default at today.
            try {
                val split = mUserInfo.birthday.split("-")
                if (split.size == 3) {
                    val entity = DateEntity()
                    entity.year = split[0].toInt()
                    entity.month = split[1].toInt()
                    entity.day = split[2].toInt()
                    dateWheelLayout.setDefaultValue(entity)
                }
            } catch (ignore: Exception) {
                DebugLog.debug("tryIgnore ${ignore.message}")
            }
        }
        // The date is formatted through the date_value string resource and kept only in mUserInfo
        // until the next save.
        picker.setListener { year, month, day ->
            val date = ResourceUtils.getFormattedInts(
                this@InfoActivity,
                com.jalriza.main.R.string.date_value,
                year,
                month,
                day
            )
            mUserInfo.birthday = date
            binding.fcBirthday.setTvValue(date)
        }
        picker.show()
    }

    private fun showEducation() {
        // The stored education text is the default, and the picked text replaces it.
        showCheckDialog(educationSources, mUserInfo.education) { _, item ->
            mUserInfo.education = item
            binding.fcEducation.setTvValue(item)
        }
    }

    private fun showIncome() {
        showCheckDialog(incomeSources, mUserInfo.income) { _, item ->
            mUserInfo.income = item
            binding.fcIncome.setTvValue(item)
        }
    }

    private fun showLocation() {
        lifecycleScope.launch {
            // The loading flag is cleared in finally, so the indicator goes away on errors as
            // well.
            viewModel.loadingChange.value = true
            try {
                val result = InfoApiManager.api.loadIP(URL_IP)
                // Only status 0 updates city and coordinates, which are kept as strings for
                // requestSet. Any other status or an exception leaves the row and mUserInfo
                // unchanged.
                if (result.status == 0) {
                    val item = result.result
                    mUserInfo.cityName = item.ad_info.city
                    mUserInfo.latitude = item.location.lat.toString()
                    mUserInfo.longitude = item.location.lng.toString()
                    binding.fcIp.setTvValue(mUserInfo.cityName)
                }
            } catch (e: Exception) {
                DebugLog.debug("loadIP ${e.message}")
            } finally {
                viewModel.loadingChange.value = false
            }
        }
    }

    //----------------------------------------------------选择图片----------------------------------------------------

    private fun showPhoto() {
        val listener = object : PhotoDialog.OnListener {
            override fun onView() {
                super.onView()
                // Opens the current avatar URL full screen from ivAvatar, with an oval shape so
                // the transition matches the round thumbnail.
                OpenImage.with(this@InfoActivity)
                    .setOpenImageActivityCls(PhotoPreviewOwnActivity::class.java)
                    .setImageUrl(mUserInfo.avatar, MediaType.IMAGE)
                    .setClickImageView(binding.ivAvatar)
                    .setSrcImageViewScaleType(ImageView.ScaleType.CENTER_CROP, true)
                    .addPageTransformer(ScaleInTransformer())
                    .setImageShapeParams(
                        ImageShapeType.OVAL,
                        RectangleConnerRadius(100f)
                    )
                    .show()
            }

            override fun onCamera() {
                super.onCamera()
                // The camera opens directly only when both permissions are already held. The photo
                // path is the external storage root plus the current milliseconds and ".jpg".
                if (PermissionHelper.hasPermission(
                        this@InfoActivity,
                        android.Manifest.permission.CAMERA
                    ) &&
                    PermissionHelper.hasPermission(
                        this@InfoActivity,
                        android.Manifest.permission.MANAGE_EXTERNAL_STORAGE
                    )
                ) {
                    cameraUri =
                        Environment.getExternalStorageDirectory().path + File.separator + DateFormats.currentTimeMillis() + ".jpg"
                    CameraLauncher.openCamera(this@InfoActivity, File(cameraUri))
                } else {
                    // The snackbar explains why the permissions are needed while the system
                    // request is open. Both callbacks dismiss it.
                    val snackbar = SnackBarUtil.show(
                        this@InfoActivity, binding.root,
                        "相机、获取本地存储权限权限使用说明：",
                        "用于拍照修改用户头像"
                    )
                    PermissionHelper.with(this@InfoActivity).permission(
                        android.Manifest.permission.CAMERA,
                        android.Manifest.permission.MANAGE_EXTERNAL_STORAGE
                    )
                        .request(object : OnPermissionCallback {
                            override fun onDenied(
                                permissions: MutableList<String>,
                                doNotAskAgain: Boolean
                            ) {
                                super.onDenied(permissions, doNotAskAgain)
                                snackbar?.dismiss()
                                // When the user has blocked further prompts, only a toast pointing
                                // to system settings is shown.
                                if (doNotAskAgain) {
                                    ToastUtils.showShortToast(
                                        this@InfoActivity,
                                        "权限被禁止，请在系统设置打开"
                                    )
                                }
                            }

                            override fun onGranted(
                                permissions: MutableList<String>,
                                allGranted: Boolean
                            ) {
                                snackbar?.dismiss()
                                // The camera opens only if every requested permission was granted,
                                // with a fresh timestamped path in cameraUri.
                                if (allGranted) {
                                    cameraUri =
                                        Environment.getExternalStorageDirectory().path + File.separator + DateFormats.currentTimeMillis() + ".jpg"

                                    CameraLauncher.openCamera(
                                        this@InfoActivity,
                                        File(cameraUri)
                                    )
                                }

                            }
                        })
                }
            }

            override fun onGallery() {
                super.onGallery()
                // The gallery needs only the storage permission.
                if (PermissionHelper.hasPermission(
                        this@InfoActivity,
                        android.Manifest.permission.MANAGE_EXTERNAL_STORAGE
                    )
                ) {
                    CameraLauncher.openGallery(this@InfoActivity)
                } else {
                    val snackbar = SnackBarUtil.show(
                        this@InfoActivity, binding.root,
                        "获取本地存储权限权限使用说明：",
                        "用于访问设备上的照片以供选取"
                    )
                    PermissionHelper.with(this@InfoActivity).permission(
                        android.Manifest.permission.MANAGE_EXTERNAL_STORAGE
                    )
                        .request(object : OnPermissionCallback {
                            override fun onDenied(
                                permissions: MutableList<String>,
                                doNotAskAgain: Boolean
                            ) {
                                super.onDenied(permissions, doNotAskAgain)
                                snackbar?.dismiss()
                                if (doNotAskAgain) {
                                    ToastUtils.showShortToast(
                                        this@InfoActivity,
                                        "权限被禁止，请在系统设置打开"
                                    )
                                }
                            }

                            override fun onGranted(
                                permissions: MutableList<String>,
                                allGranted: Boolean
                            ) {
                                // Closes the permission explanation before the gallery opens.
                                snackbar?.dismiss()
                                CameraLauncher.openGallery(this@InfoActivity)
                            }
                        })
                }
            }

            override fun onCancel() {
                super.onCancel()
            }
        }
        val bundle = Bundle()
        bundle.putString("type", "查看头像")
        // The dialog's view, camera, gallery and cancel choices call back into the listener above.
        PhotoDialog.show(supportFragmentManager, listener, bundle)
    }


    override fun initView() {
        binding.titleBar.setOnTitleBarListener(object : TitleBarListener {
            // Hides the keyboard, then reports RESULT_OK to the caller before finishing.
            override fun onLeftClick(titleBar: TitleBar) {
                super.onLeftClick(titleBar)
                KeyboardUtils.hideKeyboard(this@InfoActivity, titleBar)
                setResult(RESULT_OK)
                finish()
            }

            override fun onRightClick(titleBar: TitleBar) {
                super.onRightClick(titleBar)
                KeyboardUtils.hideKeyboard(this@InfoActivity, titleBar)
                // avatarPending is set while the profile has not loaded yet and from the moment a
                // cropped avatar is handed to upload until that upload succeeds. Saving is refused
                // in that window so an empty or stale avatar is never sent.
                if(avatarPending){
                    ToastUtils.showShortToast(this@InfoActivity, "头像上传中，请稍等")
                    return
                }
                requestSet(mUserInfo)
                // Disabling the button stops a second save before requestSet's callbacks turn it
                // back on.
                binding.titleBar.rightView.isClickable=false
            }

        })


        // Clips llBase to rounded corners with the dp_15 radius.
        OutlineHelper.applyRoundRectOutline(
            ResourceUtils.getDimension(this, R.dimen.dp_15),
            binding.llBase
            )

        //点击效果
        binding.clAvatar.clickThrottle {
            KeyboardUtils.hideSoftInput(this@InfoActivity, binding.etSign)
            showPhoto()
        }
        binding.clFailure.clickThrottle {
            // The retry area shows only after a failed upload and sends the same crop file again.
            upload(photoFile?.absoluteFile)
        }


        //存在印象
        val flowLayoutManager = FlowLayoutManager().apply { isAutoMeasureEnabled = true }
        // The flow layout wraps impression tags across lines, with automatic measuring enabled.
        binding.rvImpression.layoutManager = flowLayoutManager
        binding.rvImpression.addItemDecoration(FlowLinearItemDecoration(30, true, false))
        binding.rvImpression.adapter = impressionAdapter

        impressionAdapter.addOnItemChildClickListener(com.jalriza.main.R.id.iv_delete){ adapter, view, position ->
            val item = impressionAdapter.getItem(position)
            // getItem can return null for a stale position, and then nothing happens. Otherwise
            // the user confirms, and the list reloads after a successful delete.
            item?.let {
                showRemindDialog(content = "是否删除好友\"${item.nickname}\"对你的印象?", onDefine = {
                    deleteImpression(it.id){
                        requestImpression()
                    }
                })
            }
        }



        //资料
        binding.fcSex.clickThrottle {
            showSex()
        }
        binding.fcBirthday.clickThrottle {
            showDate()
        }
        binding.fcEducation.clickThrottle {
            showEducation()
        }
        binding.fcIncome.clickThrottle {
            showIncome()
        }
        // Each tap makes a fresh IP lookup.
        binding.fcIp.clickThrottle {
            showLocation()
        }
    }

    private fun showSex() {
        val current = getSex(mUserInfo.sex)
        // The picked index is stored as both sex and identity, and the current label is
        // preselected.
        showCheckDialog(sexSources, current) { value, item ->
            mUserInfo.sex = value
            mUserInfo.identity = value
            binding.fcSex.setTvValue(item)
        }
    }


    override fun onBackPressed() {
        // Sends the same RESULT_OK as the title bar's back button, so callers see either exit the
        // same way.
        setResult(RESULT_OK)
        super.onBackPressed()
        finish()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled or failed results are ignored. Code 1 is a camera capture, 2 a gallery pick
        // and 3 a finished crop.
        if (resultCode == RESULT_OK) {
            when (requestCode) {
                1 -> {
                    /**选择完头像后，裁剪头像  */
                    val imageUri = IntentUtils.getFileUri(this, File(cameraUri))
                    val outPutFile = File(
                        Environment.getExternalStorageDirectory().path + File.separator + DateFormats.currentTimeMillis() + ".jpg"
                    )
                    photoFile = outPutFile
                    CameraLauncher.startCrop(this, imageUri, outPutFile)
                }

                // A pick with no data returns early, so photoFile keeps its earlier value.
                2 -> {
                    /**从本地选取图片  */
                    if (data == null || data.data == null) return
                    val outPutFile = File(
                        Environment.getExternalStorageDirectory().path + File.separator + DateFormats.currentTimeMillis() + ".jpg"
                    )
                    photoFile = outPutFile
                    CameraLauncher.startCrop(this, data.data, outPutFile)
                }

                3 -> {
                    /**裁剪头像后在这里设置图片 显示图片 上传图片 */
                    val imageUri = Uri.fromFile(photoFile)

                    try {
                        // Decodes the cropped image and rewrites the same file as a JPEG at
                        // quality 50, so the upload sends the smaller copy. A failed decode throws
                        // at the !! and is caught below, leaving avatar state unchanged.
                        val bitmap = contentResolver.openInputStream(imageUri).use { input ->
                            BitmapFactory.decodeStream(input)
                        }
                        FileOutputStream(photoFile).use { stream ->
                            bitmap!!.compress(Bitmap.CompressFormat.JPEG, 50, stream)
                        }
                        // Clearing newAvatar and marking the avatar pending here blocks saving until
                        // upload() stores the new URL. If the upload fails, saving stays blocked
                        // until a retry succeeds.
                        newAvatar = ""
                        avatarPending = true
                        binding.ivAvatar.setImageBitmap(bitmap)
                        upload(photoFile)
                    } catch (e: Exception) {
                        ToastUtils.showShortToast(this, "照片处理异常")
                    }
                }
            }
        }
    }

    //----------------------------------------------------上传----------------------------------------------------
    private fun upload(file: File?) {
        // With no file there is nothing to upload, so the user is asked to choose again.
        if (file == null) {
            ToastUtils.showAppToast("请重新选择图片")
            return
        }
        // Hides the retry area and shows the progress view while the upload runs.
        binding.clFailure.visibility = View.GONE
        binding.loading.visibility = View.VISIBLE
        lifecycleScope.launch {
            try {
                // result.first becomes the avatar URL sent on the next save. The local file is
                // deleted once the upload succeeds, so a failed upload can be retried.
                val result = UploadManager.upload(BucketType.NOTE, UploadType.IMAGE.value, file.absolutePath)
                mUserInfo.avatar = result.first
                newAvatar =result.first
                avatarPending = false
                binding.loading.visibility = View.GONE
                ToastUtils.showShortToast(this@InfoActivity, "头像上传成功！")
                MediaFileHelper.deleteRecursively(file)
            } catch (e: Exception) {
                // On failure the retry area is shown and avatarPending stays true, so saving stays
                // blocked until a retry succeeds.
                binding.loading.visibility = View.GONE
                binding.clFailure.visibility = View.VISIBLE
            }
        }
    }

}
