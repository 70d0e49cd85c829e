package com.jalriza.business.widget.mediaSelect

/**
 * These codes are passed as the "Int" argument. Type 3 shows three tabs; the other two show one
 * tab.
 */
const val MEDIA_TYPE_IMAGE = 1
const val MEDIA_TYPE_VIDEO = 2
const val MEDIA_TYPE_IMAGE_AND_VIDEO = 3

const val RESULT_CODE_COMPLETE = 10002
