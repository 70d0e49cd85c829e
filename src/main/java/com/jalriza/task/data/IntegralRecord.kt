/*
 * One record entry parsed from JSON, with each SerializedName naming its server key. Every field
 * is nullable and defaults to null, so a key missing from the response leaves null rather than a
 * zero or an empty string.
 */
package com.jalriza.task.data

import com.google.gson.annotations.SerializedName

/**
 * 积分记录
 */
class IntegralRecord {
    @SerializedName("addtime")
    var addtime: String? = null
    @SerializedName("id")
    var id: Int? = null
    /**
     * Kept as a String, unlike the numeric id fields, so it holds whatever text the server sends.
     */
    @SerializedName("jifen")
    var jifen: String? = null
    @SerializedName("mr_id")
    var mrId: Int? = null
    @SerializedName("name")
    var name: String? = null
    @SerializedName("oid")
    var oid: Int? = null
    @SerializedName("txid")
    var txid: Int? = null
    @SerializedName("type")
    var type: Int? = null
    @SerializedName("uid")
    var uid: Int? = null
    @SerializedName("zhoutian")
    var zhoutian:Int? = null
}
