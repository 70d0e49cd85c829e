/*
 * Mutable holder for nation, province, city, district and adcode strings.
 */
package com.jalriza.main.data

data class Address(
    var nation: String,
    var province: String,
    var city: String,
    var district: String,
    var adcode: String,
)
