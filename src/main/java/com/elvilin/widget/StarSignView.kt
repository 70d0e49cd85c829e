/*
 * Draws a fixed star map in raw pixel coordinates: base points, connecting segments, glowing
 * marker dots, text labels under the markers, and a pulse of expanding rings around points[12]
 * that keeps requesting a redraw every 33 ms. All geometry is built once in init. Markers and
 * drawPulse refer to base points by their index in points, so the order of the add calls is part
 * of the layout. Labels are matched to markers by list position, both when drawing and when hit
 * testing. Touches report press start and end through pressListener, and a quick release on a
 * marker passes that marker's label payload to starClickListener.
 */
package com.elvilin.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Shader
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View

import app.util.DebugLog
import app.util.ResourceUtils

import com.jalriza.common.R

import starsign.PeerManager
import starsign.PointStyle
import starsign.SessionHelper

/**
 * Star 相关的自定义控件.
 */
class StarSignView : View {
    /**
     * Called from onTouchEvent with labels[i].first when marker i is tapped; while it is null,
     * taps do nothing.
     */
    var starClickListener: ((Any) -> Unit)? = null
    /**
     * Called with true on ACTION_DOWN and with false on ACTION_UP or ACTION_CANCEL, whether or not
     * a marker was hit.
     */
    var pressListener: ((Boolean) -> Unit)? = null
    /**
     * Time of the last ACTION_DOWN in ms; a release counts as a tap only if it comes at most 200
     * ms later.
     */
    var pressTime = 0L
    /**
     * Base stars, each coords array one x,y pair in pixels. Indices follow the add order in init,
     * so inserting a point shifts every later index used by markers and drawPulse.
     */
    val points = mutableListOf<SessionHelper>()
    /**
     * Each entry is a 4-float x0,y0,x1,y1 segment for Canvas.drawLines, together with its paint.
     */
    val lines = mutableListOf<Pair<FloatArray, Paint>>()
    var centerPaint: Paint = Paint()
    /**
     * Radius of the solid center circle; a ring is drawn at baseRadius plus its growth, so between
     * 30 and 85 px.
     */
    val baseRadius = 30
    var pulsePaint: Paint = Paint()
    /**
     * Growth added to each ring per frame; the ring's alpha drops by five times this per frame.
     */
    val pulseStep = 1
    /**
     * A new ring starts once the newest ring's growth passes this value; with a step of 1 that
     * takes 36 frames, about 1.2 s at 33 ms per frame.
     */
    val spawnThreshold = 35
    /**
     * Delay passed to postInvalidateDelayed, giving roughly 30 frames per second.
     */
    val frameDelayMs = 33L
    /**
     * Growth of each live ring, oldest first. It runs parallel to pulseAlphas, where index i of
     * both lists is the same ring, so entries must be added and removed in pairs.
     */
    val pulseRadii = mutableListOf<Int>()
    val pulseAlphas = mutableListOf<Int>()
    val labelPaint = Paint()

    /**
     * Glow dots placed on chosen base points; marker i pairs with labels[i].
     */
    var markers: MutableList<PeerManager> = mutableListOf()

    /**
     * first is handed to starClickListener and second is drawn under the marker with the same
     * index; entries past markers.size are neither drawn nor clickable.
     */
    var labels: MutableList<Pair<Any, String>> = mutableListOf()

