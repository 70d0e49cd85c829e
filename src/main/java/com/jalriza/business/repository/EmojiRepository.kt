/*
 * Fetches the collection and system emoji lists from the emoji API, with each call wrapped by the
 * inherited requestResponse, which returns a nullable GifEmojiResult.
 */
package com.jalriza.business.repository

import com.jalriza.business.data.GifEmojiResult
import com.jalriza.business.net.ConfigApi
import com.jalriza.corelib.http.BaseRepository

class EmojiRepository : BaseRepository() {

    suspend fun getCollectionEmoji(): GifEmojiResult? {
        return requestResponse {
            ConfigApi.getEmojiApi().getCollectionEmoji()
        }
    }

    suspend fun getSysEmoji(): GifEmojiResult? {
        return requestResponse {
            ConfigApi.getEmojiApi().getSysEmoji()
        }
    }
}
