/*
 * Formats prices from strings or nullable doubles with at most two decimals, and builds spannables
 * that put a yen sign, scaled by the given proportion, before that text.
 */
package com.jalriza.business.ext

import android.text.SpannableStringBuilder
import android.text.style.RelativeSizeSpan
import app.util.SpannableBuilder
import java.text.DecimalFormat

fun String.formatPrice(): String {
    if (this.isEmpty()) {
        return "-"
    }
    var result = "-"
    try {
        // "#.##" drops trailing zeros, so "12.50" gives "12.5" and "3.00" gives "3"; text that is
        // not a number throws here and leaves "-".
        result = DecimalFormat("#.##").format(this.toDouble())
    } catch (_: Exception) {
    }

    return result
}

fun String.formatPriceWithSymbol(proportion: Float = 0.5f): SpannableStringBuilder {
    return SpannableBuilder()
        .append("￥", RelativeSizeSpan(proportion))
        .append(this@formatPriceWithSymbol.formatPrice())
        .text
}

fun Double?.formatPrice(): String {
    return try {
        // A null value gives "0", while the String version gives "-" for empty text.
        if (this == null) "0" else DecimalFormat("#.##").format(this)
    } catch (_: Exception) {
        "-"
    }
}

fun Double?.formatPriceWithSymbol(proportion: Float = 0.5f): SpannableStringBuilder {
    return SpannableBuilder()
        .append("￥", RelativeSizeSpan(proportion))
        .append(this@formatPriceWithSymbol?.formatPrice())
        .text
}
