package com.jalriza.main.net

import network.BaseApiManager

import kotlin.LazyThreadSafetyMode

/**
 * 个人相关的接口
 */
class InfoApiManager : BaseApiManager() {

    companion object {
        //单例
        private val INSTANCE: InfoApiManager by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
            InfoApiManager()
        }


        /**
         * Built once on first access; the synchronized lazy makes concurrent callers share one
         * proxy.
         */
        val api: InfoApi by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
            INSTANCE.getApi(InfoApi::class.java, "https://a1.server.example/api/")
        }

        @JvmName("apiOf") fun getApi() = api
    }
}
