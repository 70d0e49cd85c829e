/*
 * Detects whether the soft keyboard is open by comparing a root view's bottom with the window's
 * visible frame on every global layout, and reports open/closed transitions to a Listener. Callers
 * chain with(), listener() and register(). register attaches a layout listener that feeds
 * setLastState, which notifies only when the state flips. hideKeyboard is a separate static
 * helper.
 */
package com.jalriza.business.util;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.inputmethod.InputMethodManager;

import androidx.fragment.app.Fragment;

import app.util.DebugLog;

/**
 * 检查虚拟键盘是否弹出的工具类
 */
public class Keyboard {

    /**
     * Last view passed to register. The layout listener reads this field on each pass, so a later
     * register changes what every earlier listener measures.
     */
    private View rootView;
    private Listener listener;
    /**
     * Starts false, so a first layout with the keyboard closed triggers no callback.
     */
    private boolean lastState = false;

    public Keyboard() {
    }

    /**
     * 检测虚拟键盘是否弹起
     */
    public Keyboard register(Fragment fragment) {
        if (fragment == null || fragment.getView() == null) {
            return this;
        }
        return register(fragment.getView());
    }

    /**
     * 检测虚拟键盘是否弹起
     */
    public Keyboard register(Activity activity) {
        if (activity == null) {
            return this;
        }
        // android.R.id.content is the container that holds the activity's content layout.
        return register(activity.getWindow().getDecorView().findViewById(android.R.id.content));
    }

    /**
     * 检测虚拟键盘是否弹起
     */
    public Keyboard register(View view) {
        if (view == null) {
            return this;
        }
        rootView = view;
        // The listener is removed while the view is detached. Calling register again adds a second
        // listener and replaces rootView.
        final ViewTreeObserver.OnGlobalLayoutListener layoutListener = () -> setLastState(isShown(rootView));
        rootView.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
        rootView.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                // Removing first keeps the same listener from being added twice if attach events
                // repeat.
                v.getViewTreeObserver().removeOnGlobalLayoutListener(layoutListener);
                v.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
                v.getViewTreeObserver().removeOnGlobalLayoutListener(layoutListener);
            }
        });
        return this;
    }

    /**
     * 强制隐藏虚拟键盘
     */
    public static void hideKeyboard(View view) {
        InputMethodManager manager = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (manager != null) {
            manager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * 虚拟键盘是否弹起
     *
     * @param rootView 根视图
     * @return true: 弹起；false: 关闭
     */
    private boolean isShown(View rootView) {
        Rect r = new Rect();
        rootView.getWindowVisibleDisplayFrame(r);
        DisplayMetrics metrics = rootView.getResources().getDisplayMetrics();
        int diff = rootView.getBottom() - r.bottom;
        // The threshold is 100dp in pixels. At density 3.0 the threshold is 300px: a root bottom
        // of 2400 and a visible bottom of 1500 give diff 900 > 300, so the keyboard counts as
        // shown, while a 120px gap would not count.
        return diff > 100 * metrics.density;
    }

    public static Keyboard with() {
        return new Keyboard();
    }

    /**
     * 状态改变监听
     */
    public Keyboard listener(Listener listener) {
        // May be set before or after register, because setLastState reads it at each change.
        this.listener = listener;
        return this;
    }

    /**
     * 状态改变
     */
    public void setLastState(boolean state) {
        if (lastState == state) {
            return;
        }
        this.lastState = state;
        DebugLog.debug("键盘【" + (lastState ? "弹出" : "收起") + "】");
        if (listener != null) {
            listener.onChanged(state);
        }
    }

    /**
     * 键盘弹出/收起监听
     */
    public interface Listener {
        /**
         * 触发监听
         *
         * @param display true - 弹出；false - 收起
         */
        default void onChanged(boolean display) {
        }
    }
}
