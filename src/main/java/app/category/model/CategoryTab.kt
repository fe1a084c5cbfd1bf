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
	@SerializedName("landingUrl") val landingUrl: String? = null,
	/** The search query a tab row starts (app.click.ActionClickListener 11); the row opens [linkUrl] without one. */
	@SerializedName("keyword") val keyword: String? = null,
	/** The keyword as typed, which the search is shown with and its click is tracked under. */
	@SerializedName("rawKeyword") val rawKeyword: String? = null,
	/** The page a tab row without a keyword opens. */
	@SerializedName("linkUrl") val linkUrl: String? = null
)
