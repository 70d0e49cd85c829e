/*
 * Wraps the note, topic, user and POI calls of the API held by PeerManager.apiHolder as coroutine
 * functions for view models. Most methods pass their parameter map unchanged to one noteApi or
 * topicApi call inside requestResponse and return whatever requestResponse gives back. A few first
 * pick between a pair of calls by a flag, or add a query field. The two paged sources instead give
 * PageLoadingSource a lambda that calls the API directly. The class keeps no state of its own, so
 * its calls can be made in any order.
 */
package com.jalriza.square.repository

import api.PeerManager
import com.jalriza.business.net.PageLoadingSource
import com.jalriza.corelib.http.BaseRepository
import kotlinx.coroutines.CoroutineScope
import okhttp3.HttpUrl.Companion.toHttpUrl

/**
 * Every method looks up PeerManager.apiHolder when it is called instead of holding a reference, so
 * it uses whatever NoteApi is current at that moment. The suspend calls all go through
 * requestResponse.
 */
class NoteRepository : BaseRepository() {

    suspend fun noteSquare(param: Map<String, Any?>) = requestResponse { PeerManager.apiHolder.noteApi().noteSquare(param) }
    suspend fun noteFeed(param: Map<String, Any?>) = requestResponse { PeerManager.apiHolder.noteApi().noteFeed(param) }
    /**
     * topicList, userNotes and searchNote go to topicApi; the other calls in this first group use
     * noteApi.
     */
    suspend fun topicList(param: Map<String, Any?>) = requestResponse { PeerManager.apiHolder.topicApi().topicList(param) }
    suspend fun userNotes(param: Map<String, Any?>) = requestResponse { PeerManager.apiHolder.topicApi().userNotes(param) }
    suspend fun noteHistory(param: Map<String, Any?>) = requestResponse { PeerManager.apiHolder.noteApi().noteHistory(param) }
    /**
     * isShield true sends shieldNote and false sends unshieldNote; shieldNote(Boolean, Map)
     * further down maps the flag the other way round, so check which one a caller uses before
     * changing either.
     */
    suspend fun shieldedNotes(isShield : Boolean, param: Map<String, Any?>) = requestResponse { if (isShield) PeerManager.apiHolder.noteApi().shieldNote(param) else PeerManager.apiHolder.noteApi().unshieldNote(param) }
    suspend fun myNotes(param: Map<String, Any?>) = requestResponse { PeerManager.apiHolder.noteApi().myNotes(param) }
    suspend fun noteComments(param: Map<String, Any?>) = requestResponse { PeerManager.apiHolder.noteApi().noteComments(param) }
    /**
     * isBlock true calls blockUser and false unblockUser; blockAuthor below inverts this.
     * blockUser(Map) below reaches this overload with true unless its type entry is "1", so a map
     * with no type entry blocks.
     */
    suspend fun blockUser(isBlock : Boolean, param: Map<String, Any?>) = requestResponse { if (isBlock) PeerManager.apiHolder.noteApi().blockUser(param) else PeerManager.apiHolder.noteApi().unblockUser(param) }
    /**
     * followUser and concernUser send the same concernUser request; unfollowUser is the reverse
     * call.
     */
    suspend fun followUser(param: Map<String, Any?>) = requestResponse { PeerManager.apiHolder.noteApi().concernUser(param) }
    suspend fun unfollowUser(param: Map<String, Any?>) = requestResponse { PeerManager.apiHolder.noteApi().unfollowUser(param) }
    suspend fun concernUser(param: Map<String, Any?>) = requestResponse { PeerManager.apiHolder.noteApi().concernUser(param) }
    suspend fun reportNote(param: Map<String, Any?>) = requestResponse { PeerManager.apiHolder.noteApi().reportNote(param) }
    suspend fun collectNote(param: Map<String, Any?>) = requestResponse { PeerManager.apiHolder.noteApi().collectNote(param) }
    suspend fun likeNote(param: Map<String, Any?>) = requestResponse { PeerManager.apiHolder.noteApi().likeNote(param) }
    suspend fun unlikeNote(param: Map<String, Any?>) = requestResponse { PeerManager.apiHolder.noteApi().unlikeNote(param) }
    /**
     * Each call builds a new PageLoadingSource tied to the given scope. The loader lambda is not
     * wrapped in requestResponse; it calls listNotes with the page parameters it receives and
     * returns only the response's data field.
     */
    fun pagedNotes(scope: CoroutineScope) = PageLoadingSource(coroutineScope = scope) { param ->
        PeerManager.apiHolder.noteApi().listNotes(param).data
    }
    /**
     * Same shape as pagedNotes, but pages come from listComments.
     */
    fun pagedComments(scope: CoroutineScope) = PageLoadingSource(coroutineScope = scope) { param ->
        PeerManager.apiHolder.noteApi().listComments(param).data
    }
    suspend fun deleteNote(param: Map<String, Any?>) = requestResponse { PeerManager.apiHolder.noteApi().deleteNote(param) }
    suspend fun publishNote(param: Map<String, Any?>) = requestResponse { PeerManager.apiHolder.noteApi().publishNote(param) }
    suspend fun noteDetail(param: Map<String, Any?>) = requestResponse { PeerManager.apiHolder.noteApi().noteDetail(param)
        }
    suspend fun updateNote(param: Map<String, Any?>) = requestResponse { PeerManager.apiHolder.noteApi().updateNote(param) }
    suspend fun deleteComment(param: Map<String, Any?>) = requestResponse { PeerManager.apiHolder.noteApi().deleteComment(param) }

