/*
 * Plain holder of nullable string payment parameters, all defaulting to null.
 */
package com.jalriza.business.data

import com.google.gson.annotations.SerializedName

class WxPayBean {
    var appid: String? = null
    var noncestr: String? = null

    /**
     * package is a Kotlin keyword, so the JSON key package maps to packageX.
     */
    @SerializedName("package")
    var packageX: String? = null
    var partnerid: String? = null
    var prepayid: String? = null
    var sign: String? = null
    var timestamp: String? = null
}
