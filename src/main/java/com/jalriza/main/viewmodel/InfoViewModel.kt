/*
 * Forwards each screen request to InfoRepository through the base class's launcher and hands
 * results back through caller-supplied callbacks rather than observable state. Inside each
 * launcher block, request wraps the repository call, and onSuccess and onFailure attach the
 * handlers. Failures are handled per method: some show a toast, some only call the caller's error
 * callback, and some do both. The only shared state is refreshVipStateFlow, which refreshVipInfo
 * writes and screens can collect. loadViewMeListSource is taken from the repository once, when the
 * ViewModel is built.
 */
package com.jalriza.main.viewmodel

import androidx.lifecycle.viewModelScope
import app.base.BaseViewModel
import app.util.ToastUtils
import app.util4.launch
import com.jalriza.business.data.ListenVip
import com.jalriza.business.data.UserInfoResult
import com.jalriza.business.data.UserImpression
import com.jalriza.business.data.VIPResult
import com.jalriza.corelib.http.ApiPageResult
import com.jalriza.main.data.ViewMeCount
import com.jalriza.main.data.ViewMeItem
import com.jalriza.main.repository.InfoRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class InfoViewModel @Inject constructor(
    private val repository: InfoRepository
) : BaseViewModel() {

    /**
     * Holds a (vipID, timestamp) pair and starts as null, so collectors should ignore that first
     * value. The timestamp keeps each value distinct: StateFlow drops a value equal to the current
     * one, so refreshVipInfo(3) called twice still yields two emissions, (3, t1) and then (3, t2).
     */
    val refreshVipStateFlow = MutableStateFlow<Pair<Int,Long>?>(null)

    /**
     * Built during construction from viewModelScope, so every caller shares this one instance
     * instead of creating its own.
     */
    val loadViewMeListSource = repository.loadViewMeListSource(viewModelScope)

    fun loadViewMeCount(onResult: (ViewMeCount) -> Unit, onError: () -> Unit) {
        launch {
            it.request {
                // The type is fixed at "0", so callers cannot ask for any other count type.
                repository.loadViewMeCount(mapOf("type" to "0"))
            }
            it.onSuccess { result ->
                onResult(result)
            }
            // No toast is shown here, and the error itself is dropped; only the caller's onError
            // runs.
            it.onFailure { e ->
                onError()
            }
        }
    }

    fun loadViewMeList(param: Map<String, String>,onResult: (ApiPageResult<ViewMeItem>) -> Unit){
        launch {
            it.request {
                repository.loadViewMeList(param)
            }
            it.onSuccess { result ->
                onResult(result)
            }
            it.onFailure { e ->
                ToastUtils.showAppToast(e.message)
            }
        }
    }


    fun loadUserVips(onResult: (VIPResult?) -> Unit) {
        launch {
            it.request {
                repository.loadUserVips()
            }
            it.onSuccess { result ->
                onResult(result)
            }
            it.onFailure { e ->
                ToastUtils.showAppToast(e.message)
            }
        }
    }

    fun loadOpenVips(
        onResult: (ListenVip) -> Unit,onError:() -> Unit
    ) {
        launch {
            it.request {
                repository.loadOpenVips()
            }
            it.onSuccess { result ->
                onResult(result)
            }
            it.onFailure { e ->
                ToastUtils.showAppToast(e.message)
                // On failure this method both shows the toast and calls onError, so the caller
                // should not show a second message.
                onError()
            }
        }
    }

    fun updateVipStatus(param: Map<String,String>,onResult: (Any?) -> Unit,onError:() -> Unit){
        // true goes into the launcher's loading slot, the same as in activateVip and setUserOff.
        launch(true) {
            it.request {
                repository.updateVipStatus(param)
            }
            it.onSuccess {
                onResult(it)
            }
            it.onFailure {
                // This method reads errorMsg from the failure, while most of the others use
                // message.
                ToastUtils.showAppToast(it.errorMsg)
                onError()
            }
        }
    }

    fun activateVip(param: Map<String,String>,onResult: (Int) -> Unit){
        launch(true) {
            it.request {
                repository.activateVip(param)
            }
            it.onSuccess {
                onResult(it)
            }
            it.onFailure {
                ToastUtils.showAppToast(it.errorMsg)
            }
        }
    }

    fun loadUserImpressions(param: Map<String, String>, onResult: (ApiPageResult<UserImpression>) -> Unit) {
        launch {
            it.request {
                repository.loadUserImpressions(param)
            }
            it.onSuccess { result ->
                onResult(result)
            }
            it.onFailure { e ->
                ToastUtils.showAppToast(e.message)
            }
        }
    }

    /**
     * The flag goes straight through as the launcher's loading argument, the slot the other methods
     * fill with true.
     */
    fun loadUserInfo(isShowLoading: Boolean = false,onResult: (UserInfoResult) -> Unit) {
        launch(isShowLoading) {
            it.request {
                repository.loadUserInfo()
            }
            it.onSuccess { result ->
                onResult(result)
            }
            it.onFailure { e ->
                ToastUtils.showAppToast(e.message)
            }
        }
    }

    fun setUserInfo(param: Map<String, String>,onResult: () -> Unit,onError:() -> Unit) {
        launch {
            it.request {
                repository.setUserInfo(param)
            }
            it.onSuccess {
                onResult()
            }
            // This failure is silent and onError receives no detail, so any message to the user is
            // up to the caller.
            it.onFailure {
                onError()
            }
        }
    }

    fun setUserOff(onResult: (String) -> Unit,onError:(String?) -> Unit) {
        launch(true) {
            it.request {
                repository.setUserOff()
            }
            it.onSuccess {
                onResult(it)
            }
            it.onFailure {
                // The message is passed through and may be null, which is why onError takes
                // String?.
                onError(it.message)
            }
        }
    }

    fun deleteImpression(param: Map<String, String>,onResult: () -> Unit) {
        launch {
            it.request {
               repository.deleteImpression(param)
            }
            it.onSuccess {
                onResult()
            }
            it.onFailure {
                ToastUtils.showAppToast(it.message)
            }
        }
    }


    fun addViewVipToCar(onResult:(Long) -> Unit) {
        launch {
            it.request {
                repository.addViewVipToCar()
            }
            it.onSuccess {
                onResult(it)
            }
            it.onFailure {
                ToastUtils.showAppToast(it.message)
            }
        }
    }

    fun refreshVipInfo(vipID:Int){
        // This uses kotlinx's viewModelScope.launch instead of the base launcher, so no request
        // wrapping and no loading argument apply. Emitting into a MutableStateFlow never suspends,
        // so the new pair is set at once.
        viewModelScope.launch {
            refreshVipStateFlow.emit(Pair(vipID,System.currentTimeMillis()))
        }
    }

}
