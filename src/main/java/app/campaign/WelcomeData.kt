package app.campaign

import app.json.JsonField
import app.tracking5.DataTracking

/**
 * Top-level payload, where a missing searchBar key leaves searchBar null.
 */
data class WelcomeData(
    @JsonField("searchBar") val searchBar: SearchBar? = null,
    @JsonField("dataTracking") val dataTracking: DataTracking? = null,
)
