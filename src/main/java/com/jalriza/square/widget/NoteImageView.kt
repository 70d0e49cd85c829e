/*
 * Shows a note's images in one of three layouts, chosen by how many URLs setData receives: one
 * image alone, two side by side, or three with a count label when there are more than three. Each
 * branch shows its own container and hides the other two. It loads the URLs through Glide with
 * center-crop and per-corner rounding, and remembers that layout's "just saw" label so
 * setJustSawVisible toggles the right one. Taps on a loaded image go to the listener from
 * setOnImageClick, with the layout's image views and the tapped index.
 */
package com.jalriza.square.widget

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Bitmap
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import app.square.binding.WidgetNoteImageBinding
import app.util.OutlineHelper
import com.bumptech.glide.Glide
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.Transformation
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.request.RequestOptions
import com.jalriza.square.R
import jp.wasabeef.glide.transformations.RoundedCornersTransformation

/**
 * 笔记多图区域展示：根据图文个数 图片来布局
 */
class NoteImageView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding: WidgetNoteImageBinding =
        WidgetNoteImageBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Points at the label of the layout picked by the latest setData; it stays null until then, so
     * setJustSawVisible called earlier has no effect.
     */
    private var justSawView: View? = null
    /**
     * Receives the image views of the current layout and the 0-based index of the tapped one; taps
     * are dropped while this is null.
     */
    private var imageClickListener: ((List<ImageView>, Int) -> Unit)? = null

    init {
        OutlineHelper.applyRoundRectOutline(8f, binding.tvJustSaw1, binding.tvJustSaw2, binding.tvJustSaw3)
        init(context, attrs)
    }

    private fun init(context: Context, attrs: AttributeSet?) {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.NoteImage)
        typedArray.recycle()
    }

    /**
     * Tints only the main container's background; the color is wrapped as a single-color state
     * list, so every view state gets the same tint.
     */
    fun setBackgroundTint(color: Int) {
        binding.containerMain.backgroundTintList = ColorStateList.valueOf(color)
    }

    fun setJustSawVisible(visible: Boolean) {
        justSawView?.isVisible = visible
    }

    fun setOnImageClick(onResult: (List<ImageView>, Int) -> Unit) {
        this.imageClickListener = onResult
    }

    /**
     * An empty list matches no branch, so the visible container, loaded images and label pick from
     * the previous call stay as they were. At most the first three URLs are loaded; longer lists
     * only change the count label.
     */
    fun setData(images: List<String>) {
        if (images.size == 1) {
            justSawView = binding.tvJustSaw1

            binding.cvImageOne.visibility = VISIBLE
            binding.cvImageTwo.visibility = GONE
            binding.cvImageGtTwo.visibility = GONE

            // The one-image layout always reports a one-element list and index 0.
            binding.ivOneFirst.setOnClickListener { onSingleImageClick(it) }

            //设置圆角
            val transformations = arrayOf(
                CenterCrop(),
                RoundedCornersTransformation(
                    8, 0, RoundedCornersTransformation.CornerType.ALL
                ),
            )
            // Center-crop runs before rounding, so the corners are cut on the cropped bitmap, with
            // radius 8 and margin 0 on all four corners.
            Glide.with(context).load(images[0]).diskCacheStrategy(DiskCacheStrategy.ALL).dontAnimate()
                .apply(RequestOptions().transform(MultiTransformation(*transformations)))
                .into(binding.ivOneFirst)
        } else if (images.size == 2) {
            justSawView = binding.tvJustSaw2

            binding.cvImageOne.visibility = GONE
            binding.cvImageTwo.visibility = VISIBLE
            binding.cvImageGtTwo.visibility = GONE

            //设置圆角
            val transformationsFirst = arrayOf(
                CenterCrop(),
                RoundedCornersTransformation(
                    8, 0, RoundedCornersTransformation.CornerType.TOP_LEFT
                ),
                RoundedCornersTransformation(
                    8, 0, RoundedCornersTransformation.CornerType.BOTTOM_LEFT
                ),
            )
            // The left image gets two rounding passes, top-left then bottom-left, so only its
            // outer edge is rounded and the seam with the right image stays square; the right
            // image mirrors this with both right corners.
            Glide.with(context).load(images[0]).diskCacheStrategy(DiskCacheStrategy.ALL).dontAnimate()
                .apply(RequestOptions().transform(MultiTransformation(*transformationsFirst)))
                .into(binding.imageFifth)

            val transformationsEnd = arrayOf(
                CenterCrop(),
                RoundedCornersTransformation(
                    8, 0, RoundedCornersTransformation.CornerType.TOP_RIGHT
                ),
                RoundedCornersTransformation(
                    8, 0, RoundedCornersTransformation.CornerType.BOTTOM_RIGHT
                )
            )
            Glide.with(context).load(images[1]).diskCacheStrategy(DiskCacheStrategy.ALL).dontAnimate()
                .apply(RequestOptions().transform(MultiTransformation(*transformationsEnd)))
                .into(binding.imageSixth)

            // Both click handlers share this list, so the listener sees index 0 for images[0] and
            // 1 for images[1].
            val views = mutableListOf(binding.imageFifth, binding.imageSixth)
            binding.imageFifth.setOnClickListener { onTwoImageFirstClick(views, it) }
            binding.imageSixth.setOnClickListener { onTwoImageSecondClick(views, it) }
        } else if (images.size >= 3) {
            justSawView = binding.tvJustSaw3

            binding.cvImageOne.visibility = GONE
            binding.cvImageTwo.visibility = GONE
            binding.cvImageGtTwo.visibility = VISIBLE

            // The label shows the total number of URLs, e.g. "5" for five images while only three
            // are displayed; with exactly three it is hidden, though its text is still set.
            binding.tvCount.isVisible = images.size > 3
            binding.tvCount.text = images.size.toString()
            // The first image has both left corners rounded, the second only top-right and the
            // third only bottom-right.
            Glide.with(context).load(images[0]).diskCacheStrategy(DiskCacheStrategy.ALL).dontAnimate()
                .apply(buildCornerOptions(RoundedCornersTransformation.CornerType.TOP_LEFT, RoundedCornersTransformation.CornerType.BOTTOM_LEFT))
                .into(binding.imageFirst)
            Glide.with(context).load(images[1]).apply(buildCornerOptions(RoundedCornersTransformation.CornerType.TOP_RIGHT)).diskCacheStrategy(DiskCacheStrategy.ALL).dontAnimate()
                .into(binding.imageSecond)
            Glide.with(context).load(images[2]).diskCacheStrategy(DiskCacheStrategy.ALL).dontAnimate()
                .apply(buildCornerOptions(RoundedCornersTransformation.CornerType.BOTTOM_RIGHT))
                .into(binding.imageThird)

            // Order matches the URLs, so indices 0, 1 and 2 reported by the handlers map to
            // images[0], images[1] and images[2].
            val views = mutableListOf(binding.imageFirst, binding.imageSecond, binding.imageThird)
            binding.imageFirst.setOnClickListener { onThreeImageFirstClick(views, it) }
            binding.imageSecond.setOnClickListener { onThreeImageSecondClick(views, it) }
            binding.imageThird.setOnClickListener { onThreeImageThirdClick(views, it) }
        }
    }

    /**
     * Wraps center-crop plus one rounding pass per given corner into request options; e.g.
     * TOP_RIGHT alone yields [CenterCrop, rounding of top-right with radius 8].
     */
    private fun buildCornerOptions(vararg corners: RoundedCornersTransformation.CornerType): RequestOptions {
        return RequestOptions().transform(
            MultiTransformation(
                buildCornerTransformations(
                    *corners
                )
            )
        )
    }

    private fun buildCornerTransformations(
        vararg corners: RoundedCornersTransformation.CornerType
    ): MutableList<Transformation<Bitmap>> {
        // Center-crop comes first so every rounding pass works on the cropped bitmap; with no
        // corners given, the result is a plain center-crop.
        val transformations = mutableListOf<Transformation<Bitmap>>(CenterCrop())
        corners.forEach { corner ->
            transformations.add(
                RoundedCornersTransformation(
                    8, 0, corner
                )
            )
        }
        return transformations
    }

    private fun onSingleImageClick(view: View) {
        imageClickListener?.invoke(listOf(binding.ivOneFirst), 0)
    }

    private fun onTwoImageFirstClick(views: List<ImageView>, view: View) {
        imageClickListener?.invoke(views, 0)
    }

    private fun onTwoImageSecondClick(views: List<ImageView>, view: View) {
        imageClickListener?.invoke(views, 1)
    }

    /**
     * Each three-image handler reports a fixed index for its view, so the index follows which
     * listener fired, not the view passed in.
     */
    private fun onThreeImageFirstClick(views: List<ImageView>, view: View) {
        imageClickListener?.invoke(views, 0)
    }

    private fun onThreeImageSecondClick(views: List<ImageView>, view: View) {
        imageClickListener?.invoke(views, 1)
    }

    private fun onThreeImageThirdClick(views: List<ImageView>, view: View) {
        imageClickListener?.invoke(views, 2)
    }

}
