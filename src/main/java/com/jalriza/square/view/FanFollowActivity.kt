/*
 * Shows a user's follow and fan lists as two swipeable tabs. initData reads the user id and the
 * starting tab from the intent. initView builds a ViewPager2 from tabFragmentList, links it to the
 * TabLayout through a TabLayoutMediator and restyles tabs with setTab as the selection changes.
 * The two FanFollowFragment instances update each other through listeners, the mediator is
 * detached in onDestroy, and the back key finishes with RESULT_OK.
 */
package com.jalriza.square.view

import android.view.KeyEvent
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.alibaba.android.arouter.facade.annotation.Route
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.jalriza.business.ext.setTab
import com.jalriza.square.fragment.FanFollowFragment
import com.jalriza.square.viewmodel.NoteViewModel
import dagger.hilt.android.AndroidEntryPoint
import app.square.binding.ActivityFanFollowBinding
import app.util.KeyboardUtils
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * 关注页
 */
@Route(path = "/square/FanFollowActivity")
@AndroidEntryPoint
class FanFollowActivity : Hilt_FanFollowActivity<ActivityFanFollowBinding, NoteViewModel>() {

    private var position = 0;

    private var userID = 0L

    private var mediator: TabLayoutMediator? = null

    /**
     * Tab标题列表
     */
    private val tabTitleList: List<FanFollow> by lazy {
        // Order matters here: FOLLOW sits at index 0 and FANS at index 1, and the listeners below
        // cast tabFragmentList entries by these indices. MUTUAL is not listed, so it gets no tab.
        val list = ArrayList<FanFollow>()
        list.add(FanFollow.FOLLOW)
        list.add(FanFollow.FANS)
        return@lazy list
    }

    /**
     * Tab Fragment列表,用于填充FragmentStateAdapter
     */
    private val tabFragmentList: List<Fragment> by lazy {
        val list = ArrayList<Fragment>()

        // Each fragment captures userID when this list is first built, so initData must set userID
        // before the pager first asks for a fragment.
        tabTitleList.forEachIndexed { index, fanFollow ->
            list.add(
                when (fanFollow) {
                    FanFollow.FANS    -> FanFollowFragment.newInstance(
                        userID,
                        2,
                        object : FanFollowFragment.FragmentListener {
                            override fun onUnconcern(meUserID: Long) {
                                super.onUnconcern(meUserID)
                                // Unfollowing in the fans tab removes that user from the follow
                                // tab, and a new follow there reloads the follow tab. The lazy
                                // list is already built by the time these callbacks run.
                                val fragment = tabFragmentList[0] as FanFollowFragment
                                fragment.removeUser(meUserID)
                            }

                            override fun onConcerned() {
                                super.onConcerned()
                                val fragment = tabFragmentList[0] as FanFollowFragment
                                fragment.onReload()
                            }
                        })
                    FanFollow.FOLLOW  -> FanFollowFragment.newInstance(
                        userID,
                        1,
                        object : FanFollowFragment.FragmentListener {
                            override fun onConcernUserChanged(meUserID: Long) {
                                super.onConcernUserChanged(meUserID)
                                // A follow change in the follow tab is passed on to the fans tab
                                // through updateFans.
                                val fragment = tabFragmentList[1] as FanFollowFragment
                                fragment.updateFans(meUserID)
                            }
                        })
                    else              -> Fragment()
                }
            )
        }
        return@lazy list
    }

    override fun initView() {
        binding.ivBack.setOnClickListener { finish() }
        // With the limit equal to the tab count (2), the page that is not visible is kept
        // alongside the visible one.
        binding.vpFanFollow.offscreenPageLimit = tabTitleList.size
        binding.vpFanFollow.adapter =
            object : FragmentStateAdapter(supportFragmentManager, lifecycle) {
                override fun createFragment(position: Int): Fragment {
                    return tabFragmentList[position]
                }

                override fun getItemCount(): Int {
                    return tabTitleList.size
                }
            }

        mediator = TabLayoutMediator(
            binding.tabLayout,
            binding.vpFanFollow
        ) { tab: TabLayout.Tab, position: Int ->
            tab.setText(tabTitleList[position].tabName)
            // Consuming the long click and clearing the tooltip stops a long press on a tab from
            // showing a label popup.
            tab.view.apply {
                setOnLongClickListener { true }
                tooltipText = null
            }
        }.apply { attach() }

        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab?) {

            }

            override fun onTabSelected(tab: TabLayout.Tab?) {
                tab?.apply { setTab(true) }
                KeyboardUtils.hideKeyboard(this@FanFollowActivity, binding.root)
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                tab?.apply { setTab(false) }
            }
        })


        //重置tab样式
        for (i in 0 until binding.tabLayout.tabCount) {
            // The pager starts at page 0, so the first tab is styled as selected before any
            // selection event fires.
            val tab = binding.tabLayout.getTabAt(i)
            tab?.let {
                tab.setTab(i == 0)
            }
        }
        lifecycleScope.launch {
            // The switch waits 80 ms after setup. Only position 1 switches the page, because page
            // 0 is already showing.
            delay(80)
            if(position == 1) binding.vpFanFollow.setCurrentItem(position)
        }
    }

    override fun initData() {
        // Missing extras default to 0, which leaves the first tab showing.
        userID = intent.getLongExtra("Long",0L)
        position = intent.getIntExtra("Int",0)
    }

    override fun onDestroy() {
        mediator?.detach()
        super.onDestroy()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // Only this path sets RESULT_OK; ivBack finishes without setting a result.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_DOWN) {
            setResult(RESULT_OK)
            finish()
            return true
        }

        return super.onKeyDown(keyCode, event)
    }

}
