/*
 * Holds one item as Gson reads it from the JSON keys in the annotations, and lets it cross an
 * Android Parcel. writeToParcel writes each of the sixteen fields in declaration order. Booleans
 * are written as 1/0 ints, and each nullable nested value or list sits behind a 1/0 presence flag.
 * CREATOR hands reading to LupinItemComponentCreator and TagLabelCreator, which must consume
 * exactly this sequence. TagLabel writes itself inline inside the item's stream, so its three
 * strings appear between the discount block and the lmos block.
 */
package com.ebay.kr.ralmelix.lupin.popcorn.data

import android.os.Parcel
import android.os.Parcelable
import com.ebay.kr.main.domain.home.content.section.data.LMOLabel
import com.google.gson.annotations.SerializedName

/**
 * discountRate and tagLabel have no default values, so a Kotlin caller must pass both explicitly,
 * even when they are null.
 */
data class LupinItemComponent(
    @SerializedName("itemNo")
    val itemNo: String? = null,
    @SerializedName("itemName")
    val itemName: String? = null,
    @SerializedName("imageUrl")
    val imageUrl: String? = null,
    @SerializedName("itemUrl")
    val itemUrl: String? = null,
    @SerializedName("isBigSmileItem")
    val isBigSmileItem: Boolean = false,
    @SerializedName("isAdult")
    val isAdult: Boolean = false,
    @SerializedName("itemPrice")
    val itemPrice: String? = null,
    @SerializedName("isCouponAppliedPrice")
    val isCouponAppliedPrice: Boolean = false,
    @SerializedName("discountRate")
    val discountRate: Long?,
    @SerializedName("tagLabel")
    val tagLabel: TagLabel?,
    @SerializedName("lmos")
    val lmos: List<LMOLabel>? = null,
    @SerializedName("tagImageUrl")
    val tagImageUrl: String? = null,
    @SerializedName("lCode")
    val lCode: String? = null,
    @SerializedName("mCode")
    val mCode: String? = null,
    @SerializedName("sCode")
    val sCode: String? = null,
    @SerializedName("tracking")
    val tracking: TrackingUts? = null,
) : Parcelable {

    data class TagLabel(
        @SerializedName("bgColor")
        val bgColor: String? = null,
        @SerializedName("text")
        val text: String? = null,
        @SerializedName("textColor")
        val textColor: String? = null,
    ) : Parcelable {
        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<TagLabel> =
                TagLabelCreator()
        }

        override fun describeContents(): Int = 0

        /**
         * The three nullable strings go in this order, with no flags, because writeString also
         * handles null.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
            writeString(bgColor)
            writeString(text)
            writeString(textColor)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LupinItemComponent> =
            LupinItemComponentCreator()
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(itemNo)
        writeString(itemName)
        writeString(imageUrl)
        writeString(itemUrl)
        // Parcel has no boolean write here, so true becomes 1 and false becomes 0.
        writeInt(if (isBigSmileItem) 1 else 0)
        writeInt(if (isAdult) 1 else 0)
        writeString(itemPrice)
        writeInt(if (isCouponAppliedPrice) 1 else 0)
        // The flag tells the reader whether a long follows. For example, a rate of 15 writes 1
        // then 15L, while null writes only 0.
        if (discountRate != null) {
            writeInt(1)
            writeLong(discountRate)
        } else {
            writeInt(0)
        }
        if (tagLabel != null) {
            writeInt(1)
            tagLabel.writeToParcel(dest, flags)
        } else {
            writeInt(0)
        }
        // Order is flag, count, then elements. An empty list writes 1 and 0 with no elements,
        // which keeps it distinct from null.
        if (lmos != null) {
            writeInt(1)
            writeInt(lmos.size)
            lmos.forEach {
                it.writeToParcel(dest, flags)
            }
        } else {
            writeInt(0)
        }
        writeString(tagImageUrl)
        writeString(lCode)
        writeString(mCode)
        writeString(sCode)
        // tracking is the last block, so any new field added after it must also be read after it.
        if (tracking != null) {
            writeInt(1)
            tracking.writeToParcel(dest, flags)
        } else {
            writeInt(0)
        }
    }
}
