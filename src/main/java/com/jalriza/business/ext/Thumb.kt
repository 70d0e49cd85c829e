/*
 * Query suffixes added to stored object URLs, asking the storage service for a height-limited
 * resize, a video frame snapshot or PNG conversion.
 */
package com.jalriza.business.ext

const val THUMB_500 = "?x-oss-process=image/resize,h_400,m_lfit"

const val THUMB_300 = "?x-oss-process=image/resize,h_300,m_lfit"

const val THUMB_150 = "?x-oss-process=image/resize,h_150,m_lfit"

const val THUMB_VIDEO = "?x-oss-process=video/snapshot,t_1,f_jpg,ar_auto"

const val OSS_P_50 = "?x-oss-process=image/format,png"
