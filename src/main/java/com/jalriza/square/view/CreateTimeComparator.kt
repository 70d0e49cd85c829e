/*
 * Sorts NoteDrafts by createTime descending by passing o2 before o1 to compareValues.
 */
package com.jalriza.square.view

import com.jalriza.square.data.NoteDrafts

// Newest drafts first
class CreateTimeComparator : Comparator<NoteDrafts> {
    override fun compare(o1: NoteDrafts, o2: NoteDrafts): Int {
        return compareValues(o2.createTime, o1.createTime)

    }
}
