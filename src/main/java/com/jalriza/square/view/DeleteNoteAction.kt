/*
 * Requests deletion of the note the activity currently shows, using its noteID.
 */
package com.jalriza.square.view

class DeleteNoteAction(private val activity: MyNoteActivity) : () -> Unit {
    override fun invoke() {
        activity.requestDeleteNote(activity.noteID)
    }
}
