package com.jalriza.square.fragment

/** 模块  */
enum class NoteModule(val moduleName: String, desc: String) {

    /** 话题  */
    MODULE_TOPIC("topic", "话题"),

    /** 广场推荐  */
    MODULE_RECOMMEND("recommend", "广场推荐"),

    /** 广场附近  */
    MODULE_NEARBY("nearby", "广场附近"),

    /** 我的主页  */
    MODULE_MY_PAGE("my_page", "我的主页"),

    /** 我的收藏  */
    MODULE_COLLECTION("collection", "我的收藏"),

    /** 用户主页  */
    MODULE_AUTHOR("author", "用户主页"),

    /** 浏览记录  */
    MODULE_BROWSE("browse", "浏览记录"),

    /** 地点帖子  */
    MODULE_LOCATION("location", "地点帖子");

}
