package app.util

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.provider.MediaStore
import java.io.File

/**
 * Starts the system camera, gallery and crop screens. Their results come back to the activity's
 * onActivityResult under REQUEST_CAMERA (1), REQUEST_GALLERY (2) and REQUEST_CROP (3).
 */
object CameraLauncher {
    const val REQUEST_CAMERA = 1
    const val REQUEST_GALLERY = 2
    const val REQUEST_CROP = 3

    /**
     * The photo is written to file, shared with the camera app through the app's FileProvider.
     * Without a file the camera keeps the photo itself and returns only a thumbnail.
     */
    @JvmStatic
    fun openCamera(activity: Activity, file: File?) {
        val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        if (file != null) {
            intent.putExtra(MediaStore.EXTRA_OUTPUT, IntentUtils.getFileUri(activity, file))
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
        }
        activity.startActivityForResult(intent, REQUEST_CAMERA)
    }

    fun open(activity: Activity, file: File?) = openCamera(activity, file)

    fun launch(activity: Activity, file: File?) = openCamera(activity, file)

    fun launchCamera(activity: Activity, file: File?) = openCamera(activity, file)

    @JvmStatic
    fun openGallery(activity: Activity) {
        val intent = Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
        intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*")
        activity.startActivityForResult(intent, REQUEST_GALLERY)
    }

    fun launchGallery(activity: Activity) = openGallery(activity)

    /**
     * Square crop of uri into outFile. A null uri starts nothing.
     */
    @JvmStatic
    fun startCrop(activity: Activity, uri: Uri?, outFile: File) {
        uri ?: return
        val intent = Intent("com.android.camera.action.CROP")
        intent.setDataAndType(uri, "image/*")
        intent.putExtra("crop", "true")
        intent.putExtra("aspectX", 1)
        intent.putExtra("aspectY", 1)
        intent.putExtra("return-data", false)
        intent.putExtra(MediaStore.EXTRA_OUTPUT, IntentUtils.getFileUri(activity, outFile))
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
        activity.startActivityForResult(intent, REQUEST_CROP)
    }
}
