package com.ebay.kr.vip.presentation.detail.data

import android.os.Parcel
import android.os.Parcelable
import app.display.DisplayText2
import com.google.gson.annotations.SerializedName
import com.ebay.kr.vip.data.ANNATrackingObject
import kotlinx.parcelize.Parcelize

@Parcelize
data class LandingData(
    @SerializedName("text") override val text: String,
    @SerializedName("url") override var landingUrl: String,
    @SerializedName("tracking") override val tracking: ANNATrackingObject?
) : DisplayText2, Parcelable
{
    /** A landing of the item page's compose blocks: where it leads and its click tracking. */
    data class Item(
        @SerializedName("url") val landingUrl: String? = null,
        @SerializedName("tracking") val tracking: links.LinkTracking? = null,
    )
}
