/*
 * Moves the floating container from its current position to a target over 200 ms. It drives one
 * reusable ValueAnimator from 0 to 1 and interpolates x and y linearly on each frame. animateTo
 * records the start and target, then starts the animator again. reset cancels the animator and
 * drops it, so the next animateTo builds a fresh one.
 */
package app.floating

import android.animation.ValueAnimator
import com.petterp.floatingx.view.FxBasicContainerView

/**
 * 动画滚动行为
 * 实现悬浮窗的动画移动效果
 */
internal class AnimatedMoveBehavior : FloatingBehavior() {
    private var animator: ValueAnimator? = null
    private var startX = 0f
    private var startY = 0f
    private var targetX = 0f
    private var targetY = 0f

    /**
     * 初始化动画器
     */
    private fun createAnimator() {
        if (animator == null) {
            animator = ValueAnimator.ofFloat(0f, 1f).apply {
                duration = 200L
                addUpdateListener { onAnimationUpdate(it) }
            }
        }
    }

    /**
     * 动画更新回调
     */
    private fun onAnimationUpdate(animator: ValueAnimator) {
        // The animator runs from 0 to 1, so this is the fraction of the path covered. Example:
        // start 100, target 300, fraction 0.25 gives 150.
        val fraction = animator.animatedValue as Float
        val newX = interpolate(startX, targetX, fraction)
        val newY = interpolate(startY, targetY, fraction)
        containerView?.updateXY(newX, newY)
    }

    /**
     * 线性插值
     */
    private fun interpolate(start: Float, end: Float, fraction: Float): Float =
        if (start == end) start else start + (end - start) * fraction

    /**
     * 触发动画移动
     * @param targetX 目标X坐标
     * @param targetY 目标Y坐标
     */
    fun animateTo(targetX: Float, targetY: Float) {
        val currentX = containerView?.currentX() ?: 0f
        val currentY = containerView?.currentY() ?: 0f
        
        // If the view is already at the target, no animator is created or started.
        if (currentX == targetX && currentY == targetY) return
        
        startX = currentX
        startY = currentY
        this.targetX = targetX
        this.targetY = targetY
        
        createAnimator()
        // A running animation is cancelled first, so the move starts from the newly recorded start
        // position.
        animator?.takeIf { it.isRunning }?.cancel()
        animator?.start()
    }

    /**
     * 重置行为状态
     * 清理动画器资源
     */
    override fun reset() {
        animator?.cancel()
        animator = null
    }
}
