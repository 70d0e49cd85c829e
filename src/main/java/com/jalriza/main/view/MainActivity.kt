/*
 * Hosts the app's four-tab main screen: a ViewPager2 with swiping turned off, switched only
 * through a TabLayout whose tabs get a custom view holding an icon, a label and badge views.
 * initView builds the pager and the tabs, and initData runs startup: the config and ban-status
 * requests, the privacy dialog or direct SDK setup, the notification permission flow, the LiveData
 * observers and the binding to MainService. setTabPoint caches the badge views of tabs 0 and 1 in
 * nullable fields, which setNumber and setNoteNumber later update from LiveData and EventBus
 * events. The ImmersionBar style is reapplied per tab, and tab 3 has its own edge-to-edge style.
 */
package com.jalriza.main.view

import android.Manifest
import android.annotation.SuppressLint
import android.app.NotificationManager
import android.content.ComponentName
import android.content.Intent
import android.content.ServiceConnection
import android.content.res.ColorStateList
import android.os.Bundle
import android.os.IBinder
import android.view.KeyEvent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.adapter.FragmentStateAdapter
import cn.jiguang.api.utils.JCollectionAuth
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.amap.api.location.AMapLocationClient
import com.google.android.material.tabs.TabLayout
import com.gyf.immersionbar.ImmersionBar
import com.jalriza.business.data.EventName
import com.jalriza.business.dialog.ProtectDialog
import com.jalriza.business.dialog.ProtocolDialog
import com.jalriza.business.ext.buildTabMediator
import com.jalriza.business.impl.MainPageSelect
import com.jalriza.business.manager.ARouteManager
import com.jalriza.business.manager.ConfigManager
import com.jalriza.business.manager.RegisterPushManager
import com.jalriza.business.util.AppUtil
import com.jalriza.business.util.NotificationUtil
import com.jalriza.business.util.SnackBarUtil
import com.jalriza.common.data.MessageEvent
import com.jalriza.common.manager.AppManager
import com.jalriza.main.R
import com.jalriza.main.databinding.ActivityMainBinding
import com.jalriza.main.dialog.UpdateAppDialog
import com.jalriza.main.fragment.MainMeFragment
import com.jalriza.main.impl.MainPage
import com.jalriza.main.viewmodel.MainViewModel
import com.tencent.bugly.crashreport.CrashReport
import dagger.hilt.android.AndroidEntryPoint
import app.util.DebugLog
import app.util.ResourceUtils
import app.util.ToastUtils
import app.AppContextHolder
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions

@AndroidEntryPoint
@Route(path = "/main/MainActivity")
class MainActivity :Hilt_MainActivity<ActivityMainBinding, MainViewModel>(){

    /**
     * Updates the tab 0 badge views cached by setTabPoint, and each step does nothing until those
     * views exist. A count of zero or less hides the badge container but keeps its space
     * (INVISIBLE). Below 10 the container uses the oval background, otherwise the wider shape.
     * From 100 up the number text is hidden and the more-point image is shown instead. For
     * example, 7 shows "7" in an oval, 42 shows "42" in the wider shape, and 150 shows only the
     * image.
     */
    @SuppressLint("SetTextI18n")
    private fun setNumber(number: Int) {


        clPoint?.let {
            if (number <= 0) {
                it.visibility = View.INVISIBLE
            } else {
                it.visibility = View.VISIBLE
            }
            it.background = ResourceUtils.getDrawable(it.context, if (number < 10) com.jalriza.business.R.drawable.shape_oval_size_15_red else com.jalriza.business.R.drawable.shape_ret_size_15_red)

        }
        if (number < 100) {
            ivMorePoint?.visibility = View.GONE
            tvPoint?.let {
                it.text = "$number"
                it.visibility = View.VISIBLE
            }
        } else {
            ivMorePoint?.visibility = View.VISIBLE
            tvPoint?.let {
                it.text = "111"
                it.visibility = View.INVISIBLE
            }
        }

    }

    /**
     * Badge views of the message tab. They are null until setTabPoint runs for position 0, and
     * setNumber skips them while they are null.
     */
    private var tvPoint:TextView? = null
    private var clPoint:ConstraintLayout? = null
    private var ivMorePoint:ImageView? = null
    /**
     * Red-point image of tab 1, set by setTabPoint and toggled by setNoteNumber.
     */
    private var ivHeartMorePoint:ImageView? = null




