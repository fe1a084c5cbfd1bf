package app.listing

import json.JsonField

/**
 * All three fields default to null when their keys are missing.
 */
data class Header(
    @JsonField("type")
    val type: String? = null,
    @JsonField("title")
    val title: String? = null,
    @JsonField("categoryId")
    val categoryId: String? = null
)
