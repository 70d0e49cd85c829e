/*
 * Serializable draft of a post; MediaInfo and NoteItem must also be Serializable, or Java
 * serialization of a draft fails.
 */
package com.jalriza.square.data

import com.jalriza.business.data.MediaInfo
import com.jalriza.square.db.entity.NoteItem
import java.io.Serializable

data class  NoteDrafts(
    val createTime : Long,  //创建时间
    val content : String,   //帖子内容
    val images : MutableList<MediaInfo>,   //帖子媒体资源
    val noteType : Int,     //帖子类型
    val forwardNote: NoteItem?,   //转发帖子内容
    val visibleRange : Int,         //可见范围
    val visibleRangeUsers: MutableList<NoteVisibleUser>, //可见范围用户
) : Serializable
