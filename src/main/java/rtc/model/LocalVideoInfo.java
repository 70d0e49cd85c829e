/*
 * Holds the local video source, which defaults to the camera, and toString prints it.
 */
package rtc.model;

import com.alipay.mobile.dorvavan.constants.PublishVideoSource;

public class LocalVideoInfo {
    public PublishVideoSource videoSource = PublishVideoSource.VIDEO_SOURCE_CAMERA;

    @Override
    public String toString() {
        return "LocalVideoInfo{videoSource=" + this.videoSource + '}';
    }
}
