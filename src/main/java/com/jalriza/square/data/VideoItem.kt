/*
 * Holds one video note with its author, text, counters, comments and liked-by users, so that it
 * can be passed between Android components as a Parcelable and opened as video media through
 * OpenImageUrl. writeToParcel writes every field in constructor order and the private Parcel
 * constructor reads them back in that same order, so adding, removing or reordering a field means
 * changing both together. Android rebuilds instances through CREATOR, which calls that
 * constructor.
 */
package com.jalriza.square.data

import android.os.Parcel
import android.os.Parcelable
import com.flyjingfish.openimagelib.beans.OpenImageUrl
import com.flyjingfish.openimagelib.enums.MediaType
import com.jalriza.square.db.entity.LikeUser

data class VideoItem(
    var noteID: Long = 0,//笔记ID
    var userID: Long = 0,
    var video: String? = "",
    var avatar: String = "",
    var name: String = "", //名称
    var content: String = "",
    var city: String = "",
    var time: Long = 0,
    var likeCount: Int = 0,
    var collectionCount: Int = 0,
    var commentCount: Int = 0,
    var comments: List<CommentBean> = emptyList(),
    var isConcern: Int = 0,
    var isLike: Int = 0,
    var isCollection: Int = 0,
    var thumbScale: Double = 0.0,
    var isFirst: Boolean = false,
    var isOnlyView: Boolean = false,//单独查看
    var pageIndex: Int = 0,
    var likeUsers: List<LikeUser> = ArrayList(),
    var visibleRang: Int = 0,
    var lineCount: Int = 0,
) : Parcelable, OpenImageUrl {

    // Lists are read as a count followed by the items, matching writeToParcel
    private constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readLong(),
        parcel.readString(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readLong(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        MutableList(parcel.readInt()) { CommentBean.CREATOR.createFromParcel(parcel) },
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readDouble(),
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readInt(),
        MutableList(parcel.readInt()) { LikeUser.CREATOR.createFromParcel(parcel) },
        parcel.readInt(),
        parcel.readInt()
    )

    /**
     * Splits content on CRLF and joins the pieces back with LF. For example, "a\r\nb" splits into
     * ["a","b"] and becomes "a\nb". Empty content splits into [""] and stays empty, and a lone
     * "\r" is left unchanged.
     */
    val         replaceContent: String
        get() = {
            val list = content.split("\r\n")
            val result = StringBuilder()
            list.forEachIndexed { index, s ->
                result.append(s)
                // The separator is added only between pieces, so no trailing newline is appended.
                if (index < list.size - 1) {
                    result.append("\n")
                }
            }
            result.toString()
        }.invoke()

    override fun getVideoUrl(): String {
        // The precondition is a non-null video, because the !! throws NullPointerException when
        // video is null.
        return video!!
    }

    override fun getCoverImageUrl(): String {
        // The cover URL is the video URL with a snapshot query appended. A null video does not
        // throw here, because the template inserts the text "null" instead.
        return "$video?x-oss-process=video/snapshot,t_1,f_jpg,ar_auto"
    }

    override fun getImageUrl(): String {
        // Returns the same snapshot URL as the cover, so both image previews show the same frame.
        return "$video?x-oss-process=video/snapshot,t_1,f_jpg,ar_auto"
    }

    override fun getType(): MediaType {
        return MediaType.VIDEO
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(noteID)
        parcel.writeLong(userID)
        parcel.writeString(video)
        parcel.writeString(avatar)
        parcel.writeString(name)
        parcel.writeString(content)
        parcel.writeString(city)
        parcel.writeLong(time)
        parcel.writeInt(likeCount)
        parcel.writeInt(collectionCount)
        parcel.writeInt(commentCount)
        parcel.writeInt(comments.size)
        comments.forEach {
            it.writeToParcel(parcel, flags)
        }
        parcel.writeInt(isConcern)
        parcel.writeInt(isLike)
        parcel.writeInt(isCollection)
        parcel.writeDouble(thumbScale)
        // Booleans are stored as 1 or 0, and the reader treats any nonzero value as true.
        parcel.writeInt(if (isFirst) 1 else 0)
        parcel.writeInt(if (isOnlyView) 1 else 0)
        parcel.writeInt(pageIndex)
        parcel.writeInt(likeUsers.size)
        likeUsers.forEach {
            it.writeToParcel(parcel, flags)
        }
        parcel.writeInt(visibleRang)
        parcel.writeInt(lineCount)
    }

    override fun describeContents(): Int {
        // Returns 0 because none of the writes above put file descriptors into the parcel.
        return 0
    }

    class Creator : Parcelable.Creator<VideoItem> {
        override fun createFromParcel(parcel: Parcel): VideoItem {
            return VideoItem(parcel)
        }

        override fun newArray(size: Int): Array<VideoItem?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<VideoItem> = Creator()
    }
}
