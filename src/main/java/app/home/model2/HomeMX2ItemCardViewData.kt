/*
 * Adapts home item card data to a gallery item and card view. The card's data is the wrapped
 * object itself, and equality and hash are based on it.
 */
package app.home.model2

import app.cardview.ItemCardViewData
import app.gallery.impression.BaseGalleryItem
import app.item2.HomeItemCardData
import app.itemcard2.ItemCardData

public class HomeMX2ItemCardViewData(
    val itemCardDataV2: HomeItemCardData,
) : BaseGalleryItem(), ItemCardViewData {

    /**
     * Hands back the wrapped object itself, with no copy.
     */
    override fun getCardViewData(): ItemCardData {
        return itemCardDataV2
    }

    /**
     * Starts false and can change. It is left out of equals and hashCode, so selecting a card
     * never changes its equality.
     */
    override var selected: Boolean = false

    override fun isVisible2(): Boolean {
        return true
    }

    /**
     * Each card takes one span.
     */
    override fun getSpanSize(): Int {
        return 1
    }

    override fun toString(): String = "HomeMX2ItemCardViewData(itemCardDataV2=$itemCardDataV2)"

    override fun equals(other: Any?): Boolean {
        return this === other || (other is HomeMX2ItemCardViewData && this.itemCardDataV2 == other.itemCardDataV2)
    }

    override fun hashCode(): Int {
        return itemCardDataV2.hashCode()
    }
}
