/*
 * Nests entries as a tree: each SueItem's list holds child SueItem values.
 */
package com.jalriza.business.data

data class SueItem(
    var id: Int,
    var tid:Int,
    var name:String,
    var img: Int,
    var content: Int,
    var sort: Int,
    var addtime:String,
    var list: List<SueItem>,
)
