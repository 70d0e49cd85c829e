package com.jalriza.square.repository

import api.PeerManager
import com.jalriza.business.net.PageLoadingSource
import com.jalriza.corelib.http.BaseRepository
import kotlinx.coroutines.CoroutineScope

/**
 * Every method looks up PeerManager.apiHolder when it is called instead of holding a reference, so
 * it uses whatever helper is current at that moment. The suspend calls all go through
 * requestResponse.
 */
class NoteRepository : BaseRepository() {

    suspend fun noteSquare(param: Map<String, Any?>) = requestResponse { PeerManager.apiHolder.sessionHelper().noteSquare(param) }
    suspend fun noteFeed(param: Map<String, Any?>) = requestResponse { PeerManager.apiHolder.sessionHelper().noteFeed(param) }
    suspend fun topicList(param: Map<String, Any?>) = requestResponse { PeerManager.apiHolder.topicApi().topicList(param) }
    suspend fun userNotes(param: Map<String, Any?>) = requestResponse { PeerManager.apiHolder.topicApi().userNotes(param) }
    suspend fun noteHistory(param: Map<String, Any?>) = requestResponse { PeerManager.apiHolder.sessionHelper().noteHistory(param) }
    /**
     * The flag picks the endpoint: true calls shieldNote and false calls unshieldNote. Both
     * receive the same param map.
     */
    suspend fun shieldedNotes(isShield : Boolean, param: Map<String, Any?>) = requestResponse { if (isShield) PeerManager.apiHolder.sessionHelper().shieldNote(param) else PeerManager.apiHolder.sessionHelper().unshieldNote(param) }
    suspend fun myNotes(param: Map<String, Any?>) = requestResponse { PeerManager.apiHolder.sessionHelper().myNotes(param) }
    suspend fun noteComments(param: Map<String, Any?>) = requestResponse { PeerManager.apiHolder.sessionHelper().noteComments(param) }
    /**
     * The flag picks the endpoint: true calls blockUser and false calls unblockUser. Both receive
     * the same param map.
     */
    suspend fun blockUser(isBlock : Boolean, param: Map<String, Any?>) = requestResponse { if (isBlock) PeerManager.apiHolder.sessionHelper().blockUser(param) else PeerManager.apiHolder.sessionHelper().unblockUser(param) }
    suspend fun followUser(param: Map<String, Any?>) = requestResponse { PeerManager.apiHolder.sessionHelper().listNotes(param) }
    suspend fun unfollowUser(param: Map<String, Any?>) = requestResponse { PeerManager.apiHolder.sessionHelper().unfollowUser(param) }
    suspend fun concernUser(param: Map<String, Any?>) = requestResponse { PeerManager.apiHolder.sessionHelper().concernUser(param) }
    suspend fun reportNote(param: Map<String, Any?>) = requestResponse { PeerManager.apiHolder.sessionHelper().reportNote(param) }
    suspend fun collectNote(param: Map<String, Any?>) = requestResponse { PeerManager.apiHolder.sessionHelper().collectNote(param) }
    suspend fun likeNote(param: Map<String, Any?>) = requestResponse { PeerManager.apiHolder.sessionHelper().likeNote(param) }
    suspend fun unlikeNote(param: Map<String, Any?>) = requestResponse { PeerManager.apiHolder.sessionHelper().unlikeNote(param) }
    /**
     * The loader returns only the response's data and does not go through requestResponse, so the
     * paging source receives the unwrapped payload. Each page supplies its own param map.
     */
    fun pagedNotes(scope: CoroutineScope) = PageLoadingSource(scope = scope) { param ->
        PeerManager.apiHolder.sessionHelper().listNotes(param).data
    }
    fun pagedComments(scope: CoroutineScope) = PageLoadingSource(scope = scope) { param ->
        PeerManager.apiHolder.sessionHelper().listComments(param).data
    }
    suspend fun deleteNote(param: Map<String, Any?>) = requestResponse { PeerManager.apiHolder.sessionHelper().deleteNote(param) }
    suspend fun publishNote(param: Map<String, Any?>) = requestResponse { PeerManager.apiHolder.sessionHelper().publishNote(param) }
    suspend fun noteDetail(param: Map<String, Any?>) = requestResponse { PeerManager.apiHolder.sessionHelper().noteDetail(param)
        }
    suspend fun updateNote(param: Map<String, Any?>) = requestResponse { PeerManager.apiHolder.sessionHelper().updateNote(param) }
    suspend fun deleteComment(param: Map<String, Any?>) = requestResponse { PeerManager.apiHolder.sessionHelper().deleteComment(param) }

    /**
     * This is a generic POST for endpoints without a dedicated method. baseUrl and url are handed
     * to the helper separately, so passing another baseUrl changes only the host part.
     */
    suspend fun postToUrl(
        url: String,
        param: Map<String, Any?>,
        baseUrl: String = com.jalriza.corelib.http.serverUrl("https://a1.notes-service.example/api/")
    ) = requestResponse {
        PeerManager.apiHolder.sessionHelper().postToUrl(
            baseUrl,
            url,
            param
        )
    }

    suspend fun searchNote(param: Map<String, Any?>) = requestResponse { PeerManager.apiHolder.topicApi().searchNote(param) }
    suspend fun hideNote(param: Map<String, Any?>) = requestResponse { PeerManager.apiHolder.sessionHelper().hideNote(param) }
    suspend fun topNote(param: Map<String, Any?>) = requestResponse { PeerManager.apiHolder.sessionHelper().topNote(param) }
    suspend fun essenceNote(param: Map<String, Any?>) = requestResponse { PeerManager.apiHolder.sessionHelper().essenceNote(param) }
    suspend fun saveDraft(param: Map<String, Any?>) = requestResponse { PeerManager.apiHolder.sessionHelper().saveDraft(param) }

    /**
     * This is the GET counterpart of postToUrl, with the same default baseUrl and the same
     * handling of url.
     */
    suspend fun getFromUrl(
        url: String,
        param: Map<String, Any?>,
        baseUrl: String = com.jalriza.corelib.http.serverUrl("https://a1.notes-service.example/api/")
    ) = requestResponse {
        PeerManager.apiHolder.sessionHelper().getFromUrl(
            baseUrl,
            url,
            param
        )
    }

    suspend fun shareNote(param: Map<String, Any?>) = requestResponse { PeerManager.apiHolder.sessionHelper().listComments(param) }
    suspend fun favoriteNote(param: Map<String, Any?>) = requestResponse { PeerManager.apiHolder.sessionHelper().favoriteNote(param) }
    suspend fun rateNote(param: Map<String, Any?>) = requestResponse { PeerManager.apiHolder.sessionHelper().rateNote(param) }

}
