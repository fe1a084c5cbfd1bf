package app.home.model2

import app.diff2.DiffableItem

data class ContentGroupItemData(
    val data: GroupItemModel
) : DiffableItem {
    /**
     * Identity and content both compare the whole data, so any change in data reads as a different
     * item.
     */
    override fun isItemsSame(newItem: Any): Boolean {
        return data == (newItem as ContentGroupItemData).data
    }

    override fun isContentsSame(newItem: Any): Boolean {
        return data == (newItem as ContentGroupItemData).data
    }
}
