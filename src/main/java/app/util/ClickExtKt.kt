/*
 * Wraps click handling so that, while AppManager.userToken is empty, a login dialog fetched
 * through ARouter at /login/LoginDialog is shown instead of the action, and so that repeat clicks
 * inside a time window are dropped. Each view extension installs one click listener, which
 * replaces any listener set earlier on that view.
 */
package app.util

import android.view.View
import androidx.fragment.app.FragmentManager
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter4.BaseQuickAdapter
import com.jalriza.common.impl.LoginDialog
import com.jalriza.common.manager.AppManager

fun BaseQuickAdapter<*, *>.setItemChildClickRequireLogin(
    id: Int,
    fragmentManager: FragmentManager,
    onResult: (adapter: BaseQuickAdapter<*, *>, view: View, position: Int) -> Unit
) {
    // The token is checked on every click, so after a login the action runs without reattaching
    // the listener.
    addOnItemChildClickListener(id) { adapter, view, position ->
        if (AppManager.userToken.isEmpty()) {
            val loginDialog = ARouter.getInstance().build("/login/LoginDialog").navigation() as LoginDialog
            loginDialog.showLogin(fragmentManager)
            return@addOnItemChildClickListener
        }
        onResult(adapter, view, position)
    }

}
fun Any.requireLoginThen(fragmentManager: FragmentManager, onResult: () -> Unit) {
    if (AppManager.userToken.isEmpty()) {
        val loginDialog = ARouter.getInstance().build("/login/LoginDialog").navigation() as LoginDialog
        loginDialog.showLogin(fragmentManager)
        return
    }
    onResult.invoke()
}
/**
 * 扩展函数，用于给任意view添加防抖单击事件
 * @param interval 两次点击之间的最小时间间隔，默认为1000毫秒
 * @param block 点击事件的处理逻辑，以View为参数
 */
fun View.clickThrottle(interval: Long = 1000, block: (View) -> Unit) {
    // Captured by this listener alone, so each view keeps its own timer, and calling clickThrottle
    // again starts a new one at 0.
    var lastClickTime = 0L
    // The test is strict: with the 1000 ms default, clicks at 600 and 1000 ms after an accepted
    // click are dropped, and one at 1001 ms runs.
    setOnClickListener { view ->
        val currentTime = System.currentTimeMillis()
        // 判断当前时间和上次点击时间的差值是否大于设定的时间间隔
        if (currentTime - lastClickTime > interval) {
            // 更新上次点击时间为当前时间
            lastClickTime = currentTime
            // 执行点击事件的处理逻辑
            block(view)
        }
    }
}
fun View.clickRequireLoginThrottle(
    fragmentManager: FragmentManager,
    block: (View) -> Unit
) {
    var lastClickTime = 0L

    setOnClickListener { view ->
        // 未登录 → 立即弹登录，不走防抖
        if (AppManager.userToken.isEmpty()) {
            val loginDialog = ARouter.getInstance()
                .build("/login/LoginDialog").navigation() as LoginDialog
            loginDialog.showLogin(fragmentManager)
            return@setOnClickListener
        }

        // 已登录 → 才走防抖
        val currentTime = System.currentTimeMillis()
        // The window is fixed at 1000 ms here, and clicks that only open the dialog never update
        // lastClickTime.
        if (currentTime - lastClickTime > 1000) {
            lastClickTime = currentTime
            block(view)
        }
    }
}
fun View.clickRequireLogin(
    supportFragmentManager: FragmentManager,
    block: (View) -> Unit
) {
    setOnClickListener { view ->
        if (AppManager.userToken.isEmpty()) {
            val loginDialog = ARouter.getInstance().build("/login/LoginDialog").navigation() as LoginDialog
            loginDialog.showLogin(supportFragmentManager)
            return@setOnClickListener
        }
        block(view)
    }
}

/**
 * Plain-argument form for callers that cannot use the extension syntax; it keeps the default 1000
 * ms interval.
 */
fun clickThrottle(view: View, block: (View) -> Unit) = view.clickThrottle(block = block)
