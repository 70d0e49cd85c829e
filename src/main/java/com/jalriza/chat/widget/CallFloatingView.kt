/*
 * Keeps a draggable view in a system overlay window. attachView adds the view through
 * WindowManager with TYPE_APPLICATION_OVERLAY, and the touch listener moves the window with the
 * finger. On release, snapToEdge pins the window to the left or right edge and stores an offset
 * position in both ChatCallManager and ChatRoomManager. A release at exactly the touch-down point
 * counts as a click and is sent to clickListener. initLayoutParams, run from init, must fill
 * mLayoutParams and screenWidth before attachView or snapToEdge is used.
 */
package com.jalriza.chat.widget

import android.content.Context
import android.graphics.PixelFormat
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import com.jalriza.chat.manager.ChatCallManager
import com.jalriza.chat.manager.ChatRoomManager

class CallFloatingView(private val context: Context) {
    interface FloatingClickListener{
        fun onClick()
    }
    //当前朝向
    private var orientation = 0
    /**
     * Raw screen coordinates: the last* fields track the previous event for per-move deltas, and
     * the down* fields hold the touch-down point for click detection.
     */
    private var lastRawX = 0
    private var downRawX = 0
    private var lastRawY = 0
    private var downRawY = 0
    private var screenWidth = 0
    private var windowManager: WindowManager? = null
    private lateinit var mLayoutParams: WindowManager.LayoutParams
    private var floatView: View? = null
    private var floatWidth = 0
    private var floatHeight = 0
    /**
     * Stays right until the first drag, becomes move while dragging, then is set to left or right
     * on each ACTION_UP.
     */
    private var direction = Direction.right//记录当前悬浮球的方向
    private var isAdded = false
    var clickListener:FloatingClickListener?=null
    enum class Direction {
        left,
        right,
        move
    }

    /**
     * isAdded is cleared only when removeView returns normally; an exception leaves it true and is
     * swallowed.
     */
    fun removeFromWindow() {
        try {
            if (isAdded) {
                windowManager?.removeView(floatView)
                isAdded = false
            }
        } catch (e: Exception) {

        }
    }

    init {
        initLayoutParams()
    }

    /**
     * 触摸结束时判断左右边界
     */
    fun snapToEdge(x: Int, y: Int) {
        // Only x decides the side, and y is kept as it is; e.g. with screenWidth 1080, an x of 700
        // is past 540, so the window goes to 1080 minus the view's measured width.
        val halfW = screenWidth / 2
        if (x > halfW) {
            direction = Direction.right
            mLayoutParams.x = screenWidth - (floatView?.measuredWidth ?: 0)
        } else {
            direction = Direction.left
            mLayoutParams.x = 0
        }
        // The stored x is shifted 200 px toward the screen centre and clamped at 0; e.g. the left
        // edge gives 0 - 200 = -200, stored as 0, and a right-edge x of 870 gives 1070.
        val switchX=mLayoutParams.x * 1.0f + if(direction == Direction.right) 200 else -200
        ChatCallManager.get().floatX = if(switchX >= 0) switchX else 0f//触摸滑动改变结束悬浮窗位置坐标
        // The stored y is the window y plus 200.
        ChatCallManager.get().floatY = mLayoutParams.y * 1.0f + 200//触摸滑动改变结束悬浮窗位置坐标
        ChatRoomManager.get().floatX = if(switchX >= 0) switchX else 0f//触摸滑动改变结束悬浮窗位置坐标
        ChatRoomManager.get().floatY = mLayoutParams.y * 1.0f +200//触摸滑动改变结束悬浮窗位置坐标
    }

    fun initLayoutParams() {
        windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        mLayoutParams = WindowManager.LayoutParams()
        //android8.0及以上
        mLayoutParams.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
        mLayoutParams.format = PixelFormat.RGBA_8888
        //透明背景 否则就是黑色的
        mLayoutParams.gravity = Gravity.START or Gravity.TOP
        mLayoutParams.flags =
            WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE or WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL
        //大小按照实际控件大小设置
        mLayoutParams.width = WindowManager.LayoutParams.WRAP_CONTENT
        mLayoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT
        // This size is used only for the first placement in attachView.
        floatHeight = 210
        floatWidth = 210
        updateScreenInfo()
    }

    fun updateScreenInfo() {
        orientation = context.resources.configuration.orientation
        val dm = DisplayMetrics()
        windowManager?.defaultDisplay?.getMetrics(dm)
        // Width in pixels for the current orientation; snapToEdge and the first placement depend
        // on it.
        screenWidth = dm.widthPixels
    }

    fun attachView(floatView: View) {
        this.floatView = floatView
        // The new view is stored even when a view is already added, but it is not added again.
        if (isAdded) return
        // On a first attach with untouched params, the window is placed at the right edge, 250 px
        // from the top.
        if (mLayoutParams.x == 0 && mLayoutParams.y == 0 && direction == Direction.right) {
            mLayoutParams.x = screenWidth - floatWidth
            mLayoutParams.y = 250
        }
        // A drag that ended without ACTION_UP leaves direction as move, so the position is snapped
        // before the view is added.
        if (direction == Direction.move) {
            snapToEdge(mLayoutParams.x, mLayoutParams.y)
        }
        windowManager?.addView(floatView, mLayoutParams)
        isAdded = true
        floatView.setOnTouchListener { v, event ->
            if (windowManager == null) return@setOnTouchListener true
            //当前朝向和预期不符时，视为屏幕旋转，重新更新屏幕信息。
            if (context.resources.configuration.orientation != orientation) {//todo 此处应该添加旋转后重新定位的逻辑，但是位置未知，如何获得？
                updateScreenInfo()
            }
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    downRawX = event.rawX.toInt()
                    lastRawX = event.rawX.toInt()
                    downRawY = event.rawY.toInt()
                    lastRawY = event.rawY.toInt()
                }
                MotionEvent.ACTION_MOVE -> {
                    v.parent.requestDisallowInterceptTouchEvent(true)
                    val currentRawX = event.rawX.toInt()
                    val currentRawY = event.rawY.toInt()
                    val movedX = currentRawX - lastRawX
                    val movedY = currentRawY - lastRawY
                    lastRawX = currentRawX
                    lastRawY = currentRawY
                    // Moves by the delta since the previous event and clamps only at 0, with no
                    // clamp at the right or bottom edge.
                    mLayoutParams.x += movedX
                    mLayoutParams.y += movedY
                    if (mLayoutParams.x < 0) mLayoutParams.x = 0
                    if (mLayoutParams.y < 0) mLayoutParams.y = 0
                    if (direction != Direction.move) direction = Direction.move
                    windowManager?.updateViewLayout(v, mLayoutParams)
                }
                MotionEvent.ACTION_UP -> {
                    v.parent.requestDisallowInterceptTouchEvent(false)
                    // Snaps by the finger's raw x, not by the window's x.
                    snapToEdge(event.rawX.toInt(), event.rawY.toInt())
                    windowManager?.updateViewLayout(v, mLayoutParams)
                    val upRawX = event.rawX.toInt()
                    val upRawY = event.rawY.toInt()
                    // 按下与抬起位置相同视为点击
                    if (upRawX - downRawX == 0 && upRawY - downRawY == 0) {
                        clickListener?.onClick()
                    }
                }
            }
            // Every event is consumed, including ones not handled above.
            true
        }
    }
}
