/*
 * Holds one ItemCard in a carousel with its position, theme colour and module key, for diffing.
 */
package app.home.model2

import app.diff2.DiffableItem
import com.ebay.kr.main.domain.home.content.section.data.ItemCard
import com.ebay.kr.main.domain.home.content.section.manager.ContentType

data class CarouselChildViewData(
    val index: Int,
    @JvmField
    val templateCode: ContentType,
    @JvmField
    val data: ItemCard,
    @JvmField
    val themeColor: String,
    @JvmField
    val moduleKey: String
) : DiffableItem {
    /**
     * Identity is the position alone; the card itself decides whether contents changed.
     */
    override fun isItemsSame(o: Any?) = index == (o as CarouselChildViewData).index
    override fun isContentsSame(o: Any?) = data == (o as CarouselChildViewData).data
}
