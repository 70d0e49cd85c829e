/*
 * Gson-mapped withdrawal record whose fields are all nullable, so absent JSON keys leave them
 * null.
 */
package com.jalriza.task.data

import com.google.gson.annotations.SerializedName

class WithdrawRecordModel {

    @SerializedName("addtime")
    var addtime: String? = null

    @SerializedName("id")
    var id: Int? = null

    /**
     * Declared as Any, so Gson stores whatever JSON type arrives, such as a string, Double or map.
     */
    @SerializedName("rqz")
    var rqz: Any? = null

    @SerializedName("shtime")
    var shtime: String? = null

    @SerializedName("state")
    var state: Int? = null

    @SerializedName("text")
    var text: String? = null

}
