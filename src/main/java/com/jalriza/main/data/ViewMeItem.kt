/*
 * Holds one entry's user profile fields (nickname, age, sex, avatar, province, city), a keyword
 * list with its color, a URL and integer flags; every property is read-only.
 */
package com.jalriza.main.data

data class ViewMeItem(
    val addtime: Long,
    val age: Int,
    val avatar: String,
    val button: String,
    val cityName: String,
    val count: Int,
    val id: Int,
    val keywords: List<String>,
    val keywordsColor: String,
    val nickname: String,
    val pid: Int,
    val province: String,
    val sex: String,
    val title: String,
    val type: Int,
    val uid: Long,
    val isNickVip: Int,
    val url: String,
    val isFriend: Int
)
