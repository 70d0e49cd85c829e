/*
 * Adapts a chat image message to the OpenImage viewer, always as an image with empty cover and
 * video URLs. The mutable showViewOriginal flag picks which URL the viewer loads, so changing it
 * changes what later getImageUrl calls return.
 */
package com.jalriza.chat.data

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
    val position: Int = 0
) : OpenImageUrl {
    override fun getType(): MediaType = MediaType.IMAGE

    // Other users' images load the thumbnail while the "view original" option is offered
    override fun getImageUrl(): String {
            if (isSelfView || !showViewOriginal) {
                return originalUrl
            }
            // The suffix is joined straight onto originalUrl, with no separator added here.
            return originalUrl + ConfigManager.getPhotoThumb()
        }
    override fun getCoverImageUrl(): String = ""

    override fun getVideoUrl(): String = ""

}
