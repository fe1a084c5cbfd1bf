/*
 * Pairs a suggested mini shop with the user's typed input as one autocomplete row.
 */
package app.search

import app.common.BaseExposableDataItem

data class AutoCompleteMiniShopItem(
    @JvmField
    val miniShopData: SuggestMiniShopItem,
    @JvmField
    val input: String?,
) : BaseExposableDataItem() {
    override fun isItemsSame(other: Any?): Boolean {
        other as AutoCompleteMiniShopItem
        // No two rows ever count as the same item.
        return false
    }
}
