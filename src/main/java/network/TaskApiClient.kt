package network

/** The holder of the tasks and points service: TaskApiClient.taskApi(), built once. */
object TaskApiClient : BaseApiManager() {
    private val api: TaskApi by lazy { getApi(TaskApi::class.java, "https://api.store.example/api/") }

    fun taskApi() = api
}
