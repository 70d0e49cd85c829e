/*
 * Wraps SessionHelper's session calls in BaseRepository.requestResponse, so each method is a
 * suspend call that returns whatever requestResponse builds from the SessionHelper result.
 * session, loginWithPassword and loginWithCode state their payload type; the other calls leave it
 * to inference. loginWithPwd, resetPwd and setNewMobile are aliases that forward to
 * loginWithPassword, resetPassword and bindPhone, so both names send the same request.
 */
package com.jalriza.login.repository

import com.jalriza.corelib.http.BaseRepository
import com.jalriza.login.data.LoginResult
import mc.SessionHelper

class LoginRepository : BaseRepository() {

    suspend fun session() = requestResponse<String> {
        SessionHelper.getInstance().session()
    }

    suspend fun loginWithPassword(params: Map<String, Any?>) = requestResponse<LoginResult> {
        SessionHelper.getInstance().loginWithPassword(params)
    }

    suspend fun loginWithCode(params: Map<String, Any?>) = requestResponse<LoginResult> {
        SessionHelper.getInstance().loginWithCode(params)
    }

    /**
     * No type argument, so the payload type is inferred from what register returns.
     */
    suspend fun register(params: Map<String, Any?>) = requestResponse {
        SessionHelper.getInstance().register(params)
    }

    suspend fun resetPassword(params: Map<String, Any?>) = requestResponse {
        SessionHelper.getInstance().resetPassword(params)
    }

    suspend fun bindPhone(params: Map<String, Any?>) = requestResponse {
        SessionHelper.getInstance().bindPhone(params)
    }

    suspend fun logout(params: Map<String, Any?>) = requestResponse {
        SessionHelper.getInstance().logout(params)
    }

    suspend fun refreshToken(params: Map<String, Any?>) = requestResponse {
        SessionHelper.getInstance().refreshToken(params)
    }

    suspend fun getSmsCode(params: Map<String, Any?>) = requestResponse {
        SessionHelper.getInstance().getSmsCode(params)
    }

    suspend fun checkSmsCode(params: Map<String, Any?>) = requestResponse {
        SessionHelper.getInstance().checkSmsCode(params)
    }

    /**
     * Alias; returns exactly what loginWithPassword returns for the same map.
     */
    suspend fun loginWithPwd(params: Map<String, Any?>) = loginWithPassword(params)

    suspend fun resetPwd(params: Map<String, Any?>) = resetPassword(params)

    suspend fun checkOldMobile(params: Map<String, Any?>) = requestResponse {
        SessionHelper.getInstance().checkOldMobile(params)
    }

    suspend fun setNewMobile(params: Map<String, Any?>) = bindPhone(params)

    /**
     * The only request here built without a params map.
     */
    suspend fun cancelUserOff() = requestResponse {
        SessionHelper.getInstance().cancelUserOff()
    }
}
