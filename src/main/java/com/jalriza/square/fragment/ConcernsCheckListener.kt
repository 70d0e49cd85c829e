package com.jalriza.square.fragment

import adapter.VisibleUserAdapter

/**
 * Forwards concerns-list check changes into the fragment's shared update path.
 */
internal class ConcernsCheckListener(private val fragment: NoteVisibleUserAllFragment): VisibleUserAdapter.OnCheckChangeListener {

    override fun onCheckChanged(userId: Int, checked: Boolean) {
        fragment.updateUserCheck(userId, checked)
    }
}
