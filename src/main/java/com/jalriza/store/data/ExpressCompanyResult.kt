/*
 * Wraps the courier list, which defaults to empty when not supplied.
 */
package com.jalriza.store.data

data class ExpressCompanyResult(
    val list: List<ExpressCompany> = emptyList()
)
