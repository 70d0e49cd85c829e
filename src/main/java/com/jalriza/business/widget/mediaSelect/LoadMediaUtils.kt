/*
 * Queries the device's shared MediaStore for images or videos and turns each usable row into a
 * MediaEntity. Both loaders project a fixed column list, sort newest first by date added and read
 * columns by their place in that projection. Rows with a null name, path or MIME type are dropped,
 * and below Android Q rows whose file is absent or empty are dropped too.
 */
package com.jalriza.business.widget.mediaSelect

import android.content.Context
import android.database.Cursor
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import android.text.TextUtils
import app.util.DebugLog
import java.io.File

object LoadMediaUtils {
    /**
     * Returns every image row that passes the checks, newest first; an empty list when the query
     * yields no cursor or no rows.
     */
    fun loadImage(context: Context): List<MediaEntity> {
        val temp = mutableListOf<MediaEntity>()
        val projection = arrayOf(
            MediaStore.Images.Media._ID,
            MediaStore.Images.Media.DISPLAY_NAME,
            MediaStore.Images.Media.DATA, MediaStore.Images.Media.SIZE,
            MediaStore.Images.Media.MIME_TYPE, MediaStore.Images.Media.DATE_ADDED,
            MediaStore.Images.Media.WIDTH, MediaStore.Images.Media.HEIGHT,
            MediaStore.Images.Media.BUCKET_DISPLAY_NAME
        )
        // projection[5] is DATE_ADDED, so the sort order is "date_added DESC"; changing the
        // projection order changes every index read below.
        val cursor: Cursor? = context.contentResolver.query(
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
            projection, null, null,
            projection[5] + " DESC"
        )//排序
        // use closes the cursor even if a read throws.
        cursor?.use {
            while (it.moveToNext()) {
                val id: Int = it.getInt(it.getColumnIndexOrThrow(projection[0]))
                val name: String? =
                    it.getString(it.getColumnIndexOrThrow(projection[1]))
                val path: String? =
                    it.getString(it.getColumnIndexOrThrow(projection[2]))
                val size: Long = it.getLong(it.getColumnIndexOrThrow(projection[3]))
                val mimeType: String? =
                    it.getString(it.getColumnIndexOrThrow(projection[4]))
                val addTime: Long = it.getLong(it.getColumnIndexOrThrow(projection[5]))
                val width: Int = it.getInt(it.getColumnIndexOrThrow(projection[6]))
                val height: Int = it.getInt(it.getColumnIndexOrThrow(projection[7]))
                var folder: String? =
                    it.getString(it.getColumnIndexOrThrow(projection[8]))
                DebugLog.debug("文件夹 $folder ")
                // Builds a content URI by appending the row id to the images collection URI, so
                // items can be opened by URI rather than by file path.
                val uri: Uri = Uri.withAppendedPath(
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                    id.toString() + ""
                )
                // Below Android Q the raw file path is checked directly: an empty path, a missing
                // file or a zero-length file skips the row.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                    if (TextUtils.isEmpty(path)) continue
                    val file = File(path)
                    if (!file.exists() || file.length() <= 0) continue
                }
                if (name == null || path == null || mimeType == null) continue
                val mediaEntity = MediaEntity().apply {
                    // Rows with a null name, path or MIME type are skipped above.
                    this.name = name!!
                    this.path = path!!
                    this.uri = uri
                    this.size = size
                    this.mimeType = mimeType!!
                    this.addTime = addTime
                    this.width = width
                    this.height = height
                    // A null bucket name falls back to the fixed label "其他".
                    this.folder = folder ?: "其他"
                }

                temp.add(mediaEntity)
            }
        }

        return temp
    }

    /**
     * Same steps as loadImage but over the video collection, with DURATION added at index 6, so
     * width, height and folder shift to indices 7, 8 and 9.
     */
    fun loadVideo(context: Context): List<MediaEntity> {
        val temp = mutableListOf<MediaEntity>()
        // 扫描视频文件 保留视频的文件夹
        val projection = arrayOf(
            MediaStore.Video.Media._ID,
            MediaStore.Video.Media.DISPLAY_NAME,
            MediaStore.Video.Media.DATA,
            MediaStore.Video.Media.SIZE,
            MediaStore.Video.Media.MIME_TYPE,
            MediaStore.Video.Media.DATE_ADDED, MediaStore.Video.Media.DURATION, MediaStore.Video.Media.WIDTH, MediaStore.Video.Media.HEIGHT,
            MediaStore.Video.Media.BUCKET_DISPLAY_NAME
        )
        // projection[5] is again DATE_ADDED, giving newest videos first.
        val cursor: Cursor? = context.contentResolver.query(
            MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
            projection, null, null,
            projection[5] + " DESC"
        )
        cursor?.use {
            while (it.moveToNext()) {
                val id: Int = it.getInt(it.getColumnIndexOrThrow(projection[0]))
                val name: String? =
                    it.getString(it.getColumnIndexOrThrow(projection[1]))
                val path: String? =
                    it.getString(it.getColumnIndexOrThrow(projection[2]))
                val size: Long = it.getLong(it.getColumnIndexOrThrow(projection[3]))
                val mimeType: String? =
                    it.getString(it.getColumnIndexOrThrow(projection[4]))
                val addTime: Long = it.getLong(it.getColumnIndexOrThrow(projection[5]))
                // DURATION is read as an Int and widened to Long when stored.
                val duration = it.getInt(it.getColumnIndexOrThrow(projection[6]))
                val width: Int = it.getInt(it.getColumnIndexOrThrow(projection[7]))
                val height: Int = it.getInt(it.getColumnIndexOrThrow(projection[8]))
                var folder: String? =
                    it.getString(it.getColumnIndexOrThrow(projection[9]))
                val uri: Uri = Uri.withAppendedPath(
                    MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
                    id.toString() + ""
                )
                // Same pre-Q file check as for images: rows with an empty path or a missing or
                // empty file are skipped.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                    if (TextUtils.isEmpty(path)) continue
                    val file = File(path)
                    if (!file.exists() || file.length() <= 0) continue
                }
                // Rows missing a name, path or MIME type are skipped, which is what makes the
                // non-null assertions below hold.
                if (name == null || path == null || mimeType == null) continue
                val mediaEntity =
                    MediaEntity().apply {
                        this.name = name!!
                        this.path = path!!
                        this.uri = uri
                        this.size = size
                        this.mimeType = mimeType!!
                        this.addTime = addTime
                        this.duration = duration.toLong()
                        this.width = width
                        this.height = height
                        this.folder = folder ?: "其他"
                    }
                temp.add(mediaEntity)
            }
        }

        return temp
    }
}
