/*
 * Gson wrapper that reads the user list from the data key.
 */
package com.jalriza.square.data

data class NearbyUserResult(
    val data: List<NearbyUser>
)
