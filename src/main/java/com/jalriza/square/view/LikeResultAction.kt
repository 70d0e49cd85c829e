/*
 * Passes the outcome of a comment like to the activity, which updates either a top-level comment
 * or a child comment.
 */
package com.jalriza.square.view

import app.util4.toJson
import app.util.DebugLog

internal class LikeResultAction(
    private val childId: Long,
    private val activity: SquareNoteActivity,
    private val position: Int
) : (Boolean) -> Unit {
    override fun invoke(success: Boolean) {
        DebugLog.debug("点赞评论成功，返回数据 ${success.toJson()}")
        // A childId of 0 marks a parent comment. The success flag is only written to the log.
        if (childId == 0L) { // 父评论
            activity.setCommentLikeResult(position)
        } else { // 子评论
            activity.setChildLikeResult(position, childId)
        }
    }
}
