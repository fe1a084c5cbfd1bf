/*
 * Label with a discount or benefit kind and text that can be passed through an Android Parcel.
 * Writing and reading must follow the same field order.
 */
package com.ebay.kr.main.domain.home.content.section.data

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class LMOLabel(
    @SerializedName("type")
    val type: LMOType? = null,
    @SerializedName("text")
    val text: String? = null,
) : Parcelable {

    override fun describeContents(): Int = 0


    /**
     * Layout is an int flag (1 when type is set, 0 otherwise), then the enum name only when the
     * flag is 1, then text, which may be null.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        type?.let {
            dest.writeInt(1)
            dest.writeString(type.name)
        } ?: dest.writeInt(0)
        dest.writeString(text)
    }

    companion object {
        // Reads back the layout written by writeToParcel: a presence flag and enum name for type, then text.
        @JvmField
        val CREATOR: Parcelable.Creator<LMOLabel> = object : Parcelable.Creator<LMOLabel> {
            override fun createFromParcel(source: Parcel): LMOLabel =
                LMOLabel(
                    type = if (source.readInt() == 0) null else LMOType.valueOf(source.readString()!!),
                    text = source.readString(),
                )

            override fun newArray(size: Int): Array<LMOLabel?> = arrayOfNulls(size)
        }
    }
}
