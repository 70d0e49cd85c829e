/*
 * Exposes friend, search, impression and follow operations of UserRepository to the UI layer. Two
 * paging sources are built once when the view model is created and are tied to viewModelScope, so
 * their work ends with the view model. Every method wraps one repository call in
 * launchWithLoading, registering request, onSuccess and onError on the handle it receives, and
 * returns the outcome through caller-supplied callbacks instead of exposed state. Methods mostly
 * differ in what they pass back and in how a failure is handled: forwarded, shown as a toast, or
 * dropped.
 */
package com.jalriza.chat.viewmodel

import com.jalriza.business.data.UserImpression
import androidx.lifecycle.viewModelScope
import app.base.BaseViewModel
import app.util4.launchWithLoading
import app.util.ToastUtils
import com.jalriza.business.net.PageLoadingSource
import com.jalriza.chat.data.AddFriendResult
import com.jalriza.chat.data.FriendBean
import com.jalriza.chat.db.entity.FriendInfo
import com.jalriza.chat.repository.UserRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class UserViewModel @Inject constructor(
    private val repository: UserRepository,
) : BaseViewModel() {

    /**
     * Created during construction, so the repository is asked for these sources before any method
     * here runs; both share the view model's scope.
     */
    val friendsSource: PageLoadingSource<FriendInfo> = repository.getFriendsSource(viewModelScope)
    val searchUserSource: PageLoadingSource<FriendBean> = repository.searchUser(viewModelScope)

    /**
     * The result's data list goes to onResult; on failure the error message, which may be null,
     * goes to onError, which defaults to doing nothing.
     */
    fun getFriendsInfo(param: Map<String, String>, onResult: (List<FriendInfo>) -> Unit, onError: (String?) -> Unit = {}) {
        launchWithLoading {
            it.request {
                repository.getFriendsInfo(param)
            }
            it.onSuccess {
                onResult(it.data)
            }
            it.onError {
                onError(it.message)
            }
        }
    }

    /**
     * Builds the query from page and search text, so page 2 and "abc" give {"page" to "2", "con"
     * to "abc"}; onResult receives the result's data and total. Failures are not reported, so
     * onResult is simply never called.
     */
    fun searchUser(page: Int, search: String, onResult: (Any?, Int) -> Unit) {
        launchWithLoading {
            it.request {
                repository.searchUser(mapOf("page" to page.toString(), "con" to search))
            }
            it.onSuccess { result ->
                onResult(result.data, result.total)
            }
            it.onError {
            }
        }
    }

    /**
     * Unlike getFriendsInfo, the whole success value is passed on rather than its data field, and
     * onError receives no message.
     */
    fun loadFriendDetail(param: Map<String, String>, onResult: (Any?) -> Unit, onError: () -> Unit) {
        launchWithLoading {
            it.request {
                repository.loadFriendDetail(param)
            }
            it.onSuccess {
                onResult(it)
            }
            it.onError {
                onError()
            }
        }
    }

    fun editFriendNickName(param: Map<String, String>, onResult: () -> Unit, onError: (String?) -> Unit) {
        launchWithLoading {
            it.request {
                repository.editFriendNickName(param)
            }
            it.onSuccess {
                onResult()
            }
            it.onError {
                onError(it.message)
            }
        }
    }

    fun addFriend(param: Map<String, String>, onResult: () -> Unit, onError: (String?) -> Unit) {
        launchWithLoading {
            it.request {
                repository.addFriend(param)
            }
            it.onSuccess {
                onResult()
            }
            it.onError {
                onError(it.message)
            }
        }
    }

    fun agreeAddFriend(param: Map<String, String>, onResult: () -> Unit, onError: (String?) -> Unit) {
        launchWithLoading {
            it.request {
                repository.agreeAddFriend(param)
            }
            it.onSuccess {
                onResult()
            }
            it.onError {
                onError(it.message)
            }
        }
    }

    fun refuseAddFriend(param: Map<String, String>, onResult: () -> Unit, onError: (String?) -> Unit) {
        launchWithLoading {
            it.request {
                repository.refuseAddFriend(param)
            }
            it.onSuccess {
                onResult()
            }
            it.onError {
                onError(it.message)
            }
        }
    }

    fun deleteFriend(param: Map<String, String>, onResult: () -> Unit, onError: (String?) -> Unit) {
        // The only call in this class that passes true to launchWithLoading; every other method
        // uses its default.
        launchWithLoading(true) {
            it.request {
                repository.deleteFriend(param)
            }
            it.onSuccess {
                onResult()
            }
            it.onError {
                onError(it.message)
            }
        }
    }

    /**
     * Failures go straight to a toast with the error message rather than to the caller, so the
     * caller only hears about success.
     */
    fun payAndAddFriend(param: Map<String, String>, onResult: (AddFriendResult) -> Unit) {
        launchWithLoading {
            it.request {
                repository.payAndAddFriend(param)
            }
            it.onSuccess {
                onResult(it)
            }
            it.onError {
                ToastUtils.showAppToast(it.message)
            }
        }
    }

    /**
     * The impressions list comes from the result's data field; on failure no callback runs.
     */
    fun loadingImpressions(param: Map<String, String>, onResult: (List<UserImpression>) -> Unit) {
        launchWithLoading {
            it.request {
                repository.loadingImpressions(param)
            }
            it.onSuccess {
                onResult(it.data)
            }
            it.onError {
            }
        }
    }

    fun deleteUserImpression(param: Map<String, String>, onResult: () -> Unit) {
        launchWithLoading {
            it.request {
                repository.deleteUserImpression(param)
            }
            it.onSuccess {
                onResult()
            }
            it.onError {
            }
        }
    }

    /**
     * onResult receives the Int returned by the repository; as with the other impression calls,
     * failures produce no callback.
     */
    fun addUserImpression(param: Map<String, String>, onResult: (Int) -> Unit) {
        launchWithLoading {
            it.request {
                repository.addUserImpression(param)
            }
            it.onSuccess {
                onResult(it)
            }
            it.onError {
            }
        }
    }

    /**
     * onError comes first with a no-op default so a trailing lambda binds to onResult, which
     * receives the String success value.
     */
    fun blockFriendChat(param: Map<String, String>, onError: () -> Unit = {}, onResult: (String) -> Unit) {
        launchWithLoading {
            it.request {
                repository.blockFriendChat(param)
            }
            it.onSuccess {
                onResult(it)
            }
            it.onError {
                onError()
            }
        }
    }

    /**
     * The Boolean success value goes to onResult; a failure leaves the caller without any
     * callback.
     */
    fun concernUser(param: Map<String, String>, onResult: (Boolean) -> Unit) {
        launchWithLoading {
            it.request {
                repository.concernUser(param)
            }
            it.onSuccess {
                onResult(it)
            }
            it.onError {
            }
        }
    }
}
