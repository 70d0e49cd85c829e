/*
 * Base drawable that keeps bounds, alpha, colour filter and tint, and hands the actual painting to
 * drawContent in bounds-relative coordinates. An explicit colour filter wins over the tint filter,
 * which is rebuilt from tintList and tintMode for the current state whenever either of them or the
 * state changes.
 */
package widget.rating

import android.content.res.ColorStateList
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ColorFilter
import android.graphics.PixelFormat
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.drawable.Drawable

abstract class TintableDrawable : Drawable() {

    private val constantState = ConstantStateHolder()

    private var tintList: ColorStateList? = null
    private var tintMode: PorterDuff.Mode? = PorterDuff.Mode.SRC_IN

    private var tintFilter: PorterDuffColorFilter? = null
    private var colorFilter: ColorFilter? = null

    private var alpha: Int = 0xFF

    val resolveColorFilter: ColorFilter
        get() = colorFilter ?: tintFilter ?: PorterDuffColorFilter(Color.TRANSPARENT, PorterDuff.Mode.DST)

    val baseAlpha: Int
        get() = alpha

    abstract fun drawContent(canvas: Canvas?, width: Int, height: Int)

    override fun draw(canvas: Canvas) {
        val bounds = bounds

        // Empty bounds skip drawing, so drawContent never receives a zero height to compute a
        // scale from.
        if (bounds.width() == 0 || bounds.height() == 0) {
            return
        }

        // Restoring to the saved count undoes this translate and any scale that drawContent
        // applies, leaving the caller's canvas unchanged.
        val count = canvas.save()
        canvas.translate(bounds.left.toFloat(), bounds.top.toFloat())
        drawContent(canvas, bounds.width(), bounds.height())
        canvas.restoreToCount(count)
    }

    override fun setAlpha(alpha: Int) {
        if (this.alpha != alpha) {
            this.alpha = alpha
            invalidateSelf()
        }
    }

    override fun getAlpha(): Int {
        return alpha
    }

    override fun setColorFilter(cf: ColorFilter?) {
        colorFilter = cf
        invalidateSelf()
    }

    override fun getColorFilter(): ColorFilter? {
        return colorFilter
    }

    override fun getConstantState(): ConstantState {
        return constantState
    }

    override fun getOpacity(): Int {
        return PixelFormat.TRANSLUCENT
    }

    override fun isStateful(): Boolean {
        // Only a stateful tint list makes state changes matter; onStateChange then rebuilds the
        // tint filter for the new state.
        return tintList?.isStateful() ?: false
    }

    public override fun onStateChange(state: IntArray): Boolean {
        return updateTintFilter()
    }

    override fun setTint(tint: Int) {
        setTintList(ColorStateList.valueOf(tint))
    }

    override fun setTintList(tint: ColorStateList?) {
        tintList = tint
        if (updateTintFilter()) {
            invalidateSelf()
        }
    }

    override fun setTintMode(tintMode: PorterDuff.Mode?) {
        this.tintMode = tintMode
        if (updateTintFilter()) {
            invalidateSelf()
        }
    }

    fun updateTintFilter(): Boolean {
        val tint = tintList
        val mode = tintMode

        // True means a redraw is needed: always after building a filter, and after clearing only
        // if a filter existed before.
        return if (tint != null && mode != null) {
            tintFilter = PorterDuffColorFilter(tint.getColorForState(state, Color.TRANSPARENT), mode)
            true
        } else {
            val invalidate = tintFilter != null
            tintFilter = null
            invalidate
        }
    }

    inner class ConstantStateHolder : ConstantState() {

        /**
         * Returns this same instance rather than a copy, so every drawable obtained from this
         * state is one shared object.
         */
        override fun newDrawable(): Drawable {
            return this@TintableDrawable
        }

        override fun getChangingConfigurations(): Int {
            return 0
        }
    }
}
