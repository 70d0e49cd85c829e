/*
 * One menu row: icon, label and text color, white by default.
 */
package com.jalriza.business.widget.menu_dialog

import android.graphics.Color

data class DialogMenuBean(
    var icon: Any,
    @JvmField var text: String,
    @JvmField var color: Int = Color.parseColor("#FFFFFF")
)
