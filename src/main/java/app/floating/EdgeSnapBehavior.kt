/*
 * Keeps the floating container snapped to the nearest edge of its parent, within the configured
 * edge insets. attach listens to the container's own layout changes and records the screen
 * configuration. A configuration change marks a snap as pending. The next layout change or
 * onBoundsChanged carries out that snap once updateParentSize has refreshed the sizes.
 * calculateEdgePosition picks the side by comparing the view's centre with the parent's centre.
 * adjustPosition then places the view there directly or through animatedMoveToXY. Nothing moves
 * while isFixed is true, which lasts until all sizes are nonzero and the edge insets are working.
 */
package app.floating

import android.content.res.Configuration
import android.view.View
import bounds.MoveBounds
import com.petterp.floatingx.util.a_2
import com.petterp.floatingx.view.FxBasicContainerView

/**
 * 边缘吸附行为
 * 实现悬浮窗的边缘吸附功能
 */
internal class EdgeSnapBehavior : FloatingBehavior(), View.OnLayoutChangeListener {
    /**
     * Sizes cached by updateParentSize. They start at zero, and any zero keeps isFixed true.
     */
    private var parentWidth = 0f
    private var parentHeight = 0f
    private var viewWidth = 0f
    private var viewHeight = 0f
    /**
     * Both are set together by onConfigurationChanged and cleared together only by adjustPosition.
     * pendingMove sends the snap through moveTo.
     */
    private var pendingAdjust = false
    private var pendingMove = false
    /**
     * Last seen screen configuration. onConfigurationChanged compares against it, so only a real
     * change of orientation or dp size triggers a snap.
     */
    private var orientation = Configuration.ORIENTATION_PORTRAIT
    private var screenWidthDp = 0
    private var screenHeightDp = 0

    /**
     * 附加行为到悬浮窗容器
     * 监听自身的布局变化
     */
    override fun attach(view: FxBasicContainerView) {
        super.attach(view)
        // The container's own layout changes reach onLayoutChange, which snaps only when a
        // configuration change has left pendingAdjust set.
        view.addOnLayoutChangeListener(this)
        view.resources.configuration.let {
            orientation = it.orientation
            screenWidthDp = it.screenWidthDp
            screenHeightDp = it.screenHeightDp
        }
    }

    /**
     * 配置变更处理
     * 处理屏幕方向等配置变化
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        if (newConfig.orientation != orientation ||
            newConfig.screenWidthDp != screenWidthDp ||
            newConfig.screenHeightDp != screenHeightDp
        ) {
            orientation = newConfig.orientation
            screenWidthDp = newConfig.screenWidthDp
            screenHeightDp = newConfig.screenHeightDp
            // The sides are recomputed with the sizes cached before this change, because
            // updateParentSize has not run yet.
            isLeft = isLeftSide(getCurrentX())
            isTop = isTopSide(getCurrentY())
            pendingAdjust = true
            pendingMove = true
            // Both flags stay set so the next layout or bounds change snaps with the new sizes.
            if (config.edgeInsets.working) {
                containerView?.requestLayout()
            }
        }
    }

    internal var isLeft = false
    internal var isTop = false
    /**
     * Starts true, so nothing moves before updateParentSize has measured nonzero sizes with
     * working edge insets.
     */
    internal var isFixed: Boolean = true
    internal val horizontalBounds = MoveBounds()
    private val verticalBounds = MoveBounds()

    /**
     * 分离行为
     * 移除布局变化监听器
     */
    override fun detach() {
        // Snaps one last time before the listener is removed. adjustPosition does nothing while
        // isFixed is true.
        if (config.edgeInsets.working) adjustPosition()
        containerView?.removeOnLayoutChangeListener(this)
        super.detach()
    }

    /**
     * 边界变化处理
     * 根据边界变化调整位置
     */
    override fun onBoundsChanged(left: Int, top: Int, right: Int, bottom: Int) {
        // Sizes are refreshed before the isFixed check, because updateParentSize is what
        // recomputes isFixed.
        updateParentSize()
        if (isFixed) return
        // Without a pending adjust, the current position is only clamped: x into horizontalBounds,
        // y into verticalBounds.
        if (pendingAdjust) adjustPosition()
        else containerView?.internalMoveToXY(
            clampX(getCurrentX()), clampY(getCurrentY())
        )
    }

    /**
     * 调整悬浮窗位置
     * 处理边缘吸附和动画效果
     */
    private fun adjustPosition() {
        // If this returns early, both pending flags stay set, so a later layout or bounds change
        // tries the snap again.
        if (isFixed || !config.edgeInsets.working) return
        
        val calculateX = calculateEdgePosition(getCurrentX(), getCurrentY())
        val clampX = clampX(calculateX.first)
        val clampY = clampY(calculateX.second)
        
        // When pendingMove is set without moveWithAnim, moveTo still ends in internalMoveToXY, so
        // both branches place the view directly.
        if (pendingMove || config.edgeInsets.moveWithAnim) {
            moveTo(clampX, clampY)
        } else {
            containerView?.internalMoveToXY(clampX, clampY)
        }
        
        pendingMove = false
        pendingAdjust = false
    }

    /**
     * 移动到指定位置
     */
    fun moveTo(newX: Float, newY: Float) {
        if (!config.edgeInsets.moveWithAnim) {
            containerView?.internalMoveToXY(newX, newY)
        } else {
            containerView?.animatedMoveToXY(newX, newY)
        }
    }

