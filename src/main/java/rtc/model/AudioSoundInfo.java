/*
 * Plain holder of soundVolume, timesPerSecond and mute, which toString prints together.
 */
package rtc.model;

public class AudioSoundInfo {
    public boolean mute;
    public int soundVolume;
    public int timesPerSecond;

    @Override
    public String toString() {
        return "AlipayRtcAudioSoundInfo{soundVolume=" + this.soundVolume + ", timesPerSecond='" + this.timesPerSecond + "'mute=" + this.mute + "}";
    }
}
