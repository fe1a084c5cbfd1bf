package app.category.model

import app.diff2.DiffableItem
import json.JsonField

data class CategoryListItem(
	@JsonField("seq") val seq: Long? = null,
	@JsonField("name") val name: String? = null,
	@JsonField("defaultImageUrl") val defaultImageUrl: String? = null,
	@JsonField("selectedImageUrl") val selectedImageUrl: String? = null,
	@JsonField("categoryTabs") val categoryTabs: List<CategoryTab>? = null,
	var isSelect: Boolean = false
) : DiffableItem {

	/**
	 * isSelect is a constructor property, so equals includes it; a selection change makes both
	 * checks report a difference.
	 */
	override fun isItemsSame(old: Any?): Boolean {
		return equals(old as CategoryListItem)
	}

	override fun isContentsSame(old: Any?): Boolean {
		return equals(old as CategoryListItem)
	}
}
