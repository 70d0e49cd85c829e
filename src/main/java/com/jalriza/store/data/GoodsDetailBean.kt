/*
 * Holds one product's detail page as parsed by Gson, with @SerializedName mapping the JSON keys
 * onto readable property names, so the class has no logic beyond field defaults and one flag
 * check. The implicit no-arg constructor lets Gson run the initializers, so a key missing from the
 * JSON leaves the default shown. Serializable marks it for Java serialization as one object.
 */
package com.jalriza.store.data

import com.google.gson.annotations.SerializedName

import java.io.Serializable

class GoodsDetailBean : Serializable {
    var id: Int = 0
    var addtime: String? = null
    var name: String? = null
    /**
     * 现价
     */
    var price: Double = 0.toDouble()
    /**
     * 原价
     */
    @SerializedName(value = "cb_price")
    var originalPrice: Double = 0.toDouble()
        /**
         * The private setter blocks writes from Kotlin callers, while Gson still fills the field
         * by reflection.
         */
        private set
    /**
     * 销量
     */
    var sales: Int = 0
    var type: Int = 0
    var img: String? = null
    /**
     * 排序
     */
    var sort: Int = 0
    /**
     * 库存
     */
    var stock: Int = 0
    var state: String? = null
    @SerializedName(value = "shouchang")
    var collection: Int = 0
    /**
     * 评价总星数
     */
    var allRating: Float = 0.toFloat()
        private set
    /**
     * These vals can only change through Gson's reflective writes; otherwise the defaults stay.
     */
    val allRatingName: String = ""
    /**
     * 评分等级
     */
    val ratingLevels: List<RatingLevel> = listOf()
    /**
     * Stays -1 when the yjvip_id key is absent.
     */
    @SerializedName(value = "yjvip_id")
    val isVipGood: Int = -1
    /**
     * 视频图片
     */
    @SerializedName(value = "imglb")
    var goodsShows: List<String> = listOf()
    @SerializedName("imgarr")
    var goodsImages: List<String> = listOf()
    /**
     * 商品信息
     */
    var spec: List<SpecBean> = listOf()

    var option: List<OptionBean> = listOf()
    @SerializedName("sppj")
    var comments: List<GoodDetailCommentBean> = listOf()
    /**
     * 选择规格
     */
    var optionKeys: List<String> = listOf()
    var currChooseOption: String = ""
    @SerializedName(value = "sppj_count")
    var commentCount: Int = 0
    @SerializedName(value = "shuiji")
    var recommends: List<GoodsBean> = listOf()

    /**
     * True only when collection equals 1; 0 or any other value reads as not collected.
     */
    val isCollection: Boolean
        get() = collection == 1
}
