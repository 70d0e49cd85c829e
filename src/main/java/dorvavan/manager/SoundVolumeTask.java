/*
 * A Runnable that AudioListenerImpl.onAudioData posts to its handler with an averaged
 * AudioSoundInfo; run looks up the volume session and logs any exception under the
 * AudioListenerImpl tag instead of letting it propagate.
 */
package dorvavan.manager;

import logging.Logger;
import rtc.model.AudioSoundInfo;

public class SoundVolumeTask implements Runnable {
    public final AudioListenerImpl outer;
    public final AudioSoundInfo soundInfo;

    /**
     * Holds the listener and a reading that onAudioData creates fresh for each post.
     */
    public SoundVolumeTask(AudioListenerImpl outer, AudioSoundInfo soundInfo) {
        this.outer = outer;
        this.soundInfo = soundInfo;
    }

    @Override
    public void run() {
        try {
            AudioListenerImpl.getVolumeSession(outer);
            // no session is available here, so this always fails and is logged below
            throw null;
        } catch (Exception e) {
            Logger.error("AudioListenerImpl", "onSoundVolume() exception:" + e.getMessage());
            e.printStackTrace();
        }
    }
}
