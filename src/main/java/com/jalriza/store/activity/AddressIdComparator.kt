/*
 * Passing o2 before o1 to compareValues reverses natural order, so larger ids come first.
 */
package com.jalriza.store.activity

import com.jalriza.store.dao.UserAddress

// 按 address_id 从大到小排序
class AddressIdComparator : Comparator<UserAddress> {
    override fun compare(o1: UserAddress, o2: UserAddress): Int {
        return compareValues( o2.address_id,o1.address_id)
    }
}
