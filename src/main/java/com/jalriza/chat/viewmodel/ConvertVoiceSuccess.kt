/*
 * Builds a conversion success handler that forwards only the result's text to the callback.
 */
package com.jalriza.chat.viewmodel

import com.jalriza.chat.data.ChatVoiceConvert

fun ConvertVoiceSuccess(onSuccess: (String) -> Unit): (ChatVoiceConvert) -> Unit {
    return { onSuccess.invoke(it.text) }
}
