/*
 * Full-screen image preview built on OpenImageActivity, with optional back and choose controls.
 * getContentView inflates the layout into the binding, reads the display flag from the intent
 * bundles, wires the controls and registers the pager callback. The other overrides only return
 * views from that binding, so they depend on getContentView having run first. The pager callback
 * keeps currentPos on the selected page, and choosing sends that page's image URL as the user's
 * background.
 */
package com.jalriza.business.widget.openImage

import android.annotation.SuppressLint
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2
import app.util.DebugLog
import app.util.ToastUtils
import app.util.clickThrottle
import com.flyjingfish.openimagelib.OpenImageActivity
import com.flyjingfish.openimagelib.widget.TouchCloseLayout
import com.gyf.immersionbar.ImmersionBar
import com.jalriza.business.R
import com.jalriza.business.data.ReplaceBg
import com.jalriza.business.databinding.ActivityPhotoPreviewOwnBinding
import com.jalriza.business.net.ConfigApi
import app.util4.JsonUtil
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * 原图预览
 */


class PhotoPreviewWithoutIndicatorActivity : OpenImageActivity() {

    /**
     * Receives drag and resume flags from the pager callback.
     */
    private val photoViewModel by viewModels<PhotosViewModel>()
    lateinit var binding: ActivityPhotoPreviewOwnBinding
    /**
     * Index into openImageBeans of the page the choose button acts on; starts at 0 until
     * onPageSelected runs.
     */
    private var currentPos = 0
    /**
     * Gates whether showMoreView brings the back and choose controls back.
     */
    private var isShowChoose = false

    /**
     * On success the URL is kept in ReplaceBg.chooseImage before the screen closes; a failed
     * result and a thrown exception both show the same retry toast.
     */
    private fun requestChangeBg(url: String) {
        lifecycleScope.launch {
            try {
                val result = ConfigApi.getAccountApi().setMyPageBg(mapOf("UserBackgroundImage" to url))
                    if (result.isSuccess()) {
                        ReplaceBg.chooseImage = url
                        close(false)
                    } else {
                        ToastUtils.showAppToast("设置失败，请重试！")
                    }
            } catch (e: Exception) {
                ToastUtils.showAppToast("设置失败，请重试！")
            }

        }
    }

    override fun getBgView(): View {
        return binding.vBg
    }

    override fun getContentView(): View {
        ImmersionBar.with(this)
            .statusBarColor(com.jalriza.common.R.color.transparent)
            .statusBarDarkFont(false).transparentNavigationBar()
            .fitsSystemWindows(false).init()
        // Assigns the lateinit binding, so every getter below throws if it is called before this
        // line.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_photo_preview_own)

        // Both bundles set the same flag; because History-Bundle is read second, its value wins
        // when both are present.
        val titleBundle = intent.getBundleExtra("BG-Bundle")
        titleBundle?.let {
            isShowChoose = it.getBoolean("Boolean", false)
            binding.ivBack.visibility = if (isShowChoose) View.VISIBLE else View.GONE
            binding.tvChoose.visibility = if (isShowChoose)View.VISIBLE else View.GONE
            // The title shows whenever either bundle exists, even when the controls stay hidden.
            binding.tvTitle.visibility = View.VISIBLE
        }
        val titleBundleHis = intent.getBundleExtra("History-Bundle")
        titleBundleHis?.let {
            isShowChoose = it.getBoolean("is_show_indicator", false)
            binding.ivBack.visibility = if (isShowChoose) View.VISIBLE else View.GONE
            binding.tvChoose.visibility = if (isShowChoose)View.VISIBLE else View.GONE
            binding.tvTitle.visibility = View.VISIBLE
        }

        DebugLog.debug("所有图片 ${JsonUtil.toJson(openImageBeans)}")
        binding.ivBack.setOnClickListener {
            close(false)
        }
        // Reads the bean at currentPos, so it picks the page most recently reported by
        // onPageSelected.
        binding.tvChoose.clickThrottle {
            val url = openImageBeans[currentPos].imageUrl
            requestChangeBg(url)
        }

        binding.viewPager.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            override fun onPageScrollStateChanged(state: Int) {
                super.onPageScrollStateChanged(state)
                //state:
                //ViewPager2.SCROLL_STATE_IDLE=0（静止位置）
                //ViewPager2.SCROLL_STATE_DRAGGING=1(用户开始拖动的时候)
                //ViewPager2.SCROLL_STATE_SETTLING=2(用户手指松开，当前页面处于滑向下一个页面的过程中)
                if (state == ViewPager2.SCROLL_STATE_DRAGGING) {
                    DebugLog.debug("当前page  ${binding.viewPager.currentItem}")
                    photoViewModel.onPageChangeLiveData.setValue(true)
                } else {
                    photoViewModel.onPageChangeLiveData.setValue(false)
                }
                // Resume fires only when the pager comes to rest on the page already recorded as
                // current.
                if (state == ViewPager2.SCROLL_STATE_IDLE && viewPager2.currentItem == currentPos) {
                    photoViewModel.onPageResumeLiveData.setValue(true)
                }
            }

            @SuppressLint("SetTextI18n")
            override fun onPageSelected(position: Int) {
                this@PhotoPreviewWithoutIndicatorActivity.currentPos = position
                super.onPageSelected(position)

                // The counter is set after a 100 ms delay and is one-based, so position 2 of 5
                // images shows 3/5.
                lifecycleScope.launch {
                    delay(100)
                    binding.tvTitle.text = "${position + 1}/${openImageBeans.size}"
                }

                //隐藏 touchCloseLayout 第 3 个子视图（TextView）的文字
                try {
                    // The cast throws if the layout is null or its third child is not a TextView;
                    // the catch only logs it.
                    val tvProgress = touchCloseLayout?.getChildAt(2) as TextView
                    tvProgress.visibility = View.GONE
                    tvProgress.text = ""
                } catch (e: Exception) {
                    DebugLog.debug("tryIgnore " + e.message)
                }

            }
        })

        return binding.root

    }

    override fun getTouchCloseLayout(): TouchCloseLayout {
        return binding.touchCloseLayout
    }

    override fun getViewPager2(): ViewPager2 {
        return binding.viewPager

    }

    override fun getViewPager2Container(): FrameLayout {
        return binding.flTouchView
    }

    override fun showMoreView() {
        super.showMoreView()
        // Controls return only when the flag is set, while touchHideMoreView hides them without
        // checking it.
        if (isShowChoose) {
            binding.ivBack.visibility = View.VISIBLE
            binding.tvChoose.visibility = View.VISIBLE
            binding.tvTitle.visibility = View.VISIBLE
        }
    }

    override fun touchHideMoreView() {
        super.touchHideMoreView()
        binding.ivBack.visibility = View.GONE
        binding.tvChoose.visibility = View.GONE
        binding.tvTitle.visibility = View.GONE
    }

}
