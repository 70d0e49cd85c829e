/*
 * Holds one order's data as mutable properties filled from JSON: fields marked @SerializedName
 * take the named key, and the rest match by their own names. Defaults from the no-argument
 * constructor stay in place for any key the data lacks. The nested OrBean holds the fields under
 * the or key.
 */
package com.jalriza.store.data

import com.google.gson.annotations.SerializedName

class OrderDetail {
    var address_detail: String? = null
    var address_id: Int = 0
    var address_mobile: String? = null
    var address_username: String? = null
    var addtime: String? = null
    var avatar: String? = null
    /**
     * Starts as an empty list, so an order without this key still gives a list to iterate.
     */
    var car: MutableList<CarBean> = ArrayList()
    var car_order_no: String? = null
    var city: String? = null
    /**
     * This amount and useIntegral are Strings that default to empty, so they must be parsed, with
     * the empty case handled, before any arithmetic with price.
     */
    @SerializedName("dk_money")
    var deduct: String = ""
    // 1: an order paid on the buyer's behalf (the list shows it apart)
    var daifu: Int = 0
    var fhjifen: String? = null
    var id: Int = 0
    @SerializedName("jifendikou")
    var useIntegral: String = ""
    @SerializedName("yjvip_id")
    var isVipGood: Int = 0
    var message: String? = null
    var mobile: String? = null
    var nickname: String? = null
    /**
     * This is null when the key is absent, so check it before reading its fields.
     */
    var or: OrBean? = null
    var order_id: Int = 0
    var paytime: String? = null
    @SerializedName("pay_type")
    var payType: String = ""
    @SerializedName("pay_name")
    var payName: String = ""
    var price: Double = 0.toDouble()
    var province: String? = null
    @SerializedName("yhq")
    var coupon: CouponItem? = null
    var shouhou_state: Int = 0
    var sppj_state: Int = 0
    var state: Int = 0
    var state2: Int = 0
    var status: String? = null
    var uid: Int = 0
    var user_id: Int = 0
    var username: String? = null

    class OrBean {
        var addtime: String? = null
        var complaint_name: String? = null
        var glyzjtk: Int = 0
        var head_id: Int = 0
        var imageList: String? = null
        var kdgs_id: Int = 0
        var modify_time: Int = 0
        var order_goods_id: Int = 0
        var order_id: Int = 0
        var real_refund_quantity: Int = 0
        var ref_description: String? = null
        var ref_id: Int = 0
        var ref_member_id: Int = 0
        var ref_mobile: String? = null
        var ref_money: Double = 0.toDouble()
        var ref_name: String? = null
        var ref_shipping_fare: Int = 0
        var ref_type: Int = 0
        /**
         * Because this is typed Any?, Gson stores whatever JSON shape arrives, such as a String, a
         * Double, a map or a list.
         */
        var remarkrefund: Any? = null
        var shipping_cha_time: Int = 0
        var shipping_traces: String? = null
        var shr: String? = null
        var shrdh: String? = null
        var shrdz: String? = null
        var state: Int = 0
        var store_id: Int = 0
        var thkd_dh: String? = null
        var thkd_mobile: String? = null
        var thkd_name: String? = null
        var tkwctime: String? = null
        var tythbeizhu: String? = null
    }
}
