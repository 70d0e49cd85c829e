/*
 * Holds an IP address with its Location and an Address record.
 */
package com.jalriza.main.data

data class Data(var ip: String, var location: Location, var ad_info: Address)
