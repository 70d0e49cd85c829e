/*
 * Square tab labels. Three are resolved from string resources through the app context when the
 * enum first loads, so that context must be ready by then.
 */
package com.jalriza.square.fragment

import app.util.ResourceUtils
import com.jalriza.square.R
import app.AppContextHolder

enum class SquareTab(val value: String) {
    LIVE("直播"),
    MALL("商城"),
    STAR(ResourceUtils.joinStrings(AppContextHolder.get(), R.string.star)),
    SQUARE("广场"),
    CONCERN(ResourceUtils.joinStrings(AppContextHolder.get(), R.string.concern)),
    NEARBY(ResourceUtils.joinStrings(AppContextHolder.get(), R.string.location)),
    RECOMMEND("推荐")
}
