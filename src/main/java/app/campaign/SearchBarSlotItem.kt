package app.campaign

import app.json.JsonField
import app.tracking5.DataTracking

/**
 * Keyword, button and tracking are independent, and any may be null.
 */
data class SearchBarSlotItem(
    @JsonField("searchKeyword") val searchKeyword: SearchBarSlotItemKeyword? = null,
    @JsonField("searchButton") val searchButton: SearchBarSlotItemButton? = null,
    @JsonField("dataTracking") val dataTracking: DataTracking? = null,
)
