/*
 * Latitude and longitude pair; both default to 0.0 when the constructor omits them.
 */
package com.jalriza.main.data

data class Location(
    var lat: Double = 0.0,
    var lng: Double = 0.0
)
