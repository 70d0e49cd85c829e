/*
 * Parcelable set of device, login, session and mode settings, all mutable and all with defaults.
 * BaseApplication reads isProtect to choose its crash reporting path.
 */
package com.jalriza.common.data

import android.os.Build
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelize builds the Parcelable code from the constructor properties. BRAND defaults to the
 * device brand, read when each instance is built.
 */
@Parcelize
data class AppConfig(
    var versionCode: Int = 0,
    var BRAND: String? = Build.BRAND,//设备类型 OPPO
    var lastLoginTime: Long = 0,//最后登录时间 时间戳
    var userID: Long = 0,//用户ID
    var authentication: Int = 0,
    var isProtect: Boolean = false,
    var userName: String = "",//用户昵称
    var userAvatar: String = "",//用户头像
    var sessionID: Long = 0,
    var userToken: String? = "",
    var singleSignOn: String = "",
    var sessionToken: String? = "",//用户token
    var isService: Boolean = false,
    var mobile: Long = 0,//手机号
    var anchor: Int = 0,
    var isCloseRecommend: Boolean = true,//是否关闭推荐
    var teenageStatus: Int = 0,//青少年模式状态
    var isShowTeenage: Boolean = true,
    var currShowTeenageTime: Long = 0,
) : Parcelable
