/*
 * Mutable Serializable goods record filled by Gson, which maps yjvip_id, cb_price, guige and
 * guige_id onto readable property names.
 */
package com.jalriza.store.data

import com.google.gson.annotations.SerializedName

import java.io.Serializable

class GoodsBean : Serializable {

    /**
     * id
     */
    var id: Int = 0

    @SerializedName("yjvip_id")
    var isVipGood: Int = 0

    /**
     * 原价
     */
    @SerializedName("cb_price")
    var originalPrice: Double = 0.0

    /**
     * 折后价
     */
    var price: Double = 0.0

    /**
     * 销量
     */
    var sales: Int = 0
        /**
         * Other classes cannot change sales, but Gson still sets it from JSON because it writes
         * fields by reflection.
         */
        private set


    @SerializedName("guige")
    val spec : String = ""

    @SerializedName("guige_id")
    val specId : String = ""
    /**
     * img
     */
    var img: String = ""

    /**
     * 商品名称
     */
    var name: String = ""
}
