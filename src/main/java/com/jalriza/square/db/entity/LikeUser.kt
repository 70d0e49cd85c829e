/*
 * Carries one liking user's display data (avatar, note name, nickname, ID) and lets it travel
 * through a Parcel. The secondary constructor reads the values back in exactly the order
 * writeToParcel writes them, so the two must change together.
 */
package com.jalriza.square.db.entity

import android.os.Parcel
import android.os.Parcelable

/**
 * 点赞前端的用户信息结构
 */
data class LikeUser(
    /**
     * 头像地址
     */
    var userAvatar: String,
    /**
     * 备注名
     */
    var noteName: String,
    /**
     * 昵称
     */
    var userName: String,
    var userID: Long
) : Parcelable {
    /**
     * The !! calls are safe as long as the writer side stays in step, because writeToParcel only
     * writes the non-null String fields.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readLong()
    )

    /**
     * Field order here defines the wire layout: avatar, note name, user name, then the Long ID.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(userAvatar)
        dest.writeString(noteName)
        dest.writeString(userName)
        dest.writeLong(userID)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LikeUser> = object : Parcelable.Creator<LikeUser> {
            override fun createFromParcel(parcel: Parcel): LikeUser {
                return LikeUser(parcel)
            }

            // Returns an array of nulls that the Parcel framework fills in one by one.
            override fun newArray(size: Int): Array<LikeUser?> {
                return arrayOfNulls(size)
            }
        }
    }
}
