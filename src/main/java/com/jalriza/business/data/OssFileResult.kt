/*
 * Pairs a URL string with a Headers value as one immutable result.
 */
package com.jalriza.business.data

data class OssFileResult(
    val headers: Headers,
    val url: String
)
