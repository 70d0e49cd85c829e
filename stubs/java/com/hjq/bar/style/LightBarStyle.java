// Stand-in for the TitleBar library (com.hjq.bar): the light default style (white bar, dark title, back arrow, divider line).
package com.hjq.bar.style;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import androidx.core.content.ContextCompat;

public class LightBarStyle implements ITitleBarStyle {
    @Override
    public Drawable getTitleBarBackground(Context context) {
        return new ColorDrawable(Color.WHITE);
    }

    @Override
    public Drawable getBackButtonDrawable(Context context) {
        try {
            Drawable arrow = ContextCompat.getDrawable(context, androidx.appcompat.R.drawable.abc_ic_ab_back_material);
            if (arrow != null) arrow.mutate().setTint(getTitleColor(context));
            return arrow;
        } catch (RuntimeException e) { // a theme without the arrow's tint attribute
            return null;
        }
    }

    @Override
    public int getTitleColor(Context context) {
        return 0xFF222222;
    }

    @Override
    public boolean isLineVisible(Context context) {
        return true;
    }
}
