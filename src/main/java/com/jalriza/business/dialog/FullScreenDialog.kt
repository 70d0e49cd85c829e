package com.jalriza.business.dialog

import android.os.Bundle
import base.BaseDialog

/**
 * A BaseDialog over the whole screen, status bar included; subclasses style the bar themselves.
 */
abstract class FullScreenDialog : BaseDialog() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_FRAME, android.R.style.Theme_Material_Light_NoActionBar_Fullscreen)
    }
}
