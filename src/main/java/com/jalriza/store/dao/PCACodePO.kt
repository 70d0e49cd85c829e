/*
 * Top level of the nesting, with CCodePO children that each hold AddressInfoPO entries.
 */
package com.jalriza.store.dao

data class PCACodePO(val code: String, val name: String, val children: List<CCodePO>)
