package app.listing

import app.json.JsonField

/**
 * Both fields are private, so outside code sees them only through equals, hashCode and toString.
 */
data class Attribute (
        @JsonField("name")                      private val name: String? = null,
        @JsonField("content")                   private val content: String? = null
)
