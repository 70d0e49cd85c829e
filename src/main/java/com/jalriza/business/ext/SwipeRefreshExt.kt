/*
 * Sets the refresh spinner to the single theme colour from the common resources.
 */
package com.jalriza.business.ext

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.util.ResourceUtils
import com.jalriza.common.R

fun SwipeRefreshLayout.setSchemeMainColor() {
    setColorSchemeColors(
        ResourceUtils.getColor(context, R.color.theme),
    )
}
