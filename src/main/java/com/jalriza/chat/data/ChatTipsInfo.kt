/*
 * Tip record pairing a type code with its text, with -1 as the default type.
 */
package com.jalriza.chat.data

data class ChatTipsInfo(val type: Int = -1, val describe: String = "")
