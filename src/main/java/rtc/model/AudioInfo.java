/*
 * Plain holder for a block of audio bytes and its format values. toString prints the length of
 * data rather than its bytes, or null when data is absent, and leaves out enabled.
 */
package rtc.model;

public class AudioInfo {
    public int buffersPerSecond;
    public int bytesPerSample;
    public int channels;
    public byte[] data;
    public boolean enabled;
    public int sampleRate;

    @Override
    public String toString() {
        return "AlipayRtcAudioInfo{sampleRate=" + this.sampleRate + ", channels='" + this.channels + "', bytesPerSample='" + this.bytesPerSample + "', buffersPerSecond='" + this.buffersPerSecond + "', data.length='" + (this.data == null ? null : Integer.valueOf(this.data.length)) + "'}";
    }
}