    constructor(context: Context?) : super(context)
    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    /**
     * Runs after the View super constructor, so context is already set for the ResourceUtils color
     * lookups.
     */
    init {
        // One paint is shared by every segment, so changing it restyles all lines at once.
        val linePaint = Paint().apply {
            isAntiAlias = true
            color = ResourceUtils.getColor(context, R.color.white_trans)
            strokeWidth = 6f
        }
        // Scratch variables reused by each group below to hold the coords of that group's points.
        var pointA: FloatArray
        var pointB: FloatArray
        var pointC: FloatArray
        var pointD: FloatArray
        var pointE: FloatArray
        var pointF: FloatArray
        var pointG: FloatArray

        points.apply {
            // The trailing comments give the indices that later code uses to reach these points.
            add(SessionHelper(floatArrayOf(80f, 120f), PointStyle.pointPaint(3)))   // 0
            add(SessionHelper(floatArrayOf(200f, 140f), PointStyle.pointPaint(2)))  // 1
            add(SessionHelper(floatArrayOf(260f, 250f), PointStyle.pointPaint(5, 0)))   // 2
            add(SessionHelper(floatArrayOf(180f, 275f), PointStyle.pointPaint(1)))  // 3
            pointA = points[0].coords
            pointB = points[1].coords
            pointC = points[2].coords
            pointD = points[3].coords
            // FloatArray plus concatenates into a new array, so (0,90) + (80,120) gives
            // [0,90,80,120], a segment from the left edge. Because the segment holds copied
            // values, later changes to a point's coords would not move its lines.
            lines.add(Pair(floatArrayOf(0f, 90f) + pointA, linePaint))
            lines.add(Pair(pointA + pointB, linePaint))
            lines.add(Pair(pointB + pointC, linePaint))
            lines.add(Pair(pointC + pointD, linePaint))
            lines.add(Pair(pointD + floatArrayOf(0f, 300f), linePaint))

            add(SessionHelper(floatArrayOf(400f, 180f), PointStyle.pointPaint(4)))  // 4
            add(SessionHelper(floatArrayOf(500f, 120f), PointStyle.pointPaint(2)))   // 5
            add(SessionHelper(floatArrayOf(620f, 190f), PointStyle.pointPaint(5, 0)))    // 6
            pointA = points[4].coords
            pointB = points[5].coords
            pointC = points[6].coords
            // Segments may start or end at coordinates that are not points, such as (300,80) here,
            // which draws a line into open space.
            lines.add(Pair(floatArrayOf(300f, 80f) + pointA, linePaint))
            lines.add(Pair(pointA + pointB, linePaint))
            lines.add(Pair(pointB + pointC, linePaint))
            lines.add(Pair(pointC + floatArrayOf(680f, 150f), linePaint))

            add(SessionHelper(floatArrayOf(760f, 225f), PointStyle.pointPaint(4)))  // 7
            add(SessionHelper(floatArrayOf(790f, 80f), PointStyle.pointPaint(2)))   // 8
            add(SessionHelper(floatArrayOf(940f, 95f), PointStyle.pointPaint(3)))  // 9
            add(SessionHelper(floatArrayOf(950f, 245f), PointStyle.pointPaint(5, 0)))   // 10
            add(SessionHelper(floatArrayOf(1050f, 350f), PointStyle.pointPaint(4)))  // 11
            pointA = points[7].coords
            pointB = points[8].coords
            pointC = points[9].coords
            pointD = points[10].coords
            pointE = points[11].coords
            lines.add(Pair(pointA + pointB, linePaint))
            lines.add(Pair(pointA + pointD, linePaint))
            lines.add(Pair(pointB + pointC, linePaint))
            lines.add(Pair(pointC + pointD, linePaint))
            lines.add(Pair(pointD + pointE, linePaint))
            // (1300,900) lies beyond every point's x value, so this line runs off to the lower
            // right and may be clipped by the view bounds.
            lines.add(Pair(pointE + floatArrayOf(1300f, 900f), linePaint))

            // This group starts at index 12; points[12] is both the pulse center and the position
            // of the first marker.
            add(SessionHelper(floatArrayOf(310f, 400f), PointStyle.pointPaint(5, 0)))
            add(SessionHelper(floatArrayOf(400f, 420f), PointStyle.pointPaint(2)))
            add(SessionHelper(floatArrayOf(480f, 440f), PointStyle.pointPaint(4)))
            add(SessionHelper(floatArrayOf(580f, 400f), PointStyle.pointPaint(4)))
            add(SessionHelper(floatArrayOf(630f, 440f), PointStyle.pointPaint(2)))
            add(SessionHelper(floatArrayOf(650f, 300f), PointStyle.pointPaint(3)))
            add(SessionHelper(floatArrayOf(700f, 360f), PointStyle.pointPaint(4, 0)))
            pointA = points[12].coords
            pointB = points[13].coords
            pointC = points[14].coords
            pointD = points[15].coords
            pointE = points[16].coords
            pointF = points[17].coords
            pointG = points[18].coords
            // Only lines is changed inside this block; the pulseRadii receiver is not touched.
            this.pulseRadii.apply {
                lines.add(Pair(floatArrayOf(120f, 420f) + pointA, linePaint))
                lines.add(Pair(pointA + pointB, linePaint))
                lines.add(Pair(pointB + pointC, linePaint))
                lines.add(Pair(pointC + pointD, linePaint))
                lines.add(Pair(pointD + pointE, linePaint))
                lines.add(Pair(pointD + pointF, linePaint))
                lines.add(Pair(pointF + pointG, linePaint))
                lines.add(Pair(pointE + pointG, linePaint))
            }
            add(SessionHelper(floatArrayOf(810f, 460f), PointStyle.pointPaint(0)))
            add(SessionHelper(floatArrayOf(880f, 510f), PointStyle.pointPaint(1)))
            add(SessionHelper(floatArrayOf(1000f, 530f), PointStyle.pointPaint(3)))
            pointA = points[19].coords
            pointB = points[20].coords
            pointC = points[21].coords
            lines.add(Pair(pointA + pointB, linePaint))
            lines.add(Pair(pointB + pointC, linePaint))
            lines.add(Pair(pointC + floatArrayOf(1300f, 900f), linePaint))

            add(SessionHelper(floatArrayOf(100f, 500f), PointStyle.pointPaint(2)))
            add(SessionHelper(floatArrayOf(105f, 650f), PointStyle.pointPaint(4)))
            add(SessionHelper(floatArrayOf(180f, 700f), PointStyle.pointPaint(3)))
            add(SessionHelper(floatArrayOf(180f, 850f), PointStyle.pointPaint(4)))
            add(SessionHelper(floatArrayOf(300f, 840f), PointStyle.pointPaint(5, 0)))
            pointA = points[22].coords
            pointB = points[23].coords
            pointC = points[24].coords
            pointD = points[25].coords
            pointE = points[26].coords
            lines.add(Pair(pointA + pointB, linePaint))
            lines.add(Pair(pointB + pointC, linePaint))
            lines.add(Pair(pointC + pointD, linePaint))
            lines.add(Pair(pointD + pointE, linePaint))

            add(SessionHelper(floatArrayOf(420f, 550f), PointStyle.pointPaint(3)))
            add(SessionHelper(floatArrayOf(430f, 750f), PointStyle.pointPaint(3)))
            add(SessionHelper(floatArrayOf(590f, 650f), PointStyle.pointPaint(1)))
            add(SessionHelper(floatArrayOf(660f, 850f), PointStyle.pointPaint(5)))
            add(SessionHelper(floatArrayOf(530f, 940f), PointStyle.pointPaint(2)))
            add(SessionHelper(floatArrayOf(420f, 960f), PointStyle.pointPaint(5)))
            add(SessionHelper(floatArrayOf(340f, 1020f), PointStyle.pointPaint(2)))
            pointA = points[27].coords
            pointB = points[28].coords
            pointC = points[29].coords
            pointD = points[30].coords
            pointE = points[31].coords
            pointF = points[32].coords
            pointG = points[33].coords
            lines.add(Pair(pointA + pointB, linePaint))
            lines.add(Pair(pointA + pointC, linePaint))
            lines.add(Pair(pointB + pointE, linePaint))
            lines.add(Pair(pointC + pointD, linePaint))
            lines.add(Pair(pointD + pointE, linePaint))
            // (500,1000) is a shared bend that joins pointE's chain to pointF.
            lines.add(Pair(pointE + floatArrayOf(500f, 1000f), linePaint))
            lines.add(Pair(floatArrayOf(500f, 1000f) + pointF, linePaint))
            lines.add(Pair(pointF + pointG, linePaint))

            add(SessionHelper(floatArrayOf(720f, 940f), PointStyle.pointPaint(5, 0)))
            add(SessionHelper(floatArrayOf(800f, 800f), PointStyle.pointPaint(2)))
            add(SessionHelper(floatArrayOf(820f, 960f), PointStyle.pointPaint(1)))
            add(SessionHelper(floatArrayOf(960f, 780f), PointStyle.pointPaint(3)))
            add(SessionHelper(floatArrayOf(1050f, 750f), PointStyle.pointPaint(4)))
            add(SessionHelper(floatArrayOf(1000f, 1000f), PointStyle.pointPaint(2)))
            pointA = points[34].coords
            pointB = points[35].coords
            pointC = points[36].coords
            pointD = points[37].coords
            pointE = points[38].coords
            pointF = points[39].coords
            lines.add(Pair(pointA + pointB, linePaint))
            lines.add(Pair(pointA + pointC, linePaint))
            lines.add(Pair(pointB + pointD, linePaint))
            lines.add(Pair(pointD + pointE, linePaint))
            lines.add(Pair(pointC + pointF, linePaint))
            lines.add(Pair(pointF + floatArrayOf(1300f, 900f), linePaint))

            add(SessionHelper(floatArrayOf(100f, 1200f), PointStyle.pointPaint(3)))
            add(SessionHelper(floatArrayOf(200f, 1250f), PointStyle.pointPaint(4)))
            add(SessionHelper(floatArrayOf(300f, 1180f), PointStyle.pointPaint(2)))
            add(SessionHelper(floatArrayOf(440f, 1250f), PointStyle.pointPaint(5, 0)))
            add(SessionHelper(floatArrayOf(510f, 1180f), PointStyle.pointPaint(2)))
            pointA = points[40].coords
            pointB = points[41].coords
            pointC = points[42].coords
            pointD = points[43].coords
            pointE = points[44].coords
            lines.add(Pair(pointA + pointB, linePaint))
            lines.add(Pair(pointB + pointC, linePaint))
            lines.add(Pair(pointC + pointD, linePaint))
            lines.add(Pair(pointD + pointE, linePaint))

            add(SessionHelper(floatArrayOf(700f, 1180f), PointStyle.pointPaint(5, 0)))
            add(SessionHelper(floatArrayOf(800f, 1250f), PointStyle.pointPaint(3)))
            add(SessionHelper(floatArrayOf(880f, 1100f), PointStyle.pointPaint(2)))
            pointA = points[45].coords
            pointB = points[46].coords
            pointC = points[47].coords
            lines.add(Pair(pointA + pointB, linePaint))
            lines.add(Pair(pointB + pointC, linePaint))
            // Two segments leave pointB and run toward y 1500.
            lines.add(Pair(pointB + floatArrayOf(750f, 1500f), linePaint))
            lines.add(Pair(pointB + floatArrayOf(1050f, 1500f), linePaint))
        }

        // Markers配置
        markers.apply {
            // Marker 0 sits on points[12], so it is drawn over the pulse center, and it is index 0
            // for both labels and taps.
            add(
                PeerManager(
                    points[12].coords,
                    "#9FEFFF",
                    35f,
                )
            )
            add(
                PeerManager(
                    points[2].coords,
                    "#FEDBF9",
                    23f,
                )
            )
            add(
                PeerManager(
                    points[6].coords,
                    "#C9FFDE",
                    21f,
                )
            )
            add(
                PeerManager(
                    points[10].coords,
                    "#9FEFFF",
                    23f,
                )
            )
            add(
                PeerManager(
                    points[18].coords,
                    "#F1F0A9",
                    21f,
                )
            )
            add(
                PeerManager(
                    points[26].coords,
                    "#C9FFDE",
                    28f,
                )
            )
            add(
                PeerManager(
                    points[34].coords,
                    "#FEDBF9",
                    23f,
                )
            )
            add(
                PeerManager(
                    points[43].coords,
                    "#9FEFFF",
                    26f,
                )
            )
            add(
                PeerManager(
                    points[45].coords,
                    "#F1F0A9",
                    23f,
                )
            )
        }

        //Label配置
        labelPaint.apply {
            // Bold 28 px text; measureText in onDraw uses these settings to center each label.
            color = ResourceUtils.getColor(context, R.color.color_bkg_main)
            typeface = Typeface.DEFAULT_BOLD
            textSize = 28f
        }

        // 初始化画笔
        centerPaint = Paint().apply {
            color = ResourceUtils.getColor(context, R.color.white)
            isAntiAlias = true
        }

        // Seeds one ring at full alpha and zero growth; drawPulse reads the last ring and needs
        // the list to be non-empty.
        pulseAlphas.add(255)
        pulseRadii.add(0)

        // Paint.setColor also replaces alpha, but drawPulse overwrites alpha for each ring, so
        // only the color's RGB matters here.
        pulsePaint = Paint().apply {
            isAntiAlias = true
            alpha = 255
            color = ResourceUtils.getColor(context, R.color.white_trans)
        }
    }

