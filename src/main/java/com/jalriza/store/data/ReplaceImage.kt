/*
 * Process-wide mutable state: an Int-keyed ChatImageOpenUrl map plus a chooseImage string.
 */
package com.jalriza.store.data

object ReplaceImage {
    val replaceMaps = mutableMapOf<Int,ChatImageOpenUrl>()

    var chooseImage: String = ""
}
