/*
 * Runs the square screen: a ViewPager2 of pages built once, linked to a TabLayout, with location
 * handling for the nearby page and a release button. tabTitleList fixes the page order and
 * tabFragmentList builds a matching page for each entry, and every index lookup goes through
 * tabTitleList.indexOf so titles and pages stay aligned. initView wires the tab and page
 * listeners, then after a delay installs the adapter and mediator; initVariable registers the
 * permission launcher and reacts to page state and scroll events. Location runs from a permission
 * check or grant into getLocation, then handleLocation writes the district into the view model and
 * the nearby tab title.
 */
package com.jalriza.square.fragment

import android.Manifest
import android.content.pm.PackageManager
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import app.square.binding.MainSquareBinding
import app.util.DebugLog
import app.util.ToastUtils
import app.util.clickRequireLogin
import event.PageScrollEvent
import event.PageStateEvent
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.amap.api.location.AMapLocation
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayout.OnTabSelectedListener
import com.google.android.material.tabs.TabLayout.Tab
import com.google.android.material.tabs.TabLayoutMediator
import com.jalriza.business.dialog.AuthenticationDialog
import com.jalriza.business.ext.setTab
import com.jalriza.business.manager.ARouteManager
import com.jalriza.business.util.AMapUtil
import com.jalriza.business.util.SnackBarUtil
import com.jalriza.common.impl.MallPageReload
import com.jalriza.common.manager.AppManager
import com.jalriza.square.dialog.TeenageModeDialog
import com.jalriza.square.viewmodel.NoteViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@Route(path = "/square/MainSquareFragment")
@AndroidEntryPoint
class MainSquareFragment :
    Hilt_MainSquareFragment<MainSquareBinding, NoteViewModel>() {
    /**
     * Set only inside the delayed coroutine in initView, so it stays null if the fragment is
     * destroyed before that runs; onDestroy detaches it through a safe call.
     */
    private var mediator: TabLayoutMediator? = null
    /**
     * Assigned in initVariable; launching it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var permissionLauncher: ActivityResultLauncher<Array<String>>
    /**
     * Shown next to the permission request in onTabSelected and dismissed when the permission
     * result arrives, whether or not it was granted.
     */
    var snackBar: Snackbar? = null
    /**
     * Resolved through the router when the fragment is constructed; a null result is replaced by
     * an empty Fragment where a page is needed.
     */
    private val mallFragment: Fragment? = ARouter.getInstance()
        .build("/store/MallFragment").navigation() as Fragment?
    private val chatRoomFragment: Fragment? = ARouter.getInstance()
        .build("/chat/ChatRoomFragment").navigation() as Fragment?
    val tabTitleList: List<SquareTab> by lazy {
        // Gives both the order of the tabs and the positions that every indexOf call in this class
        // returns; a tab not listed here gives -1.
        listOf(
            SquareTab.SQUARE,
            SquareTab.NEARBY,
            SquareTab.STAR
        )
    }
    /**
     * Lazy, so the pages are built once and the adapter, the reselect handler and the permission
     * callback all get the same instances.
     */
    val tabFragmentList: List<Fragment> by lazy {
        // mapNotNull drops null pages, so a tab that maps to null (LIVE or the else branch) would
        // shift every later page against its title; the three tabs listed above all give a page.
        tabTitleList.mapNotNull { tab ->
            when (tab) {
                SquareTab.SQUARE -> {
                    // The recommend module asks with rand set to "1".
                    NoteFragment.newInstance(
                        NoteRequest(
                            NoteModule.MODULE_RECOMMEND.moduleName,
                            rand = "1"
                        )
                    )
                }
                SquareTab.NEARBY -> {
                    // Starts with an empty city; the district found later reaches the view model
                    // through handleLocation.
                    NoteFragment.newInstance(
                        NoteRequest(
                            NoteModule.MODULE_NEARBY.moduleName,
                            city = ""
                        )
                    )
                }
                SquareTab.STAR -> {
                    // Falls back to an empty Fragment, so casts elsewhere that expect a chat room
                    // page get a plain Fragment if the router returned null.
                    chatRoomFragment ?: Fragment()
                }
                SquareTab.MALL -> {
                    mallFragment ?: Fragment()
                }
                SquareTab.LIVE -> {
                    // LIVE gets no page in this list
                    Fragment()
                    null
                }
                else -> null
            }
        }
    }

    override fun initVariable() {
        // The result map holds one Boolean per permission; any single false counts as denial, so
        // both fine and coarse location must be granted to go on.
        permissionLauncher = registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) {
            snackBar?.dismiss()
            // Counts the permissions that were not granted.
            val denied = (it.count { !it.value }) > 0
            if (denied) {
                ToastUtils.showAppToast("定位权限未开启，请前往设置打开！")
                return@registerForActivityResult
            }
            // The NEARBY page is built by NoteFragment.newInstance, so this cast matches the
            // list.
            val noteFragment = tabFragmentList[tabTitleList.indexOf(SquareTab.NEARBY)] as NoteFragment
            noteFragment.showRequestLocationUI(true)
            getLocation()
        }
        // Only state 2 re-runs initUI; other values are ignored.
        PageStateEvent.observable().observe(this) {
            when (it) {
                2 -> {
                    initUI()
                }
            }
        }
        // Value 0 moves one page back; any other value moves one page forward. Both re-enable
        // swiping first, because onPageSelected may have turned it off.
        PageScrollEvent.observable().observe(this) {
            when (it) {
                0 -> {
                    binding.viewPager.isUserInputEnabled = true
                    binding.viewPager.postDelayed({ scrollToPrevious() }, 50)
                }
                else -> {
                    binding.viewPager.isUserInputEnabled = true
                    // Switches to the UI thread before posting, so a value observed off that
                    // thread still reaches the view pager on it.
                    requireActivity().runOnUiThread {
                        postScrollToNext()
                    }
                }
            }
        }
    }

    private fun getLocation() {
        // Each location result is passed to handleLocation, which stops updates once a non-empty
        // district arrives.
        AMapUtil.startLocation {
            handleLocation(it)
        }
    }

    private fun handleLocation(amapLocation: AMapLocation) {
        try {
            // A null district makes isEmpty throw inside the try, so it is only logged, the same
            // as an empty one.
            val district = amapLocation.district
            DebugLog.debug("高德API返回的当前区：" + district)
            if (district.isEmpty()) {
                return
            }
            viewModel.updateLocation(district)
            val indexOfNearby = tabTitleList.indexOf(SquareTab.NEARBY)
            // The nearby tab takes the district name with every occurrence of the two given
            // characters removed.
            binding.tabLayout.getTabAt(
                indexOfNearby
            )?.text = district.replace("市", "").replace("区", "")
            // Stopped only after a usable district, so empty results keep location running.
            AMapUtil.stopLocation()
        } catch (e: Exception) {
            DebugLog.debug("tryIgnore " + e.message)
        }
    }

    private fun initUI() {
        DebugLog.debug("渲染界面")
        // Checked each time the page state event calls initUI, not only once.
        showTeenageDialog()
        try {
            if (binding.viewPager.adapter == null) {
                DebugLog.debug("适配器为空，初始化")
            }
            when (binding.viewPager.currentItem) {
                // Reloads the mall page only when the current item equals the MALL index, that is,
                // when MALL is in tabTitleList and its page is shown.
                tabTitleList.indexOf(SquareTab.MALL) -> {
                    reloadMallCarCount()
                }
            }
            val locations = arrayOf(
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION
            )
            // Returns at the first permission not granted, so location starts only when both are
            // held; asking for them is left to the nearby tab.
            for (location in locations) {
                if (ContextCompat.checkSelfPermission(requireContext(), location) != PackageManager.PERMISSION_GRANTED) {
                    return
                }
            }
            getLocation()
        } catch (e: Exception) {
            e.printStackTrace()
            DebugLog.debug(Unit.toString())
        }
    }

    private fun reloadMallCarCount() {
        try {
            (ARouter.getInstance().build("/store/impl/MallPageReload")
                .navigation() as MallPageReload?)?.reloadPage(
                tabFragmentList[tabTitleList.indexOf(SquareTab.MALL)]
            )
        } catch (e: Exception) {
            DebugLog.debug("tryIgnore " + e.message)
        }
    }

    private fun showTeenageDialog() {
        val appManager = AppManager
        val showTeenageTime = appManager.currShowTeenageTime
        val teenageStatus = appManager.teenageStatus
        // Whole hours since the dialog was last shown, using integer division: 13.5 hours gives 13
        // and passes the check below, while 12.9 hours gives 12 and does not.
        val jetLag = (System.currentTimeMillis() - showTeenageTime) / (60 * 60 * 1000)
        // A stored time of 0 means the dialog was never shown, and then it shows no matter what
        // the other settings are.
        if ((teenageStatus == 0 && appManager.isShowTeenage && jetLag > 12) || (showTeenageTime == 0L)) {
            // The time is recorded before showing, so the next call waits another 12 hours even if
            // the dialog is dismissed at once.
            appManager.setCurrShowTeenageTime(System.currentTimeMillis())
            TeenageModeDialog.show(childFragmentManager)
        }
    }

    override fun onResume() {
        super.onResume()
        DebugLog.debug("显示Fragment - 广场")
        val indexOfSquare = tabTitleList.indexOf(SquareTab.SQUARE)
        if (indexOfSquare >= 0) {
            val tab = binding.tabLayout.getTabAt(indexOfSquare)
            // Same title rule as configureTab, applied again on each resume so a changed recommend
            // setting shows without rebuilding the tabs.
            tab?.text =
                if (AppManager.isCloseRecommend) SquareTab.SQUARE.value else SquareTab.RECOMMEND.value
        }

    }

    override fun initData() {
    }

    override fun onDestroy() {
        // Detached before super.onDestroy so the tab layout stops following the pager.
        mediator?.detach()
        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        DebugLog.debug("显示Fragment - 广场不可见")
        AMapUtil.stopLocation()
    }


    override fun initView() {
        // Keeps one page on each side alive, so switching to a neighbour tab does not rebuild it.
        binding.viewPager.offscreenPageLimit = 1
        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageScrollStateChanged(state: Int) {
                super.onPageScrollStateChanged(state)
                // Any change of scroll state, including the return to idle, sets the flag to true.
                viewModel.pageDragLiveData.value = true
            }

            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // Swiping is turned off while the MALL page is current and turned back on for
                // every other page.
                binding.viewPager.isUserInputEnabled = (binding.viewPager.currentItem != tabTitleList.indexOf(SquareTab.MALL))
            }
        })

        // Tied to the fragment lifecycle; the adapter and mediator are set up only after one
        // second, and initUI and the tab lookups can run before that while the pager has no
        // adapter.
        lifecycleScope.launch {
            delay(1000)
            //设置适配器
            binding.viewPager.adapter = object : FragmentStateAdapter(childFragmentManager, lifecycle) {
                override fun createFragment(position: Int): Fragment {
                    // Returns the shared instance from tabFragmentList, not a new fragment, so
                    // FragmentStateAdapter gets the same object for a position each time.
                    return tabFragmentList[position]
                }

                override fun getItemCount(): Int {
                    return tabTitleList.size
                }
            }
            //将TabLayout和Viewpager进行关联
            mediator = TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
                configureTab(tab, position)
            }
            // Once attached, the mediator builds the tabs from the adapter and calls configureTab
            // for each one.
            mediator?.attach()
            delay(100)
            // The extra 100 ms passes after the attach before the SQUARE page is selected without
            // animation.
            binding.viewPager.setCurrentItem(tabTitleList.indexOf(SquareTab.SQUARE), false)
        }
        //tab选择监听
        binding.tabLayout.addOnTabSelectedListener(object : OnTabSelectedListener {
            override fun onTabReselected(tab: Tab?) {
                DebugLog.debug("TAB - 手动点击位置: " + tab?.position)
                val position = tab?.position
                val indexOfNearby = tabTitleList.indexOf(SquareTab.NEARBY)
                val indexOfSquare = tabTitleList.indexOf(SquareTab.SQUARE)
                val indexOfChatRoom = tabTitleList.indexOf(SquareTab.STAR)
                // A null position, from a null tab, matches no branch.
                when (position) {
                    indexOfNearby -> {
                        (tabFragmentList[indexOfNearby] as NoteFragment?)?.scrollToTopAndReload()
                    }
                    indexOfSquare -> {
                        (tabFragmentList[indexOfSquare] as NoteFragment?)?.scrollToTopAndReload()
                    }
                    indexOfChatRoom -> {
                        // The non-null assertion holds here, because position matched a real
                        // index, so the tab cannot be null.
                        ARouteManager.otherToChatInstance.reloadChatRoomList(tabFragmentList[tab!!.position])
                    }
                }
            }

            override fun onTabSelected(tab: Tab?) {
                tab?.let { tab.setTab(true, 0f) }
                val position = tab?.position
                val indexOfNearby = tabTitleList.indexOf(SquareTab.NEARBY)
                val indexOfMall = tabTitleList.indexOf(SquareTab.MALL)
                if (position == indexOfNearby) {
                    (tabFragmentList[indexOfNearby] as NoteFragment).let {
                        // Becomes false at the first location permission not granted.
                        var hasGrant = true
                        val locations = arrayOf(
                            Manifest.permission.ACCESS_FINE_LOCATION,
                            Manifest.permission.ACCESS_COARSE_LOCATION
                        )
                        for (location in locations) {
                            if (ContextCompat.checkSelfPermission(requireContext(), location) != PackageManager.PERMISSION_GRANTED) {
                                hasGrant = false
                                break
                            }
                        }
                        // With permission already held, location starts at once and the lambda
                        // below is handed over as well.
                        if (hasGrant) {
                            getLocation()
                        }
                        // The lambda asks for both permissions, shows the reason snackbar and
                        // returns true; the launcher callback dismisses the snackbar and starts
                        // location if both are granted.
                        it.showRequestLocationUI(hasGrant) {
                            permissionLauncher.launch(
                                arrayOf(
                                    Manifest.permission.ACCESS_FINE_LOCATION,
                                    Manifest.permission.ACCESS_COARSE_LOCATION
                                )
                            )
                            snackBar = SnackBarUtil.show(
                                requireContext(),
                                binding.root,
                                "位置权限使用说明：", "用于获取用户当前位置，显示附近信息"
                            )
                            true
                        }
                    }
                } else if (position == indexOfMall) {
                    // Runs only if the selected position equals the MALL index, so a missing MALL
                    // tab, with index -1, never reaches it.
                    reloadMallCarCount()
                }
            }

            override fun onTabUnselected(tab: Tab?) {
                tab?.setTab(false)
            }
        })

        // Marks the tab at index 1 as selected and every other tab already in the layout as
        // unselected; tabs the mediator adds later are set in configureTab.
        for (i in 0..<binding.tabLayout.tabCount) {
            val tab = binding.tabLayout.getTabAt(i)
            tab?.let { tab.setTab(i == 1, 0f) }
        }
        // The click goes through clickRequireLogin with the child fragment manager.
        binding.ivRelease.clickRequireLogin(childFragmentManager) {
            ReleasePopupHelper.showPopup(requireActivity(), it, showNewParty = true, onNewPartyClick = {
                if (!AppManager.isAuthentication) {
                    AuthenticationDialog.show(childFragmentManager)
                } else {
                    ARouteManager.otherToChatInstance.checkIsInChatRoom(requireActivity())
                }

            }, onItemClick = {
                requireActivity().startActivity(it)
            })
        }
    }

    /**
     * Returning true marks the long press as handled.
     */
    private fun consumeLongClick(view: View): Boolean {
        return true
    }

    private fun scrollToPrevious() {
        // ViewPager2 clamps the item to the adapter range, so this does nothing past the first
        // page; the move is animated.
        binding.viewPager.setCurrentItem(binding.viewPager.currentItem - 1)
    }

    private fun postScrollToNext() {
        // Posted 50 ms later, the same delay the backward move uses.
        binding.viewPager.postDelayed({ scrollToNext() }, 50)
    }

    private fun scrollToNext() {
        // Clamped like scrollToPrevious, so it does nothing on the last page.
        binding.viewPager.setCurrentItem(binding.viewPager.currentItem + 1)
    }

    private fun configureTab(tab: Tab, position: Int) {
        // The SQUARE tab shows the RECOMMEND title unless recommend is closed; every other tab
        // uses its own value.
        tab.text =
            if (tabTitleList[position] == SquareTab.SQUARE && !AppManager.isCloseRecommend) SquareTab.RECOMMEND.value else tabTitleList[position].value
        // Matches the pager's current item at the time the mediator builds the tab.
        tab.setTab(position == binding.viewPager.currentItem, 0f)
        tab.view.setOnLongClickListener { v ->
            consumeLongClick(
                v
            )
        }
        // With the tooltip cleared and long clicks handled, a long press on a tab has no visible
        // effect.
        tab.view.tooltipText = null
    }

    companion object {
        @JvmStatic
        fun newInstance(): MainSquareFragment {
            // Builds a plain instance with no arguments.
            return MainSquareFragment()
        }
    }
}
