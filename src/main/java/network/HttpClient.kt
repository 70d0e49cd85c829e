package network

import api.NoteApi
import api.PeerManager

/** The notes service, for the callers that reach it as HttpClient.instance.api. */
class HttpClient {
    val api: NoteApi get() = PeerManager.apiHolder.noteApi()

    companion object {
        val instance = HttpClient()
    }
}
