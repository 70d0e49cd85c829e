/*
 * Holds a code and name pair, and the picker shows its name as the item text.
 */
package com.jalriza.store.dao

import com.contrarywind.interfaces.IPickerViewData

data class AddressInfoPO(val code: String, val name: String) : IPickerViewData {
  override fun getPickerViewText(): String = name
}
