/*
 * Gson type token for reading a JSON array as List<MergerChat>.
 */
package com.jalriza.chat.view

import com.google.gson.reflect.TypeToken
import com.jalriza.chat.db.entity.MergerChat

class UnreadChatsTypeToken : TypeToken<List<MergerChat>>()
