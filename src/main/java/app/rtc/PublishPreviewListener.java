/*
 * Callbacks for custom publish previews, each keyed by video source: first frame, the view showing
 * it, and stop.
 */
package app.rtc;

import com.alipay.mobile.dorvavan.client.DORVAVANView;
import com.alipay.mobile.dorvavan.constants.PublishVideoSource;

public interface PublishPreviewListener {
    void onCustomPublishPreviewFirstFrame(PublishVideoSource type);

    void onCustomPublishPreviewInfo(PublishVideoSource type, DORVAVANView view);

    void onCustomPublishPreviewStop(PublishVideoSource type);
}