    /**
     * Shows the tab 1 dot for any positive count and removes it from layout (GONE) for zero or
     * less. It is called from initView with the database count and from the heartRedPoint event.
     */
    private fun setNoteNumber(number: Long) {
        ivHeartMorePoint?.visibility = if (number > 0 ) View.VISIBLE else View.GONE
    }

    /**
     * 服务
     */
    private var mainService: MainService? = null
    /**
     * 服务连接
     */
    private val mainConn = object : ServiceConnection {
        // The binder is cast to MainService.MainBinder, so this connection must only be used with
        // MainService. Polling starts as soon as the connection is up.
        override fun onServiceConnected(componentName: ComponentName, iBinder: IBinder) {
            DebugLog.debug("交互【服务连接】")
            mainService = (iBinder as MainService.MainBinder).service
            mainService?.startPolling()
        }

        // Clears the reference so that no stale service is used after the connection drops.
        override fun onServiceDisconnected(componentName: ComponentName) {
            DebugLog.debug("交互【服务断开】")
            mainService = null
        }
    }

    /**
     * Runs only after privacy consent, from initData. When notifications are off and
     * POST_NOTIFICATIONS is not granted, a snackbar explains the request while the system prompt
     * shows, and the gift-pack check waits for the callback. When notifications are enabled, the
     * gift-pack check runs at once. When notifications are off but the permission counts as
     * granted, nothing more happens.
     */
    private fun checkPermission() {
        val notificationManager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
        val areNotificationsEnabled = notificationManager.areNotificationsEnabled()
        if (!areNotificationsEnabled){
            val hasPerm = XXPermissions.isGranted(this, Manifest.permission.POST_NOTIFICATIONS)
            if (!hasPerm) {
                val showSnackBar = SnackBarUtil.show(
                    this@MainActivity,
                    binding.root,
                    "获取通知权限：",
                    "接收消息时进行提示"
                )
                XXPermissions.with(this)
                    .permission(Manifest.permission.POST_NOTIFICATIONS)
                    .request(object : OnPermissionCallback {
                        // On grant, the snackbar closes, the bubble setting is checked and the
                        // gift-pack dialog check runs.
                        override fun onGranted(permissions: MutableList<String>, allGranted: Boolean) {
                            showSnackBar?.dismiss()
                            checkHasBubble()
                            ConfigManager.checkToShowGiftPackDialog(supportFragmentManager)
                        }

                        override fun onDenied(permissions: MutableList<String>, doNotAskAgain: Boolean) {
                            super.onDenied(permissions, doNotAskAgain)
                            showSnackBar?.dismiss()
                            // A plain denial only closes the snackbar. Only when the user chose
                            // not to be asked again does the gift-pack check run and a toast point
                            // to system settings.
                            if (!doNotAskAgain) {
                                return
                            }
                            ConfigManager.checkToShowGiftPackDialog(supportFragmentManager)
                            ToastUtils.showShortToast(
                                this@MainActivity,
                                "权限被禁止，请在系统设置打开"
                            )
                        }
                    })
                return
            }
        } else {
            if (areNotificationsEnabled){
                ConfigManager.checkToShowGiftPackDialog(supportFragmentManager)
            }
        }

    }

    /**
     * Opens the bubble permission dialog only when NotificationUtil reports that bubbles are
     * disabled. It is called after the notification permission is granted.
     */
    internal fun checkHasBubble() {
        if (!NotificationUtil.areBubblesEnabled()) {
            NotificationUtil.showBubblePermissionDialog(this@MainActivity)
        }
    }

    /**
     * Asks the view model to cache images. It passes four empty callbacks, so no result reaches
     * this screen.
     */
    private fun loadEmoticon() {
        viewModel.cacheImage({

        },{

        },{

        },{

        })
    }



    /**
     * Both colors are fixed once, when the activity object is built, from isDark(). Every later
     * bar restyle reuses that choice.
     */
    private val naviColor =  if (isDark()) com.jalriza.common.R.color.bg_dark else com.jalriza.common.R.color.white
    private val statusColor =  if (isDark()) com.jalriza.common.R.color.bg_dark else com.jalriza.common.R.color.bg

