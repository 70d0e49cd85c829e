/*
 * A GridView that stores an adjustable maximum scroll distance, defaulting to 200.
 */
package com.elvilin.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.GridView

class CustomGridView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : GridView(context, attrs, defStyleAttr) {

    private var maxScroll = 200

    /**
     * 设置允许滑动的最大距离
     */
    fun setMaxScroll(maxScroll: Int) {
        // Replaces the stored limit.
        this.maxScroll = maxScroll
    }

}
