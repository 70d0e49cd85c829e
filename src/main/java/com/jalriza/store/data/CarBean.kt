/*
 * Mutable record for one goods entry with quantity, price and selection state; Gson fills fields
 * by name, renaming only yjvip_id.
 */
package com.jalriza.store.data

import com.google.gson.annotations.SerializedName

class CarBean {
    var addtime:String?=null
    var car_order_no:String?=null
    var fhjifen:String?=null
    var gg:String?=null
    var goods_id:Int = 0
    var guige:String?=null
    var id:Int = 0
    var num:Int = 0

    @SerializedName("yjvip_id")   // 接口字段是 yjvip_id
    var isVipGood:Int = 0

    var qnb_id:Int = 0
    var sppj:Int = 0
    var status:Int = 0
    var uid:Int = 0
    /**
     * Defaults to false, so an entry counts as unselected until set.
     */
    var isSelect: Boolean = false

    // 商品图片 URL
    var goods_img: String = ""

    // 商品名称
    var goods_name: String = ""

    // 价格
    var price: String = ""

}
