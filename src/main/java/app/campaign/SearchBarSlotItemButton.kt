/*
 * Slot search button read from JSON: a landing URL and tracking data, both null when absent.
 */
package app.campaign

import com.google.gson.annotations.SerializedName
import app.tracking5.DataTracking

data class SearchBarSlotItemButton(
    @SerializedName("landingUrl") val landingUrl: String? = null,
    @SerializedName("dataTracking") val dataTracking: DataTracking? = null,
)
