/*
 * Runs a request built with the RequestBuilder DSL in viewModelScope on the IO dispatcher, then
 * delivers the result on the main thread. The request runs first, then the builder's delay is
 * awaited and the loading flag cleared. After that, onSuccess or onError fires, but only while the
 * scope is still active. Every launch overload delegates to launchWithLoading.
 */
package app.util4

import androidx.lifecycle.viewModelScope
import app.base.BaseViewModel
import com.jalriza.corelib.http.AppException
import com.jalriza.corelib.http.ExceptionHandle
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import request.RequestBuilder

fun <T> BaseViewModel.launchWithLoading(
        loading: Boolean = false,
        block: RequestBuilder<T>.(RequestBuilder<T>) -> Unit
) {
    // The builder is filled in synchronously on the caller's thread, so request, callbacks, and
    // delayMillis are fixed before the coroutine reads them.
    val requestBuilder = RequestBuilder<T>().apply { block.invoke(this, this) }
    viewModelScope.launch(Dispatchers.IO) {
        // 只捕获数据拉取的异常（onSuccess/onError 回调不在这里面）
        val resultValue = runCatching {
            // postValue is needed because this runs off the main thread.
            if (loading) loadingChange.postValue(true)
            requestBuilder.request.invoke()
        }

        // Failure waits the same delayMillis as success before hiding the loading flag.
        resultValue.onFailure { error ->
            delay(requestBuilder.delayMillis)
            if (loading) loadingChange.postValue(false)
            withContext(Dispatchers.Main) {
                if (viewModelScope.isActive) {
                    // Throwables are mapped through ExceptionHandle.handleException before
                    // reaching onError.
                    requestBuilder.onError(ExceptionHandle.handleException(error))
                }
            }
        }.onSuccess { data ->
            delay(requestBuilder.delayMillis)
            if (loading) loadingChange.postValue(false)

            withContext(Dispatchers.Main) {
                if (viewModelScope.isActive) {
                    // A null result is reported to onError with code 0, not passed to onSuccess.
                    if (data != null) {
                        requestBuilder.onSuccess(data)
                    } else {
                        requestBuilder.onError(AppException(0, "解析出错"))
                    }
                }
            }
        }
    }
}

/**
 * The request styles of the view models: launch { request { } onSuccess { } onError { } }, the same
 * with it. in front, launch(true) { } with the loading dialog, and launch(this) { } from inside the
 * view model. All of them run through launchWithLoading.
 */
fun <T> BaseViewModel.launch(loading: Boolean = false, block: RequestBuilder<T>.(RequestBuilder<T>) -> Unit) =
    launchWithLoading(loading, block)

/**
 * Without a loading argument, the dialog is never shown.
 */
fun <T> BaseViewModel.launch(block: RequestBuilder<T>.(RequestBuilder<T>) -> Unit) = launchWithLoading(false, block)

/**
 * The extension launch(block) above also compiles to launch(BaseViewModel, block), so this needs a
 * distinct JVM name.
 */
@JvmName("launchFrom")
fun <T> launch(viewModel: BaseViewModel, block: RequestBuilder<T>.(RequestBuilder<T>) -> Unit) =
    viewModel.launchWithLoading(false, block)
