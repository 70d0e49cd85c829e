/*
 * Callbacks from the floating window: onRemoving fires before its views are detached,
 * onViewsRemoved after the removal sequence, plus user-action and move notifications.
 */
package com.alipay.mobile.dorvavan.utils.floating;

import java.util.List;

public interface FloatingListener {
    /**
     * remove流程结束时执行
     */
    void onViewsRemoved(List views, FloatingParams.RemovedReason removedReason);

    /**
     * 在即将remove低层View的时候执行
     */
    void onRemoving(List views, FloatingParams.RemovedReason removedReason);

    /**
     * 用户手势操作
     */
    void onUserAction(List views, FloatingParams.UserAction userAction);

    void onMove(int x, int y);
}
