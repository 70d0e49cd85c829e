// Stand-in for the TitleBar library (com.hjq.bar): the click listener of TitleBar's left and right views.
package com.hjq.bar;

public interface OnTitleBarListener {
    default void onLeftClick(TitleBar titleBar) {}

    default void onRightClick(TitleBar titleBar) {}
}
