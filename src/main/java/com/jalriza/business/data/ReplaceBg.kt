/*
 * Holds chooseImage, a single process-wide mutable string that starts empty and is shared by every
 * reader.
 */
package com.jalriza.business.data

object ReplaceBg {
    var chooseImage = ""
}
