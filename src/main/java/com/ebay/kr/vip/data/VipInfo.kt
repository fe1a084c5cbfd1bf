/*
 * Carries an item page's goods code, web url, three flags and optional service type between
 * Android components as a Parcelable. writeToParcel writes the six fields in a fixed order and
 * CREATOR reads them back in that same order, so the two must change together. Booleans travel as
 * the ints 1 or 0.
 */
package com.ebay.kr.vip.data

import android.os.Parcel
import android.os.Parcelable

data class VipInfo(
    var goodsCode: String,
    var isCpc: Boolean,
    var webUrl: String,
    var isWelmeTec: Boolean,
    var isGroupItemTab: Boolean,
    var serviceType: String? = null,
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<VipInfo> = object : Parcelable.Creator<VipInfo> {
            // Reads the fields in the order written by writeToParcel
            override fun createFromParcel(source: Parcel): VipInfo = VipInfo(
                source.readString()!!,
                source.readInt() != 0,
                source.readString()!!,
                source.readInt() != 0,
                source.readInt() != 0,
                source.readString()
            )

            override fun newArray(size: Int): Array<VipInfo?> = arrayOfNulls(size)
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(goodsCode)
        dest.writeInt(if (isCpc) 1 else 0)
        dest.writeString(webUrl)
        dest.writeInt(if (isWelmeTec) 1 else 0)
        dest.writeInt(if (isGroupItemTab) 1 else 0)
        // serviceType is the only nullable field, so createFromParcel reads it without the
        // non-null assertion used for the other two strings.
        dest.writeString(serviceType)
    }
}
