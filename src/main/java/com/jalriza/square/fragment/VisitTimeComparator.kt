package com.jalriza.square.fragment

import com.jalriza.square.db.entity.NoteItem

class VisitTimeComparator : Comparator<NoteItem> {
    override fun compare(p0: NoteItem, p1: NoteItem): Int {
        // Arguments are swapped, so the most recently visited items sort first.
        return compareValues(p1.visitTime, p0.visitTime)
    }
}
