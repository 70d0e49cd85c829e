/*
 * Creates a single ConfigApi on demand and uses its getApi to build five service interfaces, all
 * against CONFIG_URL. Each service is created on first access under a synchronized lazy and then
 * reused, so concurrent first calls still yield one instance.
 */
package com.jalriza.business.net

import network.BaseApiManager
import kotlin.LazyThreadSafetyMode

class ConfigApi  : BaseApiManager() {

    companion object {
        private val INSTANCE by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) { ConfigApi() }

        /**
         * Every service below uses this base, so changing it moves all five at once.
         */
        const val CONFIG_URL = "https://a1.listen-app.example/api/"

        val configApiService: ConfigApiService by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
            INSTANCE.getApi(ConfigApiService::class.java, CONFIG_URL)
        }

        val payApi: PayApi by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
            INSTANCE.getApi(PayApi::class.java, CONFIG_URL)
        }
        val emojiApi: EmojiApi by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
            INSTANCE.getApi(EmojiApi::class.java, CONFIG_URL)
        } 

        val accountApi: AccountApi by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
            INSTANCE.getApi(AccountApi::class.java, CONFIG_URL)
        }

        val sueApi: SueApi by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
            INSTANCE.getApi(SueApi::class.java, CONFIG_URL)
        }

        /** The same services as functions, as some callers name them. */
        @JvmName("configApiServiceOf") fun getConfigApiService() = configApiService
        @JvmName("payApiOf") fun getPayApi() = payApi
        @JvmName("accountApiOf") fun getAccountApi() = accountApi
        @JvmName("emojiApiOf") fun getEmojiApi() = emojiApi
        @JvmName("sueApiOf") fun getSueApi() = sueApi
        
    }
}
