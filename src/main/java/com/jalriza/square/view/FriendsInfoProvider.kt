package com.jalriza.square.view

import com.jalriza.business.manager.ARouteManager

object FriendsInfoProvider : () -> Map<*, *> {
    override fun invoke(): Map<*, *> {
        // Falls back to an empty map, so callers never receive null.
        return ARouteManager.getFriendInfoInstance()?.friendsInfo ?: emptyMap<Any, Any>()
    }
}
