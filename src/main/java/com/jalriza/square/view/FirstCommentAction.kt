/*
 * A callback that calls the activity's firstComment method each time it is invoked.
 */
package com.jalriza.square.view

class FirstCommentAction(private val activity: MyNoteActivity) : () -> Unit {
    override fun invoke() {
        activity.firstComment()
    }
}
