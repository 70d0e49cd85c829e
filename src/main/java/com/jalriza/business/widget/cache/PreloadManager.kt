package com.jalriza.business.widget.cache

import android.content.Context

/**
 * The queue of short videos to load ahead of the one playing. This build has no caching proxy for
 * video, so nothing is fetched ahead: a clip plays from its own URL, and the queue only records
 * which clips the pages asked for (by URL, with their position).
 */
class PreloadManager private constructor() {
    private val tasks = linkedMapOf<String, Int>()
    private var paused = false

    fun addPreloadTask(url: String?, position: Int) {
        if (!url.isNullOrEmpty()) tasks[url] = position
    }

    fun removePreloadTask(url: String?) {
        tasks.remove(url)
    }

    fun removeAllPreloadTask() = tasks.clear()

    fun pausePreload(position: Int, isReverseScroll: Boolean) {
        paused = true
    }

    fun resumePreload(position: Int, isReverseScroll: Boolean) {
        paused = false
    }

    /** The URL to play: the clip's own. */
    fun getPlayUrl(url: String?, useCache: Boolean = true): String = url.orEmpty()

    companion object {
        private val instance = PreloadManager()

        @JvmStatic
        fun getInstance(context: Context) = instance
    }
}
