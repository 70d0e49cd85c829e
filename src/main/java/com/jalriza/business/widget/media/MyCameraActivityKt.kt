/*
 * Keys for extras carrying captured image and video file paths and the video time, plus the
 * integer RESULT_MEDIA.
 */
@file:JvmName("MyCameraActivityKt")

package com.jalriza.business.widget.media

const val RESULT_OUTPUT_IMAGE_FILE_PATH = "output_image_file_path"
const val RESULT_OUTPUT_VIDEO_FILE_PATH = "output_video_file_path"
const val RESULT_OUTPUT_VIDEO_TIME = "output_video_time"

const val RESULT_MEDIA = 106
