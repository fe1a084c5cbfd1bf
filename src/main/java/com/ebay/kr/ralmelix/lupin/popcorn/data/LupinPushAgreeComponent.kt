/*
 * Pairs an optional banner with an optional action button for parcelling. Each one is written as 1
 * followed by that component's own writeToParcel output, or as a lone 0 when it is absent. CREATOR
 * is taken from o_2(19) and cast.
 */
package com.ebay.kr.ralmelix.lupin.popcorn.data

import android.os.Parcel
import android.os.Parcelable
import androidx.databinding.o_2

data class LupinPushAgreeComponent(
    val bannerComponent: LupinBannerComponent? = null,
    val actionButtonComponent: LupinActionButtonComponent? = null,
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LupinPushAgreeComponent> =
            o_2(19) as Parcelable.Creator<LupinPushAgreeComponent>
    }

    override fun describeContents(): Int = 0

    /**
     * The banner block always comes before the button block, and the reader must follow the same
     * order.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        if (bannerComponent != null) {
            writeInt(1)
            bannerComponent.writeToParcel(dest, flags)
        } else {
            writeInt(0)
        }
        if (actionButtonComponent != null) {
            writeInt(1)
            actionButtonComponent.writeToParcel(dest, flags)
        } else {
            writeInt(0)
        }
    }
}
