/*
 * Holds a mutable list of UserAddress entries, initialised empty rather than null.
 */
package com.jalriza.store.data

import com.jalriza.store.dao.UserAddress
import java.util.ArrayList

class AddressListBean {
    val  list:ArrayList<UserAddress> = arrayListOf()
}
