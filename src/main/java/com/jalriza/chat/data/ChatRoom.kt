/*
 * Holds one chat room's data, read from JSON by Gson (SerializedName maps the server's keys) and
 * passed between Android components as a Parcelable. writeToParcel writes all twenty constructor
 * fields in constructor order, and Creator.createFromParcel reads them back in that same order
 * with matching read types, so the two lists must change together. getUserAvatars parses the
 * userlist JSON string only when called and does not cache the result.
 */
package com.jalriza.chat.data

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import com.google.gson.reflect.TypeToken

/**
 * 聊天房实体
 */
data class ChatRoom(
        val room: String,
        var token: String,
        val pwd: String = "", //房间密码
        val type: Int,
        @SerializedName("tname") //房间分类名
        val sortName: String,
        val name: String,
        @SerializedName("das") //房间描述
        val roomDesc: String,
        val image: String = "",
        val num: Int = 0, //房间人数
        @SerializedName("BackgroundImage")
        val roomBg: String = "",
        @SerializedName("BackgroundColor")
        val roomColor: String = "",
        @SerializedName("addtime")
        val roomCreateTime: Int = 0, //房间创建时间
        @SerializedName("fjtime")
        val roomBanTime: Int = 0, //房间封禁时间
        @SerializedName("gbtime")
        val roomDestoryTime: Int = 0, //房间解散时间
        val status: Int = 0, //房间状态
        val uid: Int,
        val avatar: String,
        val nickname: String,
        val id: Int = 0,
        var userlist: String = "" //房间用户列表
) : Parcelable {

    /**
     * The order and types here must match createFromParcel exactly, because inserting or
     * reordering one field shifts every later read.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(room)
        parcel.writeString(token)
        parcel.writeString(pwd)
        parcel.writeInt(type)
        parcel.writeString(sortName)
        parcel.writeString(name)
        parcel.writeString(roomDesc)
        parcel.writeString(image)
        parcel.writeInt(num)
        parcel.writeString(roomBg)
        parcel.writeString(roomColor)
        parcel.writeInt(roomCreateTime)
        parcel.writeInt(roomBanTime)
        parcel.writeInt(roomDestoryTime)
        parcel.writeInt(status)
        parcel.writeInt(uid)
        parcel.writeString(avatar)
        parcel.writeString(nickname)
        parcel.writeInt(id)
        parcel.writeString(userlist)
    }

    /**
     * 0 declares that no special objects, such as file descriptors, are written.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Reads userlist as a JSON array of ItemAvatar and maps each entry to its avatar, so an array
     * of two entries yields two strings in the same order.
     */
    fun getUserAvatars(): List<String> {
        return try {
            Gson().fromJson<List<ItemAvatar>>(userlist,
                    object : TypeToken<List<ItemAvatar>>() {}.type)
                    .ifEmpty { listOf() }
                    .map { it.avatar }
        } catch (e: Exception) {
            // Any exception thrown while parsing or mapping userlist yields an empty list instead
            // of propagating.
            listOf()
        }
    }

    /**
     * Rebuilds the room positionally, and each !! throws if a null string was read at that
     * position.
     */
    class Creator : Parcelable.Creator<ChatRoom> {
        override fun createFromParcel(parcel: Parcel): ChatRoom {
            return ChatRoom(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readInt(),
                    parcel.readString()!!)
        }

        /**
         * Used by Parcel when unparceling arrays of ChatRoom.
         */
        override fun newArray(size: Int): Array<ChatRoom?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ChatRoom> = Creator()
    }
}
