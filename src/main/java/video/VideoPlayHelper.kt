package video

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import xyz.doikki.videoplayer.player.VideoView

/**
 * Plays the feed's videos as the list scrolls: when the list comes to rest, the first row in view
 * whose video view (videoViewId) is shown starts playing and its cover (coverViewId) hides; the
 * row that played before is released and its cover shown again.
 */
class VideoPlayHelper(private val videoViewId: Int, private val coverViewId: Int) {
    var videoView: VideoView? = null
    var coverView: View? = null
    private var firstVisible = 0
    private var visibleCount = 0

    fun handleScrolled(firstVisible: Int, lastVisible: Int, visibleCount: Int) {
        this.firstVisible = firstVisible
        this.visibleCount = visibleCount
    }

    fun handleScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        if (newState != RecyclerView.SCROLL_STATE_IDLE) return
        val manager = recyclerView.layoutManager ?: return
        for (position in firstVisible..firstVisible + visibleCount) {
            val row = manager.findViewByPosition(position) ?: continue
            val view = row.findViewById<VideoView>(videoViewId) ?: continue
            if (view.visibility != View.VISIBLE) continue
            if (view === videoView) return
            videoView?.release()
            coverView?.visibility = View.VISIBLE
            videoView = view
            coverView = row.findViewById(coverViewId)
            coverView?.visibility = View.GONE
            view.start()
            return
        }
    }
}
