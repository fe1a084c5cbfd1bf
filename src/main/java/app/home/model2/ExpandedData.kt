package app.home.model2

import app.json.JsonField

/**
 * Both fields are private, so outside code sees them only through toString, equals and copy.
 */
data class ExpandedData(
  @JsonField("expandedUrl") private val expandedUrl: String? = null,
  @JsonField("expandedParams") private val expandedParams: String? = null
)
