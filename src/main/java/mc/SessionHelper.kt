package mc

import com.jalriza.corelib.http.ApiResponse
import com.jalriza.login.data.LoginResult
import network.BaseApiManager
import retrofit2.http.POST
import retrofit2.http.QueryMap

/**
 * The sign-in service that LoginRepository calls through SessionHelper.getInstance(): SMS codes,
 * login by code or password, password reset, phone rebinding, revoking an account deletion.
 * The maps' values go as Any (no wildcard), which Retrofit needs.
 */
@JvmSuppressWildcards
interface SessionHelper {

    @POST("user/session")
    suspend fun session(): ApiResponse<String>

    @POST("user/login")
    suspend fun loginWithPassword(@QueryMap params: Map<String, Any?>): ApiResponse<LoginResult>

    @POST("user/mobilelogin")
    suspend fun loginWithCode(@QueryMap params: Map<String, Any?>): ApiResponse<LoginResult>

    @POST("user/register")
    suspend fun register(@QueryMap params: Map<String, Any?>): ApiResponse<LoginResult>

    @POST("user/resetpwd")
    suspend fun resetPassword(@QueryMap params: Map<String, Any?>): ApiResponse<LoginResult>

    @POST("user/changemobile")
    suspend fun bindPhone(@QueryMap params: Map<String, Any?>): ApiResponse<String>

    @POST("user/logout")
    suspend fun logout(@QueryMap params: Map<String, Any?>): ApiResponse<Any>

    @POST("user/token")
    suspend fun refreshToken(@QueryMap params: Map<String, Any?>): ApiResponse<LoginResult>

    /** Sends a code by SMS; the answer is 1 for a registered number, 0 for a new one. */
    @POST("sms/send")
    suspend fun getSmsCode(@QueryMap params: Map<String, Any?>): ApiResponse<Int>

    @POST("sms/check")
    suspend fun checkSmsCode(@QueryMap params: Map<String, Any?>): ApiResponse<Any>

    @POST("user/check_mobile")
    suspend fun checkOldMobile(@QueryMap params: Map<String, Any?>): ApiResponse<String>

    @POST("user/zhuxiao_qx")
    suspend fun cancelUserOff(): ApiResponse<Any>

    companion object {
        private val api by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            BaseApiManager().getApi(SessionHelper::class.java, "https://a1.server.example/api/")
        }

        fun getInstance(): SessionHelper = api
    }
}
