/*
 * Carries VIP fields across an Android Parcel. writeToParcel and Creator must keep the same field
 * order, or values land in the wrong properties.
 */
package com.jalriza.business.data

import android.os.Parcel
import android.os.Parcelable

data class VipBean(
    var name: String,
    var time: Long = 0,
    val type: Int = -1,
    val dec: String = "",
    var hasVip: Boolean = false,
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeLong(time)
        parcel.writeInt(type)
        parcel.writeString(dec)
        // Parcel has no boolean write here, so hasVip is stored as 1 or 0, and read back as != 0.
        parcel.writeInt(if (hasVip) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<VipBean> {
        override fun createFromParcel(parcel: Parcel): VipBean {
            // Reads in write order: name, time, type, dec, hasVip. The !! throws if a string slot
            // holds null.
            return VipBean(parcel.readString()!!,parcel.readLong(), parcel.readInt(), parcel.readString()!!, parcel.readInt() != 0)
        }

        override fun newArray(size: Int): Array<VipBean?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which Android looks up by that name when
         * unparceling.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<VipBean> = Creator()
    }
}
