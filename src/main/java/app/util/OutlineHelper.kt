/*
 * Clips views to oval or rounded-rectangle shapes by turning on clipToOutline and installing a
 * ViewOutlineProvider. Each provider recomputes the outline from the view's current width and
 * height whenever the framework asks for it. The round-rect apply methods accept any number of
 * views and give each view its own provider with the same radius.
 */
package app.util

import android.graphics.Outline
import android.view.View
import android.view.ViewOutlineProvider

object OutlineHelper {

    fun applyOvalOutline(view: View) {
        view.clipToOutline = true
        view.outlineProvider = OvalOutlineProvider()
    }

    fun applyRoundRectOutline(radiusPx: Float, vararg views: View) {
        views.forEach { view ->
            view.clipToOutline = true
            view.outlineProvider = RoundRectOutlineProvider(radiusPx)
        }
    }

    fun applyExtendedRoundRectOutline(radiusPx: Float, vararg views: View) {
        views.forEach { view ->
            view.clipToOutline = true
            view.outlineProvider = ExtendedRoundRectOutlineProvider(radiusPx)
        }
    }

    class OvalOutlineProvider : ViewOutlineProvider() {
        override fun getOutline(view: View, outline: Outline) {
            // Uses the full bounds, so a non-square view gets an ellipse rather than a circle.
            outline.setOval(0, 0, view.width, view.height)
        }
    }

    class RoundRectOutlineProvider(private val radius: Float) : ViewOutlineProvider() {
        override fun getOutline(view: View, outline: Outline) {
            outline.setRoundRect(0, 0, view.width, view.height, radius)
        }
    }

    // The rect extends past the bottom edge by the radius, so only the top corners appear rounded.
    class ExtendedRoundRectOutlineProvider(private val radius: Float) : ViewOutlineProvider() {
        override fun getOutline(view: View, outline: Outline) {
            // For a 200px-tall view with radius 16, the rect runs to 216, so the bottom corners
            // fall outside the view and are clipped square. A fractional sum is truncated by
            // toInt.
            outline.setRoundRect(0, 0, view.width, (view.height + radius).toInt(), radius)
        }
    }
}
