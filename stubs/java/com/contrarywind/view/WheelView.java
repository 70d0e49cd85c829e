// Stand-in for Android-PickerView's WheelView (com.contrarywind.view): a wheel of text items. scrollBy
// flings it with the given velocity; the item that ends in the middle is the current one.
package com.contrarywind.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

import java.util.ArrayList;
import java.util.List;

public class WheelView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float itemHeight;
    private final List<String> items = new ArrayList<>();
    private float totalScrollY;
    private ValueAnimator flinger;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        paint.setTextSize(16 * density);
        paint.setTextAlign(Paint.Align.CENTER);
        itemHeight = 40 * density;
    }

    /** Flings the wheel; a positive velocity (px/s, downward) moves it towards the first item. */
    public final void scrollBy(float velocityY) {
        if (flinger != null) flinger.cancel();
        float start = totalScrollY, max = Math.max(0, (items.size() - 1) * itemHeight);
        float target = Math.round((start - velocityY * 0.3f) / itemHeight) * itemHeight;
        flinger = ValueAnimator.ofFloat(start, Math.max(0, Math.min(max, target)));
        flinger.setInterpolator(new DecelerateInterpolator());
        flinger.setDuration(300);
        flinger.addUpdateListener(a -> {
            totalScrollY = (float) a.getAnimatedValue();
            invalidate();
        });
        flinger.start();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int current = Math.round(totalScrollY / itemHeight);
        float centerY = getHeight() / 2f - (paint.descent() + paint.ascent()) / 2;
        for (int i = Math.max(0, current - 3); i < Math.min(items.size(), current + 4); i++) {
            canvas.drawText(items.get(i), getWidth() / 2f, centerY + i * itemHeight - totalScrollY, paint);
        }
    }
}
