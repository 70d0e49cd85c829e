package app.api

import http.BaseApiManager

class ApiManager : BaseApiManager() {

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

    }
}
