package app.listing

import json.JsonField

/**
 * Every field is nullable, so a missing key leaves that field null.
 */
data class HeadTag(
    @JsonField("name")
    val name: String? = null,

    @JsonField("value")
    val value: String? = null,

    @JsonField("attributes")
    val attributes: Attribute? = null
)
