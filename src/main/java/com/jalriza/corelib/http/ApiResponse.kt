/*
 * Server envelope of code, message and payload that BaseRepository reads through BaseResponse.
 */
package com.jalriza.corelib.http

data class ApiResponse<out T>(
    val code: Int = 0,
    val msg: String? = "",
    val data: T
) : BaseResponse<T>() {
    override fun getResponseCode(): Int? {
        return code
    }

    override fun getResponseData(): T? {
        return data
    }

    override fun getResponseMsg(): String? {
        return msg
    }

    /**
     * Only code 200 counts as success; any other code makes BaseRepository throw.
     */
    override fun isSuccess(): Boolean {
        return code == 200
    }
}
