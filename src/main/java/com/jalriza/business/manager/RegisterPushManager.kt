/*
 * Picks one vendor push SDK by matching the lowercased Build.MANUFACTURER and Build.BRAND, gets a
 * push registration ID through it, and reports that ID to the server. register() runs the brand
 * checks in order. The Huawei token thread and the Honor, OPPO-family and vivo callbacks receive
 * an ID here; each stores it in globalPushRegID and passes it to uploadRegID. uploadRegID records
 * the brand label in globalBrand and sends the request only once AppManager.config holds a user
 * token. dismissFloat is separate: it closes the floating call view for a not-connected message.
 */
package com.jalriza.business.manager

import android.os.Build
import app.util.DebugLog
import app.AppContextHolder
import com.alibaba.android.arouter.launcher.ARouter
import com.heytap.msp.push.HeytapPushManager
import com.heytap.msp.push.callback.ICallBackResultService
import com.hihonor.push.sdk.HonorPushCallback
import com.hihonor.push.sdk.HonorPushClient
import com.huawei.hms.aaid.HmsInstanceId
import com.huawei.hms.common.ApiException
import com.jalriza.business.impl.FloatViewControl
import com.jalriza.business.net.ConfigApi
import com.jalriza.common.manager.AppManager
import com.meizu.cloud.pushsdk.PushManager
import com.vivo.push.PushClient
import com.vivo.push.PushConfig
import com.vivo.push.listener.IPushQueryActionListener
import com.vivo.push.util.VivoPushException
import com.xiaomi.mipush.sdk.MiPushClient
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.util.Locale

object RegisterPushManager {
    /**
     * Holds the last registration ID delivered to this object. It starts empty and is overwritten
     * by whichever branch receives one.
     */
    var globalPushRegID: String? = ""
    /**
     * Holds the brand label last passed to uploadRegID, for example "huaweirongyao" for Honor.
     */
    var globalBrand: String? = ""