    /**
     * Draws every ring and advances it by one step, spawns or drops rings, draws the center
     * circle, then schedules the next frame. State moves only when the view draws, so any extra
     * invalidate also speeds up the animation.
     */
    fun drawPulse(canvas: Canvas) {
        // 更新并绘制所有活动的清晰光环
        for (i in pulseRadii.indices) {
            val alpha = pulseAlphas[i]
            pulsePaint.alpha = alpha
            val pulseRadius = pulseRadii[i]
            // 绘制纯色光环
            canvas.drawCircle(
                points[12].coords[0] - 1,
                points[12].coords[1],
                baseRadius + pulseRadius * 1f,
                pulsePaint
            )

            // 更新清晰光环状态
            if (alpha > 0 && pulseRadius < 55) {
                // Alpha falls by 5 per frame and is clamped to 1: from 255 it reaches 5 after 50
                // frames and 1 on the 51st. Growth continues while alpha stays at 1 and freezes at
                // 55, so the largest ring is 30 + 55 = 85 px.
                pulseAlphas[i] = if (alpha - pulseStep * 5 > 0) alpha - pulseStep * 5 else 1
                pulseRadii[i] = pulseRadius + pulseStep
            }
        }

        // 创建新的清晰光环（当最后一个光环扩大到指定大小时）
        if (pulseRadii[pulseRadii.size - 1] > spawnThreshold) {
            // A growth of 36 is the first value above 35, so a ring spawns every 36 frames; the
            // new ring is drawn at growth 0 on the next frame.
            pulseRadii.add(0)
            pulseAlphas.add(255)
        }

        // 光环达到4个时移除最早的一个
        if (pulseRadii.size >= 4) {
            // This runs after a possible spawn, so at most three rings remain after each frame and
            // the list never empties. Dropping index 0 from both lists keeps them aligned.
            pulseAlphas.removeAt(0)
            pulseRadii.removeAt(0)
        }

        // 绘制中心星星
        canvas.drawCircle(
            points[12].coords[0] - 1,
            points[12].coords[1],
            baseRadius * 1f,
            centerPaint
        )

        // 持续动画
        postInvalidateDelayed(frameDelayMs)
    }

