package app.category.model

import json.JsonField

/**
 * Every field defaults to null, including categoryElements, so nested lists need null checks too.
 */
data class CategoryTab(
	@JsonField("type") val type: String? = null,
	@JsonField("name") val name: String? = null,
	@JsonField("categoryLevel") val categoryLevel: String? = null,
	@JsonField("categoryCode") val categoryCode: String? = null,
	@JsonField("categoryElements") val categoryElements: List<CategoryElement>? = null,
	@JsonField("landingUrl") val landingUrl: String? = null
)
