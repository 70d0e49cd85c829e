/*
 * Animates a ZoomableView's scale frame by frame. start records the requested scale and calls
 * setup, which sets the scale to the current value and derives the change per frame. step adds or
 * subtracts that change and applies a scale matrix about the pivot. stop hands targetScale to the
 * zoom control, optionally re-centres on the pivot, resets the model scale to 1, and tells the
 * listener. A start while running restarts from stepSize, with suspended blocking stop during that
 * restart.
 */
package app.data;

import android.graphics.Matrix;
import android.graphics.Point;
import android.view.animation.Animation;

public class ZoomAnimation extends FrameAnimation {
    public boolean zoomIn;
    /**
     * The scale change applied by each call to step, derived in setup.
     */
    public float deltaPerFrame;
    public Animation.AnimationListener listener;
    public float pivotX;
    public float pivotY;
    /**
     * While true, stop returns immediately; start sets it only around its restart.
     */
    public boolean suspended;
    public float startScale;
    /**
     * The scale the current run heads toward: double the starting scale when zooming in, half of
     * it when zooming out. A restart uses it as the new starting scale.
     */
    public float stepSize;
    public float targetScale;
    public boolean useFocusPoint;
    public ZoomableView view;

    public ZoomAnimation(ZoomableView zoomableView, Animation.AnimationListener animationListener, int i) {
        // A requested duration below 160 is raised to 160 before it reaches the base class; 40 is
        // passed through unchanged.
        super(i < 160 ? 160 : i, 40);
        this.suspended = false;
        this.targetScale = -1.0f;
        this.useFocusPoint = false;
        this.view = zoomableView;
        this.listener = animationListener;
        // Halves the stored duration. setDuration halves as well, so a request of 400 is stored as
        // 200 on either path.
        this.duration /= 2;
    }

    @Override
    public void step() {
        try {
            ZoomableView zoomableView = this.view;
            if (zoomableView == null || zoomableView.model == null) {
                return;
            }
            // The scale moves linearly by deltaPerFrame. setScale with a pivot keeps the pivot
            // pixel fixed on screen while the rest scales around it.
            if (this.zoomIn) {
                ZoomableView zoomableView2 = this.view;
                zoomableView2.model.defaults.scale += this.deltaPerFrame;
            } else {
                ZoomableView zoomableView3 = this.view;
                zoomableView3.model.defaults.scale -= this.deltaPerFrame;
            }
            Matrix matrix = new Matrix();
            matrix.setScale(this.view.model.defaults.scale, this.view.model.defaults.scale, this.pivotX, this.pivotY);
            this.view.setScale(this.view.model.defaults.scale);
            this.view.applyMatrix(matrix);
        } catch (Throwable th) {
            // A failing frame is printed and skipped; the animation keeps running.
            th.printStackTrace();
        }
    }

