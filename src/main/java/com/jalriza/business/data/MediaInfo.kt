/*
 * Serializable record for one media item, tracking local path, remote path and upload status,
 * which the three checks below read.
 */
package com.jalriza.business.data

import java.io.Serializable

class MediaInfo(var type: Int, var localPath: String) : Serializable {
    /**
     * 路径
     */
    var path: String = ""
    /**
     * 上传状态
     */
    var uploadStatus : Int = -1

    var other : Any = ""

    var autoplay: Boolean = false

    constructor(type: Int, localPath: String, autoplay: Boolean) : this(type, localPath) {
        this.autoplay = autoplay
    }

    /**
     * Wraps any object, with type 0 and an empty local path.
     */
    constructor(other : Any) : this(0,""){
        this.other = other
    }

    /**
     * 上传失败
     */
    fun isFailure(): Boolean {
        // Status 2 means failure, 1 success, 0 uploading; the default -1 passes none of the three
        // checks.
        return uploadStatus == 2
    }

    /**
     * 上传成功
     */
    fun isSuccess(): Boolean {
        return uploadStatus == 1
    }

    /**
     * 上传中
     */
    fun isUploading(): Boolean {
        return uploadStatus == 0
    }
}
