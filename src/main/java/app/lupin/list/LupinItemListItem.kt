/*
 * Diffable list row wrapping one optional item component; identity and content checks both compare
 * that component once the other item is cast.
 */
package app.lupin.list

import app.diff2.DiffableItem
import com.ebay.kr.ralmelix.lupin.popcorn.data.LupinItemComponent

data class LupinItemListItem(
    val data: LupinItemComponent?,
) : DiffableItem {
    override fun isItemsSame(o: Any): Boolean {
        return this == o as LupinItemListItem
    }

    override fun isContentsSame(o: Any): Boolean {
        return this.data == (o as LupinItemListItem).data
    }
}
