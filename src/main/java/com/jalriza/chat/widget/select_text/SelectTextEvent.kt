/*
 * Serializable event that carries only a text type string.
 */
package com.jalriza.chat.widget.select_text

import java.io.Serializable

class SelectTextEvent(val type: String) : Serializable
