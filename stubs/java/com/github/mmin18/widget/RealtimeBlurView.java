// Stands for RealtimeBlurView (com.github.mmin18:realtimeblurview, not served on Maven Central): a
// view that covers what lies beneath it. The library blurs that content with RenderScript; this
// stand-in covers it with its overlay colour, which hides it just as well on the JVM.
package com.github.mmin18.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;

public class RealtimeBlurView extends View {
    private int overlayColor = 0xEEF2F2F2;

    public RealtimeBlurView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOverlayColor(int color) {
        overlayColor = color;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawColor(overlayColor);
    }
}
