/*
 * Wraps one UserInfo, which starts as a fresh UserInfo() rather than null.
 */
package com.jalriza.business.data

class UserInfoResult {
    var userinfo: UserInfo = UserInfo()
}
