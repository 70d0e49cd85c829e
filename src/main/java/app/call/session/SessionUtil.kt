/*
 * Holds helpers for a call session. ensureValidSession either reuses the cached MpaasConfig,
 * clearing its per-call ids, or fetches a new one for the current user on the given scope and
 * caches it. reportCallEnd posts the end of the call with that config's ids on an IO coroutine,
 * then runs its callback on the main thread.
 */
package app.call.session

import app.util4.JsonUtil
import app.api2.ApiClient
import app.util.DebugLog
import app.util.ToastUtils
import com.jalriza.chat.data.MpaasConfig
import com.jalriza.chat.manager.MpaasManager
import com.jalriza.chat.util.CallState
import com.jalriza.common.manager.AppManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

object SessionUtil {

// 当前时间尚未超过 expireTime 时返回 true
fun isExpired(expireTime: Long): Boolean {
    val now = System.currentTimeMillis()
    // An expireTime equal to now still returns true, so ensureValidSession keeps a config up to
    // and including its expiry millisecond.
    return now <= expireTime
}

// 辅助函数：提交结束通话记录
fun reportCallEnd(config: MpaasConfig?, time: Long, state: CallState, onSucc: () -> Unit) {
    // A new scope is made for each call, so the request is not tied to the caller's lifecycle.
    CoroutineScope(Dispatchers.IO).launch {
        try {
            val api = ApiClient.chatApi
            // A null config turns each id into the string "null".
            val params = mapOf(
                "news_id" to config?.sessionId.toString(),
                "messageID" to config?.messageId.toString(),
                "time" to time.toString(),
                "state" to state.value
            )
            val ret = api.endVoiceVideoChat(params)
            DebugLog.debug("结束回调 ${JsonUtil.toJson(ret)}")
            withContext(Dispatchers.Main) {
                onSucc()
            }
        } catch (ce: Exception) {
            DebugLog.debug("调用结束通话失败 ${ce.message}")
            // The failure branch also calls onSucc on the main thread, so the caller's follow-up
            // runs whether or not the request succeeded.
            withContext(Dispatchers.Main) {
                onSucc()
            }
        }
    }
}

// 1. 从接口获取 MpaaS 配置信息
// 2. 确保签名是有效的
fun ensureValidSession(scope: CoroutineScope, onResult: (MpaasConfig) -> Unit) {
    //获取返填的数据
    val mpaasConfig = MpaasManager.mpaasConfig
    // 检查签名是否有效
    if (mpaasConfig == null || mpaasConfig.uid != AppManager.userId.toString() || !isExpired(
            mpaasConfig.expireTime
        )
    ) {
        DebugLog.debug("签名无效，重新获取")
        // 签名无效，重新获取
        scope.launch {
            try {
                val api = ApiClient.getRoomApiLazy()
                val info = mapOf(
                    "uid" to AppManager.userId.toString()
                )

                val ret = api.getMpaasConfig(info)
                // A non-success result or an exception never calls onResult; the user is told why.
                if (ret.isSuccess()) {
                    val config = ret.data
                    // onResult runs before uid is overwritten and before the cache is updated, so
                    // the callback sees the config as the server returned it.
                    onResult(config)
                    config.uid = AppManager.userId.toString()
                    MpaasManager.mpaasConfig = config
                } else {
                    ToastUtils.showAppToast(ret.msg)
                }
            } catch (e: Exception) {
                ToastUtils.showAppToast(e.message)
            }
        }
    } else {
        // 复用已有签名，重置会话信息
        mpaasConfig.sessionId = "-1"
        mpaasConfig.roomId = ""
        mpaasConfig.rtoken = ""
        mpaasConfig.messageId=""
        onResult(mpaasConfig)
    }
}
}
