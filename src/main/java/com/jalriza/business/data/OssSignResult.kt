/*
 * Carries a signature string, an image URL and a string-to-string header map.
 */
package com.jalriza.business.data

data class OssSignResult(
    val headers: Map<String, String>,
    val imgurl: String,
    val sign: String
)
