// Stand-in for the TitleBar library (com.hjq.bar): the style that gives every TitleBar its defaults.
package com.hjq.bar.style;

import android.content.Context;
import android.graphics.drawable.Drawable;

public interface ITitleBarStyle {
    Drawable getTitleBarBackground(Context context);

    Drawable getBackButtonDrawable(Context context);

    int getTitleColor(Context context);

    boolean isLineVisible(Context context);
}
