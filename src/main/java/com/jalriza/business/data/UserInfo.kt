package com.jalriza.business.data

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.jalriza.business.ext.isListenVip
import kotlinx.parcelize.Parcelize

/**
 * A user's profile as index/GetUser answers it (UserInfoResult.userinfo): the Me tab, the profile
 * editor, an author's page and the cached copy in InfoManager. The keys are the server's; the
 * editable ones are the same names that user/set takes.
 */
@Parcelize
class UserInfo(
    @SerializedName("user_id") var userID: Long = 0,
    @SerializedName("account_id") var accountID: Long = 0,
    var nickname: String = "",
    var avatar: String = "",
    var mobile: String = "",
    var sex: Int = 0,
    var identity: Int = 0,
    @SerializedName("dec") var sign: String = "",
    @SerializedName("shengri") var birthday: String = "",
    @SerializedName("xueli") var education: String = "",
    @SerializedName("shouru") var income: String = "",
    var province: String = "",
    var cityName: String = "",
    var latitude: String = "",
    var longitude: String = "",
    @SerializedName("is_see_follow") var seeFollow: Int = 0,
    @SerializedName("is_see_fans") var seeFans: Int = 0,
    @SerializedName("bg_image") var bgImage: String = "",
    @SerializedName("business_card_bg") var businessCardBg: String = "",
    var money: String = "",
    @SerializedName("popularity") var myPopularity: Float = 0f,
    @SerializedName("follow_num") var concernCount: Long = 0,
    @SerializedName("fans_num") var fansCount: Long = 0,
    @SerializedName("like_num") var likeCount: Long = 0,
    /** The memberships as JSON ([{type, time}]). */
    @SerializedName("yjvip") var vip: String? = null,
    @SerializedName("fenghao") var banStatus: Int = 0,
    @SerializedName("fenghaoly") var banReason: String = "",
    var anchor: Int = 0,
    @SerializedName("session_id") var sessionID: Long = 0,
    @SerializedName("is_friend") var isFriend: Int = 0,
    @SerializedName("is_concern") var isConcern: Int = 0,
    var remark: String = "",
) : Parcelable {
    /** The owner hides the lists of those they follow / of their fans (1). */
    val isHideConcern get() = seeFollow == 1
    val isHideFans get() = seeFans == 1
    val isListenVip get() = vip.isListenVip()
    fun isConcerned() = isConcern == 1
}
