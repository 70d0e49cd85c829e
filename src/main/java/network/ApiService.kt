package network

import api.PeerManager
import okhttp3.HttpUrl.Companion.toHttpUrl

/**
 * A page of notes from a path that the caller picks, resolved against the base URL it gives
 * (a path starting with / replaces the base's path): the notes service's list.
 */
class ApiService {
    suspend fun getNoteList(baseUrl: String, url: String, param: Map<String, String>) =
        PeerManager.apiHolder.noteApi().noteList(baseUrl.toHttpUrl().resolve(url).toString(), param)

    companion object {
        val instance = ApiService()
    }
}
