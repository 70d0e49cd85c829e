package com.jalriza.chat.view

import com.google.gson.reflect.TypeToken
import com.jalriza.chat.db.entity.MergerChat

/** 加载本地消息时解析 containTipChats (MergerChat 列表) JSON 用. */
class ContainTipChatsTypeToken : TypeToken<List<MergerChat>>()
