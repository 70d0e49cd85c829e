/*
 * Mutable Serializable record of a VIP item, filled property by property. Every property has a
 * default, so a no-argument instance can always be built.
 */
package com.jalriza.business.data

import com.google.gson.annotations.SerializedName

import java.io.Serializable

class VIPItem : Serializable {
    /**
     * Gson reads the JSON keys addtime, sp_id, iosid, namecolor and plcolor into these camel-case
     * properties. Other properties use their own names as keys.
     */
    @SerializedName("addtime")
    var addTime: String? = null
    var config: String? = null
    var dec: String? = null
    var des: String? = null

    @SerializedName("sp_id")
    var goodID = 0
    var hasVip = false
    var id: Long = 0

    @SerializedName("iosid")
    var iosId = 0
    var name: String? = null

    @SerializedName("namecolor")
    var nameColor: String? = null
    var num = 0

    @SerializedName("plcolor")
    var plColor: String? = null
    var price = 0.0
    var state = 0
    var time: Long = 0
    var type = 0
    /**
     * These three default to empty strings rather than null.
     */
    var nameDesc: String? = ""
    var image = ""
    var normal = ""
}
