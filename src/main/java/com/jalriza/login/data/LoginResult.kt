/*
 * Holds the account data a login request returns, filled by Gson from the JSON keys named in
 * @SerializedName. Fields without that annotation, avatar and anchor, use their own names as keys.
 */
package com.jalriza.login.data

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Has a no-argument constructor, so Gson leaves a field at its initializer (empty string, 0 or
 * null) when its key is missing from the JSON.
 */
class LoginResult : Serializable {
    /**
     * 用户名
     */
    @SerializedName("nickname")
    val userName: String = ""

    /**
     * 用户ID
     */
    @SerializedName("user_id")
    var userID: Long = 0

    /**
     * 用户头像地址
     */
    val avatar: String = ""

    @SerializedName("longlink")
    var longLink: String? = null

    @SerializedName("last_login_time")
    var lastLoginTime: Long = 0

    @SerializedName("shouchangnum")
    var userCollectionCount: Long = 0

    @SerializedName("yujiannum")
    var userViewCount: Long = 0

    @SerializedName("zhongjidongtiao")
    var userNoteCount: Long = 0

    /**
     * 是否vip
     */
    @SerializedName("yjvip")
    val isVip: String = ""

    @SerializedName("smrz")
    var isAuthentication: Int = 0

    @SerializedName("fenghao")
    var banStatus: Int = 0
        /**
         * Outside code can only read this value; Gson writes the backing field directly by
         * reflection.
         */
        private set

    @SerializedName("fenghaoly")
    val banReason: String = ""

    @SerializedName("zhuxiaotime")
    var logOffTime: Long = 0

    @SerializedName("admin_dls")
    var isInviting: Int = 0
        private set

    /**
     * 是否可以开通客服功能
     */
    @SerializedName("kefu")
    var isService: Int = 0
        private set
    var anchor: Int = 0
        private set

    /**
     * 青少年模式
     */
    @SerializedName("qsn_state")
    var teenageStatus: Int = 0
        private set

    @SerializedName("login_token")
    var loginToken: String? = null
}
