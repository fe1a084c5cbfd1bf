/*
 * One search-bar slot as Gson reads it, pairing a keyword entry with a search button; each of them
 * carries its own tracking data besides the slot's.
 */
package app.campaign

import com.google.gson.annotations.SerializedName
import app.tracking5.DataTracking

data class SearchBarSlotItem(
    @SerializedName("searchKeyword") val searchKeyword: SearchBarSlotItemKeyword? = null,
    @SerializedName("searchButton") val searchButton: SearchBarSlotItemButton? = null,
    @SerializedName("dataTracking") val dataTracking: DataTracking? = null,
)
