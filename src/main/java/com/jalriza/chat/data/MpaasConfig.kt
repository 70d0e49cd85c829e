/*
 * Holds call and room session settings, with three fields bound to JSON keys by Gson's
 * SerializedName, and flattens them into an Android Parcel by hand. writeToParcel and
 * createFromParcel must handle the same fields in the same order with the same types, because a
 * Parcel is read strictly by position.
 */
package com.jalriza.chat.data

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * The Boolean fields and expireTime have no default, so every caller must pass them explicitly.
 */
data class MpaasConfig constructor(
        val bizName: String? = "",
        @SerializedName("mPasS_appid")
        val appId: String? = "",
        @SerializedName("sign")
        val      signature: String? = "",
        var isVideoCall: Boolean,
        var isCall: Boolean,
        var roomId: String? = "",
        var rtoken: String? = "",
        var sessionId: String? = "",
        var messageId: String? = "",
        var isAutoHangOn: Boolean,
        var inviteUid: String? = "",
        var uid: String? = "",
        var category: String? = "",
        var inviteTaskId: String? = "",
        var state: String? = "",
        val time: String? = "",
        val expireTime: Long,
        var userAvatar: String? = "",
        var userName: String? = "",
        var roomName: String? = "",
        var roomDesc: String? = "",
        var roomType: Int = 0,
        var roomSortName: String? = ""

) : Parcelable {
    /**
     * Booleans go out as 1 or 0 ints, and nullable strings are written as they are, so a null
     * value round-trips.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(bizName)
        out.writeString(appId)
        out.writeString(signature)
        out.writeInt(if (isVideoCall) 1 else 0)
        out.writeInt(if (isCall) 1 else 0)
        out.writeString(roomId)
        out.writeString(rtoken)
        out.writeString(sessionId)
        out.writeString(messageId)
        out.writeInt(if (isAutoHangOn) 1 else 0)
        out.writeString(inviteUid)
        out.writeString(uid)
        out.writeString(category)
        out.writeString(inviteTaskId)
        out.writeString(state)
        out.writeString(time)
        // This is the only long field, and createFromParcel reads it with readLong at the same
        // slot; reading any other type here would misalign every later field.
        out.writeLong(expireTime)
        out.writeString(userAvatar)
        out.writeString(userName)
        out.writeString(roomName)
        out.writeString(roomDesc)
        out.writeInt(roomType)
        out.writeString(roomSortName)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR gives the class the static CREATOR field that Android looks up
     * when it recreates the object.
     */
    companion object CREATOR : Parcelable.Creator<MpaasConfig> {
        override fun createFromParcel(parcel: Parcel): MpaasConfig {
            // Arguments are passed by position in writeToParcel's order, and readInt() != 0 turns
            // the stored ints back into booleans, so 1 becomes true and 0 becomes false.
            return MpaasConfig(
                parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readInt() != 0,
            parcel.readInt() != 0,
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readInt() != 0,
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readLong(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readInt(),
            parcel.readString()
                )
        }

        /**
         * The array starts with every slot null, to be filled later by the caller.
         */
        override fun newArray(size: Int): Array<MpaasConfig?> {
            return arrayOfNulls(size)
        }
    }
}
