/*
 * Publish settings: audio and video sources, a video profile, custom video size, frame rate and
 * bitrates, and a timeout. The constructor picks the camera, the default profile and the
 * microphone, the custom values start at 0 and timeout starts at 60. copy carries over each field
 * one by one, so a field added to the class must also be added to copy.
 */
package rtc.model;

import com.alipay.mobile.dorvavan.constants.PublishAudioSource;
import com.alipay.mobile.dorvavan.constants.PublishVideoSource;
import com.alipay.mobile.dorvavan.constants.VideoProfile;

public class PublishConfig {
    public PublishAudioSource audioSource;
    public VideoProfile videoProfile;
    public PublishVideoSource videoSource;
    public int videoCustomWidth = 0;
    public int videoCustomHeight = 0;
    public int videoCustomFps = 0;
    public int videoCustomMaxBitrate = 0;
    public int videoCustomMinBitrate = 0;
    /**
     * The default of 60 matches the timeout defaults of the room, join and subscribe requests.
     */
    public int timeout = 60;

    public PublishConfig() {
        this.videoSource = PublishVideoSource.VIDEO_SOURCE_CAMERA;
        this.videoProfile = VideoProfile.PROFILE_DEFAULT;
        this.audioSource = PublishAudioSource.AUDIO_SOURCE_MIC;
    }

    public PublishConfig copy() {
        PublishConfig publishConfig = new PublishConfig();
        publishConfig.videoSource = this.videoSource;
        publishConfig.videoProfile = this.videoProfile;
        publishConfig.audioSource = this.audioSource;
        publishConfig.videoCustomWidth = this.videoCustomWidth;
        publishConfig.videoCustomHeight = this.videoCustomHeight;
        publishConfig.videoCustomFps = this.videoCustomFps;
        publishConfig.videoCustomMaxBitrate = this.videoCustomMaxBitrate;
        publishConfig.videoCustomMinBitrate = this.videoCustomMinBitrate;
        publishConfig.timeout = this.timeout;
        return publishConfig;
    }

    @Override
    public String toString() {
        // Every field appears in this string, so a logged config shows the custom values even when
        // they are 0.
        return "PublishConfig{videoSource=" + this.videoSource + ", videoProfile=" + this.videoProfile + ", audioSource=" + this.audioSource + ", videoCustomWidth=" + this.videoCustomWidth + ", videoCustomHeight=" + this.videoCustomHeight + ", videoCustomFps=" + this.videoCustomFps + ", videoCustomMaxBitrate=" + this.videoCustomMaxBitrate + ", videoCustomMinBitrate=" + this.videoCustomMinBitrate + ", timeout=" + this.timeout + '}';
    }
}
