package app.category.model

import json.JsonField

/**
 * Every field defaults to null, so callers must check each before use.
 */
data class CategoryElement(
	@JsonField("type") val type: String? = null,
	@JsonField("name") val name: String? = null,
	@JsonField("categoryCode") val categoryCode: String? = null
)
