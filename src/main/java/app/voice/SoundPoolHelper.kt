package app.voice

import android.content.Context
import android.media.AudioAttributes
import android.media.SoundPool

/**
 * Plays one short raw sound at a time (message bubble, call ring). getInstance() is the shared
 * player for one-off sounds; a ring that must be stopped later keeps its own instance.
 */
class SoundPoolHelper {
    private val soundPool: SoundPool = SoundPool.Builder()
        .setMaxStreams(1)
        .setAudioAttributes(
            AudioAttributes.Builder()
                .setUsage(AudioAttributes.USAGE_NOTIFICATION_RINGTONE)
                .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                .build()
        )
        .build()
    private val sampleIds = HashMap<Int, Int>()
    private var streamId = 0
    private var loop = 0
    private var pendingSample = 0

    init {
        // A sample can be played only once it has loaded; the first play of a sound starts here.
        soundPool.setOnLoadCompleteListener { pool, sampleId, status ->
            if (status == 0 && pendingSample == sampleId) {
                streamId = pool.play(sampleId, 1f, 1f, 1, loop, 1f)
                pendingSample = 0
            }
        }
    }

    /**
     * loop -1 repeats until stop(); 0 plays once. Stops whatever this player was playing.
     */
    fun play(context: Context, resId: Int, loop: Int = 0) {
        stop()
        this.loop = loop
        val loaded = sampleIds[resId]
        if (loaded != null) {
            streamId = soundPool.play(loaded, 1f, 1f, 1, loop, 1f)
            if (streamId == 0) pendingSample = loaded
        } else {
            val sampleId = soundPool.load(context.applicationContext, resId, 1)
            sampleIds[resId] = sampleId
            pendingSample = sampleId
        }
    }

    fun stop() {
        pendingSample = 0
        if (streamId != 0) soundPool.stop(streamId)
        streamId = 0
    }

    fun pause() {
        if (streamId != 0) soundPool.pause(streamId)
    }

    fun resume() {
        if (streamId != 0) soundPool.resume(streamId)
    }

    companion object {
        private val shared by lazy { SoundPoolHelper() }

        @JvmStatic
        fun getInstance(): SoundPoolHelper = shared
    }
}
