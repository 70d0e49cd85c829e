/*
 * Tabbed variant of the media picker in which each page is a MediaPickFragment. The selection
 * state (choosePaths, checkedUrl, maxCount) lives in a MediaPickViewModel scoped to the host
 * activity, so the pages and this dialog share it. initVariable resets that state, reads the same
 * "Int", "Other" and "String" arguments as MediaPickDialog, picks tab titles and observes
 * refreshLiveData. initView then builds pages that match those titles. Finishing hands a copy of
 * the shared selection to OnListener and dismisses.
 */
package com.jalriza.business.widget.mediaSelect

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View

import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.activityViewModels
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.gyf.immersionbar.ImmersionBar
import com.google.android.material.tabs.TabLayoutMediator
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.hjq.bar.TitleBar
import com.jalriza.business.databinding.ActivityMediaPickWithTabBinding
import com.jalriza.business.dialog.RechargeDialog
import com.jalriza.business.ext.buildTabMediator
import com.jalriza.business.fragment.MediaPickFragment
import com.jalriza.business.viewmodel.MediaPickViewModel
import com.jalriza.common.R

import app.util.ToastUtils

import com.hjq.bar.OnTitleBarListener as TitleBarListener

import base.BaseDialog

class MediaPickDialogWithTab : BaseDialog() {

    private lateinit var binding: ActivityMediaPickWithTabBinding
    private var mediaType: Int = 0
    /**
     * Activity-scoped, so it outlives this dialog. initVariable therefore clears its lists each
     * time the dialog opens.
     */
    private val mediaPickViewModel: MediaPickViewModel by activityViewModels()
    private var mediator: TabLayoutMediator? = null

    private val mediaSortList = arrayListOf<MediaEntity>()
    private val tabTitleList = mutableListOf<String>()
    private val tabFragmentList = mutableListOf<Fragment>()


    override fun initData() {

    }

    override fun initLayout(): View {
        binding = ActivityMediaPickWithTabBinding.inflate(LayoutInflater.from(requireActivity()))
        return binding.root
    }

    override fun initVariable() {
        mediaPickViewModel.apply {
            choosePaths.clear()
            checkedUrl.clear()
            // Posting null drops the last value held in mediaPickLiveData before the pages start
            // observing.
            mediaPickLiveData.postValue(null)
            arguments?.apply {
                mediaType = getInt("Int", 0)
                maxCount = getInt("Other", 0)
                val checkedUrlJson = getString("String")
                if (!checkedUrlJson.isNullOrEmpty()) {
                    checkedUrl.addAll(
                        Gson().fromJson(checkedUrlJson,
                            object : TypeToken<List<String>>() {}.type
                        )
                    )
                }
                // Titles and pages must line up. With three titles, initView creates the pages in
                // the order all, video, image. An unknown mediaType gives no titles, so the pager
                // shows no pages.
                tabTitleList.addAll(
                    when (mediaType) {
                        MEDIA_TYPE_IMAGE -> listOf("图片")
                        MEDIA_TYPE_VIDEO -> listOf("视频")
                        MEDIA_TYPE_IMAGE_AND_VIDEO -> listOf("全部", "视频", "图片")
                        else -> emptyList()
                    }
                )
            }
            // Observation is bound to the dialog's lifecycle; each signal rewrites the count in
            // the title.
            refreshLiveData.observe(this@MediaPickDialogWithTab) {
                this@MediaPickDialogWithTab.refreshProgress()
            }
        }
    }

    override fun initView(view: View): Unit = with(binding) {
        ImmersionBar.with(this@MediaPickDialogWithTab)
            .statusBarDarkFont(true)
            .statusBarColor(R.color.white)
            .transparentNavigationBar()
            .init()
        binding.titleBar.setOnTitleBarListener(object : TitleBarListener {
            override fun onLeftClick(titleBar: TitleBar?) {
                super.onLeftClick(titleBar)
                // Back clears the shared selection before dismissing, so nothing chosen here is
                // returned.
                mediaPickViewModel.choosePaths.clear()
                mediaPickViewModel.checkedUrl.clear()
                dismiss()
            }
        })
        binding.titleBar.leftView.apply {
            gravity = Gravity.CENTER
            setPadding(50, 0, 50, 0)
        }
        binding.titleBar.leftView.gravity = Gravity.CENTER
        refreshProgress()
        btnFinish.setOnClickListener { setResultFinish() }
        tabFragmentList.addAll(
            if (tabTitleList.size == 1) {
                tlMedia.isVisible = false
                listOf(MediaPickFragment.newInstance(mediaType, false))
            } else {
                listOf(
                    MediaPickFragment.newInstance(MEDIA_TYPE_IMAGE_AND_VIDEO),
                    MediaPickFragment.newInstance(MEDIA_TYPE_VIDEO),
                    MediaPickFragment.newInstance(MEDIA_TYPE_IMAGE),
                )
            }
        )
        // The limit equals the page count (at least one), so every page stays alive while the user switches tabs.
        vpMedia.offscreenPageLimit = tabTitleList.size.coerceAtLeast(1)
        // getItemCount follows the title list, so only as many pages as titles are ever created.
        vpMedia.adapter = object : FragmentStateAdapter(childFragmentManager, lifecycle) {
            override fun createFragment(position: Int): Fragment = tabFragmentList[position]
            override fun getItemCount(): Int = tabTitleList.size
        }
        mediator = tlMedia.buildTabMediator(vpMedia, tabTitleList)
        // TabLayoutMediator.attach needs the pager's adapter to be set already, which is why it
        // follows the adapter assignment.
        mediator?.attach()
    }

    private fun refreshProgress() {
        // e.g. 2 chosen with a limit of 9 shows "选择（2/9）".
        binding.titleBar.setTitle(
            "选择（${mediaPickViewModel.choosePaths.size}/${mediaPickViewModel.maxCount}）"
        )

    }

    private fun setFinishResult() {
        // The listener receives a snapshot of the view model's list.
        listener?.onResult(mediaPickViewModel.choosePaths.toList())
        dismiss()
    }

    private fun setResultFinish() {
        // With nothing selected, the dialog only shows a toast and stays open.
        if (mediaPickViewModel.choosePaths.isEmpty()) {
            ToastUtils.showAppToast("请选择图片或视频")
            return
        }
        setFinishResult()
    }

    private var listener: OnListener? = null

    fun setListener(listener: OnListener?) {
        this.listener = listener
    }

    interface OnListener {
        /**
         * 选择完成后的回调
         */
        public fun onResult(paths: List<MediaEntity>) {}
    }

    companion object {
        fun show(
            manager: FragmentManager?,
            bundle: Bundle?,
            listener: OnListener?
        ): MediaPickDialogWithTab {
            // Same setup as MediaPickDialog.show. manager must be non-null or the call throws.
            return MediaPickDialogWithTab().apply {
                isCancel = true
                setListener(listener)
                setAnimation(com.jalriza.business.R.style.DialogFragmentAnim)
                arguments = bundle
                show(manager!!, RechargeDialog::class.java.simpleName)
            }
        }
    }
}
