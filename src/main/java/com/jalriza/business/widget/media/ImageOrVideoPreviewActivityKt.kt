/*
 * Intent extra keys for the media preview, plus integer media type codes.
 */
@file:JvmName("ImageOrVideoPreviewActivityKt")

package com.jalriza.business.widget.media

const val MEDIA_PREVIEW_PATH = "media_preview_path"
const val MEDIA_PREVIEW_POS = "media_preview_pos"

const val TYPE_IMAGE = 0
const val TYPE_VIDEO = 1
const val TYPE_CONTENT = 2
