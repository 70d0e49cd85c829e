/*
 * Shows one chat photo or video thumbnail bubble, with a sending spinner and a tap-to-resend
 * failure icon on the sender's own messages. showImage picks one of three photo views from the
 * scale value and lays it out through applyImageConstraints against cl_body. It then fills the
 * view from the shared bitmapCache or through Glide. Remote bitmaps are copied into that cache
 * and, when asked, written to a JPEG by saveImage, whose path goes back through onFileSave.
 * boundImage ties a finished download to the image most recently shown, so a reused view is not
 * overwritten by an older request.
 */
package com.jalriza.chat.widget

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import androidx.constraintlayout.utils.widget.ImageFilterView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.constraintlayout.widget.ConstraintSet.BOTTOM
import androidx.constraintlayout.widget.ConstraintSet.END
import androidx.constraintlayout.widget.ConstraintSet.START
import androidx.constraintlayout.widget.ConstraintSet.TOP
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import com.jalriza.chat.R
import app.chat.binding.WidgetChatImageBinding
import com.bumptech.glide.load.engine.DiskCacheStrategy
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import app.util.DebugLog
import app.util.MediaFileHelper
import java.io.File
import java.text.DecimalFormat
import java.text.NumberFormat

class ChatImageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding = WidgetChatImageBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        init(context, attrs)
    }

    fun init(context: Context, attrs: AttributeSet?) {
        var array = context.obtainStyledAttributes(attrs, R.styleable.ChatImage)
        array.recycle()
    }


    /** The photo view the last showImage used (its layout depends on the image's shape). */
    var currentImageView: ImageView = binding.ivPhoto1

    /** The image the last showImage was given; a remote load for another image leaves the view as is. */
    private var boundImage: String? = null

    /** showImage as the chat adapter calls it: the last action gets the saved original's path. */
    fun loadMedia(
        activity: FragmentActivity?,
        isNeedSave: Boolean,
        isSelf: Boolean,
        image: String,
        scale: Double?,
        sendStatus: Int,
        videoTime: Long,
        onImageClick: () -> Unit,
        onResend: () -> Unit,
        onFileSave: (String) -> Unit
    ): ImageFilterView = showImage(activity, isNeedSave, isSelf, image, scale, sendStatus, videoTime, onImageClick, onResend, onFileSave)

    @SuppressLint("CheckResult")
    fun showImage(
        activity: FragmentActivity?,
        isNeedSave: Boolean,
        isSelf: Boolean,
        image: String,
        scale: Double?,
        sendStatus: Int,
        videoTime: Long,
        onImageClick: () -> Unit,
        onResend: () -> Unit,
        onFileSave: (String) -> Unit
    ): ImageFilterView {

        // Both indicators appear only on own messages: status 0 shows the spinner, status 2 shows
        // the failure icon, and any other status hides both.
        binding.progressBar.isVisible = if (sendStatus == 0) isSelf else false
        binding.ivFailure.isVisible = if (sendStatus == 2) isSelf else false

        // Scale chooses the view and its shape: null keeps ivPhoto1 without touching constraints,
        // 1.0 is a square photo, -1.0 is a video cover, above 1 uses ivPhoto2 and below 1 uses
        // ivPhoto3.
        val imageView = when (scale) {
            null -> {
                binding.ivPhoto1.apply {
                    binding.ivPhoto2.isVisible = false
                    binding.ivPhoto3.isVisible = false
                    binding.tvVideoTime.isVisible = false
                    binding.ivVideoStart.isVisible = false
                }
            }

            1.0 -> {
                binding.ivPhoto1.apply {
                    binding.ivPhoto2.isVisible = false
                    binding.ivPhoto3.isVisible = false
                    binding.tvVideoTime.isVisible = false
                    binding.ivVideoStart.isVisible = false
                    // "H,1:1" makes the height follow the width at 1:1, and the width is 80% of
                    // the parent.
                    applyImageConstraints(R.id.iv_photo_1, "H,1:1", 0.8f, isSelf)
                }
            }

            -1.0 -> {
                binding.ivPhoto1.apply {
                    binding.ivPhoto2.isVisible = false
                    binding.ivPhoto3.isVisible = false
                    binding.tvVideoTime.isVisible = true
                    binding.ivVideoStart.isVisible = true
                    applyImageConstraints(R.id.iv_photo_1, "H,3:4", 0.7f, isSelf)
                    // Treating videoTime as seconds, this splits it into whole minutes and
                    // leftover seconds, each padded to two digits; e.g. 125 gives 125000/60000 = 2
                    // and (125000 - 120000)/1000 = 5, shown as "02:05".
                    val minitue = videoTime * 1000 / 60000
                    val second = (videoTime * 1000 - 60 * minitue * 1000) / 1000
                    val decimalFormat: NumberFormat = DecimalFormat("00")

                    binding.tvVideoTime.text = decimalFormat.format(minitue) + ":" + decimalFormat.format(second)
                }
            }

            else -> {
                when {
                    // Wide images have their ratio capped at 2, so scale 3.5 lays out as "H,2:1"
                    // while 1.6 stays "H,1.6:1".
                    scale > 1 -> {
                        binding.ivPhoto2.apply {
                            binding.ivPhoto1.isVisible = false
                            binding.ivPhoto3.isVisible = false
                            binding.tvVideoTime.isVisible = false
                            binding.ivVideoStart.isVisible = false
                            applyImageConstraints(R.id.iv_photo_2, "H,${
                                run {

                                    if (scale > 2)
                                        2
                                    else
                                        scale
                                }
                            }:1", 0.85f, isSelf)
                        }
                    }

                    // Tall images have their ratio floored at 0.5, so scale 0.3 becomes "H,0.5:1"
                    // and the height is twice the width.
                    scale < 1 -> {
                        binding.ivPhoto3.apply {
                            binding.ivPhoto1.isVisible = false
                            binding.ivPhoto2.isVisible = false
                            binding.tvVideoTime.isVisible = false
                            binding.ivVideoStart.isVisible = false
                            applyImageConstraints(
                                R.id.iv_photo_3,
                                "H,${if (scale < 0.5) 0.5 else scale}:1",
                                0.6f,
                                isSelf
                            )
                        }
                    }

                    else -> binding.ivPhoto1
                }
            }
        }
        currentImageView = imageView
        // Recorded before any load starts, so the Glide callback below can compare against it.
        boundImage = image
        imageView.setOnClickListener { onImageClick() }
        // Tapping the failure icon switches to the spinner at once, before onResend is called.
        binding.ivFailure.setOnClickListener {
            binding.ivFailure.isVisible = false
            binding.progressBar.isVisible = true
            onResend()
        }
        // A cached bitmap is shown synchronously and can be saved again; saveImage skips the write
        // when the file exists but still reports the path.
        bitmapCache[image]?.apply {
            imageView.setImageBitmap(this)
            if (isNeedSave) saveImage(activity, image, this, onFileSave)
        } ?: run {
            // Only addresses starting with "http" are fetched as bitmaps and cached; anything else
            // is loaded by Glide straight into the view and is neither cached here nor passed to
            // saveImage.
            if (image.startsWith("http")) {
                // Clears the previous picture so a reused view does not show stale content while
                // the download runs.
                imageView.setImageBitmap(null)
                Glide.with(context).asBitmap()
                    .load(image)                .skipMemoryCache(false)
                    .diskCacheStrategy(DiskCacheStrategy.ALL).centerCrop().into(object : CustomTarget<Bitmap>() {
                        override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                            // The copy is an immutable bitmap held by this class, so it stays
                            // usable in the cache after Glide takes back its own resource; a null
                            // config falls back to ARGB_8888.
                            val bitmap = resource.copy(resource.config ?: Bitmap.Config.ARGB_8888, false)
                            // If the view was rebound to another image meanwhile, the bitmap is
                            // still cached and saved but not displayed.
                            if (boundImage == image) imageView.setImageBitmap(bitmap)
                            bitmapCache[image] = bitmap
                            if (isNeedSave) saveImage(activity, image, bitmap, onFileSave)
                        }

                        // Nothing to release here, since the view shows the copy rather than
                        // Glide's resource.
                        override fun onLoadCleared(placeholder: Drawable?) {

                        }


                    })
            } else {
                imageView.setImageBitmap(null)
                Glide.with(context).load(image).skipMemoryCache(false)
                    .diskCacheStrategy(DiskCacheStrategy.ALL).centerCrop().into(imageView)
            }
        }



        imageView.isVisible = true
        return imageView
    }

    /**
     * Writes the bitmap as a JPEG into the image cache directory, named after the last "/" segment
     * of the address, on the IO dispatcher of the activity's lifecycleScope. With a null activity
     * nothing runs and onFileSave is never called. Otherwise onFileSave is invoked on that
     * background thread with the path, whether the file was just written or already existed.
     */
    private fun saveImage(activity: FragmentActivity?, image: String, bitmap: Bitmap, onFileSave: (String) -> Unit) {
        activity?.lifecycleScope?.launch(Dispatchers.IO) {
            val fileName = image.split("/").lastOrNull() ?: "${System.currentTimeMillis()}.jpg"
            val imageFile = File("${MediaFileHelper.getImageCacheDir()}/${fileName}")
            DebugLog.debug("文件路径 :${imageFile.absolutePath}")
            if (!imageFile.exists()) MediaFileHelper.saveBitmapToJpeg(bitmap, imageFile)
            onFileSave(imageFile.absolutePath)
        }
    }

    /**
     * Pins one photo view inside cl_body: top and bottom to cl_body, end for own messages or start
     * for others, with the height taken from the ratio string and the width as a fraction of the
     * parent. cl_status is then centred vertically on the photo, 20 px from its inner side, so the
     * status sits left of own bubbles and right of others'.
     */
    fun applyImageConstraints(resID: Int, ratio: String, widthPercent: Float, isSelf: Boolean) {
        val set = ConstraintSet()
        // Cloning the current layout keeps every other constraint, so only the connections set
        // here change.
        set.clone(binding.rootLayout)
        set.connect(resID, TOP, R.id.cl_body, TOP)
        set.connect(resID, BOTTOM, R.id.cl_body, BOTTOM)
        if (isSelf) set.connect(resID, END, R.id.cl_body, END) else set.connect(resID, START, R.id.cl_body, START)

        set.setDimensionRatio(resID, ratio)
        set.constrainPercentWidth(resID, widthPercent)

        val margin = 20
        set.connect(R.id.cl_status, TOP, resID, TOP)
        set.connect(R.id.cl_status, BOTTOM, resID, BOTTOM)

        if (isSelf) set.connect(R.id.cl_status, END, resID, START, margin)
        else set.connect(R.id.cl_status, START, resID, END, margin)

        set.applyTo(binding.rootLayout)
    }
    /**
     * 根据发送状态，显示进度条
     * @param sendStatus Int
     */
    fun setSendStatus(sendStatus: Int) {
        // Unlike showImage this does not check isSelf, so it shows the spinner or failure icon on
        // any message.
        binding.progressBar.isVisible = sendStatus == 0
        binding.ivFailure.isVisible = sendStatus == 2
    }

    companion object {
        /** Decoded chat images by their address (the last 60). */
        val bitmapCache: MutableMap<String, Bitmap> = java.util.Collections.synchronizedMap(
            object : LinkedHashMap<String, Bitmap>(16, 0.75f, true) {
                // The map is in access order, so get and put move an entry to the end, and a 61st
                // entry evicts the least recently used one. It is one map shared by all instances,
                // and the synchronized wrapper serialises calls from Glide callbacks and the IO
                // save.
                override fun removeEldestEntry(eldest: MutableMap.MutableEntry<String, Bitmap>?) = size > 60
            })
    }
}
