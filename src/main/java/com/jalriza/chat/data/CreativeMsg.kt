/*
 * Holds one entry that Room stores in t_creative_notice_table, keyed by id in the identity column,
 * and that Gson fills from JSON, with webID read from wb_id and json from json2. The json string
 * carries nested child entries of the same type, which getChildMsg turns into objects on demand.
 */
package com.jalriza.chat.data

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import com.google.gson.reflect.TypeToken
import java.io.Serializable

/**
 * 贩卖话术
 */
@Entity(tableName = "t_creative_notice_table")
data class CreativeMsg(
    /**
     * 服务器消息ID
     * attachUid为0这里为0
     */
    var attachUid: Long = 0,
    var localId: String = "0",

    @PrimaryKey
    @ColumnInfo(name = "identity")
    var id: Int,
    @SerializedName("wb_id")
    var webID: Int,
    /**
     * 更新时间
     * */
    @ColumnInfo(name = "timeStamp")
    val time: Long,

    val type: Int,

    val title: String? = "",
    val content: String,
    /**
     * 话题图片
     * */
    val image: String,

    @SerializedName("json2")
    val json: String
) : Serializable {
    /**
     * Returns the child entries by parsing json again on every call. Any exception during parsing
     * is swallowed, leaving the empty list created beforehand.
     */
    fun getChildMsg(): List<CreativeMsg> {
        var list: MutableList<CreativeMsg> = mutableListOf()
        try {
            // The anonymous TypeToken subclass keeps the generic element type, so Gson builds
            // CreativeMsg objects rather than untyped maps.
            val token = object : TypeToken<List<CreativeMsg>>() {}
            list = Gson().fromJson(json, token.type)
        } catch (e: Exception) {
        }

        return list
    }
}
