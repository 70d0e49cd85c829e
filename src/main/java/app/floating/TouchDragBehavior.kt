/*
 * Drags the floating container with one finger. DOWN records the raw screen position and the event
 * time. MOVE ignores motion until either axis passes the system touch slop, then shifts the view
 * by each step's delta. UP or CANCEL clears the touch state. attach must run before any touch
 * event, since it sets config and the slop.
 */
package app.floating

import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import com.petterp.floatingx.view.FxBasicContainerView
import kotlin.math.abs

/**
 * 触摸拖拽行为
 * 处理悬浮窗的触摸拖拽事件
 */
internal class TouchDragBehavior : FloatingBehavior() {
    /**
     * 附加行为到悬浮窗容器
     */
    override fun attach(view: FxBasicContainerView) {
        super.attach(view)
        touchSlop = ViewConfiguration.get(view.context).scaledTouchSlop.toFloat()
        resetTouchState()
    }

    /**
     * 重置触摸状态
     */
    private fun resetTouchState() {
        downX = 0f
        downY = 0f
        isDragging = false
        downTime = 0L
        pointerId = MotionEvent.INVALID_POINTER_ID
    }

    private var downX = 0f
    private var downY = 0f
    private var touchSlop = 0f
    private var isDragging = false
    private var downTime = 0L
    private var isDraggable: Boolean = true
    private var pointerId = MotionEvent.INVALID_POINTER_ID

    /**
     * 处理触摸事件，返回是否消费该事件
     */
    fun onTouchEvent(event: MotionEvent, basicView: FxBasicContainerView): Boolean {
        if (config.isAvailable().not() || !isDraggable) return false
        // A multi-touch or hidden view returns false and leaves the touch state unchanged.
        if (event.pointerCount > 1 || basicView.visibility != View.VISIBLE) return false
        val wasDragging = isDragging
        with(event) {
            when (action) {
                MotionEvent.ACTION_DOWN -> handleTouchDown()
                MotionEvent.ACTION_MOVE -> handleTouchMove(basicView)
                MotionEvent.ACTION_CANCEL,
                MotionEvent.ACTION_UP -> resetTouchState()
            }
        }
        // The gesture is claimed from DOWN onward, because downTime is then nonzero. The UP or
        // CANCEL that ends a drag is claimed too, since wasDragging is read before the reset.
        return wasDragging || isDragging || downTime != 0L
    }

    /**
     * 记录按下位置
     */
    private fun MotionEvent.handleTouchDown() {
        pointerId = getPointerId(0)
        downX = rawX
        downY = rawY
        downTime = eventTime
        isDragging = false
    }

    /**
     * 超过触摸阈值后跟随手指移动
     */
    private fun MotionEvent.handleTouchMove(basicView: FxBasicContainerView) {
        if (findPointerIndex(pointerId) < 0) return
        val dx = rawX - downX
        val dy = rawY - downY
        // Example with slop 8: dx 5, dy 6 is ignored, while dx 9 starts dragging and moves the
        // view 9 px.
        if (!isDragging && abs(dx) < touchSlop && abs(dy) < touchSlop) return
        isDragging = true
        basicView.updateXY(basicView.currentX() + dx, basicView.currentY() + dy)
        // The start point is moved up after every applied step, so dx and dy are per-event deltas,
        // not totals since DOWN.
        downX = rawX
        downY = rawY
    }
}
