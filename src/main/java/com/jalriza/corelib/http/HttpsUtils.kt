package com.jalriza.corelib.http

import java.security.KeyStore
import javax.net.ssl.SSLContext
import javax.net.ssl.SSLSocketFactory
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager

object HttpsUtils {
    class SSLParams(val sslSocketFactory: SSLSocketFactory, val trustManager: X509TrustManager)

    /**
     * A TLS socket factory that trusts what the platform's default trust store trusts.
     */
    fun getSslSocketFactory(): SSLParams {
        val factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())
        factory.init(null as KeyStore?)
        val trustManager = factory.trustManagers.filterIsInstance<X509TrustManager>().first()
        val context = SSLContext.getInstance("TLS").apply { init(null, arrayOf(trustManager), null) }
        return SSLParams(context.socketFactory, trustManager)
    }
}
