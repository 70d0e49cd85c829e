package request

import com.jalriza.corelib.http.AppException

/**
 * One request: what to fetch, and what to do with its data or its error. Callers set these with
 * request { } / onSuccess { } / onError { }, or with the other names their styles use for the same
 * three steps (task, block and onRequest fetch; success and onResult take the data; error, failure,
 * onFailure and onFail take the error).
 */
class RequestBuilder<T> {
    var request: suspend () -> T? = { null }
    var onSuccess: (T) -> Unit = {}
    var onError: (AppException) -> Unit = {}

    /** Both outcomes wait this long before their callback runs. */
    var delayMillis: Long = 0L

    fun request(block: suspend () -> T?) {
        request = block
    }

    fun onSuccess(block: (T) -> Unit) {
        onSuccess = block
    }

    fun onError(block: (AppException) -> Unit) {
        onError = block
    }

    fun task(block: suspend () -> T?) = request(block)
    fun block(block: suspend () -> T?) = request(block)
    fun onRequest(block: suspend () -> T?) = request(block)
    fun success(block: (T) -> Unit) = onSuccess(block)
    fun onResult(block: (T) -> Unit) = onSuccess(block)
    fun error(block: (AppException) -> Unit) = onError(block)
    fun failure(block: (AppException) -> Unit) = onError(block)
    fun onFailure(block: (AppException) -> Unit) = onError(block)
    fun onFail(block: (AppException) -> Unit) = onError(block)
}
