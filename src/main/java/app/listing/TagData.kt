package app.listing

import json.JsonField

/**
 * name and imageUrl each default to null when missing.
 */
data class TagData(
    @JsonField("name")
    val name: String? = null,
    @JsonField("imageUrl")
    val imageUrl: String? = null
)
