package com.jalriza.business.net

/**
 * API request status
 */
enum class ApiStatus {
    /**
     * Each ApiResult subclass always carries exactly one of these values.
     */
    SUCCESS, ERROR, LOADING
}