    /**
     * 计算边缘吸附位置
     */
    fun calculateEdgePosition(
        newX: Float = getCurrentX(),
        newY: Float = getCurrentY()
    ): Pair<Float, Float> {
        // Example: parent 1080 wide, view 200 wide, right inset 16. At x 300 the centre is 400,
        // which is under 540, so the view snaps to the left inset. At x 700 the centre is 800, so
        // it snaps to 1080 − 200 − 16 = 864.
        val (nl, nt) = if (!config.edgeInsets.working) newX to newY else {
            isLeft = isLeftSide(newX)
            isTop = isTopSide(newY)
            val moveX = if (isLeft) config.edgeInsets.left else 
                parentWidth - viewWidth - config.edgeInsets.right
            val moveY = if (isTop) config.edgeInsets.top else 
                parentHeight - viewHeight - config.edgeInsets.bottom
            if (!config.edgeInsets.moveWithAnim) {
                moveX to moveY
            } else {
                calculateBounds()
                //判断是否到边界，到上下左右边界，边界更新
                if (moveX != newX) horizontalBounds.setTarget(moveX, verticalBounds)
                if (moveY != newY) verticalBounds.setTarget(moveY, horizontalBounds)
                // 锁定 x 轴小于指定边界
                val isEdgeLock = config.edgeInsets.lockX && 
                    (newX < moveX - config.edgeInsets.lockXLen ||
                    newX > moveX + config.edgeInsets.lockXLen)
                // 锁定 y 轴小于指定边界
                val isEdgeLockY = config.edgeInsets.lockY && 
                    (newY < moveY - config.edgeInsets.lockYLen ||
                    newY > moveY + config.edgeInsets.lockYLen)
                // With moveWithAnim and lockX on, x jumps to moveX only when it is more than
                // lockXLen away. Example: moveX 864, lockXLen 50: x 700 becomes 864, while x 840
                // stays 840. With lockX off, x is returned unchanged. The same rule applies to y.
                val x = if (isEdgeLock) moveX else newX
                val y = if (isEdgeLockY) moveY else newY
                x to y
            }
        }
        return nl to nt
    }

    /**
     * 获取当前X坐标
     */
    fun getCurrentX(): Float = containerView?.currentX() ?: 0f

    /**
     * 获取当前Y坐标
     */
    fun getCurrentY(): Float = containerView?.currentY() ?: 0f

    /**
     * 判断是否在左侧
     */
    fun isLeftSide(newX: Float) = newX + viewWidth / 2 < parentWidth / 2

    /**
     * Ordinary relayouts leave the position alone. Only the first layout after a configuration
     * change snaps, since adjustPosition clears the flag.
     */
    override fun onLayoutChange(
        v: View?, left: Int, top: Int, right: Int, bottom: Int,
        oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int
    ) {
        if (pendingAdjust) {
            updateParentSize()
            adjustPosition()
        }
    }

    /**
     * 判断是否在顶部
     */
    fun isTopSide(newY: Float) = newY + viewHeight / 2 < parentHeight / 2

    /**
     * 限制X坐标在边界内
     */
    fun clampX(newX: Float, isCustom: Boolean = false): Float {
        // isCustom takes its limits straight from the insets and cached sizes instead of from the
        // targets held in horizontalBounds.
        if (isCustom) {
            return a_2.a(newX, config.edgeInsets.left, parentWidth - viewWidth - config.edgeInsets.right)
        }
        return a_2.a(newX, horizontalBounds.leftTarget, horizontalBounds.rightTarget)
    }

    /**
     * 限制Y坐标在边界内
     */
    fun clampY(newY: Float, isCustom: Boolean = false): Float {
        // Same as clampX on the vertical axis: isCustom uses the top and bottom insets instead of
        // verticalBounds.
        if (isCustom) {
            return a_2.a(newY, config.edgeInsets.top, parentHeight - viewHeight - config.edgeInsets.bottom)
        }
        return a_2.a(newY, verticalBounds.topTarget, verticalBounds.bottomTarget)
    }

    /**
     * 计算边界
     */
    private fun calculateBounds() {
        // horizontalBounds spans x from the left inset to parentWidth − viewWidth − right inset,
        // at mid height. verticalBounds spans y the same way, at mid width. Example: parent height
        // 1920, view height 200, bottom inset 0 gives bottomTarget 1720.
        horizontalBounds.apply {
            leftTarget = config.edgeInsets.left.toFloat()
            topTarget = parentHeight/2f
            rightTarget = parentWidth - viewWidth -config.edgeInsets.right.toFloat()
            bottomTarget = parentHeight /2f
        }
        verticalBounds.apply {
            leftTarget = parentWidth /2f
            topTarget = config.edgeInsets.top.toFloat()
            rightTarget = parentWidth/2f
            bottomTarget = parentHeight - viewHeight -config.edgeInsets.bottom.toFloat()
        }
    }

    /**
     * 更新父容器尺寸
     */
    private fun updateParentSize() {
        val pair = containerView?.parentSize() ?: return
        val (pw, ph) = pair
        // containerView is non-null here because parentSize was just read through it. After the
        // two temporaries, viewWidth holds the container's width and viewHeight its height.
        with(containerView!!) {
            val px = height.toFloat()
            val py = width.toFloat()
            parentWidth = pw.toFloat()
            parentHeight = ph.toFloat()
            viewWidth = py
            viewHeight = px
        }
        calculateBounds()
        isFixed = !config.edgeInsets.working ||
            parentWidth == 0f ||
            parentHeight == 0f ||
            viewWidth == 0f ||
            viewHeight == 0f
    }
}
