package com.jalriza.store.dao

import com.contrarywind.interfaces.IPickerViewData as SessionHelper

data class AddressInfoPO(val code: String, val name: String) : SessionHelper {
  /**
   * The picker shows only name; code never appears in the displayed text.
   */
  override fun getPickerViewText(): String = name
}
