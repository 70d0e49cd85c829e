// Stand-in for the RTC SDK's video view (com.alipay.mobile.dorvavan.client.DORVAVANView), whose
// renderer draws WebRTC frames that these machines can't produce: a plain FrameLayout that keeps
// the settings the app gives it and draws no media.
package com.alipay.mobile.dorvavan.client;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.alipay.mobile.artvccore.api.enums.APScalingType;

public class DORVAVANView extends FrameLayout {
    private boolean mediaOverlay;
    private APScalingType scalingType;

    public DORVAVANView(Context context) {
        super(context);
    }

    public DORVAVANView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Whether this view is drawn over another video view (the local preview over the remote one). */
    public void setZOrderMediaOverlay(boolean overlay) {
        mediaOverlay = overlay;
    }

    public boolean isZOrderMediaOverlay() {
        return mediaOverlay;
    }

    public void setAPScalingType(APScalingType type) {
        scalingType = type;
    }

    public APScalingType getAPScalingType() {
        return scalingType;
    }
}
