/*
 * Gson fills both word lists from their JSON keys; each starts empty.
 */
package com.jalriza.store.data

import com.google.gson.annotations.SerializedName

class ConfigBean {

    @SerializedName("cainxs")
    val guessSearch = arrayListOf<String>()

    @SerializedName("resoubang")
    val hotSearch = arrayListOf<String>()
}
