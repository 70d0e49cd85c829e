/*
 * A FrameLayout that erases its corners to the given radii, shows an icon above an elapsed-time
 * label, and turns touch gestures into drag and click callbacks. Corner radii come from XML
 * attributes or setRadius, and dispatchDraw draws the children into an offscreen layer before
 * cutting each positive corner with a DST_OUT mask. The radius constructor builds the icon and
 * label, then polls every 100 ms and rewrites the label from baseTime once setBaseTime supplies
 * it. Moves are intercepted, classified in onTouchEvent and reported to the DragCallback, while
 * valid records whether styled attributes and drawables loaded.
 */
package com.alipay.mobile.dorvavan.utils.floating.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alipay.mobile.dorvavan.utils.floating.FloatingUtils;
import com.alipay.mobile.artvccore.R;

import logging.Logger;

public class RoundAngleFrameLayout extends FrameLayout {
    private static final String TAG_TOP = "FloatingManager:RoundAngleFrameLayout";
    public TextView timeView;
    public ImageView icon;

    public float topLeftRadius;
    public float topRightRadius;
    public float bottomLeftRadius;
    public float bottomRightRadius;
    /**
     * Under DST_OUT only this paint's alpha matters: its opaque fill clears the destination pixels
     * it covers, so the white color never shows.
     */
    public Paint maskPaint;
    /**
     * Plain paint with no transfer mode, used when the offscreen layer is composited back.
     */
    public Paint paint;
    public DragCallback scrollListener;
    public int lastTouchX;
    public int lastTouchY;
    public int downX;
    public int downY;
    public boolean valid = true;  // 根据资源文件初始化是否成功设置
    /**
     * Set once a move exceeds the slop and kept until the next ACTION_DOWN; on release it decides
     * between onDragEnd and onClick.
     */
    public boolean moved = false;
    public long downTime = 0L;
    /**
     * Start timestamp compared with System.currentTimeMillis; 0 means no start time yet, and the
     * label is then left unchanged.
     */
    public long baseTime = 0L;

