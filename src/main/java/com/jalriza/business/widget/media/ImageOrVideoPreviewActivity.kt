/*
 * Shows a full-screen, swipeable preview of a list of media items passed in the launching intent.
 * onCreate reads the list and start index from the intent extras, makes the status bar transparent
 * and builds a ViewPager2 whose adapter creates one MediaPreviewFragment per item. setPage keeps
 * the "n/total" title in step with the shown page, first for the start index and then on every
 * page change.
 */
package com.jalriza.business.widget.media

import android.annotation.SuppressLint
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import app.util.DebugLog
import com.gyf.immersionbar.ImmersionBar
import com.jalriza.business.R
import com.jalriza.business.data.MediaInfo
import com.jalriza.business.databinding.ActivityImageOrVideoPreviewBinding
import preview.MediaPreviewFragment

/**
 * Holds the list and start index read from the intent; both stay at their defaults when the extras
 * cannot be read.
 */
class ImageOrVideoPreviewActivity : AppCompatActivity() {
    private lateinit var mBinding: ActivityImageOrVideoPreviewBinding

    private var mPos = 0
    private var mMediaInfos = arrayListOf<MediaInfo>()

    @SuppressLint("MissingSuperCall")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_image_or_video_preview)
        ImmersionBar.with(this)
            .statusBarColor(com.jalriza.common.R.color.transparent)
            .statusBarDarkFont(false)
            .navigationBarColor(com.jalriza.common.R.color.black)
            .navigationBarDarkIcon(false)
            .fitsSystemWindows(false)
            .init()
        // Looks up the platform's status bar height so the title bar can be pushed down by that
        // many pixels, since the bar is transparent and the layout does not fit system windows.
        val resourceId: Int = resources.getIdentifier("status_bar_height", "dimen", "android")
        val height = resources.getDimensionPixelSize(resourceId)
        mBinding.clTitle.setPadding(0, height, 0, 0)

        // If the extra is missing or of the wrong type, the exception is only logged: the list
        // stays empty, the pager has no pages and the title is blank.
        try {
            mMediaInfos =
                intent.getSerializableExtra(MEDIA_PREVIEW_PATH) as ArrayList<MediaInfo>
            mPos = intent.getIntExtra(MEDIA_PREVIEW_POS, 0)
        } catch (e: Exception) {
            DebugLog.debug("tryIgnore ${e.message}")
        }

        mBinding.ivBack.apply {
            setPage(mPos)
            setOnClickListener { finishAfterTransition() }
        }

        mBinding.vpMedia.apply {
            adapter = MediaPreviewPageAdapter(this@ImageOrVideoPreviewActivity, mMediaInfos)
            registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    setPage(position)
                }
            })
            // Jumps straight to the start index without the smooth-scroll animation.
            setCurrentItem(mPos, false)
        }
    }

    /**
     * Position is zero-based: position 2 in a list of 5 shows "3/5"; an empty list clears the
     * title.
     */
    @SuppressLint("SetTextI18n")
    fun setPage(position: Int) {
        val mediaInfosSize = mMediaInfos.size
        if (mediaInfosSize == 0) {
            mBinding.tvTitle.text = ""
        } else {
            mBinding.tvTitle.text = "${position + 1}/${mMediaInfos.size}"
        }

    }

    /**
     * Builds each page's fragment on demand from the item at that position; the page count is the
     * list size.
     */
    class MediaPreviewPageAdapter(fragment: FragmentActivity, infos: List<MediaInfo>) :
        FragmentStateAdapter(fragment) {
        var mediaInfos: List<MediaInfo> = infos

        override fun createFragment(position: Int): Fragment {
            return MediaPreviewFragment.newInstance(mediaInfos[position])
        }

        override fun getItemCount(): Int {
            return mediaInfos.size
        }

    }
}
