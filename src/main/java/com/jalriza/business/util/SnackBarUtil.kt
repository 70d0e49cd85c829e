package com.jalriza.business.util

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.material.snackbar.Snackbar
import com.jalriza.business.R

/**
 * The note shown at the top of the screen while a system permission prompt is open: a title and
 * what the permission is used for. It stays until the caller dismisses the returned Snackbar.
 */
object SnackBarUtil {

    /**
     * Null when the snackbar cannot be built on view (no parent to show in).
     */
    @JvmStatic
    fun show(context: Context?, view: View, title: String, content: String): Snackbar? {
        return try {
            val snackbar = Snackbar.make(view, "", Snackbar.LENGTH_INDEFINITE)
            val layout = snackbar.view as ViewGroup
            layout.setBackgroundColor(0)
            layout.setPadding(0, 0, 0, 0)
            for (i in 0 until layout.childCount) layout.getChildAt(i).visibility = View.GONE
            val note = LayoutInflater.from(context ?: view.context).inflate(R.layout.snack_permission, layout, false)
            note.findViewById<TextView>(R.id.tv_title)?.text = title
            note.findViewById<TextView>(R.id.tv_desc)?.text = content
            layout.addView(note)
            when (val params = layout.layoutParams) {
                is FrameLayout.LayoutParams -> params.gravity = Gravity.TOP
                is CoordinatorLayout.LayoutParams -> params.gravity = Gravity.TOP
            }
            snackbar.show()
            snackbar
        } catch (e: Exception) {
            null
        }
    }
}