    public RoundAngleFrameLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundAngleFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        if (attrs != null) {
            try {
                TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.RoundAngleFrameLayout);

                // Each corner falls back to the shared radius attribute, which itself defaults to
                // 0, so corners stay square unless set.
                float radius = a.getDimension(R.styleable.RoundAngleFrameLayout_radius, 0);
                topLeftRadius = a.getDimension(R.styleable.RoundAngleFrameLayout_topLeftRadius, radius);
                topRightRadius = a.getDimension(R.styleable.RoundAngleFrameLayout_topRightRadius, radius);
                bottomLeftRadius = a.getDimension(R.styleable.RoundAngleFrameLayout_bottomLeftRadius, radius);
                bottomRightRadius = a.getDimension(R.styleable.RoundAngleFrameLayout_bottomRightRadius, radius);

                a.recycle();
            } catch (Exception e) {
                Logger.error(TAG_TOP, e.getMessage());
                e.printStackTrace();
                valid = false;
            }
        }
        maskPaint = new Paint();
        maskPaint.setColor(Color.WHITE);
        maskPaint.setAntiAlias(true);
        maskPaint.setStyle(Paint.Style.FILL);
        maskPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_OUT));

        paint = new Paint();
        paint.setXfermode(null);
    }

    /**
     * The null AttributeSet skips styled-attribute reading, so all radii are 0 until setRadius at
     * the end. If either drawable fails to load, valid becomes false and construction stops early,
     * leaving no children, no timer and square corners.
     */
    public RoundAngleFrameLayout(Context context, float radius) {
        this(context, (AttributeSet) null);
        Logger.info(TAG_TOP, "RoundAngleFrameLayout() radius=" + radius);
        try {
            setBackgroundResource(R.drawable.floating_window_background);
        } catch (Exception e) {
            Logger.error(TAG_TOP, "R.drawable.floating_window_background not found / getBackground()==null : ");
            Logger.error(TAG_TOP, e.getMessage());
            e.printStackTrace();
            valid = false;
            return;
        }
        if (getBackground() != null) {
            // Alpha 244 of 255 leaves the background slightly translucent.
            getBackground().setAlpha(244);
        }
        icon = new ImageView(context);
        Logger.info(TAG_TOP, "find Picture");
        try {
            icon.setImageResource(R.drawable.floating_voice);
        } catch (Exception e) {
            Logger.error(TAG_TOP, "R.drawable.floating_voice not found : ");
            Logger.error(TAG_TOP, e.getMessage());
            e.printStackTrace();
            valid = false;
            return;
        }
        Logger.info(TAG_TOP, "find Picture end");
        // Sizes go through FloatingUtils.dpFromPx, so 74 becomes 111 at density 2.75 and 148 at
        // density 3.2.
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(FloatingUtils.dpFromPx(74), FloatingUtils.dpFromPx(74));
        params.leftMargin = FloatingUtils.dpFromPx(22);
        params.topMargin = FloatingUtils.dpFromPx(22);
        params.height = FloatingUtils.dpFromPx(74);
        params.width = FloatingUtils.dpFromPx(74);
        icon.setLayoutParams(params);

        timeView = new TextView(context);
        RelativeLayout.LayoutParams textParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, FloatingUtils.dpFromPx(36));
        textParams.topMargin = FloatingUtils.dpFromPx(10);
        timeView.setLayoutParams(textParams);
        timeView.setTextSize(13);
        timeView.setText("00:00");
        timeView.setGravity(Gravity.CENTER);
        LinearLayout linearLayout = new LinearLayout(context);
        LinearLayout.LayoutParams linearParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        linearLayout.setLayoutParams(linearParams);
        linearLayout.setOrientation(LinearLayout.VERTICAL);
        linearLayout.addView(icon);
        linearLayout.addView(timeView);
        addView(linearLayout);

        // The runnable reschedules itself every 100 ms for as long as it keeps running; until
        // baseTime is set it only reposts, so the label keeps its initial 00:00.
        timeView.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (baseTime == 0) {
                    timeView.postDelayed(this, 100);
                    return;
                }
                long milliseconds = System.currentTimeMillis() - baseTime;
                long seconds = milliseconds / 1000;
                // Elapsed time is split into hours, minutes and seconds; for 3,725,000 ms that is
                // 3725 s, giving 1 h, 2 min and 5 s.
                int hours = (int) (seconds / (60 * 60));
                int minutes = (int) ((seconds - (hours * 60 * 60)) / 60);
                int secondes = (int) (seconds - (hours * 60 * 60) - (minutes * 60));
                String strTime = "";

                // Hours appear only when nonzero, so 3725 s shows 01:02:05 while 65 s shows 01:05;
                // minutes and seconds are always padded to two digits.
                if (hours != 0) {
                    if (hours < 10) {
                        strTime += "" + "0";
                    }
                    strTime = strTime + hours + ":";
                }

                if (minutes < 10) {
                    strTime = strTime + "0";
                }

                strTime = strTime + minutes + ":";

                if (secondes < 10) {
                    strTime = strTime + "0";
                }

                strTime = strTime + secondes;

                timeView.setText(strTime);
                timeView.postDelayed(this, 100);
            }
        }, 100);

        setRadius(radius);
    }

    /**
     * The path starts at the top of the corner square, goes down to the corner, across to (r, h),
     * then follows the arc from 90 to 180 degrees back to the start. Filling it with maskPaint
     * erases the part outside the curve.
     */
    public final void drawBottomLeftCorner(Canvas canvas) {
        if (bottomLeftRadius > 0) {
            int h = getHeight();
            Path path = new Path();
            path.moveTo(0, h - bottomLeftRadius);
            path.lineTo(0, h);
            path.lineTo(bottomLeftRadius, h);
            path.arcTo(new RectF(0, h - bottomLeftRadius * 2, bottomLeftRadius * 2, h), 90, 90);
            path.close();
            canvas.drawPath(path, maskPaint);
        }
    }

    /**
     * Same shape mirrored to the bottom-right: the arc runs from the right-edge point at 0 degrees
     * to the bottom-edge point at 90.
     */
    public final void drawBottomRightCorner(Canvas canvas) {
        if (bottomRightRadius > 0) {
            int h = getHeight();
            int w = getWidth();
            Path path = new Path();
            path.moveTo(w - bottomRightRadius, h);
            path.lineTo(w, h);
            path.lineTo(w, h - bottomRightRadius);
            path.arcTo(new RectF(w - bottomRightRadius * 2, h - bottomRightRadius * 2, w, h), 0, 90);
            path.close();
            canvas.drawPath(path, maskPaint);
        }
    }

    @Override
    public void dispatchDraw(Canvas canvas) {
        if (topLeftRadius > 0 || topRightRadius > 0 || bottomLeftRadius > 0 || bottomRightRadius > 0) {
            // The corners are erased inside an offscreen layer, so DST_OUT clears only this view's
            // pixels and not the window beneath. Masking happens when any radius is positive.
            int count = canvas.saveLayer(new RectF(0, 0, canvas.getWidth(), canvas.getHeight()), paint, Canvas.ALL_SAVE_FLAG);
            // Children are drawn first so the corner masks that follow erase their pixels too;
            // restoreToCount then composites the layer back with paint.
            super.dispatchDraw(canvas);
            drawTopLeftCorner(canvas);
            drawTopRightCorner(canvas);
            drawBottomLeftCorner(canvas);
            drawBottomRightCorner(canvas);
            canvas.restoreToCount(count);
        } else {
            super.dispatchDraw(canvas);
        }
    }

    /**
     * The arc starts at the top point (r, 0) at -90 degrees and sweeps another -90 to the left
     * point (0, r), closing the corner region.
     */
    public final void drawTopLeftCorner(Canvas canvas) {
        if (topLeftRadius > 0) {
            Path path = new Path();
            path.moveTo(0, topLeftRadius);
            path.lineTo(0, 0);
            path.lineTo(topLeftRadius, 0);
            path.arcTo(new RectF(0, 0, topLeftRadius * 2, topLeftRadius * 2), -90, -90);
            path.close();
            canvas.drawPath(path, maskPaint);
        }
    }

    /**
     * The arc starts at the right point at 0 degrees and sweeps -90 up to the top point (w - r,
     * 0).
     */
    public final void drawTopRightCorner(Canvas canvas) {
        if (topRightRadius > 0) {
            int w = getWidth();
            Path path = new Path();
            path.moveTo(w - topRightRadius, 0);
            path.lineTo(w, 0);
            path.lineTo(w, topRightRadius);
            path.arcTo(new RectF(w - topRightRadius * 2, 0, w, topRightRadius * 2), 0, -90);
            path.close();
            canvas.drawPath(path, maskPaint);
        }
    }

    public boolean isValid() {
        Logger.info(TAG_TOP, "isValid=" + valid);
        return valid;
    }

    /**
     * Down and up stay with the children, while any move is taken over by this view, so the rest
     * of the gesture is delivered to onTouchEvent, where dragging is handled.
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        boolean intercepted = false;
        float eventX = ev.getX();
        float eventY = ev.getY();
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                intercepted = false;
                break;
            case MotionEvent.ACTION_MOVE:
                intercepted = true;
                break;
            case MotionEvent.ACTION_UP:
                intercepted = false;
                break;
            default:
                break;
        }
        Logger.debug(TAG_TOP, "onInterceptTouchEvent, intercepted=" + intercepted);
        return intercepted;
    }

    /**
     * Always returns true so this view keeps receiving the rest of a gesture it started handling.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int touchSlopX, touchSlopY;
        int disX, disY;
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                Logger.debug(TAG_TOP, "ACTION_DOWN, view.width=" + getWidth() + ", view.height=" + getHeight());
                // Raw screen coordinates feed the per-move deltas; the local downX and downY only
                // judge how far the finger has moved from the press point.
                lastTouchX = (int) event.getRawX();
                lastTouchY = (int) event.getRawY();
                downX = (int) event.getX();
                downY = (int) event.getY();
                downTime = System.currentTimeMillis();
                moved = false;
                Logger.debug(TAG_TOP, "ACTION_DOWN, downX=" + downX + " downY=" + downY);
                if (scrollListener != null) {
                    scrollListener.onDown();
                }
                break;
            case MotionEvent.ACTION_MOVE:
                int rawX = (int) event.getRawX();
                int rawY = (int) event.getRawY();

                // The slop is a tenth of the view size: for a 200 by 150 view, a move must go more
                // than 20 px horizontally or 15 px vertically from the press point to count as a
                // drag.
                touchSlopX = (int) (getWidth() / 10);
                touchSlopY = (int) (getHeight() / 10);

                disX = (int) event.getX() - downX;
                disY = (int) event.getY() - downY;
                Logger.debug(TAG_TOP, "ACTION_MOVE, disX=" + disX + ", disY=" + disY + ", touchSlopX=" + touchSlopX + ", touchSlotY=" + touchSlopY);
                if (Math.abs(disX) > touchSlopX || Math.abs(disY) > touchSlopY) {
                    moved = true;
                    Logger.debug(TAG_TOP, "isMoved");
                }

                // The delta is taken against the previous move event, not the press, and lastTouch
                // is updated even before dragging starts, so the first onDrag reports only the
                // last step rather than the whole distance.
                int dx = rawX - lastTouchX;
                int dy = rawY - lastTouchY;
                lastTouchX = rawX;
                lastTouchY = rawY;
                if (scrollListener != null && moved) {
                    scrollListener.onDrag(dx, dy);
                }
                break;
            case MotionEvent.ACTION_UP:
                // timeSlop is only logged; tap versus drag is decided by moved alone.
                long timeSlop = System.currentTimeMillis() - downTime;
                Logger.debug(TAG_TOP, "isMoved=" + moved);
                Logger.debug(TAG_TOP, "ACTION_UP, timeSlop=" + timeSlop + ", ViewConfiguration.getJumpTapTimeout=" + ViewConfiguration.getJumpTapTimeout() + ", isMoved=" + moved);
                if (moved) {
                    if (scrollListener != null) {
                        scrollListener.onDragEnd();
                    }
                } else {
                    if (scrollListener != null) {
                        scrollListener.onClick();
                    }
                }
                break;
        }

        return true;
    }

    public void setBaseTime(long base) {
        baseTime = base;
    }

    public void setOnScrollListener(DragCallback listener) {
        scrollListener = listener;
    }

    /**
     * Sets all four corners to one radius and invalidates so dispatchDraw applies the new mask.
     */
    public void setRadius(float radius) {
        topLeftRadius = radius;
        topRightRadius = radius;
        bottomLeftRadius = radius;
        bottomRightRadius = radius;
        invalidate();
    }

    /**
     * Receives onDown on press and onDrag with screen-pixel deltas once the slop is exceeded. On
     * release it gets onDragEnd after a drag or onClick otherwise.
     */
    public interface DragCallback {

        void onDown();
        void onDrag(int dx, int dy);
        void onDragEnd();
        void onClick();
    }

}
