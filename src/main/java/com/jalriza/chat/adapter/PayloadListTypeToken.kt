/*
 * Gson type token that keeps the generic type List<String?>? so JSON string arrays parse with
 * their element type.
 */
package com.jalriza.chat.adapter

import com.google.gson.reflect.TypeToken

class PayloadListTypeToken : TypeToken<List<String?>?>() {
}
