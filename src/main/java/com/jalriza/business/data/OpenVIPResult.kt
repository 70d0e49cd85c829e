/*
 * Wraps a list of VIP tiers, empty until data is set.
 */
package com.jalriza.business.data

class OpenVIPResult {
    var data: List<OpenVIP> = arrayListOf()
}
