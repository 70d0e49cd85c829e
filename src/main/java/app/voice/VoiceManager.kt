/*
 * Singleton that plays a voice clip on the voice-call stream and records to one fixed file,
 * reporting to optional listeners. Playback takes transient audio focus, switches the AudioManager
 * to communication mode, and starts only after asynchronous preparation. Completion, stopping, an
 * empty path or a data-source IOException each end with onFinish and the mode reset to normal. The
 * AudioManager and focus request are built once in init and shared by playback and recording.
 */
package app.voice

import android.content.Context
import android.media.AudioAttributes
import android.media.AudioFocusRequest
import android.media.AudioManager
import android.media.MediaPlayer
import android.media.MediaRecorder
import android.os.Handler
import app.util.DebugLog
import app.util.MediaFileHelper
import app.AppContextHolder
import java.io.File
import java.io.IOException

object VoiceManager {

    fun setPlayListener(listener: PlayListener?) {
        playListener = listener;
    }

    private fun startPlayer(mp: MediaPlayer) {
        mp.start();
    }

    /**
     * Used when play fails before preparing: it skips stop and onFinish, leaving the caller to
     * notify, but still abandons focus.
     */
    private fun releaseUnstartedPlayer() {
        player?.release();
        player = null;
        audioManager?.mode = AudioManager.MODE_NORMAL;
        releaseFocus();
    }

    /**
     * stopPlayback alone keeps the focus request held, so this also abandons it.
     */
    fun stopAll() {
        stopPlayback();
        releaseFocus();
    }

     /**
      * With no player, onFinish still fires and the mode is still reset.
      */
     fun stopPlayback() {
        player?.stop();
        player?.release();
        player = null;
        playListener?.onFinish();
        audioManager?.mode = AudioManager.MODE_NORMAL;
    }

    /**
     * Completion callback: abandons focus first, then releases the player through stopPlayback.
     */
    private fun onPlaybackComplete(mp: MediaPlayer) {
        releaseFocus();
        stopPlayback();
    }

     fun play(path: String, speakerOn: Boolean) {
        DebugLog.debug("path = $path");
        requestFocus();
        playListener?.onStart();
        // The old player is released before a new one is made, so one MediaPlayer is held at a
        // time.
        player?.release();
        player = MediaPlayer();
        player?.setAudioStreamType(AudioManager.STREAM_VOICE_CALL);
        audioManager?.mode = AudioManager.MODE_IN_COMMUNICATION;
        audioManager?.isSpeakerphoneOn = speakerOn;
        // Callbacks are set before setDataSource so the async prepare reaches startPlayer.
        player?.setOnPreparedListener(this::startPlayer);
        player?.setOnCompletionListener(this::onPlaybackComplete);
        // An empty path still yields onStart followed by onFinish.
        if (path.isEmpty()) {
            releaseUnstartedPlayer();
            playListener?.onFinish();
            return
        }
        try {
            player?.setDataSource(path);
            player?.prepareAsync();
        } catch (e: IOException) {
            // Only IOException is caught; listeners get onFinish, then onError.
            releaseUnstartedPlayer();
            playListener?.onFinish();
            playListener?.onError();
        }
    }

    private fun onFocusChange(focusChange: Int) {
        // Acts only on permanent loss, and only while the player is playing.
        when (focusChange) {
            // focus lost permanently
            -1 -> {
                if (player?.isPlaying == true) {
                    playListener?.onFinish();
                }
            }
        }
    }

     fun setRecordListener(listener: RecordListener?) {
        recordListener = listener;
    }

    fun startRecording() {
        recordListener?.onStart();
        // The directory is created if absent; every recording overwrites the same outputPath.
        val file = File(dir);
        if (!file.exists()) {
            file.mkdirs();
        }
        this.recorder = MediaRecorder();
        this.recorder?.setAudioChannels(2);
        this.recorder?.setAudioSamplingRate(44100);
        this.recorder?.setAudioEncodingBitRate(44100);
        this.recorder?.setAudioSource(1);
        this.recorder?.setOutputFile(this.outputPath);
        this.recorder?.setOutputFormat(6);
        this.recorder?.setAudioEncoder(3);
        try {
            this.recorder?.prepare();
            this.recorder?.start();
        } catch (e: IOException) {
            // On a failed prepare or start the listener gets onFinish then onError.
            recordListener?.onFinish();
            recordListener?.onError();
        }
    }

    fun stopRecording(emitEvent: Boolean = true) {
        // Listeners are cleared before stop, and any exception from stop is swallowed so release
        // still runs.
        this.recorder?.setOnErrorListener(null);
        this.recorder?.setOnInfoListener(null);
        this.recorder?.setPreviewDisplay(null);
        try {
            this.recorder?.stop();
        } catch (ignored: Exception) {
        }
        this.recorder?.release();
        this.recorder = null;
        // With emitEvent false, teardown is silent.
        if (emitEvent) {
            recordListener?.onFinish();
            recordListener?.onRecorded(File(outputPath));
        }
    }

    fun requestFocus(): Boolean {
        // Remembers whether other music was active; returns true only for an immediate grant, so a
        // delayed grant or a missing manager gives false.
        resumeAfterFocus = audioManager?.isMusicActive;
        var requestAudioFocus: Int? = null;
        if (focusRequest != null && audioManager != null) {
            requestAudioFocus = audioManager?.requestAudioFocus(focusRequest!!)
        }
        return requestAudioFocus == AudioManager.AUDIOFOCUS_REQUEST_GRANTED;
    }

     fun releaseFocus() {
        if (focusRequest != null) {
            audioManager?.abandonAudioFocusRequest(focusRequest!!);
        }
        // The flag is only logged and cleared here.
        if (resumeAfterFocus == true) {
            DebugLog.debug("恢复播放");
            resumeAfterFocus = false;
        }
    }

    /**
     * Every method has an empty default, so implementers override only what they need.
     */
    interface RecordListener {
        fun onStart() {}

        fun onRecorded(file: File) {}

        fun onError() {}

        fun onFinish() {}
    }

    interface PlayListener {
        fun onStart();

        fun onError();

        fun onFinish();
    }

    /**
     * Computed once on first use of the object.
     */
    private var dir = MediaFileHelper.getRecordDir().absolutePath;
    private var outputPath = "${dir}/chat_voice.aac"

    private var resumeAfterFocus: Boolean? = false;
    private var focusRequest: AudioFocusRequest?;
    private var audioManager: AudioManager?;
    private var player: MediaPlayer? = null;
    private var recorder: MediaRecorder? = null;
    private var playListener: PlayListener? = null;
    private var recordListener: RecordListener? = null;

    init {
        audioManager = AppContextHolder.get().getSystemService(Context.AUDIO_SERVICE) as AudioManager;
        // The Handler binds focus callbacks to the looper of the thread that first touches this
        // object.
        focusRequest = AudioFocusRequest.Builder(AudioManager.AUDIOFOCUS_GAIN_TRANSIENT).setWillPauseWhenDucked(true)
            .setAcceptsDelayedFocusGain(true).setOnAudioFocusChangeListener(this::onFocusChange, Handler())
            .setAudioAttributes(AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_MEDIA)
                .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC).build()).build()
    }
}
