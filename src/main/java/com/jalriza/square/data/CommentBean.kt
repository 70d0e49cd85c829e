/*
 * Comment model filled by Gson through the SerializedName keys, with nested replies in child.
 * isLike and the two VIP checks are computed from the raw like and vips fields on every read
 * rather than stored. The Parcelable members exchange a single int, and reading it back yields a
 * default instance.
 */
package com.jalriza.square.data

import app.util4.JsonUtil
import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.jalriza.business.ext.isListenVip

/**
 * 新评论
 */
class CommentBean :Parcelable {
    var id: Long = 0
    @SerializedName("is_like")
    var like = 0
    @SerializedName("like_num")
    var likeCount: Long = 0

    @SerializedName("user_id")
    var userId: Long = 0

    @SerializedName("fa_user_id")
    var noteUserId: Long = 0
    var avatar = ""
    var nickname = ""
    var content = ""
    @SerializedName("create_time")
    var createTime: Long = 0
    @SerializedName("to_name")
    var toName = ""

    //0表示父评论 1表示子评论
    var pid = 0

    @SerializedName("yjvip")
    var vips = ""
    var city = ""
    var cityName = ""

    var isShowMore = false

    var isChild  = false


    //记录新增子评论数量
    var newChild = 0

    /**
     * Starts empty and is mutable so replies can be appended in place.
     */
    var child : MutableList<CommentBean> =  mutableListOf()

    /**
     * 是否点赞
     */
    var isLike: Boolean
        get() = like == 1
        set(value) {
            // The stored form stays an Int through booleanToInt; the getter treats only 1 as
            // liked, so like = 2 reads as false.
            like = JsonUtil.booleanToInt(value)
        }

    /**
     * 判断评论用户是否VIP
     */
    val isCommentVip: Boolean get() = vips.isListenVip()

    /**
     * Same check as isCommentVip; both read vips.
     */
    val isNickVip: Boolean get() = vips.isListenVip()


    override fun describeContents(): Int {
       return 0
    }

    /**
     * Writes one int, which createFromParcel reads and discards before returning a new
     * CommentBean.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(1)
    }

    class Creator : Parcelable.Creator<CommentBean> {
        override fun createFromParcel(parcel: Parcel): CommentBean {
            parcel.readInt()
            return CommentBean()
        }

        override fun newArray(size: Int): Array<CommentBean?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which Android's Parcelable lookup requires.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<CommentBean> = Creator()
    }
}
