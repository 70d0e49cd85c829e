package com.jalriza.business.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

/**
 * The camera's shutter: a white disc ringed by the recording's progress (0 to 100).
 */
class LongClickProgressView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {
    private var progress = 0f
    private val disc = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.WHITE }
    private val ring = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.parseColor("#7B5CFA")
        style = Paint.Style.STROKE
        strokeWidth = 8f
    }
    private val bounds = RectF()

    fun setProgress(progress: Float) {
        this.progress = progress.coerceIn(0f, 100f)
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val r = minOf(width, height) / 2f
        canvas.drawCircle(width / 2f, height / 2f, r - ring.strokeWidth * 2, disc)
        bounds.set(width / 2f - r + 4, height / 2f - r + 4, width / 2f + r - 4, height / 2f + r - 4)
        canvas.drawArc(bounds, -90f, 360f * progress / 100f, false, ring)
    }
}
