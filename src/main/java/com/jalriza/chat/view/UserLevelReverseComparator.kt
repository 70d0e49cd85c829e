/*
 * Sorts ItemAvatar entries by descending level, comparing the second level to the first; casting
 * fails for null or other types.
 */
package com.jalriza.chat.view

import com.jalriza.chat.data.ItemAvatar
import java.util.Comparator

class UserLevelReverseComparator : Comparator<Any> {

    override fun compare(o1: Any?, o2: Any?): Int {
        val item1 = o1 as ItemAvatar
        val item2 = o2 as ItemAvatar
        return item2.level.compareTo(item1.level)
    }
}
