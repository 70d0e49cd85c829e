/*
 * Gson TypeToken subclass that captures Map<Int, String> so Gson can deserialize that generic map
 * type.
 */
package com.jalriza.common.manager

import com.google.gson.reflect.TypeToken

class AvatarMapsTypeToken : TypeToken<Map<Int, String>>()
