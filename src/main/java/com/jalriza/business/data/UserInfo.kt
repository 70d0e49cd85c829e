package com.jalriza.business.data

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.jalriza.business.ext.isListenVip
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

/**
 * A user's profile as user/info answers it (the Me tab, profile editing, an author's page); InfoManager keeps it.
 */
@Parcelize
data class UserInfo(
    @SerializedName("user_id") var userID: Long = 0,
    var accountID: Long = 0,
    var nickname: String = "",
    var avatar: String = "",
    var mobile: String = "",
    var sign: String = "",
    var sex: Int = 0,
    var identity: Int = 0,
    var birthday: String = "",
    var education: String = "",
    var income: String = "",
    var cityName: String = "",
    var latitude: String = "",
    var longitude: String = "",
    var bgImage: String = "",
    var businessCardBg: String = "",
    var remark: String = "",
    var money: String = "",
    var myPopularity: Float = 0f,
    var likeCount: Long = 0,
    var fansCount: Long = 0,
    var concernCount: Long = 0,
    var isFriend: Int = 0,
    var concern: Int = 0,
    var sessionID: Long = 0,
    var isHideFans: Boolean = false,
    var isHideConcern: Boolean = false,
    /** The VIP list as JSON ([{type, time}]). */
    @SerializedName("yjvip") var vip: String? = null,
    @SerializedName("fenghao") var banStatus: Int = 0,
    @SerializedName("fenghaoly") var banReason: String = "",
    var anchor: Int = 0,
) : Parcelable {
    @IgnoredOnParcel
    val isListenVip: Boolean get() = vip.isListenVip()

    fun isConcerned(): Boolean = concern == 1
}
