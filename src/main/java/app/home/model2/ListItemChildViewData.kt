/*
 * Holds one ItemCard for a list row with its position, theme colour and module key, for diffing.
 */
package app.home.model2

import app.diff2.DiffableItem
import com.ebay.kr.main.domain.home.content.section.data.ItemCard
import com.ebay.kr.main.domain.home.content.section.manager.ContentType

data class ListItemChildViewData(
    val index: Int,
    val templateCode: ContentType,
    @JvmField
    val data: ItemCard,
    val themeColor: String,
    @JvmField
    val moduleKey: String
) : DiffableItem {
    /** The card ([data]) under the name the click handlers read it by. */
    val itemCard: ItemCard
        get() = data

    /**
     * Same index means same item, and equal cards mean unchanged contents; an argument of another
     * type makes the cast throw.
     */
    override fun isItemsSame(o: Any?) = index == (o as ListItemChildViewData).index
    override fun isContentsSame(o: Any?) = data == (o as ListItemChildViewData).data
}