    /**
     * Switches the pager without animation and restyles the system bars. Tab 3 gets the style from
     * setMainMeStatusAndNavigation. The other tabs use the status and navigation colors with
     * fitsSystemWindows on. The page index is then passed to the MainPageSelect at the square
     * route, if that route resolves.
     */
    internal fun setCurrentFragment(pos:Int) {
        if (pos == 3) {
            setMainMeStatusAndNavigation()
        } else {
            ImmersionBar.with(this)
                .statusBarColor(statusColor)
                .statusBarDarkFont(true)
                .navigationBarColor(naviColor)
                .fitsSystemWindows(true).init()
        }
        binding.vpMain.setCurrentItem(pos, false)
        (ARouter.getInstance().build("/square/SquarePageSelectImpl")
            .navigation() as MainPageSelect?)?.onPageSelect(this@MainActivity,pos)

    }


   /**
    * Tab labels in pager order: messages, feed, square and me. The tab mediator reads this list,
    * so its order must match fragmentList.
    */
   private val tabTableList:MutableList<String> by lazy{
       mutableListOf("消息","动态","广场","我的")
   }

    /**
     * Page fragments are looked up through ARouter when the activity is built. A route that does
     * not resolve gives null.
     */
    private val mainMessageFragment = ARouter.getInstance().build("/chat/MainMessageFragment")
        .navigation() as Fragment?

    private val mainHeartFragment = ARouter.getInstance().build("/square/MainHeartFragment")
        .navigation() as Fragment?

    private val mainSquareFragment = ARouter.getInstance().build("/square/MainSquareFragment")
        .navigation() as Fragment?




    private val fragmentList:MutableList<Fragment> by lazy {
        // An empty Fragment replaces any unresolved route. This keeps four pages, so indexes 0–3
        // still match the tabs and the companion constants.
        arrayListOf(mainMessageFragment ?: Fragment(),mainHeartFragment ?: Fragment(),mainSquareFragment ?: Fragment(), MainMeFragment.newInstance())
    }

    /**
     * Style for tab 3. The status bar is transparent when a user token exists and uses a
     * background color otherwise. fitsSystemWindows is off, so the page draws under the status
     * bar.
     */
    internal fun setMainMeStatusAndNavigation(){
        ImmersionBar.with(this)
            .statusBarColor(if (AppManager.userToken.isNotEmpty()) com.jalriza.common.R.color.transparent else com.jalriza.common.R.color.color_bkg_main )
            .statusBarDarkFont(true)
            .navigationBarColor(naviColor)
            .fitsSystemWindows(false)
            .init()
    }


