package app.home.model2

import app.diff2.DiffableItem

data class ContentGroupItemData(
    val data: GroupItemModel
) : DiffableItem, com.ebay.kr.mage.arch.list.ListItem<Any> {
    /** The group's item (the card [data]), as the group sheet's item holder binds and opens it. */
    val content: GroupItemModel
        get() = data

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
