/*
 * Carries one friend record from the server and maps the JSON keys beizhu, sq and nickname onto
 * readable properties. applyStatus is its only mutable field.
 */
package com.jalriza.chat.data

import com.google.gson.annotations.SerializedName
import com.jalriza.business.ext.isListenVip
import java.io.Serializable

data class FriendBean(
    /*图片地址*/
    val avatar: String,
    /*备注名字*/
    @SerializedName("beizhu")
    val noteName: String,
    val dec: String,
    val hpid: Int,
    /*对应的 用户ID*/
    val huid: Int,
    /*主键id*/
    val id: Long,
    /*申请状态*/
    @SerializedName("sq")
    var applyStatus: Int,
    /*用户的名字*/
    @SerializedName("nickname")
    val userName: String,
    val yjvip: String
) : Serializable {
    /**
     * Computed from yjvip through the isListenVip extension on each access, not stored.
     */
    val isListenVip: Boolean
        get() = yjvip.isListenVip()
}
