package utils

import android.view.View
import app.util.OutlineHelper

/** Rounds views' corners (FlowerGiveAdapter's give button), by OutlineHelper's round outline. */
object ShapeHelper {
    fun setCornerRadius(radius: Float, vararg views: View) = OutlineHelper.applyRoundRectOutline(radius, *views)
}
