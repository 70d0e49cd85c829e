/*
 * Gson type token for List<String>, used to parse send results.
 */
package com.jalriza.chat.view

import com.google.gson.reflect.TypeToken

class StringListTypeToken : TypeToken<List<String>>()
