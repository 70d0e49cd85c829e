/*
 * Describes one purchasable option with its price, stock, status and picture, and is Serializable
 * so it can travel inside GoodsDetailBean.
 */
package com.jalriza.store.data

import java.io.Serializable

class OptionBean : Serializable {
    /**
     * 现价
     */
    var price: Double = 0.toDouble()
    var stock: Int = 0
    var status: Int = 0
    var sk_id: String = ""
    var msprice: Float = 0.toFloat()
    var picture: String = ""
    var title: String = ""
}
