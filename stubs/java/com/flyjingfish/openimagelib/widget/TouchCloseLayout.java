// Stand-in for OpenImage (com.flyjingfish.openimagelib): the preview's root; dragging the content down
// shrinks it and closes the preview once dragged far enough, otherwise it springs back.
package com.flyjingfish.openimagelib.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

public class TouchCloseLayout extends FrameLayout {
    public interface OnTouchCloseListener {
        void onStartTouch();

        void onTouchScale(float scale);

        void onEndTouch();

        void onTouchClose();
    }

    private final int touchSlop;
    private View dragView;
    private OnTouchCloseListener listener;
    private float downX, downY;
    private boolean dragging;

    public TouchCloseLayout(Context context) {
        this(context, null);
    }

    public TouchCloseLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TouchCloseLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setTouchCloseView(View dragView, OnTouchCloseListener listener) {
        this.dragView = dragView;
        this.listener = listener;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downX = ev.getRawX();
            downY = ev.getRawY();
            dragging = false;
        } else if (ev.getActionMasked() == MotionEvent.ACTION_MOVE && listener != null && dragView != null) {
            float dy = ev.getRawY() - downY;
            if (dy > touchSlop && dy > 2 * Math.abs(ev.getRawX() - downX)) {
                dragging = true;
                listener.onStartTouch();
            }
        }
        return dragging;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!dragging) return super.onTouchEvent(ev);
        float dy = Math.max(0, ev.getRawY() - downY);
        float scale = 1f - Math.min(0.5f, dy / Math.max(1, getHeight()));
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                dragView.setTranslationY(dy);
                dragView.setScaleX(scale);
                dragView.setScaleY(scale);
                listener.onTouchScale(scale);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                dragging = false;
                if (ev.getActionMasked() == MotionEvent.ACTION_UP && dy > getHeight() / 6f) {
                    listener.onTouchClose();
                } else {
                    dragView.animate().translationY(0).scaleX(1f).scaleY(1f).start();
                    listener.onTouchScale(1f);
                    listener.onEndTouch();
                }
                break;
            default:
                break;
        }
        return true;
    }
}
