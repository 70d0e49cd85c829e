package com.jalriza.main.fragment

import android.text.TextPaint
import android.text.style.CharacterStyle

// Bold text span for profile statistics
class BoldCountSpan : CharacterStyle() {
    override fun updateDrawState(tp: TextPaint) {
        // Fake bold thickens the current typeface without needing a bold font.
        tp.isFakeBoldText = true
    }
}
