/*
 * Forwards check toggles from the concerns adapter to updateUserCheck, which broadcasts them to
 * every list.
 */
package com.jalriza.square.fragment

import drafts.NoteVisibleUserAdapter as VisibleUserAdapter

internal class ConcernsCheckListener(private val fragment: NoteVisibleUserAllFragment): VisibleUserAdapter.OnUserCheckedListener {

    override fun onCheckedChanged(userId: Int, checked: Boolean) {
        fragment.updateUserCheck(userId, checked)
    }
}
