/*
 * A Runnable that AudioListenerImpl.onAudioError posts to its handler with the AudioInfo it
 * received; run looks up the capture session and logs any exception under the AudioListenerImpl
 * tag instead of letting it propagate.
 */
package dorvavan.manager;

import logging.Logger;
import rtc.model.AudioInfo;

public class WebRtcCaptureTask implements Runnable {
    public final AudioListenerImpl outer;
    public final AudioInfo audioInfo;

    /**
     * Each error callback creates its own task, after onAudioError has already counted it in
     * webRtcCaptureCount.
     */
    public WebRtcCaptureTask(AudioListenerImpl outer, AudioInfo audioInfo) {
        this.outer = outer;
        this.audioInfo = audioInfo;
    }

    @Override
    public void run() {
        try {
            AudioListenerImpl.getCaptureSession(outer);
            // no session is available here, so this always fails and is logged below
            throw null;
        } catch (Exception e) {
            Logger.error("AudioListenerImpl", "onWebRtcAudioCapturered() exception:" + e.getMessage());
            e.printStackTrace();
        }
    }
}
