/*
 * Groups a list of AddressInfoPO children under its own code and name.
 */
package com.jalriza.store.dao

data class CCodePO(val code: String, val name: String, val children: List<AddressInfoPO>)