    /**
     * Fills a circle with a linear gradient from white to PointStyle.blend(0.75f, pointColor). The
     * gradient runs from (rX,0) to (0,rY) in canvas coordinates, not relative to the point, and
     * MIRROR repeats it across the canvas, so each marker shows the band pattern found at its own
     * position.
     */
    fun drawGlowPoint(
        canvas: Canvas,
        pointX: Float,
        pointY: Float,
        pointColor: Int,
        pointSize: Float
    ) {
        val paint = Paint()
        val colorFrom = Color.parseColor("#FFFFFF")
        val colorTo = PointStyle.blend(0.75f, pointColor)

        // A size of 35 or more gets a 70 px gradient span; smaller sizes get 60 px.
        val rX = if (pointSize >= 35f) 70f else 60f
        val rY = 10f

        val gradient = LinearGradient(
            rX, 0f, 0f, rY, colorFrom, colorTo, Shader.TileMode.MIRROR
        )
        paint.shader = gradient

        canvas.drawCircle(pointX, pointY, pointSize, paint)
    }


    /**
     * Draw order sets layering: pulse rings and center circle first, then lines, base points,
     * marker glows, and labels on top.
     */
    public override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // 绘制光环
        drawPulse(canvas)
        // 绘制星轨
        lines.forEach { canvas.drawLines(it.first, it.second) }
        // 绘制基础点
        points.forEach { canvas.drawPoints(it.coords, it.paint) }
        // 绘制标记点
        markers.forEach {
            // colorHex is parsed on every frame; Color.parseColor throws IllegalArgumentException
            // on a malformed string.
            drawGlowPoint(
                canvas,
                it.coords[0],
                it.coords[1],
                Color.parseColor(it.colorHex),
                it.size
            )
        }
        // 绘制标签
        labels.forEachIndexed { index, label ->
            if (index < markers.size) {
                // Label i is centered under marker i; for a marker of size 35 at (310,400), the
                // baseline is at 400 + 70 + 15 = 485. The else return leaves onDraw once the index
                // reaches markers.size, and since labels are drawn last, nothing else is skipped.
                val marker = markers[index]
                val labelWidth = labelPaint.measureText(label.second)
                canvas.drawText(
                    label.second,
                    marker.coords[0] - labelWidth / 2,
                    marker.coords[1] + marker.size * 2 + 15,
                    labelPaint
                )
            } else return
        }
    }

    /**
     * Always returns true, so the view claims the gesture from ACTION_DOWN onward and receives the
     * matching up or cancel.
     */
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        // Half-width of the square hit box, which is 50x50 px around each marker center whatever
        // the marker's size.
        val midThresholdScale = 25f
        val touchX = event!!.x
        val touchY = event.y

        DebugLog.debug("star sign event ${event.action}")

        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                // Starts the tap timer; moves are not tracked, so a drag released within 200 ms
                // still counts as a tap where it ends.
                pressTime = System.currentTimeMillis()
                this.pressListener?.invoke(true)
            }

            // Cancel is handled like up: it can still fire a click if it comes within 200 ms, and
            // it ends the press.
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                if (System.currentTimeMillis() - pressTime <= 200) {
                    // Every marker whose box contains the release point fires, so overlapping
                    // boxes give several callbacks, and marker i without a labels[i] is skipped.
                    // For example, a release at (320,410) is within 25 px of (310,400) on both
                    // axes and sends labels[0].first.
                    markers.forEachIndexed { index, point ->
                        if (
                            point.coords[0] - midThresholdScale <= touchX && touchX <= point.coords[0] + midThresholdScale &&
                            point.coords[1] - midThresholdScale <= touchY && touchY <= point.coords[1] + midThresholdScale &&
                            index < labels.size
                        ) {
                            this.starClickListener?.invoke(labels[index].first)
                        }
                    }
                }
                // Sent after any click callbacks, for every release or cancel.
                this.pressListener?.invoke(false)
            }
        }

        return true
    }
}
