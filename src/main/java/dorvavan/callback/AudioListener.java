/*
 * Base for audio receivers: subclasses handle data and error callbacks and report whether they
 * have started or stopped. Each new instance registers its own soundConfig with
 * ConfigManager2.getInstance(). remove() logs and, when quitWhenDone is set, quits handler's
 * looper.
 */
package dorvavan.callback;

import android.os.Handler;

import app.rtc.config.AudioSoundConfig;
import app.rtc.config.ConfigManager2;

import rtc.model.AudioInfo;
import rtc.model.AudioSoundInfo;

import logging.Logger;

public abstract class AudioListener {
    public AudioSoundConfig soundConfig = new AudioSoundConfig();
    public Handler handler = null;
    public boolean quitWhenDone = false;

    public AudioListener() {
        ConfigManager2.getInstance().registerSubConfig(soundConfig);
    }

    public abstract void onAudioData(AudioSoundInfo audioSoundInfo);

    public abstract void onAudioError(AudioInfo error);

    public abstract boolean isStarted();

    public abstract boolean isStopped();

    public void remove() {
        Logger.info("AudioListener", "AudioListener.onRemove");
        // handler must be non-null whenever quitWhenDone is true.
        if (quitWhenDone) {
            handler.getLooper().quit();
        }
        Logger.info("AudioListener", "AudioListener.onRemove.quit");
    }

}
