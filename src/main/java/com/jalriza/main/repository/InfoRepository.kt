/*
 * Wraps each InfoApiManager endpoint for user info, view-me counts and lists, VIPs and impressions
 * in a suspend function that runs the call through the inherited requestResponse and returns its
 * nullable typed result. The repository keeps no state of its own, and every method gets the API
 * through InfoApiManager.getApi(). Only the view-me list is also exposed as a PageLoadingSource,
 * bound to a coroutine scope the caller supplies.
 */
package com.jalriza.main.repository

import com.jalriza.business.data.ListenVip
import com.jalriza.business.data.UserImpression
import com.jalriza.business.data.UserInfoResult
import com.jalriza.business.data.VIPResult
import com.jalriza.business.net.PageLoadingSource
import com.jalriza.corelib.http.ApiPageResult
import com.jalriza.corelib.http.BaseRepository
import com.jalriza.main.data.ViewMeCount
import com.jalriza.main.data.ViewMeItem
import com.jalriza.main.net.InfoApiManager
import kotlinx.coroutines.CoroutineScope

class InfoRepository : BaseRepository() {
    suspend fun loadUserInfo(): UserInfoResult? {
        return requestResponse { InfoApiManager.getApi().loadUserInfo() }
    }

    suspend fun setUserInfo(param: Map<String, String>): Any? {
        return requestResponse { InfoApiManager.getApi().setUserInfo(param) }
    }

    suspend fun setUserOff(): String? {
        return requestResponse { InfoApiManager.getApi().setUserOff() }
    }

    suspend fun addViewVipToCar(): Long? {
        return requestResponse { InfoApiManager.getApi().addViewVipToCar() }
    }

    suspend fun loadViewMeCount(param: Map<String, String>): ViewMeCount? {
        return requestResponse { InfoApiManager.getApi().loadViewMeCount(param) }
    }

    /**
     * Fetches one page, chosen by the keys in param; loadViewMeListSource calls the same endpoint
     * for page-by-page loading.
     */
    suspend fun loadViewMeList(param: Map<String, String>): ApiPageResult<ViewMeItem>? {
        return requestResponse { InfoApiManager.getApi().loadViewMeList(param) }
    }

    suspend fun loadUserVips(): VIPResult? {
        return requestResponse { InfoApiManager.getApi().loadUserVips() }
    }

    suspend fun updateVipStatus(param: Map<String, String>): Any? {
        return requestResponse { InfoApiManager.getApi().updateVipStatus(param) }
    }

    suspend fun loadOpenVips(): ListenVip? {
        return requestResponse { InfoApiManager.getApi().loadOpenVips() }
    }

    suspend fun loadUserImpressions(param: Map<String, String>): ApiPageResult<UserImpression>? {
        return requestResponse { InfoApiManager.getApi().loadUserImpressions(param) }
    }

    suspend fun activateVip(param: Map<String, String>): Int? {
        return requestResponse { InfoApiManager.getApi().activateVip(param) }
    }

    suspend fun deleteImpression(param: Map<String, String>): Any? {
        return requestResponse { InfoApiManager.getApi().deleteImpression(param) }
    }

    fun loadViewMeListSource(scope: CoroutineScope): PageLoadingSource<ViewMeItem> {
        // The caller's scope goes to PageLoadingSource as coroutineScope. doRequest receives that
        // source's request parameters as it and returns the raw response's data field directly,
        // without requestResponse, so it skips whatever handling requestResponse gives the other
        // methods.
        return PageLoadingSource(
            coroutineScope = scope,
            doRequest = {
                InfoApiManager.getApi().loadViewMeList(it).data
            }
        )
    }
}
