/*
 * Exposes account, gift, reward, teenage-status and page-background operations to the UI, each by
 * running one repository request through the launch builder and passing the outcome to
 * caller-supplied callbacks. Every method follows the same request, onSuccess, optional onError
 * shape, so results arrive asynchronously and not as return values. Only loadRechargeMoneyConfig,
 * loadGiftPack and setAuthentication register onError. In every other method, a failed request
 * never invokes the caller's callback.
 */
package com.jalriza.business.viewmodel

import androidx.lifecycle.viewModelScope
import app.base.BaseViewModel
import app.util.ToastUtils
import app.util4.launch
import com.jalriza.business.data.BgList
import com.jalriza.business.data.GiftPack
import com.jalriza.business.data.GiftPackResult
import com.jalriza.business.data.GiftResult
import com.jalriza.business.data.RechargeList
import com.jalriza.business.data.RechargeRecord
import com.jalriza.business.net.PageLoadingSource
import com.jalriza.business.repository.AccountRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class AccountViewModel @Inject constructor(
    val repository: AccountRepository
) : BaseViewModel() {

    /**
     * Built once when the view model is constructed and bound to viewModelScope, so the paged
     * recharge records share the view model's lifetime.
     */
    val loadRechargeRecordsSource: PageLoadingSource<RechargeRecord> =
        repository.loadRechargeRecords(viewModelScope)

    fun loadRechargeMoneyConfig(onResult: (RechargeList) -> Unit, onError: (String) -> Unit) {
        launch<RechargeList> {
            request { repository.loadRechargeMoneyConfig() }
            onSuccess { onResult(it) }
            // A null error message becomes an empty string, so onError always receives a non-null
            // value.
            onError { onError(it.message ?: "") }
        }
    }

    fun loadTeenageStatus(onResult: (Int) -> Unit) {
        launch<Int> {
            request { repository.loadTeenageStatus() }
            // With no onError branch, a failed lookup leaves onResult uncalled, so callers cannot
            // tell failure from waiting.
            onSuccess { onResult(it) }
        }
    }

    fun setTeenageStatus(param: Map<String, String>, onResult: () -> Unit) {
        launch<String> {
            request { repository.setTeenageStatus(param) }
            // The String the repository returns is dropped. The callback only signals that the
            // request succeeded.
            onSuccess { onResult() }
        }
    }

    fun getAccountMoney(onResult: (String) -> Unit) {
        launch<String> {
            request { repository.getAccountMoney() }
            onSuccess { onResult(it) }
        }
    }

    fun loadGiftPack(action: (List<GiftPack>) -> Unit, error: (String?) -> Unit) {
        launch<GiftPackResult> {
            request { repository.loadGiftPack() }
            // The caller gets the inner list, not the wrapper.
            onSuccess { action(it.data) }
            // Unlike loadRechargeMoneyConfig, the message is passed through as is and may be null.
            onError { error(it.message) }
        }
    }

    fun loadGifts(onResult: (GiftResult) -> Unit) {
        launch<GiftResult> {
            request { repository.loadGifts() }
            onSuccess { data -> onResult(data) }
        }
    }

    fun buyGift(param: Map<String, String>, onResult: (String) -> Unit) {
        launch<String> {
            request { repository.buyGift(param) }
            onSuccess { onResult(it) }
        }
    }

    fun requestReward(
        type: Int,

        param: Map<String, String>,
        onResult: (Any?) -> Unit
    ) {
        launch<Any> {
            request {
                // 0: author, 1: live, 3: chat page, anything else: chat room
                when (type) {
                    0 -> repository.rewardAuthor(param)
                    1 -> repository.rewardLive(param)
                    3 -> repository.rewardChatPage(param)
                    else -> repository.rewardChatRoom(param)
                }
            }
            onSuccess { onResult(it) }
        }
    }

    fun setMyPageBg(param: Map<String, String>, onResult: () -> Unit) {
        launch<Any> {
            request { repository.setMyPageBg(param) }
            onSuccess { onResult() }
        }
    }

    fun loadBgList(onResult: (BgList) -> Unit) {
        launch<BgList> {
            request { repository.loadBgList() }
            onSuccess { onResult(it) }
        }
    }

    fun setAuthentication(param: Map<String, String>, onResult: (Any?) -> Unit) {
        launch<Any> {
            request { repository.setAuthentication(param) }
            onSuccess { data ->
                onResult(data)
            }

            onError {
                // Failures surface only as a toast, and onResult is not called.
                ToastUtils.showAppToast(it.errorMsg)
            }
        }
    }

}
