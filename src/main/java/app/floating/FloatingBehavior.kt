package app.floating

import android.content.res.Configuration
import com.petterp.floatingx.view.FxBasicContainerView
import settings.FloatingConfig

/**
 * 悬浮窗行为基类
 */
abstract class FloatingBehavior {
    /**
     * Set only in attach, so reading it before attach throws UninitializedPropertyAccessException.
     */
    lateinit var config: FloatingConfig
    /**
     * Stays null until attach; detach here does not clear it.
     */
    var containerView: FxBasicContainerView? = null
        private set
    
    /**
     * 附加行为到悬浮窗容器
     * @param view 容器视图
     */
    open fun attach(view: FxBasicContainerView) {
        containerView = view
        config = view.helper.config
    }

    /**
     * 分离行为
     */
    open fun detach() {}

    /**
     * 配置变更回调
     * @param newConfig 新的屏幕配置
     */
    open fun onConfigurationChanged(newConfig: Configuration) {}

    /**
     * 边界变更回调
     * @param left View 左边界
     * @param top View 上边界
     * @param right View 右边界
     * @param bottom View 下边界
     */
    open fun onBoundsChanged(left: Int, top: Int, right: Int, bottom: Int) {}

    /**
     * 重置方法
     */
    open fun reset() {}
}
