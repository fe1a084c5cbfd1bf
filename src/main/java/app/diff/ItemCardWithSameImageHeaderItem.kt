package app.diff

import app.diff2.DiffableItem

class ItemCardWithSameImageHeaderItem(
    val data: ItemCardWithSameImageContainer
) : DiffableItem {

    /**
     * Only description, sort types and the delivery-fee switch count; title, count and
     * selectedSort changes go unseen.
     */
    override fun isContentsSame(other: Any): Boolean {
        other as ItemCardWithSameImageHeaderItem
        return data.description == other.data.description &&
            data.sortTypeList == other.data.sortTypeList &&
            data.deliveryFeeSwitch == other.data.deliveryFeeSwitch
    }

    // There is only one header, so any two are the same item
    override fun isItemsSame(other: Any): Boolean {
        other as ItemCardWithSameImageHeaderItem
        return true
    }
}
