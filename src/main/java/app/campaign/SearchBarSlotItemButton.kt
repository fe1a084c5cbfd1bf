package app.campaign

import app.json.JsonField
import app.tracking5.DataTracking

/**
 * A null landingUrl is kept as null, and no default landing applies here.
 */
data class SearchBarSlotItemButton(
    @JsonField("landingUrl") val landingUrl: String? = null,
    @JsonField("dataTracking") val dataTracking: DataTracking? = null,
)
