/*
 * Receives the text entered in the comment dialog and asks the fragment to post it under the
 * captured item's noteID.
 */
package com.jalriza.square.fragment

import com.jalriza.square.db.entity.NoteItem
import com.jalriza.square.dialog.CommentInputDialog

class CommentInputListener(
    private val fragment: NoteFragment,
    private val item: NoteItem,
) : CommentInputDialog.CommentListener {

    override fun onResult(value: String) {
        fragment.requestComment(item.noteID, value)
    }
}
