/*
 * Settings screen that fills each row from the managers in initData and routes clicks to other
 * screens, dialogs or the logic for clearing the cache and logging out. initData first calls init,
 * which starts a version check and registers the result launcher, so the rows that use launcher
 * depend on initData having run. Leaving by the title bar or the back key returns
 * RESULT_CLEAR_CACHE with whether the cache was cleared. Logging out wipes the stored credentials
 * and restarts MainActivity in a fresh task, while the account-off path returns RESULT_LOG_OUT
 * instead.
 */
package com.jalriza.main.view

import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import cn.jpush.android.api.JPushInterface
import com.alibaba.android.arouter.launcher.ARouter
import com.hjq.bar.OnTitleBarListener
import com.hjq.bar.TitleBar
import com.jalriza.business.data.VersionConfig
import com.jalriza.business.dialog.AuthenticationDialog
import com.jalriza.business.dialog.ProtocolDialog
import com.jalriza.business.dialog.TeenageSettingDialog
import com.jalriza.business.ext.showRemindDialog
import com.jalriza.business.manager.ARouteManager
import com.jalriza.business.manager.DarkManager
import com.jalriza.business.manager.DataCleanManager
import com.jalriza.business.manager.InfoManager
import com.jalriza.business.manager.RegisterPushManager
import com.jalriza.business.net.ConfigApi
import com.jalriza.business.util.AppUtil
import com.jalriza.common.manager.AppManager
import com.jalriza.main.databinding.ActivityMeSettingBinding
import com.jalriza.main.viewmodel.InfoViewModel
import com.jalriza.main.viewmodel.MainViewModel
import provider.WebSocketHolder
import dagger.hilt.android.AndroidEntryPoint
import app.util.MediaFileHelper
import app.util.ToastUtils
import app.AppContextHolder
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * Sent back by setFinishResult on every normal exit, carrying the cache-cleared flag under the
 * "Boolean" extra.
 */
const val RESULT_CLEAR_CACHE = 1002

/**
 * Sent back by setResultToUserOff after the account is switched off and the session data is wiped.
 */
const val RESULT_LOG_OUT = 1001

@AndroidEntryPoint
class MeSettingActivity : Hilt_MeSettingActivity<ActivityMeSettingBinding, MainViewModel>()  {

    private val infoViewModel: InfoViewModel by viewModels()

    /**
     * Becomes true after clearCache so the caller learns on exit that cached data is gone.
     */
    private var isClearCache = false
    /**
     * Decides what the version check does: prompt for an update when true, or only toggle the
     * About red point when false.
     */
    private var isShowTips = false

    private lateinit var launcher: ActivityResultLauncher<Intent>
    /**
     * Bound phone number, read from the "String" extra and replaced by a non-empty number returned
     * from the rebinding screen.
     */
    private var mobile = ""

    /**
     * Compares the server's version.first with the installed version code; for example 12 against
     * 11 shows the red point, while 11 against 11 hides it. An exception thrown while reading the
     * config is shown as a toast.
     */
    private fun checkVersion(){
        viewModel.requestAppConfig {
            try {
                if(isShowTips){
                    setResultToUpdate(it)
                }else{
                    val netCode = it.version.first
                    val nativeCode = AppUtil.getVersionCode(AppContextHolder.context)
                    binding.sfAbout.showFuncRedPoint(netCode > nativeCode)
                }
            }catch (e: Exception){
                ToastUtils.showShortToast(this, e.message)
            }
        }
    }

