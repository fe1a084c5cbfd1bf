/*
 * Wraps an item card with its index so lazy lists key it by position.
 */
package app.compose

import app.itemcard2.ItemCardData
import com.ebay.kr.mage.ui.widget.compose.lazy.LazyKeyProvider

data class RelatedItemKeyItem(
    @JvmField
    val index: Int,
    val item: ItemCardData
) : LazyKeyProvider {
    override fun getKey(): Any? = index
}
