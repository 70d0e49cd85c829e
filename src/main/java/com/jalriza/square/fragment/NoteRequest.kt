/*
 * Holds the settings for one note-list screen: which channel it shows, filters such as city, tags
 * and coordinates, flags for headers and buttons, and request options like paging, swipe and the
 * endpoint path. As a Serializable data class, it can be passed whole between screens. Each
 * is...Page check compares chanelName with one NoteModule entry's moduleName, so the channel name
 * alone decides the page kind. An optional EmptyViewConfig describes the empty state and resolves
 * its resource ids through the app-wide context.
 */
package com.jalriza.square.fragment

import android.graphics.drawable.Drawable
import app.util.ResourceUtils
import java.io.Serializable
import app.AppContextHolder

data class NoteRequest(
    var chanelName: String = "",
    var chanelId: Long = 0,
    var rand: String = "",
    var city: String = "",
    var cityOrder: String = "",
    var tagsIds: String = "",
    var lat: String = "",
    var lon: String = "",
    var hotType: String = "",
    var concern: String = "",
    var noteUserId: String = "",
    var isSelf: Int = -1,
    var media: String = "",
    var isShowCityHead: Boolean = false,
    var isShowTopHead: Boolean = false,
    var isOtherRequest: Boolean = false,
    var isLocationNoteRequest: Boolean = false,
    var isShowConcern: Boolean = true,
    var isShowAddAndChat: Boolean = true,
    var isMyPlace: Boolean = false,
    var isUserHomePageToTopicAct: Boolean = false,
    val isNeedPage: Boolean = true,
    val requestUrl: String = "index/tiezizonghe3",
    val isEnableSwipe: Boolean = true,
    val isObserver: Boolean = true,
    val emptyViewConfig: EmptyViewConfig? = null
) : Serializable {
    //位置
    fun isLocationPage(): Boolean {
        // The match is exact and case-sensitive, so a name differing only in letter case returns
        // false.
        return chanelName == NoteModule.MODULE_LOCATION.moduleName
    }

    //收藏
    fun isCollectionPage(): Boolean {
        return chanelName == NoteModule.MODULE_COLLECTION.moduleName
    }

    //浏览
    fun isBrowsePage(): Boolean {
        return chanelName == NoteModule.MODULE_BROWSE.moduleName
    }

    //附近
    fun isNearbyPage(): Boolean {
        return chanelName == NoteModule.MODULE_NEARBY.moduleName
    }

    //推荐
    fun isRecommendPage(): Boolean {
        return chanelName == NoteModule.MODULE_RECOMMEND.moduleName
    }

    //我的主页
    fun isMyHomePage(): Boolean {
        return chanelName == NoteModule.MODULE_MY_PAGE.moduleName
    }

    //作者主页
    fun isAuthorPage(): Boolean {
        return chanelName == NoteModule.MODULE_AUTHOR.moduleName
    }

    /**
     * Holding resource ids instead of a Drawable keeps this class Serializable, since Drawable is
     * not.
     */
    data class EmptyViewConfig(
        var emptySrc: Int = -1,
        var emptyBgColor: Int = -1,
        var emptyContent: String = "暂无帖子",
        var isConstraintTop: Boolean = false,
        var isShowBtn: Boolean = false,
        var btnText: String = ""
    ) : Serializable {

        fun getSrc(): Drawable? {
            // Uses the context from AppContextHolder, so callers need no Context of their own, and
            // resolves anew on every call.
            return ResourceUtils.getDrawable(AppContextHolder.getContext(), emptySrc)
        }

        fun getColor(): Int {
            return ResourceUtils.getColor(AppContextHolder.getContext(), emptyBgColor)
        }
    }
}
