/*
 * Holds configuration values parsed from JSON, with each SerializedName mapping a server key onto
 * a property. The private setters on popularity and ratio keep other code from writing them, and
 * every field has a default for when its key is absent.
 */
package com.jalriza.task.data

import com.google.gson.annotations.SerializedName

class ConfigModel {
    var popularity: Int = 0 //人气值
        private set
    @SerializedName("bili")
    var ratio: Double = 0.0
        private set
    @SerializedName("txed")
    var limits: ArrayList<String> = arrayListOf()
    @SerializedName("jfsm")
    var remark: String = ""
    @SerializedName("rqzsm")
    var popularityRemark: String = ""
    @SerializedName("gundongtiao")
    val rollContents: List<String> = emptyList()
    @SerializedName("ruleimage")
    val ruleImage: String = ""
    val background: String = ""
    @SerializedName("rqzimage")
    val popularRuleImage: String = ""
}
