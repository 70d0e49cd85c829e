/*
 * Wraps a list of SueItem entries, each of which may hold its own child list.
 */
package com.jalriza.business.data

data class SueResult(
    val data: List<SueItem>,
)
