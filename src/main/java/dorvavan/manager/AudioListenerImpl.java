/*
 * Averages each pair of audio volume readings and tracks how long the average stays below a
 * configured threshold, so it can send low-sound and recovered notices. onAudioData runs
 * checkSoundVolume synchronously, which may call notifySoundLowChanged, and then posts a
 * SoundVolumeTask to the inherited handler. onAudioError posts a WebRtcCaptureTask the same way.
 * Both paths count their posted tasks and log a warning on each call once the count reaches 32.
 * soundConfig and handler are not declared here and come from the AudioListener superclass.
 */
package dorvavan.manager;

import dorvavan.callback.AudioListener;
import com.alipay.mobile.dorvavan.params.AudioSoundLowType;
import logging.Logger;
import rtc.model.AudioInfo;
import rtc.model.AudioSoundInfo;
import rtc.model.AudioSoundLowInfo;
import rtc.RtcSession;

public class AudioListenerImpl extends AudioListener {
    public final AudioListenerHolder holder;

    /**
     * Each counter is incremented under its lock for every posted task and is cleared by
     * resetParams.
     */
    public int webRtcCaptureCount = 0;
    public int soundVolumeCount = 0;
    public final Object captureLock = new Object();
    public final Object volumeLock = new Object();

    public AudioListenerImpl(AudioListenerHolder holder) {
        super();
        this.holder = holder;
    }

    private static final String TAG = "AudioListenerImpl";

    /**
     * Readings are summed here until two arrive, then they are averaged and the sum is cleared.
     */
    public int sampleCount = 0;
    public int totalV = 0;

    public int lowSoundTimeDuration = 0;//低声音持续时间
    public boolean lastSoundIsLow = false;//上次是否是低音
    // number of low-sound reports so far; the next one fires at lowSoundDurationMs * (n + 1)
    public int nextSoundDuration = 0;
    /**
     * Holds the loudest volume within the current low stretch, which is reported as maxV.
     */
    public int maxLowV = 0;

    public static RtcSession getCaptureSession(AudioListenerImpl listener) {
        return null;
    }

    public static RtcSession getVolumeSession(AudioListenerImpl listener) {
        return null;
    }

    @Override
    public boolean isStarted() {
        throw null;
    }

    @Override
    public boolean isStopped() {
        throw null;
    }

    @Override
    public void onAudioData(AudioSoundInfo info) {
        if (!soundConfig.enable) return;
        // Muting clears every counter, so a low stretch never spans a mute.
        if (info.mute) {
            resetParams();
            return;
        }
        sampleCount++;
        totalV += info.soundVolume;
        //收集够2个数据之后回调出去
        if (sampleCount < 2) {
            return;
        }

        if (soundVolumeCount >= 32) {
            Logger.warn(TAG, "jam:onSoundVolume num=" + soundVolumeCount);
        }
        synchronized (volumeLock) {
            soundVolumeCount++;
        }
        final AudioSoundInfo infoNow = new AudioSoundInfo();
        // Two readings become one: volumes 30 and 41 sum to 71 and average to 35 by integer
        // division, and a rate of 10 per second halves to 5.
        infoNow.soundVolume = totalV / 2;
        infoNow.timesPerSecond = info.timesPerSecond / 2;
        checkSoundVolume(infoNow);

        handler.post(new SoundVolumeTask(this, infoNow));

        totalV = 0;
        sampleCount = 0;
    }

    /**
     * lastSoundIsLow is left unchanged, so a loud reading after a reset still sends SOUND_NORMAL
     * if a low notice went out before.
     */
    public final void resetParams() {
        webRtcCaptureCount = 0;
        soundVolumeCount = 0;
        totalV = 0;
        sampleCount = 0;

        nextSoundDuration = 0;
        lowSoundTimeDuration = 0;
        maxLowV = 0;
    }

    @Override
    public void onAudioError(AudioInfo audioInfo) {
        if (webRtcCaptureCount >= 32) {
            Logger.warn(TAG, "jam:onWebRtcAudioCapturered num=" + webRtcCaptureCount);
        }
        synchronized (captureLock) {
            webRtcCaptureCount++;
        }

        handler.post(new WebRtcCaptureTask(this, audioInfo));
    }

    public final void checkSoundVolume(final AudioSoundInfo info) {
        if (!soundConfig.enable) return;
        if (info == null) {
            Logger.warn(TAG, "onSoundVolumeInner:alipayRtcAudioSoundInfo == null");
            return;
        }
        final int volume = info.soundVolume;
        // Despite its name, this value is milliseconds per reading: a rate of 5 adds 200 ms per
        // low reading, and a rate of 0 throws ArithmeticException.
        int timesPerSecond = 1000 / info.timesPerSecond;
        if (volume < soundConfig.lowSoundValue) {
            lowSoundTimeDuration += timesPerSecond;
            maxLowV = Math.max(maxLowV, volume);
            // With lowSoundDurationMs at 1000 and 200 ms steps, SOUND_LOW_BEGIN fires at 1000,
            // 2000 and 3000 ms for as long as the volume stays low.
            if (lowSoundTimeDuration >= soundConfig.lowSoundDurationMs * (nextSoundDuration + 1)) {
                Logger.info(TAG, "超过" + lowSoundTimeDuration + "ms声音小");
                nextSoundDuration++;
                AudioSoundLowInfo soundLowInfo = new AudioSoundLowInfo();
                soundLowInfo.isLow = AudioSoundLowType.SOUND_LOW_BEGIN;
                soundLowInfo.timeDuration = lowSoundTimeDuration;
                soundLowInfo.maxV = maxLowV;
                notifySoundLowChanged(soundLowInfo);
                lastSoundIsLow = true;
            }

        } else {
            // These are cleared before the notice is built, so SOUND_NORMAL always carries
            // timeDuration 0 and maxV 0.
            lowSoundTimeDuration = 0;
            maxLowV = 0;
            nextSoundDuration = 0;
            if (lastSoundIsLow) {
                lastSoundIsLow = false;
                Logger.info(TAG, "声音正常");

                AudioSoundLowInfo soundLowInfo = new AudioSoundLowInfo();
                soundLowInfo.isLow = AudioSoundLowType.SOUND_NORMAL;
                soundLowInfo.timeDuration = lowSoundTimeDuration;
                soundLowInfo.maxV = maxLowV;
                notifySoundLowChanged(soundLowInfo);
            }
        }
    }

    public final void notifySoundLowChanged(AudioSoundLowInfo soundLowInfo) {
        try {
            // Any exception here is caught and logged, so checkSoundVolume and onAudioData keep
            // running.
            soundLowInfo.copy();
            // no callback is attached here, so this always fails and is logged below
            throw null;
        } catch (Exception e) {
            Logger.error(TAG, "onSoundVolumeInner:onSoundVolumeLowChanged " + e.getMessage());
            e.printStackTrace();
        }
    }
}
