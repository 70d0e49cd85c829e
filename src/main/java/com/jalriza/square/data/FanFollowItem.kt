/*
 * Gson row whose flags are Ints; isConcernUser defaults to 1 when the JSON omits it.
 */
package com.jalriza.square.data

import com.google.gson.annotations.SerializedName

class FanFollowItem {
    var id:Long = 0
    @SerializedName("is_follow")
    var isConcern:Int = 0
    @SerializedName("zzlahei")
    var isBlock:Int = 0
    var avatar:String = ""
    var nickname:String = ""
    var dec:String = ""
    var color:String = ""
    var isConcernUser:Int = 1
}
