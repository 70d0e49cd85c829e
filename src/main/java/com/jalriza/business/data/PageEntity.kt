/*
 * Tracks a one-based page number that starts at 1, advances by one and resets.
 */
package com.jalriza.business.data

class PageEntity {
    var page = 1
        private set

    val isFirst: Boolean
        get() = page == 1

    fun next() {
        page += 1
    }

    fun reset() {
        page = 1
    }

}
