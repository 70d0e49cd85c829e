/*
 * Keeps one lazily created UploadOssApi, and builds its service through BaseApiManager.getApi
 * against a fixed base URL. getHeaderMap returns whatever map setHeader last stored, which is
 * empty until setHeader is called.
 */
package com.jalriza.business.net

import network.BaseApiManager
import kotlin.LazyThreadSafetyMode

class UploadOssApi : BaseApiManager() {
    companion object {
        val INSTANCE by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            UploadOssApi()
        }

        val api by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            INSTANCE.getApi(UploadOssApiService::class.java, "https://a1.upload.example/api/")
        }
    }


    override fun getHeaderMap(): Map<String, String> {
        return header
    }

    private var header: Map<String, String> = emptyMap()

    fun setHeader(header: Map<String, String>) {
        this.header = header
    }
}
