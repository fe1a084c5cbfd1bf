package app.search

import app.tracking5.DataTracking
import json.JsonField

/**
 * All fields are nullable, so a banner may arrive without image or landing URL.
 */
data class SAPDisplayAdBannerData(@JsonField("altText") val altText: String?, @JsonField("imageUrl") val imageUrl: String?, @JsonField("landingUrl") val landingUrl: String?, @JsonField("bgColor") val bgColor: String?, @JsonField("dataTracking") val dataTracking: DataTracking?) {
}
