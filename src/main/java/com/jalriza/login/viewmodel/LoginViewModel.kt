/*
 * Exposes the login, SMS code, password reset and phone-number change requests to the UI as
 * callback-style methods. Each method runs its repository call inside request within a launch
 * block, then sends the outcome to onSuccess or onError. Success values go straight to the
 * caller's callback. Failure handling differs per method: some only show a toast, some pass the
 * error text back, and cancelUserOff also clears the stored user id and token.
 */
package com.jalriza.login.viewmodel

import app.base.BaseViewModel
import app.util4.launch
import app.util.ToastUtils
import com.jalriza.common.manager.AppManager
import com.jalriza.login.data.LoginResult
import com.jalriza.login.repository.LoginRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/**
 * Hilt builds this ViewModel and injects the LoginRepository through the constructor.
 */
@HiltViewModel
class LoginViewModel @Inject constructor(private val repository: LoginRepository) : BaseViewModel() {
    /**
     * 取消注销用户
     */
    fun cancelUserOff(onResult: () -> Unit) {
        launch {
            request { repository.cancelUserOff() }
            onSuccess {
                onResult()
            }
            // On failure, onResult is not called and the saved user id and token are reset, so the
            // caller gets no callback to react to.
            onError {
                ToastUtils.showAppToast("撤销注销请求失败")
                AppManager.setUserId(0L)
                AppManager.setUserToken("")
            }
        }
    }

    /**
     * 验证原手机号
     */
    fun checkOldMobile(param: Map<String, String>, onResult: (result: String) -> Unit) {
        launch {
            request { repository.checkOldMobile(param) }
            onSuccess {
                onResult(it)
            }
            onError {
                ToastUtils.showAppToast(it.message)
            }
        }
    }

    /**
     * 验证验证码
     */
    fun checkSMSCode(param: Map<String, String>, onResult: () -> Unit, onError: () -> Unit) {
        launch {
            request { repository.checkSmsCode(param) }
            onSuccess {
                onResult()
            }
            // Shows the toast first, then calls the caller's onError, which receives no error
            // detail.
            onError {
                ToastUtils.showAppToast(it.message)
                onError()
            }
        }
    }

    /**
     * 获取短信验证码
     */
    fun getSMSCode(param: Map<String, String>, onSucc: (id: Int) -> Unit, onError: (msg: String) -> Unit) {
        launch {
            request {
                repository.getSmsCode(param)
            }
            onSuccess {
                onSucc(it)
            }
            // No toast here: the caller gets errorMsg and decides how to show it.
            onError {
                onError(it.errorMsg)
            }
        }
    }

    /**
     * 验证码登录
     */
    fun loginWithCode(param: Map<String, String>, onResult: (result: LoginResult) -> Unit, onError: (msg: String) -> Unit) {
        launch {
            request { repository.loginWithCode(param) }
            onSuccess {
                onResult(it)
            }
            // Like getSMSCode, the error text is passed on and not toasted.
            onError {
                onError(it.errorMsg)
            }
        }
    }

    /**
     * 密码登录
     */
    fun loginWithPwd(param: Map<String, String>, onResult: (result: LoginResult) -> Unit, onError: () -> Unit) {
        launch {
            request { repository.loginWithPwd(param) }
            onSuccess {
                onResult(it)
            }
            // Toasts errorMsg, while the toast-only methods show message; the caller's onError
            // gets no text.
            onError {
                ToastUtils.showAppToast(it.errorMsg)
                onError()
            }
        }
    }

    /**
     * 忘记密码
     */
    fun resetPwd(param: Map<String, String>, onResult: (result: LoginResult) -> Unit) {
        launch {
            request { repository.resetPwd(param) }
            onSuccess {
                onResult(it)
            }
            // The failure only shows a toast, and onResult never fires.
            onError {
                ToastUtils.showAppToast(it.message)
            }
        }
    }

    /**
     * 设置新的手机号
     */
    fun setNewMobile(param: Map<String, String>, onResult: (result: String) -> Unit) {
        launch {
            request { repository.setNewMobile(param) }
            onSuccess {
                onResult(it)
            }
            onError {
                ToastUtils.showAppToast(it.message)
            }
        }
    }
}
