/*
 * Fills in the client and Retrofit setup for subclasses: every request gets the headers from
 * getHeaderMap, request and response bodies are logged through printLog, and Gson parses
 * responses. Subclasses override getHeaderMap and printLog; both default to doing nothing.
 */
package com.jalriza.corelib.http

import java.util.concurrent.TimeUnit
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

abstract class NetworkApi : BaseNetworkApi() {
    private var sslParams: HttpsUtils.SSLParams = HttpsUtils.getSslSocketFactory()

    /**
     * 通用Header拦截器
     */
    private fun getHeaderInterceptor(): Interceptor {
        return Interceptor { chain ->
            val request = chain.request()
            val requestBuilder = request.newBuilder()
            // Read on each request, so an override may return different headers each time.
            val headerMap = getHeaderMap()
            // addHeader appends, so a key the request already has ends up with two values.
            headerMap.keys.forEach { key ->
                requestBuilder.addHeader(key, headerMap.getValue(key))
            }
            requestBuilder.method(request.method, request.body)
            chain.proceed(requestBuilder.build())
        }
    }

    open fun getHeaderMap(): Map<String, String> = mapOf()

    override fun setHttpClientBuilder(builder: OkHttpClient.Builder): OkHttpClient.Builder {
        try {
            builder
                .addInterceptor(getHeaderInterceptor())
                .addInterceptor(HttpLoggingInterceptor {
                    printLog(it)
                }.setLevel(HttpLoggingInterceptor.Level.BODY))
                .connectTimeout(10, TimeUnit.SECONDS)
                .readTimeout(10, TimeUnit.SECONDS)
                .writeTimeout(10, TimeUnit.SECONDS)
        } catch (e: Exception) {
        }
        return builder
    }

    override fun setRetrofitBuilder(builder: Retrofit.Builder): Retrofit.Builder {
        builder.addConverterFactory(GsonConverterFactory.create())
        return builder
    }

    open fun printLog(log: String?) {}
}
