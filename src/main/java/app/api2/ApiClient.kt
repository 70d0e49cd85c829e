/*
 * Keeps one shared ApiClient and builds the chat, friend, room and order services from it on first
 * use, all with the same base address. Each lazy uses synchronized mode, so concurrent first reads
 * create each object only once. Reading any service also creates the client first. The aliases at
 * the end return these cached services and never build new ones.
 */
package app.api2

import network.BaseApiManager

class ApiClient : BaseApiManager() {

    companion object {

        /**
         * The service initializers below read client, so the first service request builds this
         * single instance before getApi is called on it.
         */
        private val clientLazy = lazy(LazyThreadSafetyMode.SYNCHRONIZED) { ApiClient() }
        val client: ApiClient by clientLazy

        private val chatApiLazy = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            client.getApi(ChatApi::class.java, "https://api.host.example/api/")
        }

        val chatApi: ChatApi
            get() = chatApiLazy.value

        private val friendApiLazy = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            client.getApi(FriendApi::class.java, "https://api.host.example/api/")
        }

        val otherApi: FriendApi
            get() = friendApiLazy.value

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

        /** The other names callers reach the services by: getOtherApiLazy() is the order service. */
        val friendApi: FriendApi get() = otherApi
        /**
         * friendApi, userApi and otherApi all resolve to the same cached FriendApi object.
         */
        val userApi: FriendApi get() = otherApi
        fun chatApi() = chatApi
        fun service() = chatApi
        fun getRoomApiLazy() = roomApi
        fun getOtherApiLazy() = orderApi
    }
}
