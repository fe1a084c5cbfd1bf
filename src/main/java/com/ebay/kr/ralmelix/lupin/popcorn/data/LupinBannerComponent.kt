package com.ebay.kr.ralmelix.lupin.popcorn.data

import android.os.Parcelable
import json.JsonField
import kotlinx.parcelize.Parcelize

/**
 * Every field defaults to null, so callers must handle a banner without image, link or tracking.
 */
@Parcelize
data class LupinBannerComponent(
    @field:JsonField("imageUrl")
    val imageUrl: String? = null,

    @field:JsonField("imageAltText")
    val imageAltText: String? = null,

    @field:JsonField("landingUrl")
    val landingUrl: String? = null,

    @field:JsonField("tracking")
    val tracking: TrackingUts? = null
) : Parcelable
