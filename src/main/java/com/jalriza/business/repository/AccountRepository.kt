/*
 * Wraps the account endpoints on ConfigApi.accountApi: gift packs, gifts, backgrounds, recharge,
 * balance, rewards, authentication and teenage status. Each suspend method makes one API call
 * inside requestResponse, inherited from BaseRepository, and returns the declared type. Map
 * parameters are passed to the API unchanged. The class has no fields of its own. Recharge records
 * work differently: the caller gets a PageLoadingSource that fetches one page per call.
 */
package com.jalriza.business.repository

import com.jalriza.business.data.BgList
import com.jalriza.business.data.GiftPackResult
import com.jalriza.business.data.GiftResult
import com.jalriza.business.data.RechargeList
import com.jalriza.business.data.RechargeRecord
import com.jalriza.business.net.ConfigApi
import com.jalriza.business.net.PageLoadingSource
import com.jalriza.corelib.http.BaseRepository
import kotlinx.coroutines.CoroutineScope

class AccountRepository : BaseRepository() {
    suspend fun loadGiftPack(): GiftPackResult {
        return requestResponse { ConfigApi.accountApi.loadGiftPack() }
    }

    suspend fun loadGifts(): GiftResult {
        return requestResponse { ConfigApi.accountApi.loadGifts() }
    }

    suspend fun loadBgList(): BgList {
        return requestResponse { ConfigApi.accountApi.loadBgList() }
    }

    /**
     * The result is whatever String the API yields; it is not parsed here.
     */
    suspend fun buyGift(param: Map<String, String>): String {
        return requestResponse { ConfigApi.accountApi.buyGift(param) }
    }

    suspend fun loadRechargeMoneyConfig(): RechargeList {
        return requestResponse { ConfigApi.accountApi.loadRechargeMoneyConfig() }
    }

    /**
     * The balance stays a String and is not converted to a number in this class.
     */
    suspend fun getAccountMoney(): String {
        return requestResponse { ConfigApi.accountApi.getAccountMoney() }
    }

    /**
     * The reply is typed Any, so callers get no typed fields from it.
     */
    suspend fun rewardLive(param: Map<String, String>): Any {
        return requestResponse {
            ConfigApi.accountApi.rewardLive(param)
        }
    }

    suspend fun rewardAuthor(param: Map<String, String>): Any {
        return requestResponse {
            ConfigApi.accountApi.rewardAuthor(param)
        }
    }

    suspend fun rewardChatPage(param: Map<String, String>): Any {
        return requestResponse { ConfigApi.accountApi.rewardChatPage(param) }
    }

    suspend fun rewardChatRoom(param: Map<String, String>): Any {
        return requestResponse { ConfigApi.accountApi.rewardChatRoom(param) }
    }

    suspend fun setAuthentication(param: Map<String, String>): Any {
        return requestResponse {
            ConfigApi.accountApi.setAuthentication(param)
        }
    }

    suspend fun setMyPageBg(param: Map<String, String>): Any {
        return requestResponse { ConfigApi.accountApi.setMyPageBg(param) }
    }

    /**
     * The status is returned as a bare Int, with no mapping to named values in this class.
     */
    suspend fun loadTeenageStatus(): Int {
        return requestResponse { ConfigApi.accountApi.loadTeenageStatus() }
    }

    suspend fun setTeenageStatus(param: Map<String, String>): String {
        return requestResponse { ConfigApi.accountApi.setTeenageStatus(param) }
    }

    /**
     * This is not suspend because it only builds the source. Each page load calls
     * getRechargeRecords with the param the source supplies and returns just the response's data
     * field.
     */
    fun loadRechargeRecords(scope: CoroutineScope): PageLoadingSource<RechargeRecord> {
        // the second constructor argument keeps its default value
        return PageLoadingSource(scope) { param ->
            ConfigApi.accountApi.getRechargeRecords(param).data
        }
    }
}
