package com.jalriza.square.view

import com.jalriza.business.manager.ARouteManager

object FriendsInfoProvider : () -> Map<*, *> {
    override fun invoke(): Map<*, *> {
        // The friends' note names by user id.
        return ARouteManager.friendInfoInstance.getFriendsInfo()
    }
}
