/*
 * Serializable apply-status model whose checks read the counters as flags: canApply needs num
 * above zero, and isApply and isVip each need exactly 1.
 */
package com.jalriza.business.data

import java.io.Serializable

data class CheckAddStatus(
    val count: Int,
    val num: Int,
    val sq: Int,
    val vip: Int,
    val applyId: Int,
    val config: VIPItem
) : Serializable{
    fun canApply() : Boolean {
        return num > 0
    }
    fun isApply() : Boolean {
        return sq == 1
    }
    fun isVip() : Boolean {
        return vip == 1
    }
}
