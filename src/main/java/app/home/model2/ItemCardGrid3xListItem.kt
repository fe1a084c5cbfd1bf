/*
 * Three-column item-card row with theme colour and module key, matched on the card's item number.
 */
package app.home.model2

import com.ebay.kr.main.domain.home.content.section.data.ItemCard
import app.diff2.DiffableItem

data class ItemCardGrid3xListItem(
    @JvmField
    val itemCard: ItemCard,
    @JvmField
    val themeColor: String,
    @JvmField
    val moduleKey: String
) : DiffableItem {
    /**
     * Only itemNo is compared, so a card with other changed fields still matches.
     */
    override fun isItemsSame(other: Any?): Boolean = ((other as ItemCardGrid3xListItem).itemCard.itemNo == this.itemCard.itemNo)
    override fun isContentsSame(other: Any?): Boolean = false
}
