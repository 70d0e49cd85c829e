/*
 * Holds the on/off switches for the map's controls and pushes visible changes to the map context.
 * The setters for scroll gestures, scale, logo and compass store the value and post a message with
 * code 0 to 3. The handler then reads the current field and calls the matching show method, so the
 * map updates on the handler's thread after the setter has returned. The zoom and rotate gesture
 * flags are only stored, while the logo position is passed to the context immediately.
 */
package app.data;

import android.os.Handler;
import android.os.Message;

/**
 * 用于设置地图控件状态
 */
public class UiSettingsDelegateImp implements UiSettings {
    private MapContext delegate;
    private boolean rotateGesturesEnabled = true;
    private boolean compassEnabled = false;
    private boolean zoomGesturesEnabled = true;
    private boolean scrollGesturesEnabled = true;
    private boolean logoEnabled = true;
    private boolean scaleEnabled = false;
    /**
     * No setter in this class assigns it, so it keeps its default of false.
     */
    private boolean myLocationButtonEnabled;

    public UiSettingsDelegateImp(MapContext aMapObject) {
        this.delegate = aMapObject;
    }

    private int logoPosition = 0;
    private int tiltValue = 0;

    @Override
    public void setLogoPosition(int logoPosition) {
        this.logoPosition = logoPosition;
        this.delegate.setLogoPosition(logoPosition);
    }

    @Override
    public void setCompassEnabled(boolean isEnable) {
        compassEnabled = isEnable;
        // Only the code is sent; the handler reads compassEnabled when it runs, so several quick
        // calls all show the final value.
        handler.obtainMessage(3).sendToTarget();

    }

    @Override
    public boolean isCompassEnabled() {
        return this.compassEnabled;
    }

    @Override
    public void setScaleEnabled(boolean isEnable) {
        scaleEnabled = isEnable;
        handler.obtainMessage(1).sendToTarget();
    }

    @Override
    public boolean isMyLocationButtonEnabled() {
        return this.myLocationButtonEnabled;
    }

    @Override
    public void setLogoEnabled(boolean isEnable) {
        logoEnabled = isEnable;
        handler.obtainMessage(2).sendToTarget();
    }

    @Override
    public boolean isScaleEnabled() {
        return this.scaleEnabled;
    }

    @Override
    public boolean isZoomGesturesEnabled() {
        return this.zoomGesturesEnabled;
    }

    @Override
    public void setZoomGesturesEnabled(boolean isEnable) {
        this.zoomGesturesEnabled = isEnable;
    }

    @Override
    public void setScrollGesturesEnabled(boolean isEnable) {
        this.scrollGesturesEnabled = isEnable;
        handler.obtainMessage(0).sendToTarget();
    }

    @Override
    public void setRotateGesturesEnabled(boolean isEnable) {
        this.rotateGesturesEnabled = isEnable;
    }

    @Override
    public boolean isRotateGesturesEnabled() {
        return this.rotateGesturesEnabled;
    }

    /**
     * A no-argument Handler binds to the constructing thread's looper, so this object must be
     * built on a thread that has one, usually the main thread.
     */
    private final Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg == null || delegate == null) {
                return;
            }
            try {
                // A code other than 0 to 3 matches no case and does nothing.
                switch (msg.what) {
                    case 0: {
                        delegate.showScrollGesturesEnabled(scrollGesturesEnabled);
                        break;
                    }

                    case 1: {
                        delegate.showScaleEnabled(scaleEnabled);
                        break;
                    }

                    case 2: {
                        delegate.showLogoEnabled(logoEnabled);
                        break;
                    }
                    case 3: {
                        delegate.showCompassEnabled(compassEnabled);
                        break;
                    }
                }
            } catch (Throwable e) {
                ErrorLogger.logException(e, "UiSettingsDelegateImp", "handle_handleMessage");
            }
        }
    };

}
