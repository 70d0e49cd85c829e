/*
 * Adapts a chat image or video message to the OpenImage viewer and also holds selection,
 * send-status and list state. mediaType drives both the type flags and getType, and originalUrl
 * doubles as the video and cover URL. Mutable fields such as showViewOriginal can change in place,
 * so later getter calls reflect them.
 */
package com.jalriza.chat.data

import com.flyjingfish.openimagelib.beans.OpenImageUrl
import com.flyjingfish.openimagelib.enums.MediaType
import com.jalriza.business.manager.ConfigManager

data class ChatMediaOpenUrl(
    val position: Int = 0,
    val sessionId: Long = 0,
    val messageId: Int = 0,
    val originalUrl: String = "",
    val size: Long = 0,
    val thumbScale: Double = 0.0,
    val isSelfView: Boolean = false,
    var showViewOriginal: Boolean = false,
    var localPath: String = "",
    var isSingle: Boolean = false,
    var isCheck: Boolean = false,
    var isShowCheck: Boolean = false,
    var date: String = "",
    var isAutoPlay: Boolean = false,
    var sendStatus: Int = 0,
    var mediaType: Int = 0,
    var bindIDs: MutableList<Int> = mutableListOf(),
    var itemType: Int = 1
) : OpenImageUrl {

    val isTypeImage: Boolean get() = mediaType == 2
    val isTypeVideo: Boolean get() = mediaType == 4

    /**
     * Any mediaType other than 2 or 4, including the default 0, maps to NONE.
     */
    override fun getType(): MediaType = when (mediaType) {
            2 -> MediaType.IMAGE
            4 -> MediaType.VIDEO
            else -> MediaType.NONE
        }

    // Other users' media load the thumbnail while the "view original" option is offered
    override fun getImageUrl(): String {
            if (isSelfView || !showViewOriginal) {
                return originalUrl
            }
            return originalUrl + ConfigManager.getPhotoThumb()
        }

    /**
     * Returned unchanged, so a video plays from originalUrl even while getImageUrl adds the
     * thumbnail suffix.
     */
    override fun getVideoUrl(): String = originalUrl

    override fun getCoverImageUrl(): String = originalUrl


}
