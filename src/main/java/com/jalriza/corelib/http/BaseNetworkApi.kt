/*
 * Builds Retrofit service proxies: getApi creates an OkHttp client wrapped by RetrofitUrlManager,
 * lets the subclass configure it, then lets the subclass configure the Retrofit builder before
 * creating the service.
 */
package com.jalriza.corelib.http

import me.jessyan.retrofiturlmanager.RetrofitUrlManager
import okhttp3.OkHttpClient
import retrofit2.Retrofit

abstract class BaseNetworkApi {
    private fun getOkHttpClient(): OkHttpClient {
        val builder = RetrofitUrlManager.getInstance().with(OkHttpClient.Builder())
        return setHttpClientBuilder(builder).build()
    }

    abstract fun setHttpClientBuilder(builder: OkHttpClient.Builder): OkHttpClient.Builder

    abstract fun setRetrofitBuilder(builder: Retrofit.Builder): Retrofit.Builder

    /**
     * Each call builds a fresh OkHttpClient and Retrofit instance.
     */
    fun <T> getApi(serviceClass: Class<T>, baseUrl: String): T {
        val builder = Retrofit.Builder().baseUrl(serverUrl(baseUrl)).client(getOkHttpClient())
        return setRetrofitBuilder(builder).build().create(serviceClass)
    }

}
