package app.diff

import app.diff2.DiffableItem

data class SameItemLayerOptionsItem(
    val data: ContentElement
) : DiffableItem<SameItemLayerOptionsItem> {

    /**
     * Both checks compare the whole element, so any change means a new item.
     */
    override fun isContentsSame(other: SameItemLayerOptionsItem): Boolean {
        return data == other.data
    }

    override fun isItemsSame(other: SameItemLayerOptionsItem): Boolean {
        return data == other.data
    }
}
