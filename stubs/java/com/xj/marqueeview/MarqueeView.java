// Stand-in for MarqueeView (com.xj.marqueeview): shows the adapter's items one at a time, flipping to the
// next every mvInterval ms (XML attribute, default 3000) with an upward slide of mvAnimDuration ms
// (default 500); two item views are reused.
package com.xj.marqueeview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.xj.marqueeview.base.CommonAdapter;
import com.xj.marqueeview.base.ViewHolder;

public class MarqueeView extends FrameLayout {
    public interface IFlipListener {
        void onFilpStart(int position, View view);

        void onFilpSelect(int position, View view);
    }

    private static final String RES_AUTO = "http://schemas.android.com/apk/res-auto";
    private final int interval, animDuration;
    private final ViewHolder[] holders = new ViewHolder[2];
    private final Runnable flip = this::showNext;
    private CommonAdapter<?> adapter;
    private IFlipListener flipListener;
    private int position, showing;

    public MarqueeView(Context context) {
        this(context, null);
    }

    public MarqueeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        interval = attrs == null ? 3000 : attrs.getAttributeIntValue(RES_AUTO, "mvInterval", 3000);
        animDuration = attrs == null ? 500 : attrs.getAttributeIntValue(RES_AUTO, "mvAnimDuration", 500);
    }

    public void setAdapter(CommonAdapter<?> adapter) {
        stopFilp();
        removeAllViews();
        this.adapter = adapter;
        position = showing = 0;
        if (adapter == null || adapter.getItemCount() == 0) return;
        for (int i = 0; i < 2; i++) {
            holders[i] = adapter.onCreateViewHolder(this);
            addView(holders[i].getConvertView());
        }
        holders[1].getConvertView().setVisibility(INVISIBLE);
        adapter.onBindViewHolder(holders[0], 0);
        startFlip();
    }

    public CommonAdapter<?> getAdapter() {
        return adapter;
    }

    public void setIFlipListener(IFlipListener listener) {
        flipListener = listener;
    }

    public void startFlip() {
        removeCallbacks(flip);
        if (adapter != null && adapter.getItemCount() > 1) postDelayed(flip, interval);
    }

    public void stopFilp() {
        removeCallbacks(flip);
    }

    private void showNext() {
        int next = (position + 1) % adapter.getItemCount();
        View out = holders[showing].getConvertView(), in = holders[1 - showing].getConvertView();
        adapter.onBindViewHolder(holders[1 - showing], next);
        if (flipListener != null) flipListener.onFilpStart(next, in);
        in.setTranslationY(getHeight());
        in.setVisibility(VISIBLE);
        in.animate().translationY(0).setDuration(animDuration).withEndAction(() -> {
            if (flipListener != null) flipListener.onFilpSelect(next, in);
        }).start();
        out.animate().translationY(-getHeight()).setDuration(animDuration).withEndAction(() -> out.setVisibility(INVISIBLE)).start();
        position = next;
        showing = 1 - showing;
        postDelayed(flip, interval);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        startFlip();
    }

    @Override
    protected void onDetachedFromWindow() {
        stopFilp();
        super.onDetachedFromWindow();
    }
}
