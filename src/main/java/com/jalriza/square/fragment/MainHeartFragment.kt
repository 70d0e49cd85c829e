/*
 * Hosts a single NoteFragment inside a ViewPager2 that is built lazily, the first time the
 * app-wide tab status event reports 1. Later events with that value reload the notes when the
 * stored new-note count is positive, and again whenever the loaded list is empty. The release
 * button requires login, opens a popup, and launches the chosen intent through launcher; a result
 * code of 102 reloads the notes. noteFragment caches the page, and findNoteFragment falls back to
 * searching the child fragments.
 */
package com.jalriza.square.fragment

import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.alibaba.android.arouter.facade.annotation.Route
import com.jalriza.business.manager.ARouteManager
import com.jalriza.common.R as CommonR
import com.jalriza.square.R
import com.jalriza.square.viewmodel.NoteViewModel
import dagger.hilt.android.AndroidEntryPoint
import app.square.binding.MainHeartBinding
import bus.AppEventBus
import app.util.DebugLog
import app.util.clickRequireLogin

@Route(path = "/square/MainHeartFragment")
@AndroidEntryPoint
class MainHeartFragment : Hilt_MainHeartFragment<MainHeartBinding, NoteViewModel>(){

    /**
     * Registered in initVariable, because activity-result launchers must be registered before the
     * fragment reaches the started state.
     */
    private lateinit var launcher: ActivityResultLauncher<Intent>
    /**
     * Set only in createFragment, so it can be null when the adapter restores its page from saved
     * state.
     */
    private var noteFragment: NoteFragment? = null

    companion object {
        fun create(): MainHeartFragment {
            return MainHeartFragment()
        }

        @JvmStatic
        fun newInstance(): MainHeartFragment {
            return create()
        }
    }
    private fun findNoteFragment(): NoteFragment? {
        // The first NoteFragment found among the children is cached, so later calls skip the
        // search.
        return noteFragment ?: childFragmentManager.fragments.filterIsInstance<NoteFragment>().firstOrNull()?.also { noteFragment = it }
    }

    override fun initData() {

    }

    override fun initVariable() {
        launcher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == 102) {
                findNoteFragment()?.reload()
            }
        }
        AppEventBus.tabStatus().observe(this,
            { aBoolean: Int? ->
                if (aBoolean == 1) {
                    DebugLog.debug("显示Fragment - ${NoteModule.MODULE_TOPIC.moduleName}")
                    // A null adapter marks the first visible event, so the pager is configured
                    // only once.
                    if (binding.viewPager.adapter == null) {
                        // 设置离屏加载页数
                        binding.viewPager.offscreenPageLimit = 1
                        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                        })
                        binding.viewPager.adapter = object : FragmentStateAdapter(childFragmentManager, lifecycle) {
                            override fun getItemCount(): Int {
                                // Only one page, so position is ignored in createFragment.
                                return 1
                            }

                            override fun createFragment(position: Int): Fragment {
                                noteFragment = NoteFragment.newInstance(NoteRequest(NoteModule.MODULE_TOPIC.moduleName, requestUrl = "index/getGoodslist_hy2", emptyViewConfig = NoteRequest.EmptyViewConfig(R.drawable.bg_empty_note,CommonR.color.color_bkg_item,"分享你的精彩瞬间吧~",false,true,"去发布")), 1)

                                // newInstance can return a null-typed result here only as a type
                                // fallback; an empty Fragment keeps the adapter contract.
                                return noteFragment ?: Fragment()
                            }
                        }
                    } else {
                        // A null count from the database is treated as 0, so no reload happens.
                        if ((ARouteManager.dbControl.getNewNoteCount(-1) ?: 0) > 0) {
                            findNoteFragment()?.reload()
                        }
                    }
                    // Runs after both branches, so even a freshly built pager reloads if an
                    // existing note list is empty.
                    findNoteFragment()?.listData?.let {
                        if (it.isEmpty()) {
                            noteFragment?.reload()
                        }
                    }
                }
            })

    }

    override fun initView() {

        binding.btnRelease.clickRequireLogin(childFragmentManager){ view ->
            ReleasePopupHelper.showPopup(requireActivity(), view) { intent->
                launcher.launch(intent)
            }

        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Dismissing here keeps the popup from outliving the fragment that opened it.
        ReleasePopupHelper.dismissPopup()

    }


}
