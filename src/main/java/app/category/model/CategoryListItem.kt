/*
 * Gson-mapped category entry with images, tabs and a mutable selection flag, diffed as a list row.
 */
package app.category.model

import app.diff2.DiffableItem
import com.google.gson.annotations.SerializedName

data class CategoryListItem(
	@SerializedName("seq") val seq: Long? = null,
	@SerializedName("name") val name: String? = null,
	@SerializedName("defaultImageUrl") val defaultImageUrl: String? = null,
	@SerializedName("selectedImageUrl") val selectedImageUrl: String? = null,
	@SerializedName("categoryTabs") val categoryTabs: List<CategoryTab>? = null,
	var isSelect: Boolean = false
) : DiffableItem {

	/**
	 * Both checks use data-class equality, which includes isSelect, so a selection change counts
	 * as a different item; old must be a CategoryListItem or the cast throws.
	 */
	override fun isItemsSame(old: Any?): Boolean {
		return equals(old as CategoryListItem)
	}

	override fun isContentsSame(old: Any?): Boolean {
		return equals(old as CategoryListItem)
	}
}
