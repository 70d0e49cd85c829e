/*
 * Builds a shareable image from share info. It downloads the product picture, scales it, and
 * places it together with the title and price text in an inflated layout. Part of that layout is
 * then rendered to a white-backed bitmap. generatePaymentBitmap runs this work inside a flow on
 * the IO dispatcher and passes the result, or null, to onResult. viewSaveToImage binds the data
 * and lays the layout out twice through layoutView before loadBitmapFromView draws the body view.
 * If the download fails, the image is still produced, just without the product picture.
 */
package com.jalriza.business.ext

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import app.util.DebugLog
import com.jalriza.business.R
import com.jalriza.business.data.ShareInfo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import java.io.InputStream
import java.net.HttpURLConnection
import java.net.URL

/**
 * 生成用于分享的图片
 */
fun FragmentActivity.generatePaymentBitmap(shareInfo: ShareInfo?, onResult: (Bitmap?) -> Unit) {
    // With no share info, onResult(null) is called at once on the caller's thread.
    if (shareInfo == null) {
        onResult(null)
    } else {
        // This try only covers starting the coroutine; failures inside the flow are handled by its
        // catch operator.
        try {
            // 协程
            lifecycleScope.launch(Dispatchers.IO) {
                // The flow body runs in the collector's context, which is Dispatchers.IO here, so
                // the blocking network read stays off the main thread.
                flow {
                    var goodsImg: Bitmap? = null
                    try {
                        // A malformed URL string throws here and is caught below, leaving goodsImg
                        // null.
                        val url = URL(shareInfo.image)
                        val conn = url.openConnection() as HttpURLConnection
                        try {
                            conn.doInput = true
                            conn.connect()
                            val inputStream: InputStream = conn.inputStream
                            // use closes the stream even if decoding throws; decodeStream returns
                            // null for data it cannot decode.
                            goodsImg = inputStream.use { BitmapFactory.decodeStream(it) }
                        } finally {
                            conn.disconnect()
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                        DebugLog.debug("${e.printStackTrace()}")
                    }
                    // The picture is scaled to a fixed 800x800 with filtering, regardless of its
                    // aspect ratio; for example, a 1200x600 download becomes 800x800.
                    goodsImg =
                        if (goodsImg != null) Bitmap.createScaledBitmap(
                            goodsImg,
                            800,
                            800,
                            true
                        ) else goodsImg
                    val qrImg = viewSaveToImage(this@generatePaymentBitmap, shareInfo.title, shareInfo.content, goodsImg)
                    // The single emitted bitmap goes to onResult. An exception escaping the flow
                    // body, such as one from inflating or drawing, makes catch call onResult(null)
                    // instead. Both calls run on an IO thread.
                    emit(qrImg)
                }.catch { onResult(null) }.collect { onResult(it) }
            }
        } catch (_: Exception) {
            onResult(null)
        }
    }
}
// 宽度精确测量，高度最多10000自适应，再按测量结果布局
private fun layoutView(v: View, width: Int, height: Int) {
    // This first layout gives the view a full-screen frame before it is measured.
    v.layout(0, 0, width, height)
    val wmSpec = View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY)
    // The height argument is not used for measuring. For example, with width 1080 and content 2400
    // px tall, the final layout is 1080x2400, capped at 10000.
    val hmSpec = View.MeasureSpec.makeMeasureSpec(10000, View.MeasureSpec.AT_MOST)
    v.measure(wmSpec, hmSpec)
    v.layout(0, 0, v.measuredWidth, v.measuredHeight)
}

// 将view绘制为bitmap
private fun loadBitmapFromView(v: View): Bitmap {
    // The size comes from the last layout pass. A zero width or height makes createBitmap throw,
    // which ends up as onResult(null).
    val w = v.width
    val h = v.height
    val bmp = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888)
    val c = Canvas(bmp)
    c.drawColor(Color.WHITE) // 如果不设置canvas画布为白色，则生成透明
    // The size stays the same; only the view's position is reset to the origin.
    v.layout(0, 0, w, h)
    v.draw(c)
    return bmp
}

// 合成新图
fun viewSaveToImage(
    activity: Activity,
    title: String,
    price: String,
    goodsImg: Bitmap?
): Bitmap {
    val dm = DisplayMetrics()
    activity.windowManager.defaultDisplay.getMetrics(dm)
    // 设置图片宽高
    val picWidth = dm.widthPixels
    val picHeight = dm.heightPixels
    // Because it is inflated with no parent, the root's XML layout params are not applied.
    val root = LayoutInflater.from(activity).inflate(R.layout.view_photo, null, false)
    layoutView(root, picWidth, picHeight)

    root.findViewById<TextView>(R.id.tv_title).text = title
    // For example, a content of "12.5" is shown as "共12.5元".
    root.findViewById<TextView>(R.id.tv_price).text = "共" + price + "元"
    root.findViewById<ImageView>(R.id.iv_goods).setImageBitmap(goodsImg)
    // This second pass measures the layout again now that the text and image are set, so the sizes
    // reflect the bound content.
    layoutView(root, picWidth, picHeight)

    // 取出主体布局
    val view = root.findViewById<View>(R.id.cl_body) as ConstraintLayout
    // Only cl_body is drawn, and the cast throws if that view is not a ConstraintLayout.
    return loadBitmapFromView(view)
}
