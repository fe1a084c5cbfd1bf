/*
 * Wraps a coupon's optional action button so that Gson can map it and Android can parcel it.
 */
package com.ebay.kr.ralmelix.lupin.popcorn.data

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class LupinCouponComponent(
    @field:SerializedName("actionButton")
    val actionButton: LupinActionButtonComponent? = null
) : Parcelable
