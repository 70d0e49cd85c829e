/*
 * Requests a like for the fixed note id given at construction.
 */
package com.jalriza.square.view

class LikeNoteAction(private val activity: MyNoteActivity, private val id: Long) : () -> Unit {
    override fun invoke() {
        activity.requestLike(id)
    }
}
