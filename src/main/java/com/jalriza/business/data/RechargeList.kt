/*
 * Pairs a list of RechargeData entries with a separate list of type strings.
 */
package com.jalriza.business.data

data class RechargeList(
    val data: List<RechargeData>,
    val types: List<String>,
)
