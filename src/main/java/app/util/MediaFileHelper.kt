/*
 * Groups file and media helpers: copying files, deleting recursively, creating directories under a
 * "Talks" folder in the app's external files dir, looking up paths through MediaStore's DATA
 * column, reading EXIF orientation and rotating, and saving JPEGs. Two download flows write into
 * the public DCIM/TalksCache tree. downloadVideo streams an OkHttp body to a file.
 * downloadAndSaveImage lets Glide fetch a file, copies it with copyFile, then asks the media
 * scanner to index it. The cache, database and record directories all build on getTalksDir, which
 * takes its context from AppContextHolder.
 */
package app.util

import android.content.Context
import android.database.Cursor
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.media.ExifInterface
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.Environment
import android.provider.MediaStore
import android.text.TextUtils
import app.AppContextHolder
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import okhttp3.Call
import okhttp3.Callback
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream

/**
 * 文件与图片相关的工具方法
 */
object MediaFileHelper {

    /**
     * Used as the scan listener in saveImageToAlbum, and it only logs the scanned path.
     */
    fun onMediaScanCompleted(filepath: String?, uri: Uri?) {
        DebugLog.debug("onScanCompleted : $filepath")
    }

    /**
     * 复制一个文件从oldPathName到newPathName。
     *
     * @param oldPathName 原文件路径以及文件名
     * @param newPathName 复制后路径以及文件名
     * @return 如果复制成功返回真，否则返回假。
     */
    fun copyFile(
        oldPathName: String,
        newPathName: String
    ): Boolean {
        // Returns false, not an exception, when the source is missing, is not a regular file or
        // can't be read. An exception during the copy is printed and also gives false, for example
        // a missing parent directory of the target. An existing target is overwritten.
        return try {
            val oldFile = File(oldPathName)
            if (!oldFile.exists()) {
                return false
            } else if (!oldFile.isFile) {
                return false
            } else if (!oldFile.canRead()) {
                return false
            }
            FileInputStream(oldPathName).use { fileInputStream ->
                FileOutputStream(newPathName).use { fileOutputStream ->
                    val buffer = ByteArray(1024)
                    var byteRead: Int
                    // read returns the byte count or -1 at end of stream. Only byteRead bytes are
                    // written, so the last short chunk copies no leftover bytes from the buffer.
                    while (-1 != fileInputStream.read(buffer).also { byteRead = it }) {
                        fileOutputStream.write(buffer, 0, byteRead)
                    }
                    fileOutputStream.flush()
                }
            }
            true
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
    }

    /**
     * 保证目录存在，不存在时创建目录
     *
     * @param file 目录
     * @return 操作的结果
     */
    fun ensureDirectory(file: File): Boolean {
        // True if the path is already a directory or if mkdirs creates it together with missing
        // parents. A regular file at the path makes mkdirs fail, so the result is false.
        return file.exists() && file.isDirectory || file.mkdirs()
    }

    /**
     * 删除目录以及目录下的目录
     *
     * @param dir 目录
     * @return 操作结果
     */
    fun deleteRecursively(dir: File?): Boolean {
        if (dir == null) {
            return false
        }
        // Children are deleted first, because File.delete fails on a non-empty directory. The
        // first child that can't be deleted stops the walk with false, and earlier deletions stay
        // done.
        if (dir.isDirectory) {
            // File.list returns null on an I/O error or when access is denied.
            val list = dir.list() ?: return false
            for (aList in list) {
                if (!deleteRecursively(File(dir, aList))) return false
            }
        }
        // Also deletes a plain file passed in directly, and gives false if nothing exists at the
        // path.
        return dir.delete()
    }

    /**
     * 下载视频
     */
    fun downloadVideo(
        context: Context,
        videoUrl: String,
        fileName: String,
        onSucc: (String) -> Unit,
        onFail: (String) -> Unit,
    ) {
        val request = Request.Builder().url(videoUrl).build()
        // enqueue runs these callbacks on OkHttp's background thread, so onSucc and onFail are
        // called off the main thread.
        OkHttpClient().newCall(request).enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                onFail(e.message.toString())
            }

            override fun onResponse(call: Call, response: Response) {
                var inputStream: InputStream? = null
                val buf = ByteArray(2048)
                var len: Int
                var fos: FileOutputStream? = null
                // 储存下载文件的目录
                val savePath = File(
                    Environment.getExternalStoragePublicDirectory(
                        Environment.DIRECTORY_DCIM
                    ), "TalksCache/video"
                )
                // The DCIM folder is created before the status check, so it can exist even when
                // the request fails.
                if (!savePath.exists()) {
                    savePath.mkdirs()
                }
                // A non-2xx status closes the response and reports e.g. "HTTP 404" without
                // creating the file.
                if (!response.isSuccessful) {
                    response.close()
                    onFail("HTTP " + response.code)
                    return
                }
                val file = File(savePath, fileName)
                try {
                    inputStream = response.body!!.byteStream()
                    // contentLength is -1 when the server sends no length, which makes the logged
                    // progress negative. The value only feeds the log.
                    val total: Long = response.body!!.contentLength()
                    fos = FileOutputStream(file)
                    var sum: Long = 0
                    while (inputStream.read(buf).also { len = it } != -1) {
                        fos.write(buf, 0, len)
                        sum += len.toLong()
                        // Example: 512 KB received of 2048 KB total gives 0.25 × 100 = 25.
                        val progress = (sum * 1.0f / total * 100).toInt()
                        DebugLog.debug("下载进度:$progress")
                    }
                    fos.flush()
                    val msg = "下载进度:" + file.absolutePath
                    DebugLog.debug(msg)
                    onSucc("下载成功")

                } catch (e: Exception) {
                    onFail(e.toString())
                } finally {
                    // This block runs after both success and failure, so the streams are closed
                    // and the scan request is made either way.
                    try {
                        inputStream?.close()
                        fos?.close()
                    } catch (e: Exception) {
                    }
                    // 插入到系统相册
                    MediaScannerConnection.scanFile(
                        context,
                        arrayOf(file.absolutePath),
                        arrayOf("video/mp4"),
                        null
                    )
                }
            }
        })

    }

    /**
     * 获取GIF图片缓存目录
     */
    fun getGifCacheDir(): String {
            // Builds the path as a string under getTalksDir and creates the folder on demand.
            val path = File(getTalksDir().toString() + "/gifCache")
            if (!path.exists()) {
                path.mkdirs()
            }
            return path.absolutePath
    }

    /**
     * 获取图片缓存目录
     */
    fun getImageCacheDir(): String {
            val path = File(getTalksDir().toString() + "/imageCache")
            if (!path.exists()) {
                path.mkdirs()
            }
            return path.absolutePath
    }

    /**
     * 获取数据库存储文件目录
     */
    val databaseDir: File
        get() {
            // Each read of this property logs the path and calls ensureDirectory, so the directory
            // is created on first access.
            val path = File(getTalksDir(), "database")
            DebugLog.debugWithTag(MediaFileHelper::class.java.name, path.absolutePath)
            ensureDirectory(path)
            return path
    }

    /**
     * 获取 record 文件存储目录
     */
    fun getRecordDir(): File {
            val path = File(getTalksDir(), "record")
            DebugLog.debugWithTag(MediaFileHelper::class.java.name, path.absolutePath)
            ensureDirectory(path)
            return path
    }


    /**
     * 按图片uri 获取图片路径。
     *
     * @param context 上下文
     * @param uri     图片uri
     * @return 图片路径
     */
    fun getPathFromUri(context: Context, uri: Uri): String {
        // A null projection asks for all columns, and getColumnIndexOrThrow throws
        // IllegalArgumentException if the provider has no DATA column. Without a cursor or a row
        // the result stays an empty string.
        val cursor: Cursor? = context.contentResolver.query(uri, null, null, null, null)
        var realPath = ""
        cursor?.apply {
            try {
                if (moveToFirst()) {
                    realPath = this.getString(
                        this.getColumnIndexOrThrow(MediaStore.MediaColumns.DATA)
                    )
                }
            } finally {
                close()
            }
        }
        return realPath
    }

    /**
     * 获取文件大小
     *
     * @param file 文件
     * @return 文件大小
     */
    fun getFileSize(file: File): Long {
        // Size stays 0 for a missing file and for any error while opening it, so 0 doesn't tell an
        // empty file from a failure.
        var size: Long = 0
        try {
            if (file.exists()) {
                val fis = FileInputStream(file)
                size = fis.use { it.channel.size() }
            }
        } catch (e: Exception) {
        }
        return size
    }

    /**
     * 图片 Exif 获取
     *
     * @param imageLocalPath 图片路径
     * @return Exif
     */
    fun getExifOrientation(imageLocalPath: String): Int {
        // The NORMAL default is returned when the file has no orientation tag or when reading
        // throws IOException.
        var orientation = ExifInterface.ORIENTATION_NORMAL
        try {
            val exifInterface = ExifInterface(imageLocalPath)
            orientation = exifInterface.getAttributeInt(
                ExifInterface.TAG_ORIENTATION,
                ExifInterface.ORIENTATION_NORMAL
            )
        } catch (ignored: IOException) {
        }
        return orientation
    }

    /**
     * 从Uri 中解析出文件Path
     *
     * @param context 上下文
     * @param uri     提供的文件uri
     * @return 文件的真实路径
     */
    fun resolveFilePath(context: Context, uri: Uri): String? {
        // A Uri with no scheme or with the file scheme gives its path directly. Content Uris go
        // through MediaStore's DATA column. Any other scheme gives an empty string.
        return when (uri.scheme) {
            null -> uri.path
            "file" -> uri.path
            "content" -> {
                var path: String? = ""
                val projection = arrayOf(MediaStore.MediaColumns.DATA)
                val cursor: Cursor? = context.contentResolver.query(uri, projection, null, null, null)
                cursor?.let {
                    try {
                        if (it.moveToFirst()) {
                            path = it.getString(
                                it.getColumnIndexOrThrow(MediaStore.MediaColumns.DATA)
                            )
                        }
                    } finally {
                        it.close()
                    }
                }
                // A null or empty result from the projected query is retried with getPathFromUri,
                // which asks for all columns. Both give "" when there is no row.
                if (TextUtils.isEmpty(path)) {
                    path = getPathFromUri(context, uri)
                }
                path
            }
            else -> ""
        }
     }

    /**
     * 获取软件文件主目录
     */
    fun getTalksDir(): File {
            // getExternalFilesDir(null) can return null when storage is unavailable. File's
            // constructor then treats "Talks" as a relative path.
            val path = File(
                AppContextHolder.getContext().getExternalFilesDir(null),
                "Talks"
            )
            ensureDirectory(path)
            return path
    }

    /**
     * 按图片旋转角度加载图片
     */
    @Throws(IOException::class)
    fun loadBitmapWithRotation(path: String): Bitmap? {
        var bitmap: Bitmap? = BitmapFactory.decodeFile(path)
        // ExifInterface throws IOException for a file it can't read, and this method passes it on
        // as declared.
        val exifInterface = ExifInterface(path)
        val orientation = exifInterface.getAttributeInt(
            ExifInterface.TAG_ORIENTATION,
            ExifInterface.ORIENTATION_NORMAL
        )
        DebugLog.debug("图片方向 exif ：$orientation")
        bitmap = when (orientation) {
            // NORMAL and UNDEFINED return the decoded bitmap as it is. The other listed angles go
            // through rotateImage.
            ExifInterface.ORIENTATION_NORMAL, ExifInterface.ORIENTATION_UNDEFINED -> bitmap
            ExifInterface.ORIENTATION_ROTATE_90 -> rotateImage(bitmap!!, 90f)
            ExifInterface.ORIENTATION_ROTATE_180 -> rotateImage(bitmap!!, 180f)
            ExifInterface.ORIENTATION_ROTATE_270 -> rotateImage(bitmap!!, 270f)
            else -> rotateImage(bitmap!!, 0f)
        }
        return bitmap
    }

    /**
     * 图片旋转
     *
     * @param source 原始图片
     * @param angle  旋转角度
     * @return 旋转后的图片
     */
    private fun rotateImage(source: Bitmap, angle: Float): Bitmap? {
        val matrix = Matrix()
        matrix.postRotate(angle)
        // The full width and height with the rotation matrix give a bitmap sized to the rotated
        // bounds: 4000×3000 turned 90° becomes 3000×4000. filter true smooths the resampling.
        return Bitmap.createBitmap(
            source,
            0,
            0,
            source.width,
            source.height,
            matrix,
            true
        )
    }

    /**
     * 存储Bitmap为JPEG 格式图片
     *
     * @param bmp  要存储的bitmap 图片
     * @param file 存储成的文件
     * @return 如果存储成功返回true,否则返回false。
     */
    fun saveBitmapToJpeg(bmp: Bitmap, file: File): Boolean {

        try {
            // use closes the stream even when compress or flush throws. Quality 100 gives the most
            // detail at the largest size.
            FileOutputStream(file).use { out ->
                //压缩图片
                bmp.compress(Bitmap.CompressFormat.JPEG, 100, out)
                out.flush()
            }
            return true
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return false
    }

    /**
     * 下载并保存网络图片
     *
     * @param context
     */
    fun downloadAndSaveImage(
        context: Context, url: String, name: String, showToast: Boolean = true,
        callback: ((Boolean) -> Unit)? = null
    ) {
        // downloadOnly makes Glide fetch the original data into its disk cache and hand back that
        // File. submit runs the request with no view target.
        Glide.with(context)
            .downloadOnly()
            .load(url)
            .listener(object : RequestListener<File> {
                override fun onLoadFailed(
                    e: GlideException?, model: Any?, target: Target<File>, isFirstResource: Boolean
                ): Boolean {
                    if (showToast) {
                        ToastUtils.showAppToast(e?.message)
                    }
                    callback?.invoke(false)
                    // Returning false from either listener method leaves Glide's own target
                    // handling in place.
                    return false
                }

                override fun onResourceReady(
                    resource: File, model: Any, target: Target<File>?, dataSource: DataSource, isFirstResource: Boolean
                ): Boolean {
                    // The cached file is copied out, so Glide's cache entry stays where it is.
                    saveImageToAlbum(context, resource.absolutePath, name, showToast, callback)
                    return false
                }
            }).submit()
    }

    /**
     * 保存图片到相册
     *
     */
    private fun saveImageToAlbum(
        context: Context, sourcePath: String?, filename: String?, showToast: Boolean,
        callback: ((Boolean) -> Unit)?
    ) {
        val savePath = File(
            Environment.getExternalStoragePublicDirectory(
                Environment.DIRECTORY_DCIM
            ), "TalksCache/image/"
        )
        if (!savePath.exists()) {
            savePath.mkdirs()
        }
        // filename is used as given, with no extension added. An existing file with the same name
        // is overwritten by copyFile.
        val file = File(savePath, filename)
        // A null source becomes an empty path, which copyFile treats as a missing file, so success
        // is false.
        val success = copyFile(sourcePath ?: "", file.absolutePath)
        // The callback gets the copy result before the scan and the toast happen.
        callback?.invoke(success)
        if (success) { // 插入到系统相册
            // The scan makes the copied file appear in the gallery. The MIME type passed is always
            // image/jpg, whatever the file's real format.
            MediaScannerConnection.scanFile(
                context,
                arrayOf(file.absolutePath),
                arrayOf("image/jpg")
            ) { path, uri -> onMediaScanCompleted(path, uri) }
            if (showToast) {
                ToastUtils.showAppToast("图片保存到相册成功")
            }
        } else {
            if (showToast) {
                ToastUtils.showAppToast("图片保存到相册失败")
            }
        }
    }

}
