/*
 * Holds one display ad banner parsed by Gson from JSON: alt text, image and landing URLs,
 * background color and tracking data, all nullable.
 */
package app.search

import app.tracking5.DataTracking
import com.google.gson.annotations.SerializedName

data class SAPDisplayAdBannerData(@SerializedName("altText") val altText: String?, @SerializedName("imageUrl") val imageUrl: String?, @SerializedName("landingUrl") val landingUrl: String?, @SerializedName("bgColor") val bgColor: String?, @SerializedName("dataTracking") val dataTracking: DataTracking?) {
}
