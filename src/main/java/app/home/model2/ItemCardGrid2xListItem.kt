/*
 * Two-column item-card row with theme colour and module key, matched on the whole card.
 */
package app.home.model2

import com.ebay.kr.main.domain.home.content.section.data.ItemCard
import app.diff2.DiffableItem

data class ItemCardGrid2xListItem(
    @JvmField
    val itemCard: ItemCard,
    @JvmField
    val themeColor: String,
    @JvmField
    val moduleKey: String
) : DiffableItem {
    /**
     * Uses ItemCard equality over the entire card.
     */
    override fun isItemsSame(other: Any?): Boolean = ((other as ItemCardGrid2xListItem).itemCard == this.itemCard)
    /**
     * Returns false for every pair once the cast succeeds.
     */
    override fun isContentsSame(other: Any?): Boolean = false
}
