package app.category.model

import com.google.gson.annotations.SerializedName

/**
 * Every field defaults to null, including categoryElements, so nested lists need null checks too.
 */
data class CategoryTab(
	@SerializedName("type") val type: String? = null,
	@SerializedName("name") val name: String? = null,
	@SerializedName("categoryLevel") val categoryLevel: String? = null,
	@SerializedName("categoryCode") val categoryCode: String? = null,
	@SerializedName("categoryElements") val categoryElements: List<CategoryElement>? = null,
	@SerializedName("landingUrl") val landingUrl: String? = null
)
