package vipmodel

import com.google.gson.annotations.SerializedName

/** A banner of the item page that opens [landingUrl]. */
class LandingBanner(
    @SerializedName("imageUrl") @JvmField val imageUrl: String? = null,
    @SerializedName("landingUrl") @JvmField val landingUrl: String? = null,
)