    override fun initClick() {
        super.initClick()
        binding.titleBar.setOnTitleBarListener(object : OnTitleBarListener{
            override fun onLeftClick(titleBar: TitleBar) {
                super.onLeftClick(titleBar)
                setFinishResult()
            }
        })
        binding.sfUserInfo.setOnBodyClickListener {
            startActivity(Intent(this, InfoActivity::class.java))
        }
        // Passes the current number under "String" and launches through launcher, so the number
        // the rebinding screen returns updates mobile.
        binding.sfMobileBinding.setOnBodyClickListener {
            val intent = Intent(this, ReBindingMobileActivity::class.java)
            val bundle = Bundle()
            bundle.putString("String", mobile)
            intent.putExtras(bundle)
            launcher.launch(intent)
        }
        binding.sfAuthentication.setOnBodyClickListener {
            AuthenticationDialog.show(supportFragmentManager)
        }
        binding.sfShieldNote.setOnBodyClickListener {
            ARouter.getInstance().build("/square/ShieldNoteActivity").navigation()
        }
        binding.sfBlockAuthor.setOnBodyClickListener {
            ARouter.getInstance().build("/square/BlockAuthorActivity").navigation()
        }
        binding.sfAgreement.setOnBodyClickListener {
            try {
                showProtocol(41L)
            }catch (e: Exception){
                ToastUtils.showShortToast(this, e.message)
            }
        }
        binding.sfPolicy.setOnBodyClickListener {
            try {
                showProtocol(42L)
            }catch (e: Exception){
                ToastUtils.showShortToast(this, e.message)
            }
        }
        // Turning the switch off asks for confirmation first; turning it on saves at once.
        binding.switchRecommend.setOnCheckedChangeListener { _, isChecked ->
            setRecommend(isChecked)
        }
        binding.sfTeenageModel.setOnBodyClickListener {
            TeenageSettingDialog.show(supportFragmentManager)
        }
        binding.sfDark.setOnBodyClickListener {
            launcher.launch(Intent(this, DarkSettingActivity::class.java))
        }
        // Clearing also removes chat history, hence the confirmation before clearCache runs.
        binding.sfClearCache.setOnBodyClickListener {
            showRemindDialog(content = "此操作会删除与好友的聊天记录，请谨慎操作！", onDefine = {
                clearCache()
            })
        }
        binding.sfAbout.setOnBodyClickListener {
            startActivity(Intent(this, AboutAppActivity::class.java).apply {
                putExtra("Int", viewModel.versionCode)
            })
        }
        binding.btnLogOff.setOnClickListener { 
            startActivity(Intent(this, ApplyLogoffActivity::class.java))
        }
        binding.btnLogOut.setOnClickListener { 
            showRemindExit()
        }
    }

    override fun initData() {
        init()
        // An absent extra gives an empty number, which leaves the binding label blank.
        mobile = intent.extras?.getString("String", "") ?: ""
        binding.sfMobileBinding.setTvValue(if(mobile.isNotEmpty()) "已绑定" else "")
        binding.sfClearCache.setTvValue(DataCleanManager.getDbCacheSize())
        // Following the system wins over the manual setting; otherwise manualMode 0 is labelled
        // normal and any other value dark.
        binding.sfDark.setTvValue(if (DarkManager.isFollowSys){
            "跟随系统"
        }else{
            if (DarkManager.manualMode == 0) "普通模式" else "深色模式"
        })
        // The switch shows recommendations as on, which is the inverse of the stored
        // isCloseRecommend flag.
        binding.switchRecommend.setChecked(!AppManager.isCloseRecommend)
    }

    override fun initView() {
    }

    /**
     * Wipes the database cache, chat sessions, cached user info, file caches and the talks folder,
     * then blanks the size label and records the flag for the exit result.
     */
    private fun clearCache() {
        ARouteManager.dbControl?.clearCache()
        viewModel.clearAllSession()
        InfoManager.userInfo = null
        DataCleanManager.clearAllCache(this)
        binding.sfClearCache.setTvValue("")
        MediaFileHelper.deleteRecursively(MediaFileHelper.getTalksDir())
        isClearCache = true
    }

    private fun clearPushRegID() {
        // GlobalScope lets the request outlive this activity, which finishes right after calling
        // it; failures are ignored.
        GlobalScope.launch {
            try {
                ConfigApi.getConfigApiService().clearPushRegID(mapOf(
                    "regid" to RegisterPushManager.globalPushRegID.toString(),
                    "type" to RegisterPushManager.globalBrand.toString()
                ))
            } catch (e: Exception) {
            }
        }
    }

