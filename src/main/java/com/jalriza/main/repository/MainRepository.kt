/*
 * Exposes the main module's server calls as suspend functions, each handing its call on
 * MainApi.mainApiService to the inherited requestResponse and returning that result typed per
 * endpoint, possibly null.
 */
package com.jalriza.main.repository

import com.jalriza.business.data.VersionConfig
import com.jalriza.corelib.http.ApiPageResult
import com.jalriza.corelib.http.BaseRepository
import com.jalriza.main.data.AccountBan
import com.jalriza.main.data.AppealStatus
import com.jalriza.main.data.CertificateBean
import com.jalriza.main.net.MainApi

/**
 * Keeps no fields of its own, so its behaviour rests on BaseRepository and MainApi.
 */
class MainRepository: BaseRepository() {
    /**
     * The param map is passed through unchanged, so callers supply every key the endpoint expects.
     */
    suspend fun requestAppConfig(param: Map<String, String>): VersionConfig? = requestResponse {
        MainApi.mainApiService.getAppConfig(param)
    }

    suspend fun requestAppFeedback(param: Map<String, String>): Any? = requestResponse {
        MainApi.mainApiService.requestAppFeedback(param)
    }

    /**
     * Typed Any?, so callers get no structured body from this call.
     */
    suspend fun clearAllSession(): Any? = requestResponse {
        MainApi.mainApiService.clearAllSession()
    }

    suspend fun requestAppeal(param: Map<String, String>): String? = requestResponse {
        MainApi.mainApiService.requestAppeal(param)
    }

    suspend fun getBanStatus(): AccountBan? = requestResponse {
        MainApi.mainApiService.getBanStatus()
    }

    suspend fun getAppealStatus(): AppealStatus? = requestResponse {
        MainApi.mainApiService.getAppealStatus()
    }

    /**
     * No page or size arguments are sent, so callers receive whatever single ApiPageResult the
     * endpoint returns.
     */
    suspend fun getCertificateList(): ApiPageResult<CertificateBean>? = requestResponse {
        MainApi.mainApiService.getCertificateList()
    }
}
