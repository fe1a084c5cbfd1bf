/*
 * Describes one banner as Gson maps it from JSON: image address, alt text, landing address and
 * tracking data. @Parcelize lets the banner be passed through a Parcel.
 */
package com.ebay.kr.ralmelix.lupin.popcorn.data

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Each field may be null, so code reading a banner must handle any of them being absent.
 */
@Parcelize
data class LupinBannerComponent(
    @field:SerializedName("imageUrl")
    val imageUrl: String? = null,

    @field:SerializedName("imageAltText")
    val imageAltText: String? = null,

    @field:SerializedName("landingUrl")
    val landingUrl: String? = null,

    @field:SerializedName("tracking")
    val tracking: TrackingUts? = null
) : Parcelable