    @Override
    public void stop() {
        if (this.suspended) {
            return;
        }
        try {
            ZoomableView zoomableView = this.view;
            if (zoomableView != null && zoomableView.getController() != null) {
                this.view.getController().zoomState.animating = false;
                // Before the final zoom is set, the image point under the pivot becomes the
                // viewport centre and is moved to the pivot pixel, so the zoom stays anchored
                // there.
                if (this.useFocusPoint) {
                    Point point = new Point((int) this.pivotX, (int) this.pivotY);
                    ImagePoint focusPoint = this.view.getProjection().fromPixels((int) this.pivotX, (int) this.pivotY);
                    this.view.getController().viewport.center = this.view.getController().viewport.convert(focusPoint);
                    this.view.getController().viewport.moveTo(point);
                    this.view.getController().surface.refresh(false, false);
                }
                this.view.getZoomControl().setZoom(this.targetScale);
                this.listener.onAnimationEnd(null);
                // After the listener has run, the viewport is re-centred on the image point at the
                // middle of the surface.
                if (this.useFocusPoint) {
                    Point point2 = new Point(this.view.getController().surface.getWidth() / 2, this.view.getController().surface.getHeight() / 2);
                    ImagePoint centerPoint = this.view.getProjection().fromPixels(this.view.getController().surface.getWidth() / 2, this.view.getController().surface.getHeight() / 2);
                    this.view.getController().viewport.center = this.view.getController().viewport.convert(centerPoint);
                    this.view.getController().viewport.moveTo(point2);
                    this.view.getController().surface.refresh(false, false);
                }
                ZoomableView zoomableView2 = this.view;
                // Once the zoom control holds the final level, both the model's frame scale and
                // the shared static default go back to 1.
                zoomableView2.model.defaults.scale = 1.0f;
                ZoomDefaults.defaultScale = 1.0f;
                zoomableView2.getController().setNeedsRedraw(true);
                RefreshScheduler.getInstance().refresh();
            }
        } catch (Exception e) {
            ErrorLogger.log(e, "ZoomCtlAnim", "onStop");
        }
        // Runs even when the view or controller is missing or an exception was logged, so each
        // stop leaves the duration at 160.
        this.duration = 160;
    }

    @Override
    public void cancel() {
        // Cancelling finishes like a normal stop: it commits targetScale instead of reverting.
        stop();
    }

    /**
     * Sets the model scale to the starting scale f and derives the per-frame change from
     * scaleRange and duration. Zooming in from 1 gives scaleRange / duration per frame with
     * stepSize 2. Zooming out from 2 gives 2 * 0.5 * scaleRange / duration, the same per-frame
     * change, with stepSize 1.
     */
    public void setup(float f, float f2, boolean z, float f3, float f4) {
        this.zoomIn = z;
        this.pivotX = f3;
        this.pivotY = f4;
        float f5 = this.duration;
        this.startScale = f;
        this.view.model.defaults.scale = f;
        if (z) {
            this.deltaPerFrame = (this.scaleRange * f) / f5;
            this.stepSize = f * 2.0f;
            return;
        }
        this.deltaPerFrame = (f * 0.5f * this.scaleRange) / f5;
        this.stepSize = f * 0.5f;
    }

    /**
     * scales keeps the previous request in slot 0 and the newest in slot 1. Asking again for the
     * same value as the last request returns before anything else changes.
     */
    public void start(float f, boolean z, float f2, float f3) {
        ZoomableView zoomableView = this.view;
        float[] fArr = zoomableView.scales;
        float f4 = fArr[1];
        fArr[0] = f4;
        fArr[1] = f;
        if (f4 == f) {
            return;
        }
        zoomableView.getController().setNeedsRedraw(this.view.needsRedraw());
        if (!isRunning()) {
            // A duration halved by the constructor or by setDuration is raised back to 160 here,
            // but only for a fresh start.
            if (this.duration < 160) {
                this.duration = 160;
            }
            ZoomableView zoomableView2 = this.view;
            setup(zoomableView2.getCurrentScale(), f, z, f2, f3);
            this.view.getController().zoomState.setZooming(true);
            this.view.getController().zoomState.animating = true;
            this.listener.onAnimationStart(null);
            super.startAnimation();
            return;
        }
        // Restart from the current step target while the animation is still running.
        this.suspended = true;
        // Any stop() call made during this reset returns at once, so it cannot commit the zoom or
        // reset the scale to 1 in the middle of the restart.
        resetAnimation();
        // The interrupted run's stepSize, double or half its own starting scale, becomes the new
        // starting scale.
        setup(this.stepSize, f, z, f2, f3);
        this.view.getController().zoomState.setZooming(true);
        this.view.getController().zoomState.animating = true;
        this.listener.onAnimationStart(null);
        super.startAnimation();
        this.suspended = false;
    }

    /**
     * Stores half the requested value, matching the halving done in the constructor.
     */
    public void setDuration(int i) {
        this.duration = i / 2;
    }
}
