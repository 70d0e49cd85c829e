package com.jalriza.square.viewmodel

import app.util4.JsonUtil
import com.jalriza.square.data.Poi
import com.jalriza.square.data.PoiList

// Parses the JSON and passes its POIs on; a parse failure yields an empty list.
class PoiListCallback(private val callback: (List<Poi>) -> Unit) : (String) -> Unit {
    /**
     * An empty string never calls back, and neither does a null parse result. An exception thrown
     * by callback is also caught and calls it again with an empty list.
     */
    override fun invoke(it: String) {
        if (it.isNotEmpty()) {
            try {
                val poiList = JsonUtil.fromJson(it, PoiList::class.java)
                poiList?.let { list -> callback(list.pois) }
            } catch (e: Exception) {
                callback(emptyList())
            }
        }
    }
}
