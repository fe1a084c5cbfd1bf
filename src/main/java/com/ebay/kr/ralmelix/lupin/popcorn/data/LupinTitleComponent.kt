/*
 * Carries a section title, with two text lines, an image with alt text, a shortcut landing URL and
 * tracking data, all nullable so any may be absent.
 */
package com.ebay.kr.ralmelix.lupin.popcorn.data

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize
import com.google.gson.annotations.SerializedName

/**
 * The tracking property reads the JSON key "Tracking" with a capital T, and Gson matches keys by
 * exact case.
 */
@Keep
@Parcelize
data class LupinTitleComponent(
    @field:SerializedName("title1") val title1: String? = null,
    @field:SerializedName("title2") val title2: String? = null,
    @field:SerializedName("titleImage")val titleImage: String? = null,
    @field:SerializedName("titleImageAltText")val titleImageAltText: String? = null,
    @field:SerializedName("shortcutLandingUrl") val shortcutLandingUrl: String? = null,
    @field:SerializedName("Tracking") val tracking: TrackingUts? = null,
) : Parcelable
