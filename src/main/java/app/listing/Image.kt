package app.listing

import json.JsonField

/**
 * Both fields are nullable and default to null when missing.
 */
data class Image(
    @JsonField("imageUrl")
    val imageUrl: String? = null,
    @JsonField("altText")
    val altText: String? = null
)
