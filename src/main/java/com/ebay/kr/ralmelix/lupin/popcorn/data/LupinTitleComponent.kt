package com.ebay.kr.ralmelix.lupin.popcorn.data

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize
import serialization.JsonKey

/**
 * The tracking key is capitalized "Tracking", unlike the others; changing it leaves tracking null.
 * Every field may be absent.
 */
@Keep
@Parcelize
data class LupinTitleComponent(
    @field:JsonKey("title1") val title1: String? = null,
    @field:JsonKey("title2") val title2: String? = null,
    @field:JsonKey("titleImage")val titleImage: String? = null,
    @field:JsonKey("titleImageAltText")val titleImageAltText: String? = null,
    @field:JsonKey("shortcutLandingUrl") val shortcutLandingUrl: String? = null,
    @field:JsonKey("Tracking") val tracking: TrackingUts? = null,
) : Parcelable