    /**
     * This is a generic POST for endpoints without a dedicated method. baseUrl and url are handed
     * to the NoteApi separately, so passing another baseUrl changes only the host part.
     */
    suspend fun postToUrl(
        url: String,
        param: Map<String, Any?>,
        baseUrl: String = com.jalriza.corelib.http.serverUrl("https://a1.notes-service.example/api/")
    ) = requestResponse {
        // resolve follows URL reference rules. With a base ending in /api/, a url of note/list
        // gives .../api/note/list, while /note/list drops api, and a full url with its own scheme
        // ignores baseUrl entirely. A malformed baseUrl makes toHttpUrl throw inside the
        // requestResponse block.
        PeerManager.apiHolder.noteApi().postToUrl(baseUrl.toHttpUrl().resolve(url).toString(), param)
    }

    suspend fun searchNote(param: Map<String, Any?>) = requestResponse { PeerManager.apiHolder.topicApi().searchNote(param) }
    suspend fun hideNote(param: Map<String, Any?>) = requestResponse { PeerManager.apiHolder.noteApi().hideNote(param) }
    suspend fun topNote(param: Map<String, Any?>) = requestResponse { PeerManager.apiHolder.noteApi().topNote(param) }
    suspend fun essenceNote(param: Map<String, Any?>) = requestResponse { PeerManager.apiHolder.noteApi().essenceNote(param) }
    suspend fun saveDraft(param: Map<String, Any?>) = requestResponse { PeerManager.apiHolder.noteApi().saveDraft(param) }

    suspend fun getFromUrl(
        url: String,
        param: Map<String, Any?>,
        baseUrl: String = com.jalriza.corelib.http.serverUrl("https://a1.notes-service.example/api/")
    ) = requestResponse {
        // Builds the target the same way as postToUrl, so the same relative-path rules apply; the
        // parameters go to getFromUrl instead.
        PeerManager.apiHolder.noteApi().getFromUrl(baseUrl.toHttpUrl().resolve(url).toString(), param)
    }

    suspend fun shareNote(param: Map<String, Any?>) = requestResponse { PeerManager.apiHolder.noteApi().listComments(param) }
    suspend fun favoriteNote(param: Map<String, Any?>) = requestResponse { PeerManager.apiHolder.noteApi().favoriteNote(param) }
    suspend fun rateNote(param: Map<String, Any?>) = requestResponse { PeerManager.apiHolder.noteApi().rateNote(param) }

    // What NoteViewModel asks for (the maps are the request's parameters).
    private val api get() = PeerManager.apiHolder.noteApi()

    /**
     * These methods take String-only maps and use the api getter, which has no backing field and
     * so reads PeerManager.apiHolder again on each access.
     */
    suspend fun searchPoi(param: Map<String, String>) = requestResponse { api.searchPoi(param) }
    suspend fun loadNearPoi(param: Map<String, String>) = requestResponse { api.nearPoi(param) }
    suspend fun searchNearbyUser(param: Map<String, String>) = requestResponse { api.nearbyUsers(param) }

