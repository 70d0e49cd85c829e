package state

/** The main tab that MainActivity last selected, kept for the square's pages. */
class SquarePageSelector {
    private val pageController = PageController()

    fun getPageController() = pageController

    class PageController {
        var page = 0
            private set

        fun setPage(position: Int) {
            page = position
        }
    }

    companion object {
        val instance = SquarePageSelector()
    }
}
