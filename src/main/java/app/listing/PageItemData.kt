package app.listing

import json.JsonField

/**
 * selected defaults to false when absent. page may be null.
 */
data class PageItemData(
    @JsonField("selected")
    val selected: Boolean = false,
    @JsonField("page")
    val page: ActionLink? = null,
)
