/*
 * Maps the IMAGE, VIDEO, AUDIO and GIF upload-type values to file extensions; any other Int
 * returns an empty string.
 */
package com.jalriza.business.manager

fun Int.getFileSuffix(): String {
    return when (this) {
        UploadType.IMAGE.value -> {
            "jpg"
        }

        UploadType.VIDEO.value -> {
            "mp4"
        }

        UploadType.AUDIO.value -> {
            "mp3"
        }

        UploadType.GIF.value -> {
            "gif"
        }

        else -> {
            ""
        }
    }
}
