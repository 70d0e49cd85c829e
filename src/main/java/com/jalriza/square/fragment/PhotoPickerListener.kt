/*
 * Routes the photo dialog's choices to the fragment: camera opens the release screen with 0 and
 * gallery with 1, while view and cancel keep the interface defaults.
 */
package com.jalriza.square.fragment

import com.jalriza.business.dialog.PhotoDialog

class PhotoPickerListener(
    private val fragment: NoteFragment,
) : PhotoDialog.OnListener {

    override fun onView() {
        super.onView()
    }

    override fun onCancel() {
        super.onCancel()
    }


    override fun onCamera() {
        fragment.toReleaseActivity(0)
    }

    override fun onGallery() {
        fragment.toReleaseActivity(1)
    }
}
