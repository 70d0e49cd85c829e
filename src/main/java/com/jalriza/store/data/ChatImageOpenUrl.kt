/*
 * Adapts a chat image message to the image viewer's OpenImageUrl contract, reporting every entry
 * as an IMAGE with empty cover and video urls. showViewOriginal, localPath and isSingle are vars,
 * so callers can change them after the object is built.
 */
package com.jalriza.store.data

import com.flyjingfish.openimagelib.beans.OpenImageUrl
import com.flyjingfish.openimagelib.enums.MediaType
import com.jalriza.business.manager.ConfigManager

data class ChatImageOpenUrl(
    val sessionId: Long,
    val messageId: Int,
    val originalUrl: String,
    val size: Long,
    val isSelfView: Boolean,
    var showViewOriginal: Boolean,
    var localPath: String,
    var isSingle: Boolean,
) : OpenImageUrl {
    override fun getType(): MediaType {
        return MediaType.IMAGE
    }

    override fun getCoverImageUrl(): String {
        return ""
    }

    override fun getVideoUrl(): String {
        return ""
    }

    /**
     * Another user's image gets the configured thumbnail suffix when showViewOriginal is set;
     * otherwise the original url is used as is.
     */
    override fun getImageUrl(): String {
        // Own images ignore showViewOriginal: isSelfView true with showViewOriginal true still
        // returns originalUrl unchanged.
        return if (isSelfView) {
            originalUrl
        } else {
            if (showViewOriginal) {
                "${originalUrl}${ConfigManager.photoThumb}"
            } else {
                originalUrl
            }
        }
    }

}
