/*
 * Scrolls one line of text sideways without end by moving two TextView copies that follow each
 * other. The ValueAnimator serves only as a frame ticker. Each update moves both x positions left
 * by speed, and any copy that has fully left the view is placed spaceWidth behind the other.
 * onDraw copies x1 and x2 onto the TextViews. setText measures the text and resets both positions;
 * scrolling starts from onSizeChanged or startScrolling, stops on detach, and resumes on attach if
 * it was running.
 */
package com.jalriza.chat.widget

import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.content.res.TypedArray
import android.graphics.Canvas
import android.graphics.Color
import android.text.method.LinkMovementMethod
import android.util.AttributeSet
import android.view.Gravity
import android.view.MotionEvent
import android.widget.FrameLayout
import android.widget.HorizontalScrollView
import android.widget.RelativeLayout
import android.widget.TextView
import com.jalriza.chat.R
import app.util.ResourceUtils

class MarqueeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : HorizontalScrollView(context, attrs, defStyleAttr) {
    private var text: CharSequence? = null
    private var tv1: TextView? = null
    private var tv2: TextView? = null

    /**
     * 文本内容宽度
     */
    private var textWidth = 0

    /**
     * 文本顶点x值
     */
    private var x1 = 0f
    private var x2 = 0f

    /**
     * 文本移动的动画
     */
    private var animator: ValueAnimator? = null
    /**
     * Set on detach when the animator was running, so onAttachedToWindow restarts it once.
     */
    private var resumeOnAttach = false

    /**
     * 文本颜色
     */
    private var textColor = Color.BLACK

    /**
     * 文本间隔
     */
    private var spaceWidth = 50


    /**
     * 移动速度
     */
    private var speed = 0.5f

    /**
     * 文本大小
     */
    private var textSize = 14

    companion object {}

    /**
     * With textWidth 200 and spaceWidth 50, x1 steps 0, -0.5 and so on, and at -200.5 copy 1 is
     * off screen. x2 is then 49.5, so x1 jumps to 49.5 + 200 + 50 = 299.5, leaving a 50 px gap
     * after copy 2. Speed is pixels per update, so the pace follows the frame rate.
     */
    private val updateListener = ValueAnimator.AnimatorUpdateListener {
        x1 -= speed
        x2 -= speed
        if (x1 + textWidth < 0) {
            x1 = x2 + textWidth + spaceWidth
        }
        if (x2 + textWidth < 0) {
            x2 = x1 + textWidth + spaceWidth
        }
        invalidate()
    }

    init {
        readAttributes(context, attrs)
        setupViews()
        setupAnimator()
    }

    /**
     * mq_textSize is read as an integer and later applied as sp; the colour always comes from the
     * chat-room colour resource, whatever the attributes say.
     */
    fun readAttributes(context: Context, attrs: AttributeSet?) {
        val defaultSize: Int = textSize
        val array: TypedArray = context.obtainStyledAttributes(attrs, R.styleable.MarqueeView)
        if (array.hasValue(R.styleable.MarqueeView_mq_textSize)) {
            textSize = array.getInteger(R.styleable.MarqueeView_mq_textSize, defaultSize)
        }
        array.recycle()
        textColor = ResourceUtils.getColor(context, com.jalriza.common.R.color.color_chat_room_text);
    }


    /**
     * Both copies sit in one RelativeLayout, the scroll view's single child.
     */
    fun setupViews() {
        val layout = RelativeLayout(context)
        layout.layoutParams =
            FrameLayout.LayoutParams(
                LayoutParams.MATCH_PARENT,
                LayoutParams.WRAP_CONTENT
            )
        addView(layout)
        tv1 = createTextView()
        tv2 = createTextView()
        layout.addView(tv1)
        layout.addView(tv2)
    }

    fun setupAnimator() {
        // The animated value is never read, so range, duration and reverse mode only keep update
        // callbacks coming. A range of 0..0, as textWidth is at init, still ticks.
        animator = ValueAnimator.ofFloat(0f, textWidth.toFloat())
        animator!!.addUpdateListener(updateListener)
        animator!!.repeatCount = ValueAnimator.INFINITE
        animator!!.repeatMode = ValueAnimator.REVERSE
        animator!!.duration = 1000
    }

    fun createTextView(): TextView {
        val tv = TextView(context)
        tv.setPadding(0, 0, 0, 0)
        tv.setSingleLine()
        tv.setTextColor(textColor)
        tv.textSize = textSize * 1f
        // A fixed 10000 px width leaves room for a long single line instead of the view's own
        // width.
        tv.layoutParams = FrameLayout.LayoutParams(10000, LayoutParams.MATCH_PARENT)
        tv.gravity = Gravity.CENTER_VERTICAL

        tv.movementMethod = LinkMovementMethod.getInstance()
        return tv
    }

    fun setText(text: CharSequence?) {
        // Null or empty text is ignored and the previous text stays.
        if (text == null || text.isEmpty()) return
        this.text = text
        tv1!!.text = text
        tv2!!.text = text
        // Width is measured with tv1's paint, and copy 2 starts spaceWidth past the end of copy 1.
        textWidth = tv1!!.paint.measureText(text, 0, text.length).toInt()
        x1 = 0f
        x2 = spaceWidth + textWidth * 1f
        tv2!!.x = x2
    }

    fun startScrolling() {
        if (animator == null) setupAnimator()
        animator!!.start()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (resumeOnAttach) {
            resumeOnAttach = false
            startScrolling()
        }
    }

    override fun onDetachedFromWindow() {
        resumeOnAttach = animator?.isStarted == true
        animator?.cancel()
        super.onDetachedFromWindow()
    }


    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (tv1 != null && tv2 != null) {
            tv1!!.x = x1
            tv2!!.x = x2
        }
    }

    @SuppressLint("DrawAllocation")
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }


    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // Scrolling starts here only when the measured text is wider than 50 px; setText does not
        // start it by itself.
        if (textWidth > 50) {
            startScrolling()
        }
    }


    override fun onTouchEvent(ev: MotionEvent): Boolean {
        // Consumes every touch without calling super, so the user cannot drag the scroll view.
        return true
    }

    fun setSpacing(spacing: Int) {
        // Takes effect only at the next wrap in the update listener, not on current positions.
        spaceWidth = spacing
    }

    fun setSpeed(speed: Float) {
        this.speed = speed
    }

    fun setTextColor(textColor: Int) {
        // Changes only the existing copies, not the textColor field.
        tv1?.setTextColor(textColor)
        tv2?.setTextColor(textColor)
    }

}
