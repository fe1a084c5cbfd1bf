/*
 * Holds one sub-section record mapped from JSON by Gson and makes it Parcelable by hand, so it can
 * travel in Bundles and Intents. writeToParcel writes the seven fields in declaration order, and
 * CREATOR reads them back in that same order through the positional constructor, so any field that
 * is added or reordered must change both places.
 */
package com.ebay.kr.ralmelix.main.data

import annotation.TabCell
import android.os.Parcel
import android.os.Parcelable
import androidx.compose.runtime.internal.StabilityInferred
import com.google.gson.annotations.SerializedName

@TabCell
@StabilityInferred(parameters = 0)
data class SubSectionData(
    @SerializedName("pageTypeSeq")
    var pageTypeSeq: Int = 0,
    @SerializedName("sectionSeq")
    var sectionSeq: Int = 0,
    @SerializedName("parentSectionSeq")
    var parentSectionSeq: Int = 0,
    @SerializedName("sectionNm")
    var sectionNm: String? = null,
    @SerializedName("isDefault")
    var isDefault: Boolean = false,
    @SerializedName("title")
    var title: String? = null,
    @SerializedName("updateDateMs")
    var updateDateMs: Long = 0L,
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<SubSectionData> {
            // Returns an array of nulls that the Parcel machinery fills in.
            override fun newArray(size: Int): Array<out SubSectionData?> = arrayOfNulls(size)

            // Each read must match the type and position of the matching write, or later fields
            // shift and come back wrong.
            override fun createFromParcel(source: Parcel): SubSectionData {
                return SubSectionData(
                    source.readInt(),
                    source.readInt(),
                    source.readInt(),
                    source.readString(),
                    source.readInt() != 0,
                    source.readString(),
                    source.readLong()
                )
            }

        }
    }

    /**
     * Zero means no special objects, such as file descriptors, are in the parcel.
     */
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(pageTypeSeq)
        dest.writeInt(sectionSeq)
        dest.writeInt(parentSectionSeq)
        dest.writeString(sectionNm)
        // Parcel has no plain boolean write here, so true is stored as 1 and false as 0, and
        // createFromParcel reads any nonzero value as true.
        dest.writeInt(if(isDefault) 1 else 0)
        dest.writeString(title)
        dest.writeLong(updateDateMs)
    }
}
