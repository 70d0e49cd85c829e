/*
 * Bundles type strings with one ApiPageResult page of RechargeRecord entries.
 */
package com.jalriza.business.data

import com.jalriza.corelib.http.ApiPageResult

data class RechargeRecordResult(
    val type: List<String>,
    val data: ApiPageResult<RechargeRecord>
)
