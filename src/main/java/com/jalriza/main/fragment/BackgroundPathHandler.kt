package com.jalriza.main.fragment


// Handler for a selected background image path
private class BackgroundPathHandler(private val fragment: MainMeFragment) : Function1<String, Unit> {
    /**
     * The path is forwarded unchanged, including an empty one.
     */
    override fun invoke(path: String) {
        fragment.requestChangeBg(path)
    }
}
