package app.api2

import network.SessionHelper

class ApiClient : SessionHelper() {

    companion object {

        /**
         * SYNCHRONIZED builds one client even under concurrent first access; if construction
         * throws, nothing is cached and the next access retries.
         */
        private val clientLazy = lazy(LazyThreadSafetyMode.SYNCHRONIZED) { ApiClient() }
        val client: ApiClient by clientLazy

        /**
         * All four services use the same base URL, so changing the host means editing each one.
         */
        private val chatApiLazy = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            client.getApi(ChatApi::class.java, "https://api.host.example/api/")
        }

        val chatApi: ChatApi
            get() = chatApiLazy.value

        private val otherApiLazy = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            client.getApi(FriendApi::class.java, "https://api.host.example/api/")
        }

        val otherApi: FriendApi
            get() = otherApiLazy.value

        private val roomApiLazy = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            client.getApi(RoomApi::class.java, "https://api.host.example/api/")
        }

        val roomApi: RoomApi
            get() = roomApiLazy.value

        private val orderApiLazy = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            client.getApi(OrderApi::class.java, "https://api.host.example/api/")
        }

        val orderApi: OrderApi
            get() = orderApiLazy.value
    }
}
