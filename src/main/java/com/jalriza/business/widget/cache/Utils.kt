package com.jalriza.business.widget.cache

import android.view.View
import android.view.ViewGroup

/** The player pages' view helper. */
object Utils {
    /** Takes the view out of its parent (the player moves from page to page). */
    fun removeViewFormParent(view: View?) {
        (view?.parent as? ViewGroup)?.removeView(view)
    }
}
