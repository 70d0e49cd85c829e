/*
 * Wraps the list of GiftPack records held in its data field.
 */
package com.jalriza.business.data

data class GiftPackResult(
    val data: List<GiftPack>
)
