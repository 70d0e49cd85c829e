/*
 * Forwards a like tap on one list item, with its position, to the fragment's like handler.
 */
package com.jalriza.square.fragment

import com.jalriza.square.db.entity.NoteItem

class LikeClickAction(
    private val fragment: NoteFragment,
    private val position: Int,
    private val item: NoteItem,
) : () -> Unit {
    override fun invoke() {
        fragment.clickToLike(position, item)
    }
}
