/*
 * Hosts a tabbed order list in which each page is an OrderListFragment built from one OrderTab's
 * state and after-sale flag. The "isAfter" extra, read in initData before initView runs, sets the
 * title. It also picks between the six regular tabs, which end with the after-sale tab, and the
 * four after-sale tabs. A mediator built from the tab labels links the TabLayout to the
 * ViewPager2. Each tab gets a custom text view whose color and size show whether it is selected.
 */
package com.jalriza.store.activity

import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import app.base.BaseViewModel
import app.databinding.ActivityMyOrderListBinding
import com.alibaba.android.arouter.facade.annotation.Route
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.gyf.immersionbar.ImmersionBar
import com.jalriza.business.R
import com.jalriza.business.ext.buildTabMediator
import com.jalriza.common.R.color
import com.jalriza.store.fragment.OrderListFragment
import com.jalriza.store.widget.TitlebarView
import dagger.hilt.android.AndroidEntryPoint
import app.util.ResourceUtils

/**
 * 我的订单列表页面
 */
@AndroidEntryPoint
@Route(path = "/store/MyOrderListAct")
class MyOrderListAct : Hilt_MyOrderListAct<ActivityMyOrderListBinding, BaseViewModel>() {

    /**
     * Defaults to false when the launching intent has no "isAfter" extra.
     */
    private var isAfter: Boolean = false
    private val tabTitleList = mutableListOf<OrderTab>()
    /**
     * Tracks the selected page index and is updated by the page-change callback.
     */
    private var currentPosition = 0
    private lateinit var mediator: TabLayoutMediator

    override fun initData() {
        isAfter = intent.getBooleanExtra("isAfter", false)
    }

    override fun initView() {
        ImmersionBar.with(this)
            .statusBarColor(color.color_bkg_main)
            .statusBarDarkFont(true)
            .navigationBarColor(color.color_bkg_main)
            .init()
        binding.titleBar.apply {
            setTitle(if (isAfter) "售后" else "订单")
            setOnViewClick(object : TitlebarView.OnViewClickListener {
                override fun onRightClick() {

                }

                override fun onLeftClick() {
                    finish()
                }

            })
        }

        if (!isAfter) {
            tabTitleList.addAll(
                listOf(
                    OrderTab.ALL,
                    OrderTab.WAIT_PAY,
                    OrderTab.WAIT_DELIVERY,
                    OrderTab.WAIT_RECEIVING,
                    OrderTab.FINISH,
                    OrderTab.AFTER_ALL
                )
            )
        } else {
            tabTitleList.addAll(
                listOf(
                    OrderTab.AFTER_ALL,
                    OrderTab.AFTER_APPLYING,
                    OrderTab.AFTER_REFUNDING,
                    OrderTab.AFTER_REFUNDED
                )
            )
        }

        // Keeps up to three pages on each side alive. With six tabs, opening tab 0 also creates
        // the fragments for tabs 1 to 3.
        binding.vpOrder.apply {
            offscreenPageLimit = 3
            adapter = object : FragmentStateAdapter(
                supportFragmentManager, lifecycle
            ) {
                // Reads the size of tabTitleList, so the list must be filled before the adapter is
                // set, as it is above.
                override fun getItemCount(): Int = tabTitleList.size
                override fun createFragment(position: Int): Fragment {
                    val item = tabTitleList[position]
                    // The fragment receives only the tab's state and isAfter, not its label.
                    return OrderListFragment.newInstance(item.state, item.isAfter)
                }
            }
            registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    currentPosition = position
                }
            })
        }

        //构造mediator
        mediator = binding.tabLayout.buildTabMediator(binding.vpOrder, tabTitleList.map {
            it.value
        })
        // Attaching after the adapter is set lets the mediator create one tab per page. The
        // styling loop below depends on those tabs existing.
        mediator.attach()

        // The pager starts on page 0, so tab 0 is styled as checked and the rest as unchecked. The
        // listener added next handles only later changes.
        for (i in 0 until binding.tabLayout.tabCount) {
            binding.tabLayout.getTabAt(i)?.setTab(i == 0)
        }
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab?) {

            }

            override fun onTabSelected(tab: TabLayout.Tab?) {
                tab?.setTab(true)
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                tab?.setTab(false)
            }
        })

    }

    /**
     * Inflates widget_tab_layout_text the first time a tab is styled. Later calls reuse it and
     * only change the text1 view: color_msg_input at 15sp when checked, color_tab_un_select at
     * 13sp otherwise.
     */
    internal fun TabLayout.Tab.setTab(isCheck: Boolean) {
        if (customView == null) {
            setCustomView(R.layout.widget_tab_layout_text)
        }
        val tabText = this.customView?.findViewById<TextView>(android.R.id.text1)!!
        tabText?.apply {
            setTextColor(
                if (isCheck) {
                    ResourceUtils.getAppColor(color.color_msg_input)
                } else {
                    ResourceUtils.getAppColor(color.color_tab_un_select)
                }
            )
            textSize = if (isCheck) {
                15f
            } else {
                13f
            }
        }
    }

}
