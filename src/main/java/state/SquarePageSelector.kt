package state

import event.PageStateEvent

/** The main tab that MainActivity last selected, kept for the square's pages. */
class SquarePageSelector {
    private val pageController = PageController()

    fun getPageController() = pageController

    class PageController {
        var page = 0
            private set

        /** Hands the shown tab on to the square (2: its tab, which then shows its dialog and starts location). */
        fun setPage(position: Int) {
            page = position
            PageStateEvent.post(position)
        }
    }

    companion object {
        val instance = SquarePageSelector()
    }
}
