/*
 * Shows a full-screen photo preview built on the OpenImage activity base class, with its view
 * model supplied through Hilt. getContentView sets a transparent status bar, turns on download and
 * more options in PhotosViewModel, reads the start index from the intent, inflates the layout and
 * registers a page callback. The four view getters read binding, so they work only after
 * getContentView has assigned it. Paging state goes into the view model's LiveData so observers
 * know when dragging starts and when a page settles.
 */
package com.jalriza.business.widget.openImage

import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.viewpager2.widget.ViewPager2
import app.util.DebugLog
import com.flyjingfish.openimagelib.OpenImageActivity
import com.flyjingfish.openimagelib.widget.TouchCloseLayout
import com.gyf.immersionbar.ImmersionBar
import com.jalriza.business.R
import com.jalriza.business.databinding.ActivityPhotoPreviewByHistoryBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PhotoPreviewByHistoryActivity : Hilt_PhotoPreviewByHistoryActivity() {
    private lateinit var binding: ActivityPhotoPreviewByHistoryBinding
    private val photoViewModel by viewModels<PhotosViewModel>()
    /**
     * Last position from onPageSelected, compared with the pager's current item once scrolling
     * stops.
     */
    private var currentPos: Int = 0

    override fun getTouchCloseLayout(): TouchCloseLayout = binding.touchCloseLayout
    override fun getViewPager2(): ViewPager2 = binding.viewPager
    override fun getViewPager2Container(): FrameLayout = binding.flTouchView
    override fun getBgView(): View = binding.vBg

    override fun getContentView(): View {
        ImmersionBar.with(this).statusBarColor(com.jalriza.common.R.color.transparent)
            .statusBarDarkFont(false).transparentNavigationBar().fitsSystemWindows(false).init()
        photoViewModel.isShowDownload = true
        photoViewModel.isShowMore = true
        val bundle = intent.getBundleExtra("Index-Bundle")
        if (bundle != null) {
            photoViewModel.firstView = bundle.getInt("Int")
        }
        binding =
            DataBindingUtil.setContentView(this, R.layout.activity_photo_preview_by_history)
        binding.viewPager.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            override fun onPageScrollStateChanged(state: Int) {
                super.onPageScrollStateChanged(state)
                // State 1 is ViewPager2's dragging state, while settling and idle both publish
                // false, so the flag is true only while a finger drags.
                if (state == 1) {
                    DebugLog.debug("当前page  " + binding.viewPager.currentItem)
                    photoViewModel.onPageChangeLiveData.setValue(true)
                } else {
                    photoViewModel.onPageChangeLiveData.setValue(false)
                }
                // An idle pager on the selected page signals a resume. For example, a swipe from
                // page 3 to 4 selects 4, then goes idle with currentItem 4, so true is emitted.
                if (state == 0 && viewPager2.currentItem == currentPos) {
                    photoViewModel.onPageResumeLiveData.setValue(true)
                }
            }

            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                currentPos = position
                // With fewer than three children, getChildAt returns null and the cast throws, as
                // it does for a non-text child. Either way the error is logged and paging goes on.
                try {
                    // The third child of the touch layout is a text view that gets hidden and cleared
                    val remove =
                        binding.touchCloseLayout.getChildAt(2) as TextView
                    remove.visibility = View.GONE
                    remove.text = ""
                } catch (e: Exception) {
                    DebugLog.debug("tryIgnore " + e.message)
                }
            }
        })

        return binding.root
    }

    override fun showMoreView() {
        super.showMoreView()
    }

    override fun touchHideMoreView() {
        super.touchHideMoreView()
    }
}
