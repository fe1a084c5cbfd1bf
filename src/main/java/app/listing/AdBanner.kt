package app.listing

import json.JsonField

/**
 * title stays null when the payload omits it.
 */
data class AdBanner(
    @JsonField("title")
    val title: String? = null
)
