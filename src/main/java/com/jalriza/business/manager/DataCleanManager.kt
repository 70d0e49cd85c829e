/*
 * Measures and clears the app's cache directories. getFolderSize walks a directory tree and sums
 * file lengths, and the totals go through getFormatSize to become display strings. clearAllCache
 * removes the internal cache tree, and also the external one when external storage is mounted,
 * through the recursive deleteDir.
 */
package com.jalriza.business.manager

import android.content.Context
import android.os.Environment

import app.util.MediaFileHelper

import java.io.File
import java.math.BigDecimal
import java.text.DecimalFormat

/**
 * 数据清理工具类
 */
object DataCleanManager {
    /**
     * Files are deleted directly. Directories are emptied child by child first, and the walk stops
     * and returns false at the first child that fails, leaving later children in place. A null
     * argument throws at the !!.
     */
    private fun deleteDir(dir: File?): Boolean {
        if (!dir!!.isDirectory) {
            return dir.delete()
        }
        if (dir.isDirectory) {
            val children = dir.list()
            for (i in children.indices) {
                val success = deleteDir(
                    File(
                        dir,
                        children[i]
                    )
                )
                if (!success) {
                    return false
                }
            }
        }
        return dir.delete()
    }

    /**
     * Sums the internal cache directory and, only when external storage is mounted, the external
     * cache directory.
     */
    @Throws(Exception::class)
    fun getTotalCacheSizeInNum(context: Context): Long {
        //app内部缓存
        var size = getFolderSize(context.cacheDir)
        //外存缓存
        if (Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED) {
            size += getFolderSize(context.externalCacheDir)
        }
        return size
    }


    @Throws(Exception::class)
    fun getTotalCacheSize(context: Context): String {
        var cacheSize = getTotalCacheSizeInNum(context)
        return getFormatSize(cacheSize)
    }

    fun getDbCacheSize(): String{
        // Sizes the directory returned by MediaFileHelper.getTalksDir() and formats it the same
        // way as the cache total.
        val size = getFolderSize(MediaFileHelper.getTalksDir().absoluteFile)
        return getFormatSize(size)
    }

    //计算缓存文件大小
    @Throws(Exception::class)
    fun getFolderSize(file: File?): Long {
        var size: Long = 0
        // Returns 0 for null, for a missing path and for a plain file, so only directories are
        // ever measured.
        if (file == null || !file.exists() || !file.isDirectory) {
            return size
        }
        try {
            val fileList = file.listFiles()
            if (fileList != null) {
                for (i in fileList.indices) {
                    // 如果下面还有文件
                    if (fileList[i].isDirectory) {
                        // Subdirectories are summed recursively. An exception anywhere is caught
                        // and printed, and the sum gathered up to that point is returned.
                        size = size + getFolderSize(
                            fileList[i]
                        )
                    } else {
                        size = size + fileList[i].length()
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return size
    }

    /**
     * Exceptions are printed and swallowed, so the caller is never told about a partial clear.
     */
    fun clearAllCache(context: Context) {
        try {
            deleteDir(context.cacheDir)
            if (Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED) {
                context.externalCacheDir?.let { deleteDir(it) }
                if (context.externalCacheDir != null) {
                    // Deleting the external cache removes the directory itself, so it is recreated
                    // here when the path is still known.
                    if (!context.externalCacheDir!!.exists()) {
                        context.externalCacheDir!!.mkdirs()
                    }
                } else {
                    context.externalCacheDir?.mkdirs()
                }
            }
            deleteDir(context.applicationContext.cacheDir)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
    /**
     * Under 1024 bytes the result is an empty string. The kiloByte count uses integer division, so
     * leftover bytes are dropped before the larger units are computed.
     */
    private fun getFormatSize(size: Long): String {
        val kiloByte = size / 1024
        if (kiloByte < 1) {
            return ""
        }
        val megaByte = kiloByte / 1024.0
        // Example: 512000 bytes gives kiloByte 500 and megaByte about 0.488, which formats as
        // 0.49m.
        if (megaByte < 1) {
            val result: BigDecimal = BigDecimal(kiloByte.toString())
            return DecimalFormat("0.00").format(megaByte).toString() + "m"
        }

        val gigaByte = megaByte / 1024
        // Example: 2621440 bytes gives kiloByte 2560 and megaByte 2.5, which gives 2.50m. Values
        // from 1 MB up to 1024 MB also use the m suffix.
        if (gigaByte < 1) {
            val result2: BigDecimal = BigDecimal(megaByte.toString())
            return result2.setScale(2, BigDecimal.ROUND_HALF_UP)
                .toPlainString() + "m"
        }
        val teraBytes = gigaByte / 1024
        // Example: 3221225472 bytes gives megaByte 3072 and gigaByte 3, which gives 3.00G. Sizes
        // of 1024 GB or more get the T suffix.
        return if (teraBytes < 1) {
            val result2: BigDecimal = BigDecimal(gigaByte.toString())
            result2.setScale(2, BigDecimal.ROUND_HALF_UP)
                .toPlainString() + "G"
        } else {
            val result4: BigDecimal = BigDecimal(teraBytes)
            result4.setScale(2, BigDecimal.ROUND_HALF_UP)
                .toPlainString() + "T"
        }
    }
}
