/*
 * Shows a full-screen photo preview on the OpenImage activity base class, with its own title bar
 * and no view model. getContentView sets transparent bars, inflates the layout, makes the back
 * button close the preview and registers a page callback that updates a "current/total" title. The
 * view getters depend on binding, which getContentView assigns. The title's visibility follows the
 * library's more view through showMoreView and touchHideMoreView.
 */
package com.jalriza.business.widget.openImage

import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2
import com.flyjingfish.openimagelib.OpenImageActivity
import com.flyjingfish.openimagelib.widget.TouchCloseLayout
import com.gyf.immersionbar.ImmersionBar
import com.jalriza.business.R
import com.jalriza.business.databinding.ActivityPhotoPreviewOwnBinding
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class PhotoPreviewOwnActivity : OpenImageActivity() {
    private var currentPos: Int = 0
    internal lateinit var binding: ActivityPhotoPreviewOwnBinding

    override fun getTouchCloseLayout(): TouchCloseLayout = binding.touchCloseLayout
    override fun getViewPager2(): ViewPager2 = binding.viewPager
    override fun getViewPager2Container(): FrameLayout = binding.flTouchView
    override fun getBgView(): View = binding.vBg

    override fun getContentView(): View {
        ImmersionBar.with(this).statusBarColor(com.jalriza.common.R.color.transparent)
            .statusBarDarkFont(false).transparentNavigationBar().fitsSystemWindows(false).init()
        binding =
            DataBindingUtil.setContentView(this, R.layout.activity_photo_preview_own)
        binding.ivBack.setOnClickListener {
            close(false)
        }
        binding.viewPager.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                currentPos = position
                // Update the "current/total" title shortly after the page changes
                lifecycleScope.launch {
                    delay(100)
                    binding.tvTitle.text =
                        "${position + 1}/${openImageBeans.size}"
                }

                // A missing child or a non-text child makes the cast throw, and the error is
                // silently ignored.
                try {
                    // The third child of the touch layout is a text view that gets hidden and cleared
                    val remove =
                        binding.touchCloseLayout.getChildAt(2) as TextView
                    remove.visibility = View.GONE
                    remove.text = ""
                } catch (_: Exception) {
                }
            }
        })
        return binding.root
    }

    override fun showMoreView() {
        super.showMoreView()
        // The title appears and hides together with the library's more view.
        binding.tvTitle.visibility = View.VISIBLE
    }

    override fun touchHideMoreView() {
        super.touchHideMoreView()
        binding.tvTitle.visibility = View.GONE
    }
}
