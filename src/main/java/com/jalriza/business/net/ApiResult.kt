package com.jalriza.business.net

/**
 * Network response return box
 * @property status [ApiStatus] current request status
 * @property data Current request response data
 * @property message Error message
 */
sealed class ApiResult<out T>(
    val status: ApiStatus,
    val data: T?,
    val message: Throwable?
) {

    /**
     * Represent's this request is in Loading state
     * @property isLoading Whether it is loading
     * @constructor Create a Loading [ApiResult]
     */
    data class Loading<out R>(val _data: R, val isLoading: Boolean) : ApiResult<R>(status = ApiStatus.LOADING, data = _data, message = null)

    /**
     * Represent's this request has response data in SUCCESS state.
     * @property _data Data returned by the response
     * @constructor Create a successful [ApiResult]
     */
    data class Success<out R>(val _data: R) : ApiResult<R>(status = ApiStatus.SUCCESS, data = _data, message = null)

    /**
     * Represent's this request has error in ERROR state.
     * @property throwable Error message
     * @constructor Create a failed [ApiResult]
     */
    data class Error(val throwable: Throwable) : ApiResult<Nothing>(status = ApiStatus.ERROR, data = null, message = throwable)
}
