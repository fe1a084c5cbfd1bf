package app.category.model

import json.JsonField

/**
 * categoryList defaults to null, so callers must handle null apart from empty.
 */
data class CPPCategoryList(
	@JsonField("categoryList") var categoryList: List<CategoryListItem>? = null
)
