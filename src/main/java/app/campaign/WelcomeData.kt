/*
 * Root Gson target holding the search bar settings and top-level tracking data, each null when
 * absent.
 */
package app.campaign

import com.google.gson.annotations.SerializedName
import app.tracking5.DataTracking

data class WelcomeData(
    @SerializedName("searchBar") val searchBar: SearchBar? = null,
    @SerializedName("dataTracking") val dataTracking: DataTracking? = null,
)
