/*
 * Gson model wrapping the category list, which stays null when absent.
 */
package app.category.model

import com.google.gson.annotations.SerializedName

data class CPPCategoryList(
	@SerializedName("categoryList") var categoryList: List<CategoryListItem>? = null
)
