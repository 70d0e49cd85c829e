/*
 * Draws a horizontal range slider with two image thumbs and turns touches into a low and a high
 * value. The constructor reads XML attributes and scales the thumbs; onMeasure fixes the track in
 * pixels, onDraw paints ticks, track, thumbs and labels, and onTouchEvent moves the thumb centres
 * leftX and rightX. Values come from pixels through toValue, a linear map of lineStartX..lineEndX
 * onto minValue..maxValue, and are read through finalRange. Hit tests use lineY, which only onDraw
 * sets.
 */
package com.jalriza.store.widget

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.util.AttributeSet
import android.util.TypedValue
import android.view.MotionEvent
import android.view.View
import app.util.ResourceUtils
import com.jalriza.store.R
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min

/**
 * 描述：安卓简易双滑块滑动条，可设置上下限、刻度、颜色等。
 */
class DoubleSlideSeekBar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : View(context, attrs, defStyleAttr) {
    private var linePaint: Paint? = null//线条画笔
    private var bitmapPaint: Paint? = null//滑块画笔
    private var textPaint: Paint? = null//文本画笔
    private var rulePaint /*刻度画笔*/ : Paint? = null
    private var textBaseline = 0//文本基线
    private var draggingLow = false//低值滑块是否正在拖动
    private var draggingHigh = false//高值滑块是否正在拖动
    /**
     * Thumb centres in view pixels; touch handling keeps them within lineStartX..lineEndX and
     * never moves leftX past rightX, and measureWidth rescales them with the track.
     */
    private var leftX = 0//左侧滑块位置
    private var rightX = 0//右侧滑块位置
    var bitmapHeight = 0//圆形滑块的高度
    private var bitmapWidth = 0//圆形滑块的宽度
    /**
     * Set on each onDraw and read by onTouchEvent for the vertical hit test.
     */
    private var lineY = 0//线条y坐标

    //xml自定义属性
    private var lineWidth = 5 //线宽度
    /**
     * This and lineStartX hold defaults only until the first measureWidth, which uses them as the
     * old geometry when rescaling the thumbs.
     */
    private var trackLength = 800 //线长度
    private var inColor = Color.BLUE //两滑块之间的线条颜色
    private var outColor = Color.BLUE //两滑块之外的线条颜色
    private var ruleColor /*刻度颜色*/ = Color.BLUE //刻度颜色
    private var ruleTextColor /*刻度文字颜色*/ = Color.BLUE //刻度文字颜色

    //参数设置
    private val paddingLeft = 50 //左边留白
    private val paddingRight = 50 //右边留白
    private var bottomPadding = 50 //底部空间,防止刻度、滑块和文字等重合
    private val bottomMargin = 10 //底部边距

    //高度由中间线y坐标决定 bottomMargin+bottomPadding+bitmapHeight+10
    private var lineStartX = 50 //线开始x坐标
    private var lineEndX = lineStartX + trackLength //线结束x坐标

    /**
     * 终点值，为动态设置
     */
    private var maxValue = 100

    /**
     * 起始值，默认为0
     */
    private var minValue = 0

    /**
     * 值的单位
     */
    private var unit = " "

    /**
     * 值前面的正负符号
     */
    private var symbol: String = ""

    /**
     * 把数值范围等分打印刻度
     */
    private var equalParts = 20

    /**
     * 刻度文字的单位
     */
    private var ruleUnit: String? = " "

    /**
     * 刻度文字的字号
     */
    private var ruleTextSize = 20//刻度文字字号

    /**
     * 刻度竖线高度 px
     */
    private var ruleLineHeight = 20
    private var textColor = 0 //字体颜色
    private var textSize = 0 //字体大小
    private var imageWidth = 0 //图片宽度
    private var imageHeight = 0 //图片高度
    private var hasRule = false //是否显示刻度
    private var lowImage /*进度滑块的小图*/: Bitmap? = null
    private var bigImage /*进度滑块的大图*/: Bitmap? = null