    override fun initData() {

        // Offers an update only when the configured version code (first) is newer than the
        // installed one and a user token exists. The second and third values go into the dialog
        // bundle under "String" and "Other". Confirming opens the app market, and cancelling only
        // closes the dialog.
        viewModel.requestAppConfig {
            val version=it.version
            if (version.first >AppUtil.getVersionCode(AppContextHolder.getContext()) && AppManager.userToken.isNotEmpty()) {
                val bundle = Bundle()
                bundle.putString("String",version.second)
                bundle.putString("Other",version.third)

                UpdateAppDialog.show(supportFragmentManager,bundle,object : UpdateAppDialog.OnListener{
                    override fun onCancel() {
                        super.onCancel()
                    }

                    override fun onDefine() {
                        super.onDefine()
                        AppUtil.toMarket(this@MainActivity)
                    }
                })

            }

        }




        // Registered here and unregistered in onDestroy, so onMessageEvent receives events only in
        // between.
        EventBus.getDefault().register(this)
        val appManager = AppManager
        // For a logged-in user, a ban result first closes any gift-pack dialog and then opens the
        // ban screen with the reason.
        if (appManager.userToken.isNotEmpty()) {
            viewModel.requestBanStatus {
                //封禁状态
                ConfigManager.dismissGiftPackDialog()
                toAccountBanActivity(this, it.banReason)
            }
        }


        // Without stored consent, the location SDK is told the privacy notice is shown, and the
        // consent dialog decides. Agreeing stores consent and starts push, collection auth, crash
        // reporting and location consent before the permission check. Cancelling records a refusal
        // for location only. With consent already stored, push and location consent run at once.
        if (!appManager.isProtect) {
            AMapLocationClient.updatePrivacyShow(this,true,true)
            ProtectDialog.show(supportFragmentManager,object : ProtectDialog.OnListener{
                override fun onCancel() {
                    super.onCancel()
                    AMapLocationClient.updatePrivacyAgree(this@MainActivity,false)
                }

                override fun onDefine() {
                    AppManager.setProtect(true)
                    RegisterPushManager.register()
                    JCollectionAuth.setAuth(AppContextHolder.getContext(),true)
                    CrashReport.initCrashReport(AppContextHolder.getContext(), "YOUR_BUGLY_APP_ID", false)
                    AMapLocationClient.updatePrivacyAgree(this@MainActivity,true)
                    checkPermission()

                }

                // Shows the protocol text for the given id on top of the consent dialog.
                override fun onProtocol(id: Long) {
                    val bundle = Bundle()
                    bundle.putLong("id",id)
                    ProtocolDialog.show(supportFragmentManager,bundle)
                }
            })
        } else {
            RegisterPushManager.register()
            AMapLocationClient.updatePrivacyShow(this,true,true)
            AMapLocationClient.updatePrivacyAgree(this,true)
            checkPermission()
        }



        // Each emission moves to the me tab after a 200 ms delay.
        MainPage.toMainMeLiveData.observe(this) {
            lifecycleScope.launch {
                delay(200)
                DebugLog.debug("跳转我的tab")
                setCurrentFragment(3)
            }
        }

        // The badge total is the pushed value plus the view model's countLiveData value when one
        // is set. For example, 3 pushed with 5 stored shows 8. A null emission is skipped.
        MainPage.updateCountLiveData.observe(this) {
            it?.let {
                val intMutableLiveData = viewModel.countLiveData.value
                val integer = if (intMutableLiveData != null) {
                    it + intMutableLiveData
                } else {
                    it
                }
                setNumber(integer)
            }
        }


        // Starts on the message tab.
        setCurrentFragment(0)

        // After 200 ms, the bar style for the other tabs is applied again, unless the me tab is
        // showing by then.
        lifecycleScope.launch {
            delay(200)
            if (binding.vpMain.currentItem != 3) {
                ImmersionBar.with(this@MainActivity).statusBarColor(statusColor)
                    .statusBarDarkFont(true)
                    .navigationBarColor(naviColor)
                    .fitsSystemWindows(true)
                    .init()
            }
        }

        // BIND_AUTO_CREATE creates MainService if needed. mainConn then starts polling, and
        // onDestroy releases the binding.
        bindService(
            Intent(this@MainActivity, MainService::class.java),
            mainConn,
            BIND_AUTO_CREATE
        )

    }




