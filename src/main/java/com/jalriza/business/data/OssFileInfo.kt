/*
 * Groups five typed values for a stored file: its size, format, frame count and image dimensions.
 */
package com.jalriza.business.data

data class OssFileInfo(
    val FileSize: FileSize,
    val Format: Format,
    val FrameCount: FrameCount,
    val ImageHeight: ImageHeight,
    val ImageWidth: ImageWidth
)
