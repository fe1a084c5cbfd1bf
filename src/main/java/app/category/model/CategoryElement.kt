package app.category.model

import com.google.gson.annotations.SerializedName

/**
 * Every field defaults to null, so callers must check each before use.
 */
data class CategoryElement(
	@SerializedName("type") val type: String? = null,
	@SerializedName("name") val name: String? = null,
	@SerializedName("categoryCode") val categoryCode: String? = null,
	@SerializedName("searchQuery") val searchQuery: String? = null
) {
	/** The keyword the element's row shows and its click tracks (its name). */
	val keyword: String?
		get() = name
}