    /** A page of a note's comments: by page, or by time cursor ("time", "limit"). */
    suspend fun loadNoteComments(param: Map<String, String>) = requestResponse { api.noteComments(param) }
    /**
     * Both numbered variants forward to loadNoteComments unchanged, so all three send the
     * identical noteComments request.
     */
    suspend fun loadNoteComments4(param: Map<String, String>) = loadNoteComments(param)
    suspend fun loadNoteComments5(param: Map<String, String>) = loadNoteComments(param)
    suspend fun doLikeComment(param: Map<String, String>) = requestResponse { api.likeComment(param) }
    suspend fun collectionNote(param: Map<String, String>) = requestResponse { api.collectNote(param) }

    /** The users I follow (blackConcernUser) or my fans (blackFansUser); black asks for the blocked ones only. */
    suspend fun blackConcernUser(black: Boolean, params: Map<String, String>) =
        requestResponse { api.followList(params + ("lahei" to if (black) "1" else "0")) }
    /**
     * As in blackConcernUser, params + pair builds a new map, so the caller's map is left as it
     * was. If params already holds lahei, the flag's value replaces it: black true sends "1",
     * false sends "0".
     */
    suspend fun blackFansUser(black: Boolean, params: Map<String, String>) =
        requestResponse { api.fansList(params + ("lahei" to if (black) "1" else "0")) }

    /** Blocks a user, or with type 1 lifts the block. */
    suspend fun blockUser(param: Map<String, String>) = blockUser(param["type"] != "1", param)
    suspend fun loadUserInfo(param: Map<String, String>) = requestResponse { api.userInfo(param) }
    suspend fun loadNoteSettingUsers(param: Map<String, String>) = requestResponse { api.visibleUsers(param) }
    /**
     * This overload is chosen by argument type. A Long id is sent as its decimal string under the
     * key id, so 42 becomes "42".
     */
    suspend fun likeNote(id: Long) = requestResponse { api.likeNote(mapOf("id" to id.toString())) }
    suspend fun visitNoteVideoOrImage(param: Map<String, String>) = requestResponse { api.visitNote(param) }
    suspend fun visitUserHomepage(param: Map<String, String>) = requestResponse { api.visitUser(param) }
    /**
     * Sends the same reportNote call as reportNote above, but only with String values.
     */
    suspend fun requestFeedBack(param: Map<String, String>) = requestResponse { api.reportNote(param) }
    /**
     * The only method here whose map allows null values; they are passed to topicNoteDetail as
     * given.
     */
    suspend fun noteDetailForTopic(param: Map<String, String?>) = requestResponse { api.topicNoteDetail(param) }

    /** isShield true lifts the shield from the note, false shields it. */
    suspend fun shieldNote(isShield: Boolean, param: Map<String, String>) =
        requestResponse { if (isShield) api.unshieldNote(param) else api.shieldNote(param) }

    /** isBlock true lifts the block from the author, false blocks them. */
    suspend fun blockAuthor(isBlock: Boolean, param: Map<String, String>) =
        requestResponse { if (isBlock) api.unblockUser(param) else api.blockUser(param) }
    suspend fun blockAuthors(param: Map<String, String>) = requestResponse { api.listNotes(param) }
    suspend fun loadShieldNotes(param: Map<String, String>) = requestResponse { api.listComments(param) }
    suspend fun setNoteVisibleRang(param: Map<String, String>) = requestResponse { api.setVisibleRange(param) }
    suspend fun launchComment(param: Map<String, String>) = requestResponse { api.comment(param) }

    /** A page of videos, or of notes, from the path the caller picks. */
    suspend fun loadMoreVideo(url: String, param: Map<String, String>) = requestResponse { api.videoList(url, param) }
    /**
     * url is handed to noteList as given, without being resolved against a base as in postToUrl
     * and getFromUrl.
     */
    suspend fun loadNotes(url: String, param: Map<String, String>) = requestResponse { api.noteList(url, param) }
    /**
     * Sends the same publishNote call as publishNote above, restricted to String values.
     */
    suspend fun launchNote(param: Map<String, String>) = requestResponse { api.publishNote(param) }
    suspend fun deleteNoteBrowseHistories(param: Map<String, String>) = requestResponse { api.deleteHistories(param) }
}
