/*
 * Holds one brand row of a tab for a diffing list, identified by its position and brand model.
 */
package app.home.model2

import app.diff2.DiffableItem

data class BrandTabViewData(
    val index: Int,
    val data: BrandPromotionTemplateModel?,
    val selectedTabIndex: Int,
    val listener: Function1<Any?, Any?>,
    val type: ThemeStyle?
) : DiffableItem {
    /**
     * Also compares selectedTabIndex; the listener and type never affect diffing.
     */
    override fun isContentsSame(other: Any): Boolean {
        other as BrandTabViewData
        return index == other.index &&
                data == other.data &&
                selectedTabIndex == other.selectedTabIndex
    }

    override fun isItemsSame(other: Any): Boolean {
        other as BrandTabViewData
        return index == other.index && data == other.data
    }
}
