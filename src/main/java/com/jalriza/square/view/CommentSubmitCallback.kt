/*
 * Sends text submitted in the comment input dialog to the activity as a new comment request. Every
 * other listener callback only runs the interface's default.
 */
package com.jalriza.square.view

import com.jalriza.square.dialog.CommentInputDialog

internal class CommentSubmitCallback(private val activity: SquareNoteActivity) :
    CommentInputDialog.CommentListener {
    override fun onComment(id: Long, userId: Long, name: String, value: String) {
        super.onComment(id, userId, name, value)
    }

    override fun onResult(value: String) {
        super.onResult(value)
        // Only the text and an empty user name are given, so the remaining parameters of
        // requestComment keep their defaults.
        activity.requestComment(value, userName = "")
    }

    override fun onDismiss() {
        super.onDismiss()
    }

    override fun onKeyBoardHeight(keyboardHeight: Int, isKeyboardShowing: Boolean) {
        super.onKeyBoardHeight(keyboardHeight, isKeyboardShowing)
    }
}
