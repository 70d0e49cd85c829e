package app.api

import network.BaseApiManager

class ApiManager : BaseApiManager() {

    /** The service, for callers that reach it through getInstance(). */
    val apiServiceLazy: ApiService
        get() = api

    companion object {
        val instance: ApiManager by lazy { ApiManager() }

        /**
         * Built once, on first use of api, from the shared instance. The trailing slash keeps
         * relative paths such as "shangpin/config" resolving under /api/.
         */
        private val mApi: ApiService by lazy {
            instance.getApi(ApiService::class.java, "https://api.store.example/api/")

        }

        val api: ApiService
            get() = mApi

        /** The other names callers reach the same manager and service by. */
        @JvmName("manager") fun getInstance() = instance
        fun getApiService() = mApi
        val apiServiceLazy: ApiService get() = mApi
        @JvmName("apiServiceOf") fun getApiServiceLazy() = mApi

    }
}
