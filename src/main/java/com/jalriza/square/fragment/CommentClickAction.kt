/*
 * Wraps a comment tap on one list item as a no-argument callback that forwards to the fragment.
 */
package com.jalriza.square.fragment

import com.jalriza.square.db.entity.NoteItem

class CommentClickAction(
    private val fragment: NoteFragment,
    private val position: Int,
    private val item: NoteItem,
) : () -> Unit {
    override fun invoke() {
        fragment.clickToComment(position, item)
    }
}
