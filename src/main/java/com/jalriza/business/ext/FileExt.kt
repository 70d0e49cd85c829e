/*
 * Reads an image file's pixel size without decoding its pixels. It swaps width and height when
 * EXIF says the picture is rotated a quarter turn. It returns a MediaExtraInfo with the size, the
 * width/height ratio and the path.
 */
package com.jalriza.business.ext

import android.graphics.BitmapFactory
import app.util.DebugLog
import app.util.MediaFileHelper
import com.jalriza.business.data.MediaExtraInfo

fun String.getImageSize(isSaveToData: Boolean = false): MediaExtraInfo {
    val options = BitmapFactory.Options()
    // Only the header is read, so no bitmap memory is used; decodeFile then returns null but fills
    // outWidth and outHeight, which stay -1 if the file can't be decoded.
    options.inJustDecodeBounds = true
    BitmapFactory.decodeFile(this, options)
    val imageWidth = options.outWidth
    val imageHeight = options.outHeight
    DebugLog.debug("图片宽度:" + imageWidth + " 高度:" + imageHeight)

    //检查如果是图片的方向是顺时针旋转了90或者270度, 则宽高颠倒一下
    val orientation = MediaFileHelper.getExifOrientation(this)
    // EXIF 6 and 8 mean a 90° or 270° turn. A 4000×3000 file with orientation 6 yields width 3000,
    // height 4000 and scale 0.75. Unrotated, it yields width 4000, height 3000 and scale 1.33, so
    // the scale is always the displayed width over the displayed height.
    if (orientation == 6 || orientation == 8) {
        return MediaExtraInfo().apply {
            this.imageHeight = imageWidth
            this.imageWidth = imageHeight
            this.imageScale = imageHeight * 1.0 / imageWidth
            this.imageLocalPath = this@getImageSize
        }
    }
    return MediaExtraInfo().apply {
        this.imageHeight = imageHeight
        this.imageWidth = imageWidth
        this.imageScale = imageWidth * 1.0 / imageHeight
        this.imageLocalPath = this@getImageSize
    }
}
