/*
 * Carries one media item's metadata, its content URI and its selection flags, and can be passed
 * between components as a Parcelable. The URI is kept as a string in fileUri and exposed through
 * the uri property. writeToParcel and createFromParcel must read and write the same fields in the
 * same order.
 */
package com.jalriza.business.widget.mediaSelect

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils
import java.util.Locale

data class MediaEntity(
    var name: String = "",
    var folder: String? = "",
    var path: String = "",
    var size: Long = 0,
    var mimeType: String = "",
    var addTime: Long = 0,
    var index: Int = 0,
    var duration: Long = 0,
    var width: Int = 0,
    var height: Int = 0,
    var isCheck: Boolean = false,
    var clickFlag: Boolean = false,
) : Parcelable {
    /**
     * Declared in the body, so it takes no part in equals, hashCode, toString or copy.
     * writeToParcel writes it last, after the constructor fields, and createFromParcel restores it.
     */
    var fileUri = ""

    /**
     * Reads and writes go through fileUri, so a fresh entity parses a URI from the empty default
     * string.
     */
    var uri: Uri
        get() = Uri.parse(fileUri)
        set(value) {
            fileUri = value.toString()
        }

    /**
     * True when the MIME type contains "video" in any case, for example "video/mp4" or
     * "VIDEO/3GPP"; an empty type gives false.
     */
    fun isVideo() = !TextUtils.isEmpty(mimeType) && mimeType.lowercase(Locale.getDefault())
        .contains("video")

    class Creator : Parcelable.Creator<MediaEntity> {
        // Reads fields in exactly the order writeToParcel writes them, booleans as 0 or 1, then
        // fileUri last; a null name, path or MIME type in the parcel throws.
        override fun createFromParcel(parcel: Parcel): MediaEntity {
            return MediaEntity(
                name = parcel.readString()!!,
                folder = parcel.readString(),
                path = parcel.readString()!!,
                size = parcel.readLong(),
                mimeType = parcel.readString()!!,
                addTime = parcel.readLong(),
                index = parcel.readInt(),
                duration = parcel.readLong(),
                width = parcel.readInt(),
                height = parcel.readInt(),
                isCheck = parcel.readInt() != 0,
                clickFlag = parcel.readInt() != 0

            ).apply { fileUri = parcel.readString() ?: "" }
        }

        override fun newArray(size: Int): Array<MediaEntity?> {
            return arrayOfNulls(size)

        }

    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MediaEntity> = Creator()
    }

    override fun describeContents() = 0

    /**
     * The write order here defines the parcel layout that createFromParcel relies on.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(name)
        out.writeString(folder)
        out.writeString(path)
        out.writeLong(size)
        out.writeString(mimeType)
        out.writeLong(addTime)
        out.writeInt(index)
        out.writeLong(duration)
        out.writeInt(width)
        out.writeInt(height)
        out.writeInt(if (isCheck) 1 else 0)
        out.writeInt(if (clickFlag) 1 else 0)
        out.writeString(fileUri)
    }
}
