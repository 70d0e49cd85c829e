/*
 * Audio and video source choice, defaulting to the microphone and the camera. copy builds a fresh
 * default instance and then overwrites both sources, so the result matches this one.
 */
package rtc.model;

import com.alipay.mobile.dorvavan.constants.PublishAudioSource;
import com.alipay.mobile.dorvavan.constants.PublishVideoSource;

public class SourceConfig {
    public PublishAudioSource audioSource = PublishAudioSource.AUDIO_SOURCE_MIC;
    public PublishVideoSource videoSource = PublishVideoSource.VIDEO_SOURCE_CAMERA;

    public SourceConfig copy() {
        SourceConfig sourceConfig = new SourceConfig();
        sourceConfig.videoSource = this.videoSource;
        sourceConfig.audioSource = this.audioSource;
        return sourceConfig;
    }
}
