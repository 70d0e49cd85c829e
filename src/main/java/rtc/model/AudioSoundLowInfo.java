/*
 * Value holder for a low-sound flag, a duration and a maximum value. copy returns a new instance
 * with the same three field values, so a caller can keep a snapshot that later writes to the
 * original do not change.
 */
package rtc.model;

import com.alipay.mobile.dorvavan.params.AudioSoundLowType;

public class AudioSoundLowInfo {
    public AudioSoundLowType isLow;
    public int maxV;
    public int timeDuration;

    public AudioSoundLowInfo copy() {
        AudioSoundLowInfo audioSoundLowInfo = new AudioSoundLowInfo();
        audioSoundLowInfo.isLow = this.isLow;
        audioSoundLowInfo.timeDuration = this.timeDuration;
        audioSoundLowInfo.maxV = this.maxV;
        return audioSoundLowInfo;
    }

    @Override
    public String toString() {
        return "AudioSoundLowInfo{isLow=" + this.isLow + " timeDuration=" + this.timeDuration + " maxV=" + this.maxV + "}";
    }
}
