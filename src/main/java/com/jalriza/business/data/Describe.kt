/*
 * Pairs a content string with an image string; neither has a default.
 */
package com.jalriza.business.data

data class Describe(
    val content: String,
    val image: String
)
