/*
 * Holds app configuration delivered as JSON: per-channel update info, image quality and size
 * settings, a "dynamic" list, feedback categories, a party image and colours. Gson maps the JSON
 * keys, using the SerializedName annotations where a key differs from the property name. The
 * object crosses Android component boundaries through a hand-written Parcelable, where each nested
 * type writes its own fields and each list is written as a count followed by its elements. The
 * write order and the read order must stay identical field by field, because the reading side
 * passes values to the constructor by position.
 */
package com.jalriza.business.data

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.jalriza.common.manager.AppManager

/**
 * Every property except the two lists and the three trailing colour and background strings is
 * required by the Kotlin constructor, so createFromParcel must supply a value for each of them.
 */
data class VersionConfig(
    /**
     * 平台的客服时间
     */
    @SerializedName("kefuTime")
    val serviceWorkTime: String,
    /**
     * 渠道配置
     */
    val androidContent: String,
    val androidVersionCode: Int,
    val androidVersionName: String,

    val huaweiContent: String,
    val huaweiVersionCode: Int,
    val huaweiVersionName: String,

    val rongyaoVersionName: String,
    val rongyaoVersionCode: Int,
    val rongyaoContent: String,

    val meizuContent: String,
    val meizuVersionCode: Int,
    val meizuVersionName: String,

    val oppoContent: String,
    val oppoVersionCode: Int,
    val oppoVersionName: String,

    val viovContent: String,
    val viovVersionCode: Int,
    val viovVersionName: String,

    val xiaomiContent: String,
    val xiaomiVersionCode: Int,
    val xiaomiVersionName: String,

    @SerializedName("nickname_price_title")
    val editNickNameHint: String,
    /**
     * 图片质量
     */
    val androidPhotoQuality: String,
    val androidPhotoSize: Int,

    val androidGifQuality: String,
    val androidGifSize: Int,

    val androidAvatarQuality: String,
    val androidAvatarSize: Int,

    val dynamic: List<Dynamic> = emptyList(),
    @SerializedName("PostFeedbackType")
    val feedbackData: List<NoteFeedback> = emptyList(),

    /**
     * 派对匹配图片
     */
    val partyMatchImage: String,
    val vipNameColor: String = "#FF0000",
    val vipCommentColor: String = "#A7C7E7",
    /**
     * 派对背景图
     */
    val partyBackground: String = ""
) : Parcelable {

    /**
     * Picks a new random entry on every access; null when dynamic is empty, the default.
     */
    val randDynamic: Dynamic?
        get() = run { dynamic.randomOrNull() }

    /**
     * Returns the channel's version code, version name and update text as a Triple. The channel is
     * chosen from the lowercased device brand. For example, BRAND "HONOR" becomes "honor" and
     * selects the rongyao fields, while "Samsung" falls to the generic android fields.
     */
    val version: Triple<Int, String, String>
        get() {
            val config = AppManager.config
            // The safe calls leave brand null when config or BRAND is missing, and a null brand
            // matches no branch, so it takes the else case.
            val brand = config?.BRAND?.lowercase()
            try {
                when (brand) {
                    "huawei" -> {
                        return Triple(huaweiVersionCode, huaweiVersionName, huaweiContent)
                    }
                    "xiaomi" -> {
                        return Triple(xiaomiVersionCode, xiaomiVersionName, xiaomiContent)
                    }
                    "oppo" -> {
                        return Triple(oppoVersionCode, oppoVersionName, oppoContent)
                    }
                    "honor" -> {
                        return Triple(rongyaoVersionCode, rongyaoVersionName, rongyaoContent)
                    }
                    "meizu" -> {
                        return Triple(meizuVersionCode, meizuVersionName, meizuContent)
                    }
                    else -> {
                        return Triple(androidVersionCode, androidVersionName, androidContent)
                    }
                }
            } catch (e: Exception) {
                // Any exception inside the selection gives the same generic android triple as an
                // unrecognised brand.
                return Triple(androidVersionCode, androidVersionName, androidContent)
            }
        }

    /**
     * A single entry of the dynamic list, made up of three strings that are parcelled in the order
     * button, img, text.
     */
    data class Dynamic(
        val button: String,
        val img: String,
        val text: String
    ) : Parcelable {
        override fun describeContents(): Int = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(button)
            parcel.writeString(img)
            parcel.writeString(text)
        }

        companion object CREATOR : Parcelable.Creator<Dynamic> {
            /**
             * The three reads run in written order. The !! throws a NullPointerException if a null
             * string was written for any field.
             */
            override fun createFromParcel(parcel: Parcel): Dynamic = Dynamic(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )

            override fun newArray(size: Int): Array<Dynamic?> = arrayOfNulls(size)
        }
    }

    /**
     * A selectable feedback item inside a NoteFeedback. aid is a var, so it can be reassigned
     * after the item is built.
     */
    data class ChildFeedback(
        var aid: Int,
        val bid: Int, //反馈内容ItemId
        val name: String, //反馈内容
        val itemType: Int = 0
    ) : Parcelable {

        override fun describeContents(): Int = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(aid)
            parcel.writeInt(bid)
            parcel.writeString(name)
            parcel.writeInt(itemType)
        }

        companion object CREATOR : Parcelable.Creator<ChildFeedback> {
            /**
             * Kotlin evaluates the arguments left to right, so the reads consume aid, bid, name
             * and itemType in the same order writeToParcel wrote them.
             */
            override fun createFromParcel(parcel: Parcel): ChildFeedback =
                ChildFeedback(parcel.readInt(), parcel.readInt(), parcel.readString()!!, parcel.readInt())

            override fun newArray(size: Int): Array<ChildFeedback?> = arrayOfNulls(size)
        }
    }

    /**
     * A feedback category that holds its child items. The child list is read from the JSON key
     * "data".
     */
    data class NoteFeedback(
        val aid: Int, //反馈ItemId
        @SerializedName("data")
        val child: List<ChildFeedback>,
        val name: String  //反馈标签名称
    ) : Parcelable {
        override fun describeContents(): Int = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(aid)
            // The size is written before the children so the reader knows how many ChildFeedback
            // blocks to take. Two children produce the int 2, then two blocks of int, int, string,
            // int, then name.
            parcel.writeInt(child.size)
            child.forEach { it.writeToParcel(parcel, flags) }
            parcel.writeString(name)
        }

        companion object CREATOR : Parcelable.Creator<NoteFeedback> {
            override fun createFromParcel(parcel: Parcel): NoteFeedback {
                val aid = parcel.readInt()
                val childSize = parcel.readInt()
                // A count of zero reads nothing and yields an empty list.
                val child = ArrayList<ChildFeedback>(childSize).apply {
                    for (i in 0 until childSize) {
                        this += ChildFeedback.createFromParcel(parcel)
                    }
                }
                // name is read last because it was written after the child blocks. Reading it
                // earlier would misalign every field that follows.
                val name = parcel.readString()

                return NoteFeedback(aid, child, name!!)
            }

            override fun newArray(size: Int): Array<NoteFeedback?> = arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0

    /**
     * Fields are written in exact constructor-parameter order, including the rongyao group, which
     * runs name, code, content unlike the other channels. Any new property must be inserted at the
     * same position here and in createFromParcel.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(serviceWorkTime)
        parcel.writeString(androidContent)
        parcel.writeInt(androidVersionCode)
        parcel.writeString(androidVersionName)
        parcel.writeString(huaweiContent)
        parcel.writeInt(huaweiVersionCode)
        parcel.writeString(huaweiVersionName)
        parcel.writeString(rongyaoVersionName)
        parcel.writeInt(rongyaoVersionCode)
        parcel.writeString(rongyaoContent)
        parcel.writeString(meizuContent)
        parcel.writeInt(meizuVersionCode)
        parcel.writeString(meizuVersionName)
        parcel.writeString(oppoContent)
        parcel.writeInt(oppoVersionCode)
        parcel.writeString(oppoVersionName)
        parcel.writeString(viovContent)
        parcel.writeInt(viovVersionCode)
        parcel.writeString(viovVersionName)
        parcel.writeString(xiaomiContent)
        parcel.writeInt(xiaomiVersionCode)
        parcel.writeString(xiaomiVersionName)
        parcel.writeString(editNickNameHint)
        parcel.writeString(androidPhotoQuality)
        parcel.writeInt(androidPhotoSize)
        parcel.writeString(androidGifQuality)
        parcel.writeInt(androidGifSize)
        parcel.writeString(androidAvatarQuality)
        parcel.writeInt(androidAvatarSize)
        // The dynamic list and then the feedbackData list are each written as a size followed by
        // the elements. An empty default list writes only the size 0.
        parcel.writeInt(dynamic.size)
        dynamic.forEach { it.writeToParcel(parcel, flags) }
        parcel.writeInt(feedbackData.size)
        feedbackData.forEach { it.writeToParcel(parcel, flags) }
        parcel.writeString(partyMatchImage)
        parcel.writeString(vipNameColor)
        parcel.writeString(vipCommentColor)
        parcel.writeString(partyBackground)
    }

    companion object CREATOR : Parcelable.Creator<VersionConfig> {
        /**
         * Every argument is a positional read that mirrors writeToParcel. The first 29 values are
         * the scalar fields, then come the two counted lists, then the four trailing strings. A
         * non-null property that arrives null from JSON makes the matching writeString write null,
         * and the !! here then throws during reading.
         */
        override fun createFromParcel(parcel: Parcel): VersionConfig = VersionConfig(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readInt(),
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readInt(),
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readInt(),
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readInt(),
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readInt(),
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readInt(),
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readInt(),
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readInt(),
            parcel.readString()!!,
            parcel.readInt(),
            parcel.readString()!!,
            parcel.readInt(),
            parcel.readInt().let { count ->
                ArrayList<Dynamic>(count).apply {
                    // Each iteration consumes one Dynamic's three strings, so the count read just
                    // before bounds how far into the parcel this list extends.
                    for (i in 0 until count) {
                        this += Dynamic.createFromParcel(parcel)
                    }
                }
            },
            parcel.readInt().let { count ->
                ArrayList<NoteFeedback>(count).apply {
                    for (i in 0 until count) {
                        // Each NoteFeedback reads its own nested child count, so this loop can
                        // consume a variable number of values per category.
                        this += NoteFeedback.createFromParcel(parcel)
                    }
                }
            },
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!
        )

        /**
         * Returns an array of nulls of the requested size for the Parcelable framework to fill.
         */
        override fun newArray(size: Int): Array<VersionConfig?> = arrayOfNulls(size)
    }
}
