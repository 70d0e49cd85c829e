/*
 * Names the follow-list tabs; each one carries the label shown on its tab.
 */
package com.jalriza.square.view

enum class FanFollow(val tabName: String) {
    MUTUAL("相互关注"),
    FOLLOW("关注"),
    FANS("粉丝")
}
