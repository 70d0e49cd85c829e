package com.jalriza.main.fragment

import app.util.ToastUtils
import com.jalriza.business.manager.BucketType
import com.jalriza.business.manager.UploadManager
import com.jalriza.business.manager.UploadType
import java.io.File
import kotlin.coroutines.cancellation.CancellationException

/**
 * Cancellation is rethrown; any other exception only shows a toast, so onUploadResult is never called on failure; on success it
 * gets the result's first value.
 */
internal suspend fun uploadImage(file: File, onUploadResult: (String) -> Unit) {
    try {
        val uploadData = UploadManager.upload(
            BucketType.NOTE,
            UploadType.IMAGE.value, file.absolutePath
        )
        onUploadResult(uploadData.first)
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        ToastUtils.showAppToast("图片上传失败")
    }

}
