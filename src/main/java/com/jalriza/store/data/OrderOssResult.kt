/*
 * Carries a string-to-string header map plus the imgurl and sign strings.
 */
package com.jalriza.store.data

data class OrderOssResult(
    val headers: Map<String,String>,
    val imgurl: String,
    val sign: String
)
