package com.ebay.kr.lorriza.corner.data

data class EventAndBestItem(
    val data: ItemModel,
    val viewType: ItemModel.ItemViewType?,
) : app.diff2.DiffableItem {
    /**
     * Identity needs both equal data and the same viewType. Quantity is outside data's equality,
     * so it doesn't affect this check.
     */
    override fun isItemsSame(newItem: Any): Boolean {
        return (newItem as EventAndBestItem).let { newItem.data == data && newItem.viewType == viewType }
    }

    /**
     * Contents compare data only, since viewType was already matched in isItemsSame.
     */
    override fun isContentsSame(newItem: Any): Boolean {
        return (newItem as EventAndBestItem).data == data
    }

    /** The item's model ([data]), as the corner's holders and click handlers read it (a field for the Java ones). */
    @JvmField
    val item: ItemModel = data
}
