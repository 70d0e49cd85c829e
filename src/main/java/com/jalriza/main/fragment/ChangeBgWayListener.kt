/*
 * Routes the background-change dialog's callbacks to MainMeFragment: onChoose opens the background
 * picker, onSelect starts image selection, and onCancel only runs the interface default.
 */
package com.jalriza.main.fragment

import com.jalriza.business.dialog.ChangeBgWayDialog

// Listener class for ChangeBgWayDialog
// Implements the three interface methods
class ChangeBgWayListener(private val fragment: MainMeFragment) : ChangeBgWayDialog.OnListener {

    override fun onChoose() {
        super.onChoose()
        fragment.showBgSelectDialog()
    }

    override fun onCancel() {
        super.onCancel()
    }

    override fun onSelect() {
        super.onSelect()
        fragment.selectImage()
    }
}