    /**
     * Dimensions arrive in pixels, with defaults converted from dp or sp; everything prepareImages
     * uses, such as image size, textSize and hasRule, is read before it runs.
     */
    init {
        //获取自定义属性,如果没有设置则默认
        val ta = context.obtainStyledAttributes(attrs, R.styleable.DoubleSlideSeekBar,
            defStyleAttr, 0)
        inColor = ta.getColor(R.styleable.DoubleSlideSeekBar_inColor, ResourceUtils.getColor(context, com.jalriza.common.R.color.theme))
        lineWidth = ta.getDimension(R.styleable.DoubleSlideSeekBar_lineHeight, dpToPx(context, 5f).toFloat()).toInt()
        outColor = ta.getColor(R.styleable.DoubleSlideSeekBar_outColor, ResourceUtils.getColor(context, com.jalriza.common.R.color.level_3))
        textColor = ta.getColor(R.styleable.DoubleSlideSeekBar_textColor, ResourceUtils.getColor(context, com.jalriza.common.R.color.theme))
        textSize = ta.getDimensionPixelSize(R.styleable.DoubleSlideSeekBar_textSize, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14f, resources.displayMetrics).toInt())
        imageHeight = ta.getDimension(R.styleable.DoubleSlideSeekBar_imageheight, dpToPx(context, 20f).toFloat()).toInt()
        imageWidth = ta.getDimension(R.styleable.DoubleSlideSeekBar_imagewidth, dpToPx(context, 20f).toFloat()).toInt()
        hasRule = ta.getBoolean(R.styleable.DoubleSlideSeekBar_hasRule, false)
        ruleColor = ta.getColor(R.styleable.DoubleSlideSeekBar_ruleColor, Color.BLUE)
        ruleTextColor = ta.getColor(R.styleable.DoubleSlideSeekBar_ruleTextColor, Color.BLUE)
        unit = ta.getString(R.styleable.DoubleSlideSeekBar_unit) ?: ""
        symbol = ta.getString(R.styleable.DoubleSlideSeekBar_symbol) ?: ""
        //等分，打印几个文字刻度方便看，默认10等分
        equalParts = ta.getInt(R.styleable.DoubleSlideSeekBar_equal, 10)
        ruleUnit = ta.getString(R.styleable.DoubleSlideSeekBar_ruleUnit) ?: ""
        ruleTextSize = ta.getDimensionPixelSize(R.styleable.DoubleSlideSeekBar_ruleTextSize, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16f, resources.displayMetrics).toInt())
        ruleLineHeight = ta.getDimension(R.styleable.DoubleSlideSeekBar_ruleLineHeight, dpToPx(context, 10f).toFloat()).toInt()

        //最大值,默认为100
        maxValue = ta.getInteger(R.styleable.DoubleSlideSeekBar_bigValue, 100)

        //最小值，默认为0
        minValue = ta.getInteger(R.styleable.DoubleSlideSeekBar_smallValue, 0)


        // A missing image attribute gives resource id 0; prepareImages falls back to ic_circle for
        // any bitmap that is still null.
        lowImage = BitmapFactory.decodeResource(resources, ta.getResourceId(R.styleable.DoubleSlideSeekBar_imageLow, 0))
        bigImage = BitmapFactory.decodeResource(resources, ta.getResourceId(R.styleable.DoubleSlideSeekBar_imageBig, 0))
        ta.recycle()
        //准备图片数据，主要是对图片进行调整大小
        prepareImages()
    }

    /**
     * 把x坐标转变成对应刻度，
     *
     * @param x 当前的x坐标
     * @return 对应的刻度值
     */
    private fun toValue(x: Float): Float {
        // With lineStartX 77, trackLength 925 and a 0..100 range, x = 539.5 gives 462.5 × 100 /
        // 925 = 50. The result is not clamped; updateRange passes thumb centres, which stay on the
        // track.
        return (x - lineStartX) * (maxValue - minValue) / trackLength + minValue
    }

    /**
     * 将dp值转换为pixels值
     */
    private fun dpToPx(context: Context, dpValue: Float): Int {
        val density = context.resources.displayMetrics.density
        // Adding 0.5 before truncating rounds to the nearest pixel: 5 dp at density 2.75 is 14.25,
        // so 14 px.
        return (dpValue * density + 0.5f).toInt()
    }

    /**
     * 绘制刻度
     */
    private fun drawRule(canvas: Canvas) {
        if (rulePaint == null) {
            rulePaint = Paint()
        }
        rulePaint!!.strokeWidth = 1f
        rulePaint!!.textSize = ruleTextSize.toFloat()
        rulePaint!!.textAlign = Paint.Align.CENTER
        rulePaint!!.isAntiAlias = true
        // Ticks step by (maxValue - minValue) / equalParts in integer division, so the loop
        // advances only when the range is at least equalParts wide; 0..25 in 10 parts steps by 2,
        // giving ticks 0 to 24 and none at 25.
        var i = minValue
        while (i <= maxValue) {
            // Value 30 on a 0..100 range with lineStartX 77 and trackLength 925 lands at 77 +
            // 27750 / 100 = 354.
            val coordinateX = (lineStartX + (i - minValue) * trackLength / (maxValue - minValue)).toFloat()
            val top = lineY - ruleLineHeight
            rulePaint!!.color = ruleColor
            canvas.drawLine(coordinateX, lineY.toFloat(), coordinateX, top.toFloat(), rulePaint!!)
            rulePaint!!.color = ruleTextColor
            canvas.drawText("$i$ruleUnit", coordinateX, top.toFloat(), rulePaint!!)
            i += (maxValue - minValue) / equalParts
        }
    }

    /**
     * 测量高度
     */
    private fun measureHeight(heightMeasureSpec: Int): Int {
        var height: Int
        val originHeight = MeasureSpec.getSize(heightMeasureSpec)
        // EXACTLY is widened to the needed height, bottomMargin + bottomPadding + bitmapHeight +
        // 10; other modes take the smaller of the spec size and that height. With bottomPadding 89
        // and 55-px thumbs it needs 164, so AT_MOST 500 gives 164.
        height = when (MeasureSpec.getMode(heightMeasureSpec)) {
            MeasureSpec.EXACTLY -> {
                max(originHeight.toDouble(), (bottomMargin + bottomPadding + bitmapHeight + 10).toDouble()).toInt()
            }
            else -> {
                min(originHeight.toDouble(), (bottomMargin + bottomPadding + bitmapHeight + 10).toDouble()).toInt()
            }
        }
        return height
    }

    /**
     * 测量宽度
     */
    private fun measureWidth(widthMeasureSpec: Int): Int {
        var width: Int
        val originWidth = MeasureSpec.getSize(widthMeasureSpec)
        // Same rule as measureHeight, with both side paddings plus two thumb widths as the needed
        // width.
        width = when (MeasureSpec.getMode(widthMeasureSpec)) {
            MeasureSpec.EXACTLY -> {
                max(originWidth.toDouble(), (paddingLeft + paddingRight + bitmapWidth * 2).toDouble()).toInt()
            }
            else -> {
                min(originWidth.toDouble(), (paddingLeft + paddingRight + bitmapWidth * 2).toDouble()).toInt()
            }
        }
        val oldStartX = lineStartX
        val oldLength = trackLength
        // Half a thumb is left beyond each padding so end thumbs draw whole: width 1080 with 55-px
        // thumbs gives trackLength 925, lineStartX 77 and lineEndX 1002.
        trackLength = width - paddingLeft - paddingRight - bitmapWidth
        lineStartX = paddingLeft + bitmapWidth / 2
        lineEndX = lineStartX + trackLength
        // Every measure pass keeps both thumbs at the same place along the track. finalLow and
        // finalHigh are left as they were.
        if (oldLength != 0) {
            // Integer proportional rescale: rightX starts at 850 on the default 50..850 track, so
            // the first pass with the figures above gives 77 + 800 × 925 / 800 = 1002, the new
            // end.
            rightX = lineStartX + (rightX - oldStartX) * trackLength / oldLength
            leftX = lineStartX + (leftX - oldStartX) * trackLength / oldLength
        } else {
            rightX = lineEndX
            leftX = lineStartX
        }
        return width
    }

    /**
     * 调整图片的大小
     */
    private fun prepareImages() {
        if (lowImage == null) {
            lowImage = BitmapFactory.decodeResource(resources, R.mipmap.ic_circle)
        }
        if (bigImage == null) {
            bigImage = BitmapFactory.decodeResource(resources, R.mipmap.ic_circle)
        }
        // Both thumbs are cropped to lowImage's source size and scaled by the same factors, e.g.
        // 100 × 100 to 55 × 55 at 0.55; bitmapWidth and bitmapHeight are re-read afterwards
        // because measuring, drawing and hit tests use the scaled size.
        bitmapHeight = lowImage!!.height
        bitmapWidth = lowImage!!.width
        val newWidth = imageWidth.toFloat()
        val newHeight = imageHeight.toFloat()

        //计算缩放比
        val scaleWidth = newWidth / bitmapWidth
        val scaleHeight = newHeight / bitmapHeight
        val matrix = Matrix()
        matrix.postScale(scaleWidth, scaleHeight)
        lowImage = Bitmap.createBitmap(lowImage!!, 0, 0, bitmapWidth, bitmapHeight, matrix, true)
        bigImage = Bitmap.createBitmap(bigImage!!, 0, 0, bitmapWidth, bitmapHeight, matrix, true)
        bitmapHeight = if (lowImage != null) lowImage!!.height else 0
        bitmapWidth = if (lowImage != null) lowImage!!.width else 0

        //设置左、右两侧滑块的位置
        leftX = lineStartX
        rightX = lineEndX
        finalLow = minValue.toFloat()
        finalHigh = maxValue.toFloat()
        //重新设置一下底部空间
        var tickHeight = 0
        // prepareImages runs only from init, so bottomPadding grows once: by the taller of the
        // value text and tick label plus tick line when ticks show, else by textSize, so 50
        // becomes 89 with textSize 39.
        if (hasRule) {
            tickHeight = max(textSize.toDouble(), (ruleTextSize + ruleLineHeight).toDouble()).toInt()
            bottomPadding += tickHeight
        } else {
            bottomPadding += textSize
        }


    }

    /**
     * 更新滑块的值
     */
    private fun updateRange() {
        finalLow = toValue(leftX.toFloat())
        finalHigh = toValue(rightX.toFloat())
    }

    /**
     * 返回进度条的最大值与最小值
     */
    private var finalLow /*滑块的当前值(先赋值给变量)*/ = 0f
    private var finalHigh = 0f
    val finalRange: Pair<Float, Float>
        get() = Pair(finalLow, finalHigh)

    /**
     * 流程：
     * 1.宽度和高度由 measureWidth() 和 measureHeight() 两个方法设置
     * 2.当期望的宽度、高度小于图片需要的宽度、高度时（经过测量），肯定要从图片的宽度、高度来展示。因为期望小，布局限制你的大小，但是控件总不能裁剪展示啊
     * 3.中间的线是在bottomMargin与bottomPadding中间画的，所以这两个的高度也是必须加入计算
     * 4.刻度文字是在中线上进行绘制的，所以需要考虑他们的文字大小和刻度线高度
     */
    override fun onDraw(canvas: Canvas) {
        // Thumb bottoms sit bottomMargin above the view bottom and labels end 10 px above thumb
        // tops: height 164 with 55-px thumbs gives lineY 164 - 10 - 27 = 127 and baseline 127 - 27
        // - 10 = 90.
        super.onDraw(canvas)
        //计算线条开始绘制的位置(主要是Y轴)
        lineY = height - bottomMargin - bitmapHeight / 2
        //计算文本的位置(主要是Y轴)
        textBaseline = lineY - bitmapHeight / 2 - 10
        //1.绘制刻度
        if (hasRule) {
            drawRule(canvas)
        }

        //2.绘制两滑块之间的线条
        if (linePaint == null) {
            linePaint = Paint()
        }
        // The thumb-to-thumb span is drawn in inColor, then the outer spans in outColor over it;
        // round caps extend each segment half a stroke past its ends.
        linePaint!!.isAntiAlias = true
        linePaint!!.strokeWidth = lineWidth.toFloat()
        linePaint!!.color = inColor
        linePaint!!.strokeCap = Paint.Cap.ROUND
        //默认两个滑块是全选状态
        canvas.drawLine(leftX.toFloat(), lineY.toFloat(), rightX.toFloat(), lineY.toFloat(), linePaint!!)
        //3.再绘制低值和最大值之外的线条颜色
        linePaint!!.color = outColor
        linePaint!!.strokeCap = Paint.Cap.ROUND
        canvas.drawLine(lineStartX.toFloat(), lineY.toFloat(), leftX.toFloat(), lineY.toFloat(), linePaint!!)
        canvas.drawLine(rightX.toFloat(), lineY.toFloat(), lineEndX.toFloat(), lineY.toFloat(), linePaint!!)
        //4.绘制滑块,其中xxx-bitmapWidth/2是为了偏移到图片的中心位置显示
        if (bitmapPaint == null) {
            // SRC_IN keeps the thumb shape and replaces its colour with the theme colour; the
            // filter is set only when the paint is created, so that colour is read on the first
            // draw.
            bitmapPaint = Paint().apply {
                //根据主题换肤
                colorFilter = PorterDuffColorFilter(ResourceUtils.getColor(context, com.jalriza.common.R.color.theme), PorterDuff.Mode.SRC_IN)
            }
        }
        canvas.drawBitmap(lowImage!!,
            (leftX - bitmapWidth / 2).toFloat(),
            (lineY - bitmapHeight / 2).toFloat(),
            bitmapPaint)
        canvas.drawBitmap(bigImage!!,
            (rightX - bitmapWidth / 2).toFloat(),
            (lineY - bitmapHeight / 2).toFloat(),
            bitmapPaint)
        //5.滑块上方的文字，以滑块为中心
        if (textPaint == null) {
            textPaint = Paint()
        }
        textPaint!!.color = textColor
        textPaint!!.textSize = textSize.toFloat()
        textPaint!!.isAntiAlias = true
        //绘制左侧文本
        var textLow = String.format("$symbol%.0f$unit", finalLow)
        // symbol and unit are spliced into the format pattern around %.0f, which rounds to a whole
        // number, so 49.6 shows as 50; half the measured width centres the label on the thumb.
        var textWidth = textPaint!!.measureText(textLow)
        canvas.drawText(textLow,
            (leftX - textWidth / 2),
            textBaseline.toFloat(),
            textPaint!!)
        //绘制右侧文本
        textLow = String.format("$symbol%.0f$unit", finalHigh)
        textWidth = textPaint!!.measureText(textLow)
        canvas.drawText(textLow,
            (rightX - textWidth / 2),
            textBaseline.toFloat(),
            textPaint!!)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        //高度主要由图片高度决定
        val width = measureWidth(widthMeasureSpec)
        val height = measureHeight(heightMeasureSpec)
        setMeasuredDimension(width, height) //设置view的宽度和高度
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Returning true for every event keeps the rest of each gesture coming to this view.
        super.onTouchEvent(event)
        val x = event.x
        val y = event.y
        //记录低值和高值
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                //手指落下时要判断是否处于低值或高值位置
                val yInRange = abs(y - lineY) < bitmapHeight / 2
                val lowXInRange = abs(x - leftX) < bitmapWidth / 2
                val highXInRange = abs(x - rightX) < bitmapWidth / 2

                //如果这2个值靠近，优先处理高值坐标(大值)
                if (lowXInRange && highXInRange) {
                    // When the touch x lies within both thumbs, the high thumb wins and the
                    // vertical check is skipped.
                    draggingHigh = true
                } else if (yInRange && lowXInRange) {
                    //低值x和y都满足
                    draggingLow = true
                } else if (yInRange && highXInRange) {
                    draggingHigh = true
                } else if (x >= lineStartX && x <= (leftX - bitmapWidth / 2) && yInRange) {
                    // A tap on the track left of the low thumb jumps it there: with lineStartX 77,
                    // leftX 300 and 55-px thumbs, x = 150 qualifies since 77 ≤ 150 ≤ 273. Taps
                    // between thumbs move neither.
                    leftX = x.toInt()
                    //更新低、高值
                    updateRange()
                    //重新绘制界面
                    postInvalidate()
                } else if (x <= lineEndX && x >= (rightX + bitmapWidth / 2) && yInRange) {
                    rightX = x.toInt()
                    //更新低、高值
                    updateRange()
                    //重新绘制界面
                    postInvalidate()
                }
            }
            MotionEvent.ACTION_MOVE -> {
                if (draggingLow) {
                    //低值不能超过高值滑块
                    if (x > rightX || x < lineStartX - bitmapWidth / 2) return true
                    leftX = x.toInt()
                    if (leftX < lineStartX) leftX = lineStartX
                    //更新低、高值
                    updateRange()
                    //重新绘制界面
                    postInvalidate()
                } else if (draggingHigh) {
                    // Mirror of the low thumb, bounded by leftX and lineEndX.
                    if (x < leftX || x > lineEndX + bitmapWidth / 2) return true
                    //高值不能小于低值滑块
                    rightX = x.toInt()
                    if (rightX > lineEndX) rightX = lineEndX
                    //更新低、高值
                    updateRange()
                    //重新绘制界面
                    postInvalidate()
                }
            }
            // Both flags clear on lift, so the next gesture must hit a thumb again before moves
            // apply.
            MotionEvent.ACTION_UP -> {
                //手指抬起默认低中值都不是在拖动的状态
                draggingLow = false
                draggingHigh = false
            }
        }
        return true
    }

    /**
     * 改变选择区间后的范围
     */
    interface OnRangeListener {
    }

    /**
     * 设置OnRangeListener监听
     */
    fun setOnRangeListener(onRangeListener: OnRangeListener) {
    }
}
