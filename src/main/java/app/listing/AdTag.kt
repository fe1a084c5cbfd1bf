package app.listing

import json.JsonField

/**
 * All fields are nullable, so absent keys leave them null.
 */
data class AdTag(
    @JsonField("name")
    val name: String? = null,
    @JsonField("tooltip")
    val tooltip: String? = null,
    @JsonField("image")
    val image: Image? = null
)
