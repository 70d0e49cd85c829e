/*
 * Carries an upload outcome: a toast flag, a message text and an imgurl string.
 */
package com.jalriza.business.data

data class UploadOssResult(
    val isNeedToast: Boolean,
    val message: String,
    val imgurl: String
)