    fun register() {
        val application = AppContextHolder.application
        // Both strings are lowercased so the contains() checks match regardless of case. Branch
        // order matters because only the first match runs: MANUFACTURER "HUAWEI" with BRAND
        // "HONOR" becomes "huawei"/"honor" and takes the Huawei branch, not the Honor one.
        val deviceMsg = Build.MANUFACTURER.lowercase(Locale.getDefault())
        val brandMsg = Build.BRAND.lowercase(Locale.getDefault())
        if (deviceMsg.contains("huawei") || brandMsg.contains("huawei")) {
            // The token is fetched on a separate thread, so register() returns without waiting for
            // it.
            object : Thread() {
                override fun run() {
                    try {
                        val appId = "YOUR_HMS_APP_ID"
                        val token = HmsInstanceId.getInstance(application)
                            .getToken(appId, "HCM")
                        globalPushRegID = token
                        DebugLog.debug("get token success $globalPushRegID")

                        uploadRegID(globalPushRegID, "huawei")
                    } catch (e: ApiException) {
                        // On ApiException the failure is only logged, and globalPushRegID keeps
                        // its previous value.
                        DebugLog.debug("get token failed, $e")
                    }
                }
            }.start()
        } else if (brandMsg.contains("honor")) {
            // 初始化SDK
            HonorPushClient.getInstance().init(application, true)
            // The Honor token arrives asynchronously in onSuccess, which stores it and uploads it
            // under the label "huaweirongyao".
            HonorPushClient.getInstance().getPushToken(object : HonorPushCallback<String> {
                /**
                 * 异步接口成功回调
                 * @param pushToken 成功返回的结果
                 */
                override fun onSuccess(pushToken: String?) {
                    DebugLog.debug("honor 获取到regId $pushToken")
                    globalPushRegID = pushToken
                    uploadRegID(pushToken, "huaweirongyao")
                }

                /**
                 * 异步接口失败回调
                 * @param errorCode 失败错误码
                 * @param errorString 失败错误描述
                 */
                override fun onFailure(errorCode: Int, errorString: String) {
                    DebugLog.debug("honor 获取失败 $errorString")
                }
            })
        } else if (brandMsg.contains("meizu")) {
            DebugLog.debug("注册魅族")
            // No callback is passed here, so this branch neither sets globalPushRegID nor calls
            // uploadRegID.
            PushManager.register(application, "YOUR_MEIZU_APP_ID", "YOUR_MEIZU_APP_KEY")
        } else if (deviceMsg.contains("xiaomi") || brandMsg.contains("xiaomi") || brandMsg.contains("redmi")) {
            DebugLog.debug("注册小米")
            // This branch also matches Redmi brands. As with Meizu, no ID is handled in this
            // method.
            MiPushClient.registerPush(application, "YOUR_MI_APP_ID", "YOUR_MI_APP_KEY")
        } else if (deviceMsg.contains("oppo") || brandMsg.contains("oppo") || brandMsg.contains("realme") || brandMsg.contains("oneplus")) {
            // 初始化SDK
            HeytapPushManager.init(application, true)
            // Registration is asynchronous. onRegister receives the ID and uploads it as "oppo", a
            // label that also covers the realme and OnePlus devices matched above.
            HeytapPushManager.register(
                application,
                "YOUR_OPPO_APP_KEY",
                "YOUR_OPPO_APP_SECRET",
                object : ICallBackResultService {

                    override fun onRegister(responseCode: Int, registerID: String?, packageName: String?, miniPackageName: String?) {
                        DebugLog.debug("oppo 注册成功 regId $registerID")
                        globalPushRegID = registerID
                        uploadRegID(registerID, "oppo")
                    }

                    /* 以下回调方法不需要可为空 */
                    override fun onUnRegister(responseCode: Int, packageName: String?, miniPackageName: String?) {}

                    override fun onGetPushStatus(responseCode: Int, status: Int) {}

                    override fun onGetNotificationStatus(responseCode: Int, status: Int) {}

                    override fun onError(responseCode: Int, errorMessage: String?, packageName: String?, miniPackageName: String?) {}

                    override fun onSetPushTime(responseCode: Int, timeSetting: String?) {}
                })

        } else if (deviceMsg.contains("vivo") || brandMsg.contains("vivo") || brandMsg.contains("iqoo")) {
            /**
             * 设置隐私合规
             */
            try {
                // The privacy agreement is set in the config before initialize. If initialization
                // throws a VivoPushException, it is printed and the calls below still run.
                val config: PushConfig = PushConfig.Builder().agreePrivacyStatement(true).build()
                PushClient.getInstance(application).initialize(config)
            } catch (e: VivoPushException) {
                e.printStackTrace()
            }

            /**
             * 检查AndroidManifest.xml配置
             */
            PushClient.getInstance(application).checkManifest()

            /**
             * 打开push开关
             */
            PushClient.getInstance(application).turnOnPush { state: Int ->
                DebugLog.debug("vivo 开启推送 $state")
                // Only state 0 from turnOnPush leads to the regId query. Any other state is just
                // logged.
                if (state == 0) {
                    PushClient.getInstance(application).getRegId(object : IPushQueryActionListener {
                        override fun onFail(state: Int) {
                            DebugLog.debug("vivo 获取失败 $state")
                        }

                        /**
                         * 成功获取regId
                         */
                        override fun onSuccess(regId: String) {
                            DebugLog.debug("vivo 获取到regID $regId")
                            // The vivo ID is stored and uploaded under "vivo", a label that also
                            // covers the iQOO devices matched above.
                            globalPushRegID = regId
                            uploadRegID(regId, "vivo")
                        }

                    })
                }
            }
        }

    }

    //Token 上传到自己的服务器
    fun uploadRegID(regID: String?, brand: String) {
        globalBrand = brand
        val userToken: String? = AppManager.config?.userToken
        // globalBrand is already updated at this point. The request is skipped when
        // AppManager.config has no userToken, or when the ID is null or empty; in that case only
        // the in-memory globals keep the values.
        if (userToken == null || userToken.isEmpty() || regID == null || regID == ""){
            return
        }
        // The request runs fire-and-forget in a new scope on Dispatchers.IO. The caller never
        // waits for it, and any exception is caught and logged.
        CoroutineScope(Dispatchers.IO).launch {
            try {
                ConfigApi.configApiService.pushRegID(mapOf("type" to brand, "regid" to regID))
                //返回不用处理，失败也不会提示
            } catch (e: Exception) {
                DebugLog.debug("tryIgnore ${e.message}")
            }
        }
    }

    fun dismissFloat(content: String){
        // Only content containing "未接通" triggers a dismiss; any other text is ignored.
        if (content.contains("未接通")){
            // This runs on Dispatchers.Main. The view is looked up by ARouter path and cast to
            // FloatViewControl, and the safe call skips dismiss when navigation returns null.
            CoroutineScope(Dispatchers.Main).launch {
                (ARouter.getInstance().build("/chat/impl/FloatViewImpl").navigation() as FloatViewControl?)?.dismiss()
            }
        }
    }
}
