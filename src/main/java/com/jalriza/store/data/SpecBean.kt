/*
 * A Serializable spec group with ids, a title and an options list that starts empty.
 */
package com.jalriza.store.data

import java.io.Serializable

class SpecBean : Serializable {
    var id = 0
    var lastPos: Int = 0
    var sp_id = 0
    var value: String? = null
    var title = ""
    var options: List<OptionsBean> = emptyList()

    /**
     * Options implement Serializable too, so a SpecBean and its options serialize together.
     */
    class OptionsBean : Serializable{
        var imgurl: String? = null
        var it_id = 0
        var title: String? = null
        var id = 0
        var isSelect = false
    }
}
