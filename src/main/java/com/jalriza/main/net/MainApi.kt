package com.jalriza.main.net

import network.BaseApiManager

import kotlin.LazyThreadSafetyMode

class MainApi : BaseApiManager() {

    companion object {
        //单例
        private val INSTANCE: com.jalriza.main.net.MainApi by lazy(
            mode = LazyThreadSafetyMode.SYNCHRONIZED
        ) {
            com.jalriza.main.net.MainApi()
        }

        /**
         * Uses the same base URL as InfoApi and is built once, under a lock, on first use.
         */
        val mainApiService: com.jalriza.main.net.MainApiService by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
            INSTANCE.getApi(com.jalriza.main.net.MainApiService::class.java, "https://a1.server.example/api/")
        }
    }


}
