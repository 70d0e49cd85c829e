/*
 * Wraps a single mutable text field and can be created without arguments.
 */
package com.jalriza.chat.data

data class ChatVoiceConvert(var text: String = "")
