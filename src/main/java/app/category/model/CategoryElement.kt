package app.category.model

import com.google.gson.annotations.SerializedName

/**
 * Every field defaults to null, so callers must check each before use.
 */
data class CategoryElement(
	@SerializedName("type") val type: String? = null,
	@SerializedName("name") val name: String? = null,
	@SerializedName("categoryCode") val categoryCode: String? = null
)
