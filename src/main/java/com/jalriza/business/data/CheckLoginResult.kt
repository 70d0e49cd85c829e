/*
 * Login check result in which time is mutable while nickname and avatar stay fixed.
 */
package com.jalriza.business.data

data class CheckLoginResult(
    var time :Int,
    val nickname :String,
    val avatar :String
)
