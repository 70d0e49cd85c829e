/*
 * Loads a sue list from one of two endpoints and submits a sue to a caller-supplied URL, wrapping
 * each API call in the inherited requestResponse.
 */
package com.jalriza.business.repository

import com.jalriza.business.data.SueResult
import com.jalriza.business.net.ConfigApi
import com.jalriza.corelib.http.BaseRepository

class SueRepository : BaseRepository() {

    /**
     * A true isDefault selects the default list endpoint, and false selects the chat-room list.
     */
    suspend fun loadSueList(isDefault: Boolean): SueResult? {
        return requestResponse {
            if (isDefault) {
                ConfigApi.getSueApi().loadDefaultSueList()
            } else {
                ConfigApi.getSueApi().loadChatRoomSueList()
            }
        }
    }

    suspend fun launchSue(url: String, param: Map<String, String>): Any? {
        return requestResponse {
            ConfigApi.getSueApi().launchSue(url, param)
        }
    }
}
