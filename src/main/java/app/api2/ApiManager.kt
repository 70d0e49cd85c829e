/*
 * Shares one lazily built ApiManager and a ChatApi client from getApi on a fixed base URL, each
 * created once under a lock; printLog drops all log text.
 */
package app.api2

import network.BaseApiManager

/**
 * 网络管理
 *
 */
class ApiManager : BaseApiManager() {

    companion object {
        val instance by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) { ApiManager() }
        val api by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
            instance.getApi(ChatApi::class.java, "https://api.example/api/")
        }
    }

    override fun printLog(log: String?) {
        // Logging is switched off for this manager
    }

}
