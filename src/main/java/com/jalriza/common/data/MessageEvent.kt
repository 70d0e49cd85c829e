/*
 * Mutable event holding a name, a code and a message text.
 */
package com.jalriza.common.data

class MessageEvent(var name: String = "") {
    var code: String = ""
    var msg: String = ""

}
