package com.jalriza.chat.view

import com.google.gson.reflect.TypeToken

/** 图片点击时解析 Pair<String, String> JSON 用. */
class ImgClickPairTypeToken : TypeToken<Pair<String, String>>()
