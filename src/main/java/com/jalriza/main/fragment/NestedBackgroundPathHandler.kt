package com.jalriza.main.fragment


// Nested handler for image path selection
private class NestedBackgroundPathHandler(private val fragment: MainMeFragment) : Function1<String, Unit> {
    /**
     * Same forwarding as BackgroundPathHandler: requestChangeBg receives the path unchanged.
     */
    override fun invoke(path: String) {
        fragment.requestChangeBg(path)
    }
}
