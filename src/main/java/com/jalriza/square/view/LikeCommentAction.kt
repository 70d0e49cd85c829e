/*
 * Click action that asks the activity to like a comment, passing the comment's list position and
 * its parent's id.
 */
package com.jalriza.square.view

import com.jalriza.square.data.CommentBean

internal class LikeCommentAction(
    private val activity: SquareNoteActivity,
    private val comment: CommentBean?,
    private val position: Int,
    private val parent: CommentBean
) : () -> Unit {
    override fun invoke() {
        // Clicks are ignored while a request is running, and a null comment does nothing.
        if (activity.isRequesting) return
        comment?.let { activity.requestCommentLike(it.id, position, parent.id) }
    }
}