    private fun init(){
        checkVersion()
        // Only a non-empty returned "String" replaces mobile, so a rebinding screen closed before
        // a new number was typed leaves it unchanged.
        launcher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()){
            it?.data?.extras?.getString("String", "")?.let {
                if(it.isNotEmpty()) mobile = it
            }
        }
    }

    private fun requestUserOff(){
        infoViewModel.setUserOff({
            setResultToUserOff("已注销")
        }, {

        })
    }

    /**
     * Returns 1002 whatever happened, with isClearCache telling the caller whether to reload
     * cleared data.
     */
    private fun setFinishResult(){
        setResult(RESULT_CLEAR_CACHE, Intent().putExtra("Boolean", isClearCache))
        finish()
    }

    /**
     * If the user cancels the close dialog, re-checking the switch fires this listener again with
     * true, which stores recommendations as on.
     */
    private fun setRecommend(isCheck: Boolean){
        if(!isCheck){
            showRemindDialog(content = "是否关闭广场个性化推荐内容？", define = "关闭", onDefine = {
                AppManager.setCloseRecommend(true)
            }, onCancel = {
                binding.switchRecommend.isChecked = true
            })
        }else{
            AppManager.setCloseRecommend(false)
        }
    }

    /**
     * A server version equal to or below the installed one only shows a toast; for example 12
     * against 11 opens the dialog that leads to the market.
     */
    private fun setResultToUpdate(bean: VersionConfig){
        val netCode = bean.version.first
        val nativeCode = AppUtil.getVersionCode(AppContextHolder.context)
        if(netCode <= nativeCode) {
            ToastUtils.showShortToast(this, "当前已是最新版本")
            return
        }
        showRemindDialog("版本升级", "发现新版本，是否更新？", "更新", onDefine = {
            AppUtil.toMarket(this)
        })
    }

    /**
     * The credentials are zeroed inside the saved config, the socket is closed and the push alias
     * is deleted before the result is sent and the screen finishes.
     */
    private fun setResultToUserOff(result: String){
        ToastUtils.showShortToast(this, result)
        clearPushRegID()
        AppManager.apply {
            saveConfig(config?.apply {
                userID = 0
                userToken = ""
                sessionToken = ""
                authentication = 0
            })
        }
        WebSocketHolder.getWebSocketControl()?.close()
        JPushInterface.deleteAlias(this, 1001)
        setResult(RESULT_LOG_OUT)
        finish()
    }

    /**
     * The id is handed to the dialog under the "id" key.
     */
    private fun showProtocol(id: Long){
        ProtocolDialog.show(supportFragmentManager, Bundle().apply {
            putLong("id", id)
        })
    }

    private fun showRemindExit(){
        showRemindDialog(content = "确定退出账号吗？", onDefine = {
            JPushInterface.deleteAlias(this, 1001) // 清除JPushAlias
            clearPushRegID() // 清除远程regID
            AppManager.apply {
                // The tag is removed using userId before setUserId(0) below resets it, so the
                // steps must stay in this order.
                setMsgRequestTags(getMsgRequestTags() - userId)
                setUserAvatar("")
                setUserId(0)
                setUserToken("")
                setSessionToken("")
                setAuthentication(false)
            }
            InfoManager.userInfo = null
            ARouteManager.webSocketControl?.close() // 关闭socket
            ARouter.getInstance().build("/main/MainActivity")
                .withFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK).navigation()
        })
    }

    /**
     * Confirmation step that triggers requestUserOff, whose success handler runs
     * setResultToUserOff.
     */
    private fun showRemindOff(){
        showRemindDialog(content = "注销后会进入7天冻结期\n7天内可以取消注销", onDefine = {
            requestUserOff()
        })
    }

    /**
     * Back on key-down goes through setFinishResult, so the cache flag is returned the same way as
     * with the title-bar back button.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        return when(keyCode){
            KeyEvent.KEYCODE_BACK ->{
                if(event.action == KeyEvent.ACTION_DOWN){
                    setFinishResult()
                    true
                }else{
                    super.onKeyDown(keyCode, event)
                }
            }
            else ->{
                super.onKeyDown(keyCode, event)
            }
        }
    }
}
