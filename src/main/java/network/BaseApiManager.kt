package network

import com.jalriza.common.manager.AppManager
import com.jalriza.corelib.http.NetworkApi

/**
 * The base of the app's service holders (ApiManager, ApiClient, ConfigApi, InfoApiManager,
 * MainApi, UploadOssApi, the login service): NetworkApi with the common header, the signed-in
 * user's token ("" when no one is signed in).
 */
open class BaseApiManager : NetworkApi() {
    override fun getHeaderMap(): Map<String, String> = mapOf("token" to AppManager.userToken)
}
