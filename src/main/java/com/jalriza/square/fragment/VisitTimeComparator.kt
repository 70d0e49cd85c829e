/*
 * Calling compareValues with swapped arguments sorts items by visitTime from largest to smallest.
 */
package com.jalriza.square.fragment

import com.jalriza.square.db.entity.NoteItem

class VisitTimeComparator : Comparator<NoteItem> {
    override fun compare(o1: NoteItem, o2: NoteItem): Int {
        return compareValues(o2.visitTime, o1.visitTime)
    }
}
