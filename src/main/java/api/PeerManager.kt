package api

import network.BaseApiManager

/**
 * The notes service holder: noteApi() and topicApi() both give the one NoteApi, built on
 * first use.
 */
object PeerManager {
    val apiHolder = NoteApiHolder()

    class NoteApiHolder : BaseApiManager() {
        private val api: NoteApi by lazy { getApi(NoteApi::class.java, "https://a1.notes-service.example/api/") }

        fun noteApi() = api
        fun topicApi() = api
    }
}