    override fun initView() {
        NotificationUtil.createMediaCallChanel()

        // All four pages stay alive (a limit of 3 beside the current page), and swiping is off, so
        // the tabs are the only way to change pages.
        binding.vpMain.offscreenPageLimit = 3
        binding.vpMain.isUserInputEnabled = false
        // The adapter returns the same fragment instances from fragmentList instead of building
        // new ones for each position.
        binding.vpMain.adapter = object : FragmentStateAdapter(supportFragmentManager, lifecycle) {
            override fun createFragment(position: Int): Fragment {
                return fragmentList[position]
            }

            override fun getItemCount(): Int {
                return fragmentList.size
            }
        }
        // Attaching the mediator creates the tabs from tabTableList. The loop then installs each
        // custom tab view with only tab 0 selected, and this is where the badge fields get filled.
        binding.tlMain.buildTabMediator(binding.vpMain, tabTableList).attach()
        for(index in 0.until(binding.tlMain.tabCount)) {
            val tab = binding.tlMain.getTabAt(index)
            tab?.let {
                it.view.isLongClickable = false
                it.view.tooltipText = null
                it.setTabPoint(index,index == 0)

            }
        }
        // For a logged-in user, the heart dot starts from the database count when the database
        // control is available.
        if (AppManager.userToken.isNotEmpty()) {
            ARouteManager.dbControl?.let {
                setNoteNumber(it.getNewNoteCount(-1).toLong())
            }
        }
        binding.tlMain.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            // Restyles the selected tab, then sends positions 0–3 to setCurrentFragment. Other
            // positions do nothing.
            override fun onTabSelected(tab: TabLayout.Tab?) {
                tab?.let {
                    tab.setTabPoint(tab.position,true)
                }
                when (tab?.position) {
                    0 -> {
                        setCurrentFragment(0)
                    }
                    1 -> {
                        setCurrentFragment(1)
                    }
                    2 -> {
                        setCurrentFragment(2)
                    }
                    3 -> {
                        setCurrentFragment(3)
                    }
                }
            }

            // Returns the tab to its unselected color and icon state.
            override fun onTabUnselected(tab: TabLayout.Tab?) {
                tab?.let {
                    tab.setTabPoint(tab.position,false)
                }
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {

            }

        })
        // Reapplies the me-tab bar style on each emission, but only while page 3 is current.
        // Collection runs for as long as the lifecycle scope lives.
        lifecycleScope.launch {
            viewModel.updateMainMeStatusBar.collect {
                if (binding.vpMain.currentItem == 3) {
                    setMainMeStatusAndNavigation()
                }
            }
        }

    }


    /**
     * Stores the extras returned when this activity is re-entered through a shared-element
     * transition. The value is null when no data came back.
     */
    override fun onActivityReenter(resultCode: Int, data: Intent?) {
        super.onActivityReenter(resultCode, data)
        viewModel.transitionBundle = data?.extras
    }


    /**
     * Unregisters from EventBus and unbinds the service before the base teardown. This matches the
     * register and bind calls in initData.
     */
    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        unbindService(mainConn)
        super.onDestroy()
    }

    /**
     * On key-down, back sends the whole task to the background instead of finishing this activity.
     * Other keys and back key-up get the default handling.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            when(event.action){
                KeyEvent.ACTION_DOWN -> {
                    moveTaskToBack(true)
                    return false
                }
            }
        }
        return super.onKeyDown(keyCode, event)
    }
    
    /**
     * Events arrive on the main thread, so views may be changed directly. A heartRedPoint event
     * uses its code as the count for the tab 1 dot, and a loadEmoticon event does nothing.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: MessageEvent) {
        when (event.name) {
            EventName.heartRedPoint -> {
                //心动红点
                setNoteNumber(event.code.toLong())

            }
            EventName.loadEmoticon -> {
            }
        }

    }


    /**
     * Installs the shared custom layout once per tab and styles it: a theme-colored label when
     * selected, the menu-text color otherwise, and the icon for the position with its selected
     * state. Position 0 caches the count badge views and position 1 the red-point image, each only
     * the first time. A null position returns null without changes. Otherwise it returns the tab's
     * red-point image, or null if the layout has none.
     */
    fun TabLayout.Tab.setTabPoint(pos: Int?,isCheck:Boolean):ImageView? {
        if (pos == null){
            return null
        }
        if (customView == null) {
            setCustomView(com.jalriza.business.R.layout.widget_main_tab_layout)
        }
        customView?.isLongClickable = false
        customView?.tooltipText = null

        val llTab = customView?.findViewById<TextView>(android.R.id.text1)

        if (pos == 0){
            if (tvPoint == null) {
                tvPoint = customView?.findViewById<TextView>(com.jalriza.business.R.id.tv_count)
            }
            if (clPoint == null) {
                clPoint = customView?.findViewById<ConstraintLayout>(com.jalriza.business.R.id.cl_count)
            }

            if (ivMorePoint == null) {
                ivMorePoint = customView?.findViewById<ImageView>(com.jalriza.business.R.id.iv_more_point)
            }
        }
        if (pos == 1){
            if (ivHeartMorePoint == null) {
                ivHeartMorePoint = customView?.findViewById<ImageView>(com.jalriza.business.R.id.iv_red_point)
            }

        }

        val iconView = customView?.findViewById<ImageView>(com.jalriza.business.R.id.iv_icon)
        val list = ColorStateList.valueOf(
            ResourceUtils.getColor(
                this@MainActivity,
                when (isCheck) {
                    true -> com.jalriza.common.R.color.theme
                    false -> com.jalriza.common.R.color.color_menu_text
                }))
        // Positions outside 0–3 get no icon, so any existing image stays.
        val icon = when (pos) {
            0 -> R.drawable.ic_main_menu_message_selector
            1 -> R.drawable.ic_main_menu_heart_selector
            2 -> R.drawable.ic_main_menu_square_selector
            3 -> R.drawable.ic_main_menu_me_selector
            else -> null
        }
        iconView?.let {
            icon?.let {
                iconView.setImageResource(it)
            }
            iconView.isSelected = isCheck

        }

        llTab?.setTextColor(list)


        return customView?.findViewById<ImageView>(com.jalriza.business.R.id.iv_red_point)

    }

    /**
     * Tab positions, in the same order as fragmentList and tabTableList.
     */
    companion object {
        const val MENU_ITEM_MESSAGE = 0
        const val MENU_ITEM_HEART = 1
        const val MENU_ITEM_SQUARE = 2
        const val MENU_ITEM_ME = 3
    }
}
