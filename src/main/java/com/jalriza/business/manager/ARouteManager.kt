/*
 * Resolves cross-module service implementations by ARouter path and casts each one to its
 * interface. Each property getter runs a fresh build(path).navigation() on every access, so
 * callers get whatever ARouter returns for that path at that moment. Only the ARouter singleton is
 * held here.
 */
package com.jalriza.business.manager

import com.alibaba.android.arouter.launcher.ARouter
import com.jalriza.business.impl.DBControl
import com.jalriza.business.impl.FriendInfo
import com.jalriza.business.impl.MainPageControl
import com.jalriza.business.impl.OtherToChat
import com.jalriza.business.impl.OtherToSquare
import com.jalriza.business.impl.UpdateChatData
import com.jalriza.common.impl.WebSocketControl

object ARouteManager {

    /**
     * Captured once when the object initializes. Some getters use it and others call
     * ARouter.getInstance() again, and both reach the same singleton.
     */
    val instance: ARouter = ARouter.getInstance()
    /**
     * Renames the JVM getter to dbControl() so that it does not clash with the explicit
     * getDbControl() below. The other JvmName-tagged properties follow the same pattern.
     */
    @get:JvmName("dbControl")
    val dbControl: DBControl
        get() = ARouter.getInstance().build("/chat/impl/DBControlImpl").navigation() as DBControl

    @get:JvmName("friendInfoInstance")
    val friendInfoInstance: FriendInfo
        get() = instance.build("/chat/impl/FriendInfoImpl").navigation() as FriendInfo

    @get:JvmName("mainPageControl")
    val mainPageControl: MainPageControl
        get() = ARouter.getInstance().build("/main/MainPageControlImpl").navigation() as MainPageControl

    @get:JvmName("otherToChatInstance")
    val otherToChatInstance: OtherToChat
        get() = ARouter.getInstance().build("/chat/impl/OtherToChat").navigation() as OtherToChat

    val otherToSquareInstance: OtherToSquare
        get() = ARouter.getInstance().build("/square/impl/OtherToSquareImpl").navigation() as OtherToSquare

    val updateChatData: UpdateChatData
        get() = instance.build("/chat/impl/UpdateChatDataImpl").navigation() as UpdateChatData

    @get:JvmName("webSocketControl")
    val webSocketControl: WebSocketControl
        get() = ARouter.getInstance().build("/chat/impl/WebSocketControl").navigation() as WebSocketControl

    /** The same lookups, as the callers that write getX() reach them. */
    fun getDbControl() = dbControl
    fun getFriendInfoInstance() = friendInfoInstance
    fun getMainPageControl() = mainPageControl
    fun getOtherToChatInstance() = otherToChatInstance
    fun getWebSocketControl() = webSocketControl
}
