/*
 * Re-encodes a Bitmap as JPEG and decodes the result back into a new Bitmap. A first pass at
 * quality 90 measures the size, which picks a lower starting quality. A loop then lowers the
 * quality while the data stays above the maxSize limit.
 */
package app.util

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream

object BitmapCompressor {

    /**
     * 图片按比例大小压缩方法
     *
     * @param image （根据Bitmap图片压缩）
     */
    fun compressBitmap(image: Bitmap, maxSize: Int): Bitmap? {
        val baos = ByteArrayOutputStream()
        var quality = 90
        image.compress(Bitmap.CompressFormat.JPEG, quality, baos)//质量压缩方法，这里90表示压缩10%，把压缩后的数据存放到baos中
        // Size is in whole kilobytes after integer division. The when branches are checked top
        // down and only the first match runs: 4500 KB gives quality 20, and 2000 KB or less keeps
        // the 90-quality bytes.
        val size = baos.toByteArray().size / 1024
        when{
            size > 5000 -> {
                baos.reset()//重置baos即清空baos
                quality = 10
                image.compress(Bitmap.CompressFormat.JPEG, quality, baos)//这里压缩90%，把压缩后的数据存放到baos中
            }
            size > 4000 -> {
                baos.reset()
                quality = 20
                image.compress(Bitmap.CompressFormat.JPEG, quality, baos)
            }
            size > 3000 -> {
                baos.reset()
                quality = 50
                image.compress(Bitmap.CompressFormat.JPEG, quality, baos)
            }
            size > 2000 -> {
                baos.reset()
                quality = 70
                image.compress(Bitmap.CompressFormat.JPEG, quality, baos)
            }
        }
        // maxSize is compared against KB × 1024, so maxSize 1 loops while the data exceeds 1024
        // KB. Each pass lowers quality by 10, then re-encodes.
        while (baos.toByteArray().size / 1024 > maxSize * 1024 && quality > 0) {
            quality -= 10
            baos.reset()
            image.compress(Bitmap.CompressFormat.JPEG, quality, baos)
        }

        // BitmapFactory.decodeStream returns null when the bytes can't be decoded, hence the
        // nullable return type.
        val isBm = ByteArrayInputStream(baos.toByteArray())//把压缩后的数据baos存放到ByteArrayInputStream中
        return BitmapFactory.decodeStream(isBm, null, null)//把ByteArrayInputStream数据生成图片
    }
}
